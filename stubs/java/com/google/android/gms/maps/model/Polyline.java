// A stand-in for com.google.android.gms.maps.model.Polyline (not the real library).
package com.google.android.gms.maps.model;

import java.util.List;

/**
 * A line placed by GoogleMap.addPolyline, with the points, width and colour of its options.
 */
public final class Polyline {

    private final PolylineOptions mOptions;

    public Polyline(PolylineOptions options) {
        mOptions = options;
    }

    public List<LatLng> getPoints() {
        return mOptions.getPoints();
    }

    public float getWidth() {
        return mOptions.getWidth();
    }

    public int getColor() {
        return mOptions.getColor();
    }
}
