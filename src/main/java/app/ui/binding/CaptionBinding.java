/*
 * Wraps one existing TextView, which serves as both the root and the text field; there is no
 * inflate, so callers pass a view to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class CaptionBinding {
    private final TextView rootView;
    public final TextView text;

    private CaptionBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.text = textView2;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static CaptionBinding bind(View view) {
        // A null view throws NullPointerException, and a view that is not a TextView fails at the
        // cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new CaptionBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
