package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentGvTrackersBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackersViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;

/**
 * Lists the trackers. Clicking one makes it the current tracker and opens GVFragmentTrackerLink in
 * the same container.
 */
public class GVFragmentTrackers extends DebrunnerFragment {
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    private Context context;
    private int layoutIdMainContent;
    protected IOnGVTrackerItemClicked itemClickListener;

    /**
     * Creates new instance of the fragment
     * @param layoutIdMainContent the id of the main content that should be replaced with this fragment
     * @return the created fragment
     */
    public static GVFragmentTrackers newInstance(int layoutIdMainContent) {
        GVFragmentTrackers fragment = new GVFragmentTrackers();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called when fragment was created. Initializes the values
     * @param savedInstanceState the information about the current instance
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getApplicationContext();

        if (getArguments() != null) {
            // Falls back to -1 when the key is missing. It stays 0 when there are no arguments.
            this.layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }
    }

    /**
     * Creates the view of the fragment
     * @param inflater the inflater that is used for databinding etc.
     * @param container the parent view group
     * @param savedInstanceState (unused)
     * @return the created view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGvTrackersBinding trackersBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_trackers, container, false);

        this.itemClickListener = new IOnGVTrackerItemClicked() {
            @Override
            public void onItemClicked(Tracker tracker) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                // Set before the link fragment is created, because that fragment reads the current
                // tracker from the backend when it builds its view.
                GeraeteverwaltungBackend.getInstance(context).setCurrentTracker(tracker);

                GVFragmentTrackerLink trackerLinkFragment = GVFragmentTrackerLink.newInstance(layoutIdMainContent);
                // Replacing the container and adding the transaction to the back stack lets back
                // return to this list.
                transaction.replace(layoutIdMainContent, trackerLinkFragment);
                transaction.addToBackStack("trackerLink").commit();
            }
        };

        GVTrackersViewModel trackersViewModel = new GVTrackersViewModel(this.itemClickListener, getApplicationContext());
        trackersBinding.setVm(trackersViewModel);
        return trackersBinding.getRoot();
    }

}
