/*
 * Binds the support screen, a RelativeLayout root, to its header row, a corner view, five support
 * items, a ListView, a status text, a progress bar, a scroll view and an included search bar.
 * inflate creates the layout from ResourceIdsB.supportList, and bind resolves every child by a
 * ResourceIdsA ID. bind stops with a NullPointerException at the first ID not found. The search
 * bar's root is handed to SearchBarBinding.bind, so its search field is checked in the middle of
 * the sequence, after the scroll view and before the last three items.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;
import com.pelremex.liberty.app.ui.widgets.balance.CornerView;
import com.pelremex.liberty.app.ui.widgets.support.SupportPrimaryItem;

public final class SupportListBinding {
    private final RelativeLayout rootView;

    /**
     * Found under ResourceIdsA.container, the ID ContainerBinding binds to a
     * FragmentContainerView; this layout must supply a LinearLayout there.
     */
    public final LinearLayout headerLayout;
    public final CornerView cornerView;
    /**
     * All five SupportPrimaryItem fields share one type, so swapping two of their IDs in bind, or
     * two constructor arguments, still compiles but shows the wrong item.
     */
    public final SupportPrimaryItem primaryItem;
    public final SupportPrimaryItem secondaryItem;
    public final ListView listView;
    /**
     * Filled from ResourceIdsA.statusText, not from an ID named after the title.
     */
    public final TextView titleText;
    /**
     * Uses ResourceIdsA.progressBar, while FormBinding and RecyclerListBinding3 use loadingBar for
     * their bars.
     */
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final SearchBarBinding searchBar;
    public final SupportPrimaryItem actionItem;
    public final SupportPrimaryItem cancelItem;
    public final SupportPrimaryItem confirmItem;

    /**
     * Positions matter here. item1 and item2 go to primaryItem and secondaryItem, and item3 to
     * item5, which come after the search binding, go to actionItem, cancelItem and confirmItem.
     */
    private SupportListBinding(RelativeLayout root,
                               LinearLayout header,
                               CornerView corner,
                               SupportPrimaryItem item1,
                               SupportPrimaryItem item2,
                               ListView listView,
                               TextView title,
                               ProgressBar progress,
                               ScrollView scroll,
                               SearchBarBinding search,
                               SupportPrimaryItem item3,
                               SupportPrimaryItem item4,
                               SupportPrimaryItem item5) {
        this.rootView = root;
        this.headerLayout = header;
        this.cornerView = corner;
        this.primaryItem = item1;
        this.secondaryItem = item2;
        this.listView = listView;
        this.titleText = title;
        this.progressBar = progress;
        this.scrollView = scroll;
        this.searchBar = search;
        this.actionItem = item3;
        this.cancelItem = item4;
        this.confirmItem = item5;
    }

    /**
     * Runs twelve lookups, with the nested search bind among them, in constructor argument order.
     * findChildViewById returns the first match in child order, so if an ID appeared twice in the
     * layout, the earlier child would be bound. A wrong widget type at any ID throws
     * ClassCastException, not NullPointerException.
     */
    public static SupportListBinding bind(View root) {
        int id;
        id = ResourceIdsA.container;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.cornerView;
        CornerView corner = (CornerView) ViewBindings.findChildViewById(root, id);
        if (corner == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.primaryItem;
        SupportPrimaryItem item1 = (SupportPrimaryItem) ViewBindings.findChildViewById(root, id);
        if (item1 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.secondaryItem;
        SupportPrimaryItem item2 = (SupportPrimaryItem) ViewBindings.findChildViewById(root, id);
        if (item2 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.listView;
        ListView listView = (ListView) ViewBindings.findChildViewById(root, id);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.statusText;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.progressBar;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.scrollView;
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(root, id);
        if (scroll == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        // If the nested bind throws, its exception escapes from here, and the three remaining
        // items are never looked up.
        id = ResourceIdsA.searchBar;
        View innerBar = ViewBindings.findChildViewById(root, id);
        if (innerBar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        SearchBarBinding search = SearchBarBinding.bind(innerBar);

        id = ResourceIdsA.actionItem;
        SupportPrimaryItem item3 = (SupportPrimaryItem) ViewBindings.findChildViewById(root, id);
        if (item3 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.cancelItem;
        SupportPrimaryItem item4 = (SupportPrimaryItem) ViewBindings.findChildViewById(root, id);
        if (item4 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.confirmItem;
        SupportPrimaryItem item5 = (SupportPrimaryItem) ViewBindings.findChildViewById(root, id);
        if (item5 == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new SupportListBinding((RelativeLayout) root,
                header,
                corner,
                item1,
                item2,
                listView,
                title,
                progress,
                scroll,
                search,
                item3,
                item4,
                item5);
    }

    public static SupportListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides layout params only; addView attaches the view when requested, and a null
     * parent with attachToParent true throws NullPointerException.
     */
    public static SupportListBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        int id = ResourceIdsB.supportList;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
