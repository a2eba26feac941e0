/*
 * Binds a LinearLayout root, already inflated, that holds a description TextView and a WebView.
 * Callers inflate the layout themselves and pass its root to bind, which either returns a binding
 * with both fields non-null or throws.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding3 {
    private final LinearLayout rootView;
    public final TextView descriptionText;
    public final WebView webView;

    private WebViewBinding3
	(
       LinearLayout paramLinearLayout,
	   TextView paramTextView,
	   WebView paramWebView)
	   {
        this.rootView = paramLinearLayout;
        this.descriptionText = paramTextView;
        this.webView = paramWebView;
    }

    /**
     * descriptionText is read from the headerText ID. The header is checked before the WebView, so it is
     * the one named when both are missing.
     */
    public static WebViewBinding3 bind(View paramView) {
        int res;
        res = ViewIds.headerText;
        TextView textView = (TextView) ViewBindings.findChildViewById(paramView, res);
        if (textView != null) {
            res = ViewIds.webView;
            // The view with ViewIds.webView must be a WebView. Otherwise this cast throws
            // ClassCastException instead of the missing-view error.
            WebView webView = (WebView) ViewBindings.findChildViewById(paramView, res);
            if (webView != null)
                return
                        new WebViewBinding3
                        ((LinearLayout) paramView, textView, webView);
        }
        // res is the ID of the lookup that returned null, and its resource name goes into the
        // exception message.
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
