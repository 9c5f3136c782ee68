/*
 * Shows the details of one tracker: text fields, a picture, a locate-me button and a map with its
 * last position or position history. onCreate takes the tracker from the backend's current-tracker
 * slot, which the caller must fill before the fragment is created. onViewCreated fills the views
 * and asks for the map without waiting for it, and onMapReady draws on it once it arrives.
 * setLocateMeState decides whether the locate-me button is shown, and runs both during setup and
 * after a locate request has been sent.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.DebrunnerMapFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.model.geraeteverwaltung.PositionHistory;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.model.user.UserData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;

public class GVFragmentMyTrackerDetail extends DebrunnerFragment implements OnMapReadyCallback {

    private Context context;
    private View trackerView;
    /**
     * Set once in onCreate and read by every later step. A successful locate request changes its
     * send time in place.
     */
    private Tracker tracker;
    private Button btnLocateMe;

    private GoogleMap gMap;
    private SupportMapFragment mapFragment;

    public static GVFragmentMyTrackerDetail newInstance() {
        return new GVFragmentMyTrackerDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getApplicationContext();
        // Read only once, so a later change to the backend's current tracker does not reach a
        // fragment that already exists.
        tracker = GeraeteverwaltungBackend.getInstance(context).getCurrentTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        trackerView = inflater.inflate(R.layout.fragment_gv_tracker_detail, container, false);
        return trackerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout must host a DebrunnerMapFragment under this id, or the cast fails. onMapReady
        // runs later and relies on trackerView and tracker being set by then.
        mapFragment = (DebrunnerMapFragment) getChildFragmentManager().findFragmentById(R.id.googleMap);
        mapFragment.getMapAsync(this);

        ((TextView) trackerView.findViewById(R.id.txtTrackerTitle)).setText(tracker.getAssetString(false));
        ((TextView) trackerView.findViewById(R.id.txtTrackerDeviceType)).setText(tracker.getDeviceType());
        ((TextView) trackerView.findViewById(R.id.txtDeviceNumber)).setText(tracker.getDeviceNumber());
        ((TextView) trackerView.findViewById(R.id.txtDepartment)).setText(tracker.getDepartmentName());

        UserData ud = UserBackend.getInstance(context).getUserData().get();
        // When departments are not used, the separator line and the department fields are
        // collapsed. INVISIBLE alone would still reserve their space, so each view's height is
        // also set to 0.
        if (!ud.useDepartment()) {
            ImageView iv = trackerView.findViewById(R.id.departmentLine);
            iv.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.height = 0;
            iv.setLayoutParams(layoutParams);

            LinearLayout ll = trackerView.findViewById(R.id.departmentFields);
            ll.setVisibility(View.INVISIBLE);
            layoutParams = ll.getLayoutParams();
            layoutParams.height = 0;
            ll.setLayoutParams(layoutParams);
        }

        ((TextView) trackerView.findViewById(R.id.txtBatteryString)).setText(tracker.getBatteryString());
        ((TextView) trackerView.findViewById(R.id.txtBatteryString)).setCompoundDrawablesWithIntrinsicBounds(tracker.getBatteryIcon(), null, null, null);
        ((TextView) trackerView.findViewById(R.id.txtUsageTime)).setText(tracker.getUsageTime());
        ((TextView) trackerView.findViewById(R.id.txtGPSDate)).setText(tracker.getGPSDate());
        ((TextView) trackerView.findViewById(R.id.txtLinkedAsset)).setText(tracker.getFullnameWithType());

        // btnLocateMe must be assigned before setLocateMeState runs, because that method changes
        // its visibility.
        btnLocateMe = trackerView.findViewById(R.id.btnLocateMe);
        setLocateMeState();

        String imgUri = tracker.getImageURI();

        // A blank URI, or the literal text naming the placeholder resource in any case, shows the
        // bundled placeholder. Any other value is loaded as a remote image.
        if (imgUri.trim().equals("") || imgUri.toLowerCase().trim().equals("r.drawable.placeholder")) {
            ((ImageView) trackerView.findViewById(R.id.imgDetailView)).setImageResource(R.drawable.placeholder);
        } else {
            // centerInside together with resize(800, 800) scales the image to fit within 800 by
            // 800 pixels and keeps its aspect ratio.
            Picasso.with(context).load(imgUri).centerInside().resize(800, 800).into(((ImageView) trackerView.findViewById(R.id.imgDetailView)));
        }

        trackerView.findViewById(R.id.llUsageTime).setVisibility(tracker.showUsageTime()? View.VISIBLE : View.GONE);
        // The connect row appears only when no asset is linked, which is when the asset id is 0.
        trackerView.findViewById(R.id.llTrackerConnect).setVisibility(tracker.getAssetID() == 0? View.VISIBLE : View.GONE);
        // This row uses the same three conditions as setLocateMeState: the tracker is active,
        // lpnReference is non-empty and the model is E1444. The button inside the row is shown or
        // hidden separately by the send-time rule.
        trackerView.findViewById(R.id.llLocateMe).setVisibility((!tracker.isActive() || tracker.lpnReference.equals("") || !tracker.getModel().equals("E1444"))?View.GONE:View.VISIBLE);
        trackerView.findViewById(R.id.llAssetLink).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the asset line does nothing unless an asset is linked. The host
                // activity must be a GeraeteVerwaltungActivity for the cast to work.
                if(tracker.getAssetID() > 0) {
                    GVFragmentMain fragmentMain = ((GeraeteVerwaltungActivity) getActivity()).getFragmentMain();
                    if (fragmentMain != null) {
                        fragmentMain.openAssetFragment(tracker.getAssetID(), tracker.getAssetType(), R.id.main_activity_container_content);
                    }
                }
            }
        });

        btnLocateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request for this tracker's DevEUI. The callback builds an information
                // dialog from the result.
                GeraeteverwaltungBackend.getInstance(context).sendLocateME(tracker.getDevEUI(), new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer result) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(R.string.hint);

                        // A result of ERROR means the request was not sent. Any other value counts as
                        // sent.
                        if(result == GeraeteverwaltungBackend.ERROR) {
                            builder.setMessage(R.string.srm_locate_me_error);
                        } else {
                            builder.setMessage(R.string.srm_locate_me_sent);
                            // Sets the send time to now and recomputes the state, so the button
                            // disappears until the waiting period has passed.
                            tracker.setLocateMeSent(new Date());
                            setLocateMeState();
                        }

                        // Close button of the alert box
                        builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });

                        builder.show();
                    }
                });
            }
        });

        trackerView.findViewById(R.id.btnConnect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GVFragmentMain fragmentMain = ((GeraeteVerwaltungActivity) getActivity()).getFragmentMain();
                if (fragmentMain != null) {
                    fragmentMain.openAssetListFragment(R.id.main_activity_container_content);
                }
            }
        });

        // The superclass runs only after all views and listeners have been set up.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The button is shown when the tracker qualifies and either nothing has been sent yet, or the
     * last send is older than (ping interval + 10) minutes or older than one hour, whichever comes
     * first. Example: with an interval of 30 minutes and a send 45 minutes ago, the first check
     * against 40 minutes already passes. With an interval of 120 and a send 70 minutes ago, the
     * 130-minute check fails but the one-hour fallback passes.
     */
    private void setLocateMeState() {
        boolean enabled = false;
        Date d = tracker.getLocateMeSentAsDate();
        if(tracker.isActive() && !tracker.lpnReference.equals("") && tracker.getModel().equals("E1444")) {
            if(d != null) {
                // The "last sent" text is written only when a send time exists. If the tracker
                // does not qualify, the text is left as it is.
                String text = context.getResources().getString(R.string.srm_last_sent_locateme) + " " + tracker.getLocateMeSent();
                ((TextView)trackerView.findViewById(R.id.txtLocateMeText)).setText(text);

                // With no config, or with an interval of 0 or less, only the one-hour fallback
                // applies.
                if (tracker.getTrackerConfig() != null && tracker.getTrackerConfig().getE1444_pingintervall() > 0) {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.MINUTE, -(tracker.getTrackerConfig().getE1444_pingintervall() + 10));    // Buffer of 10 Minutes
                    enabled = cal.getTime().after(d);
                }

                if(!enabled) {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.HOUR, -(1));    // default 1 hour
                    enabled = cal.getTime().after(d);
                }
            } else {
                // never sent yet
                enabled = true;
            }
        }

        // The button is hidden rather than disabled while the waiting period runs.
        btnLocateMe.setVisibility(enabled?View.VISIBLE:View.GONE);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        gMap.getUiSettings().setZoomControlsEnabled(true);

        final ScrollView mScrollView = trackerView.findViewById(R.id.scrlTrackerView); //parent scrollview in xml

        ((DebrunnerMapFragment) getChildFragmentManager().findFragmentById(R.id.googleMap)).setListener(new DebrunnerMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Stops the enclosing ScrollView from taking over touches on the map, so pan and
                // zoom gestures reach the map.
                mScrollView.requestDisallowInterceptTouchEvent(true);
            }
        });

        // A missing coordinate or a coordinate of exactly 0 counts as "no position", and nothing
        // is drawn.
        if(tracker.getGpsLat() != null && tracker.getGpsLon() != null && tracker.getGpsLat() != 0 && tracker.getGpsLon() != 0) {
            // E1444 trackers, and trackers whose config device type is "02", show only their
            // current point. A tracker without a config never takes this branch unless it is an
            // E1444.
            if (tracker.getModel().equals("E1444") || (tracker.getTrackerConfig() != null && tracker.getTrackerConfig().getE1374_devicetype().equals("02"))) {
                LatLng latLng = new LatLng(tracker.getGpsLat(), tracker.getGpsLon());
                gMap.addMarker(new MarkerOptions().position(latLng).title(tracker.getAssetName()).snippet(tracker.getGPSAccuracyString()));
                // The circle radius is in metres and equals the accuracy value times 20. For
                // example, a value of 3 gives a 60 m circle.
                gMap.addCircle(new CircleOptions()
                        .center(latLng)
                        .radius(tracker.getGpsGpe() * 10 * 2)
                        .strokeColor(Color.RED)
                        .fillColor(0x22ff0000));
                gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
            } else {
                // E1374 trackers that have a config (device type other than "02") and a non-empty
                // history get one marker and circle per history entry, joined by a line.
                if (tracker.getModel().equals("E1374") && tracker.getTrackerConfig() != null && !tracker.getTrackerConfig().getE1374_devicetype().equals("02") &&
                        tracker.getPositionHistory() != null && tracker.getPositionHistory().size() > 0) {
                    LatLngBounds.Builder b = new LatLngBounds.Builder();
                    PolylineOptions polyOptions = new PolylineOptions().width(5).color(Color.RED);
                    // i counts from 1. The first entry is red, the last is green and all others
                    // are blue. With a single entry the green check runs second and wins.
                    int i = 1;
                    for (PositionHistory ph : tracker.getPositionHistory()) {
                        int color = Color.BLUE;
                        int fillColor = 0x220000ff;
                        if (i == 1) {
                            color = Color.RED;
                            fillColor = 0x22ff0000;
                        }
                        if (i == tracker.getPositionHistory().size()) {
                            color = Color.GREEN;
                            fillColor = 0x2200ff00;
                        }
                        LatLng latLng = new LatLng(ph.getGpsLat(), ph.getGpsLon());
                        b.include(latLng);
                        // The line joins the points in the order the history list returns them.
                        polyOptions.add(latLng);
                        gMap.addMarker(new MarkerOptions().position(latLng).title(tracker.getAssetName()).snippet(ph.getGPSAccuracyString()));
                        gMap.addCircle(new CircleOptions()
                                .center(latLng)
                                .radius(ph.getGpsGpe() * 10 * 2)
                                .strokeColor(color)
                                .fillColor(fillColor));
                        i++;
                    }
                    gMap.addPolyline(polyOptions);
                    // The camera fits all history points with 100 pixels of padding.
                    gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
                } else if (tracker.getGpsLat() != null && tracker.getGpsLon() != null) {
                    LatLng latLng = new LatLng(tracker.getGpsLat(), tracker.getGpsLon());
                    gMap.addMarker(new MarkerOptions().position(latLng).title(tracker.getAssetName()).snippet(tracker.getGPSAccuracyString()));
                    gMap.addCircle(new CircleOptions()
                            .center(latLng)
                            .radius(tracker.getGpsGpe() * 10 * 2)
                            .strokeColor(Color.RED)
                            .fillColor(0x22ff0000));
                    gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
                }
            }
        }
    }
}
