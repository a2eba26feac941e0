/*
 * Drives the account screen end to end. It logs a subscriber in, switches the main screen to the
 * account menu item and waits for the balance and its groups. Tapping the withdrawn row must start
 * WithdrawnDuringMonthActivity, which is then built from that intent to check the month's total
 * and its charge rows.
 */
package com.pelremex.liberty.app.account;

import android.app.Activity;
import android.content.Intent;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.WithdrawnDuringMonthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import enums.MenuPosition;

/** The menu's account item: the balance and its groups, whose rows open the month's charges. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** The balance groups; the withdrawn row opens the month's charges, listed with their total. */
    @Test
    public void accountGroupsOpenTheMonthsCharges() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
            // Each expected string must equal a whole TextView or Compose text, so the amounts are
            // written with the exact signs and separators the screen uses.
            AppRun.awaitTexts(main.get(), "245.50", "Personal account", "+245,50", "154,50", "Withdrawn this month");
            AppRun.click(main.get(), "Withdrawn this month");
            Intent intent = AppRun.awaitStarted(main.get(), WithdrawnDuringMonthActivity.class);
            // Robolectric only records the started intent, so the screen is built by hand and
            // closed by the try block.
            try (ActivityController<WithdrawnDuringMonthActivity> screen = Robolectric.buildActivity(WithdrawnDuringMonthActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "400,00", "Internet 100", "200,00", "Digital TV Basic", "150,00");
            }
        } finally {
            run.stop();
        }
    }
}
