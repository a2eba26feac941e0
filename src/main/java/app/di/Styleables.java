/*
 * Attribute ids of the agreementView styleable. The array goes to obtainStyledAttributes, and each
 * int is an index into the TypedArray it returns.
 */
package app.di;

import com.pelremex.liberty.app.R;

public final class Styleables {
    public static final int[] agreementView = R.styleable.agreementView;
    public static final int agreementViewCheckboxText = R.styleable.agreementView_agreementViewCheckboxText;
    public static final int agreementViewImage = R.styleable.agreementView_agreementViewImage;
    public static final int agreementViewSubmitText = R.styleable.agreementView_agreementViewSubmitText;
    public static final int agreementViewTitle = R.styleable.agreementView_agreementViewTitle;
}
