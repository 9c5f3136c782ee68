/*
 * Lets the user reorder the home menu by dragging rows of a RecyclerView up or down. onCreate
 * builds a HomeMenuSettingsViewModel, onCreateView binds it to the layout and attaches an
 * ItemTouchHelper to the list, and onMove turns each drag step into adjacent swaps through the
 * view model. onStop asks the view model to save the current list, so the view model must be
 * created before the view and before the fragment stops.
 */
package ch.veldenor.debrunner.views.homemenusettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentHomeMenuSettingsBinding;

/**
 * Fragment for settings view with the move ability to change the menu order
 */
public class HomeMenuSettingsFragment extends DebrunnerFragment {
    private HomeMenuSettingsViewModel viewModel;
    private ItemTouchHelper.SimpleCallback touchHelperCallback;

    public static HomeMenuSettingsFragment newInstance() {
        return new HomeMenuSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; onCreateView and onStop both dereference it.
        this.viewModel = new HomeMenuSettingsViewModel(getActivity().getApplicationContext());
    }

    @Override
    public void onStop() {
        // Saves before super.onStop, so the order from the latest drags is stored each time the
        // fragment leaves the screen.
        this.viewModel.onStop();
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeMenuSettingsBinding homeMenuSettingsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu_settings, container, false);
        homeMenuSettingsBinding.setVm(this.viewModel);
        // The touch helper is attached to the list each time a new view is created.
        setupTouchHelper(homeMenuSettingsBinding.getRoot().findViewById(R.id.home_menu_order_rv));
        return homeMenuSettingsBinding.getRoot();
    }

    private void setupTouchHelper(RecyclerView recyclerView) {
        // Drag flags UP|DOWN allow vertical dragging only; swipe flags 0 disable swiping, so
        // onSwiped is left empty.
        touchHelperCallback = new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

                // The cast requires the list to use HomeMenuSettingsRVAdapterList; any other
                // adapter throws ClassCastException.
                HomeMenuSettingsRVAdapterList adapter = (HomeMenuSettingsRVAdapterList) recyclerView.getAdapter();
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // Moves the entry one slot at a time so the backend order follows the drag. From 1
                // to 3 swaps (1,2) then (2,3): entries 2 and 3 shift up and the dragged entry ends
                // at 3. From 3 to 1 swaps (3,2) then (2,1).
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        viewModel.swapPositions(i, i+1);
                    }
                } else {
                    for(int i = from; i > to; i--) {
                        viewModel.swapPositions(i, i-1);
                    }
                }
                // Notify adapter
                adapter.notifyItemMoved(from, to);
                // Returning true tells ItemTouchHelper the move was accepted, so it keeps the
                // dragged view at the target position.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // not necessary
            }
        };
        ItemTouchHelper mIth = new ItemTouchHelper(
                touchHelperCallback);
        mIth.attachToRecyclerView(recyclerView);
    }
}
