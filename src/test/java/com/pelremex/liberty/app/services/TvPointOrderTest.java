/*
 * The test builds the order screen from an intent that carries the device uid, then waits for the
 * device name. It presses confirm twice on the same screen. After the first press the answer
 * dialog must name the device as ordered; after the second it must show the already-ordered
 * message from resources. Both answers are read from the latest dialog after the work has settled.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.services.ConfirmOrderActivity;

import java.util.List;

import app.ui.binding.LoadingScreenBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The TV point order screen (nothing in the app starts it: it is opened here with the device uid
 * it reads) shows the bill, orders, and refuses a second order while the first is registered.
 */
@RunWith(RobolectricTestRunner.class)
public class TvPointOrderTest {
    @Test
    public void showsTheBillAndOrdersOnce() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // KEY_DEVICE_UID is the extra the screen reads to pick the device.
            Intent intent = new Intent(main.get(), ConfirmOrderActivity.class).putExtra("KEY_DEVICE_UID", "eq-stb-hd");
            try (ActivityController<ConfirmOrderActivity> order = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup()) {
                AppRun.awaitTexts(order.get(), "TV set-top box HD");
                // The content view's first child is bound so that the confirm button inside the
                // loading panel can be reached.
                LoadingScreenBinding screen = LoadingScreenBinding.bind(((android.view.ViewGroup) order.get().findViewById(android.R.id.content)).getChildAt(0));
                screen.loadingPanel.confirmButton.performClick();
                AppRun.idle();
                // Only the latest dialog is read, so each answer is the dialog opened by that
                // press.
                List<String> answer = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                assertTrue(answer.toString(), answer.contains("TV set-top box HD is ordered. A manager will call you"));
                // The same screen is pressed again without reopening it, so the refusal comes from
                // the backend's stored order.
                screen.loadingPanel.confirmButton.performClick();
                AppRun.idle();
                answer = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
                assertTrue(answer.toString(), answer.contains(order.get().getString(R.string.alreadyOrderedMessage)));
            }
        } finally {
            run.stop();
        }
    }
}
