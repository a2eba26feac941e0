package app.network.events;

/**
 * The server could not be reached (no connection, timeout or unknown host).
 */
public interface NoInternetEvent extends NetworkEvent {
}
