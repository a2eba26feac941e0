package app.network.events;

import androidx.core.util.Consumer;

import com.pelremex.liberty.app.model.entities.Notification;
import com.pelremex.liberty.app.model.response.base.SuccessResponse;

/**
 * The server answered with a success message to show.
 */
public interface SuccessEvent extends NetworkEvent {
    SuccessResponse getResponse();

    Integer getPositiveButtonText();

    Consumer<Notification> getPositiveAction();

    Consumer<Notification> getDismissAction();
}
