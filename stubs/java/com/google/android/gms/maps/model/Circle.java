// A stand-in for com.google.android.gms.maps.model.Circle (not the real library).
package com.google.android.gms.maps.model;

/**
 * A circle placed by GoogleMap.addCircle, with the values of its options.
 */
public final class Circle {

    private final CircleOptions mOptions;

    public Circle(CircleOptions options) {
        mOptions = options;
    }

    public LatLng getCenter() {
        return mOptions.getCenter();
    }

    public double getRadius() {
        return mOptions.getRadius();
    }

    public int getStrokeColor() {
        return mOptions.getStrokeColor();
    }

    public int getFillColor() {
        return mOptions.getFillColor();
    }
}
