/*
 * Gives typed access to six required children of a form rooted in a ConstraintLayout: a title, an
 * icon, an action button, a text input with its layout, and a progress bar. inflate builds the
 * layout and hands its root to bind, and bind can also take a root inflated elsewhere. Either way
 * the constructor sets every field once, and no field changes afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelremex.liberty.app.ui.widgets.button.CustomButton;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ConstraintFormBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final ImageView iconImage;
    public final CustomButton actionButton;
    public final TextInputEditText inputEt;
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;

    private ConstraintFormBinding
	(
       ConstraintLayout paramConstraintLayout,
       TextView paramTextView,
	   ImageView paramImageView,
       CustomButton paramCustomButton,
       TextInputEditText paramTextInputEditText,
       TextInputLayout paramTextInputLayout,
	   ProgressBar paramProgressBar)
	   {
        this.rootView = paramConstraintLayout;
        this.titleText = paramTextView;
        this.iconImage = paramImageView;
        this.actionButton = paramCustomButton;
        this.inputEt = paramTextInputEditText;
        this.inputLayout = paramTextInputLayout;
        this.progressBar = paramProgressBar;
    }

    /**
     * Each child is searched for only after the one before it was found: title, icon, button, edit
     * text, input layout, progress bar. For example, if the input layout is missing, res stays at
     * ViewIds.formInputLayout, the progress bar is never looked up, and the exception names the
     * input layout ID.
     */
    public static ConstraintFormBinding bind(View paramView) {
        int res;
        res = ViewIds.formTitleText;
        TextView textView = (TextView) ViewBindings.findChildViewById(paramView, res);
        if (textView != null) {
            // This is the same iconImage ID constant that ImageTextBinding2, SeekBarRadioBinding
            // and SettingsSliderBinding use for their icon.
            res = ViewIds.iconImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, res);
            if (imageView != null) {
                res = ViewIds.formActionButton;
                CustomButton button = (CustomButton) ViewBindings.findChildViewById(paramView, res);
                if (button != null) {
                    res = ViewIds.formInputEdit;
                    TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(paramView, res);
                    if (editText != null) {
                        res = ViewIds.formInputLayout;
                        TextInputLayout layout = (TextInputLayout) ViewBindings.findChildViewById(paramView, res);
                        if (layout != null) {
                            res = ViewIds.formProgressBar;
                            ProgressBar bar = (ProgressBar) ViewBindings.findChildViewById(paramView, res);
							// The root is cast to ConstraintLayout only here, after all six
							// children are non-null. A root of another type fails with
							// ClassCastException instead of the missing-view error.
							if (bar != null)
								return
										new ConstraintFormBinding
										((ConstraintLayout) paramView, textView, imageView, button, editText, layout, bar);
						}
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The stored ID is turned into its resource
        // name, so the message names the view instead of showing a raw number.
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static ConstraintFormBinding inflate
	(
       LayoutInflater paramLayoutInflater) {
        return
        inflate(paramLayoutInflater, null, false);
    }

    public static ConstraintFormBinding inflate
	(
       LayoutInflater paramLayoutInflater,
	   ViewGroup paramViewGroup,
       boolean paramBoolean) {
        // Inflated detached and added by hand afterwards, so the binding wraps the inflated view
        // even when a parent is given.
        View view = paramLayoutInflater.inflate(LayoutIds.constraintForm, paramViewGroup, false);
        if (paramBoolean)
            paramViewGroup.addView(view);
        return
        bind(view);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
