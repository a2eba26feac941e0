package resources;

import com.pelremex.liberty.app.R;

public final class Strings {
    public static final int done = R.string.done;
    public static final int get_contract_number_url = R.string.get_contract_number_url;
    public static final int get_password_url = R.string.get_password_url;
    public static final int next = R.string.next;
}
