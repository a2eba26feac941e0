package app.network.events;

/**
 * The server ended the session (HTTP 401 or error code "403").
 */
public interface SessionExpiredEvent extends NetworkEvent {
}
