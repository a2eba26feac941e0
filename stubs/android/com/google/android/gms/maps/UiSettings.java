// Stands in for com.google.android.gms.maps.UiSettings of play-services-maps (see MapView).
package com.google.android.gms.maps;

/**
 * Every setting here is ignored.
 */
public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
