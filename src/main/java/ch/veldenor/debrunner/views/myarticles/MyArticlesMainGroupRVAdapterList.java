/*
 * RecyclerView adapter that shows MyArticlesResult rows through data binding and reports taps as
 * row positions to an IOnMyArticlesGroupClicked listener. setData swaps the whole list and redraws
 * every row; until it is called, the list counts as empty.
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
import ch.veldenor.debrunner.databinding.ViewMyarticlesMaingroupitemBinding;
import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;

public class MyArticlesMainGroupRVAdapterList extends RecyclerView.Adapter<MyArticlesMainGroupRVAdapterList.ViewHolder> {

    private ObservableArrayList<MyArticlesResult> data;
    private IOnMyArticlesGroupClicked clickListener;

    public MyArticlesMainGroupRVAdapterList(IOnMyArticlesGroupClicked clickListener){
        this.clickListener = clickListener;
    }

    public void setData(ObservableArrayList<MyArticlesResult> data) {
        // Stored by reference; the adapter registers no list listener, so later edits to the list
        // need a notify call before they are shown.
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_myarticles_maingroupitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyArticlesMainGroupRVAdapterList.ViewHolder holder, final int position) {
        MyArticlesResult item = data.get(position);
        holder.listBinder.setVmmyarticleMain(item);
        // Forces the binding now rather than on the next frame, so a recycled row never shows its
        // previous item.
        holder.listBinder.executePendingBindings();

        // Set on every bind because holders are recycled; the position captured here is the one
        // the row was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onArticlesGroupClicked(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewMyarticlesMaingroupitemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a binding to the view already inflated by onCreateViewHolder.
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
