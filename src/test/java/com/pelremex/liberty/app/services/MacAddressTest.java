package com.pelremex.liberty.app.services;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** Equipment's add-MAC button opens the MAC screen, which takes exactly 12 characters and registers the address. */
@RunWith(RobolectricTestRunner.class)
public class MacAddressTest {
    @Test
    public void addsATwelveCharacterMac() throws Exception {
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            ((MainActivity) main.get()).navigateTo(MenuPosition.SERVICES, false);
            AppRun.idle();
            View root = main.get().getWindow().getDecorView();
            TabLayout tabs = (TabLayout) find(root, TabLayout.class);
            tabs.getTabAt(1).select();
            AppRun.idle();
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView)
                    root.findViewById(app.di.ResourceIds.ViewIds.recyclerView);
            View add = null;
            for (int i = 0; add == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                AppRun.idle();
                add = ServicesListTest.find(root, main.get().getString(R.string.add_mac_address));
            }
            while (!add.hasOnClickListeners()) {
                add = (View) add.getParent();
            }
            add.performClick();
            Intent intent = AppRun.awaitStarted(main.get(), MacConfigurationActivity.class);
            try (ActivityController<MacConfigurationActivity> mac = Robolectric.buildActivity(MacConfigurationActivity.class, intent).setup()) {
                AppRun.idle();
                ConstraintFormBinding form = ConstraintFormBinding.bind(
                        ((android.view.ViewGroup) mac.get().findViewById(android.R.id.content)).getChildAt(0));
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
