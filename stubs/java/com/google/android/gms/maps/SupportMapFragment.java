// A stand-in for com.google.android.gms.maps.SupportMapFragment (not the real library): the real
// map needs Google Play services on the device. This one shows an empty frame and hands a plain
// GoogleMap, which keeps what the app draws on it, to getMapAsync's callback.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A fragment holding one GoogleMap. Like the real one, getMapAsync answers later on the main
 * thread, never inside the call.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap mMap = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout mapView = new FrameLayout(inflater.getContext());
        mapView.setBackgroundColor(0xffe5e3df);
        return mapView;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(mMap);
            }
        });
    }

    /**
     * The map this fragment hands out, to read back what was drawn on it.
     */
    public GoogleMap getMap() {
        return mMap;
    }
}
