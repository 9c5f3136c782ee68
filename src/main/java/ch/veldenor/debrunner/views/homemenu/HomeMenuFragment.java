/*
 * Shows the home menu screen. onCreate builds a HomeMenuViewModel whose click callback forwards
 * each menu click to the listener given to newInstance or the setter. onCreateView inflates the
 * data-bound layout and hands it that view model. When the portrait_allowed resource is true and
 * Utils reports the device online, it also places a MainSliderFragment in the slider placeholder
 * as a child fragment. onResume then refreshes the view model bindings and that slider, and
 * onDetach clears the listener.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentHomeMenuBinding;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public class HomeMenuFragment extends DebrunnerFragment {
    private static final String TAG = "HomeMenuFragment";

    private IOnHomeMenuItemClicked onMenuItemSelectedListener;
    private FragmentHomeMenuBinding binding;
    private HomeMenuViewModel viewModel;
    MainSliderFragment mainsliderFragment;

    public static HomeMenuFragment newInstance(IOnHomeMenuItemClicked listener) {
        HomeMenuFragment fragment = new HomeMenuFragment();
        fragment.setOnMenuItemSelectedListener(listener);
        return fragment;
    }

    public IOnHomeMenuItemClicked getOnMenuItemSelectedListener() {
        return onMenuItemSelectedListener;
    }

    public void setOnMenuItemSelectedListener(IOnHomeMenuItemClicked onMenuItemSelectedListener) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The callback reads the listener field at click time instead of capturing its value, so a
        // listener set or cleared later still takes effect; getActivity() is non-null here because
        // onCreate runs while the fragment is attached.
        viewModel = new HomeMenuViewModel(getActivity().getApplicationContext(), new IOnHomeMenuItemClicked() {
            @Override
            public void onItemClicked(HomeMenuEntry item) {
                if (onMenuItemSelectedListener != null) {
                    onMenuItemSelectedListener.onItemClicked(item);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifyChange makes every binding on the view model re-read its getters, so the layout
        // picks up the backend's current menu lists.
        viewModel.notifyChange();

        // The field stays null when onCreateView skipped the slider because of orientation,
        // connectivity or an exception.
        if (mainsliderFragment != null){
           mainsliderFragment.update();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_menu, container, false);

        // Any exception while checking or committing the slider is swallowed, and the menu is
        // shown without a slider.
        try {
            if (getResources().getBoolean(R.bool.portrait_allowed) && Utils.getInstance().isDeviceOnline()) {
                mainsliderFragment = MainSliderFragment.newInstance();
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.replace(R.id.slider_fgmt_placeholder, mainsliderFragment);
                ft.commit();
            }
        }
        catch(Exception ex){ }
        // The view model already exists because onCreate runs before onCreateView.
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onMenuItemSelectedListener = null;
    }
}
