package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Every drawer item opens its screen in the content frame; the mobile tariff item opens its activity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            FragmentActivity activity = (FragmentActivity) main.get();
            assertEquals("MainFragment", shown(activity));
            int[] items = {R.id.navigationAccount, R.id.navigationServices, R.id.navigationApplications,
                    R.id.navigationOffers, R.id.navigationContacts, R.id.navigationSupport, R.id.navigationTechDoc,
                    R.id.navigationServiceCenters, R.id.navigationSettings, R.id.navigationBonuses, R.id.navigationMain};
            String[] screens = {"AccountFragment", "TabsFragment", "ApplicationsFragment", "OffersTabsFragment",
                    "ProfileFragment", "SupportFragment", "WebViewFragment", "OfficesMapFragment", "SettingsFragment",
                    "LoyaltyDescriptionFragment", "MainFragment"};
            for (int i = 0; i < items.length; i++) {
                activity.findViewById(items[i]).performClick();
                AppRun.idle();
                assertEquals(screens[i], shown(activity));
            }
            activity.findViewById(R.id.navigationAlrarel).performClick();
            AppRun.awaitStarted(activity, AlrarelTmActivity.class);
        } finally {
            run.stop();
        }
    }

    private static String shown(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /**
     * The bell shows the unread count; a deep link opens a menu screen under its title and back
     * returns home; the TV app link opens the store; at home back twice leaves.
     */
    @Test
    public void deepLinksActionBarAndBackTwice() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            assertEquals("1", AppRun.awaitTexts(activity, "1").get(0));
            activity.openDeepLink("liberty://offers");
            for (int i = 0; i < 20 && !"OffersTabsFragment".equals(shown(activity)); i++) {
                AppRun.idle();
            }
            assertEquals("OffersTabsFragment", shown(activity));
            activity.onBackPressed();
            AppRun.idle();
            assertEquals("MainFragment", shown(activity));

            activity.openDeepLink("myapp://menu_navigation?item=tv");
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.azdio.voliatv", String.valueOf(store.getData()));

            activity.onBackPressed();
            assertEquals(activity.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            run.stop();
        }
    }
}
