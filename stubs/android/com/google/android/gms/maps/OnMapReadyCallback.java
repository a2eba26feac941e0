// Stands in for com.google.android.gms.maps.OnMapReadyCallback of play-services-maps (see MapView).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
