package res;

import com.pelremex.liberty.app.R;

public final class LayoutRes {
    public static final int activityLogin = R.layout.activity_login;
}
