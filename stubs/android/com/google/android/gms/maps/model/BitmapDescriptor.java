// Stands in for com.google.android.gms.maps.model.BitmapDescriptor of play-services-maps (see
// com.google.android.gms.maps.MapView): the marker's picture.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    public final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
