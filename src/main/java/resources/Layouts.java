package resources;

import com.pelremex.liberty.app.R;

public final class Layouts {
    public static final int activity_alrarel_tm = R.layout.activity_alrarel_tm;
}
