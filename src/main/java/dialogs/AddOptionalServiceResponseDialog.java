/*
 * Shows the outcome of adding an optional service: an HTML description in a WebView, a fixed
 * footer text, and an action button whose label and link come from a SuccessResponse.Parameters.
 * The companion's show stores the parameters in the fragment arguments and shows the dialog, and
 * the Lazy parameters holder reads them back on first access. Pressing the action button opens the
 * link through openUrl and then closes the dialog.
 */
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import com.pelremex.liberty.app.model.response.base.SuccessResponse;

import app.di.StringRes;
import app.di.StyleRes;
import app.ui.binding.WebViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.AndroidExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddOptionalServiceResponseDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and null until then. onViewCreated does nothing while it is null.
     */
    private WebViewBinding viewBinding;
    /**
     * Unlike in AddEquipmentDialog, the value read here may be null, because readParameters does
     * no null check. Every reader below tests for null.
     */
    private final Lazy parameters;
    public static final OptionalServiceDialogCompanion Companion = new OptionalServiceDialogCompanion(null);
    public static final int $stable;

    public static final class OptionalServiceDialogCompanion {
        private OptionalServiceDialogCompanion() {
        }

        /**
         * Stores parameters under AddOptionalServiceResponseDialog.key and shows the fragment
         * under the tag AddOptionalServiceResponseDialog. A null argument throws first. The
         * argument order is parameters first, then fm.
         */
        public final void show(SuccessResponse.Parameters parameters, FragmentManager fm) {
            Intrinsics.checkNotNullParameter(parameters, "parameters");
            Intrinsics.checkNotNullParameter(fm, "fm");
            ((AddOptionalServiceResponseDialog) AndroidExtensionsKt.putArguments(new AddOptionalServiceResponseDialog(), given -> putParameters(parameters, (Bundle) given)))
                    .show(fm, "AddOptionalServiceResponseDialog");
        }

        private static final Unit putParameters(SuccessResponse.Parameters parameters, Bundle args) {
            Intrinsics.checkNotNullParameter(args, "$this$args");
            args.putParcelable("AddOptionalServiceResponseDialog.key", parameters);
            return Unit.INSTANCE;
        }

        public OptionalServiceDialogCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    static {
        $stable = 8;
    }

    public AddOptionalServiceResponseDialog() {
        Lazy b;
        b = LazyKt.lazy(() -> readParameters(this));
        this.parameters = b;
    }

    private final SuccessResponse.Parameters getParameters() {
        return (SuccessResponse.Parameters) parameters.getValue();
    }

    private static final void onActionClicked(AddOptionalServiceResponseDialog this$0, View it) {
        // With no context the link is not opened, but dismiss() still runs. Null parameters pass a null
        // link to openUrl.
        Context context = this$0.getContext();
        if (context != null) {
            SuccessResponse.Parameters parameters = this$0.getParameters();
            AndroidExtensionsKt.openUrl(context, parameters != null ? parameters.getLink() : null);
        }
        this$0.dismiss();
    }

    /**
     * requireArguments throws if no arguments were set. A missing or wrongly typed entry yields
     * null rather than throwing.
     */
    private static final SuccessResponse.Parameters readParameters(AddOptionalServiceResponseDialog this$0) {
        return (SuccessResponse.Parameters) BundleCompat.getParcelable(this$0.requireArguments(), "AddOptionalServiceResponseDialog.key", SuccessResponse.Parameters.class);
    }

    @Override
    public FrameLayout onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with the inflater passed in and kept in viewBinding, which onViewCreated then
        // reads.
        WebViewBinding inflate = WebViewBinding.inflate(inflater);
        this.viewBinding = inflate;
        FrameLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate so the no-frame style and theme are set before onCreateDialog builds
        // the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleRes.dialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        WebViewBinding webViewBinding = this.viewBinding;
        if (webViewBinding != null) {
            // The footer comes from a fixed string resource, not from the parameters.
            webViewBinding.footerText.setText(getString(StringRes.footer));
            WebView descriptionWebview = webViewBinding.webView;
            Intrinsics.checkNotNullExpressionValue(descriptionWebview, "descriptionWebview");
            SuccessResponse.Parameters parameters = getParameters();
            String description = parameters != null ? parameters.getDescription() : null;
            // When the description is null, or the parameters are null, an empty string is loaded
            // instead.
            AndroidExtensionsKt.loadHtml(descriptionWebview, description == null ? "" : description);
            TextView textView2 = webViewBinding.actionButton;
            SuccessResponse.Parameters parameters2 = getParameters();
            // The label is set to null when the parameters are null, but the button stays
            // clickable.
            textView2.setText(parameters2 != null ? parameters2.getButton() : null);
            webViewBinding.actionButton.setOnClickListener(view2 -> onActionClicked(this, view2));
        }
    }
}
