/*
 * Binds a ConstraintLayout-rooted layout with three TextViews, found in order by id. inflate
 * builds the tree and hands it to bind, which throws on the first label it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ThreeLabelBinding {
    private final ConstraintLayout root;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * Filled from ViewIds.subtitle.
     */
    public final TextView thirdLabel;

    private ThreeLabelBinding(ConstraintLayout root, TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ThreeLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that attaching happens only through addView below, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.threeLabel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ThreeLabelBinding bind(View view) {
        // Set before each lookup, so it names the label that could not be found.
        int id;
            id = ViewIds.firstLabel;
            TextView firstLabel = ViewBindings.findChildViewById(view, id);
            if (firstLabel != null) {
                id = ViewIds.secondLabel;
                TextView secondLabel = ViewBindings.findChildViewById(view, id);
                if (secondLabel != null) {
                    id = ViewIds.subtitle;
                    TextView thirdLabel = ViewBindings.findChildViewById(view, id);
                    if (thirdLabel != null) {

                            // The root must be a ConstraintLayout for this cast to succeed.
                            return new ThreeLabelBinding((ConstraintLayout) view, firstLabel, secondLabel, thirdLabel);

                    }
                }
            }


        // If firstLabel exists but secondLabel does not, id holds ViewIds.secondLabel and the
        // message names it. The ViewIds.subtitle lookup is then skipped.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
