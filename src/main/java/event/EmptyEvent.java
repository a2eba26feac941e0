/*
 * A single shared event that carries no data and also serves as the no-internet event.
 */
package event;

import app.network.events.NoInternetEvent;

public final class EmptyEvent implements Event, NoInternetEvent {
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    private EmptyEvent() {
    }
}
