package app.ui;

import java.util.Arrays;
import java.util.List;

/**
 * Mobile operator codes that a contact phone number may start with (the same codes the mobile
 * tariff order form accepts).
 */
public final class PhoneUtils {
    private static final List<String> MOBILE_PREFIXES = Arrays.asList(
            "067", "068", "096", "097", "098", "050", "066", "095", "099", "063", "073", "093", "094");

    private PhoneUtils() {
    }

    public static boolean isValidPrefix(String prefix) {
        return MOBILE_PREFIXES.contains(prefix);
    }
}
