package v4;

import com.google.android.material.R;

public final class StyleableIds {
    public static final int[] radioButton = R.styleable.MaterialRadioButton;
    public static final int radioButtonTint = R.styleable.MaterialRadioButton_buttonTint;
    public static final int radioButtonUseMaterialThemeColors = R.styleable.MaterialRadioButton_useMaterialThemeColors;
}
