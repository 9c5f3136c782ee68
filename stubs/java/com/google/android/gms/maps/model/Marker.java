// A stand-in for com.google.android.gms.maps.model.Marker (not the real library).
package com.google.android.gms.maps.model;

/**
 * A marker placed by GoogleMap.addMarker, with the position, title and snippet of its options.
 */
public final class Marker {

    private final String mId;
    private final MarkerOptions mOptions;

    public Marker(String id, MarkerOptions options) {
        mId = id;
        mOptions = options;
    }

    public String getId() {
        return mId;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }
}
