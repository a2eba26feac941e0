/*
 * Wraps the inflated digital TV choice layout. inflate or bind looks up the message view and the
 * three buttons by ID once and keeps them in final fields, so screens read them without further
 * lookups. A layout that lacks any of the four views fails at bind time, not later.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the digital TV choice dialog: a message and the enable, technician and close buttons.
 */
public final class TvChoiceBinding {
    private final LinearLayout root;
    public final TextView messageView;
    public final Button enableButton;
    public final Button techCallButton;
    public final Button closeButton;

    private TvChoiceBinding(LinearLayout root, TextView messageView, Button enableButton, Button techCallButton, Button closeButton) {
        this.root = root;
        this.messageView = messageView;
        this.enableButton = enableButton;
        this.techCallButton = techCallButton;
        this.closeButton = closeButton;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TvChoiceBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root goes.
        return bind(inflater.inflate(R.layout.tv_choice, null, false));
    }

    public static TvChoiceBinding bind(View rootView) {
        // Views are checked in a fixed order and id is updated before each lookup, so when one is
        // missing, id still names the first view not found and the exception reports it by
        // resource name.
        int id = R.id.messageView;
        TextView messageView = ViewBindings.findChildViewById(rootView, id);
        if (messageView != null) {
            id = R.id.enableButton;
            Button enableButton = ViewBindings.findChildViewById(rootView, id);
            if (enableButton != null) {
                id = R.id.techCallButton;
                Button techCallButton = ViewBindings.findChildViewById(rootView, id);
                if (techCallButton != null) {
                    id = R.id.closeButton;
                    Button closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException here instead of the missing-view
                        // exception.
                        return new TvChoiceBinding((LinearLayout) rootView, messageView, enableButton, techCallButton, closeButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
