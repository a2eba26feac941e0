/*
 * Inflates a ConstraintLayout and holds typed references to its three text views and its
 * guideline, so callers need no lookups of their own. inflate builds the view tree unattached,
 * adds it to the parent only on request, then hands it to bind. bind can also wrap a tree built
 * elsewhere. It finds each required child in a fixed order, stops at the first one that is absent,
 * and throws with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import resources.LayoutIds;
import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class GuidelineLayoutBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout only after every child
     * lookup succeeds, so a root of another type fails with ClassCastException at that point.
     */
    private final ConstraintLayout root;

    /**
     * Holds the child found under ViewIds.titleText.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final Guideline guideline;
    public final TextView thirdText;

    private GuidelineLayoutBinding(
            ConstraintLayout root,
            TextView firstText,
            TextView secondText,
            Guideline guideline,
            TextView thirdText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.guideline = guideline;
        this.thirdText = thirdText;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static GuidelineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false lets the parent supply layout params without attaching. A true
        // attachToParent with a null parent then fails at addView.
        View inflated = inflater.inflate(LayoutIds.guidelineLayout, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    public static GuidelineLayoutBinding bind(View rootView) {
        // id always holds the last identifier tried, so the message below names the view that was
        // not found. For example, with the secondary text missing, it reports the full resource
        // name of ViewIds.secondaryText.
        int id = ViewIds.titleText;
        TextView firstText = ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ViewIds.secondaryText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                id = ViewIds.guideline;
                Guideline guideline = ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = ViewIds.trailingText;
                    TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                    if (thirdText != null) {
                        return new GuidelineLayoutBinding((ConstraintLayout) rootView, firstText, secondText, guideline, thirdText);
                    }
                }
            }
        }

        String missing = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missing);
    }
}
