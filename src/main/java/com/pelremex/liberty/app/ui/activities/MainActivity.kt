/*
 * Hosts the signed-in main screen: a sliding navigation drawer, a Compose action bar and a content
 * frame whose fragments are chosen by MenuPosition. Drawer taps, deep links, the intent extra read
 * in onStart and back-stack changes all end in navigateTo, which builds the fragment, replaces the
 * content frame and then adjusts the action bar and drawer swipe for that fragment class. Deep
 * links need the menu data from MainViewModel; until it arrives they are parked in pendingAction
 * and replayed by the menuView collector. A chain of dialogs driven by response paths in onSuccess
 * and onError, and gated by awaitingContactVerification, walks the user from a complaint through
 * phone entry and SMS code confirmation.
 */
package com.pelremex.liberty.app.ui.activities

import account.AccountFragment
import app.ui.compose.ActionBarStateController
import app.ui.compose.ItemActions
import app.ui.compose.ActionBarViewKt
import app.ui.dialogs.NotificationDialog
import app.analytics.EventLogger.EventType
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.fragments.ApplicationsFragment
import badges.PushNotificationCounter
import app.ui.base.BaseFragment
import cache.AppCache
import com.google.firebase.messaging.FirebaseMessaging
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu
import com.pelremex.liberty.app.R
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.response.MenuResponse
import com.pelremex.liberty.app.model.response.base.ErrorResponse
import com.pelremex.liberty.app.model.response.base.SuccessResponse
import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotification
import com.pelremex.liberty.app.ui.activities.login.LoginActivity
import com.pelremex.liberty.app.ui.widgets.navigation.NavigationLayout
import app.contacts.ProfileFragment as ContactsFragment
import app.ui.binding.ComposeFrameBinding
import app.webview.WebViewFragment
import dialogs.PhoneInputDialogFragment as EditPhoneDialog
import dialogs.SmsConfirmDialog
import enums.MenuPosition
import enums.NotificationCategory
import enums.NotificationType
import event.ShowErrorEvent
import event.ShowSuccessMessageEvent
import kotlinx.coroutines.launch
import logging.Logger
import app.loyalty.LoyaltyDescriptionFragment
import app.ui.main.MainFragment
import app.ui.notifications.PushNotificationsFragment
import offers.OffersTabsFragment
import app.ui.offices.OfficesMapFragment
import app.services.TabsFragment
import ui.settings.SettingsFragment
import app.ui.support.SupportFragment
import app.ui.FragmentUtils
import app.ui.AppUtils
import app.ui.ScreenDensity
import app.abonent.MainViewModel

class MainActivity : MainBaseActivity(), NavigationLayout.NavigationLayoutActionListener {
    companion object {
        /**
         * Intent extra key used by onStart, built from the MenuPosition class name so callers can
         * pass a position without a shared string constant.
         */
        private val MENU_POSITION_EXTRA = MenuPosition::class.java.name
    }

    // Views
    private val actionBarBinding by lazy { ComposeFrameBinding.inflate(layoutInflater) }
    /**
     * Stays null until setupActionBar runs, so every action bar update made before then is a
     * silent no-op.
     */
    private var actionBarHost: ActionBarStateController? = null
    private val slidingMenu by lazy { SlidingMenu(this) }
    /**
     * Given this activity as its listener, so drawer taps arrive in onMenuClicked.
     */
    private val navigationLayout by lazy { NavigationLayout(this, this) }

    // State
    private var pendingArguments: Bundle? = null
    /**
     * Holds a deep link replay set by handleDeepLink while menu data is missing; it is run on
     * every menuView emission, and each replay first clears it.
     */
    private var pendingAction: Runnable? = null
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * on the root screen always shows the toast.
     */
    private var lastBackPressTime: Long = 0
    private var currentMenuId: Int = 0
    private var notificationsShown = false
    private var currentMenuPosition = MenuPosition.MAIN
    /**
     * Guards openMenuOnce against a second toggle while the drawer is still animating; the opened
     * and closed listeners reset it.
     */
    private var menuOpening = false
    private var pendingNotificationKey: String? = null
    private var phoneNumber: String? = null
    /**
     * True while the phone and SMS confirmation flow is running; onSuccess and onError only
     * intercept contact responses while it is set.
     */
    private var awaitingContactVerification = false

    // ViewModel
    private val viewModel by lazy { ViewModelProvider(this)[MainViewModel::class] }

    // Permission launcher
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) registerPushToken()
    }

    // Dialogs
    private fun showSuccessMessage(response: SuccessResponse) {
        // Cleared before the dialog shows, so later contact responses go back to the base
        // handlers.
        awaitingContactVerification = false
        NotificationDialog
            .companion
            .showWithDismiss(
                this,
                Notification(null, response.message, NotificationType.NOTIFICATION)
            ) {
                // Only a response in the notification category goes on to submit the complaint,
                // and only once the dialog is dismissed.
                if (response.categoryNotification == NotificationCategory.NOTIFICATION) {
                    viewModel.submitComplaint(pendingNotificationKey)
                }
            }
    }

    fun showInfoDialog(message: String?) {
        NotificationDialog
            .showWithDefaults(
                this,
                Notification(null, message, NotificationType.INFORMATION),
                null, null, {
                    // Once the user has read the server message, the SMS code dialog opens for the
                    // number last given to setPhoneNumber.
                    showPhoneConfirmDialog(phoneNumber!!)
                }
            )
    }

    private fun showErrorNotification(response: ErrorResponse) {
        NotificationDialog
            .showWithDefaults(
                this,
                Notification(null, response.message, NotificationType.WARNING),
                { showPhoneConfirmDialog(phoneNumber!!) }, null, null
            )
    }

    private fun showResponseNotification(response: SuccessResponse) {
        NotificationDialog
            .showWithDefaults(
                this,
                Notification(null, response.message, NotificationType.INFORMATION),
                null, null, {
                    // Whether the flow goes on to phone entry is decided in showResponseMessage,
                    // after this dialog closes.
                    showResponseMessage(response)
                }
            )
    }

    fun showPhoneConfirmDialog(phone: String) {
        val dialog = SmsConfirmDialog.newInstance(phone)
        // The code and phone go to the view model; its reply comes back through onSuccess or
        // onError under the verification code path.
        dialog.setOnConfirmListener { code, confirmedPhone ->
            viewModel.verifyPhoneCode(code, confirmedPhone)
        }
        // The literal tag identifies the dialog in the fragment manager.
        dialog.show(supportFragmentManager, "SMSConfirmDialog")
    }

    // Navigation
    override fun onMenuClicked(position: MenuPosition) {
        navigateToPosition(position, false)
    }

    override fun onStart() {
        super.onStart()
        // A position extra lets another screen restart this activity on a chosen section.
        val position = IntentCompat.getSerializableExtra(
            intent,
            MENU_POSITION_EXTRA,
            MenuPosition::class.java
        )
        if (position != null) {
            // onStart runs before onPostCreate, so the action bar is attached here first;
            // otherwise navigateTo would update a null host and the new fragment would get no
            // title.
            setupActionBar()
            navigateTo(position)
            // The position is removed from the intent, so a later onStart keeps the current screen.
            intent.removeExtra(MENU_POSITION_EXTRA)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * Deep links are read only on the first init, so a state restore does not navigate again to a
     * link that was already handled.
     */
    override fun onRestoreState(savedInstanceState: Bundle?, isFirstInit: Boolean) {
        if (isFirstInit) {
            handleDeepLink(intent)
        }
    }

    override fun onFirstResume(isFirstResume: Boolean) {
        // Opens the saved or default section only when the back stack is empty, so fragments
        // restored by the system are not replaced.
        if (isFirstResume && getCurrentFragmentTag() == null) {
            navigateTo(currentMenuPosition)
        }
        // ensure menu up-to-date
        navigationLayout.setCheckedPosition(currentMenuPosition.id)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupActionBar()
    }

    override fun onBackPressed() {
        when {
            // Back first closes an open drawer. With a single fragment left it asks for a second
            // press instead of popping to an empty frame.
            slidingMenu.isMenuShowing() -> slidingMenu.toggle()
            supportFragmentManager.backStackEntryCount == 1 -> exitOnDoubleBack()
            else -> super.onBackPressed()
        }
    }

    override fun onSuccess(event: ShowSuccessMessageEvent) {
        val response = event.response
        when {
            // The complaint response is intercepted whether or not verification is pending,
            // because it starts the verification flow.
            response.path.contains("createComplaint") -> {
                showResponseNotification(response)
                return
            }

            // This check must come before the next one: a path containing
            // "setContractContactVerificationCode" also contains "setContractContact" and would
            // otherwise be treated as the phone submit step.
            awaitingContactVerification &&
                    response.path.contains("setContractContactVerificationCode") -> {
                showSuccessMessage(response)
                return
            }

            // The phone number was accepted and a code was sent, so the info dialog leads on to
            // the SMS code entry.
            awaitingContactVerification &&
                    response.path.contains("setContractContact") -> {
                showInfoDialog(response.message)
                return
            }
        }
        super.onSuccess(event)
    }

    override fun onError(event: ShowErrorEvent) {
        val response = event.response
        // Matches on endsWith, unlike the contains checks in onSuccess, so only an error for the
        // verification call itself reopens the dialog.
        if (awaitingContactVerification && response.path.endsWith("setContractContactVerificationCode")) {
            showErrorNotification(response)
            return
        }
        super.onError(event)
    }

    private fun showResponseMessage(response: SuccessResponse) {
        // A response without parameters ends the flow here. Otherwise the phone entry dialog shows
        // the server message, and the flag makes the next contact responses be intercepted.
        if (response.parameters != null) {
            response.message?.let {
                EditPhoneDialog.Companion.show(supportFragmentManager, it)
            }
            awaitingContactVerification = true
        }
    }

    // Navigation actions
    private fun openVoliaTv() {
        // The event is logged before the branch, so it counts both the launch and the store
        // redirect.
        logMoveEvent(EventType.VOLIA_TV)
        if (isVoliaTvInstalled()) {
            // With the package present, its activity is started by explicit class name in a new
            // task.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setClassName("com.azdio.voliatv", "com.azdio.v2.ui.tabs.TabsActivity")
            }
            startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // Without the package, the market scheme URI asks the store to show the package's
                // listing instead.
                data = Uri.parse("market://details?id=com.azdio.voliatv")
            }
            startActivity(intent)
        }
    }

    private fun isVoliaTvInstalled(): Boolean =
        isPackageInstalled("com.azdio.voliatv")

    private fun openAlrarelScreen() {
        AlrarelTmActivity.start(this)
    }

    override fun closeDrawer() {
        closeMenuIfOpen()
    }

    /**
     * Hides the menu and notification icons while keeping the badge count. The return value is
     * null when the action bar is not attached yet.
     */
    fun setActionBarTitle(title: String?): Unit? =
        actionBarHost?.updateState { it.copy(false, title, false, it.notificationCount) }

    fun hideNotificationIcon() {
        actionBarHost?.updateState { it.copy(it.isMenuVisible, it.title, false, it.notificationCount) }
    }

    fun setBadgeCount(count: Int): Unit? =
        actionBarHost?.updateState { it.copy(it.isMenuVisible, it.title, it.isNotificationVisible, count) }

    fun showNotificationIcon() {
        actionBarHost?.updateState { it.copy(it.isMenuVisible, it.title, true, it.notificationCount) }
    }

    /**
     * Used for drawer sections. It shows the menu icon and hides the notification icon, unlike
     * setActionBarTitle, which hides both.
     */
    fun setMenuTitle(title: String?): Unit? =
        actionBarHost?.updateState {
            it.copy(true, title, false, it.notificationCount)
        }

    fun openDeepLink(link: String?) {
        // A null link gives an intent with no data, which the deep link handlers drop after the
        // scheme check.
        handleDeepLink(Intent(Intent.ACTION_VIEW, if (link != null) Uri.parse(link) else null))
    }

    fun navigateToPosition(position: MenuPosition, isSubmenu: Boolean) {
        // Only carousel taps (isSubmenu true) log a carousel event; drawer taps pass false and log
        // nothing here.
        if (isSubmenu) {
            when (position) {
                MenuPosition.ALRAREL -> logMoveEvent(EventType.CAROUSEL_TO_ALRAREL)
                MenuPosition.SERVICES -> logMoveEvent(EventType.CAROUSEL_TO_SERVICE)
                MenuPosition.ACCOUNT -> logMoveEvent(EventType.CAROUSEL_TO_ACCOUNT)
                MenuPosition.BONUS -> logMoveEvent(EventType.CAROUSEL_TO_BONUSES)
                MenuPosition.CONTACTS -> logMoveEvent(EventType.CAROUSEL_TO_CONTACTS)
                MenuPosition.APPLICATIONS -> logMoveEvent(EventType.CAROUSEL_TO_APPLICATIONS)
                MenuPosition.OFFERS -> logMoveEvent(EventType.CAROUSEL_TO_MY_OFFERS)
                MenuPosition.SUPPORT -> logMoveEvent(EventType.CAROUSEL_TO_SUPPORT)
                MenuPosition.TECH_DIAGNOSIS -> logMoveEvent(EventType.CAROUSEL_TO_DIAGNOSIS)
                else -> {
                    // Other positions don't have carousel-specific events
                }
            }
        }

        // ALRAREL opens a separate activity and leaves currentMenuPosition and the drawer as they
        // are.
        when (position) {
            MenuPosition.ALRAREL -> openAlrarelScreen()
            else -> {
                // The position is stored before navigating so that a state save during the
                // transaction records the new section.
                currentMenuPosition = position
                navigateTo(position)
                closeMenuIfOpen()
            }
        }
    }

    fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    fun showNotifications(notifications: List<PushNotification>) {
        // The badge shows PushNotificationCounter.count of the loaded list; an empty list is
        // passed when nothing was loaded.
        setBadgeCount(PushNotificationCounter.count(notifications))
    }

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(actionBarBinding.root)

        // State is restored before anything reads currentMenuPosition, since onFirstResume
        // navigates to it.
        restoreState(savedInstanceState)
        // Back pops change the visible fragment without going through navigateTo, so this listener
        // syncs the title, swipe mode and checked drawer item with the new top entry.
        supportFragmentManager.addOnBackStackChangedListener { updateMenuFromBackStack() }
        setupSlidingMenu()

        viewModel.loadServiceData()
        viewModel.loadLoyaltyInfo()
        viewModel.loadUserProfile()
        viewModel.loadProfileAndMenu()
        AppCache.getInstance().attachRepository(repository)

        requestNotificationPermission()
        loadPushNotifications()
        viewModel.loadNotifications()
        // Started last, after the loads above, so it collects menuView data and replays any deep
        // link parked by onRestoreState.
        observeNavigation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            // These keys must match the ones read in restoreState.
            putInt("currentFragment", currentMenuId)
            putBoolean("notificationsShown", notificationsShown)
            putSerializable("mCurrentMenuPosition", currentMenuPosition)
        }
    }

    // Utils
    fun openMenuPosition(position: MenuPosition) {
        // Unlike navigateToPosition, this neither updates currentMenuPosition directly nor closes
        // the drawer or logs events.
        navigateTo(position)
    }

    private fun openMenuOnce() {
        if (!menuOpening) {
            menuOpening = true
            slidingMenu.toggle()
        }
    }

    // Private
    private fun setupActionBar() {
        val actions = object : ItemActions {
            override fun onPress() {
                // The press routes through the back dispatcher, so it follows onBackPressed:
                // drawer first, then the double-press exit, then a normal pop.
                this@MainActivity.onBackPressedDispatcher.onBackPressed()
            }

            override fun onRelease() {
                logMoveEvent(EventType.ARCHIVE)
                // The notifications archive opens as a content fragment without changing the
                // drawer selection; updateMenuForFragment then unchecks all drawer items.
                showContentFragment(PushNotificationsFragment.newInstance(Bundle()))
            }

            override fun onCancel() {
                openMenuOnce()
            }
        }

        // Called from both onStart and onPostCreate, so the host can be replaced; later state
        // updates go to the newest one.
        actionBarHost = ActionBarViewKt.attachActionBar(actionBarBinding.composeView, actions)
    }

    private fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            currentMenuId = it.getInt("currentFragment")
            notificationsShown = it.getBoolean("notificationsShown")
            // A missing or unreadable position keeps the MAIN default.
            BundleCompat.getSerializable(it, "mCurrentMenuPosition", MenuPosition::class.java)?.let { p ->
                currentMenuPosition = p
            }
        }
    }

    private fun setupSlidingMenu() {
        configureSlidingMenu(slidingMenu)
        slidingMenu.setMenu(navigationLayout)
        // The keyboard is hidden as the drawer starts opening, so it does not cover the menu.
        slidingMenu.setOnOpenListener { AppUtils.hideKeyboard(currentFocus) }
        slidingMenu.setOnClosedListener { menuOpening = false }
    }

    private fun configureSlidingMenu(menu: SlidingMenu) {
        // A ClassCastException from any step is logged and the remaining settings are skipped,
        // leaving the menu partly configured.
        try {
            menu.attachToActivity(this, 0)
            menu.setMode(0)
            menu.setSlidingEnabled(true)
            menu.setBehindScrollScale(0f)
            menu.setTouchModeAbove(1)
            menu.setShadowWidthRes(R.dimen.shadow_width)
            menu.setBehindOffsetRes(R.dimen.behind_offset)
            menu.setFadeDegree(0.35f)
            // The drawer takes 85% of the screen width; for example 1080 px gives 918 px.
            menu.setBehindWidth((ScreenDensity.INSTANCE.getScreenWidth(this@MainActivity) * 0.85f).toInt())
            // Both this opened listener and the closed listener reset the flag, so openMenuOnce
            // works again whichever way the animation ends.
            menu.setOnOpenedListener { menuOpening = false }
        } catch (e: ClassCastException) {
            Logger.logException(e)
        }
    }

    private fun requestNotificationPermission() {
        // From API 33, POST_NOTIFICATIONS is a runtime permission and token registration waits for
        // it; older versions register at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPostNotificationPermission()
        } else {
            registerPushToken()
        }
    }

    private fun observeNavigation() {
        lifecycleScope.launch {
            viewModel.loadingView.collect { isLoading ->
                navigationLayout.showProgressBar(isLoading)
            }
        }

        lifecycleScope.launch {
            viewModel.menuView.collect { data ->
                navigationLayout.updateByMenuData(data)
                // Runs on every menu emission. handleDeepLink clears pendingAction on entry, so a
                // parked link is replayed only once, when data is present.
                pendingAction?.run()
            }
        }
    }

    private fun loadPushNotifications() {
        lifecycleScope.launch {
            try {
                val model = repository.getPushNotifications()
                // A null model is treated as no notifications, which still resets the badge.
                val items = model?.list ?: emptyList()
                showNotifications(items)
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    private fun handleDeepLink(intent: Intent?) {
        pendingAction = null
        if (intent == null) return
        // Without menu data, permissions cannot be checked, so the same intent is parked and
        // retried from the menuView collector.
        val data = viewModel.menuView.value ?: run {
            pendingAction = Runnable { handleDeepLink(intent) }
            return
        }

        val hostLinkScheme = getString(R.string.deep_link_scheme)
        val queryLinkScheme = getString(R.string.app_link_scheme)

        // Two schemes are routed to different parsers; any other scheme, or a null one, is
        // ignored.
        when (intent.scheme) {
            hostLinkScheme -> handleHostDeepLink(intent, data)
            queryLinkScheme -> handleQueryDeepLink(intent, data)
        }
    }

    private fun handleQueryDeepLink(intent: Intent, data: MenuResponse) {
        val uri = intent.data ?: return
        val value = getString(R.string.deep_link_host)
        // Only a URI whose host matches the configured deep link host is handled; the target
        // section comes from the configured query parameter.
        if (value == uri.host) {
            uri.getQueryParameter(getString(R.string.deep_link_query_key))
                ?.let { host ->
                    val id = MenuPosition.idOf(this, host)
                    MenuPosition.fromId(id)?.let { menuPos ->
                        if (!menuPos.isAllowedFor(data)) {
                            Logger.log("Check failed, aborting redirect")
                            return
                        }
                        currentMenuId = id
                        // For the MAIN id, two specific query values also start an external
                        // screen. The code below still navigates to MAIN, so the main screen sits
                        // under it.
                        if (id == MenuPosition.MAIN.id) {
                            // Special routes inside root
                            if (host == getString(R.string.deep_link_volia_tv)) {
                                openVoliaTv()
                            } else if (host == getString(R.string.deep_link_alrarel)) {
                                openAlrarelScreen()
                            }
                        }
                        currentMenuPosition = menuPos
                        // The host value and full URI go in pendingArguments, which navigateTo
                        // copies into the new fragment's arguments.
                        pendingArguments = Bundle().apply {
                            putString(BaseFragment.KEY_URI_HOST, host)
                            putParcelable(BaseFragment.KEY_URI_FULL, uri)
                        }
                        navigateTo(menuPos)
                    }
                }
        }
    }

    private fun handleHostDeepLink(intent: Intent, data: MenuResponse) {
        val uri = intent.data ?: return
        val host = uri.host
        // A link with no host carries no target and is ignored.
        if (host == null || host.isEmpty()) return

        val id = MenuPosition.hostId(host, this)
        MenuPosition.fromId(id)?.let { menuPos ->
            if (!menuPos.isAllowedFor(data)) return
            currentMenuId = id
            currentMenuPosition = menuPos
            pendingArguments = Bundle().apply {
                // Host and path are joined into one string, e.g. host "h" with path "/p" becomes
                // "h/p", so the fragment can see the sub-route.
                putString(BaseFragment.KEY_URI_HOST, host + uri.path)
            }
            navigateTo(menuPos)
        }
    }

    fun navigateTo(position: MenuPosition, keepArguments: Boolean = false) {
        currentMenuId = position.id
        // Pending deep link arguments are copied into fresh arguments and then cleared, so one
        // link reaches only the next fragment unless keepArguments is true.
        val args = Bundle().apply {
            pendingArguments?.let {
                putAll(it)
                if (!keepArguments) it.clear()
            }
        }

        when (position) {
            MenuPosition.MAIN -> showContentFragment(MainFragment.Companion.newInstance(args))
            MenuPosition.ACCOUNT -> showContentFragment(AccountFragment.Companion.newInstance(args))
            MenuPosition.SERVICES ->
                showContentFragment(TabsFragment.Companion.newInstance(args))

            MenuPosition.OFFERS ->
                showContentFragment(OffersTabsFragment.Companion.newInstance(args))

            MenuPosition.CONTACTS ->
                showContentFragment(ContactsFragment.Companion.newInstance(args))

            MenuPosition.BONUS ->
                showContentFragment(LoyaltyDescriptionFragment.Companion.newInstance(args))

            MenuPosition.SERVICE_CENTERS ->
                showContentFragment(OfficesMapFragment.newInstance(args))

            MenuPosition.APPLICATIONS ->
                showContentFragment(ApplicationsFragment.Companion.newInstance(args))

            MenuPosition.SUPPORT ->
                showContentFragment(SupportFragment.newInstance(args))

            MenuPosition.SETTINGS ->
                showContentFragment(SettingsFragment.Companion.newInstance(args))

            // EXIT opens no fragment. The session cleanup and the logout run in two separate
            // coroutines.
            MenuPosition.EXIT -> {
                logMoveEvent(EventType.LOGOUT)
                clearRemoteSession()
                performLogout()
            }

            MenuPosition.TECH_DIAGNOSIS ->
                showContentFragment(WebViewFragment.Companion.newInstance())

            MenuPosition.ARCHIVE_NOTIFICATIONS ->
                showContentFragment(PushNotificationsFragment.newInstance(args))
            else -> Unit
        }
    }

    private fun showContentFragment(fragment: Fragment) {
        replaceFragment(fragment)
        // The menu update uses the fragment's class name, the same string replaceFragment uses as
        // the back stack name, so both paths key on one value.
        updateMenuForFragment(FragmentUtils.getFragmentClassName(fragment))
    }

    private fun updateMenuForFragment(backStackEntryName: String) {
        when {
            FragmentUtils.isClassNamed(backStackEntryName, MainFragment::class.java) -> {
                // The main screen shows both the menu and notification icons with no title,
                // keeping the badge count, and refreshes notifications on each visit.
                actionBarHost?.updateState {
                    it.copy(
                        true,
                        null,
                        true,
                        it.notificationCount
                    )
                }
                setMenuSwipeEnabled(true)
                loadPushNotifications()
            }

            FragmentUtils.isClassNamed(backStackEntryName, AccountFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_account))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, TabsFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_services))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, ApplicationsFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_applications))
                // Drawer swipe is turned off on this screen and on the offices map, unlike the
                // other sections.
                setMenuSwipeEnabled(false)
            }

            FragmentUtils.isClassNamed(backStackEntryName, OffersTabsFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_action_gifts_and_results))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, ContactsFragment::class.java) -> {
                setMenuTitle(getString(R.string.navigation_contacts))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, SupportFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_support))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, OfficesMapFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_offices))
                setMenuSwipeEnabled(false)
            }

            FragmentUtils.isClassNamed(backStackEntryName, SettingsFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_settings))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, LoyaltyDescriptionFragment::class.java) -> {
                setMenuTitle(getString(R.string.loyalty_notification_label_title_program_description))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, WebViewFragment::class.java) -> {
                setMenuTitle(getString(R.string.menu_technical_diagnostics))
                setMenuSwipeEnabled(true)
            }

            FragmentUtils.isClassNamed(backStackEntryName, PushNotificationsFragment::class.java) -> {
                setActionBarTitle(getString(R.string.menu_notifications))
                setMenuSwipeEnabled(true)
                // Set here because the archive can be opened from the action bar without
                // navigateTo, which would otherwise leave a stale drawer position.
                currentMenuPosition = MenuPosition.ARCHIVE_NOTIFICATIONS
                navigationLayout.uncheckPositions()
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        val currentTag = getCurrentFragmentTag()

        val fragmentToAddClassName = FragmentUtils.getFragmentClassName(fragment)
        // Opening the fragment class already on top is skipped, so repeated taps do not stack
        // duplicates on the back stack.
        if (currentTag != null && currentTag == fragmentToAddClassName) return

        // Each replace is added to the back stack under the class name; getCurrentFragmentTag and
        // updateMenuFromBackStack read those names back.
        supportFragmentManager.beginTransaction()
            .setTransition(4099)
            .addToBackStack(fragmentToAddClassName)
            .replace(R.id.content_frame, fragment, fragmentToAddClassName)
            .commit()
    }

    private fun getCurrentFragmentTag(): String? {
        val fm = supportFragmentManager
        val backStackId = fm.backStackEntryCount
        if (backStackId == 0) return null
        // Returns the name of the top back stack entry, or null when the stack is empty.
        return fm.getBackStackEntryAt(backStackId - 1).name
    }

    private fun updateMenuFromBackStack() {
        val fm = supportFragmentManager
        val idx = fm.backStackEntryCount
        if (idx == 0) return
        fm.getBackStackEntryAt(idx - 1).name?.let { name ->
            updateMenuForFragment(name)
            // The drawer selection is derived from the top fragment's name, so after a pop it
            // follows the visible screen rather than the last tap.
            currentMenuPosition = MenuPosition.getValueByFragmentTag(name)
            navigationLayout.setCheckedPosition(currentMenuPosition.id)
        }

    }

    private fun exitOnDoubleBack() {
        // A second press within 2000 ms finishes the activity. For example, a toast at t=10000 and
        // a press at 11500 exits, but a press at 12500 shows the toast again and resets the time.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finish()
        } else {
            Toast.makeText(baseContext, R.string.press_back_to_exit, Toast.LENGTH_SHORT).show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }

    private fun clearRemoteSession() {
        lifecycleScope.launch {
            try {
                // Failures are only logged; logout goes on regardless.
                repository.clearRemoteSession()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    private fun performLogout() {
        lifecycleScope.launch {
            try {
                repository.logout()
                // Local session data is cleared only after repository.logout returns without
                // throwing; if it throws, the user stays signed in here.
                clearSessionAndRestart()
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }

    private fun clearSessionAndRestart() {
        // The stored token and cache are dropped before clearSession, and the login screen opens
        // only from the onSessionCleared callback.
        userPreferences.token.remove()
        AppCache.clear()
        clearSession()
        onSessionCleared { navigateToLogin() }
    }

    private fun navigateToLogin() {
        loggingHelper.clear()
        startActivity(
            Intent(this, LoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("LoginActivityCLEAR_INFO", true)
        )
        finish()
    }

    private fun requestPostNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result arrives in notificationPermissionLauncher, which registers the token only
            // if the permission is granted.
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            registerPushToken()
        }
    }

    private fun registerPushToken() {
        // The token is fetched asynchronously; a failed task is logged, and a null result sends
        // nothing to the view model.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Logger.logError(task.exception, "setTokenForPush failed")
                return@addOnCompleteListener
            }
            task.result?.let { token ->
                viewModel.sendDeviceToken(token)
            }
        }
    }

    private fun closeMenuIfOpen() {
        if (slidingMenu.isMenuShowing()) {
            // The content is shown with animation only when the drawer is open, so calling this
            // with the drawer closed does nothing.
            slidingMenu.showContent(true)
        }
    }

    private fun setMenuSwipeEnabled(enabled: Boolean) {
        slidingMenu.run {
            setSlidingEnabled(enabled)
            setTouchModeAbove(if (enabled) 0 else 2)
            // When enabled, touches count from the configured margin threshold; when disabled, the
            // threshold is 0.
            val offset = this@MainActivity.resources.getDimensionPixelOffset(R.dimen.touch_margin_threshold)
            setTouchmodeMarginThreshold(if (enabled) offset else 0)
        }
    }

    fun isPackageInstalled(packageName: String?): Boolean {
        // Scans the full list of installed applications for an exact package name match; a null
        // name matches nothing.
        return packageManager
            .getInstalledApplications(0)
            .any { it.packageName == packageName }
    }
}
