/*
 * Wraps a layout from LayoutIds.textHint whose root is a single TextView; there are no children to
 * look up, so bind only checks for null and casts the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import resources.LayoutIds;

public final class TextHintBinding {
    private final TextView rootView;

    private TextHintBinding(TextView textView) {
        this.rootView = textView;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static TextHintBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.textHint, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws NullPointerException, and a view that is not a TextView fails at the
     * cast.
     */
    public static TextHintBinding bind(View view) {
        if (view != null) {
            return new TextHintBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
