/*
 * Checks the app's first screen. With a backend started and the app pointed at it, launching the
 * manifest's launcher must run under the app's own Application and land on LoginActivity, which
 * shows both login choices.
 */
package com.pelremex.liberty.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The program starts at its launcher, through the Application, and shows the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsAtTheLoginScreen() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> controller = run.launch()) {
            Activity activity = controller.get();
            assertTrue(activity.getApplication() instanceof App);
            assertEquals(LoginActivity.class, activity.getClass());
            List<String> texts = AppRun.texts(activity.getWindow().getDecorView());
            // The strings are resolved through the activity, so the check follows its resources,
            // and the collected texts serve as the failure message.
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.loginByPhone)));
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.loginByContract)));
        } finally {
            run.stop();
        }
    }
}
