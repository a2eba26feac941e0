/*
 * Binds a LinearLayout-rooted card made of an avatar image, a follow CustomButton, a name text, a
 * ShapeableImageView, a description text, a ProgressBar and a status text. inflate creates the
 * view tree and passes it to bind, which finds the seven children one by one in that order. The
 * first missing child stops binding with an exception that names its resource, so a returned
 * binding has all fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class FollowCardBinding {
    private final LinearLayout root;
    public final ImageView avatar;
    public final CustomButton followButton;
    /**
     * Filled from the child with id ViewIds.title.
     */
    public final TextView name;
    /**
     * Holds the ShapeableImageView found under ViewIds.coverImage, which reaches the constructor
     * as the cover argument.
     */
    public final ShapeableImageView imageviewLogo;
    public final TextView description;
    public final ProgressBar progressBar;
    /**
     * Holds the TextView found under ViewIds.subtitle.
     */
    public final TextView status;

    private FollowCardBinding(LinearLayout root,
                      ImageView avatar,
                      CustomButton followButton,
                      TextView name,
                      ShapeableImageView cover,
                      TextView description,
                      ProgressBar progressBar,
                      TextView status) {
        this.root = root;
        this.avatar = avatar;
        this.followButton = followButton;
        this.name = name;
        this.imageviewLogo = cover;
        this.description = description;
        this.progressBar = progressBar;
        this.status = status;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FollowCardBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, so the card gets no layout params from a parent and stays
        // unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    public static FollowCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. The parent, if any, only supplies layout
        // params, and addView below does the attaching.
        View root = inflater.inflate(LayoutIds.followCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FollowCardBinding bind(View rootView) {
        // Tracks the id being looked up, so the failure path can report exactly which child was
        // absent.
        int id;

            id = ViewIds.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar != null) {
                id = ViewIds.followButton;
                CustomButton followButton = ViewBindings.findChildViewById(rootView, id);
                if (followButton != null) {
                    id = ViewIds.title;
                    TextView name = ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = ViewIds.coverImage;
                        ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
                        if (cover != null) {
                            id = ViewIds.description;
                            TextView description = ViewBindings.findChildViewById(rootView, id);
                            if (description != null) {
                                id = ViewIds.progressBar;
                                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = ViewIds.subtitle;
                                    TextView status = ViewBindings.findChildViewById(rootView, id);
                                    if (status != null) {

                                            // The root must be a LinearLayout, or this cast throws
                                            // ClassCastException even after all seven lookups have
                                            // succeeded.
                                            return new FollowCardBinding((LinearLayout) rootView, avatar, followButton, name,
                                                    cover, description, progressBar, status);

                                    }
                                }
                            }
                        }
                    }
                }
            }


        // For example, if avatar and followButton are found but ViewIds.title is not, id equals
        // ViewIds.title here and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
