/*
 * Opens the base service chooser directly with an intent extra naming tm-inet-100, picks Internet
 * 500, and presses the upgrade screen's action button. The replacement is checked in the backend's
 * "basic" list. The answer dialog's OK must then be clicked before the equipment order dialog
 * appears.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.services.ChooseBaseServiceActivity;
import com.pelremex.liberty.app.ui.activities.services.UpgradeBaseServiceActivity;

import app.ui.binding.PriceDetailsViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The tariffs that can replace Internet 100 are listed; one opens the upgrade screen, which replaces the base service and orders its new equipment. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBaseServiceTest {
    @Test
    public void choosesAndReplacesTheBaseService() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The chooser reads the current service id from this extra, so it is started directly
            // instead of through the menus.
            Intent choose = new Intent(main.get(), ChooseBaseServiceActivity.class).putExtra("KEY_BASE_SERVICE_ID", "tm-inet-100");
            try (ActivityController<ChooseBaseServiceActivity> list = Robolectric.buildActivity(ChooseBaseServiceActivity.class, choose).setup()) {
                AppRun.click(list.get(), "Internet 500");
                Intent intent = AppRun.awaitStarted(list.get(), UpgradeBaseServiceActivity.class);
                try (ActivityController<UpgradeBaseServiceActivity> upgrade = Robolectric.buildActivity(UpgradeBaseServiceActivity.class, intent).setup()) {
                    AppRun.awaitTexts(upgrade.get(), "Internet 500");
                    // The action button is reached by binding the content view's first child, the
                    // root of the price details layout, to its binding.
                    PriceDetailsViewBinding.bind(((android.view.ViewGroup) upgrade.get().findViewById(android.R.id.content)).getChildAt(0))
                            .actionButton.performClick();
                    AppRun.idle();
                    String basic = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300"))
                            .getAsJsonObject().get("basic").toString();
                    // Both ids are checked, so a service that is added next to the old one instead
                    // of replacing it fails.
                    assertTrue(basic, basic.contains("tm-inet-500") && !basic.contains("tm-inet-100"));
                    // Internet 500 runs on another technology: closing the answer orders the new equipment.
                    AppRun.awaitDialogTexts("The tariff is changed to Internet 500");
                    // The equipment order dialog appears only after this click closes the answer.
                    AppRun.clickInDialog("OK");
                    AppRun.awaitDialogTexts("New equipment is ordered. A technician will call you");
                }
            }
        } finally {
            run.stop();
        }
    }
}
