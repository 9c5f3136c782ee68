/*
 * Lists ReservationItem objects with one reservation row layout, binding each row's model and
 * passing clicks to an optional listener with the ReservationItem. The caller supplies the list
 * through setData, which keeps that same list object and redraws all rows. The listener is final
 * and set only in the constructor.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.databinding.ViewReservationitemItemBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.ReservationItem;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnReservationItemClicked;

public class GerateverwaltungReservationAdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ObservableArrayList<ReservationItem> data = new ObservableArrayList<>();

    private final IOnReservationItemClicked clickListener;

    public GerateverwaltungReservationAdapterList(IOnReservationItemClicked clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Null is allowed here: getItemCount then returns 0 and no row is bound.
     */
    public void setData(ObservableArrayList<ReservationItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Every holder is the same class over view_reservationitem_item, so viewType is not read.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        View viewReservation = LayoutInflater.from(context).inflate(R.layout.view_reservationitem_item, parent, false);
        return new ViewHolder(viewReservation);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReservationItem item = data.get(position);
        // The cast holds because onCreateViewHolder returns only this ViewHolder class.
        ViewHolder holderReservation = (ViewHolder) holder;
        holderReservation.listBinder.setVm(item);
        holderReservation.listBinder.executePendingBindings();
        // The lambda captures this position's item and replaces the previous handler, so a
        // recycled row reports the reservation it now shows. With a null listener the click does
        // nothing.
        holderReservation.itemView.setOnClickListener(view -> {
            if (clickListener != null){
                clickListener.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewReservationitemItemBinding listBinder;
        public ViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
}
