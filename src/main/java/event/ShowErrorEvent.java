package event;

import com.pelremex.liberty.app.model.response.base.ErrorResponse;

import z8.Intrinsics;

/**
 * Event that carries the error response to show. The response is fixed once the event is built.
 */
public final class ShowErrorEvent implements Event {
    private final ErrorResponse response;

    public ShowErrorEvent(ErrorResponse response) {
        Intrinsics.f(response, "response");
        this.response = response;
    }

    public final ErrorResponse getResponse() {
        return this.response;
    }
}
