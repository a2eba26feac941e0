package app.onboarding;

import androidx.lifecycle.Observer;

import i8.i_2;

import y8.l_2;

import z8.n_2;
import z8.t_2;

/**
 * Wraps a function as an Observer. Equality and hash follow the wrapped function, so two wrappers
 * around the same function are equal.
 */
final class FunctionObserver implements Observer, n_2 {

    private final l_2 function;

    FunctionObserver(l_2 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.h(obj);
    }

    @Override
    public final i_2 c() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both Observer and n_2 can be equal.
        if (obj instanceof Observer && obj instanceof n_2) {
            return t_2.b(this.c(), ((n_2) obj).c());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.c().hashCode();
    }
}
