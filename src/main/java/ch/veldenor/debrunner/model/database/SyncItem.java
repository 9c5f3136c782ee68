/*
 * Base for stored items that carry a sync state column, observable for data binding.
 */
package ch.veldenor.debrunner.model.database;

import androidx.databinding.BaseObservable;

import com.j256.ormlite.field.DatabaseField;

public class SyncItem extends BaseObservable{

    public static final int SYNC_STATE_UNMODIFIED = 0;
    public static final int SYNC_STATE_CHANGED = 1;
    public static final int SYNC_STATE_DELETED = 2;

    /**
     * Stored by ORMLite; one of the three SYNC_STATE values, starting as unmodified.
     */
    @DatabaseField
    private int syncState = SYNC_STATE_UNMODIFIED;

    public int getSyncState() {
        return syncState;
    }

    public void setSyncState(int syncState) {
        this.syncState = syncState;
    }
}
