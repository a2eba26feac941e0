/*
 * Ties one push_notification_item view to its image and its date, short message, full message and
 * title texts. inflate creates the row and adds it to the parent on request; bind finds the five
 * children in nested checks and stops at the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for one row of the push notifications list.
 */
public final class PushNotificationItemBinding {
    private final LinearLayout rootView;
    public final ImageView image;
    public final TextView textDate;
    public final TextView textMessage;
    public final TextView textMessageFull;
    public final TextView textTitle;

    private PushNotificationItemBinding(LinearLayout rootView, ImageView image, TextView textDate, TextView textMessage,
                                        TextView textMessageFull, TextView textTitle) {
        this.rootView = rootView;
        this.image = image;
        this.textDate = textDate;
        this.textMessage = textMessage;
        this.textMessageFull = textMessageFull;
        this.textTitle = textTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout parameters, but attaching happens only through the addView below.
     */
    public static PushNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.push_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PushNotificationItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the nesting falls through to the throw it
        // holds the one that failed: with image, textDate and textMessage present but
        // textMessageFull missing, the fourth lookup fails and the message names textMessageFull.
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate != null) {
                id = R.id.textMessage;
                TextView textMessage = ViewBindings.findChildViewById(rootView, id);
                if (textMessage != null) {
                    id = R.id.textMessageFull;
                    TextView textMessageFull = ViewBindings.findChildViewById(rootView, id);
                    if (textMessageFull != null) {
                        id = R.id.textTitle;
                        TextView textTitle = ViewBindings.findChildViewById(rootView, id);
                        if (textTitle != null) {
                            // Reached only when all five lookups succeed; the root must be a
                            // LinearLayout or the cast throws.
                            return new PushNotificationItemBinding((LinearLayout) rootView, image, textDate, textMessage,
                                    textMessageFull, textTitle);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
