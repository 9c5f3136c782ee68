/*
 * Lists the trackers of the logged-in employee, shows them as markers on a map and lets the user
 * filter both views with a search field. allTrackers is the filtered list shared by the adapter
 * and the map, and allTrackersCache keeps the full result to filter from. While online, the view
 * asks for the trackers and also runs a chain of requests for tools, then vehicles, then
 * containers. The loading dialog closes after two of these finish. A tap on a list item or on a
 * marker's info window stores the tracker as the backend's current tracker and opens the detail
 * fragment.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungMyToolsRVAAdapterList;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;

public class GVFragmentMyTrackers extends DebrunnerFragment implements OnMapReadyCallback {

    private Context context;
    private RecyclerView trackerList;
    private GeraeteverwaltungMyToolsRVAAdapterList adapter;
    /**
     * allTrackers starts as an empty list and is replaced by the backend result. After that,
     * filtering changes it in place, so the adapter, which holds the same list, sees the changes.
     */
    private ObservableArrayList<GVToolVehicleContainerItem> allTrackers, allTrackersCache;

    private GoogleMap gMap;
    private SupportMapFragment mapFragment;
    /**
     * Maps each marker id to its tracker, so an info-window tap can find the tracker. It is
     * created in onMapReady and rebuilt by every setUpMarkers call.
     */
    private HashMap<String, Tracker> markers;

    protected IOnGVToolItemClicked itemClickListener;

    private int layoutIdMainContent;

    /**
     * Key of the argument that holds the container id. The detail fragment replaces the content of
     * that container.
     */
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    /**
     * These flags guard against repeated callbacks. Vehicles are requested only on the first tools
     * callback, and containers only on the first vehicles callback.
     */
    private boolean once = false, onceAgain = false;

    public static GVFragmentMyTrackers newInstance(int layoutIdMainContent) {
        GVFragmentMyTrackers fragment = new GVFragmentMyTrackers();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives -1. With no arguments at all, the field keeps its default of 0.
            this.layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        this.allTrackers = new ObservableArrayList<>();
        this.allTrackersCache = new ObservableArrayList<>();
        context = getApplicationContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Online, the dialog is hidden only after two completions: the tracker result and the
        // container result at the end of the chain. Offline, it is hidden at once.
        DebrunnerActivity.showLoadingDialog();

        itemClickListener = new IOnGVToolItemClicked() {
            @Override
            public void onItemClicked(GVToolVehicleContainerItem item) {
                openTrackerDetail(item.getTracker());
            }
        };

        View view = inflater.inflate(R.layout.fragment_gv_tracker_list, container, false);
        trackerList = view.findViewById(R.id.trackerList);
        trackerList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new GeraeteverwaltungMyToolsRVAAdapterList(itemClickListener);

        // Counters and flags are reset each time the view is created, for example when the
        // fragment returns from the back stack, so the data is loaded again.
        finishedCalls = 0;
        once = false;
        onceAgain = false;

        if (Utils.getInstance().isDeviceOnline()) {
            GeraeteverwaltungBackend.getInstance(context).getTrackers(String.valueOf(UserBackend.getInstance(context).getUserData().get().getSRMEmployeeID()), "ToolsEmployee", false,
                new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                    @Override
                    public void onResult(ObservableArrayList<GVToolVehicleContainerItem> result) {
                        allTrackers = result;

                        allTrackersCache.clear();
                        allTrackersCache.addAll(allTrackers);

                        // The adapter is attached only once data has arrived. Before that the list
                        // has no adapter.
                        trackerList.setAdapter(adapter);
                        adapter.setData(allTrackers);

                        // The map and the data can arrive in either order. If the map is not ready
                        // yet, onMapReady draws the markers later from allTrackers.
                        if (isGMapsReady) {
                            setUpMarkers();
                        }

                        hideLoadingDialog();
                    }
                });

            GeraeteverwaltungBackend.getInstance(context).getTools("Tool", "0", "ToolsEmployee", true,
            new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                @Override
                public void onResult(ObservableArrayList<GVToolVehicleContainerItem> result) {
                    // The results of the tools, vehicles and containers calls are not used here.
                    // Only the completion of the last request in the chain counts toward closing
                    // the dialog.
                    if(!once) {
                        once = true;
                        GeraeteverwaltungBackend.getInstance(context).getVehicles("Vehicle", "0", "VehicleEmployee", true,
                                new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                                    @Override
                                    public void onResult(ObservableArrayList<GVToolVehicleContainerItem> result) {
                                        if (!onceAgain) {
                                            onceAgain = true;
                                            GeraeteverwaltungBackend.getInstance(context).getContainers("Container", "0", "ContainerEmployee", true,
                                                    new OnResultCallback<ObservableArrayList<GVToolVehicleContainerItem>>() {
                                                        @Override
                                                        public void onResult(ObservableArrayList<GVToolVehicleContainerItem> result) {
                                                            hideLoadingDialog();
                                                        }
                                                    });
                                        }
                                    }
                                });

                    }
                }
            });
        } else {
            AlertManager.getInstance(context).showDialog(R.string.dialog_db_up_to_date_title, R.string.dialog_no_internet, R.string.ok);
            DebrunnerActivity.hideLoadingDialog();
        }

        return view;
    }

    private int finishedCalls = 0;

    /**
     * Counts the two completions while online, the tracker result and the container result. The
     * dialog closes only when the count reaches exactly 2, so it stays open if either callback
     * never arrives, and further calls do nothing.
     */
    private void hideLoadingDialog() {
        finishedCalls++;
        if (finishedCalls == 2) {
            DebrunnerActivity.hideLoadingDialog();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.googleMapTrackerList);
        mapFragment.getMapAsync(this);

        EditText searchTracker = view.findViewById(R.id.searchTrackerText);
        searchTracker.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rebuilds allTrackers from the cache with the items whose tracker model, asset
                // name or brand contains the search text, ignoring case. For example, "dri"
                // matches the asset name "Drill 3". Items without a tracker are dropped while
                // searching, but an empty search restores every cached item, including those.
                String search = searchTracker.getText().toString();
                allTrackers.clear();

                if (!search.equals("")) {
                    search = search.toLowerCase();
                    for (GVToolVehicleContainerItem item : allTrackersCache) {
                        if (item.getTracker() != null && (item.getTracker().getModel().toLowerCase().contains(search) ||
                                item.getTracker().getAssetName().toLowerCase().contains(search) ||
                                item.getTracker().getBrand().toLowerCase().contains(search))) {
                            allTrackers.add(item);
                        }
                    }
                } else {
                    allTrackers.addAll(allTrackersCache);
                }

                // The list was changed in place, so the adapter is told to redraw everything.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Markers are rebuilt after each edit so the map matches the filtered list.
                if (isGMapsReady) {
                    setUpMarkers();
                }
            }
        });

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        gMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        gMap.getUiSettings().setZoomControlsEnabled(true);
        // Marks the map as ready for the other places that call setUpMarkers, which needs both
        // gMap and markers.
        isGMapsReady = true;
        markers = new HashMap<>();

        setUpMarkers();

        gMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Looks up the tracker by the id of the tapped marker.
                openTrackerDetail(markers.get(marker.getId()));
            }
        });
    }

    private boolean isGMapsReady = false;

    private void setUpMarkers() {
        // Removes all earlier markers and circles before drawing the current filtered list.
        gMap.clear();
        markers.clear();
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        boolean hasPoints = false;
        for (GVToolVehicleContainerItem item : allTrackers) {
            Tracker t = item.getTracker();
            if (t == null) continue;
            // Trackers with a missing or zero coordinate get no marker.
            if (t.getGpsLat() != null && t.getGpsLon() != null && t.getGpsLat() != 0 && t.getGpsLon() != 0) {
                LatLng latLng = new LatLng(t.getGpsLat(), t.getGpsLon());
                b.include(latLng);
                hasPoints = true;
                String name = t.getAssetName();
                String gpsLoc = t.getGPSAccuracyString();
                // A blank asset name is replaced by the brand and model as the marker title.
                if (name.trim().equals("")) name = t.getBrand() + " " + t.getModel();

                Marker m = gMap.addMarker(new MarkerOptions().position(latLng).title(name).snippet(gpsLoc));
                markers.put(m.getId(), t);
                gMap.addCircle(new CircleOptions()
                        .center(latLng)
                        .radius(t.getGpsGpe() * 10 * 2)
                        .strokeColor(Color.RED)
                        .fillColor(0x22ff0000));
            }
        }

        // The camera moves only if at least one point was included, because
        // LatLngBounds.Builder.build throws when it has no points.
        if (!allTrackers.isEmpty() && hasPoints) gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
    }

    /**
     * Stores the tracker as the backend's current tracker before the detail fragment is created,
     * because the detail fragment reads it in onCreate. The transaction goes on the back stack, so
     * Back returns to this list.
     */
    private void openTrackerDetail(Tracker t) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        GeraeteverwaltungBackend.getInstance(context).setCurrentTracker(t);
        GVFragmentMyTrackerDetail fragmentMyTrackerDetail = GVFragmentMyTrackerDetail.newInstance();

        ft.replace(layoutIdMainContent, fragmentMyTrackerDetail);
        ft.addToBackStack("main").commit();
    }
}
