/*
 * Runs the home screen. It shows an error-report prompt when launched with an error text, styles
 * the toolbar title, and lays out a home menu plus a search results pane whose state lives in the
 * view model. During layout it starts the update check followed by the login prompt, and registers
 * two local broadcast receivers that stay active until onDestroy. It also forwards confirmation or
 * reservation ids from the launch intent to the device management screen. Search focus, typing,
 * button presses, drawer opening and back presses all go through the search widget model, the
 * results fragment or the view model.
 */
package ch.veldenor.debrunner.activities.start;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.api.model.ErrorLog;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseSyncBackend;
import ch.veldenor.debrunner.business.rest.RestAPIUser;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.DebrunnerRestClient;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.ViewStartLayoutBinding;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.views.homemenu.HomeMenuFragment;
import ch.veldenor.debrunner.views.search.SearchWidgetViewModel;
import ch.veldenor.debrunner.views.searchresult.SearchResultFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StartActivity extends DebrunnerLayoutActivity {
    private static final String TAG = "StartActivity";

    /**
     * Created in assignContentLayout; the user-data receiver refreshes it by calling its onResume
     * directly.
     */
    private HomeMenuFragment homeMenuFgmt;
    private SearchResultFragment searchResultFgmt;
    private StartActivityViewModel activityViewModel;
    private ViewStartLayoutBinding binding;
    private SearchWidgetViewModel searchWidgetViewModel;
    /**
     * The error text from the launch extras under "error"; it is kept in a field so the send
     * button's listener can still read it after onCreate returns.
     */
    private String errorValue;

    /**
     * Ids taken from the launch intent; zero means none was passed or the activity is being
     * restored, and only values above zero lead to navigation in assignContentLayout.
     */
    int confirmationID = 0;
    int reservationID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read only on a fresh start, so a restored activity keeps zero and does not open the
        // target screen again. The values are parsed before super.onCreate so they are in place
        // whenever assignContentLayout runs; a non-numeric extra throws NumberFormatException.
        if (savedInstanceState == null && getIntent().hasExtra("ConfirmID")) {
            this.confirmationID = Integer.parseInt(getIntent().getStringExtra("ConfirmID"));
        }

        if (savedInstanceState == null && getIntent().hasExtra("ReservationID")) {
            this.reservationID = Integer.parseInt(getIntent().getStringExtra("ReservationID"));
        }

        super.onCreate(savedInstanceState);

        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));

        Bundle bundle = getIntent().getExtras();

        // getString returns null when there is no "error" key, hence the null check below; both
        // null and an empty string mean no prompt is shown.
        errorValue = "";
        if (bundle != null) {
            errorValue = bundle.getString("error");
        }

        if (errorValue != null && !errorValue.equals("")) {


            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle(R.string.title_errorhandler);
            b.setMessage(R.string.message_errorhandler);
            b.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                }
            });
            b.setPositiveButton(R.string.send_errorhandler, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    // When the device is offline the report is dropped without notice; otherwise
                    // the request is enqueued asynchronously and both of its outcomes are ignored.
                    boolean isOnline = Utils.getInstance().isDeviceOnline();
                    if (isOnline) {
                        ErrorLog errorLog = new ErrorLog();
                        errorLog.setLogmessage(errorValue);

                        RestAPIUser restAPIUser = DebrunnerRestClient.getInstance()
                                .create(RestAPIUser.class);
                        Call<RestResult<ErrorLog>> registerCall = restAPIUser.sendLog(errorLog);
                        registerCall.enqueue(new Callback<RestResult<ErrorLog>>() {
                            @Override
                            public void onResponse(@NonNull Call<RestResult<ErrorLog>> call, @NonNull Response<RestResult<ErrorLog>> response) {
                            }

                            @Override
                            public void onFailure(@NonNull Call<RestResult<ErrorLog>> call, @NonNull Throwable t) {
                            }
                        });
                    }
                }
            });
            AlertDialog dialog = b.create();
            // Once the report is answered, the next crash may restart the app again.
            dialog.setOnDismissListener(d -> getSharedPreferences("errorprev", MODE_PRIVATE).edit().putInt("errorrestart", 0).apply());
            dialog.show();
        }

        Utils.getInstance()
                .changeStandardActionBar(getSupportActionBar(), this, R.string.app_name);
        TextView toolbarTitle = findViewById(R.id.actionBarTitleTextView);
        // Styles the app name by character position: index 3 is raised as superscript at 80% size,
        // and everything from index 4 to the end is italic. The name therefore needs at least four
        // characters, or setSpan throws.
        SpannableString s = new SpannableString(getString(R.string.app_name));
        s.setSpan(new SuperscriptSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(0.8f), 3, 4, 0);
        s.setSpan(new StyleSpan(Typeface.ITALIC), 4, s.length(), 0);
        toolbarTitle.setText(s);


    }

    /**
     * Runs when the "indent_userdata_loaded" local broadcast arrives. It refreshes the home menu,
     * then registers the stored push token together with the device id and the user's two-letter
     * language.
     */
    private BroadcastReceiver userDataLoadedReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    homeMenuFgmt.onResume();
                    String deviceID = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    UserBackend userBackend = UserBackend.getInstance(getApplicationContext());
                    String lang = userBackend.getUserData().get().getLanguagerTwoDigit();

                    final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    // The empty default means no token has been stored yet; encoding an empty
                    // string keeps it empty, so the check below then skips registration.
                    String regID = sharedPreferences.getString("MESSAGE_TOKEN", "");
                    try {
                        regID = URLEncoder.encode(regID, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        // not encoded, then just use the raw string
                    }
                    if (!regID.equals("")) {
                        userBackend.registerToken(deviceID, regID, lang, new OnResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                // Only the result "ERROR" shows a dialog, which has a single OK
                                // button; any other result is ignored.
                                if (object.equals("ERROR")) {
                                    AlertDialog.Builder alertDialogBuilder = DebrunnerActivity.getAlertDialogBuilder();
                                    alertDialogBuilder.setTitle("");
                                    alertDialogBuilder.setMessage(R.string.dialog_token_failed);
                                    alertDialogBuilder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    });
                                    alertDialogBuilder.show();
                                }
                            }
                        });
                    }
                }
            };

    /**
     * Opens the device management screen for a reservation pushed while this activity is
     * registered. Unlike the launch path, here the id is read as an int extra rather than parsed
     * from a string.
     */
    private BroadcastReceiver reservationReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.hasExtra("ReservationID")) {
                        int reservationID = intent.getIntExtra("ReservationID", 0);
                        Intent i = new Intent(StartActivity.this,
                                GeraeteVerwaltungActivity.class);
                        i.putExtra("ReservationID", reservationID);
                        startActivity(i);
                    }
                }
            };

    @Override
    protected void assignContentLayout(ViewGroup container) {

        // Binding
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is true, so the inflated view is added straight into the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_start_layout, container, true);

        activityViewModel = new StartActivityViewModel();
        searchWidgetViewModel = new SearchWidgetViewModel();
        // Focusing the search field opens the results pane, while a search click and typing both
        // go to the same search method.
        searchWidgetViewModel.setFocusCallback(new SearchWidgetViewModel.IOnFocusCallback() {
            @Override
            public void onFocus() {
                openSearchResultView();
            }
        });

        searchWidgetViewModel.setSearchClickedCallback(new SearchWidgetViewModel
                .IOnSearchClickedCallback() {
            @Override
            public void onSearchButtonClicked(String query) {
                onSearchClicked(query);
            }
        });

        searchWidgetViewModel.setTextChangedCallback(new SearchWidgetViewModel.IOnSearchTextChangedCallback() {
            @Override
            public void onTextChanged(String text) {
                // Live search starts at three characters: typing "abc" runs a search, while "ab"
                // starts nothing.
                if (text.length()>=3) {
                onSearchClicked(text);}
            }
        });

        // Fragments
        FragmentManager fm = getSupportFragmentManager();
        // Both fragments are committed in one transaction; the results fragment shares the same
        // search widget model and starts with an empty query.
        FragmentTransaction ft = fm.beginTransaction();
        homeMenuFgmt = HomeMenuFragment.newInstance(menuItemClickListener);
        ft.replace(R.id.activity_start_menu_container, homeMenuFgmt);
        searchResultFgmt = SearchResultFragment.newInstance(searchWidgetViewModel, "");
        ft.replace(R.id.activity_start_search_container, searchResultFgmt);
        ft.commit();

        // Bindings einrichten
        binding.setActivityVM(activityViewModel);
        binding.setSearchWidgetVM(searchWidgetViewModel);

        // Hintergrundprozesse die während des Starts laufen
        startUpDialogCascade();

        // Registered here and unregistered in onDestroy; the action strings must match the ones
        // the senders broadcast.
        LocalBroadcastManager.getInstance(this).registerReceiver(userDataLoadedReceiver,
                new IntentFilter("indent_userdata_loaded"));
        LocalBroadcastManager.getInstance(this).registerReceiver(reservationReceiver,
                new IntentFilter("indent_push_reservation"));

        // The two checks are independent, so a launch that carried both ids starts two device
        // management screens, confirmation first.
        if (confirmationID > 0) {
            Intent i = new Intent(this, GeraeteVerwaltungActivity.class);
            i.putExtra("ConfirmID", confirmationID);
            startActivity(i);
        }

        if (reservationID > 0) {
            Intent i = new Intent(this, GeraeteVerwaltungActivity.class);
            i.putExtra("ReservationID", reservationID);
            startActivity(i);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so neither receiver fires into a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(userDataLoadedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reservationReceiver);
        super.onDestroy();
    }

    /**
     * Startet die 'Dialogkaskade' die nacheinender die einzelnen Dialoge anzeigt. Zuerst wird die
     * Prüfung der Datenbankupdates durchgeführt, danach, falls man eingeloggt ist, der
     * Login-Dialog angezeigt.
     */
    private void startUpDialogCascade() {
        DatabaseSyncBackend.getInstance(getApplicationContext()).checkDatabaseUpdates(this,
                false, new DatabaseSyncBackend.DatabaseCheckUpdateCallback() {
                    @Override
                    public void onFinished() {
                        UserBackend userBackend = UserBackend.getInstance(getApplicationContext());
                        // The prompt appears only when login data is missing, so a logged-in user
                        // sees nothing after the update check.
                        if (userBackend.isLoginDataMissing()) {
                            showLoginDialog();
                        }
                    }
                });
    }

    @Override
    public void onBackPressed()
    {
        // Back first closes an open search pane; only a back press with the pane already closed
        // goes to the default handling.
        if (activityViewModel.isSearchOpen()) {
            closeSearchResultView();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Zeigt den Login-Dialog mit den Optionen Login, Demo und Registrierung an.
     */
    private void showLoginDialog() {
        AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
        alertManager.showDialog(R.string.dialog_login_title, R.string.dialog_login_message,
                R.string.dialog_login_btn_login, R.string.dialog_login_btn_demo, R.string.dialog_login_btn_reg,
                new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer choice) {
                        // Choice 1 opens the login form, choice 2 (demo) stays on this screen, and
                        // any other value opens the registration page.
                        switch (choice) {
                            case 1:
                                Intent i = new Intent(StartActivity.this, UserDataActivity.class);
                                startActivity(i);
                                break;
                            case 2:
                                // NOTHING
                                break;
                            default:
                                AppSettingsBackend appSettingsBackend =
                                        AppSettingsBackend.getInstance(PreferenceManager
                                                .getDefaultSharedPreferences(
                                                        getApplicationContext()));
                                AppSettings appSettings = appSettingsBackend.getAppSettings().get();

                                // The URL resource is formatted with the first character of the
                                // configured language; for example, "fr" supplies 'f'.
                                String registerURL = getApplicationContext().getString(
                                        R.string.url_to_register, appSettings.getLanguage().charAt(
                                                0));
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(registerURL));
                                startActivity(browserIntent);
                                break;
                        }
                    }
                });
    }


    //===========
    // Searchview
    //===========
    private void openSearchResultView() {
        Log.d(TAG, "Open Search View");
        // Only the view-model state changes here; views bound to it update through its change
        // notifications.
        activityViewModel.setViewStateSearch(StartActivityViewModel.VIEW_STATE_SEARCH_OPENED);
    }

    private void closeSearchResultView() {
        Log.d(TAG, "Close Search View");
        activityViewModel.setViewStateSearch(StartActivityViewModel.VIEW_STATE_SEARCH_CLOSED);
    }

    private void onSearchClicked(final String searchQuery) {
        Log.d(TAG, "On Seach Clicked - Query: " + searchQuery);

        // Starte Suche
        searchResultFgmt.startSearch(searchQuery);
    }

    @Override
    public void drawerDidOpen() {
        super.drawerDidOpen();
        // Opening the navigation drawer always closes the search pane.
        closeSearchResultView();
    }
}
