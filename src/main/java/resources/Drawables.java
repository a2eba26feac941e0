/*
 * Holds the divider drawable's id from R.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class Drawables {
    public static final int divider = R.drawable.divider;
}
