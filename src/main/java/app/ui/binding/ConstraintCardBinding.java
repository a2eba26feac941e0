/*
 * Wraps a ConstraintLayout card and holds direct references to its icon, its title, subtitle and
 * caption text views, and a divider. The inflate methods build the card from
 * LayoutIds.constraintCard and pass it to bind, which resolves each child by id in turn and throws
 * on the first one that is absent. The content field is the same ConstraintLayout as the root, so
 * changes through either reference affect the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class ConstraintCardBinding {
    public final ConstraintLayout content;
    public final TextView caption;
    public final View divider;
    public final ImageView arrow;
    private final ConstraintLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The first and third arguments receive the same ConstraintLayout in bind, so rootView and
     * content always refer to one object.
     */
    private ConstraintCardBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.arrow = imageView;
        this.content = constraintLayout2;
        this.title = textView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.divider = view;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ConstraintCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConstraintCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching is done by hand when z is true, so a null parent is allowed only with z false.
        View inflate = layoutInflater.inflate(LayoutIds.constraintCard, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ConstraintCardBinding bind(View view) {
        // Before each lookup, i is set to that view's id so the exception can name the first one
        // that is missing. For example, a card with an icon but no cardTitle reports
        // ViewIds.cardTitle.
        int i = ViewIds.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast runs as soon as the icon is found, so a root that is not a ConstraintLayout
            // fails here before the text views are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ViewIds.cardTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.cardSubtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ViewIds.cardCaption;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = ViewIds.cardDivider;
                        // The divider is kept as a plain View, so any view type with this id is
                        // accepted.
                        View findViewById = ViewBindings.findChildViewById(view, i);
                        if (findViewById != null) {
                            return new ConstraintCardBinding(constraintLayout, imageView, constraintLayout, textView, textView2, textView3, findViewById);
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
