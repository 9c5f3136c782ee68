/*
 * Top screen of a three-level drill-down: it shows the article groups from a MyArticlesViewModel,
 * and tapping a group swaps in MyArticlesSubGroupFragment, which in turn swaps in
 * MyArticlesProductListFragment. The container id passed to newInstance travels down that chain,
 * so each level replaces the same view and is added to the back stack. Loading starts while the
 * view is built: a loading dialog is shown and is hidden again when the view model's update
 * reports success. The options menu adds a search entry that opens SearchActivity.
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
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.scan.ScanActivity;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesMainBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

public class MyArticlesMainFragment extends DebrunnerFragment {

    private MyArticlesViewModel myArticlesViewModel;
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private int layoutIdMainContent;

    /**
     * Only the container id goes into the arguments; onCreateView reads it back and gets -1 when
     * the key is missing.
     */
    public static MyArticlesMainFragment newInstance(int layoutIdMainContent) {
        MyArticlesMainFragment fragment = new MyArticlesMainFragment();
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    public MyArticlesMainFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so when the view is rebuilt, for instance after
        // Back, the same view model is reloaded rather than replaced.
        myArticlesViewModel = new MyArticlesViewModel(getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);


        if (getArguments() != null) {
            this.layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        // Hidden only from the success callback below, so the dialog stays up until the backend
        // reports success.
        DebrunnerActivity.showLoadingDialog();
        // add data

        myArticlesViewModel.updateData(new ISuccessMyArticleCallback() {
            @Override
            public void onSuccess(ObservableArrayList<MyArticlesResult> data) {
                DebrunnerActivity.hideLoadingDialog();
            }
        });


        FragmentMyArticlesMainBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_articles_main,
                container, false);

        // Bound after updateData, so the layout reads the list that updateData stored.
        binding.setVmMyArticles(myArticlesViewModel);

        myArticlesViewModel.setMyarticlesGroupselected(new IOnMyArticlesGroupClicked() {
            @Override
            public void onArticlesGroupClicked(int position) {
                // The position indexes the view model's result list; that group and the container
                // id go to the subgroup level.
                MyArticlesSubGroupFragment fragment = MyArticlesSubGroupFragment.newInstance(myArticlesViewModel.getMyArticlesResultsItems().get(position).getMyArticlesGroup(), layoutIdMainContent);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(layoutIdMainContent, fragment);
                // The back-stack entry lets Back return to this group list.
                ft.addToBackStack("mayarticlemain").commit();
            }
        });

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
            startActivity(new Intent(getApplicationContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
        // Returns true for every item, so no menu event is passed on.
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        // show search menubutton only where portrait mode is allowed
        if (getResources().getBoolean(R.bool.portrait_allowed)){
            menu.findItem(R.id.searchmenubutton).setVisible(true);
        } else {
            menu.findItem(R.id.searchmenubutton).setVisible(false);
        }
    }

    public void openScan(){
        startActivity(new Intent(getApplicationContext(), ScanActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }
}
