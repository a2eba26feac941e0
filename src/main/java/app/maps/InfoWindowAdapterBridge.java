/*
 * Lets the map delegate ask an app-supplied InfoWindowAdapter for a marker's info-window views. It
 * converts the delegate's MarkerDelegate into the app's MarkerInfo, and the app's View into a
 * RemoteObject.
 */
package app.maps;

import android.view.View;

import app.dynamic.RemoteObject;
import app.dynamic.RemoteObjectWrapper;
import app.maps.internal.InfoWindowAdapterStub;
import app.maps.markers.MarkerDelegate;
import app.maps.model.MarkerInfo;

final class InfoWindowAdapterBridge extends InfoWindowAdapterStub {

    final MapController.InfoWindowAdapter adapter;

    InfoWindowAdapterBridge(MapController controller, MapController.InfoWindowAdapter infoWindowAdapter) {
        super();
        this.adapter = infoWindowAdapter;
    }

    @Override
    public final RemoteObject getInfoWindow(MarkerDelegate markerDelegate) {
        // Each call wraps the delegate in a fresh MarkerInfo, and the returned View goes to
        // RemoteObjectWrapper.wrap without a null check here.
        View view = adapter.getInfoWindow(new MarkerInfo(markerDelegate));
        return RemoteObjectWrapper.wrap(view);
    }

    @Override
    public final RemoteObject getInfoContents(MarkerDelegate markerDelegate) {
        View view = adapter.getInfoContents(new MarkerInfo(markerDelegate));
        return RemoteObjectWrapper.wrap(view);
    }
}
