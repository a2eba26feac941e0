/*
 * Tests ordering a mobile tariff with a funded balance, from the drawer through the tariff detail
 * to the success dialog. Each test starts a backend, edits one subscriber so that the order can go
 * through, and logs in. It then fills the activity's fields directly and clicks its buttons,
 * running the main looper after each step. The one-time codes are read back from the backend per
 * phone number, and the subscriber's stored JSON shows whether the order was made.
 */
package com.pelremex.liberty.app.alrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.main.MenuTest;
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Changing the mobile tariff when the balance is enough: phone, agreement and one-time code (or the consent and a simple code), order. */
@RunWith(RobolectricTestRunner.class)
public class AlrarelOrderTest {
    @Test
    public void agreementCodeAndOrderChangeTheTariff() throws Exception {
        AppRun run = petroWithMoney();
        try (ActivityController<? extends Activity> main = run.login("100200301", "Petro2024")) {
            AlrarelTmActivity activity = buy(main.get(), "Smart", "More Internet for the phone");

            // The number of the mobile line; the tariff has no consent price, so the number alone enables the button.
            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0931234567");
            // Clicking submits the number, and the idle lets the backend's answer put the
            // subscriber's name on the screen.
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            assertTrue(String.join(" ", AppRun.texts(activity.getWindow().getDecorView())).contains("Shevchenko Petro Mykolaiovych"));
            ((CheckBox) activity.findViewById(R.id.checkoutCheckBox)).setChecked(true);
            activity.findViewById(R.id.checkoutButton).performClick();
            AppRun.idle();

            // The code sent to that number is read from the backend, so the test needs no message.
            // Entering it and clicking again must store the new tariff code on the subscriber.
            String code = run.backend.lastCode("0931234567");
            ((EditText) activity.findViewById(R.id.secondInput)).setText(code);
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            assertTrue(run.backend.subscriberJson("100200301"), run.backend.subscriberJson("100200301").contains("\"tmCode\":\"life-smart\""));

            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0671112233");
            // Entering another number and clicking leads to the success dialog, whose positive
            // button must then finish the activity.
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            AppRun.awaitDialogTexts(activity.getString(R.string.ALRAREL_ORDER_SUCCESS));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.idle();
            assertTrue(activity.isFinishing());
        } finally {
            run.stop();
        }
    }

    @Test
    public void homeTariffConsentSimpleCodeAndOrder() throws Exception {
        AppRun run = petroWithMoney();
        try (ActivityController<? extends Activity> main = run.login("100200301", "Petro2024")) {
            AlrarelTmActivity activity = buy(main.get(), "Home + mobile", "Home Internet with a mobile line");

            // This tariff needs a technician: the consent shows its price, the number alone leaves the button off,
            // and the subscriber's own number gets a four-digit code.
            CheckBox consent = activity.findViewById(R.id.checkBox);
            // The consent label carries the installation price, so its text is checked for the
            // amount.
            assertTrue(consent.getText().toString(), consent.getText().toString().contains("150.0 UAH"));
            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0931234567");
            assertFalse(activity.findViewById(R.id.mainButton).isEnabled());
            consent.setChecked(true);
            assertTrue(activity.findViewById(R.id.mainButton).isEnabled());
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();

            ((EditText) activity.findViewById(R.id.secondInputEditText)).setText(run.backend.lastCode("0671112233"));
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            // A landline with a mobile code further in is refused, and nothing is ordered.
            String before = run.backend.subscriberJson("100200301");
            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0441230675");
            activity.findViewById(R.id.mainButton).performClick();
            // awaitDialogTexts polls the looper until the dialog shows, so no explicit idle is
            // needed after this click.
            AppRun.awaitDialogTexts(activity.getString(R.string.ALRAREL_WRONG_PHONE));
            // The subscriber's JSON is compared with the copy taken before, so any change caused
            // by the refused number fails the test.
            assertEquals(before, run.backend.subscriberJson("100200301"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0671112233");
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.awaitDialogTexts(activity.getString(R.string.ALRAREL_ORDER_SUCCESS));
        } finally {
            run.stop();
        }
    }

    /** Petro has the mobile line; here his e-mail is confirmed and a payment has come in. */
    private static AppRun petroWithMoney() {
        // withBackend starts a fresh backend for each test, so the edits below touch only this
        // run's data.
        AppRun run = AppRun.withBackend();
        run.backend.edit("100200301", sub -> {
            sub.getAsJsonObject("profile").addProperty("emailPrime", "petro.s@example.com");
            sub.getAsJsonObject("profile").addProperty("isEmailConfirm", true);
            // These edits reach the backend's copy before login, so the app reads the confirmed
            // e-mail and the balance of 2000 from its first answers.
            sub.getAsJsonObject("account").addProperty("balance", 2000);
        });
        return run;
    }

    /** Opens the mobile tariffs from the drawer, the tariff's detail, and taps buy. */
    private static AlrarelTmActivity buy(Activity main, String tariff, String description) throws Exception {
        // The drawer must be open for the menu item to show, since tap refuses views that are not
        // shown.
        MenuTest.openDrawer(main);
        AppRun.tap(main.findViewById(R.id.navigationAlrarel));
        Intent intent = AppRun.awaitStarted(main, AlrarelTmActivity.class);
        // Robolectric only records the started activity, so it is built and set up from the
        // captured intent.
        AlrarelTmActivity activity = Robolectric.buildActivity(AlrarelTmActivity.class, intent).setup().get();
        AppRun.click(activity, tariff);
        // The description is awaited first so that the buy button belongs to the tariff that was
        // opened.
        AppRun.awaitTexts(activity, description);
        activity.findViewById(res.ViewIds.screenButton).performClick();
        AppRun.idle();
        return activity;
    }
}
