/*
 * Base activity for the app's screens. It applies the stored language and orientation, builds the
 * side navigation drawer and routes drawer clicks to other activities, checking login, product
 * database or connectivity where an entry needs it. Static state tracks the activity most recently
 * created or resumed, which backs the shared alert builder and a reference-counted loading dialog.
 * On each resume it logs in again from stored credentials at most once per five minutes and
 * broadcasts "indent_userdata_loaded" when fresh user data arrives. Incoming message and push
 * broadcasts trigger the same reload. Subclasses supply the drawer view model hook and a layout
 * that holds the drawer and side menu views.
 */
package ch.veldenor.debrunner.commons;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.basket.BasketActivity;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.activities.jobs.JobsActivity;
import ch.veldenor.debrunner.activities.locations.LocationsActivity;
import ch.veldenor.debrunner.activities.myarticles.MyArticlesActivity;
import ch.veldenor.debrunner.activities.navigation.NavigationActivity;
import ch.veldenor.debrunner.activities.scan.ScanActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.activities.userdata.UserDataActivity;
import ch.veldenor.debrunner.business.AlertManager;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.business.database.DatabaseSyncBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;
import ch.veldenor.debrunner.model.user.UserData;
import ch.veldenor.debrunner.model.user.UserLoginData;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;
import ch.veldenor.debrunner.views.homemenu.IOnHomeMenuItemClicked;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public abstract class DebrunnerActivity extends AppCompatActivity {

    // Cross Activity vars
    protected HomeMenuViewModel drawerViewModel;
    /**
     * When false, initDrawer locks the drawer closed and hides the home-as-up button. It must be
     * set before onStart, where initDrawer runs.
     */
    protected boolean createDrawer = true;
    /**
     * Forwards drawer entry clicks to onMenuItemSelected. It is created in onCreate and handed to
     * the drawer view model.
     */
    protected IOnHomeMenuItemClicked menuItemClickListener;

    // Private vars
    private static final String TAG = "DebrunnerActivity";
    private DrawerLayout drawerLayout;
    private RecyclerView sideMenuRV;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private DividerItemDecoration sideMenuDivider;

    // Constants and static vars
    protected static Activity currentActivity;
    /**
     * A single dialog shared across all activities, non-null only while it is shown. It is built
     * on currentActivity, so it belongs to whichever activity was current when the first unmatched
     * show call arrived.
     */
    private static ProgressDialog progressDialog;
    /**
     * Number of showLoadingDialog calls not yet matched by hideLoadingDialog. Both methods keep it
     * at zero or above.
     */
    private static int loadingCounter;

    /**
     * @return AlertDialogBuilder with current activity
     */
    public static AlertDialog.Builder getAlertDialogBuilder() {
        // Builds on whichever activity was last created or resumed, which is not necessarily the
        // caller.
        return new AlertDialog.Builder(currentActivity);
    }

    /**
     * Shows an infinite loading dialog with a standardized message.
     * The loading dialog is shown until hideLoadingDialog is called.
     * When showLoadingDialog was called 3 times, hideLoadingDialog has to be called 3 times,
     * so the loading dialog will be hided.
     *
     * @return Returns an the current count of how often showLoadingDialog was called (= +1).
     */
    public static int showLoadingDialog() {
        if (loadingCounter < 0) {
            loadingCounter = 0;
        }
        loadingCounter += 1;
        // Only the first unmatched call creates a dialog; later calls just count. Example: show,
        // show gives 2 with one dialog; one hide gives 1 and the dialog stays. If creating or
        // showing it throws, the dialog stays null while the count still rises, so the next call
        // tries again.
        if (loadingCounter > 0 && progressDialog == null) {
            try {
                progressDialog = new ProgressDialog(currentActivity);

                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);

                progressDialog.setMessage(currentActivity.getString(R.string.dialog_progress_message));
                progressDialog.show();
            }
            catch (Exception ex) {
                progressDialog = null;
            }
        }
        return loadingCounter;
    }

    /**
     * Hides the loading dialog shown by showLoadingDialog.
     * showLoadingDialog and hideLoadingDialog have to matched, so for each showLoadingDialog there needs to be one hideLoadingDialog.
     * Hides the actually displayed progressDialog when the last showLoadingDialog has its hideLoadingDialog.
     *
     * @return Returns an the current count of how often showLoadingDialog was called (= -1).
     */
    public static int hideLoadingDialog() {
        // Example: at count 1 it drops to 0 and the dialog is dismissed. An extra call at 0 stays
        // at 0 and tries to dismiss again, and the catch absorbs the missing dialog.
        loadingCounter -= 1;
        if (loadingCounter < 0) {
            loadingCounter = 0;
        }
        if (loadingCounter == 0) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            }
            catch (Exception ex) {
                progressDialog = null;
            }
        }
        return loadingCounter;
    }

    /***********************************************************************************************
     * Activity Methods
     */
    protected abstract void assignDrawerViewModel(HomeMenuViewModel homeMenuViewModel);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // currentActivity and the requested orientation are set before the base class onCreate
        // runs.
        currentActivity = this;

        // Firebase is set up here, before onStart asks Firebase Messaging for the registration
        // token.
        FirebaseApp.initializeApp(getApplicationContext());

        // Use orientation settings
        setOrientation();
        super.onCreate(savedInstanceState);

        // Setup menu item clicked
        menuItemClickListener = new IOnHomeMenuItemClicked() {
            @Override
            public void onItemClicked(HomeMenuEntry menuItem) {
                onMenuItemSelected(menuItem);
            }
        };

        // Setup drawer view model
        drawerViewModel = new HomeMenuViewModel(getApplicationContext(), menuItemClickListener);

        // Message broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("indent_message_received"));

        // Push broadcast receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("indent_push_transfer"));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The subclass binds the drawer view model first. The layout must then contain the drawer
        // and side menu views, since the casts and getLayoutParams below rely on them.
        assignDrawerViewModel(drawerViewModel);

        drawerLayout = (DrawerLayout) findViewById(R.id.activity_start_drawer_layout);
        sideMenuRV = (RecyclerView) findViewById(R.id.activity_start_side_menu_rv);

        // Make drawer only 90% of the screen width
        double percent = 0.9;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Example: a 1080-pixel-wide screen gives a 972-pixel drawer, and the int cast drops any
        // fraction.
        int drawerWidth = (int) (width * percent);

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) sideMenuRV.getLayoutParams();
        params.width = drawerWidth;
        sideMenuRV.setLayoutParams(params);

        // Add decoration (dividers) to side
        if (sideMenuDivider != null) {
            // onStart runs on every return to the foreground, so the previous divider is removed
            // before a new one is added; otherwise the dividers would stack.
            sideMenuRV.removeItemDecoration(sideMenuDivider);
        }
        sideMenuDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        sideMenuRV.addItemDecoration(sideMenuDivider);
        initDrawer();


        // The token arrives asynchronously and is written under MESSAGE_TOKEN only when it differs
        // from the saved one. A failed fetch is only logged and leaves the stored token unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("DebrunnerActivity", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        Context appContext = getApplicationContext();
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
                        String token = task.getResult();

                        String oldToken = sharedPreferences.getString("MESSAGE_TOKEN", "");
                        if (!oldToken.equals(token)) {
                            sharedPreferences.edit().putString("MESSAGE_TOKEN", token).apply();
                        }
                    }
                });
    }

    /***********************************************************************************************
     * Activity Lifecycle Methods
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button to open or close the drawer. It is created in
        // onStart, which the lifecycle runs before any menu click.
        if (actionBarDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // onPostCreate runs after onStart, so initDrawer has already created the toggle that is
        // synced here.
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        actionBarDrawerToggle.syncState();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so every resource this activity loads comes from the wrapped
        // context with the stored language.
        SharedPreferences defaultPrefs =
                PreferenceManager.getDefaultSharedPreferences(newBase.getApplicationContext());
        AppSettingsBackend appSettingsBackend =
                AppSettingsBackend.getInstance(defaultPrefs);
        String language = appSettingsBackend.getAppSettings().get().getLanguage();

        // Wrap the context with the configured language
        Context wrappedContext = DebrunnerContextWrapper.wrap(newBase, language);
        super.attachBaseContext(wrappedContext);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Set again on resume so that, after returning from another activity, the shared dialogs
        // attach to the visible one.
        currentActivity = this;

        // Called on every resume; performLogin itself limits the actual login to once per five
        // minutes.
        performLogin();
    }

    @Override
    protected void onDestroy() {
        // Unregistering removes the receiver for both actions registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    public void performLogin() {
        // The threshold is five minutes ago, in seconds. Example: now at 10000 s gives 9700. A
        // last login at 9800 skips; one at 9600, or no saved value (0), logs in again.
        long tmpCurrentTimeSec = (System.currentTimeMillis() / 1000) - 300;
        long tmpLastTimeSec = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("LAST_LOGIN", 0);

        // Only login every 5 minutes
        if (tmpLastTimeSec == 0 || tmpLastTimeSec < tmpCurrentTimeSec) {
            Utils.createInstance(getApplicationContext());
            DebrunnerRestClient.createInstance(getApplicationContext());

            AppSettings appSettings =
                    AppSettingsBackend.getInstance(
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext())).
                            getAppSettings().get();

            // Without stay-logged-in, or without settings, the stored login data is deleted.
            // LAST_LOGIN is not written in this branch, so the check runs again on every resume.
            if (appSettings != null && appSettings.isStayLoggedIn()) {
                final UserBackend userBackend = UserBackend.getInstance(getApplicationContext());
                final UserLoginData loginData = userBackend.loadUserLoginData();

                // With no stored login data, nothing happens and LAST_LOGIN stays unchanged, so
                // the next resume tries again.
                if (loginData != null) {
                    DebrunnerRestClient.getInstance().setAuthentication(loginData);

                    userBackend.getUserLoginData();

                    // Save last login time
                    long tmpSaveTime = System.currentTimeMillis() / 1000;
                    // The time is saved before the user data request finishes, so a failed request
                    // is not retried until five minutes have passed.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().
                            putLong("LAST_LOGIN", tmpSaveTime).apply();

                    // On success the data is saved before the broadcast goes out; errors are
                    // ignored.
                    userBackend.getUserData(new UserBackend.LoadUserDataCallback() {
                        @Override
                        public void onResult(UserData userData) {
                            userBackend.saveUserData(userData);

                            // Send broadcast to update menus
                            Intent intent = new Intent("indent_userdata_loaded");
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                        }

                        @Override
                        public void onError(int errorCode) {
                        }
                    });
                }
            }
            else {
                UserBackend.getInstance(getApplicationContext()).deleteLoginData();
            }
        }
    }

    /***********************************************************************************************
     * Drawer Methods
     */
    private void initDrawer() {
        // Enable back button to toggle drawer
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The drawer starts closed every time it is rebuilt in onStart.
        drawerLayout.closeDrawer(sideMenuRV);

        // Listens when drawer opens
        if (actionBarDrawerToggle != null) {
            // Removes the listener added by the previous onStart so drawer events are not handled
            // twice.
            drawerLayout.removeDrawerListener(actionBarDrawerToggle);
        }
        // Opening or sliding hides the soft keyboard. Opening and closing both rebuild the options
        // menu, and opening also calls the drawerDidOpen hook.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_opened, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerDidOpen();
                invalidateOptionsMenu();
                hideKeyboard();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                hideKeyboard();
                super.onDrawerSlide(drawerView, slideOffset);
            }

        };

        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // The drawer is still built but locked closed and the home button is hidden, so the toggle
        // cannot open it.
        if (!createDrawer) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Gets called when any drawer item was clicked.
     *
     * @param homeMenuEntry The item that was clicked.
     */
    protected void onMenuItemSelected(HomeMenuEntry homeMenuEntry) {
        Log.d(TAG, "Selected Item: " + homeMenuEntry.getId());

        // Every target starts with FLAG_ACTIVITY_CLEAR_TOP, which reuses an instance already in
        // the back stack and finishes the activities above it. Products and actions need the
        // product database; scan, basket and my articles need the login flag; jobs and the device
        // manager need a connection. A failed check shows a dialog instead of navigating.
        switch (homeMenuEntry.getId()) {
            case HomeMenuEntry.ID_HOME:
                Log.d(TAG, "Goto Home");
                // Skip if already on home
                if (!(this instanceof StartActivity)) {
                    Intent intent = new Intent(this, StartActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    // Just close drawer
                    drawerLayout.closeDrawer(sideMenuRV);
                }
                break;

            case HomeMenuEntry.ID_PRODUCTS:
                Log.d(TAG, "Goto Products");
                if (isProductDatabaseAvailable()) {
                    // Products open the navigation tree at the root parent ID from resources.
                    // Actions use the same activity with a different parent ID.
                    int productsParentId = getApplicationContext().getResources()
                            .getInteger(R.integer.db_nav_items_root_parent_id);
                    Intent intent = new Intent(this, NavigationActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                            putExtra("parentId", productsParentId);
                    startActivity(intent);
                }
                else {
                    showNoProductDatabaseDialog();
                }
                break;

            case HomeMenuEntry.ID_SCAN:
                Log.d(TAG, "Goto Scan");
                if (isUserLoggedIn()) {
                    // Skip if already on scan
                    if (!(this instanceof ScanActivity)) {
                        Intent intent = new Intent(this, ScanActivity.class).
                                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    else {
                        drawerLayout.closeDrawer(sideMenuRV);
                    }
                }
                else {
                    showNotLoggedInDialog();
                }
                break;

            case HomeMenuEntry.ID_BASKET:
                Log.d(TAG, "Goto Basket");
                if (isUserLoggedIn()) {
                    Intent intent = new Intent(this, BasketActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    showNotLoggedInDialog();
                }
                break;

            case HomeMenuEntry.ID_MY_ARTICLES:
                Log.d(TAG, "Goto My Articles");
                if (isUserLoggedIn()) {
                    Intent intent = new Intent(this, MyArticlesActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                else {
                    showNotLoggedInDialog();
                }
                break;

            case HomeMenuEntry.ID_ACTIONS:
                Log.d(TAG, "Goto Actions");
                if (isProductDatabaseAvailable()) {
                    int productsParentId = getApplicationContext().getResources()
                            .getInteger(R.integer.db_nav_items_actions_id);
                    Intent intent = new Intent(this, NavigationActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).
                            putExtra("parentId", productsParentId);
                    startActivity(intent);
                }
                else {
                    showNoProductDatabaseDialog();
                }
                break;

            case HomeMenuEntry.ID_SETTINGS:
                Log.d(TAG, "Goto Settings");
                //TODO: Implement Settings activity
                break;

            case HomeMenuEntry.ID_USER_DATA:
                Log.d(TAG, "Goto User Data");
                Intent intent2 = new Intent(this, UserDataActivity.class).
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;

            case HomeMenuEntry.ID_JOBS:
                Log.d(TAG, "Goto Jobs");
                // The jobs screen needs a network connection; offline, an information dialog is
                // shown instead.
                if (Utils.getInstance().isDeviceOnline()) {
                    Intent jobsIntent = new Intent(this, JobsActivity.class).
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(jobsIntent);
                }
                else {
                    showDeviceOfflineJobsDialog();
                }
                break;

            case HomeMenuEntry.ID_LOCATION:
                Log.d(TAG, "Goto Locations");
                Intent locationIntent = new Intent(this, LocationsActivity.class).
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(locationIntent);
                break;

            case HomeMenuEntry.ID_GERAET:
                Log.d(TAG, "Goto Trackmaster");
                if(Utils.getInstance().isDeviceOnline()) {

                    UserData userData = UserBackend.getInstance(
                            getApplicationContext()).loadUserData();

                    if (userData != null) {
                        // The device manager opens only when the saved user data has both useSrm
                        // and the Trackmaster right. Otherwise, or with no saved user data, an
                        // information dialog is shown.
                        if (userData.useSrm() && userData.getShowTrackmasterRight()) {
                            Intent gvIntent = new Intent(this,
                                    GeraeteVerwaltungActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(gvIntent);
                        }
                        else {
                            showGVDialog();
                        }
                    }
                    else {
                        showGVDialog();
                    }
                }
                else {
                    // Offline, the same no-internet dialog as for jobs is shown.
                    showDeviceOfflineJobsDialog();
                }
                break;


            default:
                // An ID without a case throws, so every entry the drawer model offers needs a
                // branch here.
                throw new RuntimeException("Unsupported Menu Item - ID: " + homeMenuEntry.getId());
        }
    }

    /**
     * The check uses only the currently configured language.
     */
    private boolean isProductDatabaseAvailable() {
        SharedPreferences defaultPreferences =
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        AppSettingsBackend appSettingsBackend =
                AppSettingsBackend.getInstance(defaultPreferences);
        String language = appSettingsBackend.getAppSettings().get().getLanguage();
        DatabaseSyncBackend syncBackend =
                DatabaseSyncBackend.getInstance(getApplicationContext());
        return syncBackend.databaseAvailable(language);
    }

    private void showMessageNotHaveBaskets() {
        AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
        // Any dialog result, not only a particular button, opens the basket.
        alertManager.showDialog(R.string.scan_no_baskets_dialog_title,
                R.string.scan_no_baskets_dialog_description,
                R.string.ok,
                new OnResultCallback<Integer>() {
                    @Override
                    public void onResult(Integer clicked) {
                        goToBasket();
                    }
                });
    }

    private void showNoProductDatabaseDialog() {
        AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
        alertManager.showDialog(R.string.dialog_db_not_downloaded_information_title,
                R.string.dialog_db_not_downloaded_information_message,
                R.string.ok);
    }

    public void showGVDialog() {
        // Nothing is shown while the activity is finishing.
        if (!isFinishing()) {
            AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
            alertManager.showDialog(R.string.menu_geraet,
                    R.string.dialog_gvansprechpartner,
                    R.string.ok);

        }
    }

    public boolean isUserLoggedIn() {
        SharedPreferences sharedPref =
                PreferenceManager.getDefaultSharedPreferences(this);
        // Reads an int flag; only the value 1 means logged in, and a missing key counts as 0.
        return sharedPref.getInt("loggedIN", 0) == 1;
    }

    private void showNotLoggedInDialog() {
        if (!isFinishing()) {
            AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
            alertManager.showDialog(R.string.dialog_not_logged_in_title,
                    R.string.dialog_not_logged_in_message,
                    R.string.ok);
        }
    }

    public void goToUserdata() {
        Intent intent = new Intent(this, UserDataActivity.class).
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void goToBasket() {
        Intent intent = new Intent(this, BasketActivity.class).
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void goToScan() {
        Intent intent = new Intent(this, ScanActivity.class).
                setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void showMessageMustLogin() {
        AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
        // Any dialog result opens the user data screen.
        alertManager.showDialog(R.string.dialog_db_not_downloaded_and_offline_title,
                R.string.dialog_not_logged_in_message,
                R.string.ok,
                new OnResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        goToUserdata();
                    }
                });
    }

    private void showDeviceOfflineJobsDialog() {
        if (!isFinishing()) {
            AlertManager alertManager = AlertManager.getInstance(getApplicationContext());
            alertManager.showDialog(R.string.dialog_no_internet_jobs_title, R.string.dialog_no_internet_jobs_message, R.string.ok);
        }
    }

    private void hideKeyboard() {
        // Uses the focused view's window token; with no focused view, nothing is hidden.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Called by the drawer toggle each time the drawer finishes opening; it does nothing by
     * default.
     */
    public void drawerDidOpen() {
        /* Can be overriden to refresh the menu items when the drawer opens */
    }

    /**
     * Registered in onCreate for both the message and push actions. Either one reloads user data
     * and rebroadcasts indent_userdata_loaded. Unlike performLogin, it does not save the loaded
     * data, and errors are ignored.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserBackend userBackend = UserBackend.getInstance(context);

            userBackend.getUserData(new UserBackend.LoadUserDataCallback() {
                @Override
                public void onResult(UserData data) {
                    Intent intent = new Intent("indent_userdata_loaded");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                }

                @Override
                public void onError(int responseStatus) {
                }
            });
        }
    };

    private void setOrientation() {
        // Exactly one allowed orientation locks the screen to it; both or neither leave all sensor
        // rotations on. Landscape uses the sensor variant, so both landscape directions work.
        boolean portraitPossible = getResources().getBoolean(R.bool.portrait_allowed);
        boolean landscapePossible = getResources().getBoolean(R.bool.landscape_allowed);
        if (portraitPossible && !landscapePossible) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else if (!portraitPossible && landscapePossible) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }
    }
}
