/*
 * Base fragment exposing the host activity's application context; use it only while attached.
 */
package ch.veldenor.debrunner.commons;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class DebrunnerFragment extends Fragment {

    public Context getApplicationContext() {
        return getActivity().getApplicationContext();
    }

}
