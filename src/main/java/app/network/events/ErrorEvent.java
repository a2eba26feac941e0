package app.network.events;

import com.pelremex.liberty.app.model.response.base.ErrorResponse;

/**
 * The server answered with an error message to show.
 */
public interface ErrorEvent extends NetworkEvent {
    ErrorResponse getError();
}
