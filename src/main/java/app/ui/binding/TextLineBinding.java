/*
 * Wraps a layout from LayoutIds.textLine whose root is a single TextView. inflate builds it and
 * bind stores the same view as both root and text, so the text field needs no child lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import resources.LayoutIds;

public final class TextLineBinding {
    private final TextView rootView;
    public final TextView text;

    /**
     * bind passes the same TextView for both arguments, so rootView and text always refer to one
     * view.
     */
    private TextLineBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.text = textView2;
    }

    public TextView getRoot() {
        return this.rootView;
    }

    public static TextLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(LayoutIds.textLine, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TextLineBinding bind(View view) {
        // A null view throws NullPointerException, and a view that is not a TextView fails at the
        // cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new TextLineBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
