/*
 * Bridges marker clicks from the delegate to the app's MarkerClickListener, wrapping each
 * MarkerDelegate in a new MarkerInfo.
 */
package app.maps;

import app.maps.internal.MarkerClickStub;
import app.maps.markers.MarkerDelegate;
import app.maps.model.MarkerInfo;

final class MarkerClickAdapter extends MarkerClickStub {

    final MapController.MarkerClickListener listener;

    MarkerClickAdapter(MapController controller, MapController.MarkerClickListener markerClickListener) {
        super();
        listener = markerClickListener;
    }

    @Override
    public final boolean onMarkerClick(MarkerDelegate markerDelegate) {
        // The listener's boolean goes back to the delegate unchanged.
        return this.listener.onMarkerClick(new MarkerInfo(markerDelegate));
    }
}
