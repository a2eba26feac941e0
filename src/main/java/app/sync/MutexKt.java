/*
 * Creates mutexes and holds the shared marker tokens. NO_OWNER is exposed through getNoOwnerToken.
 * ALREADY_LOCKED_BY_OWNER is held here but not read in this class.
 */
package app.sync;

import internal.Symbol;

public abstract class MutexKt {
    private static final Symbol NO_OWNER = new Symbol("NO_OWNER");
    private static final Symbol ALREADY_LOCKED_BY_OWNER = new Symbol("ALREADY_LOCKED_BY_OWNER");

    public static final Symbol getNoOwnerToken() {
        return NO_OWNER;
    }

    public static final Mutex createMutex(boolean locked) {
        return new MutexImpl(locked);
    }

    public static Mutex createMutex$default(boolean locked, int mask, Object marker) {
        // Bit 1 means the argument was omitted, so the mutex starts unlocked.
        if ((mask & 1) != 0) {
            locked = false;
        }
        return createMutex(locked);
    }
}
