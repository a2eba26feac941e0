package app.network.events;

/**
 * An event the network layer posts to the screen on top (NetworkModule.getEvents()).
 */
public interface NetworkEvent {
}
