package app.di;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    public static final class StringRes {
        public static final int error_invalid_email = R.string.error_invalid_email;
    }
}
