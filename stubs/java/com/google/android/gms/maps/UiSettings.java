// A stand-in for com.google.android.gms.maps.UiSettings (not the real library).
package com.google.android.gms.maps;

/**
 * The map's control settings; only the zoom controls flag.
 */
public class UiSettings {

    private boolean mZoomControlsEnabled;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        mZoomControlsEnabled = enabled;
    }
}
