// Stands in for com.google.android.gms.maps.GoogleMap of play-services-maps (see MapView): the
// markers, the camera target and the listeners in memory, with only the members the app calls.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private LatLng cameraTarget;

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /**
     * Drops the listener; the real map calls it on info-window clicks.
     */
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        // Calls back at once; the real map waits until it has rendered.
        callback.onMapLoaded();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // Jumps at once, never calling the callback, unlike the real map.
        moveCamera(update);
    }
}
