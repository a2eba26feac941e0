package com.pelremex.liberty.app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.payments.ui.PaymentSystemAdapter;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.model.entities.payments.PaymentSystem;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentHistoryActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentSystemsActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentTillMonthEndActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import enums.MenuPosition;

/** The account's payment screens: the charges till the month's end, the payment history, the top-up. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class PaymentsTest {
    /** A row of the recommended payment opens the charges still to come this month, with their total. */
    @Test
    public void rechargeRowOpensTheChargesTillMonthEnd() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
            AppRun.click(main.get(), "Recommended payment");
            draw(main.get());
            AppRun.click(main.get(), "Internet 100");
            Intent intent = AppRun.awaitStarted(main.get(), PaymentTillMonthEndActivity.class);
            try (ActivityController<PaymentTillMonthEndActivity> screen = Robolectric.buildActivity(PaymentTillMonthEndActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "Will be charged by", "400,00", "Internet 100", "200,00", "Digital TV Basic", "150,00");
            }
        } finally {
            run.stop();
        }
    }

    /** The balance opens the payment history: months and payments, the rest at the end of the newest month. */
    @Test
    public void balanceOpensThePaymentHistory() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
            AppRun.awaitTexts(main.get(), "245.50");
            AppRun.click(main.get(), "Payment history");
            Intent intent = AppRun.awaitStarted(main.get(), PaymentHistoryActivity.class);
            try (ActivityController<PaymentHistoryActivity> screen = Robolectric.buildActivity(PaymentHistoryActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "Payment by card", "400,00", "Balance", "245,50", "Payment at a terminal", "350,00");
            }
        } finally {
            run.stop();
        }
    }

    /**
     * The home's top-up lists the payment systems in the code's order, as their pictures, with the sum to pay; an empty
     * sum keeps the user on the field, a sum opens the system's URL with its parameters and the sum.
     */
    @Test
    public void topUpOpensThePaymentSystemsUrl() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            AppRun.click(main.get(), "Top up");
            Intent intent = AppRun.awaitStarted(main.get(), PaymentSystemsActivity.class);
            try (ActivityController<PaymentSystemsActivity> screen = Robolectric.buildActivity(PaymentSystemsActivity.class, intent).setup()) {
                AppRun.awaitTexts(screen.get(), "154.50");
                RecyclerView systems = find(screen.get().getWindow().getDecorView(), RecyclerView.class);
                List<String> names = new ArrayList<>();
                for (PaymentSystem system : ((PaymentSystemAdapter) systems.getAdapter()).getCurrentList()) {
                    names.add(system.getPaymentSystemName());
                }
                assertEquals(List.of("privat24", "portmone", "Bank card"), names);
                // Each system shows as its picture, fetched from the address the backend gives.
                AppRun.idle();
                for (int i = 0; i < names.size(); i++) {
                    assertNotNull(names.get(i), ((ImageView) systems.getChildAt(i)).getDrawable());
                }
                EditText sum = find(screen.get().getWindow().getDecorView(), EditText.class);
                while (shadowOf(screen.get()).getNextStartedActivity() != null) {
                    // what the main screen started before (its notification permission request)
                }
                sum.setText("");
                systems.getChildAt(0).performClick();
                AppRun.idle();
                assertTrue(sum.hasFocus());
                assertNull(shadowOf(screen.get()).getNextStartedActivity());
                sum.setText("100,50");
                systems.getChildAt(0).performClick();
                Intent browser = shadowOf(screen.get()).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, browser.getAction());
                assertEquals("https://privat24.example.com/pay?account=100200300&firm=firm-1&sum=100.50", browser.getDataString());
            }
        } finally {
            run.stop();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the window, as a device's next frame does after a view inside Compose changed its size. */
    private static void draw(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        AppRun.idle();
    }
}
