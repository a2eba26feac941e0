/*
 * Hosts the login screen. onCreate applies the theme, shows the login fragment and then takes one
 * of three paths, in this order of precedence: a deep link that restarts the session with
 * credentials from the URL, a clear-info request that wipes the session before possibly showing
 * the intro, or a plain one-time intro check. fromStartApp comes from the launching intent and
 * decides whether finishing also opens the main screen and whether the intro may appear.
 */
package com.pelremex.liberty.app.ui.activities.login;

import app.abonent.LoginViewModel;
import app.core.AppContainer;
import res.IdRes;
import res.LayoutRes;
import app.di.StringRes;
import res.StyleRes;

import app.ui.base.BaseFragment;

import login.LoginFragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.ui.activities.IntroActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import event.LogoutEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Set;

public final class LoginActivity extends InjectingLoginActivity {
    public static final Companion companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built on the first getViewModel call through createViewModel, so the inherited injecting
     * view-model factory is used.
     */
    private final Lazy viewModel = LazyKt.lazy(() -> createViewModel(this));
    /**
     * True when the launching intent carries KEY_FROM_START_APP; then openMainAndFinish only
     * finishes, and the intro is never started.
     */
    private boolean fromStartApp;

    private final Intent buildMainIntent() {
        var intent = new Intent(this, MainActivity.class);
        var currentIntent = getIntent();
        var deeplink = currentIntent.getStringExtra("deeplink");
        var scheme = currentIntent.getScheme();
        String appScheme = getString(StringRes.appScheme);

        // A "deeplink" string extra takes priority: if present, it becomes the main intent's data
        // whatever the incoming scheme is.
        var deeplinkValue = deeplink;
        if (deeplinkValue != null) {
            intent.setData(Uri.parse(deeplinkValue));
            return intent;
        }

        var schemeValue = scheme;
        // Otherwise the incoming data is forwarded only when the scheme equals the app scheme; any
        // other or missing scheme gives a bare MainActivity intent.
        if (schemeValue != null) {
            String expectedScheme = appScheme;
            if (Intrinsics.areEqual(schemeValue, expectedScheme)) {
                intent.setData(currentIntent.getData());
            }
        }

        return intent;
    }

    private final Uri getDeepLinkUri(Intent intent) {
        String deepLinkScheme = getString(StringRes.deepLinkScheme);
        // The scheme, the presence of data and the host must all match, or null is returned and
        // callers skip deep-link handling.
        if (!Intrinsics.areEqual(deepLinkScheme, intent.getScheme())) {
            return null;
        }

        Uri data = intent.getData();
        if (data == null) {
            return null;
        }

        String deepLinkHost = getString(StringRes.deepLinkHost);
        if (!Intrinsics.areEqual(deepLinkHost, data.getHost())) {
            return null;
        }

        return data;
    }

    private final String safeQueryParameter(Uri $this$safeQueryParameter, String key) {
        // Uri.getQueryParameter throws for non-hierarchical URIs; the exception is logged and null
        // is returned instead.
        try {
            return $this$safeQueryParameter.getQueryParameter(key);
        } catch (Exception e) {
            timber.log.Timber.Forest.e(e);
            return null;
        }
    }

    private final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel.getValue();
    }

    private final void handleLoginDeepLink(Uri uri) {
        // The link switches the server and logs in with the credentials it carries: debug builds only.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        // Unlike the per-key lookups below, a failure while listing parameter names is rethrown
        // unchecked rather than logged.
        Set<String> paramsNames;
        try {
            paramsNames = uri.getQueryParameterNames();
            Intrinsics.checkNotNullExpressionValue(paramsNames, "getQueryParameterNames(...)");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // env, contract and pass must all be present by name; if any one is missing, the link is
        // ignored.
        if (!paramsNames.containsAll(kotlin.collections.CollectionsKt.listOf(new String[]{"env", "contract", "pass"}))) {
            return;
        }

        // A null value here means safeQueryParameter caught an exception, and any null ends the
        // chain without logging in.
        String env = safeQueryParameter(uri, "env");
        if (env != null) {
            String contract = safeQueryParameter(uri, "contract");
            if (contract != null) {
                String pass = safeQueryParameter(uri, "pass");
                if (pass != null) {
                    restartWithCredentials(env, contract, pass);
                    return;
                }
            }
            return;
        }
    }

    private final void applyEnvironment(String env, String contractId, String password) {
        // Only the exact string "prod" selects PRODUCTION; any other value, including "PROD",
        // selects TEST_VPN.
        boolean isProd = Intrinsics.areEqual(env, "prod");
        LoginViewModel.DebugCase debugCase = isProd
                ? LoginViewModel.DebugCase.PRODUCTION
                : LoginViewModel.DebugCase.TEST_VPN;
        // The server is set before the credentials and the login call, so the login goes to the
        // chosen server.
        getViewModel().setDebugServer(debugCase);
        getViewModel().setLogin(contractId);
        getViewModel().setPassword(password);
        getViewModel().loginWithPassword();
    }

    private final void restartWithCredentials(String env, String contractId, String password) {
        // Session preferences, the app container and the session are cleared before the stored
        // token and password are deleted.
        getPrefs().getSessionPrefs().remove();
        AppContainer.reset();
        clearSession();
        // The credentials are applied from the callback, so the login starts only when
        // deleteTokenAndPass invokes it.
        deleteTokenAndPass(() -> applyDeepLinkCredentials(this, env, contractId, password));
    }

    private static final void applyDeepLinkCredentials(LoginActivity loginActivity, String env, String contractId, String password) {
        loginActivity.applyEnvironment(env, contractId, password);
    }

    private static final void showIntroIfFirstLaunch(LoginActivity loginActivity) {
        // One-shot: the intro flag is turned off before the intro starts, so later launches skip
        // it; with fromStartApp set, nothing happens.
        if (!loginActivity.fromStartApp && ((Boolean) loginActivity.getPrefs().getIntroPref().get()).booleanValue()) {
            loginActivity.getPrefs().getIntroPref().put(false);
            loginActivity.startActivity(new Intent(loginActivity, IntroActivity.class));
        }
    }

    private final void showLoginFragment() {
        // Uses replace, so a recreated activity ends up with one fragment in the container rather
        // than a stacked copy.
        getSupportFragmentManager().beginTransaction().replace(IdRes.loginContainer, LoginFragment.Companion.newInstance(), "LoginFragment").commit();
    }

    private static final LoginViewModel createViewModel(LoginActivity loginActivity) {
        return (LoginViewModel) new ViewModelProvider(loginActivity).get(Reflection.getOrCreateKotlinClass(LoginViewModel.class));
    }

    public final void openMainAndFinish() {
        // When launched from app start, no main intent is started; the activity only finishes.
        if (!this.fromStartApp) {
            startActivity(buildMainIntent());
        }
        finish();
    }

    public final void showAuthFragment() {
        // Puts a different login fragment class into the same container and records it on the back
        // stack, so Back returns to the previous fragment.
        getSupportFragmentManager().beginTransaction().replace(IdRes.loginContainer, app.ui.fragments.LoginFragment.newInstance(), BaseFragment.TAG).addToBackStack(BaseFragment.TAG).commit();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate so the theme applies to the window and to every view created
        // afterwards.
        setTheme(StyleRes.appTheme);
        super.onCreate(bundle);
        setContentView(LayoutRes.activityLogin);
        showLoginFragment();
        // Read after the fragment is shown but before any branch below depends on it.
        this.fromStartApp = getIntent().getBooleanExtra("KEY_FROM_START_APP", false);

        var clearInfo = getIntent().getBooleanExtra("LoginActivityCLEAR_INFO", false);
        var intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Uri deepLinkUri = getDeepLinkUri(intent);
        // A matching deep link takes precedence, and the clear-info and intro branches are skipped
        // entirely.
        if (deepLinkUri != null) {
            Uri deeplinkUri = deepLinkUri;
            handleLoginDeepLink(deeplinkUri);
            return;
        }
        if (clearInfo) {
            clearSession();
            // The intro check waits for the callback from deleteTokenAndPass.
            deleteTokenAndPass(() -> showIntroIfFirstLaunch(this));
            return;
        }
        // The same one-shot intro check as showIntroIfFirstLaunch, done inline.
        if (!this.fromStartApp && ((Boolean) getPrefs().getIntroPref().get()).booleanValue()) {
            getPrefs().getIntroPref().put(false);
            startActivity(new Intent(this, IntroActivity.class));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A deep link delivered to a running activity is handled the same way as at creation.
        Uri deepLinkUri = getDeepLinkUri(intent);
        if (deepLinkUri != null) {
            Uri uri = deepLinkUri;
            handleLoginDeepLink(uri);
        }
        // Reads getIntent(), the activity's current intent, rather than the intent passed in.
        this.fromStartApp = getIntent().getBooleanExtra("KEY_FROM_START_APP", false);
    }

    @Override
    public void onSessionExpired(LogoutEvent logoutEvent) {
        Intrinsics.checkNotNullParameter(logoutEvent, "event");
        // Only login.LoginFragment has an OTP prompt to dismiss; if another fragment fills the
        // container, such as the one from showAuthFragment, nothing happens.
        Fragment fragment = getSupportFragmentManager().findFragmentById(IdRes.loginContainer);
        LoginFragment loginFragment = fragment instanceof LoginFragment ? (LoginFragment) fragment : null;
        if (loginFragment != null) {
            loginFragment.dismissOtpPrompt();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
