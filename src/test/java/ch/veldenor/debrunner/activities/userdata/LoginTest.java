/*
 * Tests login and logout against the stub server. The tests cover the basket tile's dialogs on the
 * start screen, error dialogs for empty fields and a wrong password, automatic login on restart
 * only with stay-logged-in, the multiuser pick that switches the token's owner, and switching the
 * app to French. type fills the first three text fields in order: customer number, user, password.
 * dialog finds a showing AlertDialog by its message text, and press clicks one of its buttons and
 * lets the app react. restart calls newProcess and then performLogin, as a new process would do on
 * start. Login state is read through TestSupport.loggedIn and the current token, which the stub
 * server maps to its owner.
 */
package ch.veldenor.debrunner.activities.userdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ch.veldenor.debrunner.DebrunnerApplication;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.TestSupport;
import ch.veldenor.debrunner.activities.basket.BasketActivity;
import ch.veldenor.debrunner.activities.navigation.NavigationActivity;
import ch.veldenor.debrunner.activities.start.StartActivity;
import ch.veldenor.debrunner.business.user.UserBackend;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private StubServer server;
    /**
     * The application is shared by all helpers; restart casts it to DebrunnerApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        TestSupport.newProcess();
    }

    @Test
    public void logInFromStartUnlocksBasket() throws Exception {
        // Started offline, the product database check passes without its download dialog, so the
        // login dialog follows at once (the download is another job).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network is saved so it can be restored before the login step needs the
        // server.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The start screen's checks on launch run before the tile is clicked.
        TestSupport.idleUntil(() -> true);
        TestSupport.clickText(start, app.getString(R.string.menu_basket));
        // While logged out, the basket tile starts nothing. The test then presses the
        // not-logged-in dialog's neutral button, which leads to the login dialog.
        assertNull(shadowOf(start).getNextStartedActivity());
        press(R.string.dialog_not_logged_in_message, AlertDialog.BUTTON_NEUTRAL);

        // The network is restored before the login dialog's positive button, because logging in
        // goes to the server.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        press(R.string.dialog_login_message, AlertDialog.BUTTON_POSITIVE);
        Intent next = shadowOf(start).getNextStartedActivity();
        // Confirming the login dialog opens the account screen, which is built by hand from its
        // intent.
        assertEquals(UserDataActivity.class.getName(), next.getComponent().getClassName());

        Activity userData = Robolectric.buildActivity(UserDataActivity.class, next).setup().get();
        type(userData, "10001", "max", "secret");
        userData.findViewById(R.id.regbutton).performClick();
        // The test waits because the login answer comes from the server. The user's name and
        // company show afterwards.
        assertTrue(TestSupport.idleUntil(TestSupport::loggedIn));
        assertTrue(TestSupport.shows(userData, "Max Muster"));
        assertTrue(TestSupport.shows(userData, "Muster Bau AG"));

        TestSupport.clickText(start, app.getString(R.string.menu_basket));
        // The same tile that started nothing before now starts the basket.
        assertEquals(BasketActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldOrWrongPasswordLeavesBasketLocked() throws Exception {
        Activity userData = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        userData.findViewById(R.id.regbutton).performClick();
        // The empty-field message is checked at once. The wrong-password message below is waited
        // for, since it needs a server answer.
        assertTrue(dialogShows(R.string.ud_login_error_empty_fields));

        type(userData, "10001", "max", "wrong");
        userData.findViewById(R.id.regbutton).performClick();
        assertTrue(TestSupport.idleUntil(() -> dialogShows(R.string.ud_login_error_wrong_data)));
        assertFalse(TestSupport.loggedIn());

        // While logged out the registration link opens the registration page in the app language.
        userData.findViewById(R.id.regtext).performClick();
        // The expected link is url_to_register formatted with the char 'd'. The started intent's
        // data string must equal it.
        assertEquals(app.getString(R.string.url_to_register, 'd'),
                shadowOf(userData).getNextStartedActivity().getDataString());

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        TestSupport.clickText(start, app.getString(R.string.menu_basket));
        // On a new start screen the basket stays locked and shows the not-logged-in message again.
        assertTrue(dialogShows(R.string.dialog_not_logged_in_message));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void restartLogsInAgainOnlyWithStayLoggedIn() throws Exception {
        TestSupport.logIn("10001", "max", "secret");
        String firstToken = token();

        restart();
        // A restart must produce a new token, so the test waits until it differs from the first
        // one. The server then attributes the new token to the same user.
        assertTrue(TestSupport.idleUntil(() -> !firstToken.equals(token())));
        assertEquals("10001/max", server.tokenOwner(token()));
        assertTrue(TestSupport.loggedIn());

        // Switching stay-logged-in off is kept when the screen is left; the next start logs out.
        ActivityController<UserDataActivity> screen = Robolectric.buildActivity(UserDataActivity.class).setup();
        CompoundButton stay = screen.get().findViewById(R.id.switch1);
        // Stay-logged-in is on after this login, which is why the first restart logged in again.
        assertTrue(stay.isChecked());
        stay.performClick();
        // Pausing and stopping the screen, without destroying it, is the point at which the
        // switched-off setting must already be kept.
        screen.pause().stop();
        restart();
        assertFalse(TestSupport.loggedIn());
        // Besides being logged out, no stored login data is left for a later start.
        assertNull(UserBackend.getInstance(app).loadUserLoginData());
    }

    @Test
    public void multiuserPickLogsInThroughSsoAndLogoutClearsIt() throws Exception {
        Activity userData = TestSupport.logIn("10002", "multi", "secret");
        assertEquals("10002/multi", server.tokenOwner(token()));
        // A multiuser login shows the account switch controls.
        assertEquals(View.VISIBLE, userData.findViewById(R.id.multiuserContainer).getVisibility());

        userData.findViewById(R.id.multiuserButton).performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        // The latest dialog is the list of accounts. Picking item 0 moves the token to max of
        // 10001 with multiuser ID 7.
        pick.getListView().performItemClick(null, 0, 0);
        assertTrue(TestSupport.idleUntil(() -> "10001/max".equals(server.tokenOwner(token()))));
        assertTrue(TestSupport.shows(userData, "Muster Bau AG"));
        assertEquals(7, server.tokenMultiuserId(token()));

        // While logged in, the same button logs out.
        userData.findViewById(R.id.regbutton).performClick();
        TestSupport.idleUntil(() -> true);
        assertFalse(TestSupport.loggedIn());
        assertNull(UserBackend.getInstance(app).loadUserLoginData());
        // Logging out clears the customer number field, the first text field.
        assertEquals("", TestSupport.editTexts(userData.getWindow().getDecorView()).get(0).getText().toString());

        // The next user of this device has no multiuser accounts, so no choice is offered.
        Activity next = TestSupport.logIn("10002", "anna", "secret");
        assertEquals("10002/anna", server.tokenOwner(token()));
        // anna has no multiuser accounts, so the container is GONE and not merely invisible.
        assertEquals(View.GONE, next.findViewById(R.id.multiuserContainer).getVisibility());
    }

    private String token() {
        // This is the current session's token. Tests compare it across restarts and ask the stub
        // server whose it is.
        return UserBackend.getInstance(app).getUserData().get().getToken();
    }

    /** A new process starting with the same preferences. */
    private void restart() throws Exception {
        TestSupport.newProcess();
        ((DebrunnerApplication) app).performLogin();
    }

    private static void type(Activity activity, String customerNumber, String user, String password) {
        // The fields are filled by position, so the account screen's field order must stay
        // customer number, user, password.
        List<EditText> fields = TestSupport.editTexts(activity.getWindow().getDecorView());
        fields.get(0).setText(customerNumber);
        fields.get(1).setText(user);
        fields.get(2).setText(password);
    }

    /** The showing dialog with this message, or null. */
    private AlertDialog dialog(int message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs shown earlier, so only those still showing
            // count. contentEquals compares characters, so styled message text matches the plain
            // string too.
            if (dialog instanceof AlertDialog && dialog.isShowing() && app.getString(message)
                    .contentEquals(((TextView) dialog.findViewById(android.R.id.message)).getText())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private boolean dialogShows(int message) {
        return dialog(message) != null;
    }

    private void press(int message, int button) throws Exception {
        dialog(message).getButton(button).performClick();
        // The app gets a turn to react before the test continues.
        TestSupport.idleUntil(() -> true);
    }

    @Test
    public void choosingFrenchShowsFrenchScreensAndTheFrenchCatalogue() throws Exception {
        TestSupport.downloadProductDatabase();
        ActivityController<UserDataActivity> account = TestSupport.open(UserDataActivity.class, TestSupport.tapHomeTile("Kontodaten"));
        // Clicking the current language's name opens the language list.
        TestSupport.clickText(account.get(), "Deutsch");
        // The language list: Deutsch, Français, Italiano.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        TestSupport.idleUntil(() -> true);
        // The account screen now shows its heading in French.
        assertTrue(TestSupport.shows(account.get(), "Données de connexion"));

        // Back on the start screen: French tiles, and the French catalogue is offered for download.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A new start screen offers the French product data for download. The test accepts with OK
        // and waits for the completion dialog.
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Télécharger les données produits")));
        TestSupport.clickText(TestSupport.dialogWith("Télécharger les données produits").getWindow().getDecorView(), "OK");
        assertTrue(TestSupport.idleUntil(() -> TestSupport.dialogShows("Téléchargement terminé")));
        // The Produkte tile now reads "Produits", and the browser lists group names from the
        // French catalogue.
        TestSupport.clickText(start, "Produits");
        Intent next = shadowOf(start).getNextStartedActivity();
        NavigationActivity navigation = TestSupport.open(NavigationActivity.class, next).get();
        View list = navigation.findViewById(R.id.main_activity_container_content);
        assertTrue(TestSupport.idleUntil(() -> TestSupport.findText(list, "Technique de fixation") != null));
    }
}
