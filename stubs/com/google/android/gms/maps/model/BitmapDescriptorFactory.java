// Stand-in for Google Maps' BitmapDescriptorFactory, with the default marker that the app calls.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_MAGENTA = 300.0f;

    /**
     * Works uninitialized; the real factory throws before Maps initialization.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
