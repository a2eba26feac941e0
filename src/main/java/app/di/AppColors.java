/*
 * Android color resource ids from the app's R class, exposed as constants in app.di. Each value is
 * an id to resolve against a Context, not an ARGB color.
 */
package app.di;

import com.pelremex.liberty.app.R;

/**
 * Holds no state: every member is a static final int copied from R.color.
 */
public final class AppColors {
    public static final int accent = R.color.accent;
    public static final int bonusHighlight = R.color.bonusHighlight;
    public static final int buttonText = R.color.buttonText;
    public static final int cardBackground = R.color.cardBackground;
    public static final int defaultBackground = R.color.defaultBackground;
    public static final int divider = R.color.divider;
    public static final int error = R.color.error;
    public static final int focusedBackground = R.color.focusedBackground;
    public static final int highlight = R.color.highlight;
    public static final int inputBoxStroke = R.color.inputBoxStroke;
    public static final int inputHint = R.color.inputHint;
    public static final int inputInactive = R.color.inputInactive;
    public static final int inputText = R.color.inputText;
    public static final int linkColor = R.color.linkColor;
    public static final int navigationItemChecked = R.color.navigationItemChecked;
    public static final int navigationItemUnchecked = R.color.navigationItemUnchecked;
    public static final int primary = R.color.primary;
    public static final int progress = R.color.progress;
    public static final int secondaryText = R.color.secondaryText;
    public static final int textHint = R.color.textHint;
    public static final int textPrimary = R.color.textPrimary;
    /**
     * Points at the snake_case resource text_secondary, which is a different resource from
     * secondaryText above (R.color.secondaryText).
     */
    public static final int textSecondary = R.color.text_secondary;
    /**
     * Has its own resource, distinct from primary and buttonText.
     */
    public static final int buttonPrimary = R.color.buttonPrimary;
}
