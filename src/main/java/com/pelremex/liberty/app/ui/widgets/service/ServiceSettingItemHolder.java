/*
 * Binds one ServiceSettingItem into an inflated icon-and-label row. Callers get a holder from
 * build, which inflates the row from the given Context. They call bind to set the label and to
 * pick the icon and view id for the item's SettingType, then add getView to a parent. The view id
 * marks which action the row stands for, so code can find the row by that id.
 */
package com.pelremex.liberty.app.ui.widgets.service;

import app.di.AppIcons;
import resources.ViewIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;

import app.ui.binding.IconTextBinding;

public final class ServiceSettingItemHolder {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    private final IconTextBinding binding;


    public ServiceSettingItemHolder(IconTextBinding binding) {
        this.binding = binding;
    }

    /**
     * Always sets the label text. The icon and the id of the root view change only when the type
     * matches one of the five handled cases. A row built for UPGRADE, for example, gets
     * AppIcons.iconUpgrade and the id ViewIds.serviceSettingUpgrade.
     */
    public final void bind(ServiceSettingItem item) {
        binding.labelText.setText(item.getName());
        ServiceSettingItem.SettingType settingType = item.getType();

        // A null type leaves the icon and the view id as they already were, because a switch on a
        // null enum would throw.
        if (settingType != null) {
            switch (settingType) {
                case PAUSE:
                    binding.iconImage.setImageResource(AppIcons.iconPause);
                    // The id goes on the root LinearLayout returned by getView, not on the icon.
                    getView().setId(ViewIds.serviceSettingPause);
                    break;
                case RESUME:
                    binding.iconImage.setImageResource(AppIcons.iconResume);
                    getView().setId(ViewIds.serviceSettingResume);
                    break;
                case STOP:
                    binding.iconImage.setImageResource(AppIcons.iconStop);
                    getView().setId(ViewIds.serviceSettingStop);
                    break;
                case UPGRADE:
                    binding.iconImage.setImageResource(AppIcons.iconUpgrade);
                    getView().setId(ViewIds.serviceSettingUpgrade);
                    break;
                case INSTRUCTION:
                    binding.iconImage.setImageResource(AppIcons.iconInstruction);
                    getView().setId(ViewIds.serviceSettingInstruction);
            }
        }
    }

    /**
     * Returns the inflated root. That is the view whose id bind changes.
     */
    public final LinearLayout getView() {
        LinearLayout root = binding.getRoot();
        return root;
    }

    /**
     * Static shortcut to the companion factory, so callers need not go through the Companion
     * field.
     */
    public static final ServiceSettingItemHolder build(Context context) {
        return Companion.build(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final ServiceSettingItemHolder build(Context context) {
            IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(context));
            return new ServiceSettingItemHolder(binding);
        }
    }
}
