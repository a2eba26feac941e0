package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelremex.liberty.app.AppRun;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** After login the home screen shows the subscriber's profile, balance and bonus cards. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsProfileAndBalance() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            AppRun.idle();
            List<String> texts = AppRun.texts(main.get().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Olena Kovalenko"));
            assertTrue(texts.toString(), texts.contains("Kyiv, Khreshchatyk St. 10, apt. 5"));
            assertTrue(texts.toString(), texts.contains("245.50 UAH"));
            assertTrue(texts.toString(), texts.contains("350 bonuses"));
        } finally {
            run.stop();
        }
    }
}
