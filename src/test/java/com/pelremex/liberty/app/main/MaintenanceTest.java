/*
 * Walks the complaint flow from the home maintenance card into
 * ConfirmPhoneAndCreateComplaintActivity, whose screen is built with Compose. Text is entered
 * through semantics. editable collects, in tree order, every node with a SetText action under the
 * ComposeView's root, and type invokes that action on the n-th of them. The phone goes into the
 * first field and the SMS code from the backend into the last. The finished screen must return
 * RESULT_OK while the backend holds an ACCIDENT notification.
 */
package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.ConfirmPhoneAndCreateComplaintActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The maintenance card shows the outage; its complaint button leads through phone, SMS code and
 * the complaint to the done screen, which returns RESULT_OK.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {
    @Test
    public void complaintThroughPhoneAndSmsCode() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            AppRun.click(activity, "Request a technician");
            AppRun.awaitTexts(activity, "Internet outage in your area", "The cable is being repaired, back by 18:00.");
            AppRun.click(activity, "I have no Internet");
            // The complaint screen is built from the started intent, and try-with-resources closes
            // its controller before the backend stops.
            Intent intent = AppRun.awaitStarted(activity, ConfirmPhoneAndCreateComplaintActivity.class);
            try (ActivityController<ConfirmPhoneAndCreateComplaintActivity> complaint =
                         Robolectric.buildActivity(ConfirmPhoneAndCreateComplaintActivity.class, intent).setup()) {
                Activity screen = complaint.get();
                AppRun.awaitTexts(screen, "Send SMS");
                // Index 0 is the first node with a SetText action in tree order, which on this
                // step is the phone field.
                type(screen, 0, "671112233");
                AppRun.click(screen, "Send SMS");
                AppRun.awaitTexts(screen, "Enter the code from the SMS");
                List<SemanticsNode> fields = editable(screen);
                // The last editable node is used, so the index does not depend on how many fields
                // stay above the code field.
                type(screen, fields.size() - 1, run.backend.lastCode("0671112233"));
                AppRun.click(screen, "Send");
                AppRun.click(screen, "Finish");
                assertTrue(screen.isFinishing());
                // shadowOf exposes the result code the screen set before finishing, which Activity
                // itself does not return.
                assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
                assertTrue(run.backend.subscriberJson("100200300").contains("\"notificationType\":\"ACCIDENT\""));
            }
        } finally {
            run.stop();
        }
    }

    /** Enters text into the n-th text field of the Compose screen. */
    private static void type(Activity activity, int n, String text) throws InterruptedException {
        // getOrNull returns null when the node has no SetText action, but editable returns only
        // nodes that have one, so the lookup finds it.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set = SemanticsConfigurationKt.getOrNull(
                editable(activity).get(n).getConfig(), SemanticsActions.INSTANCE.getSetText());
        // AnnotatedString is built with empty span and paragraph style lists, giving plain text.
        set.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        // idle lets recomposition run so the next lookup sees the updated tree.
        AppRun.idle();
    }

    private static List<SemanticsNode> editable(Activity activity) {
        // The content root holds the ComposeView as its first child, and that view's first child
        // is the Compose root implementing ViewRootForTest.
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        List<SemanticsNode> out = new ArrayList<>();
        // The unmerged tree keeps each text field as its own node, so its SetText action is not
        // folded into a parent.
        collect(((ViewRootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> out) {
        // A node is added before its children are visited, so out follows pre-order and the field
        // indices match top-to-bottom tree order.
        if (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) {
            out.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, out);
        }
    }
}
