/*
 * Checks the basic login: AppRun starts its backend and logs in with a contract number and
 * password, and the controller it returns must hold a MainActivity. The try closes that
 * controller, and finally stops the backend even if the assertion fails.
 */
package com.pelremex.liberty.app.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Logging in with a contract number and password opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Test
    public void contractAndPasswordOpenTheMainScreen() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The exact class is compared, so a subclass or another screen fails.
            assertEquals(MainActivity.class, main.get().getClass());
        } finally {
            run.stop();
        }
    }
}
