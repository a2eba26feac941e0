/*
 * Binds a FrameLayout-rooted form holding a ConstraintLayout Barrier, cancel and confirm buttons,
 * a LinearLayout button bar, a header, two TextInputLayout and TextInputEditText pairs, an image,
 * a ProgressBar and five more text views. inflate builds the tree and hands it to bind, which
 * finds all sixteen children by id in one fixed order. Each lookup must succeed before the next
 * one runs, so the first missing child ends binding with an exception that names its resource.
 * Many fields have names that differ from the ids they are filled from, so the id-to-field mapping
 * below matters when editing the layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class LargeFormBinding {
    private final FrameLayout root;
    /**
     * Filled from the ViewIds.barrier lookup. It is checked first, so if it is missing, that is
     * reported before any other child.
     */
    public final Barrier barrier;
    /**
     * Holds the plain Button found under ViewIds.cancelButton, while the confirm button must be a
     * CustomButton.
     */
    public final Button cancelButton;
    /**
     * Holds the CustomButton found under ViewIds.confirmButton.
     */
    public final CustomButton buttonConfirm;
    /**
     * Holds the LinearLayout found under ViewIds.buttonBar.
     */
    public final LinearLayout buttonRow;
    /**
     * Holds the TextView found under ViewIds.title.
     */
    public final TextView headerTitle;
    /**
     * Holds the TextInputEditText found under ViewIds.emailField.
     */
    public final TextInputEditText edittextPhone;
    /**
     * Holds the TextInputLayout found under ViewIds.emailLayout, which is looked up right after
     * its edit field.
     */
    public final TextInputLayout edittextPhoneLayout;
    /**
     * Holds the ShapeableImageView found under ViewIds.coverImage.
     */
    public final ShapeableImageView imageviewLogo;
    /**
     * Holds the ProgressBar found under ViewIds.progressBar.
     */
    public final ProgressBar progressBar;
    /**
     * Holds the TextView found under ViewIds.captionText.
     */
    public final TextView promoCost;
    /**
     * Holds the TextView found under ViewIds.detailText.
     */
    public final TextView regularCost;
    public final TextView footerText;
    /**
     * Holds the TextInputEditText found under ViewIds.passwordField.
     */
    public final TextInputEditText textviewPhone;
    /**
     * Holds the TextView found under ViewIds.hintText.
     */
    public final TextView textview2;
    /**
     * Holds the TextInputLayout found under ViewIds.passwordLayout, which is looked up after
     * hintText rather than right after its edit field.
     */
    public final TextInputLayout textviewPhoneLayout;
    /**
     * Holds the TextView under ViewIds.errorText, the last child looked up.
     */
    public final TextView errorText;

    /**
     * Parameters are assigned to fields only by position, and their names differ from the field
     * names. Adding or reordering one means updating both this list and the call in bind.
     */
    private LargeFormBinding(FrameLayout root,
                             Barrier barrier,
                             Button cancelButton,
                             CustomButton confirmButton,
                             LinearLayout buttonBar,
                             TextView headerTitle,
                             TextInputEditText emailField,
                             TextInputLayout emailLayout,
                             ShapeableImageView avatar,
                             ProgressBar progressBar,
                             TextView captionText,
                             TextView detailText,
                             TextView footerText,
                             TextInputEditText passwordField,
                             TextView hintText,
                             TextInputLayout passwordLayout,
                             TextView errorText) {
        this.root = root;
        this.barrier = barrier;
        this.cancelButton = cancelButton;
        this.buttonConfirm = confirmButton;
        this.buttonRow = buttonBar;
        this.headerTitle = headerTitle;
        this.edittextPhone = emailField;
        this.edittextPhoneLayout = emailLayout;
        this.imageviewLogo = avatar;
        this.progressBar = progressBar;
        this.promoCost = captionText;
        this.regularCost = detailText;
        this.footerText = footerText;
        this.textviewPhone = passwordField;
        this.textview2 = hintText;
        this.textviewPhoneLayout = passwordLayout;
        this.errorText = errorText;
    }

    /**
     * Returns the FrameLayout root, the view to add to a hierarchy when inflate was called without
     * attaching.
     */
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * No parent and no attaching; the root is created without layout params from a parent.
     */
    public static LargeFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LargeFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that only addView below decides attaching, while a non-null
        // parent still supplies layout params.
        View root = inflater.inflate(LayoutIds.largeForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LargeFormBinding bind(View rootView) {
        // Set before every lookup, so on failure it holds the id of the first missing child.
        int id;
            id = ViewIds.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier != null) {
                id = ViewIds.cancelButton;
                Button cancelButton = ViewBindings.findChildViewById(rootView, id);
                if (cancelButton != null) {
                    id = ViewIds.confirmButton;
                    CustomButton confirmButton = ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        id = ViewIds.buttonBar;
                        LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
                        if (buttonBar != null) {
                            id = ViewIds.title;
                            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                            if (headerTitle != null) {
                                id = ViewIds.emailField;
                                TextInputEditText emailField = ViewBindings.findChildViewById(rootView, id);
                                if (emailField != null) {
                                    id = ViewIds.emailLayout;
                                    TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (emailLayout != null) {
                                        // The same ViewIds.coverImage id supplies the
                                        // ShapeableImageView in FollowCardBinding too.
                                        id = ViewIds.coverImage;
                                        ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
                                        if (avatar != null) {
                                            id = ViewIds.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar != null) {
                                                id = ViewIds.captionText;
                                                TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                if (captionText != null) {
                                                    id = ViewIds.detailText;
                                                    TextView detailText = ViewBindings.findChildViewById(rootView, id);
                                                    if (detailText != null) {
                                                        id = ViewIds.footerText;
                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerText != null) {
                                                            id = ViewIds.passwordField;
                                                            TextInputEditText passwordField = ViewBindings.findChildViewById(rootView, id);
                                                            if (passwordField != null) {
                                                                id = ViewIds.hintText;
                                                                TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                                                if (hintText != null) {
                                                                    id = ViewIds.passwordLayout;
                                                                    TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (passwordLayout != null) {
                                                                        id = ViewIds.errorText;
                                                                        TextView errorText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (errorText != null) {

                                                                                // Built only after all sixteen lookups succeed. The
                                                                                // root must be a FrameLayout, or this cast throws
                                                                                // ClassCastException.
                                                                                return new LargeFormBinding(
                                                                                        (FrameLayout) rootView,
                                                                                        barrier,
                                                                                        cancelButton,
                                                                                        confirmButton,
                                                                                        buttonBar,
                                                                                        headerTitle,
                                                                                        emailField,
                                                                                        emailLayout,
                                                                                        avatar,
                                                                                        progressBar,
                                                                                        captionText,
                                                                                        detailText,
                                                                                        footerText,
                                                                                        passwordField,
                                                                                        hintText,
                                                                                        passwordLayout,
                                                                                        errorText);


                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        // For example, if everything through footerText is found but ViewIds.passwordField is not,
        // id equals ViewIds.passwordField here and the message names that resource. Later ids such
        // as hintText are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
