/*
 * Drives the bonuses tab of a logged-in MainActivity against the test backend and checks each
 * action by reading the subscriber's JSON back from it. The earning rows are checked by what they
 * start: an in-app payment screen for one, an intent carrying a link for the other. The discount
 * and spending steps type into input layouts, let the main looper run with AppRun.idle, click, and
 * then compare the backend balance. The balance carries over between steps: 350 at login, 250
 * after the 100-bonus discount, 220 after spending 30.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The bonuses tab: the ways to earn (one opens its page, one its link), the services for bonuses, a discount bought with bonuses, bonuses spent. */
@RunWith(RobolectricTestRunner.class)
public class BonusesTabTest {
    @Test
    public void eventsServicesAndDiscount() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.navigateTo(MenuPosition.BONUS, false);
            // Waiting for all of these texts first means the tab's data has arrived from the
            // backend before any row is clicked.
            AppRun.awaitTexts(activity, "Pay in time", "+50", "Rate the Internet", "Antivirus", "300 bonuses");
            AppRun.click(activity, "Pay in time");
            AppRun.awaitStarted(activity, PaymentSystemsActivity.class);
            AppRun.click(activity, "Rate the Internet");
            // The link row starts an intent rather than an in-app screen, so the check is on that
            // intent's data string.
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals("https://www.example.com/rate-internet", link.getDataString());

            View root = activity.getWindow().getDecorView();
            ((TextInputLayout) root.findViewById(R.id.secondaryInputLayout)).getEditText().setText("100");
            // idle lets the field's change handling run; the discount field then shows 100 bonuses
            // at ten bonuses per unit, so 10.
            AppRun.idle();
            assertEquals("10 " + activity.getString(R.string.discountUnit), ((TextInputLayout) root.findViewById(R.id.promoInputLayout)).getEditText().getText().toString());
            root.findViewById(R.id.promoButton).performClick();
            AppRun.idle();
            String state = run.backend.subscriberJson("100200300");
            // Passing the JSON as the message shows the whole subscriber state if the check fails;
            // 350 minus the 100 bonuses gives 250.
            assertTrue(state, state.contains("\"bonusAmount\":250") && state.contains("\"eventType\":\"LOYALTY_DISCOUNT\""));

            // Spending (the amount checks are SpendBonusesTest's): 30 bonuses are sent.
            ((TextInputLayout) root.findViewById(R.id.primaryInputLayout)).getEditText().setText("30");
            AppRun.idle();
            root.findViewById(R.id.actionButton).performClick();
            AppRun.idle();
            // 250 minus 30 gives 220, so both deductions must have reached the backend.
            assertTrue(run.backend.subscriberJson("100200300").contains("\"bonusAmount\":220"));
        } finally {
            // stop sits in finally so the backend is shut down even when an assertion throws.
            run.stop();
        }
    }
}
