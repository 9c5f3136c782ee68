/*
 * Builds the shared screen frame that subclasses fill in. onCreate inflates
 * activity_base_debrunner through data binding, then probes three containers to choose between a
 * tablet mode (no drawer, embedded search) and a phone mode with a drawer. Wherever a side menu
 * container exists, it inflates the menu bound to drawerViewModel and, when online, adds a
 * MainSliderFragment. Subclasses must supply assignContentLayout, which runs last with the main
 * content container. The drawer view model reaches the binding through assignDrawerViewModel.
 */
package ch.veldenor.debrunner.commons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ActivityBaseDebrunnerBinding;
import ch.veldenor.debrunner.databinding.ViewTabletSideMenuBinding;
import ch.veldenor.debrunner.views.homemenu.HomeMenuViewModel;
import ch.veldenor.debrunner.views.homemenu.MainSliderFragment;
import ch.veldenor.debrunner.views.search.SearchFragment;

public abstract class DebrunnerLayoutActivity extends DebrunnerActivity {

    public static final int LAYOUT_ID_MAIN_CONTENT = R.id.main_activity_container_content;
    /**
     * Values for deviceType, which onCreate picks from the containers found in the inflated
     * layout.
     */
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_TABLET = 2;

    protected ActivityBaseDebrunnerBinding mainActivityBinding;

    protected int deviceType;

    protected static final int LAYOUT_ID_SIDE_MENU = R.id.main_activity_container_sidemenu;
    protected static final int LAYOUT_ID_SEARCH = R.id.main_activity_container_search;

    /* LIFECYCLE */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // assignDrawerViewModel writes into this binding, so it only works once this assignment
        // has run.
        mainActivityBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_base_debrunner);

        View viewSideMenu = findViewById(LAYOUT_ID_SIDE_MENU);
        View viewSearch = findViewById(LAYOUT_ID_SEARCH);
        View viewContent = findViewById(LAYOUT_ID_MAIN_CONTENT);


        // A search container that is a LinearLayout selects tablet mode and turns the drawer off.
        // Any other result, including null when the id is absent, selects phone mode with a
        // drawer.
        if(viewSearch instanceof LinearLayout){
            deviceType = DEVICE_TYPE_TABLET;
            createDrawer = false;
            LinearLayout viewSearchLinLayout = (LinearLayout) viewSearch;
            assignSearchLayout(viewSearchLinLayout);
        }
        else {
            createDrawer = true;
            deviceType = DEVICE_TYPE_PHONE;
        }

        // The side menu and the slider are added only when this container is a LinearLayout;
        // otherwise both are skipped without error.
        if(viewSideMenu instanceof LinearLayout){
            LinearLayout viewSideMenuLinLayout = (LinearLayout) viewSideMenu;
            assignSideMenuLayout(viewSideMenuLinLayout);
            assignMainSliderLayout(viewSideMenuLinLayout);
        }

        // Unlike the two optional containers, the content container is required: a null or
        // non-ViewGroup view ends onCreate with a RuntimeException.
        if(viewContent instanceof ViewGroup){
            ViewGroup viewContentViewGroup= (ViewGroup) viewContent;
            assignContentLayout(viewContentViewGroup);
        }
        else{
            throw new RuntimeException("Unexpected State! Content must not be null and must be an instance of ViewGroup: " + viewContent);
        }

    }

    /* OVERRIDES */

    @Override
    protected void assignDrawerViewModel(HomeMenuViewModel drawerVM){
        mainActivityBinding.setDrawerVM(drawerVM);
    }

    /* TEMPLATE METHODS */

    protected abstract void assignContentLayout(ViewGroup viewContentViewGroup);

    protected void assignSideMenuLayout(LinearLayout viewSideMenuLinLayout) {
        // Inflates straight into the container (attach is true) and binds the inherited
        // drawerViewModel as it is at this moment.
        ViewTabletSideMenuBinding sideMenuBind = DataBindingUtil.inflate(
                LayoutInflater.from(getApplicationContext()),
                R.layout.view_tablet_side_menu,
                viewSideMenuLinLayout,
                true
        );
        sideMenuBind.setDrawerVM(drawerViewModel);
    }
    protected void assignSearchLayout(LinearLayout viewSearchLinLayout) {
        // Both factory arguments are empty here, whereas SearchActivity passes a source label and
        // a query.
        SearchFragment searchFgmt = SearchFragment.newInstance("","");
        //Start Fragment Transaction
        FragmentTransaction ftManager = getSupportFragmentManager().beginTransaction();
        ftManager.replace(R.id.main_activity_search_fgmt_placeholder, searchFgmt );
        ftManager.commit();
    }
    public void assignMainSliderLayout(LinearLayout viewSideMenuLinLayout) {
        // When offline, no slider fragment is added and its placeholder stays empty.
        if(Utils.getInstance().isDeviceOnline()) {
            MainSliderFragment sliderFgmt = MainSliderFragment.newInstance();
            FragmentTransaction ftManager = getSupportFragmentManager().beginTransaction();
            ftManager.replace(R.id.main_activity_slider_fgmt_placeholder, sliderFgmt);
            ftManager.commit();
        }
    }
}
