package event;

import app.network.events.SessionExpiredEvent;

/**
 * Posted when the server ends the session: HTTP 401 or error code "403".
 */
public final class LogoutEvent implements Event, SessionExpiredEvent {
}
