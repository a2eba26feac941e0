package event;

import app.network.events.NetworkEvent;

/**
 * An event that the interceptors post to NetworkModule's event stream.
 */
public interface Event extends NetworkEvent {
}
