/*
 * Lists the trackers that are not yet linked to an asset and filters them by a search text. The
 * constructor takes the backend's tracker list once and copies each unlinked tracker into both the
 * shown list and a cache, limited to the user's department when the user data asks for it.
 * setSearchText rebuilds the shown list from the cache, and getSearchText restores the whole cache
 * once the text has been cleared.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

public class GVTrackersViewModel extends BaseObservable {

    protected IOnGVTrackerItemClicked itemClickListener;
    private Context context;
    private ObservableArrayList<Tracker> allTrackers;
    private ObservableArrayList<Tracker> allUnlinkedTrackers;
    /**
     * Unfiltered copy of the unlinked trackers; each search starts from it, so both narrowing and
     * widening the text work.
     */
    private ObservableArrayList<Tracker> allUnlinkedTrackersCache;

    private int userDepartmentID;
    private boolean useDepartment;
    private String searchText;
    /**
     * Set by every setSearchText call and cleared when getSearchText restores the list for an
     * empty text.
     */
    private boolean searched;

    public GVTrackersViewModel(IOnGVTrackerItemClicked itemClickListener, Context context) {
        this.itemClickListener = itemClickListener;
        this.allUnlinkedTrackers = new ObservableArrayList<>();
        this.allUnlinkedTrackersCache = new ObservableArrayList<>();
        this.context = context;

        this.allTrackers = GeraeteverwaltungBackend.getInstance(context).getAllTrackers();

        // The department settings are read once, at construction.
        userDepartmentID = UserBackend.getInstance(context).getUserData().get().getDepartmentID();
        useDepartment = UserBackend.getInstance(context).getUserData().get().useDepartment();

        Tracker t;
        for (int i = 0; i < allTrackers.size(); i++) {
            t = allTrackers.get(i);
            if (t.getAssetID() == 0){//Tracker is unlinked
                // A tracker passes if it belongs to the user's department or if department
                // filtering is off. For example, department 4 with useDepartment true keeps only
                // trackers with departmentID 4.
                if(t.departmentID == userDepartmentID || !useDepartment){
                    allUnlinkedTrackers.add(t);
                    allUnlinkedTrackersCache.add(t);
                }
            }

        }
    }

    @Bindable
    public ObservableArrayList<Tracker> getUnlinkedTrackers() {
        return allUnlinkedTrackers;
    }

    @Bindable
    public IOnGVTrackerItemClicked getItemClickListener() {
        return this.itemClickListener;
    }

    public void setItemClickListener(IOnGVTrackerItemClicked itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * When the bound text reads back empty after a search, the cache is copied back and bindings
     * are notified. Resetting searched makes this happen only once per cleared search.
     */
    @Bindable
    public String getSearchText() {
        if(searchText != null){
            if(searchText.equals("") && searched){//Search entry was deleted
                searched = false;
                allUnlinkedTrackers.clear();
                allUnlinkedTrackers.addAll(allUnlinkedTrackersCache);
                this.notifyChange();
            }

        }
        return searchText;
    }

    /**
     * Matching is a case-insensitive substring test on model, asset name and brand; for example
     * "tag" matches a model "Mini Tag". An empty text shows the whole cache.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        searched = true;

        allUnlinkedTrackers.clear();
        if(!searchText.equals("")){
            for (Tracker t : allUnlinkedTrackersCache) {
                if(t != null){
                    if(t.getModel().toLowerCase().contains(searchText.toLowerCase()) || t.getAssetName().toLowerCase().contains(searchText.toLowerCase())|| t.getBrand().toLowerCase().contains(searchText.toLowerCase())){
                        allUnlinkedTrackers.add(t);
                    }
                }

            }
        } else {
            allUnlinkedTrackers.addAll(allUnlinkedTrackersCache);
        }
        this.notifyChange();
    }

}
