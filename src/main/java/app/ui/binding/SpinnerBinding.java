/*
 * Binds a LinearLayout root, already inflated, that holds a title, a Spinner and a value text.
 * There is no inflate, so the caller inflates the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class SpinnerBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final Spinner spinner;
    public final TextView valueText;

    private SpinnerBinding
	(
       LinearLayout paramLinearLayout,
	   TextView paramTextView1,
       Spinner paramSpinner,
	   TextView paramTextView2)
	   {
        this.rootView = paramLinearLayout;
        this.titleText = paramTextView1;
        this.spinner = paramSpinner;
        this.valueText = paramTextView2;
    }

    /**
     * Looks up the title, then the spinner, then the value text. The first null stops the chain,
     * and its ID, left in res, is named in the NullPointerException. A root that is not a
     * LinearLayout fails with ClassCastException only after all three children are found.
     */
    public static SpinnerBinding bind(View paramView) {
        int res;
        res = ViewIds.spinnerTitleText;
        TextView textView1 = (TextView) ViewBindings.findChildViewById(paramView, res);
        if (textView1 != null) {
            res = ViewIds.spinner;
            Spinner spinner = (Spinner) ViewBindings.findChildViewById(paramView, res);
            if (spinner != null) {
                res = ViewIds.spinnerValueText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(paramView, res);
                if (textView2 != null)
                    return
                            new SpinnerBinding
                            ((LinearLayout) paramView, textView1, spinner, textView2);
            }
        }
        String str = paramView.getResources().getResourceName(res);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
