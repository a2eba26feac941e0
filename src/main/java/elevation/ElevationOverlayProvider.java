package elevation;

import com.google.android.material.resources.MaterialAttributes;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import ui.colors.ColorResolver;

import com.google.android.material.R;

public class ElevationOverlayProvider {

    private static final float MAX_ALPHA = 100F;
    private static final float MIN_ALPHA = 0F;
    private static final float OVERLAY_ALPHA_PERCENT = 4.5F;
    /**
     * Rounds to 5 on the 0 to 255 alpha scale, so the accent tint is about 2% opaque at any
     * elevation.
     */
    private static final int DEFAULT_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

    private final int surfaceColor;
    private final int elevationOverlayColor;
    private final int overlayTint;
    private final float displayDensity;
    private final boolean enabled;

    /**
     * Missing theme attributes fall back to disabled and color 0. Color 0 is transparent, so a
     * missing accent color skips the tint step.
     */
    public ElevationOverlayProvider(Context context){
        this(MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        ColorResolver.resolveColorOr(context, R.attr.elevationOverlayColor, 0),
        ColorResolver.resolveColorOr(context, R.attr.elevationOverlayAccentColor, 0),
        ColorResolver.resolveColorOr(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
    }

    private boolean isSurfaceColor(int backgroundColor) {
        // Alpha is forced to 255 before comparing, so a translucent background still matches an
        // opaque surfaceColor with the same RGB.
        return ColorUtils.setAlphaComponent(backgroundColor, 255) == surfaceColor;
    }

    /**
     * Returns the elevation overlay opacity as a ratio of 0 to 1 based on the elevation applied
     * onto the overlay color of the surface.
     *
     * @param elevationDp the elevation applied onto the overlay color of the surface.
     * @return the elevation overlay opacity as a ratio of 0 to 1
     */
    public float calculateOverlayAlpha(float elevationDp){
        // Zero or negative density or elevation gives no overlay and avoids dividing by zero.
        if (displayDensity <= 0 || elevationDp <= 0) {
            return MIN_ALPHA;
        }
        // Example: elevationDp 8 at density 2 gives 4, log1p(4) is about 1.609, and (4.5 * 1.609 +
        // 2) / 100 is about 0.092. Any positive elevation yields at least 0.02.
        float elevation = elevationDp / displayDensity;
        return Math.min(((OVERLAY_ALPHA_PERCENT * (float) Math.log1p(elevation))
                + 2.0F) / MAX_ALPHA, 1.0F);
    }

    /**
     * Overlay a semi-transparent surface tint onto the given surface color, with an opacity level
     * that is based upon the elevation value.
     *
     * @param backgroundColor the surface color
     * @param elevationDp the elevation value
     */
    public int blendOverlay(int backgroundColor, float elevationDp){
        float overlayAlphaFraction = calculateOverlayAlpha(elevationDp);

        int backgroundAlpha = Color.alpha(backgroundColor);
        int calculatedSurfaceColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
        // Blend onto the opaque color; the original alpha is put back at the end.
        int backgroundEquivalentColor = ColorResolver.blendWithOpacity(calculatedSurfaceColor, elevationOverlayColor, overlayAlphaFraction);
        // With a zero fraction the background is left as blended, so the accent is never added at
        // zero elevation.
        if (overlayTint != Color.TRANSPARENT && overlayAlphaFraction > 0){
            // The accent is composited at the fixed DEFAULT_OVERLAY_ALPHA, not the elevation-based
            // fraction.
            backgroundEquivalentColor = ColorResolver.compositeOver(backgroundEquivalentColor, ColorUtils.setAlphaComponent(overlayTint, DEFAULT_OVERLAY_ALPHA));
        }

        // Restores the caller's alpha, which was dropped for blending.
        return ColorUtils.setAlphaComponent(backgroundEquivalentColor, backgroundAlpha);
    }

    /**
     * Overlay a semi-transparent surface tint onto the background color, only if the overlay is
     * enabled and the background color matches the surface color.
     *
     * @param backgroundColor the background color onto which the surface tint will potentially be
     *     overlaid
     * @param elevationDp the elevation value, which will have an effect on the opacity of the
     *     surface tint/overlay that is applied
     */
    public int applyElevationOverlay(int backgroundColor, float elevationDp) {
        // Disabled providers and backgrounds other than the surface color come back unchanged.
        return enabled && isSurfaceColor(backgroundColor)
                ? blendOverlay(backgroundColor, elevationDp)
                : backgroundColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ElevationOverlayProvider(
            boolean enabled,
            int elevationOverlayColor,
            int elevationOverlayAccentColor,
            int surfaceColor,
            float displayDensity) {
        this.enabled = enabled;
        this.elevationOverlayColor = elevationOverlayColor;
        // The accent color is kept as overlayTint.
        this.overlayTint = elevationOverlayAccentColor;
        this.surfaceColor = surfaceColor;
        this.displayDensity = displayDensity;
    }

}
