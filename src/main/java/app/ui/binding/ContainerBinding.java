/*
 * Binds the container layout, whose root is a LinearLayout, to typed references for a frame, a
 * title, an image and a fragment host. Both inflate overloads inflate the layout resource
 * ResourceIdsB.container and pass the result to bind. bind resolves each child by an ID from
 * ResourceIdsA and throws a NullPointerException naming the first one missing. getRoot returns
 * that same LinearLayout, which is the view to attach or set as content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import app.di.ResourceIdsA;
import app.di.ResourceIdsB;
import androidx.viewbinding.ViewBindings;

public final class ContainerBinding {
    private final LinearLayout rootView;

    public final FrameLayout frameContainer;
    public final TextView titleText;
    public final ImageView iconView;
    public final FragmentContainerView fragmentContainer;

    private ContainerBinding(LinearLayout root,
                             FrameLayout container,
                             TextView title,
                             ImageView icon,
                             FragmentContainerView fragment) {
        this.rootView = root;
        this.frameContainer = container;
        this.titleText = title;
        this.iconView = icon;
        this.fragmentContainer = fragment;
    }

    /**
     * One id variable is reused for every lookup, so each error branch reports the ID that just
     * failed. ResourceIdsA.container must resolve to a FragmentContainerView in this layout, while
     * SupportListBinding casts the same constant to a LinearLayout, so each layout fixes its own
     * type for it.
     */
    public static ContainerBinding bind(View root) {
        int id;
        id = ResourceIdsA.frameContainer;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.headerTitle;
        TextView title = (TextView) ViewBindings.findChildViewById(root, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.logoImage;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        id = ResourceIdsA.container;
        FragmentContainerView fragment = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
        if (fragment == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }

        return new ContainerBinding((LinearLayout) root,
                container,
                title,
                icon,
                fragment);
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    public static ContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to inflate only for layout params, with attachToRoot false, and addView
     * is called separately; this way the returned view is the layout root that bind casts, not the
     * parent. A true attachToParent with a null parent throws NullPointerException. Because bind
     * runs after addView, a failing bind leaves the view already attached.
     */
    public static ContainerBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent) {
        int id = ResourceIdsB.container;
        View view = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
