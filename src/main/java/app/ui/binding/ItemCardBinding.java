/*
 * Binds a ConstraintLayout-rooted card made of two images, three text views, a progress spinner
 * and a CustomButton. inflate creates the view tree from the itemCard layout and hands its root to
 * bind. bind looks up seven children in order and fails on the first absent one with a
 * NullPointerException naming its id. getRoot returns the same view that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import app.di.ResourceIds.ResourceIdsA;
import app.di.ResourceIds.ResourceIdsB;

/**
 * Binds an item card with a ConstraintLayout root: one page of the document photo upload. Fields
 * are named after their role on that page, for example avatar is found by cardAvatar and
 * submitButton by cardButton.
 */
public final class ItemCardBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout after every child is found, and returned
     * by getRoot.
     */
    private final ConstraintLayout root;

    public final ImageView avatar;

    /**
     * title is found by cardCaption, clearPhoto by cardIcon, spinner by the progressBar id that
     * other screens also use, and subtitle by cardSubtitle.
     */
    public final TextView title;

    public final TextView footnote;

    public final ImageView clearPhoto;

    public final ProgressBar spinner;

    public final CustomButton submitButton;

    public final TextView subtitle;

    /**
     * Parameter names follow the ids, and each is stored under the field named for its role, for
     * example caption into title and icon into clearPhoto.
     */
    private ItemCardBinding(final ConstraintLayout root, final ImageView avatar,
            final TextView caption, final TextView footnote, final ImageView icon,
            final ProgressBar progressBar, final CustomButton button, final TextView subtitle) {
        this.root = root;
        this.avatar = avatar;
        this.title = caption;
        this.footnote = footnote;
        this.clearPhoto = icon;
        this.spinner = progressBar;
        this.submitButton = button;
        this.subtitle = subtitle;
    }

    /**
     * Looks up avatar, caption, footnote, icon, progress bar, button and subtitle in that order.
     * id always holds the last id tried, so the report below names the first missing one.
     */
    public static ItemCardBinding bind(final View view) {
        int id = ResourceIdsA.cardAvatar;
        ImageView avatar = ViewBindings.findChildViewById(view, id);
        if (avatar != null) {
            id = ResourceIdsA.cardCaption;
            TextView caption = ViewBindings.findChildViewById(view, id);
            if (caption != null) {
                id = ResourceIdsA.cardFootnote;
                TextView footnote = ViewBindings.findChildViewById(view, id);
                if (footnote != null) {
                    id = ResourceIdsA.cardIcon;
                    ImageView icon = ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = ResourceIdsA.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
                        if (progressBar != null) {
                            id = ResourceIdsA.cardButton;
                            CustomButton button = ViewBindings.findChildViewById(view, id);
                            if (button != null) {
                                id = ResourceIdsA.cardSubtitle;
                                TextView subtitle = ViewBindings.findChildViewById(view, id);
                                if (subtitle != null) {
                                    // The root cast runs only after all seven children exist; a
                                    // non-ConstraintLayout root throws ClassCastException here.
                                    return new ItemCardBinding((ConstraintLayout) view, avatar, caption, footnote, icon, progressBar, button, subtitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_ attributes get no parent
     * LayoutParams, and the caller must add getRoot to a hierarchy itself.
     */
    public static ItemCardBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCardBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind needs; a non-null parent still supplies the root's
        // LayoutParams.
        final View root = inflater.inflate(ResourceIdsB.itemCard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
