/*
 * Gives typed access to fourteen views of the form layout plus two nested bindings, all under a
 * LinearLayout root. inflate creates the tree from LayoutIds.formScreen and hands it to bind. bind
 * finds each view by id in a fixed order, wraps the button-row and footer subtrees with
 * ButtonRowBinding.bind and FooterBinding.bind, and throws on the first id it cannot find. The
 * constructor receives views under layout-oriented parameter names and stores them under different
 * field names, so argument order alone links each id to its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import app.di.ResourceIds.ViewIds;
import app.di.ResourceIds.LayoutIds;
import androidx.viewbinding.ViewBindings;

public final class FormScreenBinding {
    private final LinearLayout rootView;

    public final TextView titleText;

    public final MaterialCheckBox agreementCheckbox;

    public final ImageView backButton;

    public final TextView codeLabel;

    public final TextView showMessageButton;

    public final EditText codeInput;

    public final TextInputEditText emailInput;

    public final TextView privacyPolicyLink;

    public final FrameLayout messageLayout;

    public final TextView errorText;

    public final FrameLayout retryView;

    public final ImageView helpButton;

    public final ProgressBar progressBar;

    /**
     * Nested binding for the subtree at ViewIds.formButtonRow; the subtree at ViewIds.formFooter
     * is held the same way in messageContent.
     */
    public final ButtonRowBinding loginOptions;

    public final AppCompatButton submitButton;

    public final FooterBinding messageContent;

    /**
     * Parameters are positional and renamed on storage: checkBox becomes agreementCheckbox,
     * iconView becomes backButton, hintText becomes showMessageButton, leftFrame becomes
     * messageLayout and rightFrame becomes retryView. Swapping two arguments of the same type,
     * such as two TextViews, would still compile but bind the wrong view to a field.
     */
    private FormScreenBinding(LinearLayout rootView, TextView titleText,
            MaterialCheckBox checkBox, ImageView iconView, TextView labelText,
            TextView hintText, EditText editText, TextInputEditText inputField,
            TextView captionText, FrameLayout leftFrame, TextView errorText,
            FrameLayout rightFrame, ImageView badgeIcon, ProgressBar progressBar,
            ButtonRowBinding buttonRow, AppCompatButton actionButton, FooterBinding footer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.agreementCheckbox = checkBox;
        this.backButton = iconView;
        this.codeLabel = labelText;
        this.showMessageButton = hintText;
        this.codeInput = editText;
        this.emailInput = inputField;
        this.privacyPolicyLink = captionText;
        this.messageLayout = leftFrame;
        this.errorText = errorText;
        this.retryView = rightFrame;
        this.helpButton = badgeIcon;
        this.progressBar = progressBar;
        this.loginOptions = buttonRow;
        this.submitButton = actionButton;
        this.messageContent = footer;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same missing-id scheme as the other bindings: id is set before each lookup, so a null result
     * leaves it naming the first absent view. Example: if everything up to ViewIds.formBadge is
     * found but ViewIds.progressBar is not, the block exits with id == ViewIds.progressBar and
     * neither nested binding is created.
     */
    public static FormScreenBinding bind(View view) {
        int id;
        missingId: {
            id = ViewIds.formTitle;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.formCheckBox;
            MaterialCheckBox checkBox = ViewBindings.findChildViewById(view, id);
            if (checkBox == null) {
                break missingId;
            }
            id = ViewIds.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = ViewIds.formLabel;
            TextView labelText = ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }
            id = ViewIds.formHint;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }
            id = ViewIds.formEditText;
            EditText editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = ViewIds.formInput;
            TextInputEditText inputField = ViewBindings.findChildViewById(view, id);
            if (inputField == null) {
                break missingId;
            }
            id = ViewIds.formCaption;
            TextView captionText = ViewBindings.findChildViewById(view, id);
            if (captionText == null) {
                break missingId;
            }
            id = ViewIds.formLeftFrame;
            FrameLayout leftFrame = ViewBindings.findChildViewById(view, id);
            if (leftFrame == null) {
                break missingId;
            }
            id = ViewIds.formError;
            TextView errorText = ViewBindings.findChildViewById(view, id);
            if (errorText == null) {
                break missingId;
            }
            id = ViewIds.formRightFrame;
            FrameLayout rightFrame = ViewBindings.findChildViewById(view, id);
            if (rightFrame == null) {
                break missingId;
            }
            id = ViewIds.formBadge;
            ImageView badgeIcon = ViewBindings.findChildViewById(view, id);
            if (badgeIcon == null) {
                break missingId;
            }
            id = ViewIds.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }
            id = ViewIds.formButtonRow;
            // Looked up as a plain View because this subtree is wrapped by its own binding instead
            // of being used directly.
            View buttonRow = ViewBindings.findChildViewById(view, id);
            if (buttonRow == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any exception it throws
            // surfaces before a missing formActionButton or formFooter would be reported.
            ButtonRowBinding binding_buttonRow = ButtonRowBinding.bind(buttonRow);
            id = ViewIds.formActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = ViewIds.formFooter;
            View footer = ViewBindings.findChildViewById(view, id);
            if (footer == null) {
                break missingId;
            }
            FooterBinding binding_footer = FooterBinding.bind(footer);
            // The cast requires a LinearLayout root, and each argument's position must match the
            // constructor's parameter order.
            return new FormScreenBinding((LinearLayout) view, titleText, checkBox, iconView, labelText, hintText, editText, inputField, captionText, leftFrame, errorText, rightFrame, badgeIcon, progressBar, binding_buttonRow, actionButton, binding_footer);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience overload with no parent: the inflated view is not attached and gets no
     * parent-derived layout params.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so bind
        // always receives the root. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.formScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
