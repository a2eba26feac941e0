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

/**
 * Offers only bind, so the caller supplies an already inflated view. Its outermost element must be
 * a LinearLayout, because bind casts to it.
 */
public final class FormScreenBinding2 {
    private final LinearLayout root;

    /**
     * cancelButton is a plain Button while submitButton is a CustomButton. The cast at assignment
     * enforces each class, so the two ids are not interchangeable.
     */
    public final Button cancelButton;

    public final CustomButton submitButton;

    public final LinearLayout footerRow;

    /**
     * emailInput and body share a type, as do emailLayout and bodyLayout, and title, subtitle and
     * header. A swapped id within any of these groups binds without error.
     */
    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextView title;

    public final TextView subtitle;

    public final TextInputEditText body;

    public final TextView header;

    public final TextInputLayout bodyLayout;

    public final WebView webView;

    private FormScreenBinding2(final LinearLayout root, final Button cancelButton,
            final CustomButton submitButton, final LinearLayout footerRow, final TextInputEditText emailInput,
            final TextInputLayout emailLayout, final TextView title, final TextView subtitle,
            final TextInputEditText body, final TextView header, final TextInputLayout bodyLayout,
            final WebView webView) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.footerRow = footerRow;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.header = header;
        this.bodyLayout = bodyLayout;
        this.webView = webView;
    }

    public static FormScreenBinding2 bind(final View view) {
        // Views are checked in field order and the first null stops the chain. id keeps the
        // failing id for the message below.
        int id = ResourceIdsA.cancelButton;
        Button cancelButton = ViewBindings.findChildViewById(view, id);
        if (cancelButton != null) {
            id = ResourceIdsA.submitButton;
            CustomButton submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton != null) {
                id = ResourceIdsA.footerRow;
                LinearLayout footerRow = ViewBindings.findChildViewById(view, id);
                if (footerRow != null) {
                    id = ResourceIdsA.emailInput;
                    TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
                    if (emailInput != null) {
                        id = ResourceIdsA.emailLayout;
                        TextInputLayout emailLayout = ViewBindings.findChildViewById(view, id);
                        if (emailLayout != null) {
                            id = ResourceIdsA.title;
                            TextView title = ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = ResourceIdsA.subtitle;
                                TextView subtitle = ViewBindings.findChildViewById(view, id);
                                if (subtitle != null) {
                                    id = ResourceIdsA.body;
                                    TextInputEditText body = ViewBindings.findChildViewById(view, id);
                                    if (body != null) {
                                        id = ResourceIdsA.header;
                                        TextView header = ViewBindings.findChildViewById(view, id);
                                        if (header != null) {
                                            id = ResourceIdsA.bodyLayout;
                                            TextInputLayout bodyLayout = ViewBindings.findChildViewById(view, id);
                                            if (bodyLayout != null) {
                                                id = ResourceIdsA.webView;
                                                // Last lookup, reached only after the ten views
                                                // above were found.
                                                WebView webView = ViewBindings.findChildViewById(view, id);
                                                if (webView != null) {
                                                    // The cast requires the bound view to be a
                                                    // LinearLayout; otherwise ClassCastException is
                                                    // thrown after every child was found.
                                                    return new FormScreenBinding2((LinearLayout) view, cancelButton, submitButton, footerRow, emailInput, emailLayout, title, subtitle, body, header, bodyLayout, webView);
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
        // Names the first view that was not found. getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
