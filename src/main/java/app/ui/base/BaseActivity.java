/*
 * Base for the app's activities. onCreate pads the window for the system bars, and onPostCreate
 * and onResume then call overridable hooks in a fixed order. Between onResume and onPause it
 * observes the network module's event LiveData. Each event goes to every attached fragment that
 * implements the listener, or to the activity's own handlers when none does, and the event is then
 * cleared. The default handlers show notification dialogs, and on session expiry they wipe
 * cookies, token and stored credentials before offering login. Injected members are read through
 * getters that throw if injection has not run.
 */
package app.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;
import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.pelremex.liberty.app.R;
import app.logging.LoggingHelper;
import enums.NotificationType;
import app.network.ApiConstants;
import app.network.NetworkModule;
import app.network.events.ErrorEvent;
import app.network.events.NetworkEvent;
import app.network.events.NoInternetEvent;
import app.network.events.SessionExpiredEvent;
import app.network.events.SuccessEvent;
import app.net.ErrorInterceptor;
import event.EmptyEvent;
import event.LogoutEvent;
import event.ShowErrorEvent;
import event.ShowSuccessMessageEvent;
import app.network.handler.NetworkEventHandler;
import app.prefs.AppPreferences;
import app.prefs.EncryptedPrefs;
import app.repository.ServiceRepository;
import app.ui.dialogs.NotificationDialog;
import app.ui.navigation.BackPressHandler;
import dialogs.AddOptionalServiceResponseDialog;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public abstract class BaseActivity extends AppCompatActivity implements NetworkEventHandler.Listener, ErrorInterceptor.ResponseListener {
    /**
     * A new observer is created on every onResume and removed in onPause, so onPause depends on
     * onResume having run first, which the activity lifecycle guarantees.
     */
    private Observer<NetworkEvent> networkObserver;
    /**
     * Bundle given to onCreate. Null means a fresh start, and every firstCreation flag passed to
     * the hooks is computed as savedState == null.
     */
    private Bundle savedState;
    public AppPreferences mPrefs;
    public ServiceRepository repository;
    /** The repository under the names the screens call it by; set with it. */
    public ServiceRepository serviceApi;
    public ServiceRepository api;
    public ServiceRepository apiClient;
    /** The app preferences under the names the screens call them by; set with them. */
    public AppPreferences userPreferences;
    public AppPreferences preferences;
    public EncryptedPrefs encryptedPrefs;
    public NetworkModule networkModule;
    public CookieJar cookieJar;
    public LoggingHelper loggingHelper;
    /**
     * Stops repeated no-internet events from stacking dialogs. It is set when the dialog opens and
     * reset only by that dialog's dismiss callback.
     */
    private boolean isNoInternetDialogShown;
    /**
     * Makes onFirstResume run on the first onResume of this instance only. Later resumes call just
     * onResumed.
     */
    private boolean resumedOnce;

    private void setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(),
                (view, windowInsets) -> applyWindowInsets(view, windowInsets));
    }

    // Pads the decor view so the content stays clear of the system bars; the bottom padding takes the larger of two inset types.
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets sideInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets firstBottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
        Insets secondBottomInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
        // Example: with a navigation bar inset of 48 and the keyboard open at 300, the bottom
        // padding is 300. With the keyboard closed the keyboard inset is 0, so the padding is 48.
        view.setPadding(sideInsets.left, sideInsets.top, sideInsets.right,
                Math.max(firstBottomInsets.bottom, secondBottomInsets.bottom));
        // Returning CONSUMED stops the insets from being passed on to child views, so they do not
        // pad a second time.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Types are tested in this order and the first match wins. An event of any other type is
     * silently dropped.
     */
    private void dispatchEvent(NetworkEventHandler.Listener listener, NetworkEvent event) {
        if (event instanceof SuccessEvent) {
            listener.onSuccessEvent((SuccessEvent) event);
            return;
        }
        if (event instanceof ErrorEvent) {
            listener.onErrorEvent((ErrorEvent) event);
            return;
        }
        if (event instanceof SessionExpiredEvent) {
            listener.onSessionExpiredEvent((SessionExpiredEvent) event);
            return;
        }
        if (event instanceof NoInternetEvent) {
            listener.onNoInternetEvent((NoInternetEvent) event);
        }
    }

    /** The activity gets the interceptors' events through the overridable ResponseListener methods. */
    private void dispatchToActivity(NetworkEvent event) {
        if (event instanceof ShowSuccessMessageEvent) {
            onSuccess((ShowSuccessMessageEvent) event);
        } else if (event instanceof ShowErrorEvent) {
            onError((ShowErrorEvent) event);
        } else if (event instanceof LogoutEvent) {
            onSessionExpired((LogoutEvent) event);
        } else if (event instanceof EmptyEvent) {
            onIdle((EmptyEvent) event);
        } else {
            // Anything that is not one of the four interceptor types is routed by its listener
            // type against this activity.
            dispatchEvent(this, event);
        }
    }

    /**
     * Each ResponseListener method forwards through an overridable onShow… hook to the matching
     * listener handler, so a subclass can override at either level. Passing these events on
     * compiles only because each is a subtype of the handler's parameter type.
     */
    @Override
    public void onSuccess(ShowSuccessMessageEvent event) {
        onShowSuccessMessage(event);
    }

    public void onShowSuccessMessage(ShowSuccessMessageEvent event) {
        onSuccessEvent(event);
    }

    @Override
    public void onError(ShowErrorEvent event) {
        onShowError(event);
    }

    public void onShowError(ShowErrorEvent event) {
        onErrorEvent(event);
    }

    @Override
    public void onSessionExpired(LogoutEvent event) {
        onSessionExpiredEvent(event);
    }

    @Override
    public void onIdle(EmptyEvent event) {
        // An EmptyEvent is handled as a missing network, so the default shows the no-internet
        // dialog.
        onNoInternetEvent(event);
    }

    private void observeNetworkEvents() {
        networkObserver = event -> onNetworkEvent(event);
        LiveData<NetworkEvent> events = getNetworkModule().getEvents();
        Observer<NetworkEvent> observer = networkObserver;
        Intrinsics.checkNotNull(observer);
        // Bound to this activity as lifecycle owner, so LiveData delivers only while the activity
        // is at least started.
        events.observe(this, observer);
    }

    // Fragments that listen for network events get them first; the activity handles them only when none does.
    private void onNetworkEvent(NetworkEvent event) {
        // Null values are ignored and do not lead to a clearEvent call.
        if (event == null) {
            return;
        }
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        boolean handled = false;
        // Every listening fragment gets the event, not just the first. With two such fragments,
        // both handle it and the activity does not.
        for (Fragment fragment : fragments) {
            if (fragment instanceof NetworkEventHandler.Listener) {
                dispatchEvent((NetworkEventHandler.Listener) fragment, event);
                handled = true;
            }
        }
        if (!handled) {
            dispatchToActivity(event);
        }
        // Runs after each non-null event, whoever handled it.
        getNetworkModule().clearEvent();
    }

    private void showSessionExpiredDialog() {
        NotificationDialog.Companion.show(this,
                new Notification(getString(R.string.session_expired_title), getString(R.string.session_expired_message),
                        NotificationType.INFORMATION),
                it -> openLogin());
    }

    private void openLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // If LoginActivity is already in the task, the activities above it are finished rather
        // than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("KEY_FROM_START_APP", true);
        intent.putExtra("LoginActivityCLEAR_INFO", true);
        startActivity(intent);
    }

    private void showNoInternetDialog() {
        // A second call while the dialog is up returns without showing anything.
        if (isNoInternetDialogShown) {
            return;
        }
        isNoInternetDialogShown = true;
        NotificationDialog.Companion.show(this,
                new Notification(getString(R.string.no_internet_title), getString(R.string.no_internet_message),
                        NotificationType.INFORMATION),
                it -> {}, it -> {},
                dialog -> isNoInternetDialogShown = false);
    }

    public final void clearSession() {
        // Marks the user logged out and drops the token before touching cookies.
        getMPrefs().getLoggedIn().put(Boolean.FALSE);
        getMPrefs().getToken().remove();
        HttpUrl url = HttpUrl.Companion.get(ApiConstants.DOMAIN);
        List<Cookie> cookies = new ArrayList<>();
        Cookie.Companion cookieFactory = Cookie.Companion;
        // OkHttp's parse returns null for a cookie it rejects, and the null check then throws.
        // Both cookies are bound to the API domain URL.
        Cookie routeCookie = cookieFactory.parse(url, "moroute=''");
        Intrinsics.checkNotNull(routeCookie);
        cookies.add(routeCookie);
        Cookie sessionCookie = cookieFactory.parse(url, "JSESSIONID=''");
        Intrinsics.checkNotNull(sessionCookie);
        cookies.add(sessionCookie);
        // Saving same-named cookies with empty quoted values through the jar overwrites the stored
        // session and route cookies for that URL.
        getCookieJar().saveFromResponse(url, cookies);
        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookies works asynchronously, so flush runs in its callback, after the removal
        // has happened.
        cookieManager.removeAllCookies(removed -> cookieManager.flush());
    }

    // Retries until the stored credentials are deleted, then runs the callback.
    public final void deleteCredentials(Runnable r) {
        // If the first attempt succeeds, r runs on the calling thread. Otherwise each retry is
        // posted to the main looper with no limit, so r runs there once a deletion finally
        // succeeds.
        if (getEncryptedPrefs().deleteTokenAndPass()) {
            Logger.INSTANCE.debug("DeleteTokenAndPass returned success!!");
            r.run();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> deleteCredentials(r));
    }

    /**
     * This getter and the ones below throw UninitializedPropertyAccessException when the field was
     * never injected. Their return null is never reached.
     */
    public final CookieJar getCookieJar() {
        CookieJar cookieJar = this.cookieJar;
        if (cookieJar != null) {
            return cookieJar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cookieJar");
        return null;
    }

    public final EncryptedPrefs getEncryptedPrefs() {
        EncryptedPrefs encryptedPrefs = this.encryptedPrefs;
        if (encryptedPrefs != null) {
            return encryptedPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("encryptedPrefs");
        return null;
    }

    public final LoggingHelper getLoggingHelper() {
        LoggingHelper loggingHelper = this.loggingHelper;
        if (loggingHelper != null) {
            return loggingHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggingHelper");
        return null;
    }

    public final AppPreferences getMPrefs() {
        AppPreferences mPrefs = this.mPrefs;
        if (mPrefs != null) {
            return mPrefs;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPrefs");
        return null;
    }

    public final NetworkModule getNetworkModule() {
        NetworkModule networkModule = this.networkModule;
        if (networkModule != null) {
            return networkModule;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkModule");
        return null;
    }

    public final ServiceRepository getRepository() {
        ServiceRepository repository = this.repository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("repository");
        return null;
    }

    @Override
    public void onNoInternetEvent(NoInternetEvent event) {
        showNoInternetDialog();
    }

    @Override
    public void onSuccessEvent(SuccessEvent event) {
        SuccessResponse response = event.getResponse();
        String message = response.getMessage();
        // Without a message nothing is shown, not even the optional-service dialog.
        if (message == null) {
            return;
        }
        Notification notification = new Notification(null, message, NotificationType.INFORMATION);
        if (event.getPositiveButtonText() != null) {
            notification.setCustomPositiveButtonText(event.getPositiveButtonText());
        }
        // A response path containing "addOptionalService" with ready parameters gets the dedicated
        // dialog instead. The custom button text, positive action and dismiss action are then not
        // used.
        if (response.getPath().contains("addOptionalService")
                && response.areParametersForOptionalServiceDialogReady()) {
            AddOptionalServiceResponseDialog.OptionalServiceDialogCompanion companion = AddOptionalServiceResponseDialog.Companion;
            SuccessResponse.Parameters parameters = response.getParameters();
            Intrinsics.checkNotNull(parameters);
            FragmentManager manager = getSupportFragmentManager();
            companion.show(parameters, manager);
            return;
        }
        NotificationDialog.Companion.show(this, notification, event.getPositiveAction(), it -> {},
                dialog -> event.getDismissAction().accept(notification));
    }

    protected void onResumed(boolean firstCreation) {}

    protected void onPostCreated(Bundle bundle, boolean firstCreation) {}

    protected final void logMoveEvent(LoggingHelper.EventType type) {
        // Logs with an empty parameter list.
        logMoveEvent(type, Collections.emptyList());
    }

    protected final void logMoveEvent(LoggingHelper.EventType type, List params) {
        getLoggingHelper().logMoveEvent(type, params);
    }

    public void refresh() {}

    /** Runs once the screen is created, with its extras; isUpdate is false the first time. */
    protected void loadData(Bundle savedInstanceState, boolean isUpdate) {}

    /** Runs after the content is set, to show or hide the screen's title. */
    protected void setupTitle(boolean visible) {}

    /** Runs after create, with the saved state (null on a fresh start). */
    protected void onRestoreState(Bundle savedInstanceState, boolean firstInit) {}

    /** Runs on the first resume after create; firstCreation as in onResumed. */
    protected void onFirstResume(boolean firstCreation) {}

    /** Runs when the screen's data could not be loaded for want of a network. */
    public void onInitData() {}

    public final AppPreferences getPrefs() {
        return getMPrefs();
    }

    /**
     * Same as deleteCredentials, retries included.
     */
    public final void deleteTokenAndPass(Runnable r) {
        deleteCredentials(r);
    }

    /** Ends the session on the device (cookies, token, stored credentials), then runs r. */
    public final void onSessionCleared(Runnable r) {
        clearSession();
        // clearSession finishes its synchronous part before the credential deletion starts, so r
        // sees the token already removed.
        deleteCredentials(r);
    }

    public final void showRetryNotification(Consumer<Notification> callback) {
        showNoInternetNotification(callback);
    }

    /**
     * This overload shows the dialog every time: it does not use the isNoInternetDialogShown guard
     * of the no-argument version.
     */
    public final void showNoInternetDialog(Consumer<Notification> callback) {
        showNoInternetNotification(callback);
    }

    /**
     * Shows the same generic warning as the default onErrorEvent.
     */
    public void showErrorNotification() {
        NotificationDialog.Companion.show(this,
                new Notification(getString(R.string.error_title), getString(R.string.error_message),
                        NotificationType.WARNING, null),
                it -> {});
    }

    protected final void logEvent(LoggingHelper.EventType type) {
        getLoggingHelper().logEvent(type);
    }

    /** Logs an event of the given activity; Kotlin callers pass params, Java callers null. */
    public static void logEvent(android.app.Activity activity, LoggingHelper.EventType type, List params, int mask, Object marker) {
        ((BaseActivity) activity).logMoveEvent(type, params == null ? Collections.emptyList() : params);
    }

    public final void showNoInternetNotification(Consumer<Notification> callback) {
        // No dialog is shown on a finishing activity, and the callback is then never called.
        if (isFinishing()) {
            return;
        }
        NotificationDialog.Companion.show(this,
                new Notification(getString(R.string.no_internet_title), getString(R.string.no_internet_message),
                        NotificationType.INFORMATION, "NO_INTERNET"),
                callback);
    }

    @Override
    public void onBackPressed() {
        // Only the last fragment in the manager's list is asked. It consumes the press by
        // returning true, otherwise the default back behaviour runs.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Asks for dark status-bar icons, meant for a light status-bar background.
        insetsController.setAppearanceLightStatusBars(true);
        setupWindowInsets();
        setRequestedOrientation(1);
        // Kept so onPostCreate and onResume can tell a fresh start from a re-creation.
        this.savedState = savedInstanceState;
    }

    @Override
    protected void onPause() {
        super.onPause();
        LiveData<NetworkEvent> events = getNetworkModule().getEvents();
        Observer<NetworkEvent> observer = networkObserver;
        Intrinsics.checkNotNull(observer);
        // Once removed, events that arrive while paused are not handled until the next resume
        // registers a new observer.
        events.removeObserver(observer);
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Hook order: onPostCreated, then onRestoreState, then setupTitle(true), then loadData
        // with the launching intent's extras and isUpdate false.
        onPostCreated(bundle, savedState == null);
        onRestoreState(bundle, savedState == null);
        setupTitle(true);
        loadData(getIntent().getExtras(), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The observer is registered before the resume hooks run.
        observeNetworkEvents();
        onResumed(savedState == null);
        if (!resumedOnce) {
            resumedOnce = true;
            onFirstResume(savedState == null);
        }
    }

    @Override
    public void onSessionExpiredEvent(SessionExpiredEvent event) {
        // Cookies and token are cleared first. The expiry dialog appears only after the stored
        // credentials have been deleted.
        clearSession();
        deleteCredentials(() -> showSessionExpiredDialog());
    }

    @Override
    public void onErrorEvent(ErrorEvent event) {
        // The text is the same generic error whatever the event carries.
        NotificationDialog.Companion.show(this,
                new Notification(getString(R.string.error_title), getString(R.string.error_message),
                        NotificationType.WARNING, null),
                it -> {});
    }
}
