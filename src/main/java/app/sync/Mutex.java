/*
 * Declares an owner-aware mutex whose lock suspends through a Kotlin continuation, while tryLock
 * and unlock return at once. MutexDefaults supplies default-argument bridges. Bit 1 of the mask
 * means the owner was omitted, so null is passed instead of the given owner. A non-null marker is
 * rejected.
 */
package app.sync;

import kotlin.coroutines.Continuation;

public interface Mutex {

    boolean isLocked();

    Object lock(Object owner, Continuation continuation);

    boolean tryLock(Object owner);

    void unlock(Object owner);

    abstract class MutexDefaults {
        /**
         * For example, mask 1 with owner X calls lock(null, continuation), while mask 0 calls
         * lock(X, continuation). Other mask bits are ignored.
         */
        public static Object lockWithDefaults(Mutex mutex, Object owner, Continuation continuation, int mask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock");
            }
            if ((mask & 1) != 0) {
                return mutex.lock(null, continuation);
            }
            return mutex.lock(owner, continuation);
        }

        public static boolean tryLockWithDefaults(Mutex mutex, Object owner, int mask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock");
            }
            // Same rule as lockWithDefaults: bit 1 replaces the owner with null.
            if ((mask & 1) != 0) {
                return mutex.tryLock(null);
            }
            return mutex.tryLock(owner);
        }

        public static void unlockWithDefaults(Mutex mutex, Object owner, int mask, Object superCallMarker) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock");
            }
            // With bit 1 set, it unlocks with a null owner whatever owner was passed.
            if ((mask & 1) != 0) {
                mutex.unlock(null);
            } else {
                mutex.unlock(owner);
            }
        }
    }

}
