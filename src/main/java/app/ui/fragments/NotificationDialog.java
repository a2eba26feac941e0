/*
 * Shows a notification in an AppCompatDialog whose content is a Compose view. show wraps the
 * caller's handlers in callbacks that dismiss the dialog first, and createComposeView passes them
 * to the notification content composable. After the dialog is shown, its window is made full
 * width, given a transparent background and padded on both sides. The class holds no state, so one
 * shared instance is exposed.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.di.AppDimens;

import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;

public final class NotificationDialog {

    /**
     * The class has no fields, so this one instance can serve every caller.
     */
    public static final NotificationDialog instance = new NotificationDialog();

    private NotificationDialog() {
    }

    private ComposeView createComposeView(Context context,
                                          @NonNull final Notification notification,
                                          @NonNull final Function1<? super Notification, Unit> onClick,
                                          @NonNull final Function1<? super Notification, Unit> onClose,
                                          @NonNull final Function0<Unit> dismissDialog) {
        final ComposeView mComposeView = new ComposeView(context);
        // The content lambda is wrapped as a composable so the composer can track it and skip it
        // when nothing has changed.
        mComposeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-928002311, true,
        new Function2() {

        public final void renderContent(Composer $composer, int $changed) {
            // Rendering is skipped only when the low two bits of $changed equal 2 and the composer
            // allows skipping. For example, $changed 6 (binary 110) has low bits 2, so with
            // skipping on it jumps to the end of the group.
            if ((($changed & 3) != 2) || !$composer.getSkipping()) {
                // Trace events are recorded only while a trace is running, and each start is
                // paired with the end below.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-928002311, $changed, -1, "com.pelremex.liberty.app.ui.fragments.DialogNotificationFragment.createView.<anonymous>.<anonymous> (DialogNotificationFragment.kt:59)");
                }

                // The three wrapped callbacks reach the composable here; the trailing 0 is the
                // $changed value handed to it.
                app.notificationdialog.NotificationDialog.Content(notification, onClick, onClose, dismissDialog, $composer, 0);

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

            @Override
            public Object invoke(Object composer, Object changed) {
                // Adapts the untyped Function2 call into the typed renderContent and returns Unit
                // as Kotlin expects.
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }));

        return mComposeView;
    }

    public void show(final Context context, final Notification notification,
                            @NonNull final Function1<? super Notification, Unit> onPositiveClick,
                            @NonNull final Function1<? super Notification, Unit> onCloseClick,
                            @NonNull final DialogInterface.OnDismissListener onDismissListener) {

        final AppCompatDialog dialog = new AppCompatDialog(context);

          // Each wrapper dismisses the dialog and only then forwards the notification to the
          // caller's handler.
          final Function1<Notification, Unit> positiveClickInner = it -> onPositiveClicked(dialog, onPositiveClick, it);
          final Function1<Notification, Unit> closeClickInner = it -> onCloseClicked(dialog, onCloseClick, it);
          // Lets the content close the dialog without calling either handler; the dismiss listener
          // still fires.
          final Function0<Unit> dismiss =  () -> dismissDialog(dialog);

        final ComposeView composeView = instance.createComposeView(context, notification, positiveClickInner, closeClickInner, dismiss);
        dialog.setContentView(composeView);

        // The listener runs on every dismissal, including those started by each of the three
        // wrapped callbacks.
        dialog.setOnDismissListener(onDismissListener);
        dialog.show();

        final Window window = dialog.getWindow();
        // getWindow can return null, so all the window styling below is skipped in that case.
        if (window != null) {
            // Full screen width, with the height fitted to the content.
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
            );
            // The transparent decor leaves the Compose content as the only visible background.
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            // The dimension comes back in pixels as a float and is rounded; for example, 16.5
            // becomes 17.
            final int padding = MathKt.roundToInt(context.getResources().getDimension(AppDimens.dialog_horizontal_padding));
            window.getDecorView().setPadding(padding, 0, padding, 0);
        }
    }

    /**
     * Dismisses the dialog, then calls the positive handler, and returns Unit to satisfy
     * Function1.
     */
    private static Unit onPositiveClicked(AppCompatDialog dialog, @NonNull final Function1<? super Notification, Unit> onClick, final Notification it) {
        dialog.dismiss();
        onClick.invoke(it);

        return Unit.INSTANCE;
    }

    /**
     * Same order as the positive path: the dialog is dismissed before the close handler runs.
     */
    private static Unit onCloseClicked(AppCompatDialog dialog, @NonNull final Function1<? super Notification, Unit> onClick, final Notification it) {
        dialog.dismiss();
        onClick.invoke(it);

        return Unit.INSTANCE;
    }

    private static Unit dismissDialog(AppCompatDialog dialog) {
        dialog.dismiss();

        return Unit.INSTANCE;
    }

}
