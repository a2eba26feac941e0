package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.pelremex.liberty.app.model.entities.Notification;

import callback.ActionCallback;

import notifications.NotificationDialogUi;

public final class NotificationDialog {
    public static final Companion companion = new Companion();

    private final ActionCallback<Notification> positiveCallback;
    private final ActionCallback<Notification> closeCallback;
    private final DialogInterface.OnDismissListener dismissCallback;

    public NotificationDialog(ActionCallback<Notification> positiveCallback,
                              ActionCallback<Notification> closeCallback,
                              DialogInterface.OnDismissListener dismissCallback) {
        this.positiveCallback = positiveCallback;
        this.closeCallback = closeCallback;
        this.dismissCallback = dismissCallback;
    }

    private final void showInternal(Context context, Notification notification) {
        // Both action callbacks are wrapped as Function1 references for NotificationDialogUi. The
        // dismiss listener is passed unwrapped.
        NotificationDialogUi.INSTANCE.show(context, notification, new PositiveCallbackRef(this.positiveCallback), new CloseCallbackRef(this.closeCallback), this.dismissCallback);
    }

    public static final class Companion {
        private Companion() {
        }

        // Биты mask: 4 - positiveCallback, 8 - closeCallback, 0x10 - dismissCallback заменяются пустыми
        public static void showFull$default(Companion companion, Context context, Notification notification,
                                            ActionCallback<Notification> positiveCallback,
                                            ActionCallback<Notification> closeCallback,
                                            DialogInterface.OnDismissListener dismissCallback,
                                            int mask, Object marker) {
            // A set bit replaces the given argument with a no-op. With the bit clear, the argument
            // is passed as is, even when it is null.
            companion.showFull(context, notification,
                    (mask & 4) != 0 ? it -> { } : positiveCallback,
                    (mask & 8) != 0 ? it -> { } : closeCallback,
                    (mask & 0x10) != 0 ? dialog -> { } : dismissCallback);
        }

        public final void show(Context context, Notification notification) {
            // 28 = 4 | 8 | 0x10, so all three callbacks become no-ops.
            Companion.showFull$default(this, context, notification, null, null, null, 28, null);
        }

        public final void showWithPositive(Context context, Notification notification, ActionCallback<Notification> positiveCallback) {
            // 24 = 8 | 0x10, so only positiveCallback is kept. Close and dismiss become no-ops.
            Companion.showFull$default(this, context, notification, positiveCallback, null, null, 24, null);
        }

        /**
         * No null substitution happens here. A null action callback reaches the wrapper, and the
         * wrapper calls accept on it.
         */
        public final void showFull(Context context, Notification notification, ActionCallback<Notification> positiveCallback, ActionCallback<Notification> closeCallback, DialogInterface.OnDismissListener dismissCallback) {
            // Each show builds a fresh NotificationDialog that holds these callbacks.
            NotificationDialog.showFromInstance(new NotificationDialog(positiveCallback, closeCallback, dismissCallback), context, notification);
        }

        public final void showWithDismiss(Context context, Notification notification, DialogInterface.OnDismissListener dismissCallback) {
            // 12 = 4 | 8, so only dismissCallback is kept. Positive and close become no-ops.
            Companion.showFull$default(this, context, notification, null, null, dismissCallback, 12, null);
        }
    }

    public static final void showFromInstance(NotificationDialog dialog, Context context, Notification notification) {
        dialog.showInternal(context, notification);
    }

    public static final void showWithCallback(Context context, Notification notification, ActionCallback<Notification> positiveCallback) {
        // Static shortcut that behaves the same as companion.showWithPositive.
        companion.showWithPositive(context, notification, positiveCallback);
    }
}
