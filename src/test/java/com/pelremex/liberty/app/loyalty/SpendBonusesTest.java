/*
 * Opens the bonuses tab of a logged-in subscriber and checks the spend field's validation on
 * screen only, without sending anything. 25 is not a multiple of ten, so the action button is
 * disabled and the error text is shown. 30 enables the button.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bonuses tab shows the balance; an amount that is no multiple of ten is refused, a multiple of ten is let through. */
@RunWith(RobolectricTestRunner.class)
public class SpendBonusesTest {
    @Test
    public void spendChecksTheAmount() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.navigateTo(MenuPosition.BONUS, false);
            AppRun.idle();
            View root = activity.getWindow().getDecorView();
            // The whole text list is the failure message, so a missing 350 shows what the screen
            // held instead.
            assertTrue(AppRun.texts(root).toString(), AppRun.texts(root).toString().contains("350"));
            TextInputLayout amount = root.findViewById(R.id.primaryInputLayout);
            View spend = root.findViewById(R.id.actionButton);
            amount.getEditText().setText("25");
            // idle lets the work posted by the text change finish before the button state is read.
            AppRun.idle();
            assertFalse(spend.isEnabled());
            assertTrue(AppRun.texts(root).contains(activity.getString(R.string.spendNotMultipleOfTenError)));
            amount.getEditText().setText("30");
            AppRun.idle();
            assertTrue(spend.isEnabled());
        } finally {
            run.stop();
        }
    }
}
