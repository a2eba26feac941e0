/*
 * Creates the confirmation dialog's content. inflate builds confirm_dialog without a parent and
 * passes it to bind. bind looks up the message and then both buttons, and wraps them together with
 * the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the confirmation dialog: a message and two buttons under a LinearLayout root.
 */
public final class ConfirmDialogBinding {
    private final LinearLayout root;
    public final TextView messageText;
    public final Button leftButton;
    public final Button rightButton;

    private ConfirmDialogBinding(LinearLayout root, TextView messageText, Button leftButton, Button rightButton) {
        this.root = root;
        this.messageText = messageText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's own layout_ attributes aren't
        // turned into LayoutParams.
        return bind(inflater.inflate(R.layout.confirm_dialog, null, false));
    }

    public static ConfirmDialogBinding bind(View rootView) {
        // Lookups run message, left button, right button, and id always holds the one in progress.
        // A layout lacking only rightButton is therefore reported as R.id.rightButton.
        int id = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText != null) {
            id = R.id.leftButton;
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton != null) {
                id = R.id.rightButton;
                Button rightButton = ViewBindings.findChildViewById(rootView, id);
                if (rightButton != null) {
                    // The cast comes last, so a root other than LinearLayout fails with
                    // ClassCastException only once all three children are found.
                    return new ConfirmDialogBinding((LinearLayout) rootView, messageText, leftButton, rightButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
