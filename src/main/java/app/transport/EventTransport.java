/*
 * Turns send requests into timestamped events and hands them to a scheduler, acting as the
 * process-wide TransportRuntime. initialize must run before getInstance; it builds the
 * TransportComponent whose getEventTransport supplies the instance. createTransport gives each
 * destination a TransportFactoryImpl bound to this runtime. send converts a request with
 * buildEvent and schedules it with a transport context carrying the event's priority.
 */
package app.transport;

import android.content.Context;

import app.event.Callback;
import app.event.Encoding;
import app.event.TransportFactory;

import java.util.Collections;
import java.util.Set;

import app.store.EventStore;
import app.store.StoreInitializer;
import app.time.ApplicationContext;

public class EventTransport implements TransportRuntime {

  /**
   * Set at most once, by initialize, using double-checked locking. volatile makes the finished
   * component visible to other threads.
   */
  private static volatile TransportComponent instance;

  private final app.transport2.Scheduler scheduler;
  private final EventStore eventStore;
  private final ApplicationContext wallClock;
  private final ApplicationContext uptimeClock;

  EventTransport(
          ApplicationContext wallClock,
          ApplicationContext uptimeClock,
          app.transport2.Scheduler scheduler,
          EventStore eventStore,
          StoreInitializer storeInitializer) {
    this.wallClock = wallClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.eventStore = eventStore;

    // Runs in the constructor, so the store is prepared before any send can schedule events.
    storeInitializer.ensureReady();
  }

  public static void initialize(Context applicationContext) {
    // Calls after the first successful one change nothing, even when they pass a different
    // context.
    if (instance == null) {
      synchronized (EventTransport.class) {
        if (instance == null) {
          instance =
              TransportComponentBuilder.builder()
                  .setContext(applicationContext)
                  .build();
        }
      }
    }
  }

  /** Gets a singleton instance of {@code EventTransport} */
  public static EventTransport getInstance() {
    TransportComponent instance = EventTransport.instance;
    if (instance != null) {
      return instance.getEventTransport();
    }

    // Reached when getInstance is called before initialize.
    throw new IllegalStateException("Not initialized!");

  }

  /**
   * Destinations that declare encodings get a read-only view of their set. Any other destination
   * gets a single "proto" encoding.
   */
  private static Set getEncodings(Destination destination) {
    if (destination instanceof EncodingDestination) {
      return Collections.unmodifiableSet(
          ((EncodingDestination) destination).getEncodings());
    }

    return Collections.singleton(Encoding.of("proto"));
  }

  public EventStore getEventStore() {
    return eventStore;
  }

  public TransportFactory createTransport(Destination destination) {
    return new TransportFactoryImpl(
        getEncodings(destination),
        TransportContext.builder()
            .setBackendName(destination.getName())
            .setExtras(destination.getExtras())
            .build(),
        this);
  }

  /** Converts {@link SendRequest} to {@link Event} */
  private Event buildEvent(SendRequest sendEventRequest) {
    // Both clocks are read when the event is built, so the times record build time, not delivery
    // time.
    Event.Builder builder = Event.builder().setEventMillis(wallClock.getTime())
            .setUptimeMillis(uptimeClock.getTime())
            .setTransportName(sendEventRequest.getTransportName())
            .setEncodedPayload(
                    new EncodedPayload(
                            sendEventRequest.getPayload(), sendEventRequest.getEncoding()))
            .setCode(sendEventRequest.getEvent().getCode());
    // The product id is set only when both the id holder and its value are non-null.
    if (sendEventRequest.getEvent().getProductId() != null && sendEventRequest.getEvent().getProductId().getValue() != null) {
      builder.setProductId(sendEventRequest.getEvent().getProductId().getValue());
    }
    sendEventRequest.getEvent().getMetadata();
    return builder.build();
  }

  @Override
  public void send(SendRequest request, Callback callback) {
    scheduler.schedule(
        request.getTransportContext().withPriority(request.getEvent().getPriority()),
            buildEvent(request),
        callback);
  }
}
