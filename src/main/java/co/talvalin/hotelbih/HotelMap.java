/*
 * Shows a map centred on one hotel with a magenta marker. The title comes from the "name" extra,
 * and the coordinates from the "lat" and "lng" string extras. setUpMapIfNeeded runs from both
 * onCreate and onResume but sets up the map only while mMap is null. That way the camera move and
 * marker happen once per activity instance, and are retried on resume if getMap returned null
 * before.
 */
package co.talvalin.hotelbih;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class HotelMap extends ActionBarActivity {
    /**
     * Stays null until the fragment hands back a map; a non-null value marks setup as done.
     */
    private GoogleMap mMap;
    ActionBar action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_map);
        Intent intent=getIntent();
        String name=intent.getStringExtra("name");
        setTitle(name);
        action=getSupportActionBar();
        action.setIcon(getResources().getIdentifier("location_logo", "drawable", getPackageName()));
        action.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#990099")));
        setUpMapIfNeeded();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries setup after the screen returns, in case the map was not ready in onCreate.
        setUpMapIfNeeded();
    }

    private void setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already instantiated the map.
        if (mMap == null) {
            // Try to obtain the map from the SupportMapFragment.
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                    .getMap();
            // Check if we were successful in obtaining the map.
            if (mMap != null) {
                setUpMap();
            }
        }
    }
    private void setUpMap() {
        Intent i=getIntent();
        // Double.parseDouble throws NullPointerException if the extra is missing, or
        // NumberFormatException if the text is not a number.
        double lat=Double.parseDouble(i.getStringExtra("lat"));
        double lng=Double.parseDouble(i.getStringExtra("lng"));
        LatLng coordinates=new LatLng(lat,lng);
        // Zoom level 16 is close enough to show individual streets around the hotel.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 16));
        mMap.addMarker(new MarkerOptions()
                .position(coordinates)
                .title(i.getStringExtra("name"))
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA)));
    }
}
