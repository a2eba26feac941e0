/*
 * View ids from R.id, exposed as constants for lookups by id.
 */
package app.di;

import com.pelremex.liberty.app.R;

public final class ViewIds {
    public static final int cancelButton = R.id.cancelButton;
    public static final int empty_view = R.id.empty_view;
    public static final int feedbackInput = R.id.feedbackInput;
    public static final int fragment_container = R.id.fragment_container;
    /**
     * Maps to R.id.searchEditText: the field name is snake_case, but the id is not.
     */
    public static final int search_edit_text = R.id.searchEditText;
    public static final int submitButton = R.id.submitButton;
}
