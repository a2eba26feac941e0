/*
 * Abstraction over where work runs: a main executor, a serial executor, posting to main, and a
 * coroutine dispatcher.
 */
package executor;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.Executor;

public interface DispatcherProvider {
    Executor getMainExecutor();

    SerialExecutor getSerialExecutor();

    void postToMain(Runnable runnable);

    CoroutineDispatcher getDispatcher();
}
