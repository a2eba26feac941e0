/*
 * Binds an already-inflated contact card, a LinearLayout holding twenty required views, into typed
 * fields. bind looks each view up by its ViewIds id in a fixed order inside a labelled block. The
 * first lookup that returns null breaks out of the block, and the code after it turns the id held
 * at that moment into a NullPointerException message. Only when all twenty are found does the
 * block reach its return. There is no inflate method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.di.ResourceIds.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * The contact card included in ProgressScreenBinding (name, birthday, address, e-mail and phones
 * with their edit and confirm controls). Bound only through bind, from the included root.
 */
public final class ProgressOverlayBinding {
    /**
     * The card's root, returned by getRoot; every public field below is found beneath it.
     */
    private final LinearLayout rootView;
    public final TextView nameText;
    public final LinearLayout addressLayout;
    public final TextView addressText;
    public final TextView profileDateBirthdayCaption;
    public final TextView profileDateBirthday;
    public final LinearLayout emailLayout;
    public final LinearLayout emailBackground;
    /**
     * The e-mail value is bound straight to a TextInputEditText with no TextInputLayout field. The
     * phone side has both a TextInputLayout, phoneInput, and a TextInputEditText, phone.
     */
    public final TextInputEditText emailInput;
    public final ImageView emailEdit;
    public final TextView emailConfirmText;
    public final LinearLayout mobilePhoneLayout;
    public final LinearLayout phoneBackground;
    public final TextInputLayout phoneInput;
    public final TextInputEditText phone;
    public final ImageView mobilePhoneEdit;
    public final TextView phoneConfirmText;
    public final LinearLayout phoneLayout;
    public final TextView phoneNumberText;
    public final TextView tvCancelCorrection;
    public final TextView tvConfirmCorrection;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once one
     * exists.
     */
    private ProgressOverlayBinding(LinearLayout rootView, TextView nameText, LinearLayout addressLayout, TextView addressText, TextView profileDateBirthdayCaption, TextView profileDateBirthday, LinearLayout emailLayout, LinearLayout emailBackground, TextInputEditText emailInput, ImageView emailEdit, TextView emailConfirmText, LinearLayout mobilePhoneLayout, LinearLayout phoneBackground, TextInputLayout phoneInput, TextInputEditText phone, ImageView mobilePhoneEdit, TextView phoneConfirmText, LinearLayout phoneLayout, TextView phoneNumberText, TextView tvCancelCorrection, TextView tvConfirmCorrection) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.addressLayout = addressLayout;
        this.addressText = addressText;
        this.profileDateBirthdayCaption = profileDateBirthdayCaption;
        this.profileDateBirthday = profileDateBirthday;
        this.emailLayout = emailLayout;
        this.emailBackground = emailBackground;
        this.emailInput = emailInput;
        this.emailEdit = emailEdit;
        this.emailConfirmText = emailConfirmText;
        this.mobilePhoneLayout = mobilePhoneLayout;
        this.phoneBackground = phoneBackground;
        this.phoneInput = phoneInput;
        this.phone = phone;
        this.mobilePhoneEdit = mobilePhoneEdit;
        this.phoneConfirmText = phoneConfirmText;
        this.phoneLayout = phoneLayout;
        this.phoneNumberText = phoneNumberText;
        this.tvCancelCorrection = tvCancelCorrection;
        this.tvConfirmCorrection = tvConfirmCorrection;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProgressOverlayBinding bind(View view) {
        // id is declared outside the block so that its last value survives a break and reaches the
        // message after the block.
        int id;
        // Each break missingId skips the rest of the block, including the return, and lands on the
        // throw. The label does the work of the nested ifs used by the smaller bindings.
        missingId: {
            // The order of lookups decides which id is reported when several views are absent.
            // With both emailInput and phone missing, emailInput is reached first and is the one
            // named.
            id = ViewIds.nameText;
            TextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }
            id = ViewIds.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(view, id);
            if (addressLayout == null) {
                break missingId;
            }
            id = ViewIds.addressText;
            TextView addressText = ViewBindings.findChildViewById(view, id);
            if (addressText == null) {
                break missingId;
            }
            id = ViewIds.profileDateBirthdayCaption;
            TextView profileDateBirthdayCaption = ViewBindings.findChildViewById(view, id);
            if (profileDateBirthdayCaption == null) {
                break missingId;
            }
            id = ViewIds.profileDateBirthday;
            TextView profileDateBirthday = ViewBindings.findChildViewById(view, id);
            if (profileDateBirthday == null) {
                break missingId;
            }
            id = ViewIds.emailLayout;
            LinearLayout emailLayout = ViewBindings.findChildViewById(view, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = ViewIds.emailBackground;
            LinearLayout emailBackground = ViewBindings.findChildViewById(view, id);
            if (emailBackground == null) {
                break missingId;
            }
            // Every view of the e-mail group is required: its layout, background, input, edit icon
            // and confirm text. The card fails to bind if any of them is missing.
            id = ViewIds.emailInput;
            TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
            if (emailInput == null) {
                break missingId;
            }
            id = ViewIds.emailEdit;
            ImageView emailEdit = ViewBindings.findChildViewById(view, id);
            if (emailEdit == null) {
                break missingId;
            }
            id = ViewIds.emailConfirmText;
            TextView emailConfirmText = ViewBindings.findChildViewById(view, id);
            if (emailConfirmText == null) {
                break missingId;
            }
            id = ViewIds.mobilePhoneLayout;
            LinearLayout mobilePhoneLayout = ViewBindings.findChildViewById(view, id);
            if (mobilePhoneLayout == null) {
                break missingId;
            }
            id = ViewIds.phoneBackground;
            LinearLayout phoneBackground = ViewBindings.findChildViewById(view, id);
            if (phoneBackground == null) {
                break missingId;
            }
            id = ViewIds.phoneInput;
            // findChildViewById's generic result is cast at each assignment. So if phoneInput
            // isn't a TextInputLayout, or phone isn't a TextInputEditText, binding fails with
            // ClassCastException rather than the NullPointerException below.
            TextInputLayout phoneInput = ViewBindings.findChildViewById(view, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = ViewIds.phone;
            TextInputEditText phone = ViewBindings.findChildViewById(view, id);
            if (phone == null) {
                break missingId;
            }
            id = ViewIds.mobilePhoneEdit;
            ImageView mobilePhoneEdit = ViewBindings.findChildViewById(view, id);
            if (mobilePhoneEdit == null) {
                break missingId;
            }
            id = ViewIds.phoneConfirmText;
            TextView phoneConfirmText = ViewBindings.findChildViewById(view, id);
            if (phoneConfirmText == null) {
                break missingId;
            }
            id = ViewIds.phoneLayout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(view, id);
            if (phoneLayout == null) {
                break missingId;
            }
            id = ViewIds.phoneNumberText;
            TextView phoneNumberText = ViewBindings.findChildViewById(view, id);
            if (phoneNumberText == null) {
                break missingId;
            }
            // The two correction texts are looked up last, so they are only checked once every
            // contact view above was found.
            id = ViewIds.tvCancelCorrection;
            TextView tvCancelCorrection = ViewBindings.findChildViewById(view, id);
            if (tvCancelCorrection == null) {
                break missingId;
            }
            id = ViewIds.tvConfirmCorrection;
            TextView tvConfirmCorrection = ViewBindings.findChildViewById(view, id);
            if (tvConfirmCorrection == null) {
                break missingId;
            }
            // The root is cast only here, after all twenty lookups; a root that isn't a
            // LinearLayout fails with ClassCastException.
            return new ProgressOverlayBinding((LinearLayout) view, nameText, addressLayout, addressText, profileDateBirthdayCaption, profileDateBirthday, emailLayout, emailBackground, emailInput, emailEdit, emailConfirmText, mobilePhoneLayout, phoneBackground, phoneInput, phone, mobilePhoneEdit, phoneConfirmText, phoneLayout, phoneNumberText, tvCancelCorrection, tvConfirmCorrection);
        }
        // This point is reached only through a break. getResourceName turns the int id into its
        // full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
