package app.ui.dialogs;

import com.pelremex.liberty.app.model.entities.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.core.util.Consumer;

final class PositiveCallbackRef extends FunctionReferenceImpl implements Function1 {
    PositiveCallbackRef(Object receiver) {
        // Arity 1. The receiver is the Consumer, and the name and JVM signature name
        // Consumer.accept as the referenced function.
        super(1, receiver, Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke(Object notification) {
        // The result is dropped and Unit returned, because Function1 must return a value.
        invokePositive((Notification) notification);
        return Unit.INSTANCE;
    }

    public final void invokePositive(Notification p1) {
        ((Consumer) receiver).accept(p1);
    }
}
