/*
 * Inflates the cannot_login layout and keeps its LinearLayout root and three buttons, found by id
 * with ViewBindings.findChildViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/** Binding of the "cannot log in" help screen: its two link buttons and close. */
public final class CannotLoginBinding {
    private final LinearLayout rootView;
    public final Button getContractNumberButton;
    public final Button getPasswordButton;
    public final Button closeButton;

    private CannotLoginBinding(LinearLayout rootView, Button getContractNumberButton, Button getPasswordButton, Button closeButton) {
        this.rootView = rootView;
        this.getContractNumberButton = getContractNumberButton;
        this.getPasswordButton = getPasswordButton;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the caller must attach getRoot itself, and layout_ attributes on
     * the XML root are ignored.
     */
    public static CannotLoginBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.cannot_login, null, false);
        // The root is cast to LinearLayout, so a layout with another root type fails here with
        // ClassCastException.
        return new CannotLoginBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.getContractNumberButton),
                ViewBindings.findChildViewById(view, R.id.getPasswordButton),
                ViewBindings.findChildViewById(view, R.id.closeButton));
    }
}
