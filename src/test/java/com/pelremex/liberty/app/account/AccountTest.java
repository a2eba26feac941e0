package com.pelremex.liberty.app.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.WithdrawnDuringMonthActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import enums.MenuPosition;

/** The menu's account item: the balance and its groups, whose rows open the month's charges. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** The balance groups; the withdrawn row opens the month's charges, listed with their total. */
    @Test
    public void accountGroupsOpenTheMonthsCharges() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            View root = openAccount(main);
            List<String> texts = AppRun.texts(root);
            assertTrue(texts.toString(), texts.containsAll(List.of("245.50", "Personal account", "+245,50", "154,50", "Withdrawn this month")));
            click(root, "Withdrawn this month");
            Intent intent = AppRun.awaitStarted(main.get(), WithdrawnDuringMonthActivity.class);
            try (ActivityController<WithdrawnDuringMonthActivity> screen = Robolectric.buildActivity(WithdrawnDuringMonthActivity.class, intent).setup()) {
                AppRun.idle();
                texts = AppRun.texts(screen.get().getWindow().getDecorView());
                assertTrue(texts.toString(), texts.containsAll(List.of("400,00", "Internet 100", "200,00", "Digital TV Basic", "150,00")));
            }
        } finally {
            run.stop();
        }
    }

    static View openAccount(ActivityController<? extends Activity> main) throws InterruptedException {
        ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
        AppRun.idle();
        return main.get().getWindow().getDecorView();
    }

    /** Taps the nearest clickable view that holds the given text. */
    static void click(View root, String text) {
        View view = find(root, text);
        assertTrue(text + " not shown", view != null);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
