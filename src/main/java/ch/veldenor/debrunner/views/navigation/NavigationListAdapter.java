/*
 * Shows product items in a RecyclerView by inflating one item layout per row and binding the row's
 * item into that layout's data binding. setData hands in the list and redraws every row, and
 * getItemCount reports zero until then. A tap on a row passes that row's item to the callback
 * given at construction, unless that callback is null.
 */
package ch.veldenor.debrunner.views.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewNavigationItemBinding;
import ch.veldenor.debrunner.model.product.IBaseProduct;

public class NavigationListAdapter extends RecyclerView.Adapter<NavigationListAdapter.ViewHolder>{

    public interface ItemClickedCallback {
        void onClick(IBaseProduct item);
    }

    /**
     * Held by reference, and the adapter registers no listener on it, so only a new setData call
     * refreshes the rows.
     */
    private ObservableArrayList<IBaseProduct> data;
    private ItemClickedCallback clickListener;

    public NavigationListAdapter(ItemClickedCallback clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(ObservableArrayList<IBaseProduct> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.view_navigation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final IBaseProduct item = this.data.get(position);
        holder.listBinder.setVm(item);
        // Applies the binding right away instead of on the next frame, so a recycled holder shows
        // its new item before it is laid out.
        holder.listBinder.executePendingBindings();

        // A fresh listener is set on every bind, so the captured item always belongs to the row
        // the holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    clickListener.onClick(item);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewNavigationItemBinding listBinder;

        public ViewHolder(View itemView) {
            super(itemView);
            listBinder = DataBindingUtil.bind(itemView);
        }

    }

}
