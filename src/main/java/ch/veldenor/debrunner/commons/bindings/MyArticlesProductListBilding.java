/*
 * Binds a list of MyArticleProduct items to a RecyclerView through MyArticlesProductRVAdapterList.
 * The linear layout manager and adapter are created on the first bind, and later binds only pass
 * new data. The product-click callback is read on that first bind only.
 */
package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.views.myarticles.IOnMyArticlesProductClicked;
import ch.veldenor.debrunner.views.myarticles.MyArticlesProductRVAdapterList;

public class MyArticlesProductListBilding {

    /**
     * The list attribute name is the same one the sub-group binding uses; the click attribute and
     * the element type differ between the two.
     */
    @BindingAdapter(value = {"ma:listMyArticlesSubGroups", "ma:myArticlesProductsClicked"})
    public static void bindMyArticlesSubGroups(RecyclerView listView, ObservableArrayList<MyArticleProduct> data,
                                               IOnMyArticlesProductClicked itemClickedCallback){

        MyArticlesProductRVAdapterList adapter = (MyArticlesProductRVAdapterList) listView.getAdapter();
        if (adapter == null){
            listView.setLayoutManager(new LinearLayoutManager(listView.getContext()));
            adapter = new MyArticlesProductRVAdapterList(itemClickedCallback);
            listView.setAdapter(adapter);
        }

        adapter.setData(data);
    }

}
