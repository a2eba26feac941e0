/*
 * Runs the phone-login step of sign-in: the fragment hosts a Compose login screen and reacts to an
 * activity-scoped LoginViewModel. On view creation it first copies the stored login and phone into
 * the view model. It then starts collecting state, requests an OTP when a token is saved, and
 * starts the SMS Retriever. A received SMS goes from the registered receiver to
 * viewModel.confirmOtp. Navigation happens only through LoginActivity, and the receiver is
 * unregistered when the view is destroyed.
 */
package login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.IntentFilter
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.abonent.LoginViewModel
import app.di.StringRes
import app.login.phone.PhoneLoginScreen
import logging.Logger
import app.sms.SmsBroadcastReceiver
import app.prefs.EncryptedPrefs
import app.ui.base.BaseActivity
import app.ui.dialogs.NotificationDialog
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.ui.activities.login.LoginActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

class LoginFragment : BaseLoginFragment() {

    @Inject
    lateinit var encryptedPrefs: EncryptedPrefs

    /**
     * Scoped to the activity, so other fragments of the same activity that use ViewModelProvider
     * this way get this same instance and its state.
     */
    private val viewModel: LoginViewModel by lazy { createViewModel() }
    /**
     * Created once per fragment instance, so the same receiver is registered and unregistered
     * across view recreations.
     */
    private val smsReceiver = SmsBroadcastReceiver()

    private fun createViewModel(): LoginViewModel {
        return ViewModelProvider(requireActivity())[LoginViewModel::class.java]
    }

     companion object {
         fun newInstance() = LoginFragment()
     }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext())
            .apply {
                setContent {
                    PhoneLoginScreen(requireActivity())
                }
            }
    }

    /**
     * Returns without doing anything when the host is not a BaseActivity. Otherwise it clears the
     * session, then deletes the token and password, ignoring the completion callback.
     */
    fun dismissOtpPrompt() {
        val activity = activity as? BaseActivity ?: return
        activity.clearSession()
        activity.deleteTokenAndPass {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with registerSmsReceiver, so the receiver does not outlive the view.
        unregisterSmsReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restoreLoginState()
        launchStateCollectors()

        // An OTP is requested only for a user with a saved token; the state collectors are already
        // running by then, so they see its results.
        if (encryptedPrefs.savedToken() != null) {
            viewModel.requestOtp()
        }

        setupSmsRetriever()
    }

    private fun restoreLoginState() {
        loginArgs.store()
            .put(getString(StringRes.store_value))

        // The arguments are read only when set, so the non-null assertions hold.
        if (loginArgs.login.isSet()) {
            viewModel.setLogin(loginArgs.login.get()!!)
        }
        if (loginArgs.phone.isSet()) {
            viewModel.setPhone(loginArgs.phone.get()!!)
        }
        // Runs after the argument phone, so a non-blank saved phone wins: if the arguments give
        // one number and prefs another, the view model ends with the prefs value.
        encryptedPrefs.savedPhone()
            .takeIf { !it.isNullOrBlank() }
            ?.let { viewModel.setPhone(it) }
    }

    private fun setupSmsRetriever() {
        requestSmsRetriever()
        // The listener is attached right after the retriever is started, before the receiver is
        // registered asynchronously on success.
        smsReceiver.setOtpListener(viewModel::confirmOtp)
    }

    private fun launchStateCollectors() {
        // Scoped to the view, so the collectors end with it and a new view does not add a second
        // pair.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loginStateFlow.collect { state ->
                    if (state.shouldNavigateBack()) {
                        // The error is cleared after navigating, so a restarted collection does
                        // not navigate back again on the same state.
                        navigateBackInLogin()
                        viewModel.clearLoginError()
                    }
                    if (state.shouldProceed()) {
                        proceedToMainActivity()
                        // The states are reset after opening the main screen, so the same state is
                        // not acted on twice.
                        viewModel.resetStates()
                    }
                    if (state.isTestAccountReady()) {
                        showTestAccountNotification()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.phoneStateFlow.collect { state ->
                    if (state.shouldProceed()) {
                        proceedToMainActivity()
                        viewModel.resetStates()
                    }
                }
            }
        }
    }

    private fun requestSmsRetriever() {
        val smsRetrieverClient = SmsRetriever.getClient(requireActivity())
        val task = smsRetrieverClient.startSmsRetriever()
        val owner = viewLifecycleOwner
        task.addOnSuccessListener {
            // INITIALIZED is passed by every state except DESTROYED, so registration is skipped
            // only when the view that started the request is already gone.
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                registerSmsReceiver()
            }
        }
        task.addOnFailureListener { unregisterSmsReceiver() }
    }

    private fun unregisterSmsReceiver() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // which can happen here after a failed retriever start or at view destruction. It is
        // logged rather than rethrown.
        try {
            context?.unregisterReceiver(smsReceiver)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun proceedToMainActivity() {
        Logger.debug("proceedToMainActivity()")
        (activity as? LoginActivity)?.openMainAndFinish()
    }

    private fun registerSmsReceiver() {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Requiring SmsRetriever.SEND_PERMISSION lets the exported receiver accept broadcasts only
        // from senders holding that permission.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun navigateBackInLogin() {
        (activity as? LoginActivity)?.showAuthFragment()
    }

    /**
     * When the positive button dismisses the dialog, onNotificationDismissed marks the login as
     * attempted.
     */
    private fun showTestAccountNotification() {
        NotificationDialog.showWithPositive(
            requireContext(),
            Notification(null, "Теперь можно логиниться под аккаунтом для тестовой среды"),
            { onNotificationDismissed(it) }
        )
    }

    private fun onNotificationDismissed(notification: Notification) {
        viewModel.markLoginAttempted()
    }
}
