/*
 * One test opens the services menu, checks that the internet and TV service names are listed, and
 * clicks the internet row to reach its detail screen. find is shared with the other service tests:
 * it searches a view tree depth-first, in child order, and returns the first TextView whose text
 * equals the given string, or null.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity;

import java.util.List;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The services menu item lists the connected services; a base service row opens its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ServicesListTest {
    @Test
    public void servicesItemListsConnectedServicesAndOpensOne() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.idle();
            View root = main.get().getWindow().getDecorView();
            // All texts under the window are gathered at once, so both service names must be laid
            // out without scrolling.
            List<String> texts = AppRun.texts(root);
            assertTrue(texts.toString(), texts.contains("Internet 100") && texts.contains("Digital TV Basic"));

            View row = find(root, "Internet 100");
            // The name's TextView is not the clickable part, so the climb goes on to the first
            // ancestor with a click listener.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            Intent detail = AppRun.awaitStarted(main.get(), BaseServiceDetailsActivity.class);
            // The component class name is checked as well, so a subclass or another activity would
            // fail the test.
            assertEquals(BaseServiceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        } finally {
            run.stop();
        }
    }

    static View find(View view, String text) {
        // contentEquals compares the CharSequence itself, so styled text matches too; only an
        // exact, whole-text match counts.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched in index order and the first hit returns at once, so with
            // duplicate texts the earliest one in the tree wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
