/*
 * The int[] fields are attribute sets for obtainStyledAttributes, and each int field is an index
 * into one of them. caption goes into DiagnosticsTypeView, url into HtmlUrlTextView, and icon,
 * primaryItemCaption and sectionUid into SupportPrimaryItem.
 */
package res;

import com.pelremex.liberty.app.R;

public final class Styleables {
    public static final int caption = R.styleable.DiagnosticsTypeView_caption;
    public static final int[] DiagnosticsTypeView = R.styleable.DiagnosticsTypeView;
    public static final int[] HtmlUrlTextView = R.styleable.HtmlUrlTextView;
    public static final int icon = R.styleable.SupportPrimaryItem_icon;
    public static final int primaryItemCaption = R.styleable.SupportPrimaryItem_primaryItemCaption;
    public static final int sectionUid = R.styleable.SupportPrimaryItem_sectionUid;
    public static final int[] SupportPrimaryItem = R.styleable.SupportPrimaryItem;
    public static final int url = R.styleable.HtmlUrlTextView_url;
}
