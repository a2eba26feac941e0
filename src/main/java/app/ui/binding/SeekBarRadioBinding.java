/*
 * Binds a panel rooted in a LinearLayout: an icon, a title, a text field, three SeekBars, a
 * RadioGroup and a button. inflate builds the panel from LayoutIds.seekBarRadio and always routes
 * through bind, which resolves the eight children by ID in a fixed order. SettingsSliderBinding
 * uses the same ID constants for the first six lookups and for the button, so a change to those
 * IDs affects both bindings.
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

public final class SeekBarRadioBinding {
    private final LinearLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * complainEt is filled from ViewIds.sliderInputEdit, rateUsRg from ViewIds.sliderRadioGroup
     * and actionButton from ViewIds.sliderSubmitButton. The field names do not follow the ID
     * names.
     */
    public final EditText complainEt;
    public final SeekBar sliderOne;
    public final SeekBar sliderTwo;
    public final SeekBar sliderThree;
    public final RadioGroup rateUsRg;
    public final CustomButton actionButton;

    private SeekBarRadioBinding
	(
       LinearLayout paramLinearLayout,
	   ImageView paramImageView,
       TextView paramTextView,
       EditText paramEditText,
       SeekBar paramSeekBar1,
       SeekBar paramSeekBar2,
       SeekBar paramSeekBar3,
	   RadioGroup paramRadioGroup,
	   CustomButton paramCustomButton)
	   {
        this.rootView = paramLinearLayout;
        this.iconImage = paramImageView;
        this.titleText = paramTextView;
        this.complainEt = paramEditText;
        this.sliderOne = paramSeekBar1;
        this.sliderTwo = paramSeekBar2;
        this.sliderThree = paramSeekBar3;
        this.rateUsRg = paramRadioGroup;
        this.actionButton = paramCustomButton;
    }

    /**
     * The order is icon, title, text field, then sliderOne, sliderTwo and sliderThree, then the
     * radio group and the button. If sliderTwo is missing, res stays ViewIds.sliderTwo, the views
     * found before it are dropped, sliderThree and everything after it are never looked up, and
     * the exception names sliderTwo.
     */
    public static SeekBarRadioBinding bind(View paramView) {
        int res;
        res = ViewIds.iconImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, res);
        if (imageView != null) {
            res = ViewIds.sliderTitleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(paramView, res);
            if (textView != null) {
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
                                res = ViewIds.sliderRadioGroup;
                                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(paramView, res);
                                if (radioGroup != null) {
                                    res = ViewIds.sliderSubmitButton;
                                    CustomButton button = (CustomButton) ViewBindings.findChildViewById(paramView, res);
                                    // Only after all eight children are found is the root cast to
                                    // LinearLayout and the binding built.
                                    if (button != null)
                                        return
                                                new SeekBarRadioBinding
                                                ((LinearLayout) paramView, imageView, textView, editText, seekBar1, seekBar2, seekBar3, radioGroup, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of res, which is the ID of the first lookup that
        // returned null.
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static SeekBarRadioBinding inflate
	(
       LayoutInflater paramLayoutInflater) {
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static SeekBarRadioBinding inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // attachToRoot is false, so the inflated panel is what gets bound even when a parent is
        // given. A true paramBoolean adds the panel to paramViewGroup, which must then be
        // non-null.
        View view = paramLayoutInflater.inflate(LayoutIds.seekBarRadio, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
