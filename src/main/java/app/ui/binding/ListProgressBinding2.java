/*
 * Wraps the list-with-progress layout: a frame, an image, a ListView and a ProgressBar under a
 * RelativeLayout root. inflate creates the view tree from ResourceIds.LayoutIds.listProgress and
 * passes it to bind, which finds the four children in a fixed order. If any child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListProgressBinding2 {
    private final RelativeLayout rootView;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ListView listView;

    /**
     * Named progressView, but filled from the view with ID progressBar.
     */
    public final ProgressBar progressView;

    private ListProgressBinding2(RelativeLayout rootView, FrameLayout frameLayout,
                                 ImageView imageView, ListView listView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.listView = listView;
        this.progressView = progressBar;
    }

    /**
     * Checks the frame, image, list and progress bar in that order. The first lookup that returns
     * null stops the chain, and id keeps that view's ID for the error. Reaching the constructor
     * means all four were found.
     */
    public static ListProgressBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = ResourceIds.ViewIds.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ResourceIds.ViewIds.itemListView;
                    ListView listView = ViewBindings.findChildViewById(rootView, id);
                    if (listView != null) {
                        id = ResourceIds.ViewIds.progressBar;
                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                        if (progressBar != null) {
                            return new ListProgressBinding2((RelativeLayout) rootView, frameLayout, imageView, listView, progressBar);
                        }
                    }
                }
            }
        }
        // Only a missing child gets here. If, say, the list were absent, id would still be
        // itemListView, and the message would end with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListProgressBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null. The root is added as its last child
     * before bind runs, so a failed bind leaves it attached.
     */
    public static ListProgressBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.listProgress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
