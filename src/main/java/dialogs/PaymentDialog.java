/*
 * Offers a single go-to-payment action in a card-style AppCompatDialog that also has a close icon.
 * Clicking the action button dismisses the dialog and then runs gotoPaymentAction, while the icon
 * only dismisses. onDismissCallback is attached as the dialog's dismiss listener, so it runs on
 * every dismissal, including the one from the payment click.
 */
package dialogs;

import app.di.AppDimens;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageButtonCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDialog {
    public static final PaymentDialog INSTANCE = new PaymentDialog();

    private PaymentDialog() {
    }

    /**
     * Only the listeners are bound here. All texts and the icon come from the layout itself.
     */
    private final ConstraintLayout createLayout(Context context, final AppCompatDialog dialog, final Runnable gotoPaymentAction) {
        ImageButtonCardBinding inflate = ImageButtonCardBinding.inflate(LayoutInflater.from(context));
        inflate.icon.setOnClickListener(view -> onCloseClicked(dialog, view));
        inflate.actionButton.setOnClickListener(view -> onPaymentClicked(dialog, gotoPaymentAction, view));
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final void onCloseClicked(AppCompatDialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * The dismiss here also triggers onDismissCallback through the dismiss listener.
     */
    private static final void onPaymentClicked(AppCompatDialog dialog, Runnable gotoPaymentAction, View it) {
        dialog.dismiss();
        gotoPaymentAction.run();
    }

    /**
     * All three arguments are required. Unlike ConfirmDialog, the dismiss callback cannot be null.
     */
    public static final void show(Context context, Runnable gotoPaymentAction, final Runnable onDismissCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gotoPaymentAction, "gotoPaymentAction");
        Intrinsics.checkNotNullParameter(onDismissCallback, "onDismissCallback");
        AppCompatDialog appCompatDialog = new AppCompatDialog(context);
        appCompatDialog.setContentView(INSTANCE.createLayout(context, appCompatDialog, gotoPaymentAction));
        appCompatDialog.setOnDismissListener(dialogInterface -> onDismiss(onDismissCallback, dialogInterface));
        // The window is adjusted after show(). Width -1 is MATCH_PARENT and height -2 is
        // WRAP_CONTENT. Decor colour 0 is transparent, so the card's own background shows.
        // dialogSidePadding, converted to int by MathKt.roundToInt, goes on the left and right only.
        appCompatDialog.show();
        Window window = appCompatDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setBackgroundColor(0);
            int px = MathKt.roundToInt(context.getResources().getDimension(AppDimens.dialogSidePadding));
            window.getDecorView().setPadding(px, 0, px, 0);
        }
    }

    /**
     * Adapts the Runnable to DialogInterface.OnDismissListener. The dialogInterface argument is
     * ignored.
     */
    private static final void onDismiss(Runnable onDismissCallback, DialogInterface dialogInterface) {
        onDismissCallback.run();
    }
}
