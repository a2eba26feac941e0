/*
 * Turns details_dialog into typed views. Both inflate overloads end in bind, which checks six
 * children one after another and wraps them with the LinearLayout root. The first child that can't
 * be found stops binding with a NullPointerException naming its resource id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the details bottom sheet: picture, title, subtitle, action and cancel buttons and a
 * progress bar under a LinearLayout root.
 */
public final class DetailsDialogBinding {
    private final LinearLayout rootView;
    public final Button button;
    public final Button cancelButton;
    public final ImageView image;
    public final ProgressBar progressBar;
    public final TextView subtitle;
    public final TextView title;

    private DetailsDialogBinding(LinearLayout rootView, Button button, Button cancelButton, ImageView image,
                                 ProgressBar progressBar, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.cancelButton = cancelButton;
        this.image = image;
        this.progressBar = progressBar;
        this.subtitle = subtitle;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DetailsDialogBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so the sheet gets no layout params from a
        // container and the addView branch is never taken.
        return inflate(inflater, null, false);
    }

    public static DetailsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the result is always the sheet's own root. It is then
        // added to parent only on request, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.details_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DetailsDialogBinding bind(View rootView) {
        // Checks go button, cancelButton, image, progressBar, subtitle, title, and id always holds
        // the one being looked up. If image and title are both absent, the message names
        // R.id.image, the first one reached.
        int id = R.id.button;
        Button button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.cancelButton;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                        if (subtitle != null) {
                            id = R.id.title;
                            TextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The root is cast only here, after all six children exist; a root
                                // of another class fails with ClassCastException.
                                return new DetailsDialogBinding((LinearLayout) rootView, button, cancelButton, image,
                                        progressBar, subtitle, title);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
