/*
 * Supplies a custom info window for Google Map markers. One layout is inflated up front, and its
 * title and description text are refilled from each marker when its window is requested.
 */
package app.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pelremex.liberty.app.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * Adapter for google map info window.
 */
public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private final View view;

    public MapInfoWindowAdapter(Activity activity) {
        // Inflated once and reused, so every marker's info window is the same View object,
        // refilled on each request.
        this.view = activity.getLayoutInflater().inflate(R.layout.map_marker_info, null);
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The text is set on every call because the shared view still holds the previous marker's
        // values.
        TextView title = view.findViewById(R.id.marker_title);
        title.setText(marker.getTitle());
        TextView description = view.findViewById(R.id.marker_description);
        description.setText(marker.getSnippet());
        return view;
    }
}
