/*
 * Opens the services list and reaches its RecyclerView by climbing from the "Internet 100" text.
 * It then scrolls until the "Fixed IP address" row is bound and opens that row's menu through its
 * service icon. The instruction entry of the latest popup starts the info screen. The overlay
 * layout is bound there to check the title, the HTML given to the web view and the hidden spinner.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.services.InfoDetailsActivity;

import app.ui.binding.OverlayScreenBinding;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An optional service's settings menu opens its instruction page, the HTML the backend keeps for its portal code. */
@RunWith(RobolectricTestRunner.class)
public class InstructionTest {
    @Test
    public void showsTheFixedIpInstruction() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.awaitTexts(main.get(), "Internet 100");
            View row = ServicesListTest.find(main.get().getWindow().getDecorView(), "Internet 100");
            // The list has no id lookup here, so it is found as the RecyclerView ancestor of a
            // known text.
            while (!(row instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            RecyclerView list = (RecyclerView) row;
            row = null;
            for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                row = ServicesListTest.find(list, "Fixed IP address");
            }
            // Climbs from the title text to the row container that holds the icon.
            while (row.findViewById(R.id.serviceIconView) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.serviceIconView).performClick();
            // The entry is matched against the string resource, so the lookup follows whatever
            // text the app's resources give.
            View item = ServicesListTest.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                    main.get().getString(R.string.instruction));
            while (!item.hasOnClickListeners()) {
                item = (View) item.getParent();
            }
            item.performClick();
            Intent intent = AppRun.awaitStarted(main.get(), InfoDetailsActivity.class);
            try (ActivityController<InfoDetailsActivity> info = Robolectric.buildActivity(InfoDetailsActivity.class, intent).setup()) {
                AppRun.idle();
                OverlayScreenBinding page = OverlayScreenBinding.bind(((android.view.ViewGroup) info.get().findViewById(android.R.id.content)).getChildAt(0));
                assertEquals(main.get().getString(R.string.fixed_ip_title), page.title.getText().toString());
                WebView web = page.contentPanel.webView;
                // The page is loaded through loadDataWithBaseURL, and Robolectric's shadow keeps
                // the last data passed to it.
                String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
                assertTrue(html, html.contains("<h3>Fixed IP address</h3>"));
                // A gone spinner means the loading state has ended.
                assertEquals(View.GONE, page.spinner.getVisibility());
            }
        } finally {
            run.stop();
        }
    }
}
