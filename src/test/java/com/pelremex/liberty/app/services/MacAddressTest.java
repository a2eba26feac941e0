/*
 * Two tests drive the MAC address form from the equipment tab against a test backend. equipmentRow
 * switches to the services section's second tab and scrolls until a text is bound. The first test
 * follows the add button to the form. The second opens a MAC row's settings popup through macMenu,
 * first to edit and then to delete. The form's button is enabled only for 12 characters and, when
 * editing, only for a value other than the current one. Saved addresses are read back from the
 * backend's "macs" JSON in colon form.
 */
package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.R;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.ui.activities.services.MacConfigurationActivity;

import app.ui.binding.ConstraintFormBinding;

import enums.MenuPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowListPopupWindow;

/** Equipment's add-MAC button opens the MAC screen, which takes exactly 12 characters and registers the address. */
@RunWith(RobolectricTestRunner.class)
public class MacAddressTest {
    @Test
    public void addsATwelveCharacterMac() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            View add = equipmentRow(main.get(), main.get().getString(R.string.add_mac_address));
            while (!add.hasOnClickListeners()) {
                add = (View) add.getParent();
            }
            add.performClick();
            Intent intent = AppRun.awaitStarted(main.get(), MacConfigurationActivity.class);
            try (ActivityController<MacConfigurationActivity> mac = Robolectric.buildActivity(MacConfigurationActivity.class, intent).setup()) {
                AppRun.idle();
                ConstraintFormBinding form = ConstraintFormBinding.bind(
                        ((android.view.ViewGroup) mac.get().findViewById(android.R.id.content)).getChildAt(0));
                // Eleven characters leave the button disabled and twelve enable it. The address is
                // typed without separators and stored as A4:5E:60:C1:22:99, its pairs joined by
                // colons.
                form.inputEt.setText("A45E60C1229");
                assertFalse(form.actionButton.isEnabled());
                form.inputEt.setText("A45E60C12299");
                assertTrue(form.actionButton.isEnabled());
                form.actionButton.performClick();
                AppRun.idle();
                String state = run.backend.subscriberJson("100200300");
                assertTrue(state, state.contains("A4:5E:60:C1:22:99"));
            }
        } finally {
            run.stop();
        }
    }

    /** An editable MAC is changed only to another 12-character address, then deleted after the confirmation. */
    @Test
    public void editsToAnotherMacAndDeletesOnConfirmation() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            // The backend starts with this address, and its menu offers editing.
            macMenu(main.get(), "A4:5E:60:C1:22:10", R.string.edit);
            Intent intent = AppRun.awaitStarted(main.get(), MacConfigurationActivity.class);
            try (ActivityController<MacConfigurationActivity> mac = Robolectric.buildActivity(MacConfigurationActivity.class, intent).setup()) {
                AppRun.idle();
                ConstraintFormBinding form = ConstraintFormBinding.bind(
                        ((android.view.ViewGroup) mac.get().findViewById(android.R.id.content)).getChildAt(0));
                assertEquals("A4:5E:60:C1:22:10", form.inputEt.getText().toString());
                // Entering the current address again, even typed with colons, keeps the button
                // disabled.
                form.inputEt.setText("A4:5E:60:C1:22:10");
                assertFalse(form.actionButton.isEnabled());
                form.inputEt.setText("A45E60C12211");
                assertTrue(form.actionButton.isEnabled());
                form.actionButton.performClick();
                AppRun.idle();
            }
            String macs = macs(run);
            assertTrue(macs, macs.contains("A4:5E:60:C1:22:11") && !macs.contains("A4:5E:60:C1:22:10"));

            // The main activity is paused and resumed before the edited row is looked up, so the
            // list shows the backend's new address.
            main.pause().resume();
            macMenu(main.get(), "A4:5E:60:C1:22:11", R.string.delete);
            android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((Button) confirm.findViewById(R.id.rightButton)).performClick();
            AppRun.idle();
            macs = macs(run);
            // The other address must remain, so only the chosen entry is removed.
            assertTrue(macs, !macs.contains("A4:5E:60:C1:22:11") && macs.contains("00:1A:2B:3C:4D:5E"));
        } finally {
            run.stop();
        }
    }

    private static String macs(AppRun run) {
        // The "macs" array as JSON text, used for substring checks.
        return com.google.gson.JsonParser.parseString(run.backend.subscriberJson("100200300")).getAsJsonObject().get("macs").toString();
    }

    /** The equipment tab's row showing the text, scrolled to. */
    private static View equipmentRow(Activity main, String text) throws InterruptedException {
        ((MainActivity) main).navigateTo(MenuPosition.SERVICES, false);
        AppRun.idle();
        View root = main.getWindow().getDecorView();
        TabLayout tabs = (TabLayout) find(root, TabLayout.class);
        tabs.getTabAt(1).select();
        AppRun.idle();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                root.findViewById(app.di.ResourceIds.ViewIds.recyclerView);
        View row = null;
        // Scrolling one position at a time binds each row so its text enters the tree. The result
        // is null if no row shows the text.
        for (int i = 0; row == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppRun.idle();
            row = ServicesListTest.find(root, text);
        }
        return row;
    }

    /** Opens the settings menu of a MAC row and taps the entry. */
    private static void macMenu(Activity main, String mac, int entry) throws InterruptedException {
        ((View) equipmentRow(main, mac).getParent()).findViewById(R.id.settingsIv).performClick();
        android.widget.ListView list = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            // Menu rows are plain TextViews compared with the string resource; the first match is
            // clicked and the loop stops.
            if (((TextView) item).getText().toString().equals(main.getString(entry))) {
                item.performClick();
                break;
            }
        }
        AppRun.idle();
    }

    /**
     * Preorder depth-first search that checks the view itself before its children and returns the
     * first instance of the class, or null.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
