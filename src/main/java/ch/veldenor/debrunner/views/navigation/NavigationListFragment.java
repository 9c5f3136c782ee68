/*
 * Shows one level of a navigation or product list, chosen by the parent id and type stored in its
 * arguments. onCreate builds the view model and starts loading the list, so the model already
 * exists when onCreateView binds it into the layout. A tap goes from the view model's callback
 * through a forwarding listener to whatever callback the parent has set on this fragment. The
 * options menu holds only a search button, which opens the search screen.
 */
package ch.veldenor.debrunner.views.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentNavigationListBinding;
import ch.veldenor.debrunner.model.product.IBaseProduct;

public class NavigationListFragment extends DebrunnerFragment {

    private static final String ARG_PARAM_PARENTID = "parentId";
    private static final String ARG_PARAM_TYPE = "type";
    private NavigationListViewModel navigationListViewModel;
    private NavigationListAdapter.ItemClickedCallback itemClickedCallback;

    public static NavigationListFragment newInstance(int parentId, int type) {
        NavigationListFragment fragment = new NavigationListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_PARENTID, parentId);
        args.putInt(ARG_PARAM_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean landscape_allowed = getResources().getBoolean(R.bool.landscape_allowed);
        // The options menu, and with it the search button, appears only when the landscape_allowed
        // resource is false.
        setHasOptionsMenu(!landscape_allowed);

        // we set the view model here such that it is available in onCreateView
        navigationListViewModel= new NavigationListViewModel(getApplicationContext());
        // Immediately fill the list according to the arguments
        if(getArguments() != null) {
            // getInt returns 0 for a missing key, so a bundle without these keys passes type 0.
            // That matches none of the view model's type codes and leaves the list empty.
            int parentId = getArguments().getInt(ARG_PARAM_PARENTID);
            int type     = getArguments().getInt(ARG_PARAM_TYPE);
            navigationListViewModel.setParentId(parentId,type);
        }
        // The forwarder reads itemClickedCallback at tap time rather than capturing it here, so a
        // callback set after onCreate still receives taps. While none is set, taps are ignored.
        navigationListViewModel.setItemClickedCallback(new NavigationListAdapter.ItemClickedCallback() {
            @Override
            public void onClick(IBaseProduct item) {
                if(itemClickedCallback != null) {
                    itemClickedCallback.onClick(item);
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentNavigationListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_list, container, false);
        binding.setVm(navigationListViewModel);
        return binding.getRoot();
    }

    // the parent fragment has to set this callback
    public void setItemClickedCallback(NavigationListAdapter.ItemClickedCallback cb) {
        this.itemClickedCallback = cb;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu,inflater);

        // Only the support library's MenuBuilder offers setOptionalIconsVisible, which makes icons
        // of overflow items visible. Other menu types are inflated without it.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }

        getActivity().getMenuInflater().inflate(R.menu.searchbuttononly_option_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The menu is invalidated on every selection, and true is returned for any item, so every
        // selection is consumed here even when no case matches.
        ActivityCompat.invalidateOptionsMenu(getActivity());
        switch (item.getItemId())
        {
            case R.id.searchmenubutton:
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing SearchActivity in the task forward by
                // clearing the activities above it, instead of stacking a second copy.
                startActivity(new Intent(getApplicationContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
        }
        return true;
    }

}
