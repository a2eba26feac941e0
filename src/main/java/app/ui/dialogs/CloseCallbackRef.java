/*
 * Adapts a Consumer<Notification> into a Kotlin one-argument function. invoke casts its argument
 * to Notification, passes it to the Consumer held as the bound receiver, and returns Unit.
 * NotificationDialog uses it for the close action.
 */
package app.ui.dialogs;

import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.core.util.Consumer;

final class CloseCallbackRef extends FunctionReferenceImpl implements Function1 {
    CloseCallbackRef(Object receiver) {
        // Same shape as the positive wrapper: arity 1, bound to Consumer.accept on the given
        // receiver.
        super(1, receiver, Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object notification) {
        invokeClose((Notification) notification);
        return Unit.INSTANCE;
    }

    public final void invokeClose(Notification p1) {
        ((Consumer) receiver).accept(p1);
    }
}
