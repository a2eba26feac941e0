/*
 * Changes the mobile number on the contacts screen. A nine-digit number leaves the confirm button
 * disabled. A ten-digit one is sent, and after a notice the code dialog opens; it gets the code
 * the backend recorded for that number. The test then waits for the formatted number on screen and
 * checks that the backend's subscriber JSON stores it unformatted. Finally it checks that the
 * footer, and the clipboard filled by its icon, still hold the number known at login.
 */
package com.pelremex.liberty.app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import enums.MenuPosition;

/** A new mobile number in the contacts: checked, sent, confirmed with the SMS code, the profile reloaded. */
@RunWith(RobolectricTestRunner.class)
public class ContactsEditTest {
    @Test
    public void newMobileNumberIsConfirmedBySms() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateToPosition(MenuPosition.CONTACTS, false);
            // The full name appearing shows that the profile has loaded, so the edit button acts
            // on real data.
            AppRun.awaitTexts(activity, "Olena Ivanivna Kovalenko");
            activity.findViewById(R.id.mobilePhoneEdit).performClick();
            EditText phone = activity.findViewById(R.id.phone);
            // A nine-digit number is one digit short, so the confirm control stays disabled.
            phone.setText("067123456");
            assertFalse(activity.findViewById(R.id.tvConfirmCorrection).isEnabled());
            phone.setText("0671234567");
            activity.findViewById(R.id.tvConfirmCorrection).performClick();

            // The pre-SMS notice; closing it opens the code dialog.
            AppRun.clickInDialog("OK");
            AppRun.awaitDialogTexts("Enter the code we sent by SMS to 0671234567");
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.smsConfirmCode)).setText(run.backend.lastCode("0671234567"));
            // The code is sent with the dialog's confirm button rather than by a text click.
            ShadowDialog.getLatestDialog().findViewById(R.id.smsConfirmButton).performClick();
            // The screen shows the number formatted, so only its formatted tail is matched.
            AppRun.awaitTexts(activity, "067)123-45-67");
            // The backend keeps the digits only, under cellNumber.
            assertTrue(run.backend.subscriberJson("100200300").contains("\"cellNumber\":\"0671234567\""));

            // The footer keeps the number the login learnt from the profile; its icon copies it.
            activity.findViewById(R.id.progressIcon).performClick();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The footer is not refreshed by the change: it still holds the number from login.
            assertEquals("0501234567", ((android.widget.TextView) activity.findViewById(R.id.progressFooter)).getText().toString());
            // The clip's first item must be the same footer number the icon copied.
            assertEquals("0501234567", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        } finally {
            run.stop();
        }
    }
}
