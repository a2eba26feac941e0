/*
 * Receives map clicks from the delegate as MarkerDelegate values and forwards each one to the
 * app's MapClickListener, wrapped in a new MarkerInfo.
 */
package app.maps;

import app.maps.internal.MapClickStub;
import app.maps.markers.MarkerDelegate;
import app.maps.model.MarkerInfo;

final class MapClickAdapter extends MapClickStub {

    final MapController.MapClickListener listener;

    MapClickAdapter(MapController controller, MapController.MapClickListener mapClickListener) {
        super();
        this.listener = mapClickListener;
    }

    @Override
    public final void onMapClick(MarkerDelegate markerDelegate) {
        listener.onMapClick(new MarkerInfo(markerDelegate));
    }
}
