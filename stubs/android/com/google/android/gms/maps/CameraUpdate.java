// Stands in for com.google.android.gms.maps.CameraUpdate of play-services-maps (see MapView):
// where the camera goes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
