/*
 * Wraps an already-inflated LinearLayout and exposes its close icon, found by ViewIds.closeButton.
 * Binding throws a NullPointerException naming that id when the icon is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.di.ResourceIds.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * The message content of the form screen (an included layout) with its close button.
 */
public final class FooterBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;

    private FooterBinding(LinearLayout rootView, ImageView closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FooterBinding bind(View view) {
        int id = ViewIds.closeButton;
        ImageView closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            // The LinearLayout cast runs only once the icon is found.
            return new FooterBinding((LinearLayout) view, closeButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
