package dialogs;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.m_2;

import app.di.StyleRes;
import app.ui.binding.WebViewFullscreenBinding;

import i8.Lazy;
import i8.LazyKt;
import i8.Unit;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.ui.AndroidExtensionsKt;

import y8.Function0;

import z8.DefaultConstructorMarker;
import z8.Intrinsics;

/**
 * Dialog that shows an HTML body in a WebView. Its close button also runs dismissCallback; its
 * dismiss button does not.
 */
public final class WebViewFullscreenDialog extends m_2 {

    /**
     * Only Companion.show sets this, and it is not kept in the arguments Bundle. An instance made
     * any other way has it null, which onCloseClicked allows for.
     */
    private Function0 dismissCallback;
    private final Lazy binding;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fm, String body, Function0 dismissCallback) {
            Intrinsics.f(fm, "fm");
            Intrinsics.f(body, "body");
            Intrinsics.f(dismissCallback, "dismissCallback");
            WebViewFullscreenDialog dialog = (WebViewFullscreenDialog) AndroidExtensionsKt.withArgs(new WebViewFullscreenDialog(), given -> {
                Bundle bundle = (Bundle) given;
                Intrinsics.f(bundle, "$this$args");
                // o1 reads the body back under this same key.
                bundle.putString("WebViewFullscreenDialog.Body", body);
                return Unit.a;
            });
            dialog.dismissCallback = dismissCallback;
            dialog.D2(fm, "WebViewFullscreenDialog");
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    public WebViewFullscreenDialog() {
        Lazy b;
        // The inflation is in a lambda handed to the Lazy, so the constructor never calls Z()
        // itself.
        b = LazyKt.b(() -> WebViewFullscreenBinding.inflate(Z()));
        this.binding = b;
    }

    private final WebViewFullscreenBinding getBinding() {
        return (WebViewFullscreenBinding) binding.getValue();
    }

    private static final void onCloseClicked(WebViewFullscreenDialog this$0, View it) {
        // p2() runs before the callback. A null callback is skipped.
        this$0.p2();
        Function0 callback = this$0.dismissCallback;
        if (callback != null) {
            callback.a();
        }
    }

    /**
     * Unlike onCloseClicked, this never runs dismissCallback.
     */
    private static final void onDismissClicked(WebViewFullscreenDialog this$0, View it) {
        this$0.p2();
    }

    @Override
    public LinearLayout T0(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.f(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.e(root, "getRoot(...)");
        return root;
    }

    @Override
    public void P0(Bundle savedInstanceState) {
        super.P0(savedInstanceState);
        B2(2, StyleRes.dialogTheme);
    }

    @Override
    public void o1(View view, Bundle savedInstanceState) {
        Intrinsics.f(view, "view");
        super.o1(view, savedInstanceState);
        String string = S1().getString("WebViewFullscreenDialog.Body");
        Intrinsics.c(string);
        // JavaScript in the loaded body will run.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        WebView webView = getBinding().webView;
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.e(UTF_8, "UTF_8");
        byte[] bytes = string.getBytes(UTF_8);
        Intrinsics.e(bytes, "getBytes(...)");
        // The body is turned into UTF-8 bytes and then Base64 text (flag 0 is Base64.DEFAULT),
        // matching the "base64" encoding argument. Characters such as '#' or '%' in the HTML
        // therefore reach the WebView unchanged. For example, "é" becomes the bytes C3 A9 before
        // encoding.
        webView.loadData(Base64.encodeToString(bytes, 0), "text/html; charset=utf-8", "base64");
        getBinding().closeButton.setOnClickListener(view2 -> onCloseClicked(this, view2));
        getBinding().dismissButton.setOnClickListener(view2 -> onDismissClicked(this, view2));
    }
}
