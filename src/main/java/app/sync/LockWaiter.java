/*
 * A suspend-style waiter that can be awaited through a continuation or cancelled.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface LockWaiter {
    Object await(Continuation continuation);

    void cancel();
}
