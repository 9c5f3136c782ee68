/*
 * Lists the locations held by a LocationsViewModel and opens a LocationDetailFragment for the
 * tapped entry. The id of the container that receives the detail comes in as a fragment argument.
 * The view model is created in onCreate, and its data is requested in both onCreateView and
 * onResume, so a first display issues two queries. The detail transaction goes on the back stack,
 * so back returns to the list. The search menu entry is hidden unless portrait_allowed is true.
 */
package ch.veldenor.debrunner.views.locations.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentLocationsMainBinding;
import ch.veldenor.debrunner.model.locations.Standorte;
import ch.veldenor.debrunner.views.locations.detail.LocationDetailFragment;

/**
 * Main fragment for locations
 */
public class LocationsMainFragment extends DebrunnerFragment {

    /**
     * Argument key for the container view id used by the detail transaction.
     */
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private Context context;
    private LocationsViewModel locationsViewModel;
    private int layoutIdMainContent;

    public static LocationsMainFragment newInstance(int layoutIdMainContent) {
        LocationsMainFragment fragment = new LocationsMainFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getActivity().getApplicationContext();
        // The user coordinates are fixed at 0.0, 0.0 here.
        this.locationsViewModel = new LocationsViewModel(context, 0.0,0.0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Defaults to -1 when the key is absent; with no arguments at all the field keeps its
            // default of 0.
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }
        locationsViewModel.updateData();

        FragmentLocationsMainBinding locationsMainBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_locations_main,
                container,
                false
        );
        locationsMainBinding.setVmLocations(locationsViewModel);
        // The position is used as an index into getStandorte, the list after updateData has sorted
        // it by getOrt, so it must be a position in that same list.
        locationsViewModel.setLocationItemSelected(new IOnLocationsItemClicked() {
            @Override
            public void onLocationItemClicked(int position) {
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                LocationDetailFragment fragment = LocationDetailFragment.newInstance(locationsViewModel.getStandorte().get(position));
                // The detail replaces whatever fragment is in the container whose id came through
                // newInstance.
                transaction.replace(layoutIdMainContent, fragment);
                // Popping this named back stack entry brings the list fragment back, which then
                // reloads in onCreateView and onResume.
                transaction.addToBackStack("locationMain").commit();
            }
        });
        return locationsMainBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example when coming back from SearchActivity.
        locationsViewModel.updateData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        this.getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Get item selected and deal with it
        if (item.getItemId() == R.id.searchmenubutton) {
            // The context only names the target class; the fragment's startActivity launches it
            // through the host activity.
            startActivity(new Intent(getApplicationContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        //called when an item is clicked

        return true;
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu){
        menu.findItem(R.id.searchmenubutton).setVisible(
                getResources().getBoolean(R.bool.portrait_allowed));
    }
}
