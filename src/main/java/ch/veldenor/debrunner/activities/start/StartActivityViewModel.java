/*
 * Holds the start screen's search pane state as an int for data binding. It exposes that state
 * both directly and as an open/closed boolean.
 */
package ch.veldenor.debrunner.activities.start;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class StartActivityViewModel extends BaseObservable {

    public static final int VIEW_STATE_SEARCH_CLOSED = 0;
    public static final int VIEW_STATE_SEARCH_OPENED = 1;
    private int viewStateSearch = VIEW_STATE_SEARCH_CLOSED;

    public StartActivityViewModel() {
        super();
    }

    @Bindable
    public boolean isSearchOpen() {
        boolean isOpen = false;
        if (viewStateSearch == VIEW_STATE_SEARCH_OPENED) {
            isOpen = true;
        } else {
            isOpen = false;
        }
        return isOpen;
    }

    @Bindable
    public int getViewStateSearch() {
        return viewStateSearch;
    }

    /**
     * Both properties are notified because isSearchOpen is derived from this value; any value
     * other than OPENED, not just CLOSED, reads as closed.
     */
    public void setViewStateSearch(int pViewStateSearch) {
        viewStateSearch = pViewStateSearch;
        notifyPropertyChanged(ch.veldenor.debrunner.BR.viewStateSearch);
        notifyPropertyChanged(ch.veldenor.debrunner.BR.searchOpen);
    }
}
