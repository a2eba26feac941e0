/*
 * Inflates a FrameLayout screen holding a WebView, a CustomButton and a caption text, and exposes
 * them as typed fields. The one-argument inflate uses no parent and never attaches. The other adds
 * the unattached tree to the parent on request before calling bind. bind looks up the three
 * children in turn and throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;
import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding {
    private final FrameLayout root;

    public final WebView webView;
    public final CustomButton actionButton;
    /**
     * Bound to ViewIds.captionText, the identifier ProfileBinding uses for badgeText and
     * ItemTextImageBinding for footerText.
     */
    public final TextView footerText;

    private WebViewBinding(
            FrameLayout root,
            WebView webView,
            CustomButton actionButton,
            TextView footerText) {
        this.root = root;
        this.webView = webView;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflated = inflater.inflate(LayoutIds.webViewScreen, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static WebViewBinding bind(View rootView) {
        // The WebView is searched first. If it is absent, the message names ViewIds.webView and
        // the button and caption are not looked up.
        int id = ViewIds.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = ViewIds.actionButton;
            CustomButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ViewIds.captionText;
                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                if (footerText != null) {
                    // The cast to FrameLayout comes only after all lookups, so a root of another
                    // type fails here with ClassCastException.
                    return new WebViewBinding((FrameLayout) rootView, webView, actionButton, footerText);
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
