/*
 * Wraps a RelativeLayout row and holds direct references to its two buttons, their LinearLayout
 * container, a checkbox, a progress bar and a message TextView. The inflate methods build the row
 * from LayoutIds.actionRow and hand it to bind. bind looks up each child by id in a fixed order
 * and stops at the first one it cannot find, so an instance exists only when every public field is
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

/**
 * Binding for a RelativeLayout row with two buttons, their container, a checkbox, a progress bar
 * and the message text. All of them are required.
 */
public final class ActionRowBinding {
    public final Button positiveButton;
    public final LinearLayout container;
    public final ProgressBar progress;
    private final RelativeLayout rootView;
    public final Button negativeButton;
    public final CheckBox checkBox;
    public final TextView message;

    private ActionRowBinding(RelativeLayout relativeLayout, Button button, Button button2, LinearLayout linearLayout, CheckBox checkBox, ProgressBar progressBar, TextView textView) {
        this.rootView = relativeLayout;
        this.positiveButton = button;
        this.negativeButton = button2;
        this.container = linearLayout;
        this.checkBox = checkBox;
        this.progress = progressBar;
        this.message = textView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActionRowBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ActionRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is done by hand below. When z is true the parent must be non-null, because
        // addView is called on it.
        View inflate = layoutInflater.inflate(LayoutIds.actionRow, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActionRowBinding bind(View view) {
        // i is set before each lookup, so when a lookup returns null it still holds that view's
        // id. For example, if both buttons are found but buttonContainer is not, the exception
        // names ViewIds.buttonContainer.
        int i = ViewIds.primaryButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = ViewIds.secondaryButton;
            Button button2 = (Button) ViewBindings.findChildViewById(view, i);
            if (button2 != null) {
                i = ViewIds.buttonContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = ViewIds.checkBox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                    if (checkBox != null) {
                        i = ViewIds.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = ViewIds.userCode;
                            // The message field is whichever child has the id ViewIds.userCode.
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // are found; a root of any other type fails here with
                                // ClassCastException.
                                return new ActionRowBinding((RelativeLayout) view, button, button2, linearLayout, checkBox, progressBar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with i naming the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
