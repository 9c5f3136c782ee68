/*
 * Shows search results in the main content area. The inherited onCreate builds the frame and calls
 * assignContentLayout, which places a SearchFragment there with the query from the "searchquery"
 * intent extra. onCreate then installs a custom action bar and shows its logo only when the
 * portrait_allowed resource is false.
 */
package ch.veldenor.debrunner.commons;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.search.SearchFragment;

public class SearchActivity extends DebrunnerLayoutActivity  {

    public static final String INTENT_PARAM_SEARCHQUERY = "searchquery";

    @Override
    protected void assignContentLayout(ViewGroup viewContentViewGroup) {
        //Read the search query from intent
        String searchText = this.getIntent().getStringExtra(INTENT_PARAM_SEARCHQUERY);


        Bundle b = new Bundle();
        b.putString("message", searchText);

        // The query is null when the extra is absent and is passed through unchanged.
        SearchFragment searchFgmt = SearchFragment.newInstance("fromactionbar",searchText);
        FragmentTransaction ftManager = getSupportFragmentManager().beginTransaction();
        ftManager.replace(R.id.main_activity_container_content, searchFgmt );
        ftManager.commit();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: it inflates the layout and fills the content container before the action
        // bar is customized.
        super.onCreate(savedInstanceState);
        //Custom Action Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_custom_layout_productsearch);
        // Looked up only after setCustomView has inflated the layout that holds this id.
        ImageView bwsLogo = (ImageView) findViewById(R.id.bwslogo);
        if(getResources().getBoolean(R.bool.portrait_allowed)) {
            bwsLogo.setVisibility(View.INVISIBLE);
        } else {
            bwsLogo.setVisibility(View.VISIBLE);
        }

    }

}
