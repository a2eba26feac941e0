/*
 * Shows a two-button confirmation in a plain AppCompatDialog rather than a fragment. show wraps
 * each caller action so the dialog is dismissed first and the action runs afterwards. It then
 * builds the message-and-buttons layout, attaches the dismiss listener and shows the dialog. After
 * show(), the window is set to full width with a transparent background and side padding.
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
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;

import app.ui.binding.ConfirmDialogBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog {
    /**
     * Holds no state, and each show call builds a new dialog.
     */
    public static final ConfirmDialog INSTANCE = new ConfirmDialog();

    private ConfirmDialog() {
    }

    /**
     * Binds the three texts and routes each button click to its action. The actions that show
     * passes in already include the dismiss.
     */
    private final LinearLayout createLayout(Context context, String message, String leftText, String rightText, final Function0 leftAction, final Function0 rightAction) {
        ConfirmDialogBinding inflate = ConfirmDialogBinding.inflate(LayoutInflater.from(context));
        inflate.messageText.setText(message);
        inflate.leftButton.setText(leftText);
        inflate.rightButton.setText(rightText);
        inflate.leftButton.setOnClickListener(view -> onLeftButtonClicked(leftAction, view));
        inflate.rightButton.setOnClickListener(view -> onRightButtonClicked(rightAction, view));
        LinearLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    private static final void onLeftButtonClicked(Function0 onClickLeft, View view) {
        onClickLeft.invoke();
    }

    private static final void onRightButtonClicked(Function0 onClickRight, View view) {
        onClickRight.invoke();
    }

    /**
     * The dismiss is requested before the caller's action runs.
     */
    private static final Unit dismissAndRunLeft(AppCompatDialog dialog, Function0 onClickLeft) {
        dialog.dismiss();
        onClickLeft.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit dismissAndRunRight(AppCompatDialog dialog, Function0 onClickRight) {
        dialog.dismiss();
        onClickRight.invoke();
        return Unit.INSTANCE;
    }

    /**
     * onDismissListener is not null-checked and is passed straight to setOnDismissListener. It
     * covers every dismissal, whether it comes from a button or from cancelling.
     */
    public final void show(Context context, String message, String textButtonLeft, String textButtonRight, final Function0 onClickLeft, final Function0 onClickRight, DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(textButtonLeft, "textButtonLeft");
        Intrinsics.checkNotNullParameter(textButtonRight, "textButtonRight");
        Intrinsics.checkNotNullParameter(onClickLeft, "onClickLeft");
        Intrinsics.checkNotNullParameter(onClickRight, "onClickRight");
        final AppCompatDialog appCompatDialog = new AppCompatDialog(context);
        appCompatDialog.setContentView(createLayout(context, message, textButtonLeft, textButtonRight,
                () -> dismissAndRunLeft(appCompatDialog, onClickLeft),
                () -> dismissAndRunRight(appCompatDialog, onClickRight)));
        appCompatDialog.setOnDismissListener(onDismissListener);
        // show() runs before the window changes here, which is the reverse of MessageDialog, where
        // the layout is set before show().
        appCompatDialog.show();
        Window window = appCompatDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.getDecorView().setBackgroundColor(0);
            // getDimension returns pixels as a float, and roundToInt rounds to the nearest int, so
            // 16.5 becomes 17.
            int px = MathKt.roundToInt(context.getResources().getDimension(AppDimens.dialogSidePadding));
            window.getDecorView().setPadding(px, 0, px, 0);
        }
    }
}
