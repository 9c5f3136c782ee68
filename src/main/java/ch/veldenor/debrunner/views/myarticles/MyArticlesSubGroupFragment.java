/*
 * Middle level of the drill-down: shows the subgroups of one MyArticlesGroup and, on a tap,
 * replaces itself in the shared container with MyArticlesProductListFragment for that subgroup.
 * The group comes from newInstance through a field, while the container id travels in the
 * arguments and is passed on unchanged. The options menu carries the same search entry as the
 * other levels.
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
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesSubGroupBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticlesGroup;
import ch.veldenor.debrunner.model.myarticles.SubGroups;

public class MyArticlesSubGroupFragment extends Fragment {

    private static final String ARG_MODEL = "subgroupmodel";
    private MyArticlesViewModel myArticlesViewModel;
    private MyArticlesGroup myArticlesGroup;
    private static final String LAYOUT_ID_MAIN_CONTENT = "layoutIdMainContent";
    private int layoutIdMainContent;

    public static MyArticlesSubGroupFragment newInstance(MyArticlesGroup myArticlesGroup, int layoutIdMainContent) {
        MyArticlesSubGroupFragment fragment = new MyArticlesSubGroupFragment();
        Bundle args = new Bundle();
        fragment.myArticlesGroup = myArticlesGroup;
        args.putInt(LAYOUT_ID_MAIN_CONTENT, layoutIdMainContent);
        fragment.setArguments(args);
        return fragment;
    }

    public MyArticlesSubGroupFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Needed so the framework calls this fragment's options-menu callbacks.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // With arguments but no key the id becomes -1; with no arguments at all it stays 0.
            this.layoutIdMainContent = getArguments().getInt(LAYOUT_ID_MAIN_CONTENT, -1);
        }

        FragmentMyArticlesSubGroupBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_my_articles_sub_group,
                container, false);

        // myArticlesGroup is null when the system re-creates the fragment, since the model is not
        // kept in the arguments; then no listener is set.
        binding.setVmMyArticlesSub(myArticlesGroup);

        if (myArticlesGroup != null) {
        myArticlesGroup.setMyarticlesSubGroupselected(new IOnMyArticlesSubGroupClicked() {
            @Override
            public void onArticlesSubGroupClicked(int position) {
                // The position indexes the group's getMyArticleSub list; that subgroup and the
                // unchanged container id go to the product list fragment.
                MyArticlesProductListFragment fragment = MyArticlesProductListFragment.newInstance(myArticlesGroup.getMyArticleSub().get(position), layoutIdMainContent);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Replacing the same container keeps one level on screen at a time, and the
                // back-stack entry lets Back return to the subgroups.
                ft.replace(layoutIdMainContent, fragment);
                ft.addToBackStack("mayarticlesub").commit();}
        });
        }
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            // Shows icons for overflow items when the menu is an AppCompat MenuBuilder.
            m.setOptionalIconsVisible(true);
        }
        // Inflated through the activity's MenuInflater rather than the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.searchmenubutton) {
            startActivity(new Intent(getContext(), SearchActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

        }
        // Reports every item as handled, search or not.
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

}
