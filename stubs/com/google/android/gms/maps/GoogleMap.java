// Stand-in for Google Maps' GoogleMap: it keeps the camera and the markers that it is given and
// writes them into the fragment's TextView instead of drawing a map.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final TextView view;
    private CameraUpdate camera = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 2);
    private String markers = "";

    GoogleMap(TextView view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        show();
    }

    /**
     * Returns nothing, unlike the real addMarker, which returns the added Marker.
     */
    public void addMarker(MarkerOptions options) {
        markers += "\n" + options;
        show();
    }

    private void show() {
        view.setText("Centred on " + camera.target + " at zoom " + camera.zoom + markers);
    }
}
