/*
 * Opens the donation screen for a logged-in subscriber through ZSUActivity.start, then builds the
 * started intent into a live activity. The amount field is checked against the 350 balance. 360
 * sets the not-enough-bonuses error and disables submit, and 40 enables it. After sending, both
 * the screen and the backend show 350 minus 40, that is 310.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.ZSUActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The donation screen (nothing in the app opens it; started as its own start() does): the balance is
 * offered, an amount past the balance is refused, a multiple of ten is sent under the contract code.
 */
@RunWith(RobolectricTestRunner.class)
public class DonateBonusesTest {
    @Test
    public void donateChecksTheAmountThenSends() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ZSUActivity.start(main.get());
            ZSUActivity zsu = Robolectric.buildActivity(ZSUActivity.class, AppRun.awaitStarted(main.get(), ZSUActivity.class)).setup().get();
            // Waiting for the balance text ensures the screen has it before any amount is typed,
            // since the amount check compares against it.
            AppRun.awaitTexts(zsu, "350");
            EditText amount = zsu.findViewById(R.id.bonusesValueEt);
            TextInputLayout layout = zsu.findViewById(R.id.bonusesValueLayout);
            amount.setText("360");
            // String.valueOf turns a null error into the text "null", so a missing error fails
            // with a readable message instead of an exception.
            assertEquals(zsu.getString(R.string.error_not_enough_bonuses), String.valueOf(layout.getError()));
            assertFalse(zsu.findViewById(R.id.submitButton).isEnabled());
            amount.setText("40");
            assertTrue(zsu.findViewById(R.id.submitButton).isEnabled());
            zsu.findViewById(R.id.submitButton).performClick();
            // The balance on screen must update to 310 after the send, not only the backend.
            AppRun.awaitTexts(zsu, "310");
            assertTrue(run.backend.subscriberJson("100200300").contains("\"bonusAmount\":310"));
        } finally {
            run.stop();
        }
    }
}
