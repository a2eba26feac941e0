/*
 * Binds the diagnostics layout, taking its layout and view ids from the resources package. inflate
 * builds LayoutIds.webViewDiagnostics and optionally adds it to parent. bind looks up the web view
 * and then the progress view, and keeps them with the RelativeLayout root. progress is held as a
 * plain View, so any view type is accepted for it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the diagnostics page: the web view and the progress shown over it.
 */
public final class WebViewDiagnosticsBinding {
    private final RelativeLayout root;

    public final WebView webView;
    public final View progress;

    private WebViewDiagnosticsBinding(RelativeLayout root, WebView webView, View progress) {
        this.root = root;
        this.webView = webView;
        this.progress = progress;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static WebViewDiagnosticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewDiagnosticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the returned root is its own RelativeLayout; it is
        // added to parent only when asked, which needs a non-null parent.
        View inflated = inflater.inflate(LayoutIds.webViewDiagnostics, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static WebViewDiagnosticsBinding bind(View rootView) {
        // id is updated before each lookup, so a layout with the web view but no progress view
        // reports ViewIds.progress.
        int id = ViewIds.webView;
        WebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = ViewIds.progress;
            View progress = ViewBindings.findChildViewById(rootView, id);
            if (progress != null) {
                return new WebViewDiagnosticsBinding((RelativeLayout) rootView, webView, progress);
            }
        }
        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
