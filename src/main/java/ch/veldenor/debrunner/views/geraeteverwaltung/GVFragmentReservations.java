package ch.veldenor.debrunner.views.geraeteverwaltung;

import android.content.Context;
import android.os.Bundle;

import ch.veldenor.debrunner.commons.DebrunnerFragment;

/**
 * This class overrides only onCreate, keeping the layout id and the application context.
 */
public class GVFragmentReservations extends DebrunnerFragment {

    // Fragment-Argument, welches die ID des Layouts zum Anzeigen Fragments übergeben wird
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    // Die ID des Layouts zum Anzeigen der Fragments
    private int layoutIdMainContent;

    private Context context;

    /**
     * Statische Erzeugungsmethode der Klasse.
     *
     * @param layoutIdMainContent ID des Layouts zum Anzeigen des Fragments.
     * @return Objekt nach dem Pattern "Fabrik Methode".
     */
    public static GVFragmentReservations newInstance(int layoutIdMainContent) {
        // Das Fragment erzeugen
        GVFragmentReservations fragment = new GVFragmentReservations();

        // Das Fragment benötigte Argumente übergeben
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prüfen, ob die benötigten Argumente vorhanden sind
        context = getApplicationContext();
        if (getArguments() != null) {
            // Die übergebenen Parameter aus dem Fragment lesen
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }
    }

}
