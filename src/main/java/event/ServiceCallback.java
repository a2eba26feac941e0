/*
 * A callback that receives an optional service plus two strings for a fixed-IP connection.
 */
package event;

import com.pelremex.liberty.app.model.entities.services.OptionalService;

public interface ServiceCallback {
    void onFixedIpConnect(OptionalService service, String first, String second);
}
