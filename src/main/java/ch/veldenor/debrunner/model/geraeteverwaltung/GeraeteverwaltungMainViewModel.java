/*
 * Loads the ordered menu entries from the backend once, when the model is built, and exposes them,
 * together with a click listener, as bindable properties for data binding.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.geraeteverwaltung.GeraeteverwaltungBackend;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVItemClicked;

public class GeraeteverwaltungMainViewModel extends BaseObservable {

    private ObservableArrayList<GerateVerwaltungEntry> menuEntryList;

    /**
     * Public and without a setter, so callers assign it directly; getMenuItemClickListener only
     * returns whatever was assigned, or null if nothing was.
     */
    public IOnGVItemClicked menuItemClickListener;

    public GeraeteverwaltungMainViewModel(Context context) {
        // The backend instance is obtained with the given context, and the list is read only here,
        // never reloaded later.
        menuEntryList = GeraeteverwaltungBackend.getInstance(context).getOrderedMenuItems();
    }

    @Bindable
    public ObservableArrayList<GerateVerwaltungEntry> getMenuEntryList() {
        return menuEntryList;
    }

    /**
     * Calls notifyChange, so a bound view picks up the new list.
     */
    public void setMenuEntryList(ObservableArrayList<GerateVerwaltungEntry> menuEntryList) {
        this.menuEntryList = menuEntryList;
        notifyChange();
    }

    @Bindable
    public IOnGVItemClicked getMenuItemClickListener() {
        return this.menuItemClickListener;
    }
}
