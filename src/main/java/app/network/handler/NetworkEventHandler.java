/*
 * Namespace for Listener, the callback type that receives each kind of network event through its
 * own method.
 */
package app.network.handler;

import app.network.events.ErrorEvent;
import app.network.events.NoInternetEvent;
import app.network.events.SessionExpiredEvent;
import app.network.events.SuccessEvent;

public final class NetworkEventHandler {
    /**
     * Private constructor: the class is never instantiated.
     */
    private NetworkEventHandler() {
    }

    /**
     * Takes the network events, one method per kind.
     */
    public interface Listener {
        void onSuccessEvent(SuccessEvent event);

        void onErrorEvent(ErrorEvent event);

        void onSessionExpiredEvent(SessionExpiredEvent event);

        void onNoInternetEvent(NoInternetEvent event);
    }
}
