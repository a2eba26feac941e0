package app.ui.support;

import androidx.lifecycle.Observer;

import i8.i_2;

import y8.l_2;

import z8.n_2;
import z8.t_2;

/**
 * Hands each LiveData value to the wrapped function. Equality and hash code follow that function,
 * so two wrappers of one function compare equal.
 */
final class FunctionObserver implements Observer, n_2 {
    private final l_2 function;

    FunctionObserver(final l_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.h(p0);
    }

    @Override
    public final i_2 c() {
        return function;
    }

    @Override
    public final boolean equals(Object that) {
        if (that instanceof Observer && that instanceof n_2) {
            return t_2.b(this.c(), ((n_2) that).c());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.c().hashCode();
    }
}
