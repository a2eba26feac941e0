/*
 * Logs in, opens settings through MainActivity's navigation, opens a topic, switches one option
 * off, and checks both the saved subscriber JSON and the switch shown. Rows are found by their
 * text, so toggleBeside links a label to its switch, both before the tap and again after the save.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import app.analytics.EventLogger.EventType;
import app.ui.SettingsItemMapper;
import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Settings from the menu: the topics and the push switch, a topic's switches, one switched off, saved and logged. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void switchInTopicIsSaved() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.SETTINGS, false);
            AppRun.awaitTexts(activity, "Push", "How to receive the bill", "How to receive notices", "More options");
            AppRun.click(activity, "More options");
            AppRun.awaitTexts(activity, "Payment reminder", "Order status", "Order changes");
            CompoundButton order = toggleBeside(activity.getWindow().getDecorView(), "Order status");
            assertTrue(order.isChecked());
            order.performClick();
            AppRun.idle();
            // The option is saved under its topic and key joined by a slash, with false after the
            // tap.
            assertTrue(run.backend.subscriberJson("100200300").contains("\"additional_options/ad_smsorder\":false"));
            // Looked up again from the current view tree so the check reads the row shown after
            // the save, not just the instance clicked.
            assertTrue(!toggleBeside(activity.getWindow().getDecorView(), "Order status").isChecked());
            // the event the switch logs
            assertEquals(EventType.SETTINGS_ADDITIONAL_SERVICE_OFF, SettingsItemMapper.getSettingItem("additional_options", "ad_smsorder", false));
        } finally {
            run.stop();
        }
    }

    /** The switch in the row that shows the text. */
    private static CompoundButton toggleBeside(View view, String text) {
        // At a TextView with exactly the text, climbs its ancestors and returns the first
        // CompoundButton among the direct children of the nearest one that has any; e.g. a row
        // holding [label, switch] yields that switch.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (ViewGroup row = (ViewGroup) view.getParent(); row != null; row = (ViewGroup) row.getParent()) {
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i) instanceof CompoundButton) {
                        return (CompoundButton) row.getChildAt(i);
                    }
                }
            }
        }
        // Otherwise searches the children depth first, in order, so the first matching label in
        // tree order decides.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CompoundButton found = toggleBeside(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when no label with the text, or none with a switch near it, is found.
        return null;
    }
}
