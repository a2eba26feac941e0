// Stands in for com.google.android.gms.maps.model.BitmapDescriptorFactory of play-services-maps
// (see com.google.android.gms.maps.MapView).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
