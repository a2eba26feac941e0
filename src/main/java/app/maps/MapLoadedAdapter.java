/*
 * Forwards the delegate's map-loaded notification to the app's MapLoadedCallback, which
 * MapController.setOnMapLoadedCallback supplies only when it is non-null.
 */
package app.maps;

import app.maps.internal.MapLoadedStub;

final class MapLoadedAdapter extends MapLoadedStub
{
    final MapController.MapLoadedCallback callback;

    MapLoadedAdapter(MapController controller, MapController.MapLoadedCallback mapLoadedCallback) {
        super();
        this.callback = mapLoadedCallback;
    }

    @Override
    public final void onMapLoaded() {
        this.callback.onMapLoaded();
    }
}
