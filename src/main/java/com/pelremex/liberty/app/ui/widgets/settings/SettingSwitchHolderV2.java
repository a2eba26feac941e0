/*
 * The same toggle row as SettingSwitchHolder, but built on a ConstraintLayout binding whose second
 * line is a description that can be hidden. The constructor shows the capitalized name and
 * description and sets the starting state through setChecked. setChecked detaches the listener,
 * changes the toggle and attaches the listener again, so only changes made by the user call the
 * callback with the item and this holder.
 */
package com.pelremex.liberty.app.ui.widgets.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelremex.liberty.app.model.entities.settings.SettingsItem;

import app.ui.binding.ConstraintSwitchBinding;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function2;

public final class SettingSwitchHolderV2 {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final ConstraintSwitchBinding binding;
    private final SettingsItem item;
    /**
     * Called as invoke(item, holder) after each toggle change by the user. It gets no boolean, so
     * it must call isChecked to learn the new state.
     */
    private final Function2 callback;

    public SettingSwitchHolderV2(ConstraintSwitchBinding binding, SettingsItem item, Function2 callback) {
        this.binding = binding;
        this.item = item;
        this.callback = callback;
        binding.title.setText(AppUtils.capitalize(item.getName()));
        binding.description.setText(AppUtils.capitalize(item.getDescription()));
        // Going through setChecked installs the listener and keeps the starting state from calling
        // the callback.
        setChecked(item.isEnabled());
    }

    public static final SettingSwitchHolderV2 build(Context context, SettingsItem item, Function2 callback) {
        return Companion.build(context, item, callback);
    }

    public final ConstraintLayout getView() {
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    /**
     * GONE removes the description from the layout rather than leaving an empty line. Nothing in
     * this class shows it again.
     */
    public final void hideDescription() {
        View description = binding.description;
        description.setVisibility(View.GONE);
    }

    public final boolean isChecked() {
        return binding.toggle.isChecked();
    }

    /**
     * Because the listener is detached first, a callback may call this to undo a toggle without
     * calling itself again.
     */
    public final void setChecked(boolean checked) {
        // Detach the listener so the programmatic change does not notify the callback
        binding.toggle.setOnCheckedChangeListener(null);
        binding.toggle.setChecked(checked);
        // Ignores the lambda's arguments and reports the stored item and this holder.
        binding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> callback.invoke(item, this));
    }

    public static final class Companion {
        private Companion() {
        }

        public final SettingSwitchHolderV2 build(Context context, SettingsItem item, Function2 callback) {
            ConstraintSwitchBinding binding = ConstraintSwitchBinding.inflate(LayoutInflater.from(context));
            return new SettingSwitchHolderV2(binding, item, callback);
        }
    }
}
