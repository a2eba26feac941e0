package app.scope;

import java.io.Closeable;

/**
 * Its close does nothing, so it fits try-with-resources where there is nothing to release.
 */
public final class NoOpCloseable implements Closeable {

    private static final NoOpCloseable EMPTY = new NoOpCloseable(false, null);

    /**
     * Both arguments are ignored.
     */
    private NoOpCloseable(boolean enabled, ScopeState state) {}

    // Always hands out the shared instance, whatever is passed in
    public static NoOpCloseable of(boolean condition, ScopeBlock block) {
        return EMPTY;
    }

    @Override
    public final void close() {}
}
