/*
 * Shows the page named by the url_jobs string resource inside a WebView and maps the back key to
 * its history. With a plain WebViewClient set, followed links load in the same WebView. Back goes
 * one page back while there is history, and otherwise finishes the hosting activity.
 */
package ch.veldenor.debrunner.views.jobs;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;

/**
 * Fragment class for jobs view
 */
public class JobsFragment extends DebrunnerFragment {

    private final static String TAG = "JobsFragment";

    private WebView wb;
    private Context context;

    public static JobsFragment newInstance() {
        return new JobsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The application context is used only to read the URL string resource.
        context = getActivity().getApplicationContext();
        View myFragmentView = inflater.inflate(R.layout.fragment_jobs, container, false);
        wb = myFragmentView.findViewById(R.id.webview);
        wb.loadUrl(context.getString(R.string.url_jobs));
        wb.setWebViewClient(new WebViewClient());
        wb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every event that is not ACTION_DOWN is consumed, so a back press acts once, and
                // its ACTION_UP never reaches the WebView.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // canGoBack decides between the page history and leaving the screen; both paths
                // return true so the system back action does not also run.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //Prüfen ob zurück möglich ist
                    if (wb.canGoBack()) {
                        //Zurück
                        wb.goBack();
                    } else {
                        //Activity beenden
                        getActivity().finish();
                    }
                    return true;
                }
                // Keys other than back, on ACTION_DOWN, return false so the WebView handles them
                // as usual.
                return false;
            }
        });
        return myFragmentView;
    }
}
