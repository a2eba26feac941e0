/*
 * Covers a complaint that leads to the call-back phone dialog. Before login, the backend's
 * subscriber JSON is edited so the profile reports an unconfirmed mobile and instant payment as
 * CONNECTED. The login is driven by hand through the screen's LoginViewModel so that the login
 * activity can be paused and stopped before MainActivity is built. In the dialog, a nine-digit
 * number keeps submit disabled and shows the operator-code error, while a ten-digit number goes
 * through. The SMS code is then read back from the backend, and the final dialog must name the
 * number. The two scrollTo overloads walk the views and then the Compose semantics tree to reach a
 * lazy-list item.
 */
package com.pelremex.liberty.app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;

import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import enums.MenuPosition;

/** A complaint that needs a number to call back on opens the phone dialog; the number is confirmed by SMS and the complaint goes again. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobilePhoneTest {
    @Test
    public void complaintAsksForTheMobileNumber() throws Exception {
        AppRun run = AppRun.withBackend();
        // edit runs the callback on the stored JSON of that contract, so the profile served at
        // login already has these values.
        run.backend.edit("100200300", sub -> {
            sub.getAsJsonObject("profile").addProperty("isMobilePhoneConfirm", false);
            sub.getAsJsonObject("instantPayment").addProperty("status", "CONNECTED");
        });
        // Logged in as AppRun.login does, but the login screen is then stopped as the device would: left resumed, it
        // would take the main screen's network events.
        ActivityController<? extends Activity> login = run.launch();
        // Asking a ViewModelProvider owned by the login activity returns the model that the screen
        // itself observes, so the setters below act on the live form.
        app.abonent.LoginViewModel viewModel = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) login.get()).get(app.abonent.LoginViewModel.class);
        viewModel.setLogin("100200300");
        viewModel.setPassword("Olena2024");
        viewModel.loginWithPassword();
        // The intent for MainActivity is captured rather than followed, because Robolectric does
        // not start it.
        Intent intent = AppRun.awaitStarted(login.get(), MainActivity.class);
        login.pause().stop();
        // Closing the controller at the end of the try tears the main screen down before the
        // backend stops.
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            Activity activity = main.get();
            ((MainActivity) activity).navigateTo(MenuPosition.ACCOUNT, false);
            // Waiting for an account text makes sure the data has loaded before the list is
            // scrolled.
            AppRun.awaitTexts(activity, "Withdrawn this month");
            // A lazy list composes only the items near its viewport, so the row to click has no
            // text until it is scrolled into view.
            scrollTo(activity.getWindow().getDecorView(), 7);
            AppRun.click(activity, "Payment in one tap is on");
            AppRun.click(activity, "OK");
            // The complaint needs a number to call back on: closing its answer opens the phone dialog.
            AppRun.clickInDialog("OK");
            AppRun.awaitDialogTexts("Leave a mobile number we can call you back on");
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            // The phone dialog's window must be as wide as its parent.
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
            EditText phone = dialog.findViewById(R.id.inputField);
            // Nine digits are one short of the ten that the later, accepted number has, so the
            // form rejects this one.
            phone.setText("044123456");
            // The first texts call builds the assertion message. The check needs both a disabled
            // submit button and the error text, including its line break.
            assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).toString(), !dialog.findViewById(R.id.submitButton).isEnabled()
                    && AppRun.texts(dialog.getWindow().getDecorView()).contains("The phone number is too short.\nCheck the operator code."));
            phone.setText("0671234567");
            dialog.findViewById(R.id.submitButton).performClick();
            // Submitting shows a notice first; only after it is closed does the SMS code dialog
            // appear.
            AppRun.clickInDialog("OK");

            AppRun.awaitDialogTexts("Enter the code we sent by SMS to 0671234567");
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.smsConfirmCode)).setText(run.backend.lastCode("0671234567"));
            AppRun.clickInDialog("Send");
            AppRun.clickInDialog("OK");
            // The dialog must show both the confirmation naming the new number and its OK button.
            AppRun.awaitDialogTexts("Your complaint is registered. We will call you back at 0671234567", "OK");
        } finally {
            run.stop();
        }
    }

    /** Scrolls the first Compose lazy list in the view tree to the item. */
    private static boolean scrollTo(View view, int index) throws InterruptedException {
        // The first child of a ComposeView is its owner view, which implements ViewRootForTest.
        // Its unmerged root keeps the lazy list's node separate from its parents' merged
        // semantics.
        if (view instanceof ComposeView && ((ViewGroup) view).getChildCount() > 0) {
            return scrollTo(((ViewRootForTest) ((ViewGroup) view).getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode(), index);
        }
        // The search is depth-first through child views and stops at the first ComposeView that
        // holds a scrollable list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollTo(((ViewGroup) view).getChildAt(i), index)) {
                    return true;
                }
            }
        }
        // False means no ComposeView in this subtree had a list to scroll.
        return false;
    }

    private static boolean scrollTo(SemanticsNode node, int index) throws InterruptedException {
        // Only nodes that offer ScrollToIndex carry the action, and getOrNull gives null for all
        // the others.
        AccessibilityAction<Function1<Integer, Boolean>> scroll = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getScrollToIndex());
        if (scroll != null) {
            // The Boolean that the action returns is ignored; the idle that follows lets the list
            // compose the target item.
            scroll.getAction().invoke(index);
            AppRun.idle();
            return true;
        }
        // The first child subtree that scrolls ends the search, so only one list is ever moved.
        for (SemanticsNode child : node.getChildren()) {
            if (scrollTo(child, index)) {
                return true;
            }
        }
        return false;
    }
}
