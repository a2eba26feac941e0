/*
 * Holds typed references to the title, image, description and two buttons of the button-pair
 * layout, so callers look each view up only once. Either inflate method builds the layout from
 * ResourceIds.LayoutIds.buttonPair, can add it to a parent, and hands the root to bind. bind
 * resolves the five children or throws, naming the first one it could not find. The resulting
 * object exposes final fields set only through the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding2 {
    private final RelativeLayout rootView;

    public final TextView titleView;

    public final ImageView imageView;

    public final Button firstButton;

    public final TextView descriptionView;

    public final Button secondButton;

    private ButtonPairBinding2(RelativeLayout rootView, TextView titleView, ImageView imageView,
                               Button firstButton, TextView descriptionView, Button secondButton) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.firstButton = firstButton;
        this.descriptionView = descriptionView;
        this.secondButton = secondButton;
    }

    /**
     * Each lookup first writes its ID into id, so when a lookup returns null, control leaves the
     * labeled block with id still naming that view. For example, if the title is found but the
     * image is not, id holds dialogImageView and the message names that resource. The root must be
     * a RelativeLayout, or the cast in the return throws ClassCastException.
     */
    public static ButtonPairBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.dialogTitleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = ResourceIds.ViewIds.dialogImageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.ViewIds.firstButton;
                    Button firstButton = ViewBindings.findChildViewById(rootView, id);
                    if (firstButton != null) {
                        id = ResourceIds.ViewIds.descriptionView;
                        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                        if (descriptionView != null) {
                            id = ResourceIds.ViewIds.secondButton;
                            Button secondButton = ViewBindings.findChildViewById(rootView, id);
                            if (secondButton != null) {
                                return new ButtonPairBinding2((RelativeLayout) rootView, titleView, imageView, firstButton, descriptionView, secondButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into
        // its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root's own layout attributes are not turned into layout params, and the
     * view stays detached.
     */
    public static ButtonPairBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false still lets the root take layout params from parent, while
     * the separate addView controls attachment. parent must be non-null when attachToParent is
     * true, since addView is called on it.
     */
    public static ButtonPairBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.buttonPair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
