/*
 * Shows a notification dialog with three optional hooks: a positive action, a close action and a
 * dismiss listener. The convenience entry points lead into Companion.showFull, either directly or
 * through showFull$default, which puts a no-op lambda in place of each callback whose mask bit is
 * set. showFull builds a NotificationDialog instance that holds the three callbacks. showInternal
 * then wraps the two Consumers as Function1 references and hands everything to the instance in the
 * fragments package. Most static methods on the outer class only forward to companion methods.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import com.pelremex.liberty.app.model.entities.Notification;

import androidx.core.util.Consumer;

public final class NotificationDialog {
    public static final Companion companion = new Companion();
    // Kotlin's name for the companion field, as the Java callers write it (NotificationDialog.Companion.show).
    public static final Companion Companion = companion;

    /**
     * showFull creates a new instance for every call, so these fields hold the callbacks of a
     * single show.
     */
    private final Consumer<Notification> positiveCallback;
    private final Consumer<Notification> closeCallback;
    private final DialogInterface.OnDismissListener dismissCallback;

    public NotificationDialog(Consumer<Notification> positiveCallback,
                              Consumer<Notification> closeCallback,
                              DialogInterface.OnDismissListener dismissCallback) {
        this.positiveCallback = positiveCallback;
        this.closeCallback = closeCallback;
        this.dismissCallback = dismissCallback;
    }

    /**
     * A null Consumer reaches these wrappers only along a path that passes it without its mask bit
     * set. Examples are showFull, or showWithPositive with a null positive callback.
     */
    private final void showInternal(Context context, Notification notification) {
        // Both action callbacks are wrapped as Function1 references for the dialog window. The
        // dismiss listener is passed unwrapped.
        app.ui.fragments.NotificationDialog.instance.show(context, notification, new PositiveCallbackRef(this.positiveCallback), new CloseCallbackRef(this.closeCallback), this.dismissCallback);
    }

    /**
     * Its constructor is private, and both static fields of the outer class refer to the one
     * object created there.
     */
    public static final class Companion {
        private Companion() {
        }

        // Биты mask: 4 - positiveCallback, 8 - closeCallback, 0x10 - dismissCallback заменяются пустыми
        public static void showFull$default(Companion companion, Context context, Notification notification,
                                            Consumer<Notification> positiveCallback,
                                            Consumer<Notification> closeCallback,
                                            DialogInterface.OnDismissListener dismissCallback,
                                            int mask, Object marker) {
            // Each set bit replaces its argument with a no-op, whatever was passed. A clear bit
            // passes the argument through unchanged, including null. Example: mask 24 is 8 | 0x10,
            // so positiveCallback is kept while close and dismiss become no-ops.
            companion.showFull(context, notification,
                    (mask & 4) != 0 ? it -> { } : positiveCallback,
                    (mask & 8) != 0 ? it -> { } : closeCallback,
                    (mask & 0x10) != 0 ? dialog -> { } : dismissCallback);
        }

        public final void show(Context context, Notification notification) {
            // Mask 28 is 4 | 8 | 0x10, so all three callbacks become no-ops.
            Companion.showFull$default(this, context, notification, null, null, null, 28, null);
        }

        public final void showWithPositive(Context context, Notification notification, Consumer<Notification> positiveCallback) {
            Companion.showFull$default(this, context, notification, positiveCallback, null, null, 24, null);
        }

        public final void showFull(Context context, Notification notification, Consumer<Notification> positiveCallback, Consumer<Notification> closeCallback, DialogInterface.OnDismissListener dismissCallback) {
            // Builds a fresh NotificationDialog holding the three callbacks and shows it at once.
            NotificationDialog.showFromInstance(new NotificationDialog(positiveCallback, closeCallback, dismissCallback), context, notification);
        }

        public final void show(Context context, Notification notification, Consumer<Notification> positiveCallback) {
            showWithPositive(context, notification, positiveCallback);
        }

        /**
         * Passes its arguments straight to showFull with no mask, so null callbacks are not
         * replaced.
         */
        public final void show(Context context, Notification notification, Consumer<Notification> positiveCallback, Consumer<Notification> closeCallback, DialogInterface.OnDismissListener dismissCallback) {
            showFull(context, notification, positiveCallback, closeCallback, dismissCallback);
        }

        public final void showNotification(Context context, Notification notification) {
            show(context, notification);
        }

        public static void showWithDefaults$default(Companion companion, Context context, Notification notification,
                                                    Consumer<Notification> positiveCallback,
                                                    Consumer<Notification> closeCallback,
                                                    DialogInterface.OnDismissListener dismissCallback,
                                                    int mask, Object marker) {
            // Only forwards, so it behaves exactly like showFull$default.
            showFull$default(companion, context, notification, positiveCallback, closeCallback, dismissCallback, mask, marker);
        }

        public static void showWithDefaults(Companion companion, Context context, Notification notification,
                                            Consumer<Notification> positiveCallback,
                                            Consumer<Notification> closeCallback,
                                            DialogInterface.OnDismissListener dismissCallback,
                                            int mask, Object marker) {
            // Identical to showWithDefaults$default.
            showFull$default(companion, context, notification, positiveCallback, closeCallback, dismissCallback, mask, marker);
        }

        public final void showWithDismiss(Context context, Notification notification, DialogInterface.OnDismissListener dismissCallback) {
            // Mask 12 is 4 | 8, so the positive and close callbacks become no-ops and the given
            // dismiss listener is kept.
            Companion.showFull$default(this, context, notification, null, null, dismissCallback, 12, null);
        }
    }

    /**
     * Shows an existing instance with the callbacks it was built with.
     */
    public static final void showFromInstance(NotificationDialog dialog, Context context, Notification notification) {
        dialog.showInternal(context, notification);
    }

    public static final void showWithCallback(Context context, Notification notification, Consumer<Notification> positiveCallback) {
        companion.showWithPositive(context, notification, positiveCallback);
    }

    // The forms that Kotlin callers use (NotificationDialog.show(...)); a null callback is a no-op.
    public static void show(Context context, Notification notification) {
        companion.show(context, notification);
    }

    /**
     * Same path as showWithPositive: the close and dismiss hooks become no-ops, and the positive
     * callback is kept as given.
     */
    public static void showDialog(Context context, Notification notification, Consumer<Notification> positiveCallback) {
        companion.showWithPositive(context, notification, positiveCallback);
    }

    public static void showWithPositive(Context context, Notification notification, Consumer<Notification> positiveCallback) {
        companion.showWithPositive(context, notification, positiveCallback);
    }

    public static void showWithDefaults(Context context, Notification notification) {
        companion.show(context, notification);
    }

    public static void showWithDefaults(Context context, Notification notification, Consumer<Notification> positiveCallback,
                                        Consumer<Notification> closeCallback, DialogInterface.OnDismissListener dismissCallback) {
        // The mask comes from which arguments are null, so here every null callback becomes a
        // no-op. Example: positive given, close null and dismiss given produce mask 8.
        Companion.showFull$default(companion, context, notification, positiveCallback, closeCallback, dismissCallback,
                (positiveCallback == null ? 4 : 0) | (closeCallback == null ? 8 : 0) | (dismissCallback == null ? 0x10 : 0), null);
    }

    /**
     * Same as show(context, notification): all three callbacks become no-ops.
     */
    public static void showFull(Context context, Notification notification) {
        companion.show(context, notification);
    }

    public static void showFull(Context context, Notification notification, Consumer<Notification> positiveCallback) {
        companion.showWithPositive(context, notification, positiveCallback);
    }

    public static void showFull(Context context, Notification notification, Consumer<Notification> positiveCallback,
                                Consumer<Notification> closeCallback, DialogInterface.OnDismissListener dismissCallback) {
        // Delegates to the five-argument showWithDefaults, so null callbacks become no-ops.
        showWithDefaults(context, notification, positiveCallback, closeCallback, dismissCallback);
    }
}
