/*
 * Binds the withdrawal screen under a RelativeLayout root: a frame, a text view, an image, a
 * custom totals layout, a progress bar and a RecyclerView. The inflate methods load
 * ResourceIds.LayoutIds.withdrawal and hand the root to bind. bind looks up six children in a
 * fixed order and builds the binding only if it finds all six. Otherwise it throws with the
 * resource name of the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.payments.WithdrawalTotalLayout;

public final class WithdrawalBinding {
    private final RelativeLayout rootView;

    public final FrameLayout frameLayout;

    public final TextView textView;

    public final ImageView imageView;

    /**
     * A custom widget type. The lookup for totalLayout casts to it, so a plain layout under that
     * ID throws ClassCastException.
     */
    public final WithdrawalTotalLayout totalLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    private WithdrawalBinding(RelativeLayout rootView, FrameLayout frameLayout, TextView textView,
                              ImageView imageView, WithdrawalTotalLayout totalLayout, ProgressBar progressBar,
                              RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.imageView = imageView;
        this.totalLayout = totalLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * IDs are set just before each lookup, so a null leaves the labeled block with id naming that
     * view. The frame, text, image and progress IDs are the generic ones shared with
     * ListProgressBinding2 and OptionalServiceBinding2.
     */
    public static WithdrawalBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = ResourceIds.ViewIds.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = ResourceIds.ViewIds.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ResourceIds.ViewIds.totalLayout;
                        // A missing view here gives the NullPointerException path. A view of the
                        // wrong class gives ClassCastException instead.
                        WithdrawalTotalLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
                        if (totalLayout != null) {
                            id = ResourceIds.ViewIds.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = ResourceIds.ViewIds.recyclerView;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerView != null) {
                                    return new WithdrawalBinding((RelativeLayout) rootView, frameLayout, textView, imageView, totalLayout, progressBar, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to the progress bar exists but the list does not, id is
        // recyclerView and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, leaving the root unattached and without parent-derived layout
     * params.
     */
    public static WithdrawalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. Inflating against parent without
     * attaching lets addView decide whether the root joins it.
     */
    public static WithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
