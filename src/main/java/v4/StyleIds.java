package v4;

import com.google.android.material.R;

public final class StyleIds {
    public static final int radioButton = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
}
