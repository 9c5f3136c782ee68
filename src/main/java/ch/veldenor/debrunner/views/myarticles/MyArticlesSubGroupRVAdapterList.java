/*
 * RecyclerView adapter that shows SubGroups rows through data binding and reports taps as row
 * positions to an IOnMyArticlesSubGroupClicked listener. The displayed list is whatever setData
 * last received; a null list gives zero rows.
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
import ch.veldenor.debrunner.databinding.ViewMyarticlesSubgroupitemBinding;
import ch.veldenor.debrunner.model.myarticles.SubGroups;

public class MyArticlesSubGroupRVAdapterList extends RecyclerView.Adapter<MyArticlesSubGroupRVAdapterList.ViewHolder> {
    private ObservableArrayList<SubGroups> data;
    private IOnMyArticlesSubGroupClicked clickListener;

    public MyArticlesSubGroupRVAdapterList(IOnMyArticlesSubGroupClicked clickListener){
        this.clickListener = clickListener;
    }

    public void setData(ObservableArrayList<SubGroups> data) {
        this.data = data;
        // Redraws all rows, since the adapter does not know which entries differ.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_myarticles_subgroupitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyArticlesSubGroupRVAdapterList.ViewHolder holder, final int position) {
        SubGroups item = data.get(position);
        holder.listBinder.setVmmyarticleSub(item);
        // Pending bindings run right away, so the row is complete before it is displayed.
        holder.listBinder.executePendingBindings();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener, which the constructor accepts, simply makes taps do nothing.
                if (clickListener != null) {
                    // Passes the position the row was bound with, captured as a final parameter.
                    clickListener.onArticlesSubGroupClicked(position);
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
        public ViewMyarticlesSubgroupitemBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Takes the binding generated for the view_myarticles_subgroupitem layout.
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
