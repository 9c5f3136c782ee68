package ch.veldenor.debrunner.views.stringlist;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewStringListItemBinding;

/**
 * Shows StringListItems as rows of view_string_list_item. A tap on a row reports its position and
 * item to the callback.
 */
public class StringListAdapter<T extends StringListItem> extends RecyclerView.Adapter<StringListAdapter.ViewHolder> {

    public interface ItemSelectedCallback {
        void onItemSelected(int position, StringListItem item);
    }

    private ObservableArrayList<T> data;
    private ItemSelectedCallback callback;

    /**
     * The list is held by reference. The callback is replaced on every call, so the one bound last
     * receives the taps.
     */
    public void setData(ObservableArrayList<T> data, ItemSelectedCallback callback) {
        this.data = data;
        this.callback = callback;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_string_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T item = data.get(position);
        holder.listBinder.setVm(item);
        holder.listBinder.executePendingBindings();
        holder.listBinder.item.setTypeface(null, item.isBold() ? Typeface.BOLD : Typeface.NORMAL);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it matches the row's current place.
                if (callback != null) {
                    callback.onItemSelected(holder.getAdapterPosition(), item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewStringListItemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
