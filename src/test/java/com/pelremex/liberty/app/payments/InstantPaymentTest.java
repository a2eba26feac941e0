/*
 * Drives the instant-payment Compose screens through their semantics trees. Texts are read and
 * nodes tapped by their shown text, and each tap goes to the nearest ancestor that has an OnClick
 * action. The latest dialog's tree is read again before each step, so one dialog can move from
 * confirmation to success. The button's colour is checked on real pixels: with NATIVE graphics the
 * decor view is drawn into a bitmap, and the tall w360dp-h1200dp window keeps the account block
 * inside it.
 */
package com.pelremex.liberty.app.payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import enums.MenuPosition;

/** Instant payment: the home card, its confirmation dialog and success page, then the account block. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class InstantPaymentTest {
    /**
     * The home card opens the confirmation: Connect waits for the checkbox, then activates and shows
     * the success page, whose Close reloads the card. The account then shows the connected
     * (no longer available) block, whose button checks the internet service.
     */
    @Test
    public void homeCardActivatesThenAccountShowsTheConnectedBlock() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            AppRun.click(main.get(), "Pay in one tap");
            assertTrue(texts(dialog()).containsAll(List.of("Pay in one tap", "Link a card and the bill pays itself.", "New", "Cancel", "Connect")));
            // click returns false because Connect carries the Disabled property; tapping New
            // enables it.
            assertFalse(click(dialog(), "Connect"));
            assertTrue(click(dialog(), "New"));
            assertTrue(click(dialog(), "Connect"));
            // dialog() reads the latest dialog again, which now shows the success page.
            assertTrue(texts(dialog()).containsAll(List.of("Done", "Payment in one tap is on.", "Close")));
            assertTrue(click(dialog(), "Close"));
            AppRun.awaitTexts(main.get(), "Payment in one tap is on");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            ((MainActivity) main.get()).navigateTo(MenuPosition.ACCOUNT, false);
            AppRun.click(main.get(), "Payment in one tap is on");
            AppRun.awaitTexts(main.get(), "The bill is paid on the 1st.");
            // the block's button is drawn in a colour its white label reads on, not white on the white page
            assertNotEquals(Color.WHITE, buttonColour(main.get(), "OK"));
            AppRun.click(main.get(), "OK");
            // The check is recorded with a serviceType of ip- followed by the account number and
            // INET as its notificationType.
            assertTrue(run.backend.subscriberJson("100200300").contains("{\"serviceType\":\"ip-100200300\",\"notificationType\":\"INET\""));
        } finally {
            run.stop();
        }
    }

    /** The colour drawn just inside the left edge of the button that shows the text, in the window's picture. */
    private static int buttonColour(Activity activity, String text) {
        View window = activity.getWindow().getDecorView();
        // The bitmap has the decor view's size, so window coordinates from the semantics tree
        // index it directly.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        SemanticsNode button = node(window, text);
        // The label's own node has no click action, so the walk climbs to the clickable button
        // that draws the fill.
        while (!button.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            button = button.getParent();
        }
        androidx.compose.ui.geometry.Rect bounds = button.getBoundsInWindow();
        // Samples 4 px inside the left edge at the vertical middle to read the fill rather than
        // the label; e.g. left 16, top 100, bottom 148 give pixel (20, 124). The cast applies to
        // the sum before the integer division.
        return picture.getPixel((int) bounds.getLeft() + 4, (int) (bounds.getTop() + bounds.getBottom()) / 2);
    }

    /** The node showing the text in any Compose content of the view tree. */
    private static SemanticsNode node(View view, String text) {
        // A Compose root is searched through its unmerged tree, where each text stays on its own
        // node instead of merging into its clickable parent.
        SemanticsNode found = view instanceof ViewRootForTest
                ? node(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text) : null;
        // Views are searched depth first, and the search stops at the first match.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = node(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    /** The semantics of the latest dialog's Compose content, once laid out. */
    private static SemanticsNode dialog() throws InterruptedException {
        // Idles first so the dialog has been composed and laid out before its tree is read.
        AppRun.idle();
        ViewRootForTest root = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /**
     * Returns the first Compose root in depth-first order, or null when the view tree has none.
     */
    private static ViewRootForTest find(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the node showing the text, or its nearest clickable parent; false when that is disabled. */
    private static boolean click(SemanticsNode node, String text) throws InterruptedException {
        for (SemanticsNode n = node(node, text); n != null; n = n.getParent()) {
            androidx.compose.ui.semantics.AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action =
                    SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            if (action != null) {
                // A disabled node returns false without running the action, so a test can assert
                // that a button does nothing.
                if (n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    return false;
                }
                action.getAction().invoke();
                // Idles after the action so the next read sees its result.
                AppRun.idle();
                return true;
            }
        }
        // Reached when the text is not in the tree, or no node from it up to the root is
        // clickable.
        throw new AssertionError(text + " is not clickable");
    }

    private static SemanticsNode node(SemanticsNode node, String text) {
        // Matches only a whole string in the node's Text list, checking the node itself before its
        // children.
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        for (int i = 0; shown != null && i < shown.size(); i++) {
            if (shown.get(i).getText().equals(text)) {
                return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Collects texts in pre-order, a node's own texts before its children's, and keeps duplicates.
     */
    private static List<String> texts(SemanticsNode node) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            out.addAll(texts(child));
        }
        return out;
    }
}
