package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.services.AddOptionalServiceActivity;
import com.pelremex.liberty.app.ui.widgets.common.AgreementView;
import com.pelremex.liberty.app.ui.widgets.service.OptionalServiceDetailHeader;

import app.di.ResourceIdsA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An adult optional service asks for the agreement loaded from the server before it is connected. */
@RunWith(RobolectricTestRunner.class)
public class OptionalServicesTest {
    @Test
    public void connectsAnAdultServiceAfterTheAgreement() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            AddOptionalServiceActivity.startWithUid(main.get(), "opt-night");
            Intent intent = AppRun.awaitStarted(main.get(), AddOptionalServiceActivity.class);
            try (ActivityController<AddOptionalServiceActivity> screen = Robolectric.buildActivity(AddOptionalServiceActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "Night cinema", "18+");
                View root = screen.get().getWindow().getDecorView();
                MacAddressTest.find(root, OptionalServiceDetailHeader.class).findViewById(app.di.ResourceIds.ViewIds.actionButton).performClick();
                AppRun.idle();
                View agreement = MacAddressTest.find(root, AgreementView.class);
                assertTrue(agreement.isShown());
                assertTrue(((TextView) agreement.findViewById(ResourceIdsA.agreementTitle)).getText().toString().equals("Adult content"));
                ((CheckBox) agreement.findViewById(ResourceIdsA.agreementCheckbox)).setChecked(true);
                agreement.findViewById(ResourceIdsA.agreementSubmit).performClick();
                AppRun.idle();
                String optional = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300"))
                        .getAsJsonObject().get("optional").toString();
                assertTrue(optional, optional.contains("opt-night"));
            }
        } finally {
            run.stop();
        }
    }
}
