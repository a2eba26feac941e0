/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each value passed to onChanged goes straight
 * to the wrapped function. equals and hashCode compare only the wrapped function, so two wrappers
 * around equal functions count as the same observer.
 */
package offers;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class OfferObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    OfferObserverWrapper(Function1 function) {
        // A null function is rejected at construction.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
