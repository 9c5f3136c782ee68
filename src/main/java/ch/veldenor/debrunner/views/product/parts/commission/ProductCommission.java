package ch.veldenor.debrunner.views.product.parts.commission;

import android.widget.ArrayAdapter;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.BR;

/**
 * Observable model for the commission row of a product: the commission text the user types, the
 * id it belongs to and the suggestions shown while typing. The text starts as null, which callers
 * read as "not set yet".
 */
public class ProductCommission extends BaseObservable {

    private String commission;
    private String commissionsID;
    private ArrayAdapter<String> comissionautocomplete;

    public ProductCommission()
    {
    }

    public String getCommission() {
        return commission;
    }

    /**
     * Also called by the two-way binding of the text field on every edit.
     */
    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionsID() {
        return commissionsID;
    }

    public void setCommissionsID(String commissionsID) {
        this.commissionsID = commissionsID;
    }

    @Bindable
    public ArrayAdapter<String> getComissionautocomplete() {
        return comissionautocomplete;
    }

    /**
     * A bound commission row picks up the new suggestions at once.
     */
    public void setComissionautocomplete(ArrayAdapter<String> comissionautocomplete) {
        this.comissionautocomplete = comissionautocomplete;
        notifyPropertyChanged(BR.comissionautocomplete);
    }
}
