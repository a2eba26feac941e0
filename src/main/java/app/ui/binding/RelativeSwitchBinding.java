/*
 * Wraps a RelativeLayout row with a title, a subtitle and a SwitchCompat toggle. The inflate
 * methods build it from LayoutIds.relativeSwitch and pass it to bind. bind looks up the three
 * children in order and throws on the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class RelativeSwitchBinding {
    private final RelativeLayout rootView;
    public final TextView subtitle;
    public final TextView title;
    public final SwitchCompat toggle;

    private RelativeSwitchBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, SwitchCompat switchCompat) {
        this.rootView = relativeLayout;
        this.title = textView;
        this.subtitle = textView2;
        this.toggle = switchCompat;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RelativeSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RelativeSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attaching happens by hand below, so a null parent is allowed only when z is false.
        View inflate = layoutInflater.inflate(LayoutIds.relativeSwitch, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RelativeSwitchBinding bind(View view) {
        // i holds the current lookup's id, so when the title and subtitle are found but the toggle
        // is not, the message names ViewIds.toggle.
        int i = ViewIds.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ViewIds.subtitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = ViewIds.toggle;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                if (switchCompat != null) {
                    // The root is cast to RelativeLayout only after all three children are found;
                    // any other root type fails with ClassCastException.
                    return new RelativeSwitchBinding((RelativeLayout) view, textView, textView2, switchCompat);
                }
            }
        }
        // Reached on the first null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
