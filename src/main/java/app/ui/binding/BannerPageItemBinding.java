/*
 * Wraps an already-inflated panel whose root must be a LinearLayout and exposes its one confirm
 * button. There is no inflate method, so callers bind a view they already have, and bind is the
 * only way to get an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding of the panel included in the loading screen: its confirm button.
 */
public final class BannerPageItemBinding {
    private final LinearLayout root;
    public final Button confirmButton;

    private BannerPageItemBinding(LinearLayout root, Button confirmButton) {
        this.root = root;
        this.confirmButton = confirmButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static BannerPageItemBinding bind(View rootView) {
        Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirmButton);
        // A missing button is reported as a NullPointerException carrying the full resource name
        // of R.id.confirmButton, before the root is ever cast.
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmButton)));
        }
        return new BannerPageItemBinding((LinearLayout) rootView, confirmButton);
    }
}
