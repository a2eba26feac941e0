/*
 * Checks buying a loyalty service with bonuses from the bonuses tab of a logged-in subscriber.
 * Clicking an offer row starts DetailLoyalOfferActivity, and its intent is then built into a live
 * activity with Robolectric so its screen can be driven. The first test confirms the spend in a
 * dialog and reads the backend: 350 minus 300 leaves 50, and the antivirus option becomes active.
 * The second test edits the backend subscriber before login so the fixed IP offer has no MAC
 * address to bind to. It then checks that the detail screen hides the MAC list and disables the
 * action.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.loyal.DetailLoyalOfferActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A service for bonuses opens its detail; connecting it asks for confirmation, then spends the bonuses. */
@RunWith(RobolectricTestRunner.class)
public class BuyForBonusesTest {
    @Test
    public void buyAServiceForBonuses() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.navigateTo(MenuPosition.BONUS, false);
            AppRun.click(activity, "Antivirus");
            Intent intent = AppRun.awaitStarted(activity, DetailLoyalOfferActivity.class);
            // Robolectric only records the started intent, so the detail screen is created from it
            // here; setup takes it through create, start and resume.
            DetailLoyalOfferActivity detail = Robolectric.buildActivity(DetailLoyalOfferActivity.class, intent).setup().get();
            AppRun.awaitTexts(detail, "Antivirus", "300 bonuses", "Protection for three devices.", "Fixed IP address");
            AppRun.click(detail, detail.getString(R.string.loyalty_connect));
            // getLatestDialog returns the most recently shown dialog, which here is the
            // confirmation opened by the connect button.
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(AppRun.texts(confirm.getWindow().getDecorView()).contains("Spend 300 bonuses on Antivirus?"));
            // The secondary button confirms the spend; idle then lets the request and its reply be
            // handled before the backend is read.
            confirm.findViewById(R.id.secondaryButton).performClick();
            AppRun.idle();
            String state = run.backend.subscriberJson("100200300");
            // The option is matched by its uid and status in one string, so an antivirus entry in
            // any other status would not pass.
            assertTrue(state, state.contains("\"bonusAmount\":50") && state.contains("{\"uid\":\"opt-antivirus\",\"status\":\"ACTIVE\""));
        } finally {
            run.stop();
        }
    }

    /** A fixed IP needs one of the subscriber's MAC addresses: with none the list is hidden and it cannot be connected. */
    @Test
    public void fixedIpWithNoMacCannotBeBought() throws Exception {
        AppRun run = AppRun.withBackend();
        // Done elsewhere: the fixed IP was switched off and the MAC addresses removed.
        run.backend.edit("100200300", subscriber -> {
            subscriber.add("optional", new JsonArray());
            subscriber.add("macs", new JsonArray());
        });
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.navigateTo(MenuPosition.BONUS, false);
            AppRun.click(activity, "Fixed IP address");
            Intent intent = AppRun.awaitStarted(activity, DetailLoyalOfferActivity.class);
            DetailLoyalOfferActivity detail = Robolectric.buildActivity(DetailLoyalOfferActivity.class, intent).setup().get();
            AppRun.awaitTexts(detail, "Fixed IP address", "500 bonuses");
            // isShown is false when the view or any ancestor is not visible, so this holds however
            // the list is hidden.
            assertFalse(detail.findViewById(R.id.loyalHeaderMac).isShown());
            assertFalse(detail.findViewById(R.id.loyalHeaderAction).isEnabled());
        } finally {
            run.stop();
        }
    }
}
