/*
 * Shows the NFC scanner fragment and passes it NDEF messages read from tags. onCreate gets the
 * default NFC adapter, and assignContentLayout builds GVFragmentNfcScan with the boolean from the
 * FROM extra and keeps a reference to it. onResume enables foreground dispatch so tag intents come
 * back to this activity through onNewIntent, and onPause disables it again. On a device without
 * NFC the adapter is null and both dispatch calls are skipped.
 */
package ch.veldenor.debrunner.activities.geraeteverwaltung;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerLayoutActivity;
import ch.veldenor.debrunner.commons.ExceptionHandler;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.views.geraeteverwaltung.GVFragmentNfcScan;

/**
 * This activity is called by TransferSmallCaptureActivity and shows the NFC scanner view.
 */
public class GVNfcScanActivity extends DebrunnerLayoutActivity {

    /**
     * Log tag.
     */
    public static final String TAG = GVNfcScanActivity.class.getSimpleName();

    /**
     * Attribute key.
     */
    public static final String FROM = "from";

    /**
     * NfcAdapter to read nfc tags.
     */
    private NfcAdapter mNfcAdapter;
    /**
     * Set in assignContentLayout and used by onNewIntent to hand over scanned messages.
     */
    private GVFragmentNfcScan gvNfcScanFgmt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(this));
        Utils.getInstance().changeStandardActionBar(getSupportActionBar(), this, R.string.menu_geraet);
        initNFC();
    }

    private void initNFC() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may only run while the activity is in front, so it is turned off
        // here and turned on again in onResume.
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only intents with the TAG_DISCOVERED action are read; other actions delivered through
        // the dispatch are ignored.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            Log.d(TAG, "onNewIntent: " + intent.getAction());
            if (rawMessages != null) {
                Log.d(TAG, "rawmessages length: " + rawMessages.length);
                NdefMessage msg = null;
                // Only the first NDEF message is used; an empty array leaves msg null, so nothing
                // reaches the fragment.
                if (rawMessages.length > 0) {
                    msg = (NdefMessage) rawMessages[0];
                }
                if (msg != null) {
                    gvNfcScanFgmt.onNfcDetected(msg);
                }
            }
        }
    }

    @Override
    protected void assignContentLayout(ViewGroup parent) {
        boolean from = false;
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            // getBoolean returns false for a missing key, so from stays false both without extras
            // and without this key.
            from = extra.getBoolean(FROM);
        }
        gvNfcScanFgmt = GVFragmentNfcScan.newInstance(R.id.main_activity_container_content,
                from);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_activity_container_content, gvNfcScanFgmt);
        ft.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter disc = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        // While this activity is in front, tags matching any of these filters are sent to the
        // pending intent below instead of to other apps.
        IntentFilter[] filters = new IntentFilter[]{new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED), disc, ndef};
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        if (mNfcAdapter != null)
            mNfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, null);
    }
}
