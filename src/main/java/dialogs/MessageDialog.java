/*
 * Shows a message with a pair of buttons and a close icon in a plain AppCompatDialog. Only
 * secondaryButton runs the caller's action, and it dismisses the dialog first. primaryButton and
 * rightIcon only dismiss. The window size, transparent background and side padding are all set
 * before show().
 */
package dialogs;

import app.di.AppDimens;

import kotlin.math.MathKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.binding.ButtonPairBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialog {
    /**
     * Holds no state, and every show call builds its own dialog.
     */
    public static final MessageDialog INSTANCE = new MessageDialog();

    private MessageDialog() {
    }

    private final View createLayout(final AppCompatDialog dialog, String str, final Function0 positiveAction) {
        ButtonPairBinding inflate = ButtonPairBinding.inflate(LayoutInflater.from(dialog.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        inflate.label.setText(str);
        // The caller's action is wired to secondaryButton, not primaryButton. Keep this pairing in
        // mind when changing the layout.
        inflate.secondaryButton.setOnClickListener(view -> onPositiveClicked(dialog, positiveAction, view));
        inflate.rightIcon.setOnClickListener(view -> onCloseClicked(dialog, view));
        inflate.primaryButton.setOnClickListener(view -> onNegativeClicked(dialog, view));
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final void onPositiveClicked(AppCompatDialog dialog, Function0 onPositiveClick, View view) {
        dialog.dismiss();
        onPositiveClick.invoke();
    }

    private static final void onCloseClicked(AppCompatDialog dialog, View view) {
        dialog.dismiss();
    }

    private static final void onNegativeClicked(AppCompatDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Unlike ConfirmDialog.show, this method is static, so callers reach it without INSTANCE. No
     * dismiss listener can be passed.
     */
    public static void show(Context context, String message, Function0 onPositiveClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(onPositiveClick, "onPositiveClick");
        AppCompatDialog appCompatDialog = new AppCompatDialog(context);
        appCompatDialog.setContentView(INSTANCE.createLayout(appCompatDialog, message, onPositiveClick));
        // The window is configured before show() here, which is the reverse of ConfirmDialog and
        // PaymentDialog.
        Window window = appCompatDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setBackgroundColor(0);
            int px = MathKt.roundToInt(context.getResources().getDimension(AppDimens.dialogSidePadding));
            window.getDecorView().setPadding(px, 0, px, 0);
        }
        appCompatDialog.show();
    }
}
