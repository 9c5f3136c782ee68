/*
 * Shows an NFC scan screen and turns a detected NDEF message into a scanned number. The hosting
 * code calls onNfcDetected, which reads the number from the first record's payload and colours the
 * status area green when parsing succeeds. The result then goes one of two ways, chosen by the
 * flag read from the arguments in onCreateView. From the transfer view, the number is passed to a
 * new transfer fragment in the main layout container; otherwise it is returned to the calling
 * activity, which then finishes. The same flag decides whether the camera button is shown and what
 * the back button does.
 */
package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.geraeteverwaltung.GeraeteVerwaltungActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentGvfragmentNfcScanBinding;

public class GVFragmentNfcScan extends DebrunnerFragment {
    public static final String TAG = "GVFragmentNfcScan";


    // Fragment-Argument, welches die ID des Layouts zum Anzeigen Fragments übergeben wird
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private static final String FROM = "from"; //false wenn der Scan vom Hauptmenu aus geöffnet wird, true wenn es von der Trasfer-Deatil-Ansicht aus geöffnet wird

    private FragmentGvfragmentNfcScanBinding binding;

    // Die ID des Layouts zum Anzeigen der Fragments
    private int layoutIdMainContent;
    /**
     * Read in onCreateView and stays false when no arguments are set, so the fragment then behaves
     * as if opened from the main menu.
     */
    private boolean fromTransfer = false;

    /**
     * Statische Erzeugungsmethode der Klasse.
     *
     * @param layoutIdMainContent ID des Layouts zum Anzeigen des Fragments.
     * @return Objekt nach dem Pattern "Fabrik Methode".
     */
    public static GVFragmentNfcScan newInstance(int layoutIdMainContent, boolean from) {
        GVFragmentNfcScan fragment = new GVFragmentNfcScan();

        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        args.putBoolean(FROM, from);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getApplicationContext();

        if (getArguments() != null) {

            // Defaults to -1 when the key is absent; openDetailFragment uses this value as the
            // container ID.
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
            fromTransfer = getArguments().getBoolean(FROM, false);
        }

        // Das Layout inflaten und initialisieren
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gvfragment_nfc_scan, container, false);
        Button btnCam = binding.getRoot().findViewById(R.id.barcodebutton);
        // The camera button is only visible in the transfer case, and tapping it finishes the
        // hosting activity instead of opening a scanner here.
        if(!fromTransfer){
            btnCam.setVisibility(View.GONE);
        }

        btnCam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        Button btnBack = binding.getRoot().findViewById(R.id.back_button);
        // OnClickListener für den Back-Button
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the main menu the activity simply closes. From the transfer view, the
                // management activity is started with FLAG_ACTIVITY_SINGLE_TOP, so an instance
                // already on top receives the intent instead of a new one being created.
                if(!fromTransfer){
                    getActivity().finish();
                }else{
                    Intent startAcitvity = new Intent(getActivity(), GeraeteVerwaltungActivity.class);
                    startActivity(startAcitvity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
        return binding.getRoot();
    }

    public void onNfcDetected(NdefMessage msgs) {
        readFromNFC(msgs);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void goToScan(View view) {
        getFragmentManager().popBackStack();
    }

    private void readFromNFC(NdefMessage ndefMessage) {
        String scannedNumber = "";
        if (ndefMessage != null) {
            try {
                // Only the first record is read. If there is no record, this throws, the outer
                // catch swallows the exception, and the result is reported as "0".
                String nfcmsgText = new String(ndefMessage.getRecords()[0].getPayload());
                try {
                    nfcmsgText = nfcmsgText.trim();

                    // Splitting on double quotes puts the text between the third and fourth quote
                    // at index 3; for example, a"b"c"d"e splits into a, b, c, d, e and yields d.
                    String[] splittedNfcmsgTxt = nfcmsgText.split("\"");
                    if (splittedNfcmsgTxt.length > 3) {
                        Log.d(TAG, "readFromNFC: "+splittedNfcmsgTxt[3]);
                        scannedNumber = splittedNfcmsgTxt[3];
                    } else {
                        scannedNumber = "";
                    }

                    if (scannedNumber.equals("")) {
                        // Second attempt when no quoted value was found: trimmed text starting
                        // with "en" loses those two characters, so "en4711" yields "4711". Text
                        // shorter than two characters makes substring throw, and that case is
                        // handled by the fallback in the catch below.
                        String prefix = nfcmsgText.substring(0, 2);
                        if (prefix.equals("en")) {
                            nfcmsgText = nfcmsgText.substring(2);
                            Log.d(TAG, "readFromNFC: "+nfcmsgText);
                            scannedNumber = nfcmsgText;
                        }
                    }
                    LinearLayout nfcSuccessFail = binding.getRoot().findViewById(R.id.testid);
                    nfcSuccessFail.setBackgroundColor(getResources().getColor(R.color.switchergreen));
                } catch (Exception e) {
                    // Fallback: den gesamten Text ohne Steuerzeichen verwenden
                    scannedNumber = nfcmsgText.replaceAll("[\00-\037]", "").trim();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Intent intent = new Intent();
        // An empty number, from a null message or failed parsing, is reported as the URI "0" with
        // the same RESULT_FIRST_USER code that a real number uses.
        if (!scannedNumber.equals("")) {
            if(fromTransfer){
                openDetailFragment(scannedNumber);
            }else{
                intent.setData(Uri.parse(scannedNumber));
                getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
                getActivity().finish();
            }
        } else {
            intent.setData(Uri.parse("0"));
            getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
            getActivity().finish();
        }
    }

    /**
     * Replaces the content of the main layout container with a transfer fragment and keeps this
     * scan on the back stack under "gvTransfer". The setters run before the commit, and
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state.
     */
    private void openDetailFragment(String number){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        GVFragmentTransfer detail = GVFragmentTransfer.newInstance(layoutIdMainContent);

        transaction.replace(layoutIdMainContent, detail);
        detail.setScannedNumber(number);
        detail.setfromCamera(false);
        transaction.addToBackStack("gvTransfer").commitAllowingStateLoss();
    }
}
