// A stand-in for com.google.android.gms.maps.OnMapReadyCallback (not the real library).
package com.google.android.gms.maps;

/**
 * Receives the map once SupportMapFragment has it ready.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
