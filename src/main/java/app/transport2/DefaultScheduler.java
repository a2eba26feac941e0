/*
 * Runs each schedule request on the executor. It looks up the backend named by the transport
 * context and lets that backend transform the event. Inside the synchronization guard it then
 * writes the event and calls eventStore.b with the context and 1. The callback gets the outcome on
 * the executor's thread: null for success, or the exception.
 */
package app.transport2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.event.k_2;

import app.transport.i_2;
import app.transport.p_2;
import app.transport.u_2;

import n3.e_2;
import n3.m_2;

import t3.x_2;

import u3.d_2;

import v3.b_2;

public class DefaultScheduler implements Scheduler {

    private static final Logger logger = Logger.getLogger(u_2.class.getName());
    private final Executor executor;
    private final e_2 backendRegistry;
    private final x_2 eventStore;
    private final d_2 eventWriter;
    private final b_2 synchronizationGuard;

    public DefaultScheduler(Executor executor,
                            e_2 backendRegistry,
                            x_2 eventStore,
                            d_2 eventWriter,
                            b_2 synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.eventWriter = eventWriter;
        this.synchronizationGuard = synchronizationGuard;
    }

    @Override
    public void schedule(p_2 transportContext, i_2 event, k_2 callback) {
        executor.execute(() -> {
            try {
                // A null backend means the name is not registered. The callback then gets an
                // IllegalArgumentException, and nothing is written.
                m_2 transportBackend = backendRegistry.a(transportContext.b());
                if(transportBackend == null) {
                    String errorMsg = String.format("Transport backend '%s' is not registered", transportContext.b());
                    logger.warning(errorMsg);
                    callback.a(new IllegalArgumentException(errorMsg));
                    return;
                }
                i_2 preparedEvent = transportBackend.a(event);
                // The write and the eventStore call run together inside the lambda passed to
                // synchronizationGuard.b.
                synchronizationGuard.b(() -> {
                    eventWriter.F(transportContext, preparedEvent);
                    eventStore.b(transportContext, 1);
                    return null;
                });
                callback.a(null);
            } catch (Exception e) {
                // Any Exception from lookup, transformation or the guarded block is logged and
                // passed to the callback.
                logger.warning("Error scheduling event " + e.getMessage());
                callback.a(e);
            }
        });
    }

}
