/*
 * Switches the main activity to the services section, selects the second tab and scrolls the
 * equipment list one position at a time, gathering texts until the set-top box row is bound.
 * Tapping that row shows a dialog fragment. Its primary button opens the confirmation screen,
 * whose confirm button places the purchase; the backend state is then checked for the callback
 * phone number. The "Add a TV set" button reaches the same confirmation screen. The find helper
 * searches nested fragment managers for the dialog by tag.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.services.ConfirmEquipmentActivity;

import app.ui.binding.IncludedHeaderBinding;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The equipment tab lists rented and instalment equipment; equipment for sale is bought, and an additional TV set ordered, on the profile's phone number. */
@RunWith(RobolectricTestRunner.class)
public class EquipmentTest {
    @Test
    public void listsEquipmentAndBuysOne() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.idle();
            View root = main.get().getWindow().getDecorView();
            ((TabLayout) MacAddressTest.find(root, TabLayout.class)).getTabAt(1).select();
            AppRun.awaitTexts(main.get(), "Rented", "Wi-Fi router");
            RecyclerView list = root.findViewById(app.di.ResourceIds.ViewIds.recyclerView);
            View row = null;
            java.util.List<String> texts = new java.util.ArrayList<>();
            // Each scroll binds rows that were off screen. Texts are gathered at every step
            // because rows scrolled away are recycled and leave the tree; the loop stops at the
            // first pass that finds the set-top box.
            for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                texts.addAll(AppRun.texts(list));
                row = ServicesListTest.find(root, "TV set-top box HD");
            }
            // Both texts only need to appear somewhere up to the set-top box row, hence the check
            // on the gathered list.
            assertTrue(texts.toString(), texts.contains("Bought in instalments") && texts.contains("Add a TV set"));
            // The matched text view has no listener of its own, so the search climbs parents to
            // the clickable row.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            AppRun.idle();
            DialogFragment dialog = find(((androidx.fragment.app.FragmentActivity) main.get()).getSupportFragmentManager(), "AddEquipmentDialogFragment");
            dialog.requireView().findViewById(resources.ViewIds.primaryButton).performClick();
            Intent intent = AppRun.awaitStarted(main.get(), ConfirmEquipmentActivity.class);
            try (ActivityController<ConfirmEquipmentActivity> confirm = Robolectric.buildActivity(ConfirmEquipmentActivity.class, intent).setup()) {
                AppRun.awaitTexts(confirm.get(), "Mobile phone number");
                IncludedHeaderBinding.bind(((android.view.ViewGroup) confirm.get().findViewById(android.R.id.content)).getChildAt(0))
                        .includedView.confirmButton.performClick();
                AppRun.idle();
                String state = run.backend.subscriberJson("100200300");
                // The purchase is tied to the profile's phone number, which the backend writes
                // into the subscriber's state.
                assertTrue(state, state.contains("we will call 0501234567"));
            }
            // The rented equipment's button orders an additional TV set the same way.
            for (int i = 0; ServicesListTest.find(root, "Add a TV set") == null; i++) {
                list.scrollToPosition(i);
                AppRun.idle();
            }
            AppRun.click(main.get(), "Add a TV set");
            intent = AppRun.awaitStarted(main.get(), ConfirmEquipmentActivity.class);
            try (ActivityController<ConfirmEquipmentActivity> confirm = Robolectric.buildActivity(ConfirmEquipmentActivity.class, intent).setup()) {
                AppRun.awaitTexts(confirm.get(), "Mobile phone number");
                IncludedHeaderBinding.bind(((android.view.ViewGroup) confirm.get().findViewById(android.R.id.content)).getChildAt(0))
                        .includedView.confirmButton.performClick();
                AppRun.idle();
                String state = run.backend.subscriberJson("100200300");
                // The backend records the order with the equipment type in its text.
                assertTrue(state, state.contains("Equipment (ADDITIONAL_TV)"));
            }
        } finally {
            run.stop();
        }
    }

    /**
     * Depth-first across fragment managers: the manager's own tag lookup comes first, then each
     * fragment's child manager, returning null when no match is found. A fragment found under the
     * tag is cast to DialogFragment.
     */
    private static DialogFragment find(FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) != null) {
            return (DialogFragment) manager.findFragmentByTag(tag);
        }
        for (Fragment f : manager.getFragments()) {
            DialogFragment found = find(f.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
