package app.ui.dialogs;

import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import callback.ActionCallback;

final class PositiveCallbackRef extends FunctionReferenceImpl implements Function1 {
    PositiveCallbackRef(Object receiver) {
        // Arity 1. The receiver is the ActionCallback, and the name and JVM signature name
        // ActionCallback.accept as the referenced function.
        super(1, receiver, ActionCallback.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object notification) {
        // The result is dropped and Unit returned, because Function1 must return a value.
        invokePositive((Notification) notification);
        return Unit.INSTANCE;
    }

    public final void invokePositive(Notification p1) {
        ((ActionCallback) receiver).accept(p1);
    }
}
