/*
 * Exposes the article feedback dialog's layout resource id as a constant.
 */
package app.di;

import com.pelremex.liberty.app.R;

public final class LayoutIds {
    public static final int articleFeedbackDialog = R.layout.article_feedback_dialog;
}
