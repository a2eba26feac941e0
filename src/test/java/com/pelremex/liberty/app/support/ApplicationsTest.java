package com.pelremex.liberty.app.support;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import enums.MenuPosition;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The menu's applications item lists the subscriber's active requests with their status. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationsTest {
    @Test
    public void activeRequestsShowWithTheirStatus() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.APPLICATIONS, false);
            AppRun.idle();
            List<String> texts = AppRun.texts(main.get().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Equipment change"));
            assertTrue(texts.toString(), texts.contains("Enter the MAC address of the new equipment"));
        } finally {
            run.stop();
        }
    }
}
