package ch.veldenor.debrunner.views.search;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.BR;

/**
 * State of the search widget (text field plus search button). The screen that shows the widget
 * decides what focus, typing and the button do by setting the callbacks; a callback that is not
 * set is skipped.
 */
public class SearchWidgetViewModel extends BaseObservable {

    public interface IOnFocusCallback {
        void onFocus();
    }

    public interface IOnSearchClickedCallback {
        void onSearchButtonClicked(String query);
    }

    public interface IOnSearchTextChangedCallback {
        void onTextChanged(String text);
    }

    private String searchText = "";
    private IOnFocusCallback focusCallback;
    private IOnSearchClickedCallback searchClickedCallback;
    private IOnSearchTextChangedCallback textChangedCallback;

    // Touching the text field counts as focusing the search. Returning false lets the EditText
    // still place the cursor and open the keyboard.
    private View.OnTouchListener onEditTextTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                notifyFocus();
            }
            return false;
        }
    };

    public SearchWidgetViewModel() {
        super();
    }

    public void setFocusCallback(IOnFocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public void setSearchClickedCallback(IOnSearchClickedCallback searchClickedCallback) {
        this.searchClickedCallback = searchClickedCallback;
    }

    public void setTextChangedCallback(IOnSearchTextChangedCallback textChangedCallback) {
        this.textChangedCallback = textChangedCallback;
    }

    @Bindable
    public String getSearchText() {
        return searchText;
    }

    /**
     * Called by the two-way binding on every edit. The same text again (the binding writing back
     * what it just read) changes nothing, so each edit reaches the text callback once.
     */
    public void setSearchText(String searchText) {
        if (searchText == null) {
            searchText = "";
        }
        if (searchText.equals(this.searchText)) {
            return;
        }
        this.searchText = searchText;
        notifyPropertyChanged(BR.searchText);
        if (textChangedCallback != null) {
            textChangedCallback.onTextChanged(searchText);
        }
    }

    @Bindable
    public View.OnTouchListener getOnEditTextTouchListener() {
        return onEditTextTouchListener;
    }

    /**
     * A click anywhere on the widget's layout opens the search like a touch on the text field.
     */
    public void onLayoutGotClicked() {
        notifyFocus();
    }

    /**
     * The button opens the search as well, then searches for the current text.
     */
    public void onSearchButtonClicked() {
        notifyFocus();
        if (searchClickedCallback != null) {
            searchClickedCallback.onSearchButtonClicked(searchText);
        }
    }

    private void notifyFocus() {
        if (focusCallback != null) {
            focusCallback.onFocus();
        }
    }
}
