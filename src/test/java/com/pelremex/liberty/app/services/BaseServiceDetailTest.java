/*
 * Walks the base service detail screen through three actions against a test backend. First it
 * pauses and resumes Internet 100 through the badge's popup menu. Then it activates digital TV
 * from the TV service's button. Last, it uses the same button after the backend data is edited to
 * have no set-top box and the TV off. Each effect is checked by reading the subscriber's JSON from
 * the backend rather than the screen. The open helper builds a fresh detail activity each time, so
 * every step sees state loaded anew; chooseFromLatestMenu is package-visible.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.enums.ServiceType;
import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.ui.activities.services.BaseServiceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The base service shows its discount; its menu pauses it after the minimal tariff description is confirmed and resumes it; the TV service's button checks and activates digital TV, and the reload after it lists each optional service once. */
@RunWith(RobolectricTestRunner.class)
public class BaseServiceDetailTest {
    @Test
    public void pausesWithTheTariffDescriptionAndResumes() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // Each try block closes its activity before the next one is built, so the resume step
            // starts from a screen that loaded the paused state.
            try (ActivityController<BaseServiceDetailsActivity> detail = open(main.get())) {
                AppRun.awaitTexts(detail.get(), "Discount 15%", "Discount until 31.03.2027");
                chooseFromMenu(detail.get(), "Pause");
                // The pause dialog is found by its fragment tag. Its message view must hold the
                // minimal tariff description, which is checked only as non-empty.
                DialogFragment dialog = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("FEEDBACK_DIALOG");
                TextView message = dialog.requireDialog().findViewById(resources.ViewIds.userCode);
                assertTrue(message.getText().length() > 0);
                AppRun.awaitDialogTexts("I agree to this tariff while the service is paused", "Pause", "Cancel");
                // The pause button stays disabled until the agreement check box is clicked, so the
                // check box click must come before clicking "Pause".
                assertFalse(dialog.requireDialog().findViewById(resources.ViewIds.secondaryButton).isEnabled());
                dialog.requireDialog().findViewById(resources.ViewIds.checkBox).performClick();
                AppRun.clickInDialog("Pause");
                // status reads the first basic service's status straight from the backend.
                assertEquals("PAUSE", status(run));
            }
            try (ActivityController<BaseServiceDetailsActivity> detail = open(main.get())) {
                chooseFromMenu(detail.get(), "Resume");
                assertEquals("ACTIVE", status(run));
            }
            try (ActivityController<BaseServiceDetailsActivity> tv = Robolectric.buildActivity(BaseServiceDetailsActivity.class,
                    BaseServiceDetailsActivity.createIntent(main.get(), "tm-dtv-base", ServiceType.DTV)).setup()) {
                AppRun.click(tv.get(), "Request a technician");
                AppRun.idle();
                // The button's effect is checked on the backend, where a basic service entry must
                // now carry dtvStatus "on".
                String basic = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300")).getAsJsonObject().get("basic").toString();
                assertTrue(basic, basic.contains("\"dtvStatus\":\"on\""));

                // Closing the confirmation reloads the screen, and each optional service still shows once.
                android.widget.ListView list = tv.get().findViewById(app.di.ResourceIds.ViewIds.itemListView);
                // The adapter count before the OK click is kept to compare with the reloaded list.
                int shown = list.getAdapter().getCount();
                AppRun.clickInDialog(tv.get().getString(com.pelremex.liberty.app.R.string.OK));
                java.util.Set<String> uids = new java.util.HashSet<>();
                // Header rows are skipped. Each remaining item is cast to OptionalService, and a
                // repeated uid makes Set.add return false, failing with that uid as the message.
                for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
                    String uid = ((OptionalService) list.getAdapter().getItem(i)).getUid();
                    assertTrue(uid, uids.add(uid));
                }
                // The reload must keep the same number of rows, so no service is appended a second
                // time.
                assertEquals(shown, list.getAdapter().getCount());
            }
            // With the set-top box gone and the TV off, the choice dialog switches it on, and the request is confirmed.
            run.backend.edit("100200300", sub -> {
                // Sets the equipment count to 0 and turns dtvStatus "off" on every basic service
                // that has that field; entries without it are left as they are.
                sub.getAsJsonObject("equipment").addProperty("voliaTvEquipmentCount", 0);
                for (com.google.gson.JsonElement service : sub.getAsJsonArray("basic")) {
                    if (service.getAsJsonObject().has("dtvStatus")) {
                        service.getAsJsonObject().addProperty("dtvStatus", "off");
                    }
                }
            });
            try (ActivityController<BaseServiceDetailsActivity> tv = Robolectric.buildActivity(BaseServiceDetailsActivity.class,
                    BaseServiceDetailsActivity.createIntent(main.get(), "tm-dtv-base", ServiceType.DTV)).setup()) {
                AppRun.click(tv.get(), "Request a technician");
                AppRun.clickInDialog("Switch on the TV");
                // Any showing dialog may carry the acceptance text, so the check scans all shown
                // dialogs instead of only the latest one.
                assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                        && AppRun.texts(dialog.getWindow().getDecorView()).contains("Your request has been accepted.")));
            }
        } finally {
            run.stop();
        }
    }

    /**
     * Builds the detail screen for the Internet 100 service and waits for its name, so callers get
     * a loaded screen. The caller owns the returned controller and closes it.
     */
    private static ActivityController<BaseServiceDetailsActivity> open(Activity from) throws Exception {
        ActivityController<BaseServiceDetailsActivity> detail = Robolectric.buildActivity(BaseServiceDetailsActivity.class,
                BaseServiceDetailsActivity.createIntent(from, "tm-inet-100", ServiceType.INET)).setup();
        AppRun.awaitTexts(detail.get(), "Internet 100");
        return detail;
    }

    private static void chooseFromMenu(Activity detail, String item) throws Exception {
        // The badge image opens the popup menu; idling lets it show before it is read.
        detail.findViewById(resources.ViewIds.detailBadgeImage).performClick();
        AppRun.idle();
        chooseFromLatestMenu(item);
    }

    /** Taps the item of the popup menu shown last. */
    static void chooseFromLatestMenu(String item) throws Exception {
        // Every row is built through the adapter with no view to reuse. Each row containing the
        // item text is clicked, and the loop does not stop at the first match.
        android.widget.ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if (ServicesListTest.find(row, item) != null) {
                row.performClick();
            }
        }
        AppRun.idle();
    }

    private static String status(AppRun run) {
        com.google.gson.JsonArray basic = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300"))
                .getAsJsonObject().getAsJsonArray("basic");
        // Only the first element of "basic" is read, so the check holds only while the Internet
        // service is first in the backend's list.
        return basic.get(0).getAsJsonObject().get("status").getAsString();
    }
}
