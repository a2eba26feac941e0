package v4;

import com.google.android.material.R;

public final class AttrIds {
    public static final int radioButtonStyle = R.attr.radioButtonStyle;
    public static final int checkedColor = R.attr.colorControlActivated;
    public static final int uncheckedColor = R.attr.colorOnSurface;
    public static final int baseColor = R.attr.colorSurface;
}
