/*
 * Supplies the places where work runs. A main executor posts each command to a Handler on the main
 * looper. A serial executor wraps the executor given to the constructor, and the coroutine
 * dispatcher is built on that serial executor. postToMain delegates to DispatcherProviderDefaults
 * with this provider.
 */
package executor;

import serial.SerialExecutorImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class DefaultDispatcherProvider implements DispatcherProvider {

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Handler.post queues the command on the main looper, so it runs later even when
            // execute is called from the main thread.
            mainHandler.post(command);
        }
    };

    private final SerialExecutorImpl serialExecutor;
    private final CoroutineDispatcher mDispatcher;

    public DefaultDispatcherProvider(Executor executor) {
        this.serialExecutor = new SerialExecutorImpl(executor);
        // Built over the serial wrapper rather than the raw executor, so coroutine work and direct
        // getSerialExecutor submissions go through the same serial executor.
        this.mDispatcher = ExecutorsKt.from(serialExecutor);
    }

    @Override
    public CoroutineDispatcher getDispatcher() {
        return mDispatcher;
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public void postToMain(Runnable command) {
        DispatcherProviderDefaults.postToMain(this, command);
    }

    @Override
    public SerialExecutorImpl getSerialExecutor() {
        return serialExecutor;
    }
}
