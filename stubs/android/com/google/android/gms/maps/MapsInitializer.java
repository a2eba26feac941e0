// Stands in for com.google.android.gms.maps.MapsInitializer of play-services-maps (see MapView):
// there is nothing to load.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
