/*
 * Holds one lazily created shared instance that keeps the given context and the database access
 * backend, and offers nothing beyond construction.
 */
package ch.veldenor.debrunner.business.scan;

import android.content.Context;

import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;

public class ScanBackend {

    private static ScanBackend ourInstance;

    private Context contextLocal;

    private DatabaseAccessBackend databaseAccessBackend;

    /**
     * Only the first caller's context is used; once the instance exists, contexts passed later are
     * ignored.
     */
    public static ScanBackend getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new ScanBackend(context);
        }
        return ourInstance;
    }

    public ScanBackend(Context context){

        databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
        contextLocal = context;
    }



}
