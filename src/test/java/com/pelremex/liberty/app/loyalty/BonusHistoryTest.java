/*
 * Walks the bonus history drill-down using text clicks. After the bonus section opens, the second
 * tab is selected. The year shows its months, and a month shows its start balance, earnings and
 * end balance. The earned total lists its entries, and the month header returns to the months.
 * Each step waits with awaitTexts, because every level loads before its texts appear.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import enums.MenuPosition;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The history tab: a year opens its months, a month its balance and bonuses, and the footer goes back to the months. */
@RunWith(RobolectricTestRunner.class)
public class BonusHistoryTest {
    @Test
    public void yearMonthDetailAndBack() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.navigateTo(MenuPosition.BONUS, false);
            // History must be shown before the tab is selected, so the tab layout is ready.
            AppRun.awaitTexts(activity, "History");
            ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
            AppRun.click(activity, "2026");
            AppRun.awaitTexts(activity, "October", "November", "December");
            AppRun.click(activity, "November");
            // November: 250 at the start, 50 + 100 earned, 400 at the end.
            AppRun.awaitTexts(activity, "Balance at the start of the month", "250 bonuses", "Earned", "150 bonuses", "400 bonuses");
            // Clicking the earned total lists the entries it adds up.
            AppRun.click(activity, "150 bonuses");
            AppRun.awaitTexts(activity, "Payment in time", "HD package connected");
            // The month header is the way back to the list of months.
            AppRun.click(activity, "November 2026");
            List<String> months = AppRun.awaitTexts(activity, "October", "November", "December");
            // Earned appears only in the month detail, so its absence shows the detail has closed.
            assertTrue(months.toString(), !months.contains("Earned"));
        } finally {
            run.stop();
        }
    }
}
