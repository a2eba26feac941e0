package v4;

import com.google.android.material.R;

public final class ThemeAttrs {
    public static final int theme = androidx.appcompat.R.attr.theme;
    public static final int overlay = R.attr.materialThemeOverlay;
    public static final int elevationOverlayEnabled = R.attr.elevationOverlayEnabled;
    public static final int elevationOverlayColor = R.attr.elevationOverlayColor;
    public static final int elevationOverlayAccentColor = R.attr.elevationOverlayAccentColor;
    public static final int colorSurface = R.attr.colorSurface;
}
