// Stands in for com.google.android.gms.maps.model.Marker of play-services-maps (see
// com.google.android.gms.maps.MapView): a marker's options and whether its info window shows.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private final MarkerOptions options;
    private boolean infoWindowShown;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    /**
     * Only sets the flag; the real marker draws a window through the info window adapter.
     */
    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
