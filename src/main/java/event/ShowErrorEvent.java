/*
 * An event that wraps a non-null error response. getResponse and getError return the same object,
 * so the event works both as an app event and as an ErrorEvent. The constructor throws when the
 * response is null.
 */
package event;

import com.pelremex.liberty.app.model.response.base.ErrorResponse;

import app.network.events.ErrorEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorEvent implements Event, ErrorEvent {
    private final ErrorResponse response;

    public ShowErrorEvent(ErrorResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    public final ErrorResponse getResponse() {
        return this.response;
    }

    @Override
    public ErrorResponse getError() {
        return this.response;
    }
}
