package res;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int listProgress = R.layout.list_progress;
}
