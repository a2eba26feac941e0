/*
 * Two tests drive the optional-service detail screen against the backend that AppRun starts,
 * logged in as one subscriber, and judge the outcome by the backend's subscriber JSON, not only by
 * the screen. The adult-service test opens the screen, presses the header's action button, answers
 * the agreement view and checks the optional list. The fixed-IP test opens the screen twice
 * through open, which waits for a given state label: first to switch the service off from the
 * icon's menu, then to connect it again. On reconnection it checks the status, the MAC and that
 * the start date is a weekday. fixedIp reads that service's entry afresh on each call.
 */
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
        // The controller is closed by try-with-resources, and run.stop sits in finally so the
        // backend stops even when login or an assertion throws.
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // Robolectric only records a started activity, so the recorded intent is fetched and
            // the screen is built from it by hand.
            AddOptionalServiceActivity.startWithUid(main.get(), "opt-night");
            Intent intent = AppRun.awaitStarted(main.get(), AddOptionalServiceActivity.class);
            try (ActivityController<AddOptionalServiceActivity> screen = Robolectric.buildActivity(AddOptionalServiceActivity.class, intent).setup()) {
                // Waits until the service name, its age mark and the other service's name have
                // loaded before any view is touched.
                AppRun.awaitTexts(screen.get(), "Night cinema", "18+", "Antivirus");
                View root = screen.get().getWindow().getDecorView();
                MacAddressTest.find(root, OptionalServiceDetailHeader.class).findViewById(app.di.ResourceIds.ViewIds.actionButton).performClick();
                AppRun.idle();
                View agreement = MacAddressTest.find(root, AgreementView.class);
                assertTrue(agreement.isShown());
                // The title must be the one sent by the backend, which shows the agreement view
                // was filled from the server's answer.
                assertTrue(((TextView) agreement.findViewById(ResourceIdsA.agreementTitle)).getText().toString().equals("Adult content"));
                ((CheckBox) agreement.findViewById(ResourceIdsA.agreementCheckbox)).setChecked(true);
                // The checkbox is ticked first, so the submit is sent with the agreement accepted.
                agreement.findViewById(ResourceIdsA.agreementSubmit).performClick();
                AppRun.idle();
                // The whole optional array is turned into a string, so the check passes if the uid
                // appears anywhere in it.
                String optional = com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300"))
                        .getAsJsonObject().get("optional").toString();
                assertTrue(optional, optional.contains("opt-night"));
            }
        } finally {
            run.stop();
        }
    }

    @Test
    public void stopsTheFixedIpAndConnectsItOnAWeekdayWithAMac() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The first pass needs the service to show as connected before it is switched off.
            try (ActivityController<AddOptionalServiceActivity> screen = open(main.get(), "Connected")) {
                // The icon view of the header carries the settings menu; it must be visible to be
                // clicked.
                View settings = header(screen.get()).findViewById(app.di.ResourceIds.ViewIds.serviceIconView);
                assertTrue(settings.isShown());
                settings.performClick();
                AppRun.idle();
                BaseServiceDetailTest.chooseFromLatestMenu("Switch off");
                // fixedIp is called twice: once for the failure message and once for the status
                // that is compared.
                assertTrue(fixedIp(run).toString(), fixedIp(run).get("status").getAsString().equals("DISCONNECTED"));
            }
            // A fresh screen is opened, and it must now show the service as not connected.
            try (ActivityController<AddOptionalServiceActivity> screen = open(main.get(), "Not connected")) {
                header(screen.get()).findViewById(app.di.ResourceIds.ViewIds.actionButton).performClick();
                AppRun.idle();
                com.google.gson.JsonObject fixedIp = fixedIp(run);
                assertTrue(fixedIp.toString(), fixedIp.get("status").getAsString().equals("ACTIVE")
                        && fixedIp.get("macAddress").getAsString().equals("A4:5E:60:C1:22:10"));
                java.util.Calendar from = java.util.Calendar.getInstance();
                // The since field must be in the dd.MM.yyyy form; any other form throws
                // ParseException, which fails the test.
                from.setTime(new java.text.SimpleDateFormat("dd.MM.yyyy").parse(fixedIp.get("since").getAsString()));
                // DAY_OF_WEEK is compared with both weekend constants, so any weekday from Monday
                // to Friday passes.
                assertTrue(fixedIp.toString(), from.get(java.util.Calendar.DAY_OF_WEEK) != java.util.Calendar.SATURDAY
                        && from.get(java.util.Calendar.DAY_OF_WEEK) != java.util.Calendar.SUNDAY);
            }
        } finally {
            run.stop();
        }
    }

    /**
     * Starts the screen for the fixed-IP uid, builds it from the recorded intent and waits for the
     * service name and the given state; the caller owns the returned controller and must close it.
     */
    private static ActivityController<AddOptionalServiceActivity> open(Activity main, String state) throws Exception {
        AddOptionalServiceActivity.startWithUid(main, "opt-fixip");
        ActivityController<AddOptionalServiceActivity> screen = Robolectric.buildActivity(AddOptionalServiceActivity.class,
                AppRun.awaitStarted(main, AddOptionalServiceActivity.class)).setup();
        AppRun.awaitTexts(screen.get(), "Fixed IP address", state);
        return screen;
    }

    private static View header(Activity screen) {
        return MacAddressTest.find(screen.getWindow().getDecorView(), OptionalServiceDetailHeader.class);
    }

    /**
     * Parses the backend's JSON again on each call, so it always sees the latest state; it returns
     * null when no entry has the fixed-IP uid, and the caller's next get then throws and fails the
     * test.
     */
    private static com.google.gson.JsonObject fixedIp(AppRun run) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300"))
                .getAsJsonObject().getAsJsonArray("optional")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals("opt-fixip")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
