/*
 * One test walks the services list from the internet row up to its RecyclerView, then scrolls
 * position by position until it has seen both the internet rate-us row and the TV one. It opens
 * the internet rating screen from that row and builds it from the recorded intent. It fills three
 * sliders and two radio groups, checking that submit stays disabled while the second group is
 * unanswered. Finally it checks the thank-you text and the exact answers stored by the backend.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.RateUsActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The services list has rate-us rows for the TV and the internet; the internet one opens the internet review form, sent once both questions are answered; the answer shows on the success page. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    @Test
    public void sendsTheInternetReview() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.awaitTexts(main.get(), "Internet 100");
            View row = ServicesListTest.find(main.get().getWindow().getDecorView(), "Internet 100");
            // Climbs parents until the RecyclerView; if the row sat outside one, the climb would
            // reach a non-View parent and the cast would throw.
            while (!(row instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            RecyclerView list = (RecyclerView) row;
            String title = main.get().getString(R.string.rateUsTitle);
            String tvTitle = main.get().getString(R.string.rateUsTvTitle);
            // row is reused to hold the rate-us row, so it is cleared before the search.
            row = null;
            boolean tv = false;
            // The loop stops once the rate-us row is found and the TV title has been seen, or when
            // the positions run out; row holds whatever was found at the last scroll.
            for (int i = 0; (row == null || !tv) && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                row = ServicesListTest.find(list, title);
                // tv is OR-ed in, so once the TV title has been seen it stays true after that row
                // scrolls away.
                tv |= ServicesListTest.find(list, tvTitle) != null;
            }
            // The TV service's type is one the TV review takes, so it has a row of its own.
            assertTrue(tv);
            // The click goes by title text, while the list is still scrolled where the loop left
            // it.
            AppRun.click(main.get(), title);
            Intent intent = AppRun.awaitStarted(main.get(), RateUsActivity.class);
            try (ActivityController<RateUsActivity> rate = Robolectric.buildActivity(RateUsActivity.class, intent).setup()) {
                AppRun.idle();
                // The root view of the submit button is used as the form, so the sliders and
                // groups are searched across the whole window.
                View form = rate.get().findViewById(R.id.sliderSubmitButton).getRootView();
                ((SeekBar) form.findViewById(R.id.sliderOne)).setProgress(4);
                ((SeekBar) form.findViewById(R.id.sliderTwo)).setProgress(3);
                ((SeekBar) form.findViewById(R.id.sliderThree)).setProgress(4);
                ((RadioGroup) form.findViewById(R.id.sliderGroupOne)).getChildAt(0).performClick();
                // With only the first group answered, submit must still be disabled.
                assertFalse(form.findViewById(R.id.sliderSubmitButton).isEnabled());
                ((RadioGroup) form.findViewById(R.id.sliderGroupTwo)).getChildAt(4).performClick();
                AppRun.click(rate.get(), rate.get().getString(R.string.submit));
                AppRun.awaitTexts(rate.get(), "Thank you for your rating! You get 20 bonuses");
                String state = run.backend.subscriberJson("100200300");
                // The match is an exact substring, so the key order and the quoting of each value
                // matter.
                assertTrue(state, state.contains("\"qualityService\":\"5\",\"accessSpeed\":\"4\",\"stableAccess\":\"5\",\"wirelessConnection\":true,\"contacting\":\"5\""));
            }
        } finally {
            run.stop();
        }
    }
}
