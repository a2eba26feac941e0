/*
 * Each test gets its own AppRun backend, started in Before and stopped in After, so no server
 * state carries over between tests. Whether a login took is judged by the session token that
 * EncryptedPrefs reads back: null after a failure or logout, set after success. The login screen
 * is driven through the LoginViewModel scoped to its activity. Activity starts are followed by
 * capturing their intents with AppRun.awaitStarted and building the next activity by hand. The
 * helpers either wait for the e-mail form fragment that follows a login with an unconfirmed
 * e-mail, or search Compose semantics for a text to tell whether its node is enabled.
 */
package com.pelremex.liberty.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.abonent.LoginViewModel;
import app.di.StringRes;
import app.prefs.EncryptedPrefs;
import app.prefs.Prefs;
import app.ui.binding.FormScreenBinding;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.main.MenuTest;
import com.pelremex.liberty.app.ui.activities.IntroActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import enums.MenuPosition;

import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.StandInBackend;

/** The login and session jobs, each from the launcher against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Reassigned before every test, so each one talks to a fresh backend.
     */
    private AppRun run;

    @Before
    public void start() {
        run = AppRun.withBackend();
    }

    @After
    public void stop() {
        run.stop();
    }

    private static LoginViewModel model(Activity activity) {
        // The activity is the owner, so this returns the instance the login screen already uses,
        // and setters change its live state.
        return new ViewModelProvider((FragmentActivity) activity).get(LoginViewModel.class);
    }

    private static String token() {
        Context context = RuntimeEnvironment.getApplication();
        // A new EncryptedPrefs over the application context reads what the app saved. A null
        // result means no session is stored.
        return new EncryptedPrefs(context, new Prefs(context)).savedToken();
    }

    /** Logs in with a pair whose e-mail is not confirmed: the login screen turns to the e-mail form. */
    private FormScreenBinding emailForm(Activity login, String contract, String password) throws InterruptedException {
        model(login).setLogin(contract);
        model(login).setPassword(password);
        model(login).submitLogin();
        // At most 30 idles are spent waiting for the container to hold a LoginFragment, the e-mail
        // form. The view of whatever fragment is there afterwards is bound.
        for (int i = 0; i < 30 && !(form(login) instanceof app.ui.fragments.LoginFragment); i++) {
            AppRun.idle();
        }
        return FormScreenBinding.bind(form(login).requireView());
    }

    private static androidx.fragment.app.Fragment form(Activity login) {
        // The login screen swaps its forms inside this container, so the fragment found here is
        // the current form.
        return ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(res.IdRes.loginContainer);
    }

    /** Whether the Compose node showing the text (merged with its button) is enabled. */
    private static boolean enabled(View compose, String text) {
        // The merged root is searched so that a text and the button around it form one node, and
        // the disabled flag sits on that node.
        SemanticsNode node = find(((ViewRootForTest) ((ComposeView) compose).getChildAt(0)).getSemanticsOwner().getRootSemanticsNode(), text);
        assertNotNull(text + " is not shown", node);
        // Compose marks a disabled node with the Disabled property, so enabled means that property
        // is absent.
        return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        // The Text property is a list of AnnotatedString; nodes without text give null and are
        // only descended into.
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // Only an exact match counts, so a text that merely contains the wanted one does not
        // match.
        if (shown != null && shown.stream().anyMatch(s -> s.getText().equals(text))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) return found;
        }
        // Null means no node in this subtree shows the text; enabled then fails its assertNotNull.
        return null;
    }

    @Test
    public void firstRunShowsTheIntroOnceThenLogin() throws Exception {
        // On the first launch the app starts IntroActivity, which is built from the captured
        // intent.
        ActivityController<? extends Activity> first = run.launch();
        Intent intro = AppRun.awaitStarted(first.get(), IntroActivity.class);
        ActivityController<IntroActivity> pages = Robolectric.buildActivity(IntroActivity.class, intro).setup();
        AppRun.click(pages.get(), pages.get().getString(resources.Strings.next));
        AppRun.click(pages.get(), pages.get().getString(resources.Strings.next));
        // Two presses on next and one on done must finish the intro activity.
        AppRun.click(pages.get(), pages.get().getString(resources.Strings.done));
        assertTrue(pages.get().isFinishing());
        ActivityController<? extends Activity> second = run.launch();
        // The second launch starts nothing and is itself the LoginActivity, so the intro shows
        // only once.
        assertNull(shadowOf(second.get()).getNextStartedActivity());
        assertEquals(LoginActivity.class, second.get().getClass());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Activity login = run.launch().get();
        // The screen is first switched to the contract-number form before the fields are set.
        AppRun.click(login, login.getString(StringRes.loginByContract));
        model(login).setLogin("100200300");
        model(login).setPassword("wrong");
        AppRun.click(login, login.getString(StringRes.login));
        // The text shown is the server's own error message.
        AppRun.awaitTexts(login, "Wrong contract number or password");
        assertNull(token());
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        Activity login = run.launch().get();
        // The phone form is a Compose view inside the fragment tagged LoginFragment.
        View screen = ((FragmentActivity) login).getSupportFragmentManager().findFragmentByTag("LoginFragment").requireView();
        model(login).setPhone("05012");
        // The idle lets Compose recompose, so the semantics read next reflect the new phone value.
        AppRun.idle();
        assertFalse(enabled(screen, login.getString(StringRes.getCode)));
        model(login).setPhone("0501234567");
        AppRun.idle();
        assertTrue(enabled(screen, login.getString(StringRes.getCode)));
        AppRun.click(login, login.getString(StringRes.getCode));
        // The title is formatted with the number in international form, for example 0501234567
        // becomes +380501234567.
        List<String> shown = AppRun.awaitTexts(login, login.getString(StringRes.codeSentTitle, "+380501234567"));
        String resendIn = login.getString(StringRes.resendCodeIn, "");
        // Formatting resendCodeIn with an empty argument gives its fixed part, so the shown
        // countdown must start with that and have something after it.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith(resendIn) && t.length() > resendIn.length()));
        String code = run.backend.lastCode("0501234567");
        // Whichever of 0000 or 1111 differs from the real code is sent, so this attempt is always
        // wrong.
        model(login).setOtp(code.equals("0000") ? "1111" : "0000");
        AppRun.click(login, login.getString(StringRes.login));
        // After one wrong code, the screen reports two attempts left.
        AppRun.awaitTexts(login, "Wrong code, attempts left: 2");
        assertNull(token());
        // the SMS retriever hands the code to the login screen's receiver
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: " + code);
        // The broadcast is sent with the retriever's permission, and its message carries the
        // correct code for the receiver to pick up.
        login.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras), SmsRetriever.SEND_PERMISSION);
        // The code arriving this way logs in without another click, so MainActivity starts and a
        // token is stored.
        AppRun.awaitStarted(login, MainActivity.class);
        assertNotNull(token());
    }

    @Test
    public void savedTokenGoesStraightToMain() throws Exception {
        // Closing the main screen keeps the saved token, so the next launch finds a session.
        run.login("100200300", "Olena2024").close();
        Activity login = run.launch().get();
        // With a token present, the login activity goes on to the main screen without any input.
        AppRun.awaitStarted(login, MainActivity.class);
    }

    @Test
    public void cannotLogInHelpOpensTheLinks() throws Exception {
        Activity login = run.launch().get();
        // This pair has an unconfirmed e-mail, so the e-mail form opens, and its help button opens
        // the dialog.
        emailForm(login, "100200301", "Petro2024").helpButton.performClick();
        AppRun.idle();
        AppRun.clickInDialog(login.getString(resources.Strings.get_contract_number));
        Intent open = shadowOf(login).getNextStartedActivity();
        // The link opens as an activity start whose data must be exactly the string resource's
        // URL.
        assertEquals(login.getString(resources.Strings.get_contract_number_url), open.getDataString());
    }

    @Test
    public void logoutFromTheMenuReturnsToLogin() throws Exception {
        ActivityController<? extends Activity> main = run.login("100200300", "Olena2024");
        assertNotNull(token());
        MenuTest.openDrawer(main.get());
        // AppRun.tap is used on the drawer's logout item rather than performClick.
        AppRun.tap(main.get().findViewById(R.id.navigationLogout));
        AppRun.awaitStarted(main.get(), LoginActivity.class);
        // Logging out removes the stored token as well as returning to LoginActivity.
        assertNull(token());
    }

    @Test
    public void endedSessionReturnsToLogin() throws Exception {
        // The port is kept so that a restarted backend listens where the app's base URL still
        // points.
        int port = URI.create(run.backend.baseUrl()).getPort();
        StandInBackend restarted = null;
        try {
            // Pass 0 ends the session on the server; pass 1 restarts the server. Both must lead to
            // the same expiry dialog.
            for (int way = 0; way < 2; way++) {
                // the login screen that opened the main one is finished: it is taken down, as Android does
                ActivityController<? extends Activity> start = run.launch();
                model(start.get()).setLogin("100200300");
                model(start.get()).setPassword("Olena2024");
                model(start.get()).submitLogin();
                Intent opened = AppRun.awaitStarted(start.get(), MainActivity.class);
                start.pause().stop().destroy();
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, opened).setup();
                AppRun.idle();
                if (way == 0) {
                    // the backend closes the session: the next call is answered with the error code "403"
                    HttpURLConnection c = (HttpURLConnection) new URL(run.backend.baseUrl() + "logout").openConnection();
                    c.setRequestMethod("POST");
                    // The saved token is sent as the JSESSIONID cookie, so this logout ends
                    // exactly the app's session.
                    c.setRequestProperty("Cookie", "JSESSIONID=" + token());
                    assertEquals(200, c.getResponseCode());
                } else {
                    // the backend restarts and knows no session: the next call is answered with HTTP 401
                    run.backend.stop();
                    // The new backend on the same port has no sessions, so the app's token is
                    // unknown to it.
                    restarted = StandInBackend.start(port);
                }
                // Opening the account screen makes the next request, and that request meets the
                // closed session.
                main.get().navigateTo(MenuPosition.ACCOUNT, false);
                AppRun.awaitDialogTexts(main.get().getString(com.pelremex.liberty.app.R.string.session_expired_title));
                // Confirming the dialog clears the token and starts LoginActivity with
                // LoginActivityCLEAR_INFO set to true.
                AppRun.clickInDialog(main.get().getString(StringRes.defaultButtonText));
                assertNull(token());
                Intent login = AppRun.awaitStarted(main.get(), LoginActivity.class);
                assertTrue(login.getBooleanExtra("LoginActivityCLEAR_INFO", false));
                // The main screen is closed so that the next pass starts from a fresh launch.
                main.close();
            }
        } finally {
            // The backend started in pass 1 is a separate instance from run.backend, so it is
            // stopped here.
            if (restarted != null) restarted.stop();
        }
    }

    @Test
    public void deepLinksLogInAndReachMain() throws Exception {
        // The link carries env, contract and pass as query parameters.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("libertylogin://login?env=prod&contract=100200300&pass=Olena2024"));
        // A release build leaves such a link at the login; a debug build logs in with it.
        ActivityController<LoginActivity> release = Robolectric.buildActivity(LoginActivity.class, link).setup();
        AppRun.idle();
        // With the build not marked debuggable, no activity starts and no token is saved.
        assertNull(shadowOf(release.get()).getNextStartedActivity());
        assertNull(token());
        // Setting FLAG_DEBUGGABLE makes the next LoginActivity built with the same link act as a
        // debug build.
        release.get().getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, link).setup();
        AppRun.awaitStarted(login.get(), MainActivity.class);
        assertNotNull(token());
        // a push's deep link is handed on to the main screen after login
        Activity pushed = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("deeplink", "myapp://menu_navigation?item=my_bill")).setup().get();
        // The main screen's intent carries the push link as its data string.
        assertEquals("myapp://menu_navigation?item=my_bill", AppRun.awaitStarted(pushed, MainActivity.class).getDataString());
    }

    @Test
    public void unconfirmedEmailIsVerifiedWithACode() throws Exception {
        Activity login = run.launch().get();
        // Ivan's unconfirmed address is replaced by a new one, which the contacts then show.
        FormScreenBinding form = emailForm(login, "100200302", "Ivan2024");
        AppRun.awaitTexts(login, "Confirm your email address", "I agree to the processing of my personal data", "Privacy policy", "Next");
        // Submit stays disabled until the agreement box is checked and an address is typed.
        assertFalse(form.submitButton.isEnabled());
        form.agreementCheckbox.setChecked(true);
        form.emailInput.setText("ivan.b2024@example.com");
        form.submitButton.performClick();
        AppRun.idle();
        // The first submit sends the address and reveals the code field; the second submit sends
        // the code.
        assertEquals(View.VISIBLE, form.codeInput.getVisibility());
        // The backend recorded a code for the new address, and that code is entered.
        form.codeInput.setText(run.backend.lastCode("ivan.b2024@example.com"));
        form.submitButton.performClick();
        Intent started = AppRun.awaitStarted(login, MainActivity.class);
        // The backend's record must now mark the e-mail as confirmed.
        assertTrue(run.backend.subscriberJson("100200302").contains("\"isEmailConfirm\":true"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        AppRun.idle();
        main.navigateToPosition(MenuPosition.CONTACTS, false);
        AppRun.awaitTexts(main, "ivan.b2024@example.com");
        // The name is matched exactly as the contacts screen shows it, including the two spaces.
        assertTrue(AppRun.texts(main.getWindow().getDecorView()).contains("Ivan  Bondar"));
    }
}
