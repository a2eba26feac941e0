package com.pelremex.liberty.app.payments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentHistoryActivity;
import com.pelremex.liberty.app.ui.activities.payments.PaymentTillMonthEndActivity;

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

    /** Draws the window, as a device's next frame does after a view inside Compose changed its size. */
    private static void draw(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        AppRun.idle();
    }
}
