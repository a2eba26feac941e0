/*
 * Checks the home screen of the subscriber with contract 100200300 after login. The first test
 * waits for the name and bonus texts, then checks profile, address, balance and bonuses in the
 * returned list of screen texts. The second test uses the payment dialog that appears at start to
 * open the payment systems. It then opens the special offer dialog fragment, finds it by tag,
 * checks its phone form, confirms, and polls the backend until the tariff is replaced.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** After login the home screen shows the subscriber's profile, balance and bonus cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsProfileAndBalance() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The returned list is checked for the other texts only after both awaited texts are
            // present, so the data has loaded.
            List<String> texts = AppRun.awaitTexts(main.get(), "Olena Kovalenko", "350 bonuses");
            assertTrue(texts.toString(), texts.contains("Olena Kovalenko"));
            assertTrue(texts.toString(), texts.contains("Kyiv, Khreshchatyk St. 10, apt. 5"));
            assertTrue(texts.toString(), texts.contains("245.50 UAH"));
            assertTrue(texts.toString(), texts.contains("350 bonuses"));
        } finally {
            run.stop();
        }
    }

    /**
     * With less than the month's cost on the account the payment banner's dialog opens the payment
     * systems; a special offer with a phone request shows the phone form and its confirm replaces
     * the tariff at the backend.
     */
    @Test
    public void paymentBannerAndSpecialOffer() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            FragmentActivity activity = (FragmentActivity) main.get();
            // Waiting for the offer text first gives the home screen time to show the payment
            // dialog, which getLatestDialog then returns.
            AppRun.awaitTexts(activity, "Speed up to 1 Gbit/s");
            Dialog banner = ShadowDialog.getLatestDialog();
            banner.findViewById(R.id.submitButton).performClick();
            AppRun.awaitStarted(activity, PaymentSystemsActivity.class);

            AppRun.click(activity, "Speed up to 1 Gbit/s");
            // The dialog fragment is looked up by the tag it was shown with; requireDialog and
            // requireView throw if it has none.
            DialogFragment offer = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SpecialOfferForMoneyDialogFragment");
            List<String> form = AppRun.texts(offer.requireDialog().getWindow().getDecorView());
            assertTrue(form.toString(), form.contains(activity.getString(R.string.special_offer_for_money_enter_phone)));
            offer.requireView().findViewById(R.id.confirmButton).performClick();
            // The tariff change can take several looper turns, so up to 30 idles are tried; the
            // assertion after the loop reports it if it never arrives.
            for (int i = 0; i < 30 && !run.backend.subscriberJson("100200300").contains("tm-inet-1000"); i++) {
                AppRun.idle();
            }
            assertTrue(run.backend.subscriberJson("100200300").contains("tm-inet-1000"));
        } finally {
            run.stop();
        }
    }
}
