/*
 * Binds a LinearLayout-rooted panel that holds two included layouts, each wrapped in its own
 * binding, plus a divider, a container and a message text. inflateWithParent inflates the
 * linearPanel layout and passes its root to bind. bind finds five children in order and hands each
 * included view to DetailBlurBinding.bind or HeaderPanelBinding.bind as soon as it is found; an
 * absent id ends in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

public final class LinearPanelBinding {
    private final LinearLayout root;

    /**
     * Binding of the view found by the panel id; only the wrapping binding is stored, not the raw
     * view.
     */
    public final DetailBlurBinding panel;

    /**
     * Binding of the view found by the toolbar id, built by HeaderPanelBinding.bind.
     */
    public final HeaderPanelBinding toolbar;

    public final View divider;

    public final LinearLayout container;

    public final TextView message;

    private LinearPanelBinding(final LinearLayout root, final DetailBlurBinding panel,
            final HeaderPanelBinding toolbar, final View divider, final LinearLayout container,
            final TextView message) {
        this.root = root;
        this.panel = panel;
        this.toolbar = toolbar;
        this.divider = divider;
        this.container = container;
        this.message = message;
    }

    /**
     * If a nested bind throws, that exception leaves this method directly, and the missing-id
     * report at the end is never reached.
     */
    public static LinearPanelBinding bind(final View view) {
        int id = ResourceIdsA.panel;
        View panel = ViewBindings.findChildViewById(view, id);
        if (panel != null) {
            // The included view is bound right away. DetailBlurBinding.bind therefore runs before
            // toolbar, divider, container and message are looked up.
            DetailBlurBinding panelBinding = DetailBlurBinding.bind(panel);
            id = ResourceIdsA.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                // toolbarBinding takes the place of the raw toolbar view, which is not stored in
                // any field.
                HeaderPanelBinding toolbarBinding = HeaderPanelBinding.bind(toolbar);
                id = ResourceIdsA.divider;
                View divider = ViewBindings.findChildViewById(view, id);
                if (divider != null) {
                    id = ResourceIdsA.container;
                    LinearLayout container = ViewBindings.findChildViewById(view, id);
                    if (container != null) {
                        id = ResourceIdsA.message;
                        TextView message = ViewBindings.findChildViewById(view, id);
                        if (message != null) {
                            // Reached only with all five children present; the root must be a
                            // LinearLayout or this cast throws ClassCastException.
                            return new LinearPanelBinding((LinearLayout) view, panelBinding, toolbarBinding, divider, container, message);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, for example ResourceIdsA.divider when only
        // the divider is absent.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearPanelBinding inflateWithParent(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout's own root rather than parent;
        // attaching, if asked for, is done afterwards.
        final View root = inflater.inflate(ResourceIdsB.linearPanel, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
