/*
 * Last level of the drill-down: shows the products of one SubGroups and opens ProductActivity for
 * a tapped product. Before binding, each product in the subgroup is replaced in place by the
 * result of a MyArticlesBackend lookup by article number, and products with a replacement old
 * article number above zero reload their history. The subgroup object is held only in a field set
 * by newInstance, while the container id goes through the arguments.
 */
package ch.veldenor.debrunner.views.myarticles;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.business.myarticles.MyArticlesBackend;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesProductListBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.myarticles.SubGroups;

public class MyArticlesProductListFragment extends Fragment {

    private static final String ARG_MODEL = "productsmodel";
    private SubGroups subGroup;
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private int layoutIdMainContent;

    public static MyArticlesProductListFragment newInstance(SubGroups subGroup, int layoutIdMainContent) {
        MyArticlesProductListFragment fragment = new MyArticlesProductListFragment();
        Bundle args = new Bundle();
        fragment.subGroup = subGroup;
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    public MyArticlesProductListFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            this.layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        // Runs on each view creation, so returning from the back stack repeats the backend lookup
        // for every product.
        if (subGroup != null && subGroup.getProducts() != null) {
            for (int i = 0; i < subGroup.getProducts().size(); i++) {
                // The current product is passed along with its article number; whatever the
                // backend returns takes its place in the list.
                MyArticleProduct myArticleProduct = MyArticlesBackend.getInstance(getActivity().getApplicationContext()).getProductInfoFromMasterProductByProductID(subGroup.getProducts().get(i).getArticleNumber(), subGroup.getProducts().get(i));

                // Only products whose replacement old article number is positive reload history; 0
                // or a negative value skips it.
                if (myArticleProduct.getReplacementOldArtNr() > 0 ) {
                        myArticleProduct.reloadProductHistory(getContext());
                }

                // Writing back by index keeps each product at its original position in the list.
                subGroup.getProducts().set(i, myArticleProduct);

            }
        }

        // Like the loop above, this call is skipped when subGroup is null (e.g. after the
        // system re-creates the fragment, since the model is not kept in the arguments).
        if (subGroup != null) {
        subGroup.setiOnMyArticlesProductClicked(new IOnMyArticlesProductClicked() {
            @Override
            public void onArticlesProductClicked(MyArticleProduct item) {

                // ProductActivity is started with an intent built from the tapped product's
                // my-article id.
                Intent intent = ProductActivity.getIntent(getActivity(), item.getMyArticleId());
                startActivity(intent);
            }
        });
        }
        FragmentMyArticlesProductListBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_articles_product_list,
                container, false);

        // Bound after the loop, so the layout sees the refreshed products and the click listener
        // set above.
        binding.setVmMyArticlesProducts(subGroup);

        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.searchmenubutton) {
            startActivity(new Intent(getContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
        // Every item is reported as handled.
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The search entry is visible exactly when the portrait_allowed resource is true.
        menu.findItem(R.id.searchmenubutton).setVisible(getResources().getBoolean(R.bool.portrait_allowed));
    }
}
