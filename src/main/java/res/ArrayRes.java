package res;

import com.pelremex.liberty.app.R;

public final class ArrayRes {
    public static final int months = R.array.months;
}
