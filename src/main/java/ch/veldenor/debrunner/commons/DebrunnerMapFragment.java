/*
 * Extends the map fragment so that touches on the map are reported. onCreateView lays a
 * transparent TouchableWrapper over the map view. The wrapper calls the OnTouchListener registered
 * with setListener on each press and each release, then passes the event on, so the map still
 * handles the gesture.
 */
package ch.veldenor.debrunner.commons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class DebrunnerMapFragment extends SupportMapFragment {


    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {

        View layout = super.onCreateView(inflater, parent, savedInstanceState);

        // Added last at full size and with a transparent background, the overlay covers the map
        // without hiding it and sees each touch as it is dispatched.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());

        frameLayout.setBackgroundColor(
                getResources().getColor(android.R.color.transparent));

        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public interface OnTouchListener {
        public abstract void onTouch();
    }


    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // Only down and up reach the listener; move and other actions pass through without a
            // callback.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
            }
            // Returning the superclass result keeps normal dispatch, so the overlay observes
            // touches without consuming them itself.
            return super.dispatchTouchEvent(event);
        }
    }

}
