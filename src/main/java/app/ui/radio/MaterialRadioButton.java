/*
 * A radio button that applies a theme overlay to its context and reads buttonTint and
 * useMaterialThemeColors from styled attributes. With theme colors on, it builds and caches a tint
 * list that blends the control colors over colorSurface for each enabled and checked combination.
 * An explicit buttonTint from XML is applied in the constructor and takes precedence:
 * onAttachedToWindow re-applies theme colors only when no tint is set.
 */
package app.ui.radio;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;
import ui.colors.ColorResolver;
import app.themeoverlay.ThemeOverlayHelper;


public class MaterialRadioButton extends AppCompatRadioButton {
    private static final int defaultStyleRes = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * ColorStateList picks the first row whose states all match, and a negated attribute means
     * that state must be absent. The row order must stay aligned with the colors array in
     * getMaterialThemeColorsTintList.
     */
    private static final int[][] stateColors = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    private ColorStateList materialThemeTintList;
    private boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.radioButtonStyle);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached, so later theme changes do not rebuild the colors.
        if (this.materialThemeTintList == null) {
            int checkedColor = ColorResolver.resolveViewColor(this, R.attr.colorControlActivated);
            int uncheckedColor = ColorResolver.resolveViewColor(this, R.attr.colorOnSurface);
            int surfaceColor = ColorResolver.resolveViewColor(this, R.attr.colorSurface);
            int[][] states = stateColors;
            int[] colors = new int[states.length];
            // Enabled and checked uses the activated color at full opacity. Enabled and unchecked
            // uses colorOnSurface at 0.54. Both disabled rows use colorOnSurface at 0.38, so
            // checked and unchecked look the same when disabled.
            colors[0] = ColorResolver.blendWithOpacity(surfaceColor, checkedColor, 1.0f);
            colors[1] = ColorResolver.blendWithOpacity(surfaceColor, uncheckedColor, 0.54f);
            colors[2] = ColorResolver.blendWithOpacity(surfaceColor, uncheckedColor, 0.38f);
            colors[3] = ColorResolver.blendWithOpacity(surfaceColor, uncheckedColor, 0.38f);
            this.materialThemeTintList = new ColorStateList(states, colors);
        }
        return this.materialThemeTintList;
    }

    @Override // android.widget.CompoundButton, android.widget.TextView, android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // For example, if XML set buttonTint, the tint list is non-null here and the theme colors
        // are not applied, even with useMaterialThemeColors true.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any tint, including one set from XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(ThemeOverlayHelper.wrapContext(context, attributeSet, defStyleAttr, defaultStyleRes), attributeSet, defStyleAttr);
        // The wrapped context from the super call is used, so the overlay's attributes are the
        // ones resolved.
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attributeSet, R.styleable.MaterialRadioButton, defStyleAttr, defaultStyleRes);
        if (attributes.hasValue(R.styleable.MaterialRadioButton_buttonTint)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themedContext, attributes, R.styleable.MaterialRadioButton_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialRadioButton_useMaterialThemeColors, false);
        // The TypedArray cannot be read after recycle, so every attribute is read before this
        // call.
        attributes.recycle();
    }
}
