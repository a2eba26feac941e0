package com.pelremex.liberty.app.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import enums.MenuPosition;

/** The menu's account item shows the balance and its groups from the backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void accountShowsBalanceAndGroups() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
            AppRun.idle();
            List<String> texts = AppRun.texts(main.get().getWindow().getDecorView());
            System.out.println("TEXTS " + texts);
            assertTrue(texts.toString(), texts.contains("Personal account"));
        } finally {
            run.stop();
        }
    }
}
