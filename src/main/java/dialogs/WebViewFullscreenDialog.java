/*
 * Shows caller-supplied HTML full screen in a WebView with JavaScript enabled, plus a close button
 * and a dismiss button. Companion.show puts the HTML body into the arguments, keeps the dismiss
 * callback on the instance, and shows the fragment. onViewCreated reads the body back,
 * Base64-encodes its UTF-8 bytes and loads them as data. The close button dismisses and then runs
 * the callback, while the dismiss button only dismisses.
 */
package dialogs;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.di.StyleRes;
import app.ui.binding.WebViewFullscreenBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.ui.AndroidExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewFullscreenDialog extends DialogFragment {

    /**
     * Set only by Companion.show, directly on the instance rather than through the arguments. It
     * stays null unless that call set it on this object.
     */
    private Function0 dismissCallback;
    private final Lazy binding;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;

    /** The companion's show as the Kotlin callers name it. */
    public static void show(FragmentManager fm, String body, Function0 dismissCallback) {
        Companion.show(fm, body, dismissCallback);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void show(FragmentManager fm, String body, Function0 dismissCallback) {
            Intrinsics.checkNotNullParameter(fm, "fm");
            Intrinsics.checkNotNullParameter(body, "body");
            Intrinsics.checkNotNullParameter(dismissCallback, "dismissCallback");
            WebViewFullscreenDialog dialog = (WebViewFullscreenDialog) AndroidExtensionsKt.putArguments(new WebViewFullscreenDialog(), given -> {
                Bundle bundle = (Bundle) given;
                Intrinsics.checkNotNullParameter(bundle, "$this$args");
                // onViewCreated reads the body back under this same key.
                bundle.putString("WebViewFullscreenDialog.Body", body);
                return Unit.INSTANCE;
            });
            // Assigned after putArguments and before show, so the field is set by the time any
            // button can be clicked.
            dialog.dismissCallback = dismissCallback;
            dialog.show(fm, "WebViewFullscreenDialog");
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
        // The inflation is in a lambda handed to the Lazy, so the constructor never calls getLayoutInflater()
        // itself.
        b = LazyKt.lazy(() -> WebViewFullscreenBinding.inflate(getLayoutInflater()));
        this.binding = b;
    }

    private final WebViewFullscreenBinding getBinding() {
        return (WebViewFullscreenBinding) binding.getValue();
    }

    private static final void onCloseClicked(WebViewFullscreenDialog this$0, View it) {
        // dismiss() runs before the callback. A null callback is skipped.
        this$0.dismiss();
        Function0 callback = this$0.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Plain dismiss without the callback, in contrast to onCloseClicked.
     */
    private static final void onDismissClicked(WebViewFullscreenDialog this$0, View it) {
        this$0.dismiss();
    }

    @Override
    public LinearLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle is called here so the no-frame style and dialogTheme apply before
        // onCreateDialog runs.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.dialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // checkNotNull throws if the body key is absent from the arguments.
        String string = requireArguments().getString("WebViewFullscreenDialog.Body");
        Intrinsics.checkNotNull(string);
        // JavaScript is enabled before loadData, so scripts in the body can run once it loads.
        getBinding().webView.getSettings().setJavaScriptEnabled(true);
        WebView webView = getBinding().webView;
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(UTF_8, "UTF_8");
        byte[] bytes = string.getBytes(UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Base64 encoding lets characters such as # and % in the HTML reach the WebView intact.
        // The MIME type names UTF-8 to match the encoded bytes.
        webView.loadData(Base64.encodeToString(bytes, 0), "text/html; charset=utf-8", "base64");
        getBinding().closeButton.setOnClickListener(view2 -> onCloseClicked(this, view2));
        getBinding().dismissButton.setOnClickListener(view2 -> onDismissClicked(this, view2));
    }
}
