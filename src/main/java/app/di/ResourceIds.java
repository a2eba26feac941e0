package app.di;

import com.pelremex.liberty.app.R;

public final class ResourceIds {
    public static final class StringRes {
        public static final int error_invalid_email = R.string.error_invalid_email;
    }

    public static final class LayoutIds {
        public static final int withdrawal = R.layout.withdrawal;
    }

    public static final class ViewIds {
        public static final int frameLayout = R.id.frameLayout;
        public static final int textView = R.id.textView;
        public static final int imageView = R.id.imageView;
        public static final int totalLayout = R.id.totalLayout;
        public static final int progressBar = R.id.progressBar;
        public static final int recyclerView = R.id.recyclerView;
    }
}
