/*
 * Formats a phone number as the user types into an EditText. Each edit keeps only the digits and
 * writes them into the underscores of a template. It then colors the filled part with the text
 * color and the rest with the hint color, and replaces the whole text. A second watcher,
 * registered in the constructor, puts the cursor after the last digit; the Companion registers the
 * formatter after construction and reads back the digits.
 */
package app.ui;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class PhoneNumberFormatter implements TextWatcher {
    public static final Companion COMPANION;
    public static final int $stable = 8;
    /**
     * Template whose underscores receive the digits; null selects "___)___-__-__".
     */
    private final String hint;
    /**
     * Both colors are read once at construction, so later color changes on the view are not picked
     * up.
     */
    private final int hintColor;
    private final Regex digitRegex;
    private final Regex nonDigitRegex;
    private final int textColor;
    /**
     * Set while afterTextChanged rewrites the text, so the nested call triggered by its own
     * replace returns at once.
     */
    private final AtomicBoolean updating;

    static {
        Companion companion = new Companion((DefaultConstructorMarker)null);
        COMPANION = companion;
    }

    private PhoneNumberFormatter(EditText editText, boolean hideKeyboard, String hint) {
        this.hint = hint;
        this.hintColor = editText.getCurrentHintTextColor();
        this.textColor = editText.getCurrentTextColor();
        this.updating = new AtomicBoolean(false);
        this.digitRegex = new Regex("[0-9]");
        this.nonDigitRegex = new Regex("^((?![0-9]).)*$");
        // TYPE_NULL shows no soft keyboard for the field; otherwise the raw input type asks for a
        // numeric keyboard.
        if (hideKeyboard) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Added before the caller registers the formatter, so on every edit it runs first. It runs
        // again inside the formatter's replace, which leaves the cursor after the last formatted
        // digit.
        editText.addTextChangedListener((TextWatcher)(new CursorToLastDigitWatcher(this.digitRegex)));
        // Only the cursor watcher sees this clear, so no template appears until the first edit
        // after the formatter is registered.
        editText.setText((CharSequence)"");
    }

    public PhoneNumberFormatter(EditText editText, boolean hideKeyboard, String hint, DefaultConstructorMarker marker) {
        this(editText, hideKeyboard, hint);
    }

    /**
     * Bit 2 of mask forces hideKeyboard to false and bit 4 forces hint to null. For example, mask
     * 4 keeps the keyboard choice but uses the default template.
     */
    PhoneNumberFormatter(EditText editText, boolean hideKeyboard, String hint, int mask, DefaultConstructorMarker marker) {
        this(editText, (mask & 2) != 0 ? false : hideKeyboard, (mask & 4) != 0 ? null : hint);
    }

    public static final void attachFormatter(EditText editText) {
        COMPANION.attachFormatter(editText);
    }

    public static final void attachFormatterWithMode(EditText editText, boolean hideKeyboard) {
        COMPANION.attachFormatterWithMode(editText, hideKeyboard);
    }

    public static final String getDigits(EditText editText) {
        return COMPANION.getDigits(editText);
    }

    /**
     * Removes every occurrence of the first non-digit character, so "(12(3-4" becomes "123-4".
     * Input without one is returned as is.
     */
    private final String removeFirstNonDigit(String input) {
        Character firstNonDigit = null;
        for(int i = 0; i < input.length(); ++i) {
            char ch = input.charAt(i);
            if (!this.digitRegex.containsMatchIn(String.valueOf(ch))) {
                firstNonDigit = Character.valueOf(ch);
                break;
            }

        }

        if (firstNonDigit != null) {
            String result = StringsKt.replace(input, String.valueOf(firstNonDigit.charValue()), "", false);
            if (result != null) {
                return result;
            }
        }

        return input;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (this.updating.compareAndSet(false, true)) {
            this.nonDigitRegex.replace(s, "");
            String template;
            SpannableStringBuilder formatted = new SpannableStringBuilder((CharSequence)((template = this.hint) != null ? template : "___)___-__-__"));
            // Digits are taken in order, template characters skipped. "123)45_-__-__" with 7 typed
            // after the 5 gives "123457".
            String allDigits = COMPANION.keepDigits((CharSequence)s);
            String digits = this.removeFirstNonDigit(allDigits);
            int placeholder = StringsKt.indexOf((CharSequence)formatted, '_', 0, false);
            int index = 0;

            // Fills underscores left to right until digits or underscores run out, dropping
            // surplus digits. "12345" gives "123)45_-__-__", and the placeholder template with
            // "12" gives "1 2 _ _".
            for(int count = digits.length(); placeholder != -1 && index < count; placeholder = StringsKt.indexOf((CharSequence)formatted, '_', 0, false)) {
                char digit = digits.charAt(index);
                formatted.replace(placeholder, placeholder + 1, (CharSequence)String.valueOf(digit));
                ++index;
            }

            // Scans backward for the last digit. In "123)45_-__-__" it is at 5, so end is 6; with
            // no digits end is 0 and everything takes the hint color.
            int lastDigit = -1;
            int position = formatted.length() - 1;
            if (position >= 0) {
                while(true) {
                    int previous = position - 1;
                    char ch = formatted.charAt(position);
                    if (this.digitRegex.containsMatchIn(String.valueOf(ch))) {
                        lastDigit = position;
                        break;
                    }

                    if (previous < 0) {
                        break;
                    }

                    position = previous;
                }
            }

            int end = lastDigit + 1;
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows over text inserted at its
            // edges.
            formatted.setSpan(new ForegroundColorSpan(this.textColor), 0, end, 33);
            formatted.setSpan(new ForegroundColorSpan(this.hintColor), end, formatted.length(), 33);
            // This replace fires the watchers again: the cursor watcher moves the cursor, and this
            // method returns early because updating is still set.
            s.replace(0, s.length(), (CharSequence)formatted, 0, formatted.length());
            this.updating.set(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Digits only, so "123)45_-__-__" gives "12345".
         */
        public final String getDigits(EditText text) {
            Intrinsics.checkNotNullParameter(text, "<this>");
            return this.keepDigits((CharSequence)text.getText().toString());
        }

        public final void attachFormatter(EditText editText) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            // Mask 2 makes hideEditTextKeyboard false, so the keyboard stays available.
            attachFormatterWithMode$default(this, editText, false, 2, (Object)null);
        }

        public final void attachFormatterWithMode(EditText editText, boolean hideEditTextKeyboard) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            // Mask 4 forces a null hint, so the default template is used.
            editText.addTextChangedListener((TextWatcher) new PhoneNumberFormatter(editText, hideEditTextKeyboard, null, 4, null));
        }

        public final void attachPlaceholderFormatter(EditText editText, boolean hideEditTextKeyboard) {
            Intrinsics.checkNotNullParameter(editText, "editText");
            // Four-digit template with spaces between the digits.
            editText.addTextChangedListener((TextWatcher) new PhoneNumberFormatter(editText, hideEditTextKeyboard, "_ _ _ _", (DefaultConstructorMarker)null));
        }

        /**
         * When bit 2 of mask is set the keyboard flag becomes false; the other bits are ignored.
         */
        public static void attachPlaceholderFormatter$default(Companion companion, EditText editText, boolean hideEditTextKeyboard, int mask, Object marker) {
            if ((mask & 2) != 0) {
                hideEditTextKeyboard = false;
            }

            companion.attachPlaceholderFormatter(editText, hideEditTextKeyboard);
        }

        public static void attachFormatterWithMode$default(Companion companion, EditText editText, boolean hideEditTextKeyboard, int mask, Object marker) {
            if ((mask & 2) != 0) {
                hideEditTextKeyboard = false;
            }

            companion.attachFormatterWithMode(editText, hideEditTextKeyboard);
        }

        private final String keepDigits(CharSequence text) {
            // Strips every run of non-digits, compiling a new Regex on each call.
            return (new Regex("\\D+")).replace(text, "");
        }
    }

    /**
     * Moves the cursor just after the last digit, or to 0 when there is none. For "123)45_-__-__"
     * that is 6, so typing and deleting act at the end of the number.
     */
    private static final class CursorToLastDigitWatcher implements TextWatcher {
        private final Regex digitRegex;

        public CursorToLastDigitWatcher(Regex digitsRegex) {
            Intrinsics.checkNotNullParameter(digitsRegex, "digitsRegex");
            this.digitRegex = digitsRegex;
        }

        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            int i = -1;
            for(int j = s.length() - 1; j >= 0; --j) {
                char ch = s.charAt(j);
                if (this.digitRegex.containsMatchIn(String.valueOf(ch))) {
                    i = j;
                    break;
                }
            }

            Selection.setSelection(s, i + 1);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
