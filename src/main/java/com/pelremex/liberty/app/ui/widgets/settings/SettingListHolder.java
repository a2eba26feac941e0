/*
 * Holds an inflated title-with-divider row that shows the name of one settings topic. build
 * inflates the row from a Context, bind sets the title, and getView returns the root for adding to
 * a parent.
 */
package com.pelremex.liberty.app.ui.widgets.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelremex.liberty.app.model.entities.settings.SettingsTopic;

import app.ui.binding.TitleDividerBinding;

public final class SettingListHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final TitleDividerBinding binding;

    public SettingListHolder(TitleDividerBinding binding) {
        this.binding = binding;
    }

    /**
     * Sets only the title text. A null topic is not checked for, so it must not be null.
     */
    public final void bind(SettingsTopic status) {
        binding.titleText.setText(status.getName());
    }

    public final LinearLayout getView() {
        LinearLayout root = binding.getRoot();
        return root;
    }

    /**
     * Static shortcut to the companion factory.
     */
    public static final SettingListHolder build(Context context) {
        return Companion.build(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final SettingListHolder build(Context context) {
            TitleDividerBinding binding = TitleDividerBinding.inflate(LayoutInflater.from(context));
            return new SettingListHolder(binding);
        }
    }
}
