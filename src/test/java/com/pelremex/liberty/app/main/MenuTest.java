/*
 * Checks drawer navigation and back handling in MainActivity. The first test pairs each drawer row
 * id with the simple class name of the fragment it must put in the content frame. For each pair it
 * opens the drawer by tapping the action bar's menu icon, taps the row, and checks both the
 * fragment and that the row is no longer shown. The second test checks the unread count on the
 * bell and the deep links to offers and notifications, each followed by back to home. It also
 * checks the TV link's store intent and back on home: the first press shows the exit toast and
 * keeps the activity, and the second finishes it.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A tap on each drawer row opens its screen in the content frame and closes the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachMenuItemOpensItsScreen() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            FragmentActivity activity = (FragmentActivity) main.get();
            assertEquals("MainFragment", shown(activity));
            // items and screens are parallel arrays: an entry added to one must go into the other
            // at the same index, or the loop compares against the wrong name or runs past the end
            // of screens.
            int[] items = {R.id.navigationAccount, R.id.navigationServices, R.id.navigationApplications,
                    R.id.navigationOffers, R.id.navigationContacts, R.id.navigationSupport, R.id.navigationTechDoc,
                    R.id.navigationServiceCenters, R.id.navigationSettings, R.id.navigationBonuses, R.id.navigationMain};
            String[] screens = {"AccountFragment", "TabsFragment", "ApplicationsFragment", "OffersTabsFragment",
                    "ProfileFragment", "SupportFragment", "WebViewFragment", "OfficesMapFragment", "SettingsFragment",
                    "LoyaltyDescriptionFragment", "MainFragment"};
            for (int i = 0; i < items.length; i++) {
                openDrawer(activity);
                AppRun.tap(activity.findViewById(items[i]));
                assertEquals(screens[i], shown(activity));
                // A closed drawer is off screen, so its row reports not shown; this confirms the
                // tap closed it.
                assertFalse(activity.findViewById(items[i]).isShown());
                // On the contacts screen the action bar must hold exactly one text, the Contacts
                // title.
                if (items[i] == R.id.navigationContacts) {
                    assertEquals(List.of("Contacts"), AppRun.texts(activity.findViewById(R.id.composeView)));
                }
            }
            // Olena has no mobile line, so the drawer has no mobile tariff row (AlrarelOrderTest taps Petro's).
            openDrawer(activity);
            assertFalse(activity.findViewById(R.id.navigationAlrarel).isShown());
        } finally {
            run.stop();
        }
    }

    /** Opens the drawer as a user does: a tap on the menu icon at the start of the action bar. */
    public static void openDrawer(Activity activity) throws InterruptedException {
        View bar = activity.findViewById(R.id.composeView);
        // The tap lands at half the bar's height on both axes, the centre of a square as tall as
        // the bar at its start; for a bar 56 pixels tall that is (28, 28).
        AppRun.tap(bar, bar.getHeight() / 2f, bar.getHeight() / 2f);
    }

    private static String shown(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Returns null when nothing is in the content frame, so assertEquals reports a mismatch
        // instead of throwing.
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /**
     * The bell shows the unread count; a deep link opens a menu screen or the notifications and
     * back returns home; the TV app link opens the store; back on the account returns home, where
     * back twice leaves.
     */
    @Test
    public void deepLinksActionBarAndBackTwice() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            // Waits for the unread count to appear and checks that the first text returned is that
            // count, 1.
            assertEquals("1", AppRun.awaitTexts(activity, "1").get(0));
            String[] links = {"liberty://offers", "liberty://notifications"};
            String[] screens = {"OffersTabsFragment", "PushNotificationsFragment"};
            for (int i = 0; i < links.length; i++) {
                activity.openDeepLink(links[i]);
                // A deep link can switch the fragment several looper turns later, so up to 20
                // idles are tried before the check.
                for (int tries = 0; tries < 20 && !screens[i].equals(shown(activity)); tries++) {
                    AppRun.idle();
                }
                assertEquals(screens[i], shown(activity));
                activity.onBackPressed();
                AppRun.idle();
                assertEquals("MainFragment", shown(activity));
            }

            activity.openDeepLink("myapp://menu_navigation?item=tv");
            // The TV link leaves the fragment as it is and starts an intent for the store, read
            // back from the shadow's started intents.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals("market://details?id=com.azdio.voliatv", String.valueOf(store.getData()));

            openDrawer(activity);
            AppRun.tap(activity.findViewById(R.id.navigationAccount));
            AppRun.awaitTexts(activity, "Personal account");
            // Back from the account screen returns to home rather than leaving the app.
            activity.onBackPressed();
            AppRun.idle();
            assertEquals("MainFragment", shown(activity));
            activity.onBackPressed();
            // The first back on home does not leave; it only shows the press-back-to-exit toast.
            assertEquals(activity.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // A second back straight after the toast finishes the activity.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
        } finally {
            // stop sits in finally so the backend shuts down even when a check in the loops fails.
            run.stop();
        }
    }
}
