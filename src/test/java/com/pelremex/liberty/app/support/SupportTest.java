/*
 * Logs in with AppRun's backend and walks the support screens: a deep link to an article, the
 * section tiles, search, the contact dialog across a recreate, the subsection and question lists,
 * and rating an answer. Robolectric only records activities started by a click. So each test reads
 * the recorded intent with AppRun.awaitStarted and builds the next activity from it by hand. The
 * last test reads the backend's stored subscriber JSON to check which ratings were sent.
 */
package com.pelremex.liberty.app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.support.QuestionsActivity;
import com.pelremex.liberty.app.ui.activities.support.SubsectionsActivity;
import com.pelremex.liberty.app.ui.activities.support.SupportAnswerActivity;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The support screens against the stand-in's articles. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /** An article link opens the support home and the article; a tile, a search and the contact dialog, also after a rotation. */
    @Test
    public void supportHome() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            // newIntent delivers the link to the running main activity; item=support selects the
            // support screen, and article=a-mac must start the answer screen for that article uid.
            main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu_navigation?item=support&article=a-mac")));
            Intent link = AppRun.awaitStarted(activity, SupportAnswerActivity.class);
            assertEquals("a-mac", ((HelpItem) link.getParcelableExtra("KEY_QUESTION_UID")).getUid());
            // Tapping a section tile starts the subsections screen keyed by the section uid.
            AppRun.click(activity, "Internet");
            assertEquals("internet", AppRun.awaitStarted(activity, SubsectionsActivity.class).getStringExtra("KEY_SECTION_UID"));
            // The other section tiles show as well.
            AppRun.awaitTexts(activity, "Television", "Payments", "Other questions", "Line diagnostics");
            ((EditText) activity.findViewById(R.id.searchEditText)).setText("router");
            // A search for router lists these three questions; the first row is then expected to
            // be a-router.
            AppRun.awaitTexts(activity, "How to set up the router", "How to register a MAC address", "The Internet is slow");
            ListView list = activity.findViewById(R.id.listView);
            list.performItemClick(list.getChildAt(0), 0, 0);
            Intent answer = AppRun.awaitStarted(activity, SupportAnswerActivity.class);
            assertEquals("a-router", ((HelpItem) answer.getParcelableExtra("KEY_QUESTION_UID")).getUid());
            // Contact us opens a dialog of services; choosing Internet 100 must show its phone
            // line in the newest dialog's views.
            AppRun.click(activity, "Contact us");
            AppRun.click(ShadowDialog.getLatestDialog(), "Internet 100");
            assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Call us at 0 800 000 000"));
            // The contact dialog is shown again after a rotation.
            AppRun.clickInDialog("OK");
            // After OK dismisses it, the dialog is opened again and the activity recreated as on a
            // rotation; the dialog must come back with its service list.
            AppRun.click(main.get(), "Contact us");
            main.recreate();
            AppRun.awaitDialogTexts("Internet 100");
        } finally {
            run.stop();
        }
    }

    /** A section's subsections, then a subsection's questions, each with its search. */
    @Test
    public void subsectionsAndQuestions() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SUPPORT, false);
            // The Internet tile's recorded intent is built into a real SubsectionsActivity, and
            // the Setting up row's into a QuestionsActivity the same way.
            AppRun.click(main.get(), "Internet");
            Activity subsections = Robolectric.buildActivity(SubsectionsActivity.class,
                    AppRun.awaitStarted(main.get(), SubsectionsActivity.class)).setup().get();
            AppRun.awaitTexts(subsections, "Internet", "Setting up", "Speed and outages");
            AppRun.click(subsections, "Setting up");
            Activity questions = Robolectric.buildActivity(QuestionsActivity.class,
                    AppRun.awaitStarted(subsections, QuestionsActivity.class)).setup().get();
            AppRun.awaitTexts(questions, "How to set up the router", "How to register a MAC address");
            ((EditText) questions.findViewById(R.id.searchEditText)).setText("speed");
            // The speed search leaves this question; this screen's list has the id list_view, not
            // listView as on the home screen.
            AppRun.awaitTexts(questions, "The Internet is slow");
            ListView list = questions.findViewById(R.id.list_view);
            list.performItemClick(list.getChildAt(0), 0, 0);
            assertEquals("a-slow", ((HelpItem) AppRun.awaitStarted(questions, SupportAnswerActivity.class).getParcelableExtra("KEY_QUESTION_UID")).getUid());
            ((EditText) subsections.findViewById(R.id.searchEditText)).setText("channel");
            // The subsections screen searches questions too: channel finds one, and tapping its
            // text starts its answer.
            AppRun.awaitTexts(subsections, "How to find the channels");
            AppRun.click(subsections, "How to find the channels");
            assertEquals("a-scan", ((HelpItem) AppRun.awaitStarted(subsections, SupportAnswerActivity.class).getParcelableExtra("KEY_QUESTION_UID")).getUid());
        } finally {
            run.stop();
        }
    }

    /** A question's answer with its specifications and related topics; a low score asks for feedback of ten characters or more. */
    @Test
    public void answerIsRated() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SUPPORT, false);
            AppRun.click(main.get(), "Internet");
            Activity subsections = Robolectric.buildActivity(SubsectionsActivity.class,
                    AppRun.awaitStarted(main.get(), SubsectionsActivity.class)).setup().get();
            AppRun.click(subsections, "Setting up");
            Activity questions = Robolectric.buildActivity(QuestionsActivity.class,
                    AppRun.awaitStarted(subsections, QuestionsActivity.class)).setup().get();
            AppRun.awaitTexts(questions, "How to set up the router");
            ListView list = questions.findViewById(R.id.list_view);
            list.performItemClick(list.getChildAt(0), 0, 0);
            Activity answer = Robolectric.buildActivity(SupportAnswerActivity.class,
                    AppRun.awaitStarted(questions, SupportAnswerActivity.class)).setup().get();
            AppRun.awaitTexts(answer, "How to set up the router", "Connection", "DHCP", "How to register a MAC address");
            // A score of 3 opens the feedback dialog; idle lets it show before it is fetched.
            answer.findViewById(R.id.star3).performClick();
            AppRun.idle();
            android.app.Dialog feedback = ShadowDialog.getLatestDialog();
            EditText input = feedback.findViewById(R.id.feedbackInput);
            // Too short has 9 characters, one below the ten needed, so submit stays disabled; the
            // 26-character text enables it.
            input.setText("Too short");
            assertFalse(feedback.findViewById(R.id.submitButton).isEnabled());
            input.setText("The router has no WAN port");
            assertTrue(feedback.findViewById(R.id.submitButton).isEnabled());
            feedback.findViewById(R.id.submitButton).performClick();
            AppRun.awaitTexts(answer, "Thank you for your rating!");
            // A related topic opens in the same answer screen, which then lists the router
            // question as related and asks for a rating again.
            AppRun.click(answer, "How to register a MAC address");
            AppRun.awaitTexts(answer, "How to register a MAC address", "How to set up the router", "Was this answer helpful?");
            // A score of 8 thanks at once with no feedback dialog, and is sent with empty
            // feedback.
            answer.findViewById(R.id.star8).performClick();
            AppRun.awaitTexts(answer, "Thank you for your rating!");
            // The backend keeps both ratings on the subscriber, the score as a string.
            String ratings = run.backend.subscriberJson("100200300");
            assertTrue(ratings, ratings.contains("{\"faqItemID\":\"a-router\",\"valueRating\":\"3\",\"negativeFeedback\":\"The router has no WAN port\""));
            assertTrue(ratings, ratings.contains("{\"faqItemID\":\"a-mac\",\"valueRating\":\"8\",\"negativeFeedback\":\"\""));
        } finally {
            run.stop();
        }
    }
}
