package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the included header panel of the linear panel layout; it has no children of its own.
 */
public final class HeaderPanelBinding {
    private final LinearLayout rootView;

    private HeaderPanelBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HeaderPanelBinding bind(View view) {
        return new HeaderPanelBinding((LinearLayout) view);
    }
}
