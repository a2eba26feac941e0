package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binds the card included in the product card layout; it has no children of its own.
 */
public final class IncludedCardBinding {
    private final LinearLayout rootView;

    private IncludedCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedCardBinding bind(View view) {
        return new IncludedCardBinding((LinearLayout) view);
    }
}
