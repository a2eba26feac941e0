/*
 * Wraps an already-inflated LinearLayout row and exposes its three buttons, looked up by ids from
 * ViewIds rather than R. bind is the only factory, and it fails with a NullPointerException naming
 * the first button it can't find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.di.ResourceIds.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * The login options row of the form screen (an included layout): phone, email and code buttons.
 */
public final class ButtonRowBinding {
    private final LinearLayout rootView;
    public final Button phoneButton;
    public final Button emailButton;
    public final Button codeButton;

    private ButtonRowBinding(LinearLayout rootView, Button phoneButton, Button emailButton, Button codeButton) {
        this.rootView = rootView;
        this.phoneButton = phoneButton;
        this.emailButton = emailButton;
        this.codeButton = codeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ButtonRowBinding bind(View view) {
        // id is reassigned before each lookup, so a null result drops through the nested ifs with
        // that button's id still held. For example, if phone and email are found but code isn't,
        // the message names ViewIds.codeButton.
        int id = ViewIds.phoneButton;
        Button phoneButton = ViewBindings.findChildViewById(view, id);
        if (phoneButton != null) {
            id = ViewIds.emailButton;
            Button emailButton = ViewBindings.findChildViewById(view, id);
            if (emailButton != null) {
                id = ViewIds.codeButton;
                Button codeButton = ViewBindings.findChildViewById(view, id);
                if (codeButton != null) {
                    // The root is cast only after all three buttons are found; a root that isn't a
                    // LinearLayout fails here with ClassCastException.
                    return new ButtonRowBinding((LinearLayout) view, phoneButton, emailButton, codeButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
