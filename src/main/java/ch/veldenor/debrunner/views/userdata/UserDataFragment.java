package ch.veldenor.debrunner.views.userdata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentUserDataBinding;

/**
 * User data screen: login data, the logged-in user and the app settings, all bound to a
 * UserDataViewModel.
 */
public class UserDataFragment extends DebrunnerFragment {

    private UserDataViewModel viewModel;
    private FragmentUserDataBinding binding;

    /**
     * Keeps the login button's label in line with the login state.
     */
    private final Observable.OnPropertyChangedCallback loginStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == BR._all || propertyId == BR.loginDataSet) {
                updateRegbutton();
            }
        }
    };

    public static UserDataFragment newInstance() {
        return new UserDataFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is needed for the dialogs and for recreating the screen after a language
        // change.
        viewModel = new UserDataViewModel(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_data, container, false);
        binding.setVm(viewModel);

        // The registration hint is only shown while nobody is logged in.
        binding.regtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.openRegistration();
            }
        });

        viewModel.addOnPropertyChangedCallback(loginStateCallback);
        updateRegbutton();
        return binding.getRoot();
    }

    @Override
    public void onStop() {
        // The switches write into the settings object; they are stored when the screen is left.
        viewModel.saveAppSettings();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        viewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        viewModel.removeOnPropertyChangedCallback(loginStateCallback);
        super.onDestroyView();
    }

    private void updateRegbutton() {
        binding.regbutton.setText(viewModel.isLoginDataSet() ? R.string.ud_logout : R.string.ud_login);
    }
}
