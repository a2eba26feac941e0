/*
 * Binds the map-and-list layout: a header image and title, a container, an icon, a map, an overlay
 * layout with a list and progress bar, an included sub-layout and an overlay view. inflate loads
 * ResourceIds.LayoutIds.mapList and hands the root to bind. bind finds nine children in order,
 * wrapping the included one in its own IncludedLayoutBinding. The first missing child causes a
 * NullPointerException naming its resource. The object keeps only final references and adds no
 * behaviour of its own.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import app.di.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class MapListBinding {
    private final RelativeLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final RelativeLayout containerLayout;

    public final ImageView iconView;

    /**
     * The binding only holds the map. The host must still forward lifecycle calls such as onCreate
     * and onResume to MapView for the map to render.
     */
    public final MapView mapView;

    public final RelativeLayout overlayLayout;

    public final ListView listView;

    public final ProgressBar progressBar;

    /**
     * A nested binding rather than a raw view. Its fields reach the children of the included
     * layout.
     */
    public final IncludedLayoutBinding includedBinding;

    public final View overlayView;

    private MapListBinding(RelativeLayout rootView, ImageView imageView, TextView textView,
                           RelativeLayout containerLayout, ImageView iconView, MapView mapView,
                           RelativeLayout overlayLayout, ListView listView, ProgressBar progressBar,
                           IncludedLayoutBinding includedBinding, View overlayView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.mapView = mapView;
        this.overlayLayout = overlayLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.includedBinding = includedBinding;
        this.overlayView = overlayView;
    }

    /**
     * Lookups run in a fixed order, and id is reassigned before each one, so a null result leaves
     * the labeled block with id pointing at the missing view. The header image uses
     * headerImageView, the same ID that ServiceDetailBinding uses for its image. The root must be
     * a RelativeLayout for the final cast to succeed.
     */
    public static MapListBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ViewIds.headerImageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = ResourceIds.ViewIds.mapTitleView;
                TextView textView = ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = ResourceIds.ViewIds.containerLayout;
                    RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (containerLayout != null) {
                        id = ResourceIds.ViewIds.iconView;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = ResourceIds.ViewIds.mapView;
                            MapView mapView = ViewBindings.findChildViewById(rootView, id);
                            if (mapView != null) {
                                id = ResourceIds.ViewIds.overlayLayout;
                                RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
                                if (overlayLayout != null) {
                                    id = ResourceIds.ViewIds.listView;
                                    ListView listView = ViewBindings.findChildViewById(rootView, id);
                                    if (listView != null) {
                                        id = ResourceIds.ViewIds.mapProgressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.ViewIds.includedLayout;
                                            // The included root is found by its include ID. Its
                                            // own children are then bound separately by
                                            // IncludedLayoutBinding.bind.
                                            View includedView = ViewBindings.findChildViewById(rootView, id);
                                            if (includedView != null) {
                                                // This runs before overlayView is looked up.
                                                // Anything IncludedLayoutBinding.bind throws
                                                // therefore surfaces before a missing overlay view
                                                // would be reported.
                                                IncludedLayoutBinding includedBinding = IncludedLayoutBinding.bind(includedView);
                                                id = ResourceIds.ViewIds.overlayView;
                                                View overlayView = ViewBindings.findChildViewById(rootView, id);
                                                if (overlayView != null) {
                                                    return new MapListBinding((RelativeLayout) rootView, imageView, textView, containerLayout, iconView, mapView, overlayLayout, listView, progressBar, includedBinding, overlayView);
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
        // id holds the ID of the first child not found. For example, a layout lacking the progress
        // bar yields a message ending in the name for mapProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Produces a detached tree with no parent, so the root's layout attributes are not applied.
     */
    public static MapListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Passing parent with attachToRoot false gives
     * the root matching layout params without adding it twice.
     */
    public static MapListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.mapList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
