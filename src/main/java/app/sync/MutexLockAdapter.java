/*
 * Adapts a MutexImpl to a three-argument function that forwards to its internal lock routine.
 */
package app.sync;

import functions.Function3;

public final class MutexLockAdapter implements Function3 {
    public final MutexImpl function;

    public MutexLockAdapter(MutexImpl function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first argument is ignored and a null owner is always passed, while p2 and p3 are
        // forwarded as they are.
        return MutexImpl.lockInternal(this.function, null, p2, p3);
    }
}
