/*
 * Drives the app against a test backend through one logged-in session. The home screen's payment
 * prompt is captured right after login and kept open while the tariff upgrade screen is started,
 * completed and closed; only then is the prompt's submit button pressed. The upgrade runs from the
 * launcher through the check box and the action button to the low balance notice. The notice's pay
 * button fires a view intent whose deep link is fed back into the main activity. A recursive
 * helper finds the check box, which the test reaches without an id.
 */
package com.pelremex.liberty.app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.enums.ServiceType;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity;
import com.pelremex.liberty.app.ui.activities.services.UpgradeBaseServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import resources.ViewIds;

/** The top-up prompts: the home's payment dialog and the low balance notice after a change of tariff. */
@RunWith(RobolectricTestRunner.class)
public class TopUpPromptsTest {
    /**
     * A tariff over the balance is changed with the low balance notice (full width), whose pay opens the bill
     * and closes the screen; the home's payment prompt opens the top-up.
     */
    @Test
    public void lowBalanceNoticeAndPaymentPromptLeadToPaying() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The latest dialog right after login is the home's payment prompt. It is held in a
            // local because later dialogs replace it as the latest one, and it is clicked at the
            // very end.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(AppRun.texts(prompt.getWindow().getDecorView()).contains("Top up your account"));

            UpgradeBaseServiceActivity.LAUNCHER.start(main.get(), "tm-dtv-max", ServiceType.DTV, 1);
            // The launcher only records the started intent on the main activity, so the upgrade
            // screen is built from that intent by hand.
            Intent intent = AppRun.awaitStarted(main.get(), UpgradeBaseServiceActivity.class);
            try (ActivityController<UpgradeBaseServiceActivity> upgrade = Robolectric.buildActivity(UpgradeBaseServiceActivity.class, intent).setup()) {
                AppRun.awaitTexts(upgrade.get(), "Top up 4.50 UAH to switch to this service");
                // The first visible check box in the screen's tree is ticked before the action
                // button is clicked.
                checkBox(upgrade.get().getWindow().getDecorView()).setChecked(true);
                upgrade.get().findViewById(ViewIds.actionButton).performClick();
                // Lets queued work run so the backend answer arrives and the notice is shown
                // before it is read as the latest dialog.
                AppRun.idle();
                Dialog notice = ShadowDialog.getLatestDialog();
                assertTrue(AppRun.texts(notice.getWindow().getDecorView()).contains("The tariff is changed to Digital TV Max. Top up 4.50 UAH so that it stays on"));
                // MATCH_PARENT is the full width the notice must have.
                assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, notice.getWindow().getAttributes().width);
                notice.findViewById(ViewIds.actionButton).performClick();
                Intent bill;
                // Other activities may have been recorded before the bill, so started intents are
                // dropped until the ACTION_VIEW one is reached.
                do {
                    bill = shadowOf(upgrade.get()).getNextStartedActivity();
                } while (!Intent.ACTION_VIEW.equals(bill.getAction()));
                assertEquals("myapp://menu_navigation?item=my_bill", bill.getDataString());
                // The pay button both starts the bill and finishes the upgrade screen.
                assertTrue(upgrade.get().isFinishing());
                ((MainActivity) main.get()).openDeepLink(bill.getDataString());
                // The deep link opens the bill inside the main activity, recognised by its
                // "Payment history" text.
                AppRun.awaitTexts(main.get(), "Payment history");
            }

            // The prompt kept from login still answers clicks after the upgrade screen is closed;
            // its submit button starts the payment systems screen.
            prompt.findViewById(ViewIds.submitButton).performClick();
            AppRun.awaitStarted(main.get(), PaymentSystemsActivity.class);
        } finally {
            run.stop();
        }
    }

    /**
     * Depth-first search in child order that returns the first visible CheckBox, or null when
     * there is none. Visibility is checked only on the check box itself, so the children of a
     * hidden group are still searched.
     */
    private static CheckBox checkBox(View view) {
        if (view instanceof CheckBox && view.getVisibility() == View.VISIBLE) {
            return (CheckBox) view;
        }
        // The ViewGroup test sits in the loop condition, so a plain view runs zero iterations and
        // falls through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox found = checkBox(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
