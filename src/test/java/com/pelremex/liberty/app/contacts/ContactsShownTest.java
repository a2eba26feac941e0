/*
 * Logs in, selects the contacts menu position and idles so the profile request finishes. It then
 * gathers every text under the main screen's decor view, which must include the full name, the
 * postal address and the e-mail that the backend's profile carries.
 */
package com.pelremex.liberty.app.contacts;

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

/** The contacts item of the menu shows the subscriber's name, address and e-mail from the profile. */
@RunWith(RobolectricTestRunner.class)
public class ContactsShownTest {
    @Test
    public void contactsShowTheProfile() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateToPosition(MenuPosition.CONTACTS, false);
            AppRun.idle();
            // The same list is the assertion message, so a failure shows what the screen held.
            List<String> texts = AppRun.texts(main.get().getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Olena Ivanivna Kovalenko")
                    && texts.contains("Kyiv, Khreshchatyk St. 10, apt. 5") && texts.contains("olena.k@example.com"));
        } finally {
            run.stop();
        }
    }
}
