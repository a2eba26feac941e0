/*
 * Static helpers for an Android UI layer: link spans, drawable-to-map-marker conversion, text
 * cleanup for names, amounts and phones, date formatting, device id derivation, payment label
 * lookup, keyboard hiding, connectivity checks and email validation. The two amount formats are
 * built on first request and cached in static fields shared by all callers. Most methods stand
 * alone; getDeviceId chains through getAndroidId and md5Hex, and fixLeadingComma repairs the
 * output shape the amount formats can produce.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import app.di.StringRes;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.pelremex.liberty.app.model.entities.services.PaymentType;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.regex.Pattern;

public abstract class AppUtils {

    /**
     * Null until getAmountFormat or getSignedAmountFormat first runs, then reused for every later
     * call.
     */
    private static DecimalFormat AMOUNT_FORMAT;
    private static DecimalFormat SIGNED_AMOUNT_FORMAT;

    /**
     * The local part is word characters or hyphens in dot-separated segments; the domain needs at
     * least one dot before its last segment, so "a.b@x-y.com" matches but "a@b" does not.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile(
            "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$",
            Pattern.CASE_INSENSITIVE
    );


    /**
     * The clickable span uses exclusive bounds so text typed at either edge does not extend the
     * link; the underline is always added and bold only on request.
     */
    public static void applyLinkStyle(SpannableString str, int start, int end, ClickableSpan span, boolean bold) {

        if (span != null) {
            str.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        str.setSpan(new UnderlineSpan(), start, end, 0);

        if (bold) {
            StyleSpan bspan = new StyleSpan(Typeface.BOLD);
            str.setSpan(bspan, start, end, 0);
        }
    }


    /**
     * setBounds is needed so draw fills the whole bitmap; the bitmap takes the drawable's
     * intrinsic size, so a drawable reporting -1 (no intrinsic size) makes createBitmap throw.
     */
    public static BitmapDescriptor drawableToImage(Context ctx, int drw) {

        Drawable d = ContextCompat.getDrawable(ctx, drw);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        Bitmap bm = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        d.draw(c);

        return BitmapDescriptorFactory.fromBitmap(bm);
    }

    /**
     * Only the first character is upper-cased, using the default locale: "abc" gives "Abc", "a"
     * gives "A", and null is returned unchanged.
     */
    public static String capitalize(String s) {
        if (s == null) {
            return s;
        }
        if (s.length() > 1) {
            return s.substring(0, 1).toUpperCase() + s.substring(1);
        }

        return s.toUpperCase();
    }

    /**
     * The list is split on commas and each entry trimmed before the suffix test; because ".ru" is
     * itself an entry, any address ending in ".ru" matches, leaving the ".ua" entries as the only
     * other hits.
     */
    public static boolean isRussianMailDomain(String mail) {
        String[] domains = ".ru, mail.ru, yandex.ua, yandex.ru, inbox.ru, list.ru, bk.ru, mail.ua, rambler.ru".split(",");

        for (String m : domains) {
            if (mail.endsWith(m.trim())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Inserts a zero before a leading decimal comma: "+,50" becomes "+0,50" and ",50" becomes
     * "0,50"; once "-," has become "-0,", the third check no longer fires, and replaceAll rewrites
     * every occurrence, not only the leading one.
     */
    public static String fixLeadingComma(String s) {
        if (s == null) {
            return s;
        }

        if (s.startsWith("+,")) {
            s = s.replaceAll("\\+,", "+0,");
        }
        if (s.startsWith("-,")) {
            s = s.replaceAll("\\-,", "-0,");
        }
        if (s.startsWith(",")) {
            s = s.replaceAll("\\,", "0,");
        }

        return s;
    }

    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    public static String getAppId() {
        return Integer.toString(1431000);
    }

    /**
     * Android DateFormat renders the pattern in the device's default time zone.
     */
    public static String formatDate(Date date) {
        return DateFormat.format("dd.MM.yyyy", date).toString();
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return DateFormat.format(pattern, date).toString();
    }

    // Falls back to an MD5 of the given id when no usable Android ID is available.
    public static String getDeviceId(Context context, String defaultUUID) {

        // Any exception from the lookup becomes an empty id, which then takes the hashing path
        // below.
        String androidID;
        try {
            androidID = getAndroidId(context);
        } catch (Exception exc) {
            androidID = "";
        }

        // The all-zero value is treated as unusable, the same as an empty or null id.
        if (TextUtils.isEmpty(androidID) || androidID.equalsIgnoreCase("000000000000000")) {
            androidID = md5Hex(defaultUUID);
        }

        // Reached only if hashing still produced no text, so the raw default id is returned with a
        // prefix.
        if (TextUtils.isEmpty(androidID)) {
            return "UND" + defaultUUID;
        }
        return androidID;
    }

    /**
     * Each byte is written with Integer.toHexString without zero padding, so 0x0A adds "a" and
     * 0xFF adds "ff", giving 16 to 32 characters; the input uses the platform default charset, and
     * if MD5 is unavailable the message is returned unchanged.
     */
    private static String md5Hex(String message) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(message.getBytes());
            byte[] digestBytes = md.digest();

            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < digestBytes.length; i++) {
                hexString.append(Integer.toHexString(0xFF & digestBytes[i]));
            }

            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return message;
    }


    /**
     * isFree overrides the type; a null type, or any constant other than DAILY or MONTHLY, keeps
     * the default string resource id.
     */
    public static int getPaymentTypeLabel(PaymentType paymentType, boolean isFree) {
        int label = StringRes.payment_type_default;
        if (isFree) {
            label = StringRes.payment_type_free;
        } else if (paymentType != null) {
            switch (paymentType) {
                case DAILY:
                    label = StringRes.payment_type_daily;
                    break;
                case MONTHLY:
                    label = StringRes.payment_type_monthly;
                    break;
            }
        }

        return label;
    }

    /**
     * Positive values get "+" and negatives "-", always with two fraction digits and a comma
     * decimal separator; since the integer part has no required digit, 0.5 formats as "+,50",
     * which fixLeadingComma turns into "+0,50".
     */
    public static DecimalFormat getSignedAmountFormat() {
        if (SIGNED_AMOUNT_FORMAT == null) {
            DecimalFormatSymbols spec = new DecimalFormatSymbols();
            spec.setDecimalSeparator(',');

            SIGNED_AMOUNT_FORMAT = new DecimalFormat("+#######,###########.00;-#######,###########.00", spec);
        }
        return SIGNED_AMOUNT_FORMAT;
    }

    /**
     * Same layout as getSignedAmountFormat without a sign, so 0.5 gives ",50".
     */
    public static DecimalFormat getAmountFormat() {
        if (AMOUNT_FORMAT == null) {
            DecimalFormatSymbols spec = new DecimalFormatSymbols();
            spec.setDecimalSeparator(',');

            AMOUNT_FORMAT = new DecimalFormat("#######,###########.00", spec);
        }
        return AMOUNT_FORMAT;
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; a null view or
     * missing service does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view != null) {
            Context context = view.getContext();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    static boolean isNetworkConnectedOrConnecting(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo(0) is queried twice, and a null result yields false.
        if (cm.getNetworkInfo(0) != null) {
            return cm.getNetworkInfo(0).isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * A null context, missing service or no active network gives false; a network that is still
     * connecting also gives false, unlike isNetworkConnectedOrConnecting.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (cm == null) return false;

        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }


    /**
     * Every "+" is removed and every comma becomes a dot, so "+1,23" becomes "1.23"; null passes
     * through.
     */
    public static String normalizePhone(String phone) {
        if (phone != null) {
            phone = phone
                    .replaceAll("\\+", "")
                    .replaceAll(",", ".");
        }

        return phone;
    }

    public static boolean isValidEmail(CharSequence email) {
        if (email == null) {
            return false;
        } else {
            // find behaves like a full match here because the pattern is anchored with ^ and $.
            return EMAIL_PATTERN.matcher(email).find();
        }
    }
}
