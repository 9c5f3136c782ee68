package ch.veldenor.debrunner.views.searchresult;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewSearchNoresultItemBinding;
import ch.veldenor.debrunner.databinding.ViewSearchResultItemBinding;
import ch.veldenor.debrunner.model.product.IBaseProduct;

/**
 * Lists search results. A product (type IBaseProduct.PRODUCTS) gets a result row with image, title
 * and subtitle; the "no results" placeholder (type IBaseProduct.NOTFOUND) gets a plain text row
 * that cannot be selected.
 */
public class SearchResultRVAdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemSelected {
        void onItemSelected(IBaseProduct item);
    }

    private ObservableArrayList<IBaseProduct> data;
    private OnItemSelected onItemSelected;

    /**
     * Replaces list and callback and redraws every row. The binding calls this again whenever the
     * list changes, so the adapter registers no list listener itself. A null list shows as empty.
     */
    public void setData(ObservableArrayList<IBaseProduct> data, OnItemSelected onItemSelected) {
        this.data = data;
        this.onItemSelected = onItemSelected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == IBaseProduct.NOTFOUND) {
            View view = inflater.inflate(R.layout.view_search_noresult_item, parent, false);
            return new NoResultViewHolder(view);
        }
        View view = inflater.inflate(R.layout.view_search_result_item, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final IBaseProduct item = data.get(position);
        if (holder instanceof NoResultViewHolder) {
            NoResultViewHolder noResultHolder = (NoResultViewHolder) holder;
            noResultHolder.listBinder.setVm(item);
            noResultHolder.listBinder.executePendingBindings();
            return;
        }

        ResultViewHolder resultHolder = (ResultViewHolder) holder;
        resultHolder.listBinder.setVm(item);
        // Bound now, so a recycled row never shows the previous product for a frame.
        resultHolder.listBinder.executePendingBindings();
        // The item is captured at bind time; the callback is read at click time, so the latest
        // one set through setData is used.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemSelected != null) {
                    onItemSelected.onItemSelected(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return (data == null) ? 0 : data.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        public ViewSearchResultItemBinding listBinder;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            listBinder = DataBindingUtil.bind(itemView);
        }
    }

    public class NoResultViewHolder extends RecyclerView.ViewHolder {

        public ViewSearchNoresultItemBinding listBinder;

        public NoResultViewHolder(@NonNull View itemView) {
            super(itemView);
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
