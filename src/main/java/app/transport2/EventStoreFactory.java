/*
 * Builds an x_2 on each get() call by drawing one value from each of its four providers. These are
 * passed in constructor order to EventStoreModule.provideEventStore, and the result goes through
 * o3.d_2.d and is cast to x_2. The static create and createEventStore methods give callers without
 * an instance the same two steps.
 */
package app.transport2;

import android.content.Context;

import javax.inject.Provider;

import o3.b_2;

import t3.f_2;
import t3.x_2;

import w3.a_2;

public final class EventStoreFactory implements b_2 {
  private final Provider<Context> contextProvider;

  private final Provider<u3.d_2> clockProvider;

  private final Provider<f_2> uploaderProvider;

  private final Provider<a_2> guardProvider;

  public EventStoreFactory(Provider<Context> contextProvider,
      Provider<u3.d_2> clockProvider,
      Provider<f_2> uploaderProvider,
      Provider<a_2> guardProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.uploaderProvider = uploaderProvider;
    this.guardProvider = guardProvider;
  }

  public static EventStoreFactory create(Provider<Context> contextProvider,
      Provider<u3.d_2> clockProvider,
      Provider<f_2> uploaderProvider,
      Provider<a_2> guardProvider) {
    return new EventStoreFactory(contextProvider, clockProvider, uploaderProvider, guardProvider);
  }

  /**
   * The argument order must match provideEventStore: Context, u3.d_2, f_2, a_2.
   */
  public static x_2 createEventStore(Context context, u3.d_2 eventLogger,
      f_2 backendInstance, a_2 context2) {
    return (x_2) o3.d_2.d(EventStoreModule.provideEventStore(context, eventLogger, backendInstance, context2));
  }

  @Override
  public x_2 get() {
    return createEventStore(contextProvider.get(), clockProvider.get(), uploaderProvider.get(), guardProvider.get());
  }
}
