/*
 * Checks that the offers deep link opens OffersTabsFragment in the content frame, with the tab
 * layout and the ViewPager2 both at index 1. From the first tab an offer row starts
 * OfferDetailsActivity, which is built from its intent while the main activity is paused, as it
 * would be behind it. Taking part shows a dialog and starts a VIEW intent for the offer's link,
 * and OK finishes the details screen. Going to main and back through deep links then lists the
 * joined offer next to the earlier one.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.offers.OfferDetailsActivity;

import offers.OffersTabsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A deep link to the subscriber's offers opens the offers tabs with the second tab ("My offers")
 * chosen, listing them; an offer of the first tab opens its details, where taking part opens its
 * link, and it then shows under "My offers".
 */
@RunWith(RobolectricTestRunner.class)
public class OffersTabsTest {
    @Test
    public void deepLinkChoosesMyOffers() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.openDeepLink("liberty://offers/my");
            AppRun.awaitTexts(activity, "All offers", "My offers", "January at half price", "2027-01-31");
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(OffersTabsFragment.class, shown.getClass());
            // Tab and page are checked separately: the selected tab and the pager position are two
            // views that must agree.
            assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
            assertEquals(1, ((ViewPager2) activity.findViewById(R.id.host)).getCurrentItem());

            ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(0).view.performClick();
            AppRun.click(activity, "Bring a friend");
            Intent intent = AppRun.awaitStarted(activity, OfferDetailsActivity.class);
            // Pausing main matches the details screen covering it; main is resumed only after the
            // try block has closed the details controller.
            main.pause();
            try (ActivityController<OfferDetailsActivity> details = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup()) {
                AppRun.click(details.get(), "Take part");
                AppRun.awaitDialogTexts("You take part in Bring a friend");
                Intent link = shadowOf(details.get()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, link.getAction());
                assertEquals("https://www.example.com/friend", link.getDataString());
                AppRun.clickInDialog("OK");
                // isFinishing shows that the dialog's OK finished the details screen.
                assertTrue(details.get().isFinishing());
            }
            main.resume();
            // Opening main first moves away from the offers screen, so the following offers link
            // shows the list as it stands after joining.
            activity.openDeepLink("liberty://main");
            AppRun.awaitTexts(activity, "Top up");
            activity.openDeepLink("liberty://offers/my");
            // Both offers must now be listed with their end dates, the earlier one and the one
            // just joined.
            AppRun.awaitTexts(activity, "January at half price", "2027-01-31", "A free month for two", "31.03.2027");
        } finally {
            run.stop();
        }
    }
}
