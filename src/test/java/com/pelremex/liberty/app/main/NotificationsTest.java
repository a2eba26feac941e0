package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The bell opens the push inbox, newest first; tapping an unread message marks it read and clears
 * the badge; a message with an offer opens its details, whose button opens the service.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Test
    public void inboxFromTheBell() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            FragmentActivity activity = (FragmentActivity) main.get();
            AppRun.click(activity, "1");
            List<String> texts = AppRun.awaitTexts(activity, "Notifications", "December bill", "Antivirus free for a month");
            assertTrue(texts.toString(), texts.indexOf("December bill") < texts.indexOf("Antivirus free for a month"));

            AppRun.click(activity, "December bill");
            for (int i = 0; i < 20 && AppRun.texts(activity.getWindow().getDecorView()).contains("1"); i++) {
                AppRun.idle();
            }
            assertFalse(AppRun.texts(activity.getWindow().getDecorView()).contains("1"));
            assertTrue(run.backend.subscriberJson("100200300").replace(" ", "").contains("\"id\":501,\"type\":\"msg_look\""));

            AppRun.click(activity, "Antivirus free for a month");
            DialogFragment details = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailsBottomDialogFragment");
            details.requireView().findViewById(R.id.button).performClick();
            AppRun.awaitStarted(activity, AddOptionalServiceActivity.class);
        } finally {
            run.stop();
        }
    }
}
