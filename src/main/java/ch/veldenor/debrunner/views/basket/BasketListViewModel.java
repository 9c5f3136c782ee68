/*
 * Holds the basket list and edit flag behind the basket list screen and refreshes them from the
 * backends. Each change goes through notifyChange, which also forwards to one optional callback
 * the fragment uses to rebuild its menu. Updating the cart or deleting a basket calls
 * BasketBackend first and then reloads every basket from DatabaseAccessBackend into the same
 * observable list, so bound views keep one list instance.
 */
package ch.veldenor.debrunner.views.basket;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketListClicked;

import java.util.List;

public class BasketListViewModel extends BaseObservable {

    /**
     * Used to reach the backend singletons.
     */
    private Context context;

    @Override
    public void notifyChange() {
        super.notifyChange();
        if (viewModelChangedCallback != null) {
            viewModelChangedCallback.onChange();
        }
    }

    /**
     * The same instance is cleared and refilled on each reload and never replaced, so the
     * reference returned by getBaskets stays current.
     */
    private ObservableArrayList<Basket> baskets = new ObservableArrayList<>();
    private boolean isEditing;
    private IOnBasketListClicked iOnBasketListClicked;
    private OnChangedCallback viewModelChangedCallback;

    public ObservableArrayList<Basket> getBaskets() {
        return baskets;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public void setEditing(boolean editing) {
        isEditing = editing;
        // Notifies all properties, not one, so every binding and the menu callback refresh.
        notifyChange();
    }

    @Bindable
    public IOnBasketListClicked getiOnBasketListClicked() {
        return iOnBasketListClicked;
    }

    public void setiOnBasketListClicked(IOnBasketListClicked iOnBasketListClicked) {
        this.iOnBasketListClicked = iOnBasketListClicked;
    }

    public void setViewModelChangedCallback(OnChangedCallback viewModelChangedCallback) {
        this.viewModelChangedCallback = viewModelChangedCallback;
    }

    private boolean hasOnlyOneBasket() {
        return baskets.size() == 1;
    }

    public BasketListViewModel(Context context) {
        this.context = context;
    }

    public void updateShoppingCart(final ISuccessCallback callback) {
        // The backend result is only forwarded; the reload below runs whatever its success value.
        BasketBackend.getInstance(context).updateShoppingCart(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                reloadBaskets();
                // Passes on what the backend reported. It may run before the reload query has
                // delivered its result.
                callback.onSuccess(success);
            }
        });
    }

    public void deleteBasket(Basket basket) {

        // Counted before the backend call, while the basket being deleted is still in the list;
        // with exactly one basket, edit mode ends when the callback runs, whatever its success
        // value.
        final boolean hasOnlyOneBasket = hasOnlyOneBasket();

        BasketBackend.getInstance(context).deleteBasket(basket, new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                if (hasOnlyOneBasket) {
                    setEditing(false);
                }
                // Reloads even when success is false, so the list reflects the database either
                // way.
                reloadBaskets();
            }
        });
    }

    private void reloadBaskets() {
        // The result arrives through a callback; a null list leaves the baskets empty, and
        // notifyChange fires in both cases.
        DatabaseAccessBackend.getInstance(context).getAllBaskets(new QueryTask.Callback<List<Basket>>() {
            @Override
            public void onResult(List<Basket> baskets) {
                BasketListViewModel.this.baskets.clear();
                if (baskets != null) {
                    BasketListViewModel.this.baskets.addAll(baskets);
                }
                notifyChange();
            }
        });
    }
}
