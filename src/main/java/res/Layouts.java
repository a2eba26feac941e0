package res;

import com.pelremex.liberty.app.R;

public final class Layouts {
    public static final int withdrawalTotal = R.layout.withdrawal_total;
}
