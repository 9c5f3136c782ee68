/*
 * Shows the detail screen for the tool, vehicle, container, tracker, datasheet, confirmation,
 * history, history template and reservation held by the GeraeteverwaltungBackend singleton when
 * this fragment is created. onCreate copies those nine selections into fields. onCreateView passes
 * them, with a tracker click listener, to GVMyToolDetailViewModel, which the layout binds to.
 * Tapping a tracker rewrites the backend selection and opens a fresh instance of this fragment,
 * which reads the new state in its own onCreate.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentGvToolsDetailBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;
import ch.veldenor.debrunner.model.geraeteverwaltung.Container;
import ch.veldenor.debrunner.model.geraeteverwaltung.Datasheet;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVMyToolDetailViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.History;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplate;
import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle;

/**
 * Detail view of the Geraeteverwaltung
 */
public class GVFragmentMyToolsDetail  extends DebrunnerFragment {

    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    private Context context;

    private Tool currentTool;
    private Vehicle currentVehicle;
    private Container currentContainer;
    private Tracker currentTracker;
    private Datasheet currentDatasheet;
    private Confirmation currentConfirmation;
    private History currentHistory;
    private HistoryTemplate currentHistoryTemplate;
    private Reservation currentReservation;


    protected IOnGVTrackerItemClicked trackerClickListener;
    /**
     * Id of the container view, -1 if it is absent from the arguments; a tracker click replaces
     * this same container.
     */
    private int layoutIdMainContent;

    public static GVFragmentMyToolsDetail newInstance(int layoutIdMainContent) {
        GVFragmentMyToolsDetail fragment = new GVFragmentMyToolsDetail();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getApplicationContext();

        if (getArguments() != null) {
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        // The snapshot is taken once per instance. onCreate does not run again when the fragment
        // returns from the back stack, so pressing back after a tracker tap shows the earlier
        // selection again, even though the backend now holds the tracker.
        currentTool = GeraeteverwaltungBackend.getInstance(context).getCurrentTool();
        currentVehicle = GeraeteverwaltungBackend.getInstance(context).getCurrentVehicle();
        currentContainer = GeraeteverwaltungBackend.getInstance(context).getCurrentContainer();
        currentTracker = GeraeteverwaltungBackend.getInstance(context).getCurrentTracker();
        currentDatasheet = GeraeteverwaltungBackend.getInstance(context).getCurrentDatasheet();
        currentConfirmation = GeraeteverwaltungBackend.getInstance(context).getCurrentConfirmation();
        currentHistory = GeraeteverwaltungBackend.getInstance(context).getCurrentHistory();
        currentHistoryTemplate = GeraeteverwaltungBackend.getInstance(context).getCurrentHistoryTemplate();
        currentReservation = GeraeteverwaltungBackend.getInstance(context).getCurrentReservation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGvToolsDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gv_tools_detail, container, false);

        trackerClickListener = new IOnGVTrackerItemClicked() {
            @Override
            public void onItemClicked(Tracker t) {
                FragmentManager fm = getFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // Tool, vehicle and container are cleared so that the new instance shows the
                // tracker on its own. Datasheet, confirmation, history, history template and
                // reservation are not reset and carry over into it. These setters run before the
                // commit, so the new fragment's onCreate sees them.
                GeraeteverwaltungBackend.getInstance(context).setCurrentTool(null);
                GeraeteverwaltungBackend.getInstance(context).setCurrentVehicle(null);
                GeraeteverwaltungBackend.getInstance(context).setCurrentContainer(null);
                GeraeteverwaltungBackend.getInstance(context).setCurrentTracker(t);


                GVFragmentMyToolsDetail myToolsDetailFragment = GVFragmentMyToolsDetail.newInstance(layoutIdMainContent);
                transaction.replace(layoutIdMainContent, myToolsDetailFragment);

                transaction.addToBackStack("main").commit();
            }
        };

        // Any of the nine snapshot fields can be null, for example the tool, vehicle and container
        // after a tracker tap. All nine go to the view model together with the activity.
        GVMyToolDetailViewModel vm = new GVMyToolDetailViewModel(trackerClickListener, currentTool, currentVehicle, currentContainer,
                currentTracker, currentDatasheet, currentConfirmation, currentHistory, currentHistoryTemplate, currentReservation,
                getApplicationContext(), getActivity());
        binding.setVm(vm);

        return binding.getRoot();
    }
}
