package com.pelremex.liberty.app.alrarel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import enums.MenuPosition;

/** Changing the mobile tariff when the balance is enough: phone, agreement, one-time code, order. */
@RunWith(RobolectricTestRunner.class)
public class AlrarelOrderTest {
    @Test
    public void agreementCodeAndOrderChangeTheTariff() throws Exception {
        AppRun run = AppRun.withBackend();
        // Petro has the mobile line; here his e-mail is confirmed and a payment has come in.
        run.backend.edit("100200301", sub -> {
            sub.getAsJsonObject("profile").addProperty("emailPrime", "petro.s@example.com");
            sub.getAsJsonObject("profile").addProperty("isEmailConfirm", true);
            sub.getAsJsonObject("account").addProperty("balance", 2000);
        });
        try (ActivityController<? extends Activity> main = run.login("100200301", "Petro2024")) {
            app.prefs.SharedPrefsSource.companion.getPrefs(RuntimeEnvironment.getApplication()).edit()
                    .putString("phone", "0931234567").commit();
            ((MainActivity) main.get()).navigateToPosition(MenuPosition.ALRAREL, false);
            Intent intent = AppRun.awaitStarted(main.get(), AlrarelTmActivity.class);
            ActivityController<AlrarelTmActivity> tm = Robolectric.buildActivity(AlrarelTmActivity.class, intent).setup();
            AlrarelTmActivity activity = tm.get();
            AppRun.click(activity, "Smart");
            AppRun.awaitTexts(activity, "More Internet for the phone");
            activity.findViewById(res.ViewIds.screenButton).performClick();
            AppRun.idle();

            // The number of the mobile line; the tariff has no consent price, so the number alone enables the button.
            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0931234567");
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            ((CheckBox) activity.findViewById(R.id.checkoutCheckBox)).setChecked(true);
            activity.findViewById(R.id.checkoutButton).performClick();
            AppRun.idle();

            String code = run.backend.lastCode("0931234567");
            ((EditText) activity.findViewById(R.id.secondInput)).setText(code);
            activity.findViewById(R.id.mainButton).performClick();
            AppRun.idle();
            assertTrue(run.backend.subscriberJson("100200301"), run.backend.subscriberJson("100200301").contains("\"tmCode\":\"life-smart\""));

            ((EditText) activity.findViewById(R.id.inputEditText)).setText("0671112233");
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
}
