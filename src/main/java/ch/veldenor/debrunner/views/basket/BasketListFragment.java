/*
 * Shows the list of baskets, opens a basket's detail view in the container given at creation, and
 * drives an edit mode through the options menu. The fragment builds one BasketListViewModel in
 * onCreate and binds it to each inflated layout. Each onResume refreshes the baskets behind a
 * loading dialog and installs the click and change callbacks on the view model, and onDestroy
 * removes them again. Every view model change invalidates the options menu, so
 * onPrepareOptionsMenu re-reads the editing flag and basket count to choose which of the search,
 * edit and done items show.
 */
package ch.veldenor.debrunner.views.basket;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.business.user.UserBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.OnChangedCallback;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentBasketListBinding;
import ch.veldenor.debrunner.model.basket.Basket;
import ch.veldenor.debrunner.views.basket.basketdetail.BasketdetailFragment;
import ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketListClicked;

public class BasketListFragment extends DebrunnerFragment {

    /**
     * Container view id that basket detail fragments replace.
     */
    private int layoutIdMainContent;
    private BasketListViewModel basketListViewModel;

    /**
     * Bundle key under which newInstance stores the container id and onCreateView reads it back.
     */
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";

    /**
     * Keeps the container id in the arguments bundle rather than only a field, so it is still
     * there when the system recreates the fragment from its saved arguments.
     */
    public static BasketListFragment newInstance(int layoutIdMainContent) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        BasketListFragment fragment = new BasketListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so a recreated view binds to
        // the same view model and the same basket list.
        basketListViewModel = new BasketListViewModel(getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true);

        // Falls back to -1 when the key is absent; with no arguments bundle at all the field keeps
        // its default 0.
        if (getArguments() != null) {
            layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        FragmentBasketListBinding basketListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_basket_list,
                container, false);

        // Lets the layout's binding expressions read the view model's baskets and editing state.
        basketListBinding.setVmBasketList(basketListViewModel);

        Button btn_newBasket = basketListBinding.getRoot().findViewById(R.id.btn_newBasket);
        btn_newBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null because no existing basket is chosen when the new-basket button is
                // pressed.
                attachFragmentBasketDetail(null);
            }
        });

        return basketListBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hidden in the update callback below whatever its success flag is, so the dialog stays up
        // only until the backend answers.
        DebrunnerActivity.showLoadingDialog();

        basketListViewModel.updateShoppingCart(new ISuccessCallback() {
            @Override
            public void onSuccess(boolean success) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });
        // Set on every resume and cleared in onDestroy, so the view model only calls back into a
        // live fragment.
        basketListViewModel.setiOnBasketListClicked(new IOnBasketListClicked() {
            @Override
            public void onBasketClicked(Basket basket) {
                // Row taps do nothing in edit mode; otherwise the chosen id is stored in
                // UserBackend before the detail fragment opens.
                if (!basketListViewModel.isEditing()) {
                    UserBackend.getInstance(getApplicationContext()).setSelectedBasketId(basket.getId());
                    attachFragmentBasketDetail(basket);
                }
            }

            @Override
            public void onBasketDeleteClicked(Basket basket) {
                basketListViewModel.deleteBasket(basket);
            }
        });
        // Any notifyChange on the view model, from a reload or an edit toggle, rebuilds the
        // options menu through this callback.
        basketListViewModel.setViewModelChangedCallback(new OnChangedCallback() {
            @Override
            public void onChange() {
                // Skips the menu invalidation once the activity is finishing.
                if (!getActivity().isFinishing()) {
                    ActivityCompat.invalidateOptionsMenu(getActivity());
                }
            }
        });
    }

    /**
     * Replaces whatever fills the container with the detail fragment and records the transaction
     * on the back stack under basketmain, so Back returns to this list.
     */
    private void attachFragmentBasketDetail(Basket basket) {
        BasketdetailFragment basketdetailFragment = BasketdetailFragment.newInstance(basket);
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(layoutIdMainContent, basketdetailFragment);
        fragmentTransaction.addToBackStack("basketmain").commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both callbacks capture this fragment, so they are dropped to stop the view model from
        // calling into it after destruction.
        basketListViewModel.setiOnBasketListClicked(null);
        basketListViewModel.setViewModelChangedCallback(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Asks the support menu implementation to show icons on overflow items, which it hides by
        // default.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        getActivity().getMenuInflater().inflate(R.menu.basket_main_option_menu, menu);

        MenuItem menuEdit = menu.findItem(R.id.edit);
        // The edit icon is scaled to 100 by 100 through Utils before it is set.
        menuEdit.setIcon(Utils.getInstance().resizeImage(R.drawable.weather_edit_white, 100, 100));
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        // Edit mode shows only the done item. Otherwise done is hidden, edit shows only with at
        // least one basket (an empty list hides it), and search follows the portrait_allowed
        // boolean resource.
        if (basketListViewModel.isEditing()) {
            menu.findItem(R.id.searchmenubutton).setVisible(false);
            menu.findItem(R.id.edit).setVisible(false);
            menu.findItem(R.id.donebutton).setVisible(true);
        } else {
            if (basketListViewModel.getBaskets().size() > 0) {
                menu.findItem(R.id.edit).setVisible(true);
            } else {
                menu.findItem(R.id.edit).setVisible(false);
            }
            menu.findItem(R.id.donebutton).setVisible(false);
            if (getResources().getBoolean(R.bool.portrait_allowed)) {
                menu.findItem(R.id.searchmenubutton).setVisible(true);
            } else {
                menu.findItem(R.id.searchmenubutton).setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Edit and done only flip the view model flag; its notifyChange then triggers the menu
        // invalidation that swaps the visible items.
        switch (id) {
            case R.id.searchmenubutton:
                // Launch SearchActivity
                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                // If a SearchActivity already sits in the task, activities above it are closed and
                // it is brought forward instead of a second one being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.edit:
                basketListViewModel.setEditing(true);
                return true;

            case R.id.donebutton:
                basketListViewModel.setEditing(false);
                return true;

            default:
                break;
        }
        // If we got here, the user's action was not recognized.
        return super.onOptionsItemSelected(item);
    }
}
