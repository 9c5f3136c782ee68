/*
 * RecyclerView adapter that shows MyArticleProduct rows through data binding and hands the tapped
 * product object, not its position, to an IOnMyArticlesProductClicked listener. The list is
 * replaced as a whole by setData, and before that the adapter reports no items.
 */
package ch.veldenor.debrunner.views.myarticles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewMyarticlesProductitemBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;

public class MyArticlesProductRVAdapterList extends RecyclerView.Adapter<MyArticlesProductRVAdapterList.ViewHolder> {
    private ObservableArrayList<MyArticleProduct> data;
    private IOnMyArticlesProductClicked clickListener;

    public MyArticlesProductRVAdapterList(IOnMyArticlesProductClicked clickListener){
        this.clickListener = clickListener;
    }

    public void setData(ObservableArrayList<MyArticleProduct> data) {
        // Kept by reference; no list listener is registered, so later edits need a notify call to
        // appear.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyArticlesProductRVAdapterList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_myarticles_productitem, parent, false);
        return new MyArticlesProductRVAdapterList.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyArticlesProductRVAdapterList.ViewHolder holder, final int position) {
        MyArticleProduct item = data.get(position);
        holder.listBinder.setVmmyarticleproduct(item);
        // Binds immediately so a recycled row does not briefly show its previous product.
        holder.listBinder.executePendingBindings();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // Looks the product up at click time, using the position captured when the row
                    // was bound.
                    clickListener.onArticlesProductClicked(data.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before setData, counts as empty.
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewMyarticlesProductitemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Wraps the inflated view in its generated binding.
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
