/*
 * Holds the item list for the navigation screen and refills it from one of three sources chosen by
 * a type code: navigation entries or products from the database for a parent id, or products from
 * the main slider backend. Nothing loads until setParentId is called. The list object is never
 * replaced, only cleared and refilled, so views bound to it keep observing the same instance. The
 * item-tap callback is kept in an observable field that getCallback exposes.
 */
package ch.veldenor.debrunner.views.navigation;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.business.MainSlider.MainSliderBackend;
import ch.veldenor.debrunner.business.database.DatabaseAccessBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.model.navigation.NavigationItem;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.IBaseProduct;

import java.util.List;

public class NavigationListViewModel extends BaseObservable {

    /**
     * Type codes passed to setParentId. With any other value, updateList does nothing and the
     * current list stays as it is.
     */
    public static final int TYPE_NAVIGATION = 1;
    public static final int TYPE_PRODUCTS = 2;
    public static final int TYPE_CUSTOMPRODUCTS = 3;

    private Context context;
    private ObservableArrayList<IBaseProduct> navigationItems = new ObservableArrayList<>();
    private DatabaseAccessBackend databaseAccessBackend;
    private int               parentId;
    private int               type;
    /**
     * setItemClickedCallback writes into this field object, while setCallback swaps in a different
     * field object.
     */
    private ObservableField<NavigationListAdapter.ItemClickedCallback> callback;

    public NavigationListViewModel(Context context) {
        this.databaseAccessBackend = DatabaseAccessBackend.getInstance(context);
        this.callback = new ObservableField<>();
        this.context = context;
    }

    public void setItemClickedCallback(NavigationListAdapter.ItemClickedCallback cb) {
        this.callback.set(cb);
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId, int type) {
        this.parentId = parentId;
        this.type = type;
        // Reloads at once on every call, even when the id and type are unchanged.
        updateList();
    }

    public ObservableField<NavigationListAdapter.ItemClickedCallback> getCallback() {
        return callback;
    }

    public void setCallback(ObservableField<NavigationListAdapter.ItemClickedCallback> callback) {
        this.callback = callback;
    }

    public ObservableArrayList<IBaseProduct> getNavigationItems() {
        return navigationItems;
    }

    private void updateList() {
        if(this.type == TYPE_NAVIGATION) {
            System.out.println("Get NavigationItems from DB");
            // The list is cleared only when the result callback runs, so the old items remain
            // until then. A null result leaves the list empty.
            databaseAccessBackend.getNavigationItemsForParentIdWithoutSpecialItems(parentId, new QueryTask.Callback<List<NavigationItem>>() {
                @Override
                public void onResult(List<NavigationItem> data) {
                    NavigationListViewModel.this.navigationItems.clear();
                    if(data != null) {
                        NavigationListViewModel.this.navigationItems.addAll(data);
                    }
                }
            });
        } else if(this.type == TYPE_PRODUCTS) {
            System.out.println("Get Products from DB");
            // Same pattern as the navigation branch, but the list is filled with master products
            // for the parent id.
            databaseAccessBackend.getProductItemsForParentId(parentId, new QueryTask.Callback<List<DbMasterProduct>>() {
                @Override
                public void onResult(List<DbMasterProduct> data) {
                    NavigationListViewModel.this.navigationItems.clear();
                    if(data != null) {
                        NavigationListViewModel.this.navigationItems.addAll(data);
                    }
                }
            });
        } else if (this.type == TYPE_CUSTOMPRODUCTS) {
            System.out.println("Get Products from SliderBackend");
            // Filled directly from the slider backend's return value, without the query callback
            // the two database branches use.
            navigationItems.clear();
            navigationItems.addAll(MainSliderBackend.getInstance(this.context).getProducts());
        }
    }
}
