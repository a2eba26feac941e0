/*
 * Suspends a coroutine until a Task finishes, then returns its result, throws its exception, or
 * cancels. A task that has already finished is answered at once. Otherwise a cancellable
 * continuation is resumed by a completion listener, and its current result or the suspended marker
 * goes back to the coroutine machinery. An optional cancellation source is cancelled when the
 * waiting coroutine is cancelled, but the public entry passes none.
 */
package tasks;

import L8.CancellableContinuation;
import L8.CancellableContinuationImpl;

import i8.Result;
import i8.ResultKt;
import i8.Unit;

import n8.Continuation;

import o8.IntrinsicsKt;

import p8.DebugProbesKt;

import u4.CancellationTokenSource;
import u4.OnCompleteListener;
import u4.Task;

import y8.Function1;

import java.util.concurrent.CancellationException;

public abstract class TaskAwait {
    public static final Object await(Task task, Continuation continuation) {
        return awaitImpl(task, null, continuation);
    }

    private static final Object awaitImpl(Task task, CancellationTokenSource cancellationTokenSource, Continuation continuation) {
        try {
            // Fast path: a completed task never suspends. A stored exception wins over the
            // cancelled flag, and the cancelled flag wins over the result.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // Wraps the intercepted continuation, so resumption is dispatched through the waiting
            // coroutine's context.
            CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
            CancellableContinuation cancellable = continuationImpl;
            // Enables cancellation handling before the completion listener and cancellation
            // callback are attached.
            continuationImpl.initCancellability();
            // The direct executor runs the listener on whichever thread completes the task, with
            // no extra dispatch.
            task.addOnCompleteListener(DirectExecutor.INSTANCE, new OnCompleteListener() {
                @Override
                public final void onComplete(Task completedTask) {
                    Exception failure = completedTask.getException();
                    if (failure == null) {
                        if (completedTask.isCanceled()) {
                            // A task that is cancelled without an exception cancels the waiting
                            // coroutine with no cause.
                            CancellableContinuation.DefaultImpls.cancel$default(cancellable, null, 1, null);
                            return;
                        }
                        Continuation resumed = cancellable;
                        Result.Companion companion = Result.Companion;
                        resumed.resumeWith(Result.constructorImpl(completedTask.getResult()));
                        return;
                    }
                    Continuation resumed = cancellable;
                    Result.Companion companion = Result.Companion;
                    resumed.resumeWith(Result.constructorImpl(ResultKt.createFailure(failure)));
                }
            });
            if (cancellationTokenSource != null) {
                // Cancelling the coroutine cancels the token source, so cancellation also flows
                // from the waiter back to the task's producer.
                continuationImpl.invokeOnCancellation(new Function1() {
                    public final void invoke(Throwable cause) {
                        cancellationTokenSource.cancel();
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((Throwable) o);
                        return Unit.INSTANCE;
                    }
                });
            }
            // Yields either a value the listener already delivered or the suspended marker, and
            // the debug probe is notified only for the marker.
            Object result = continuationImpl.getResult();
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                DebugProbesKt.probeCoroutineSuspended(continuation);
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged through sneakyThrow, so a task's checked exception
            // reaches the coroutine as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this always throws, and the RuntimeException return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
