package ch.veldenor.debrunner.views.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentSearchBinding;
import ch.veldenor.debrunner.views.searchresult.SearchResultFragment;

/**
 * Search widget with the results below it, as one screen (SearchActivity) or as the tablet's
 * search column. The results are a child SearchResultFragment.
 */
public class SearchFragment extends DebrunnerFragment {

    private static final String ARG_PARAM_SOURCE = "source";
    private static final String ARG_PARAM_QUERY = "query";

    private String query;
    private SearchWidgetViewModel searchWidgetViewModel;
    private SearchResultFragment searchResultFgmt;

    /**
     * source names the caller ("fromactionbar" for SearchActivity, "" for the tablet column); it is
     * only kept in the arguments. query, if not empty, is shown in the text field and searched at
     * once.
     */
    public static SearchFragment newInstance(String source, String query) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_SOURCE, source);
        args.putString(ARG_PARAM_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            query = getArguments().getString(ARG_PARAM_QUERY);
        }

        searchWidgetViewModel = new SearchWidgetViewModel();
        // Set before the callbacks, so the initial query is searched once, by the result fragment.
        if (query != null) {
            searchWidgetViewModel.setSearchText(query);
        }
        // The results are always visible here, so focusing the widget needs no callback.
        searchWidgetViewModel.setSearchClickedCallback(new SearchWidgetViewModel.IOnSearchClickedCallback() {
            @Override
            public void onSearchButtonClicked(String searchQuery) {
                searchResultFgmt.startSearch(searchQuery);
            }
        });
        searchWidgetViewModel.setTextChangedCallback(new SearchWidgetViewModel.IOnSearchTextChangedCallback() {
            @Override
            public void onTextChanged(String text) {
                // Like the start screen: typing searches from 3 characters on.
                if (text.length() >= 3) {
                    searchResultFgmt.startSearch(text);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        binding.setSearchVM(searchWidgetViewModel);

        searchResultFgmt = SearchResultFragment.newInstance(searchWidgetViewModel, query);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.search_fgmt_results_container, searchResultFgmt)
                .commit();

        return binding.getRoot();
    }
}
