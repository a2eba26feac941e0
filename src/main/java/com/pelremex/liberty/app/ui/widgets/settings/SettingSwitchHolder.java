/*
 * A settings row with a title, a subtitle and a toggle for one SettingsItem. The constructor fills
 * in the capitalized name and description and sets the starting toggle state through setChecked.
 * After that, each change the user makes to the toggle calls the callback with the item and this
 * holder. The callback can then read isChecked, or put the toggle back with setChecked without
 * starting another callback.
 */
package com.pelremex.liberty.app.ui.widgets.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.entities.settings.SettingsItem;

import app.ui.binding.RelativeSwitchBinding;

import app.ui.AppUtils;

import kotlin.jvm.functions.Function2;

public final class SettingSwitchHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final RelativeSwitchBinding binding;
    private final SettingsItem item;
    /**
     * Called as invoke(item, holder). The new checked value is not passed, so the receiver reads
     * it with isChecked.
     */
    private final Function2 callback;

    public SettingSwitchHolder(RelativeSwitchBinding binding, SettingsItem item, Function2 callback) {
        this.binding = binding;
        this.item = item;
        this.callback = callback;
        binding.title.setText(AppUtils.capitalize(item.getName()));
        binding.subtitle.setText(AppUtils.capitalize(item.getDescription()));
        // The first state is set through setChecked, not directly. This means the starting state
        // does not call the callback, and the user listener is installed here for the first time.
        setChecked(item.isEnabled());
    }

    public static final SettingSwitchHolder build(Context context, SettingsItem item, Function2 callback) {
        return Companion.build(context, item, callback);
    }

    public final RelativeLayout getView() {
        RelativeLayout root = binding.getRoot();
        return root;
    }

    public final boolean isChecked() {
        return binding.toggle.isChecked();
    }

    /**
     * The listener is always attached again after the change, so later taps by the user still
     * reach the callback.
     */
    public final void setChecked(boolean checked) {
        // Detach the listener so the programmatic change does not notify the callback
        binding.toggle.setOnCheckedChangeListener(null);
        binding.toggle.setChecked(checked);
        // The lambda ignores its arguments and passes the stored item and this holder instead.
        binding.toggle.setOnCheckedChangeListener((buttonView, isChecked) -> callback.invoke(item, this));
    }

    public static final class Companion {
        private Companion() {
        }

        public final SettingSwitchHolder build(Context context, SettingsItem item, Function2 callback) {
            RelativeSwitchBinding binding = RelativeSwitchBinding.inflate(LayoutInflater.from(context));
            return new SettingSwitchHolder(binding, item, callback);
        }
    }
}
