/*
 * Before login, the subscriber's basic services are edited to add one more active service, so the
 * app's first load already includes it. The test then scrolls through every position of the
 * services list, gathering the texts of the rows bound at each step. It checks the promotion, the
 * optional service and the special offer among them. It uses the offer, checks the backend flag,
 * then scrolls to the last row and opens the rating screen from it.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.RateUsActivity;

import java.util.ArrayList;
import java.util.List;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The services list shows a base service's promotion, the connected optional service, a special
 * offer to use, and the rate-us row that opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesRowsTest {
    @Test
    public void showsOptionalServiceUsesTheOfferAndOpensRateUs() throws Exception {
        AppRun run = AppRun.withBackend();
        // The edit runs before login, so the services the app loads already include the added
        // service.
        run.backend.edit("100200300", sub -> sub.getAsJsonArray("basic").add(
                com.google.gson.JsonParser.parseString("{\"uid\": \"tm-inet-1000\", \"status\": \"ACTIVE\"}")));
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.awaitTexts(main.get(), "Internet 100");
            View root = main.get().getWindow().getDecorView();
            RecyclerView list = root.findViewById(app.di.ResourceIds.ViewIds.refreshRecyclerView);
            List<String> texts = new ArrayList<>();
            int offerRow = -1;
            // A RecyclerView only binds the rows in view, so each position is scrolled to and its
            // texts appended; texts therefore holds repeats.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                texts.addAll(AppRun.texts(list));
                // texts only grows, so once the offer text is present it stays present; the
                // offerRow < 0 guard keeps the first position where it appeared. For example, a
                // first sighting at i = 3 leaves offerRow at 3 for the rest of the loop.
                offerRow = offerRow < 0 && texts.contains("HD package for 30 UAH") ? i : offerRow;
            }
            // The promotion text is matched by its prefix, because the valid-until part that
            // follows the newline varies.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Promotion: Gigabit winter\nPromotion valid until ")));
            assertTrue(texts.toString(), texts.contains("Fixed IP address"));
            assertTrue(texts.toString(), texts.contains("HD package for 30 UAH"));

            // If the offer had never appeared, offerRow would be -1; the assertion above rules
            // that out before this scroll.
            list.scrollToPosition(offerRow);
            AppRun.click(main.get(), "Use the offer");
            AppRun.idle();
            assertTrue(run.backend.subscriberJson("100200300").contains("\"specialOfferUsed\":true"));

            // The rate-us row is expected to be the last position of the list.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppRun.click(main.get(), "How do you like our internet?");
            AppRun.awaitStarted(main.get(), RateUsActivity.class);
        } finally {
            run.stop();
        }
    }
}
