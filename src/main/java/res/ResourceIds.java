/*
 * Groups one layout id and three string ids in nested classes.
 */
package res;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    /**
     * Outside ResourceIds this must be written ResourceIds.LayoutRes, because a plain LayoutRes in
     * package res is the top-level class.
     */
    public static final class LayoutRes {
        public static final int video_loading_progress = R.layout.video_loading_progress;
    }
    public static final class StringRes {
        public static final int add_mac_title = R.string.add_mac_title;
        public static final int edit_mac_title = R.string.edit_mac_title;
        public static final int fixed_ip_title = R.string.fixed_ip_title;
    }
}
