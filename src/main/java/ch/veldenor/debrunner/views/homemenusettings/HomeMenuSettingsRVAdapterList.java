package ch.veldenor.debrunner.views.homemenusettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewHomeMenuSettingsItemListBinding;
import ch.veldenor.debrunner.model.homemenu.HomeMenuEntry;

/**
 * Lists every home menu entry, hidden ones included, so each can be switched on or off and moved.
 * The fragment reorders the list through drag and drop and reports the move with notifyItemMoved.
 */
public class HomeMenuSettingsRVAdapterList extends RecyclerView.Adapter<HomeMenuSettingsRVAdapterList.ViewHolder> {

    private ObservableArrayList<HomeMenuEntry> data;

    /**
     * The backend's list is kept by reference. Swaps made on it while dragging are reported by the
     * fragment through notifyItemMoved, so only a different list refreshes every row; a full
     * refresh in the middle of a drag would cancel it.
     */
    public void setData(ObservableArrayList<HomeMenuEntry> data) {
        if (this.data != data) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_menu_settings_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.listBinder.setModel(data.get(position));
        holder.listBinder.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHomeMenuSettingsItemListBinding listBinder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            listBinder = DataBindingUtil.bind(itemView);
        }
    }
}
