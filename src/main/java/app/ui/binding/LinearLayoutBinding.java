/*
 * Inflates a LinearLayout item and binds its leading icon and two labels. inflate creates the tree
 * unattached, adds it to the parent on request, and calls bind. Unlike the other bindings here,
 * bind casts the root before any lookup. It also stores that same root object in both rootLayout
 * and contentLayout. A missing child produces a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LinearLayoutBinding {
    private final LinearLayout rootLayout;

    /**
     * Refers to the same LinearLayout as rootLayout, because bind passes one object for both.
     */
    public final LinearLayout contentLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    private LinearLayoutBinding(
            LinearLayout rootLayout,
            LinearLayout contentLayout,
            ImageView iconImage,
            TextView titleText,
            TextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static LinearLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.linearItem, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static LinearLayoutBinding bind(View rootView) {
        // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
        // before any child is searched.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id tracks the lookup in progress: the icon, then the primary label, then the secondary
        // label.
        int id = ViewIds.leadingIcon;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = ViewIds.primaryLabel;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ViewIds.secondaryLabel;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new LinearLayoutBinding(contentLayout, contentLayout, iconImage, titleText, subtitleText);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
