/*
 * Binds the form layout, a LinearLayout root that holds a logo, a title and subtitle, a pair of
 * info texts, a Material text input and its layout, an error text, a progress bar, a custom submit
 * button, a footer and a link. inflate builds the view from ResourceIdsB.form, and bind resolves
 * all twelve children by ResourceIdsA IDs before constructing the object. Because of that order,
 * every field of a FormBinding a caller holds is non-null. Any missing child aborts bind with a
 * NullPointerException that names its resource, and getRoot returns the root for attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;

public final class FormBinding {
    private final LinearLayout rootView;

    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Filled from the view with ID ResourceIdsA.hintText; the field name and the lookup ID differ,
     * so search the layout by that ID.
     */
    public final TextView defaultPhoneTitle;
    /**
     * Filled from the view with ID ResourceIdsA.messageText, not an ID matching this field's name.
     */
    public final TextView defaultPhone;
    /**
     * The editable field itself, found under ResourceIdsA.inputEditText; inputLayout holds its
     * TextInputLayout wrapper, found under a separate ID.
     */
    public final TextInputEditText phone;
    public final TextInputLayout inputLayout;
    public final TextView errorText;
    public final ProgressBar progressBar;
    /**
     * bind casts the found view to CustomButton, so the layout must declare that widget class at
     * the submitButton ID; a plain Button there would fail with ClassCastException.
     */
    public final CustomButton submitButton;
    public final TextView footerText;
    public final TextView linkText;

    private FormBinding(LinearLayout root,
                        ImageView logo,
                        TextView title,
                        TextView subtitle,
                        TextView infoHint,
                        TextView info,
                        TextInputEditText edit,
                        TextInputLayout inputLayout,
                        TextView error,
                        ProgressBar loader,
                        CustomButton button,
                        TextView footer,
                        TextView link) {
        this.rootView = root;
        this.logoImage = logo;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.defaultPhoneTitle = infoHint;
        this.defaultPhone = info;
        this.phone = edit;
        this.inputLayout = inputLayout;
        this.errorText = error;
        this.progressBar = loader;
        this.submitButton = button;
        this.footerText = footer;
        this.linkText = link;
    }

    /**
     * Children are resolved strictly in field order, and bind stops at the first absent one, so an
     * error for logoImage hides any later gaps. The logoImage and loadingBar IDs are also used by
     * other bindings in this package. Each layout must still place them below its own root, since
     * findChildViewById does not match the root view.
     */
    public static FormBinding bind(View root) {
        int id;
        id = ResourceIdsA.logoImage;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(root, id);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.titleText;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.subtitleText;
        TextView subtitle = (TextView) ViewBindings.findChildViewById(root, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.hintText;
        TextView hint = (TextView) ViewBindings.findChildViewById(root, id);
        if (hint == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.messageText;
        TextView info = (TextView) ViewBindings.findChildViewById(root, id);
        if (info == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.inputEditText;
        TextInputEditText edit = (TextInputEditText) ViewBindings.findChildViewById(root, id);
        if (edit == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.inputLayout;
        TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(root, id);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.errorText;
        TextView error = (TextView) ViewBindings.findChildViewById(root, id);
        if (error == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.loadingBar;
        ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (loader == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.submitButton;
        CustomButton button = (CustomButton) ViewBindings.findChildViewById(root, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.footerText;
        TextView footer = (TextView) ViewBindings.findChildViewById(root, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.linkText;
        TextView link = (TextView) ViewBindings.findChildViewById(root, id);
        if (link == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new FormBinding((LinearLayout) root,
                logo,
                title,
                subtitle,
                hint,
                info,
                edit,
                inputLayout,
                error,
                loader,
                button,
                footer,
                link);
    }

    /**
     * Convenience overload with no parent and no attachment, so the root receives no layout params
     * from a parent.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent with attachToRoot false keeps the returned view as the form
     * root, which bind needs to cast to LinearLayout; addView then attaches it when asked. A true
     * attachToParent with a null parent throws NullPointerException before bind runs.
     */
    public static FormBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent,
                                      boolean attachToParent) {
        int id = ResourceIdsB.form;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
