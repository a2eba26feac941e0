package datastore;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

public final class RethrowingHandler implements CorruptionHandler {

    @Override
    public Object handleCorruption(CorruptionException corruptionException, Continuation continuation) {
        // Throws the corruption exception itself rather than returning, so callers see the
        // original failure unwrapped.
        throw RethrowingHandler.<RuntimeException>sneakyThrow(corruptionException);
    }

    // Rethrows the exception as is, without declaring it in a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
