/*
 * Builds the full-screen HTML dialog's views. inflate creates web_view_fullscreen without a parent
 * and passes it to bind. bind finds the close icon, the WebView and the dismiss button in that
 * order, and wraps them with the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding for the full-screen HTML dialog: a close icon, the WebView and a dismiss button.
 */
public final class WebViewFullscreenBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final WebView webView;
    public final Button dismissButton;

    private WebViewFullscreenBinding(LinearLayout rootView, ImageView closeButton, WebView webView, Button dismissButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.webView = webView;
        this.dismissButton = dismissButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static WebViewFullscreenBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout_ attributes aren't turned
        // into LayoutParams.
        return bind(inflater.inflate(R.layout.web_view_fullscreen, null, false));
    }

    public static WebViewFullscreenBinding bind(View rootView) {
        // id tracks the lookup in progress. If the close icon exists but the WebView doesn't, the
        // message names R.id.webView even when the dismiss button is missing too.
        int id = R.id.closeButton;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                id = R.id.dismissButton;
                Button dismissButton = ViewBindings.findChildViewById(rootView, id);
                if (dismissButton != null) {
                    // The root is cast only after all three children are found; a root that isn't
                    // a LinearLayout throws ClassCastException.
                    return new WebViewFullscreenBinding((LinearLayout) rootView, closeButton, webView, dismissButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
