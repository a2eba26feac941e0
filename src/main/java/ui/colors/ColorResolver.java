package ui.colors;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * Helper class for resolving colors in views.
 * <p>
 * This class provides methods for resolving colors from different sources:
 * <ul>
 *   <li>Theme attributes</li>
 *   <li>Color state lists</li>
 *   <li>View-based theme attributes</li>
 * </ul>
 * <p>
 * All color values are returned as ARGB integers (0xAARRGGBB).
 */
public abstract class ColorResolver {

    // region Public API

    /**
     * Returns the foreground color composited over the background color.
     *
     * @param background The background color (ARGB integer).
     * @param foreground The foreground color (ARGB integer).
     * @return The composited color (ARGB integer).
     */
    public static int compositeOver(int background, int foreground) {
        // ColorUtils takes the foreground first, so the arguments are swapped relative to this
        // method's order.
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * Composites the foreground color, with its alpha scaled by the given opacity, over the background color.
     *
     * @param background The background color (ARGB integer).
     * @param foreground The foreground color (ARGB integer).
     * @param opacity The opacity applied to the foreground color (0.0-1.0).
     * @return The blended color (ARGB integer).
     */
    public static int blendWithOpacity(int background, int foreground, float opacity) {
        // Worked example: foreground alpha 255 at opacity 0.5 gives round(127.5) = 128. An opacity
        // above 1 gives an alpha above 255, which setAlphaComponent rejects with an
        // IllegalArgumentException.
        int alpha = Math.round(Color.alpha(foreground) * opacity);
        int target = ColorUtils.setAlphaComponent(foreground, alpha);
        return compositeOver(background, target);
    }

    /**
     * Blends two colors from a view with specified opacity.
     *
     * @param view The view to get colors from.
     * @param attrBackground The theme attribute for the background color.
     * @param attrForeground The theme attribute for the foreground color.
     * @param opacity The opacity applied to the foreground color (0.0-1.0).
     * @return The blended color (ARGB integer).
     */
    public static int blendViewColors(View view, int attrBackground, int attrForeground, float opacity) {
        int background = resolveViewColor(view, attrBackground);
        int foreground = resolveViewColor(view, attrForeground);
        return blendWithOpacity(background, foreground, opacity);
    }

    /**
     * Returns the color with its alpha scaled by the given value.
     * <p>
     * If the color is already {@code Color.TRANSPARENT}, it will be returned as is.
     *
     * @param color The color to modify (ARGB integer).
     * @param alpha The alpha scale (0-255).
     * @return The modified color (ARGB integer).
     */
    public static int withAlpha(int color, int alpha) {
        // Integer division truncates. Color alpha 255 with scale 128 gives 128, and color alpha
        // 128 with scale 128 gives 16384 / 255 = 64. A scale of 0 yields fully transparent, and a
        // color with alpha 0 stays at 0 for any scale.
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 0xFF);
    }

    /**
     * Resolves a color from a theme attribute with a default value.
     *
     * @param context The context to use for resolving the color.
     * @param attr The theme attribute to resolve.
     * @param defaultValue The default color value if resolution fails.
     * @return The resolved color (ARGB integer) or the default value.
     */
    public static int resolveColorOr(Context context, int attr, int defaultValue) {
        // The default is used only when the attribute is absent from the theme. A resolved value
        // of 0 (transparent) is returned as 0, not replaced.
        Integer color = resolveThemeColor(context, attr);
        return color != null ? color : defaultValue;
    }

    /**
     * Resolves a color from a theme attribute, failing if the attribute cannot be resolved.
     *
     * @param context The context to use for resolving the color.
     * @param attr The theme attribute to resolve.
     * @param componentName Names the requesting component in the error raised on failure.
     * @return The resolved color (ARGB integer).
     */
    public static int resolveColorNamed(Context context, int attr, String componentName) {
        // Unlike resolveColorOr, a missing attribute raises an error naming componentName instead
        // of falling back.
        TypedValue tv = MaterialAttributes.resolveTypedValueOrThrow(context, attr, componentName);
        return typedValueToColor(context, tv);
    }

    /**
     * Resolves a color from a theme attribute in context of a view.
     *
     * @param view The view to get the context from.
     * @param attr The theme attribute to resolve.
     * @return The resolved color (ARGB integer).
     */
    public static int resolveViewColor(View view, int attr) {
        // Resolved against the view's own context, so the theme the view was inflated with
        // applies.
        TypedValue tv = MaterialAttributes.resolveTypedValueOrThrow(view, attr);
        return typedValueToColor(view.getContext(), tv);
    }

    /**
     * Resolves a color from a theme attribute in context of a view with a default value.
     *
     * @param view The view to get the context from.
     * @param attr The theme attribute to resolve.
     * @param defaultValue The default color value if resolution fails.
     * @return The resolved color (ARGB integer) or the default value.
     */
    public static int resolveViewColorOr(View view, int attr, int defaultValue) {
        return resolveColorOr(view.getContext(), attr, defaultValue);
    }

    /**
     * Resolves a color from a theme attribute.
     *
     * @param context The context to use for resolving the color.
     * @param attr The theme attribute to resolve.
     * @return The resolved color (ARGB integer) or [null] if not found.
     */
    public static Integer resolveThemeColor(Context context, int attr) {
        TypedValue tv = MaterialAttributes.resolve(context, attr);
        // Null means the attribute was not found; any resolved value, including 0, comes back
        // boxed.
        return tv != null ? typedValueToColor(context, tv) : null;
    }

    /**
     * Resolves a color state list from a theme attribute with a fallback value.
     *
     * @param context The context to use for resolving the color state list.
     * @param attribute The theme attribute to resolve.
     * @param orElse The fallback color state list if resolution fails.
     * @return The resolved color state list or the fallback value.
     */
    public static ColorStateList resolveColorStateListOr(
            Context context, int attribute, ColorStateList orElse) {
        TypedValue tv = MaterialAttributes.resolve(context, attribute);
        // The fallback also covers a resource that yields no state list.
        ColorStateList csl = tv != null ? typedValueToColorStateList(context, tv) : null;
        return csl != null ? csl : orElse;
    }

    /**
     * Resolves a color state list from a theme attribute.
     *
     * @param context The context to use for resolving the color state list.
     * @param attr The theme attribute to resolve.
     * @return The resolved color state list or [null] if not found.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue tv = MaterialAttributes.resolve(context, attr);
        if (tv == null) {
            return null;
        } else if (tv.resourceId != 0) {
            return ContextCompat.getColorStateList(context, tv.resourceId);
        } else if (tv.data != 0) {
            return ColorStateList.valueOf(tv.data);
        } else {
            return null;
        }
    }

    /**
     * Determines if the given color is considered "light" or not.
     *
     * @param color The color to check (ARGB integer).
     * @return `true` if the color is light, `false` otherwise.
     */
    public static boolean isLightColor(int color) {
        // Luminance ignores alpha. Only fully transparent black is special-cased; other zero-alpha
        // colors are judged by their RGB.
        if (color == Color.TRANSPARENT) return false;
        // The threshold is in linear luminance, not sRGB. Mid-gray 0xFF808080 scores about 0.22,
        // so it counts as dark; white scores 1.0.
        return ColorUtils.calculateLuminance(color) > 0.5;
    }
    // endregion //Public API

    // region Helper Functions

    /**
     * Converts a [TypedValue] to a color integer.
     *
     * @param context The context to use for the conversion.
     * @param tv The [TypedValue] to convert.
     * @return The converted color (ARGB integer).
     */
    private static int typedValueToColor(Context context, TypedValue tv) {
        // For a resource that is a color state list, getColor returns its default color.
        return (tv.resourceId != 0)
                ? ContextCompat.getColor(context, tv.resourceId)
                : tv.data;
    }

    /**
     * Converts a [TypedValue] to a color state list.
     *
     * @param context The context to use for the conversion.
     * @param tv The [TypedValue] to convert.
     * @return The converted color state list.
     */
    private static ColorStateList typedValueToColorStateList(Context context, TypedValue tv) {
        return tv.resourceId != 0
                ? ContextCompat.getColorStateList(context, tv.resourceId)
                : ColorStateList.valueOf(tv.data);
    }
    // endregion //Helper Functions
}
