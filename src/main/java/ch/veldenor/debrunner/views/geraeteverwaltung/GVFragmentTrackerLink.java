package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentGvLinkBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Container;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVTrackerLinkViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle;

/**
 * This [DebrunnerFragment] is used to show a Tracker
 * It can be opened by clicking a Tracker in the list in the [GVFragmentTrackers]
 *
 */
public class GVFragmentTrackerLink extends DebrunnerFragment {
    /**
     * Bundle key for the container id passed to newInstance.
     */
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    private Context context;
    private int layoutIdMainContent;

    /**
     * Creates new instance of the fragment
     * @param layoutIdMainContent the id of the main content that should be replaced with this fragment
     * @return the created fragment
     */
    public static GVFragmentTrackerLink newInstance(int layoutIdMainContent) {
        GVFragmentTrackerLink fragment = new GVFragmentTrackerLink();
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
            // Falls back to -1 when the key is missing. It stays 0 when there are no arguments at
            // all.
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
        FragmentGvLinkBinding linkBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_link, container, false);

        // All four are read from the backend's current selection. GVFragmentTrackers sets the
        // tracker before opening this screen, and any of them may be null.
        Tool currentTool = GeraeteverwaltungBackend.getInstance(this.context).getCurrentTool();
        Vehicle currentVehicle = GeraeteverwaltungBackend.getInstance(this.context).getCurrentVehicle();
        Container currentContainer = GeraeteverwaltungBackend.getInstance(this.context).getCurrentContainer();
        Tracker currentTracker = GeraeteverwaltungBackend.getInstance(this.context).getCurrentTracker();


        // The activity is passed as well as the application context, so the view model can work
        // with the activity.
        GVTrackerLinkViewModel linkViewModel = new GVTrackerLinkViewModel(currentTracker, currentTool, currentVehicle, currentContainer, getApplicationContext(), getActivity());

        linkBinding.setVm(linkViewModel);
        return linkBinding.getRoot();
    }
}
