/*
 * Logs in against the test backend, opens the inbox by tapping the count shown as "2", then checks
 * the list order, the read state and the offer's details. It checks them through the screen's
 * views and the subscriber JSON the backend stores. Reading the bill must drop the shown count
 * from 2 to 1, and reading the offer must drop it to none.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The bell opens the push inbox, newest first; tapping an unread message marks it read (no longer
 * bold) and counts the badge down to none; a message with an offer opens its details, whose button
 * opens the service.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @Test
    public void inboxFromTheBell() throws Exception {
        AppRun run = AppRun.withBackend();
        // The offer has come in unread too.
        run.backend.edit("100200300", sub -> {
            // Entry 1 of the subscriber's pushes array is the offer; with the bill also unread,
            // two unread messages give the "2" tapped below.
            sub.getAsJsonArray("pushes").get(1).getAsJsonObject().addProperty("type", "msg_send");
            sub.getAsJsonArray("pushes").get(1).getAsJsonObject().addProperty("status", "msg_send");
        });
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            FragmentActivity activity = (FragmentActivity) main.get();
            AppRun.click(activity, "2");
            List<String> texts = AppRun.awaitTexts(activity, "Notifications", "December bill", "Antivirus free for a month");
            // awaitTexts has made sure both titles are present, so neither index is -1, and a
            // smaller index means the bill is listed above the offer. The list itself is the
            // failure message.
            assertTrue(texts.toString(), texts.indexOf("December bill") < texts.indexOf("Antivirus free for a month"));

            // The bill opens in place, counts as read, and folded again its text is no longer bold.
            AppRun.click(activity, "December bill");
            AppRun.awaitTexts(activity, "1", "The bill for December is 280 UAH.");
            assertFalse(AppRun.texts(activity.getWindow().getDecorView()).contains("2"));
            // Spaces are stripped so only field order matters: the bill's entry, id 501, must have
            // type msg_look right after its id.
            assertTrue(run.backend.subscriberJson("100200300").replace(" ", "").contains("\"id\":501,\"type\":\"msg_look\""));
            // A second tap folds the bill back so its list row can be checked.
            AppRun.click(activity, "December bill");
            RecyclerView inbox = activity.findViewById(R.id.recyclerView);
            TextView bill = inbox.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.textMessage);
            assertTrue(bill.isShown() && "The bill for December is 280 UAH.".contentEquals(bill.getText()));
            // Passes when no typeface is set or its style lacks the BOLD bit; e.g. BOLD_ITALIC (3)
            // & BOLD (1) is non-zero and fails.
            assertFalse(bill.getTypeface() != null && (bill.getTypeface().getStyle() & Typeface.BOLD) != 0);

            AppRun.click(activity, "Antivirus free for a month");
            // Gives the count up to 20 idle passes to disappear after the offer is read, stopping
            // early once "1" is gone.
            for (int i = 0; i < 20 && AppRun.texts(activity.getWindow().getDecorView()).contains("1"); i++) {
                AppRun.idle();
            }
            assertFalse(AppRun.texts(activity.getWindow().getDecorView()).contains("1"));
            DialogFragment details = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailsBottomDialogFragment");
            details.requireView().findViewById(R.id.button).performClick();
            AppRun.awaitStarted(activity, AddOptionalServiceActivity.class);
        } finally {
            run.stop();
        }
    }
}
