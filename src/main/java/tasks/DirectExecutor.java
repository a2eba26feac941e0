/*
 * Executor that runs each submitted task synchronously on the calling thread, shared through one
 * instance.
 */
package tasks;

import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

final class DirectExecutor implements Executor {

    public static final @NotNull DirectExecutor INSTANCE = new DirectExecutor();

    private DirectExecutor() {
    }

    @Override
    public void execute(@NotNull Runnable runnable) {
        runnable.run();
    }
}
