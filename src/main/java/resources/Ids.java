/*
 * Names two view ids; fragment_container here is a different id from
 * ResourceIds.fragmentContainer.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class Ids {
    public static final int back_button = R.id.back_button;
    public static final int fragment_container = R.id.fragment_container;
}
