/*
 * Holds typed references to the children of a LinearLayout-rooted form: two text inputs with their
 * layouts, three labels, a web view and a footer row with two buttons. The static bind method
 * looks up eleven child ids under a given root in a fixed order. It stops at the first id that is
 * absent and throws a NullPointerException naming it; otherwise it passes every view to the
 * private constructor. All fields are final and set once, so a binding describes one view tree for
 * its whole life.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import app.di.ResourceIds.ResourceIdsA;

public final class FormScreenBinding2 {
    /**
     * The view passed to bind, stored once the cast to LinearLayout at the end of bind succeeds.
     */
    private final LinearLayout root;

    /**
     * cancelButton is a plain Button while confirmButton is a CustomButton. The cast at assignment
     * enforces each class, so the two ids are not interchangeable.
     */
    public final Button cancelButton;

    public final CustomButton confirmButton;

    /**
     * Found by the footerRow id; it is the row that holds cancelButton and confirmButton in the
     * layout only if the layout says so, since bind checks each id separately under the root.
     */
    public final LinearLayout footerRow;

    /**
     * phoneInput and profilePhoneText share a type, as do phoneInputLayout and
     * changeNumberContainer, and title, statusText and cellNumberLabel. A swapped id within any of these groups binds without error.
     */
    public final TextInputEditText phoneInput;

    /**
     * Found by the emailLayout id, just as phoneInput is found by emailInput.
     */
    public final TextInputLayout phoneInputLayout;

    /**
     * title is found by the title id and statusText by the subtitle id.
     */
    public final TextView title;

    public final TextView statusText;

    /**
     * Found by the body id; changeNumberContainer is found by bodyLayout and cellNumberLabel by
     * header.
     */
    public final TextInputEditText profilePhoneText;

    public final TextView cellNumberLabel;

    public final TextInputLayout changeNumberContainer;

    /**
     * Found by the webView id, the last of the eleven lookups.
     */
    public final WebView webView;

    /**
     * Takes the views by position, in the same order bind finds them; the types alone do not stop
     * two TextViews or two TextInputEditTexts from being passed in swapped positions.
     */
    private FormScreenBinding2(final LinearLayout root, final Button cancelButton,
            final CustomButton confirmButton, final LinearLayout footerRow, final TextInputEditText phoneInput,
            final TextInputLayout phoneInputLayout, final TextView title, final TextView statusText,
            final TextInputEditText profilePhoneText, final TextView cellNumberLabel, final TextInputLayout changeNumberContainer,
            final WebView webView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.footerRow = footerRow;
        this.phoneInput = phoneInput;
        this.phoneInputLayout = phoneInputLayout;
        this.title = title;
        this.statusText = statusText;
        this.profilePhoneText = profilePhoneText;
        this.cellNumberLabel = cellNumberLabel;
        this.changeNumberContainer = changeNumberContainer;
        this.webView = webView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of view but
     * not view itself. The ifs are nested, so a lookup runs only when every earlier one returned a
     * view, and at most one null is ever seen.
     */
    public static FormScreenBinding2 bind(final View view) {
        // id is reassigned before every lookup and left as it is when a lookup fails, so after
        // control falls out of the nested ifs it still holds the failing id. For example, if title
        // is absent, id is ResourceIdsA.title when the report below runs.
        int id = ResourceIdsA.cancelButton;
        Button cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = ResourceIdsA.submitButton;
            CustomButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = ResourceIdsA.footerRow;
                LinearLayout footerRow = ViewBindings.findChildViewById(view, id);
                if (footerRow != null) {
                    id = ResourceIdsA.emailInput;
                    TextInputEditText phoneInput = ViewBindings.findChildViewById(view, id);
                    if (phoneInput != null) {
                        id = ResourceIdsA.emailLayout;
                        TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(view, id);
                        if (phoneInputLayout != null) {
                            id = ResourceIdsA.title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = ResourceIdsA.subtitle;
                                TextView statusText = ViewBindings.findChildViewById(view, id);
                                if (statusText != null) {
                                    id = ResourceIdsA.body;
                                    TextInputEditText profilePhoneText = ViewBindings.findChildViewById(view, id);
                                    if (profilePhoneText != null) {
                                        id = ResourceIdsA.header;
                                        TextView cellNumberLabel = ViewBindings.findChildViewById(view, id);
                                        if (cellNumberLabel != null) {
                                            id = ResourceIdsA.bodyLayout;
                                            TextInputLayout changeNumberContainer = ViewBindings.findChildViewById(view, id);
                                            if (changeNumberContainer != null) {
                                                id = ResourceIdsA.webView;
                                                WebView webView = ViewBindings.findChildViewById(view, id);
                                                if (webView != null) {
                                                    // The root is cast only after all eleven children
                                                    // are found; a root that is not a LinearLayout
                                                    // throws ClassCastException here rather than the
                                                    // missing-view error.
                                                    return new FormScreenBinding2((LinearLayout) view, cancelButton, confirmButton, footerRow, phoneInput, phoneInputLayout, title, statusText, profilePhoneText, cellNumberLabel, changeNumberContainer, webView);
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
        // getResourceName turns the id into its package:type/entry form for the message; an id
        // these Resources do not know throws Resources.NotFoundException instead.
        final String missingId = view.getResources().getResourceName(id);
        // Reached only through a failed lookup, since the one fully successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
