/*
 * Adapts a Kotlin one-argument function into a LiveData observer, so each changed value is passed
 * straight to that function. Equality and hash code come from the wrapped function, so two
 * adapters that wrap the same function count as the same observer.
 */
package com.pelremex.liberty.app.ui.activities;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    FunctionObserver(final Function1 function) {
        super();
        this.function = function;
    }

    // FunctionAdapter

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    // Observer

    @Override
    public final void onChanged(final Object obj) {
        function.invoke(obj);
    }

    // Object

    @Override
    public final boolean equals(final Object other) {
        // Any other observer that also exposes a function delegate compares equal when both
        // delegates are equal; any other object is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter ?
                Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    // private

    private final Function1 function;
}
