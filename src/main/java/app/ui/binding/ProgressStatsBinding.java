/*
 * Binds a statistics layout with a RelativeLayout root to three progress bars and seven text
 * views. inflateAttach inflates ResourceIdsB.progressStats, optionally adds the result to a parent
 * and then calls bind. bind finds each child by a ResourceIdsA ID and throws a
 * NullPointerException naming the first one absent. The inflating method takes all three
 * arguments, so callers without a parent pass null and false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;

public final class ProgressStatsBinding {
    private final RelativeLayout rootView;

    public final ProgressBar firstBar;
    public final ProgressBar secondBar;
    public final ProgressBar thirdBar;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    /**
     * Set from the view with ID ResourceIdsA.labelSeven, the seventh text lookup in bind; the six
     * label fields before it match labelOne to labelSix in order.
     */
    public final TextView unlimitedAlrarelBalanceNote;

    /**
     * Arguments are stored one-to-one by position: bar1 to bar3 go to firstBar through thirdBar,
     * and text1 to text7 go to labelOne through labelSix and then unlimitedAlrarelBalanceNote.
     * Reordering parameters of the same type here still compiles but silently swaps views.
     */
    private ProgressStatsBinding(RelativeLayout root,
                                 ProgressBar bar1,
                                 ProgressBar bar2,
                                 ProgressBar bar3,
                                 TextView text1,
                                 TextView text2,
                                 TextView text3,
                                 TextView text4,
                                 TextView text5,
                                 TextView text6,
                                 TextView text7) {
        this.rootView = root;
        this.firstBar = bar1;
        this.secondBar = bar2;
        this.thirdBar = bar3;
        this.labelOne = text1;
        this.labelTwo = text2;
        this.labelThree = text3;
        this.labelFour = text4;
        this.labelFive = text5;
        this.labelSix = text6;
        this.unlimitedAlrarelBalanceNote = text7;
    }

    /**
     * Ten lookups run in a fixed order, the three bars first and then the seven texts. Each cast
     * means that an ID bound to a view of another type fails with ClassCastException, not with the
     * NullPointerException used for missing views. Only views below root's children are searched,
     * and root must itself be a RelativeLayout for the final cast.
     */
    public static ProgressStatsBinding bind(View root) {
        int id;
        id = ResourceIdsA.firstBar;
        ProgressBar bar1 = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (bar1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.secondBar;
        ProgressBar bar2 = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (bar2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.thirdBar;
        ProgressBar bar3 = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (bar3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelOne;
        TextView text1 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelTwo;
        TextView text2 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelThree;
        TextView text3 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelFour;
        TextView text4 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelFive;
        TextView text5 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelSix;
        TextView text6 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text6 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.labelSeven;
        TextView text7 = (TextView) ViewBindings.findChildViewById(root, id);
        if (text7 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new ProgressStatsBinding((RelativeLayout) root,
                bar1,
                bar2,
                bar3,
                text1,
                text2,
                text3,
                text4,
                text5,
                text6,
                text7);
    }

    /**
     * The parent supplies layout params while attachToRoot stays false, so the returned view is
     * the stats root, and addView attaches it only on request. Passing true with a null parent
     * throws NullPointerException. bind runs after the add, so a bind failure leaves the view
     * already in the parent.
     */
    public static ProgressStatsBinding inflateAttach(LayoutInflater inflater,
                                               ViewGroup parent,
                                               boolean attachToParent) {
        int id = ResourceIdsB.progressStats;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the RelativeLayout passed to bind, the same object inflateAttach created.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
