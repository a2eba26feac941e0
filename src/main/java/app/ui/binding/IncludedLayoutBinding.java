/*
 * Wraps the included toggle layout. bind looks up the radio group, then the list button, then the
 * map button, and stores them with the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import com.pelremex.liberty.app.R;

/**
 * Binding of the list/map toggle included in the offices screen: the second toggle is the map
 * (toggle_map).
 */
public final class IncludedLayoutBinding {
    private final LinearLayout rootView;
    public final RadioGroup toggleGroup;
    /**
     * firstToggle holds the view with id toggle_list, and secondToggle holds toggle_map.
     */
    public final RadioButton firstToggle;
    public final RadioButton secondToggle;

    private IncludedLayoutBinding(LinearLayout rootView, RadioGroup toggleGroup, RadioButton firstToggle, RadioButton secondToggle) {
        this.rootView = rootView;
        this.toggleGroup = toggleGroup;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedLayoutBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first missing view; if only
        // toggle_map is absent, R.id.toggle_map is reported.
        int id = R.id.toggleGroup;
        RadioGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
        if (toggleGroup != null) {
            id = R.id.toggle_list;
            RadioButton firstToggle = ViewBindings.findChildViewById(rootView, id);
            if (firstToggle != null) {
                id = R.id.toggle_map;
                RadioButton secondToggle = ViewBindings.findChildViewById(rootView, id);
                if (secondToggle != null) {
                    // The root is cast only once all three children are found; a root that isn't a
                    // LinearLayout throws ClassCastException.
                    return new IncludedLayoutBinding((LinearLayout) rootView, toggleGroup, firstToggle, secondToggle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
