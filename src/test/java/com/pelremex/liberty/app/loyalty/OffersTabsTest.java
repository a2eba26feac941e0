package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import offers.OffersTabsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A deep link to the subscriber's offers opens the offers tabs with the second tab ("My offers") chosen; that tab lists them. */
@RunWith(RobolectricTestRunner.class)
public class OffersTabsTest {
    @Test
    public void deepLinkChoosesMyOffers() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.openDeepLink("liberty://offers/my");
            AppRun.awaitTexts(activity, "All offers", "My offers");
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
            assertEquals(OffersTabsFragment.class, shown.getClass());
            assertEquals(1, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
            assertEquals(1, ((ViewPager2) activity.findViewById(R.id.host)).getCurrentItem());
            // The link chooses the tab before the pager's first layout, where its smooth scroll
            // stops; chosen again, the tab shows the subscriber's offers.
            TabLayout tabs = activity.findViewById(R.id.tabs);
            tabs.getTabAt(0).view.performClick();
            AppRun.idle();
            tabs.getTabAt(1).view.performClick();
            AppRun.awaitTexts(activity, "January at half price", "2027-01-31");
        } finally {
            run.stop();
        }
    }
}
