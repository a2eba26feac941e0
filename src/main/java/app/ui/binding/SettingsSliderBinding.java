/*
 * Binds a settings panel rooted in a LinearLayout: an icon, a title, a text field, three SeekBars,
 * two more text views, two RadioGroups and a submit button. inflate builds it from
 * LayoutIds.settingsSlider and passes the root to bind. bind resolves the eleven children by ID in
 * a fixed order or throws on the first missing one. It shares the icon, title, input, slider and
 * submit-button ID constants with SeekBarRadioBinding and adds a value text, a label and a second
 * radio group.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SettingsSliderBinding {
    private final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final EditText complainEt;
    public final SeekBar sliderOne;
    public final SeekBar sliderTwo;
    public final SeekBar sliderThree;
    public final TextView valueText;
    /**
     * Filled from ViewIds.sliderGroupOne. question5Rg comes from ViewIds.sliderGroupTwo.
     */
    public final RadioGroup question4Rg;
    public final TextView labelText;
    public final RadioGroup question5Rg;
    public final CustomButton submitButton;

    /**
     * The parameters follow bind's lookup order. Three TextViews, three SeekBars and two
     * RadioGroups share types, so swapped arguments would still compile.
     */
    private SettingsSliderBinding
	(
       LinearLayout paramLinearLayout,
	   ImageView paramImageView,
       TextView paramTextView1,
       EditText paramEditText,
       SeekBar paramSeekBar1,
       SeekBar paramSeekBar2,
       SeekBar paramSeekBar3,
       TextView paramTextView2,
       RadioGroup paramRadioGroup1,
       TextView paramTextView3,
       RadioGroup paramRadioGroup2,
	   CustomButton paramCustomButton)
	   {
        this.rootView = paramLinearLayout;
        this.iconImage = paramImageView;
        this.titleText = paramTextView1;
        this.complainEt = paramEditText;
        this.sliderOne = paramSeekBar1;
        this.sliderTwo = paramSeekBar2;
        this.sliderThree = paramSeekBar3;
        this.valueText = paramTextView2;
        this.question4Rg = paramRadioGroup1;
        this.labelText = paramTextView3;
        this.question5Rg = paramRadioGroup2;
        this.submitButton = paramCustomButton;
    }

    /**
     * The lookup order is icon, title, input, the three sliders, value text, first radio group,
     * label, second radio group, submit button. If only the label is missing, res ends as
     * ViewIds.sliderLabelText, the second group and the button are not searched, and the exception
     * reports the label's resource name.
     */
    public static SettingsSliderBinding bind(View paramView) {
        int res;
        res = ViewIds.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, res);
        if (imageView != null) {
            res = ViewIds.sliderTitleText;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(paramView, res);
            if (textView1 != null) {
                res = ViewIds.sliderInputEdit;
                EditText editText = (EditText) ViewBindings.findChildViewById(paramView, res);
                if (editText != null) {
                    res = ViewIds.sliderOne;
                    SeekBar seekBar1 = (SeekBar) ViewBindings.findChildViewById(paramView, res);
                    if (seekBar1 != null) {
                        res = ViewIds.sliderTwo;
                        SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(paramView, res);
                        if (seekBar2 != null) {
                            res = ViewIds.sliderThree;
                            SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(paramView, res);
                            if (seekBar3 != null) {
                                res = ViewIds.sliderValueText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(paramView, res);
                                if (textView2 != null) {
                                    res = ViewIds.sliderGroupOne;
                                    RadioGroup radioGroup1 = (RadioGroup) ViewBindings.findChildViewById(paramView, res);
                                    if (radioGroup1 != null) {
                                        res = ViewIds.sliderLabelText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(paramView, res);
                                        if (textView3 != null) {
                                            res = ViewIds.sliderGroupTwo;
                                            RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(paramView, res);
                                            if (radioGroup2 != null) {
                                                res = ViewIds.sliderSubmitButton;
                                                CustomButton button = (CustomButton) ViewBindings.findChildViewById(paramView, res);
												// This is the innermost check. The root is cast to
												// LinearLayout only once all eleven children are
												// non-null, so a root of the wrong type is reported
												// as a ClassCastException, not a missing view.
												if (button != null)
													return
															new SettingsSliderBinding
															((LinearLayout) paramView, imageView, textView1, editText, seekBar1, seekBar2, seekBar3, textView2, radioGroup1, textView3, radioGroup2, button);
											}
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps res to its entry name. If the resources do not know the ID, it
        // throws Resources.NotFoundException instead of the NullPointerException below.
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static SettingsSliderBinding inflate
	(
       LayoutInflater paramLayoutInflater) {
        // No parent and no attaching, so the caller must add getRoot() to a container itself.
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static SettingsSliderBinding inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // Inflating detached keeps the returned binding tied to the panel, not the parent. With
        // paramBoolean true, the panel is then added to paramViewGroup, which must not be null.
        View view = paramLayoutInflater.inflate(LayoutIds.settingsSlider, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
