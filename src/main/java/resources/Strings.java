/*
 * Names ten string resource ids from R, keeping R's snake_case names. Each field is only the id,
 * which getString or stringResource turns into text in the current locale.
 */
package resources;

import com.pelremex.liberty.app.R;

public final class Strings {
    public static final int done = R.string.done;
    public static final int error_bonuses_not_multiple_of_ten = R.string.error_bonuses_not_multiple_of_ten;
    public static final int error_negative_bonuses = R.string.error_negative_bonuses;
    public static final int error_not_enough_bonuses = R.string.error_not_enough_bonuses;
    /**
     * Both url entries are ordinary string ids, and their text is read from resources like any
     * other string.
     */
    public static final int get_contract_number_url = R.string.get_contract_number_url;
    public static final int get_password_url = R.string.get_password_url;
    public static final int next = R.string.next;
    public static final int get_contract_number = R.string.get_contract_number;
    public static final int get_password = R.string.get_password;
    public static final int dialog_close = R.string.dialog_close;
}
