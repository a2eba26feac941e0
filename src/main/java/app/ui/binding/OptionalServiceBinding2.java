/*
 * Provides typed access to the optional-service screen under a LinearLayout root: a frame, a text
 * view, a card with an image, a service header widget, an included agreement section, a scroll
 * view with its content layout, a progress bar and a RecyclerView. The inflate methods load
 * ResourceIds.LayoutIds.optionalService and pass the root to bind. bind resolves nine children in
 * a fixed order and wraps the agreement include in AgreementBinding. It throws on the first child
 * it cannot find. The fields are final and are set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.ui.widgets.service.OptionalServiceDetailHeader;

public final class OptionalServiceBinding2 {
    /**
     * Private. Callers reach the root through getRoot, typed as LinearLayout to match the cast in
     * bind.
     */
    private final LinearLayout rootView;

    public final FrameLayout frameLayout;

    public final TextView textView;

    public final CardView cardView;

    public final ImageView imageView;

    public final OptionalServiceDetailHeader serviceHeader;

    /**
     * Nested binding built from the view with ID agreementLayout. It exposes that include's
     * children instead of the bare include root.
     */
    public final AgreementBinding includedBinding;

    public final ScrollView scrollView;

    public final LinearLayout contentLayout;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    private OptionalServiceBinding2(LinearLayout rootView, FrameLayout frameLayout, TextView textView,
                                    CardView cardView, ImageView imageView,
                                    OptionalServiceDetailHeader serviceHeader,
                                    AgreementBinding includedBinding, ScrollView scrollView,
                                    LinearLayout contentLayout, ProgressBar progressBar,
                                    RecyclerView recyclerView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.textView = textView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.serviceHeader = serviceHeader;
        this.includedBinding = includedBinding;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * The nested blocks mirror the order of the constructor arguments, except that the include is
     * bound as soon as its root is found. A null at any step exits the labeled block, carrying
     * that step's ID out in id.
     */
    public static OptionalServiceBinding2 bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout != null) {
                id = ResourceIds.ViewIds.textView;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = ResourceIds.ViewIds.cardView;
                    CardView cardView = ViewBindings.findChildViewById(rootView, id);
                    if (cardView != null) {
                        id = ResourceIds.ViewIds.imageView;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = ResourceIds.ViewIds.serviceHeader;
                            // findChildViewById is generic, so the assignment casts to the custom
                            // header type. A view with this ID but a different class throws
                            // ClassCastException rather than the missing-view error.
                            OptionalServiceDetailHeader serviceHeader = ViewBindings.findChildViewById(rootView, id);
                            if (serviceHeader != null) {
                                id = ResourceIds.ViewIds.agreementLayout;
                                View includedView = ViewBindings.findChildViewById(rootView, id);
                                if (includedView != null) {
                                    // This bind runs before the scroll view is checked. Failures
                                    // inside the included layout are therefore seen before any
                                    // missing view later in the chain.
                                    AgreementBinding includedBinding = AgreementBinding.bind(includedView);
                                    id = ResourceIds.ViewIds.scrollView;
                                    ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollView != null) {
                                        id = ResourceIds.ViewIds.contentLayout;
                                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = ResourceIds.ViewIds.progressBar;
                                            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                            if (progressBar != null) {
                                                // The list uses serviceRecyclerView, not the plain
                                                // recyclerView ID that WithdrawalBinding uses.
                                                id = ResourceIds.ViewIds.serviceRecyclerView;
                                                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    // Reaching this line means the nine lookups
                                                    // succeeded. The root itself is cast rather than
                                                    // looked up, so a non-LinearLayout root throws
                                                    // ClassCastException only at this point.
                                                    return new OptionalServiceBinding2((LinearLayout) rootView, frameLayout, textView, cardView, imageView, serviceHeader, includedBinding, scrollView, contentLayout, progressBar, recyclerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the stored numeric ID to its resource name so the message identifies which
        // required child was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent and no attachment.
     */
    public static OptionalServiceBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null. The root is attached before bind, so
     * bind's failures leave it in the parent.
     */
    public static OptionalServiceBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.optionalService, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
