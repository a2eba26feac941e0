/*
 * Wraps a LinearLayout screen with a FrameLayout container, a title, an image, a subtitle, a
 * progress bar and a RecyclerView list. The inflate methods build it from LayoutIds.listContent
 * and pass the root to bind. bind resolves each child by id in the order the constructor takes
 * them and throws on the first one that is missing, so callers can use every field without null
 * checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import resources.LayoutIds;
import resources.ViewIds;

public final class ListContentBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final ImageView image;
    public final RecyclerView list;
    public final ProgressBar progress;
    public final TextView subtitle;
    public final TextView title;

    private ListContentBinding(LinearLayout linearLayout, FrameLayout frameLayout, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.container = frameLayout;
        this.title = textView;
        this.image = imageView;
        this.subtitle = textView2;
        this.progress = progressBar;
        this.list = recyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListContentBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller is responsible for placing
        // the root.
        return inflate(layoutInflater, null, false);
    }

    public static ListContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params here; it is attached by hand when z is true,
        // and in that case it must be non-null.
        View inflate = layoutInflater.inflate(LayoutIds.listContent, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListContentBinding bind(View view) {
        // i tracks the id being looked up, so the throw at the end names the first missing child.
        // For example, if container, title and image are found but listSubtitle is not, the
        // message names ViewIds.listSubtitle.
        int i = ViewIds.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = ViewIds.listTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.listImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.listSubtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The progress bar uses the shared ViewIds.progress id rather than a
                        // list-specific one.
                        i = ViewIds.progress;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                        if (progressBar != null) {
                            i = ViewIds.list;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                // The root is cast to LinearLayout only after all six children are
                                // found; a root of another type fails here with
                                // ClassCastException.
                                return new ListContentBinding((LinearLayout) view, frameLayout, textView, imageView, textView2, progressBar, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
