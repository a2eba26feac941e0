package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

/**
 * Binds the linear panel layout. It includes two other layouts, which are exposed as their own
 * binding objects rather than as views.
 */
public final class LinearPanelBinding {
    private final LinearLayout root;

    public final DetailBlurBinding container;

    public final HeaderPanelBinding headerPanel;

    /**
     * Kept as a plain View, so a view of any class with this id passes.
     */
    public final View divider;

    public final LinearLayout panel;

    public final TextView message;

    private LinearPanelBinding(final LinearLayout root, final DetailBlurBinding container,
            final HeaderPanelBinding headerPanel, final View divider, final LinearLayout panel,
            final TextView message) {
        this.root = root;
        this.container = container;
        this.headerPanel = headerPanel;
        this.divider = divider;
        this.panel = panel;
        this.message = message;
    }

    public static LinearPanelBinding bind(final View view) {
        int id = ResourceIdsA.container;
        View container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            // The included view is bound right away. DetailBlurBinding.bind therefore runs before
            // headerPanel, divider, panel and message are looked up.
            DetailBlurBinding containerBinding = DetailBlurBinding.bind(container);
            id = ResourceIdsA.headerPanel;
            View headerPanel = ViewBindings.findChildViewById(view, id);
            if (headerPanel != null) {
                HeaderPanelBinding headerPanelBinding = HeaderPanelBinding.bind(headerPanel);
                id = ResourceIdsA.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = ResourceIdsA.panel;
                    LinearLayout panel = ViewBindings.findChildViewById(view, id);
                    if (panel != null) {
                        id = ResourceIdsA.message;
                        TextView message = ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            return new LinearPanelBinding((LinearLayout) view, containerBinding, headerPanelBinding, divider, panel, message);
                        }
                    }
                }
            }
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearPanelBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent only supplies LayoutParams. Attaching happens through addView below and needs a
        // non-null parent.
        final View root = inflater.inflate(ResourceIdsB.linearPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
