/*
 * Checks the tariff screen after a login through AppRun. The main screen's menu is moved to the
 * ALRAREL position, and the AlrarelTmActivity that this starts is built by hand from the captured
 * intent, because Robolectric only records activity starts. All texts under the decor view are
 * gathered to check the tariff list. The second row is then clicked to show its detail, and the
 * screen button is pressed; the resulting dialog must carry the not-enough-balance string. The
 * backend is stopped in finally, so a failed assertion still shuts it down.
 */
package com.pelremex.liberty.app.alrarel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.AlrarelTmActivity;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import enums.MenuPosition;

/** After a password login, the mobile tariffs of the subscriber's number, one tariff's detail, and buying it against the balance. */
@RunWith(RobolectricTestRunner.class)
public class AlrarelTariffTest {
    @Test
    public void tariffListDetailAndBuyWithTooLittleBalance() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateToPosition(MenuPosition.ALRAREL, false);
            // awaitStarted returns the intent that the main screen fired for AlrarelTmActivity.
            // Building from that intent keeps any extras the screen put on it.
            Intent intent = AppRun.awaitStarted(main.get(), AlrarelTmActivity.class);
            // setup() takes the activity through create, start and resume, so its views and first
            // request exist before the looper is idled.
            ActivityController<AlrarelTmActivity> tm = Robolectric.buildActivity(AlrarelTmActivity.class, intent).setup();
            AppRun.idle();
            View root = tm.get().getWindow().getDecorView();
            List<String> list = AppRun.texts(root);
            // The list of texts doubles as the assertion message, so a failure prints everything
            // that was on screen.
            assertTrue(list.toString(), list.contains("Smart") && list.contains("Home + mobile") && list.contains("Start"));

            RecyclerView recycler = root.findViewById(R.id.recyclerView);
            // Adapter position 1 is the second row. findViewHolderForAdapterPosition only finds
            // laid-out rows, so the idle above has to come first.
            recycler.findViewHolderForAdapterPosition(1).itemView.performClick();
            AppRun.idle();
            List<String> detail = AppRun.texts(root);
            assertTrue(detail.toString(), detail.contains("More Internet for the phone") && detail.contains("40 GB"));

            // The buy button is looked up by the id in res.ViewIds, not through R.
            root.findViewById(res.ViewIds.screenButton).performClick();
            AppRun.idle();
            // The newest dialog's decor view holds the message, so its texts are read rather than
            // the activity's.
            List<String> dialog = AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(dialog.toString(), dialog.contains(tm.get().getString(R.string.not_enough_balance_message)));
        } finally {
            run.stop();
        }
    }
}
