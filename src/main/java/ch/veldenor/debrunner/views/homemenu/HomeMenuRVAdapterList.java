/*
 * Generic list adapter for home menu entries in which the subclass picks the holder type.
 * onCreateViewHolder inflates the cell layout id given to the constructor and passes it to
 * createNewViewHolder. onBindViewHolder hands the entry at each position to the holder's setData
 * and routes clicks to the listener. Two holders are provided: one binds the phone list cell and
 * one binds the tablet list cell. Unlike the grid adapter, setData keeps the given list itself and
 * shows every entry, visible or not.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.databinding.ViewHomeMenuItemListBinding;
import ch.veldenor.debrunner.databinding.ViewHomeMenuItemTabletListBinding;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

public abstract class HomeMenuRVAdapterList<T extends HomeMenuRVAdapterList.BaseViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Stays null until setData is called; getItemCount reads its size, so setData must run before
     * the RecyclerView asks for items.
     */
    private ObservableArrayList<HomeMenuEntry> data;
    private int cellViewId;
    private IOnHomeMenuItemClicked clickListener;

    public HomeMenuRVAdapterList(int viewId, IOnHomeMenuItemClicked clickListener) {
        this.cellViewId = viewId;
        this.clickListener = clickListener;
    }

    /**
     * The list is kept by reference rather than copied, and the whole list is redrawn.
     */
    public void setData(ObservableArrayList<HomeMenuEntry> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(cellViewId, parent, false);
        return createNewViewHolder(cellViewId, v);
    }

    /**
     * Subclasses build the holder for the layout inflated from viewId; the holder's binding type
     * must match that layout, since its constructor binds the inflated view with DataBindingUtil.
     */
    public abstract T createNewViewHolder(int viewId, View v);

    @Override
    public void onBindViewHolder(T holder, int position) {
        final HomeMenuEntry data = this.data.get(position);
        holder.setData(data);

        // The listener captures the bound entry and is replaced on every bind, so recycled views
        // never report an older entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClicked(data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The holders are inner classes, so each one is created through an adapter instance.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(HomeMenuEntry data);
    }

    public class ViewHolder extends BaseViewHolder {

        public ViewHomeMenuItemListBinding listBinder;

        public ViewHolder(View itemView) {
            super(itemView);

            listBinder = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(HomeMenuEntry data) {
            listBinder.setModel(data);
            listBinder.executePendingBindings();
        }
    }

    public class ViewHolderTablet extends BaseViewHolder {

        public ViewHomeMenuItemTabletListBinding listBinder;

        public ViewHolderTablet(View itemView) {
            super(itemView);

            listBinder = DataBindingUtil.bind(itemView);
        }

        @Override
        public void setData(HomeMenuEntry data) {
            listBinder.setModel(data);
            listBinder.executePendingBindings();
        }
    }

}
