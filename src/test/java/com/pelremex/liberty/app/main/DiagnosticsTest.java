/*
 * Checks the technical diagnostics page in MainActivity's WebView. The first test opens it from
 * the menu and reads the last loaded URL, which must point to the backend's tss-server page with
 * lang=uk. It then fetches that URL to check that the HTML names the contract. The second test
 * swaps the active network info in the shadow ConnectivityManager: with none, opening the page
 * shows the No connection dialog. Each OK then either shows the dialog again or, once the saved
 * network is back, loads the page. After the page finishes, going offline and recreating the
 * activity brings the dialog back with the progress bar hidden.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The diagnostics page from the menu loads the page that the diagnostics server answers with for
 * the session; offline, the shared notification dialog says so, and each tap on its button retries
 * until the device is online (also after a rotation).
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {
    @Test
    public void diagnosticsServerPageLoads() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            activity.onMenuClicked(MenuPosition.TECH_DIAGNOSIS);
            AppRun.idle();
            String url = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl();
            // Only the prefix and the language suffix are checked, as the part between them
            // differs per session.
            assertTrue(url, url.startsWith(run.backend.baseUrl() + "tss-server/page/") && url.endsWith("?lang=uk"));
            // try-with-resources closes the stream once the page has been read.
            try (java.io.InputStream page = new java.net.URL(url).openStream()) {
                String html = new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                assertTrue(html, html.contains("Diagnostics, contract 100200300") && html.contains("MAC "));
            }
        } finally {
            run.stop();
        }
    }

    @Test
    public void offlineDialogRetriesUntilOnline() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            MainActivity activity = (MainActivity) main.get();
            ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The online network info is kept so it can be put back later; setting null makes the
            // app see no active network.
            NetworkInfo online = connectivity.getActiveNetworkInfo();
            shadowOf(connectivity).setActiveNetworkInfo(null);
            activity.navigateTo(MenuPosition.TECH_DIAGNOSIS, false);
            AppRun.awaitDialogTexts("No connection", "The page could not be loaded. Check your connection and try again.", "OK");
            android.app.Dialog first = ShadowDialog.getLatestDialog();
            AppRun.clickInDialog("OK");
            // The first dialog must close on OK; the one awaited next comes from the retry still
            // finding no network.
            assertFalse(first.isShowing());
            AppRun.awaitDialogTexts("No connection");
            shadowOf(connectivity).setActiveNetworkInfo(online);
            AppRun.clickInDialog("OK");
            // With the network restored, OK must leave no dialog showing, and the page load goes
            // ahead.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            WebView web = activity.findViewById(R.id.webView);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith(run.backend.baseUrl() + "tss-server/page/"));
            // Once the page is shown, a rotation while offline brings the dialog back, not the loading bar.
            shadowOf(web).getWebViewClient().onPageFinished(web, url);
            shadowOf(connectivity).setActiveNetworkInfo(null);
            main.recreate();
            AppRun.awaitDialogTexts("No connection");
            // main.get is read again because recreate replaces the activity instance, and the old
            // reference points to the destroyed one.
            assertEquals(View.GONE, main.get().findViewById(R.id.progress).getVisibility());
        } finally {
            run.stop();
        }
    }
}
