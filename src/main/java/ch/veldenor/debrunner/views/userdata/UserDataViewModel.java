package ch.veldenor.debrunner.views.userdata;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.BuildConfig;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.menusettings.HomeMenuSettingsActivity;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseSyncBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.user.Multiuser;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserLoginData;

import java.util.List;

/**
 * View model of the user data screen: login and logout with customer number, user name and
 * password, the pick of a multiuser account, and the app settings (stay logged in, slider,
 * language, home screen order, product database).
 */
public class UserDataViewModel extends BaseObservable {

    private static final String[] LANGUAGES = {"de", "fr", "it"};

    private Activity activity;
    private UserBackend userBackend;
    private AppSettingsBackend appSettingsBackend;

    public ObservableField<UserLoginData> userLoginData;
    public ObservableField<UserData> userData;
    public ObservableField<AppSettings> appSettings;

    public UserDataViewModel(Activity activity) {
        this.activity = activity;
        userBackend = UserBackend.getInstance(activity.getApplicationContext());
        appSettingsBackend = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()));

        // The backend's own fields: a login started here and a reload elsewhere show up at once.
        userLoginData = userBackend.getUserLoginData();
        userData = userBackend.getUserData();
        appSettings = appSettingsBackend.getAppSettings();
        listenToLoginData();
        // Logging out, here or in performLogin without stay-logged-in, puts a new login data
        // object into the field.
        userLoginData.addOnPropertyChangedCallback(loginDataReplacedCallback);
    }

    private final Observable.OnPropertyChangedCallback loginDataReplacedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            listenToLoginData();
        }
    };

    /**
     * The backend's field outlives this view model, so its callback is removed with the screen.
     */
    public void onDestroy() {
        userLoginData.removeOnPropertyChangedCallback(loginDataReplacedCallback);
        if (userLoginData.get() != null) {
            userLoginData.get().setVariableChangeListener(NO_VARIABLE_CHANGE_LISTENER);
        }
    }

    private static final UserLoginData.VariableChangeListener NO_VARIABLE_CHANGE_LISTENER = new UserLoginData.VariableChangeListener() {
        @Override
        public void onVariableChanged(String newValue) {
        }
    };

    /**
     * The login data's setters call this listener, so it has to be set on every new instance.
     */
    private void listenToLoginData() {
        if (userLoginData.get() != null) {
            userLoginData.get().setVariableChangeListener(new UserLoginData.VariableChangeListener() {
                @Override
                public void onVariableChanged(String newValue) {
                    notifyPropertyChanged(BR.loginDataSet);
                }
            });
        }
    }

    /**
     * Login data counts as set once a login succeeded and was saved.
     */
    @Bindable
    public boolean isLoginDataSet() {
        return userBackend.loadUserLoginData() != null;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The typed login data goes into userLoginData through the two-way binding right after
        // this call. Observers of the login state, like the login button, are told to refresh.
        notifyPropertyChanged(BR.loginDataSet);
    }

    @Bindable
    public String getPrenameLastnameDisplayString() {
        UserData data = userData.get();
        if (data == null || !isLoginDataSet()) {
            return "";
        }
        String firstname = data.getFirstname() != null ? data.getFirstname() : "";
        String lastname = data.getLastname() != null ? data.getLastname() : "";
        return (firstname + " " + lastname).trim();
    }

    @Bindable
    public String getLanguageDisplayString() {
        return Utils.getInstance().mapLocaleToLanguage(appSettings.get().getLanguage());
    }

    public String getAppversion() {
        return BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")";
    }

    /**
     * Read from the stored list each time: the backend's field keeps the first list it loaded,
     * also after a logout.
     */
    private List<Multiuser> getMultiusers() {
        return userBackend.loadMultiuser();
    }

    /**
     * The multiuser choice is offered only to a logged-in user who has multiuser accounts.
     */
    @Bindable
    public int getMultiuserVisibility() {
        List<Multiuser> multiusers = getMultiusers();
        if (isLoginDataSet() && multiusers != null && multiusers.size() > 0) {
            return View.VISIBLE;
        }
        return View.GONE;
    }

    @Bindable
    public String getMultiuserString() {
        List<Multiuser> multiusers = getMultiusers();
        UserLoginData loginData = userLoginData.get();
        if (multiusers != null && loginData != null) {
            for (Multiuser multiuser : multiusers) {
                if (multiuser != null && multiuser.getId() == loginData.getMultiuserId()) {
                    return multiuser.getTitle(false);
                }
            }
        }
        return activity.getString(R.string.ud_multiuser_choose);
    }

    /**
     * Logs out when login data is set, otherwise logs in with the typed data.
     */
    public void onRegbuttonClicked() {
        if (isLoginDataSet()) {
            logout();
        } else {
            login();
        }
    }

    private void login() {
        UserLoginData loginData = userLoginData.get();
        if (loginData == null || isEmpty(loginData.getCustomerNumber()) || isEmpty(loginData.getUserName())
                || isEmpty(loginData.getPassword())) {
            showMessage(R.string.ud_login_error_title, R.string.ud_login_error_empty_fields);
            return;
        }
        loginData.setDeviceId(Utils.getDeviceId(activity.getApplicationContext()));
        // A token of an earlier login must not be used for these credentials.
        DebrunnerRestClient.getInstance().resetToken();
        loadUserData();
    }

    /**
     * Loads the user data with the current login data. The backend saves the user data and, on
     * success, the login data.
     */
    private void loadUserData() {
        DebrunnerActivity.showLoadingDialog();
        userBackend.getUserData(new UserBackend.LoadUserDataCallback() {
            @Override
            public void onResult(UserData data) {
                DebrunnerActivity.hideLoadingDialog();
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
                preferences.edit()
                        .putInt(UserBackend.SP_KEY_USER_PREF_LOGGED_IN, 1)
                        .putLong("LAST_LOGIN", System.currentTimeMillis() / 1000)
                        .apply();
                // Same broadcast as after the login at start: menus refresh and the push token
                // is registered.
                LocalBroadcastManager.getInstance(activity.getApplicationContext()).sendBroadcast(new Intent("indent_userdata_loaded"));
                notifyChange();
            }

            @Override
            public void onError(int errorID) {
                DebrunnerActivity.hideLoadingDialog();
                // 2: wrong login data (600), 1: account locked (603), 0: any other failure.
                switch (errorID) {
                    case 2:
                        showMessage(R.string.ud_login_error_title, R.string.ud_login_error_wrong_data);
                        break;
                    case 1:
                        showMessage(R.string.ud_login_error_title, R.string.ud_login_error_locked);
                        break;
                    default:
                        showMessage(R.string.ud_login_error_title, R.string.ud_login_error_failed);
                        break;
                }
                notifyChange();
            }
        });
    }

    private void logout() {
        // deleteUserData also sets loggedIN to 0 and drops token and authentication.
        userBackend.deleteLoginData();
        userBackend.deleteUserData();
        notifyChange();
    }

    public void onChangeMultiuserClicked() {
        final List<Multiuser> multiusers = getMultiusers();
        if (multiusers == null || multiusers.size() == 0) {
            return;
        }
        String[] titles = new String[multiusers.size()];
        for (int i = 0; i < multiusers.size(); i++) {
            titles[i] = multiusers.get(i) != null ? multiusers.get(i).getTitle(false) : "";
        }

        AlertDialog.Builder builder = DebrunnerActivity.getAlertDialogBuilder();
        builder.setTitle(R.string.ud_multiuser_choose);
        builder.setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Multiuser multiuser = multiusers.get(which);
                if (multiuser != null) {
                    selectMultiuser(multiuser);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * From now on the login runs with the picked account's SSO data, so the user data is loaded
     * again for it.
     */
    private void selectMultiuser(Multiuser multiuser) {
        UserLoginData loginData = userLoginData.get();
        loginData.setSso(multiuser.getSso());
        loginData.setVector(multiuser.getVector());
        loginData.setMultiuserId(multiuser.getId());
        userBackend.saveUserLoginData(loginData);
        DebrunnerRestClient.getInstance().resetToken();
        notifyPropertyChanged(BR.multiuserString);
        loadUserData();
    }

    public void onChangeLanguageClicked() {
        String[] names = new String[LANGUAGES.length];
        for (int i = 0; i < LANGUAGES.length; i++) {
            names[i] = Utils.getInstance().mapLocaleToLanguage(LANGUAGES[i]);
        }

        AlertDialog.Builder builder = DebrunnerActivity.getAlertDialogBuilder();
        builder.setTitle(R.string.ud_language_choose);
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                changeLanguage(LANGUAGES[which]);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * The activities wrap their context in the language when created, so the screen is created
     * again. Back then recreates the start screen, which checks the product database of the new
     * language.
     */
    private void changeLanguage(String language) {
        if (language.equals(appSettings.get().getLanguage())) {
            return;
        }
        appSettings.get().setLanguage(language);
        appSettingsBackend.saveAppSettings();
        notifyPropertyChanged(BR.languageDisplayString);
        activity.recreate();
    }

    public void onAdjustHomescreenOrderClicked() {
        activity.startActivity(new Intent(activity, HomeMenuSettingsActivity.class));
    }

    public void onUpdateDatabaseClicked() {
        // Without a callback an up-to-date database is offered for a fresh download.
        DatabaseSyncBackend.getInstance(activity.getApplicationContext()).checkDatabaseUpdates(activity, true, null);
    }

    /**
     * Opens the registration page in the browser, with the first letter of the app language.
     */
    public void openRegistration() {
        String registerURL = activity.getString(R.string.url_to_register, appSettings.get().getLanguage().charAt(0));
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(registerURL)));
    }

    /**
     * Settings changed through the switches are stored when the screen is left.
     */
    public void saveAppSettings() {
        appSettingsBackend.saveAppSettings();
    }

    private void showMessage(int title, int message) {
        AlertDialog.Builder builder = DebrunnerActivity.getAlertDialogBuilder();
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.ok, null);
        builder.show();
    }

    private boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }
}
