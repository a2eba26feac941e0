/*
 * Follows a subscriber whose loyalty programme is off from SMS login to joining the programme.
 * Login goes through the LoginViewModel of the launch activity, with the one-time code read back
 * from the backend. The started MainActivity intent is then built by hand. The description page is
 * read from the WebView's last loaded HTML, and its rules link is fetched over HTTP and must
 * return a PDF. The subscribe button stays disabled until the checkbox is ticked; joining hides
 * the block view and sets programOn for contract 100200301.
 */
package com.pelremex.liberty.app.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import app.abonent.LoginViewModel;
import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A subscriber not yet in the programme reads its description with the rules' PDF link, ticks the checkbox and takes part. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyDescriptionTest {
    @Test
    public void subscribeAfterTheCheckbox() throws Exception {
        AppRun run = AppRun.withBackend();
        ActivityController<? extends Activity> login = run.launch();
        try {
            // Petro (programme not on) logs in by SMS, as his e-mail address is not confirmed.
            LoginViewModel viewModel = new ViewModelProvider((FragmentActivity) login.get()).get(LoginViewModel.class);
            viewModel.setPhone("0671112233");
            viewModel.requestPhoneCode();
            // idle lets the code request reach the backend before the last code sent to that phone
            // is read from it.
            AppRun.idle();
            viewModel.confirmOtp(run.backend.lastCode("0671112233"));
            Intent intent = AppRun.awaitStarted(login.get(), MainActivity.class);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            AppRun.idle();
            activity.navigateTo(MenuPosition.BONUS, false);
            AppRun.awaitTexts(activity, "Loyalty programme", "Take part");
            View root = activity.getWindow().getDecorView();
            // The description is loaded as HTML data with a base URL, not as a URL, so the page
            // text is taken from that call.
            String page = shadowOf((WebView) root.findViewById(R.id.resWebView)).getLastLoadDataWithBaseURL().data;
            assertTrue(page, page.contains("file:///android_asset/pdf.jpg")
                    && page.contains(run.backend.baseUrl() + "files/loyalty-rules.pdf\">Programme rules</a>"));
            // The page points to the pdf.jpg asset, and decoding it shows the file is present and
            // is a readable image.
            assertNotNull(android.graphics.BitmapFactory.decodeStream(activity.getAssets().open("pdf.jpg")));
            // The link answers with the rules as a PDF.
            String link = page.replaceAll("(?s).*<a href=\"([^\"]*)\">Programme rules</a>.*", "$1");
            java.net.HttpURLConnection rules = (java.net.HttpURLConnection) new java.net.URL(link).openConnection();
            assertEquals(200, rules.getResponseCode());
            assertEquals("application/pdf", rules.getContentType());
            // ISO-8859-1 maps each byte to one char, so binary PDF content reads without decoding
            // errors and the %PDF header can be matched.
            String pdf = new String(rules.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("(Programme rules)") && pdf.contains("(Loyalty programme)"));

            View subscribe = root.findViewById(R.id.resSubscribeButton);
            assertFalse(subscribe.isEnabled());
            ((CheckBox) root.findViewById(R.id.resCheckBox)).setChecked(true);
            assertTrue(subscribe.isEnabled());
            subscribe.performClick();
            AppRun.awaitTexts(activity, "50 bonuses = 5 UAH discount");
            assertEquals(View.GONE, root.findViewById(R.id.blockView).getVisibility());
            // The subscriber who logged in by phone has contract 100200301, and its programOn flag
            // shows that the join reached the backend.
            assertTrue(run.backend.subscriberJson("100200301").contains("\"programOn\":true"));
        } finally {
            // The launch controller is not in a try-with-resources, so it is closed here along
            // with the backend.
            login.close();
            run.stop();
        }
    }
}
