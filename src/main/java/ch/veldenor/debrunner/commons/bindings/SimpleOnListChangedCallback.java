package ch.veldenor.debrunner.commons.bindings;

import androidx.databinding.ObservableList;

/**
 * A simple callback which calls only one method when either the data or its content
 * changes.
 *
 * @param <T> the type of the ObservableList
 */
public abstract class SimpleOnListChangedCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T>{

    /**
     * Called for every kind of change. Positions and counts are dropped, so an implementation must
     * treat each call as if the whole list may have changed.
     */
    public abstract void onListChanged(T sender);

    @Override
    public void onChanged(T sender) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
        onListChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
        onListChanged(sender);
    }
}
