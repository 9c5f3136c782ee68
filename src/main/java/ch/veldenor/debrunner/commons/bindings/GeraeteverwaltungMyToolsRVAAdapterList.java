/*
 * Turns a list of mixed entries into RecyclerView rows, using one of nine row layouts per entry.
 * getItemViewType reads each entry's type. onCreateViewHolder inflates that type's layout and
 * wraps it in the matching holder class. onBindViewHolder casts the holder back by the same type,
 * binds the model and sets the click handler. The only state is the list and the listener; setData
 * replaces the list and forces every row to be rebound.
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
import ch.veldenor.debrunner.databinding.ViewMyconfirmationItemBinding;
import ch.veldenor.debrunner.databinding.ViewMycontainerItemBinding;
import ch.veldenor.debrunner.databinding.ViewMydatasheetItemBinding;
import ch.veldenor.debrunner.databinding.ViewMyhistoryItemBinding;
import ch.veldenor.debrunner.databinding.ViewMyhistorytemplateItemBinding;
import ch.veldenor.debrunner.databinding.ViewMyreservationItemBinding;
import ch.veldenor.debrunner.databinding.ViewMytoolItemBinding;
import ch.veldenor.debrunner.databinding.ViewMytrackerItemBinding;
import ch.veldenor.debrunner.databinding.ViewMyvehicleItemBinding;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVToolVehicleContainerItem;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVToolItemClicked;

/**
 * Adapter for a mixed list. Each GVToolVehicleContainerItem reports a TYPE_* value. That type
 * picks the row layout and the getter that feeds the binding. Every row kind reports clicks
 * through the one listener and passes the whole wrapper item, not the inner tool, vehicle or other
 * object.
 */
public class GeraeteverwaltungMyToolsRVAAdapterList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so counting and binding work before setData is called. setData then swaps in
     * the caller's own list object, so the adapter and the caller read the same entries.
     */
    private ObservableArrayList<GVToolVehicleContainerItem> data = new ObservableArrayList<>();
    /**
     * May be null. Every click handler checks it before calling, so rows can be tapped with no
     * effect when no listener was given.
     */
    private IOnGVToolItemClicked clickListner;

    /**
     * The listener is fixed here for the adapter's whole life. There is no setter, so using a
     * different listener means building a new adapter.
     */
    public GeraeteverwaltungMyToolsRVAAdapterList(IOnGVToolItemClicked listener) {
        clickListner = listener;
    }

    /**
     * Stores the given reference without copying it, then calls notifyDataSetChanged so every
     * visible row is rebound. Null is accepted and makes getItemCount report 0, so no row is
     * requested.
     */
    public void setData(ObservableArrayList<GVToolVehicleContainerItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * RecyclerView uses this value for two things. It chooses which holder class
     * onCreateViewHolder builds, and it pools recycled holders by type. So a TYPE_TRACKER row is
     * only reused for another TYPE_TRACKER entry.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /**
     * Runs only when no recycled holder of this view type is free. The layout is inflated with
     * attachToRoot false because RecyclerView attaches rows itself. The parent is passed only so
     * that the layout's own width and height params are kept.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        switch (viewType){
            case GVToolVehicleContainerItem.TYPE_TOOL:
                View viewTool = LayoutInflater.from(context).inflate(R.layout.view_mytool_item, parent, false);
                return new ToolViewHolder(viewTool);
            // Every case follows the same pattern: one layout resource per type, wrapped in the
            // holder class whose binding was generated for that layout.
            case GVToolVehicleContainerItem.TYPE_VEHICLE:
                View viewVehicle = LayoutInflater.from(context).inflate(R.layout.view_myvehicle_item, parent, false);
                return new VehicleViewHolder(viewVehicle);
            case GVToolVehicleContainerItem.TYPE_CONTAINER:
                View viewContainer = LayoutInflater.from(context).inflate(R.layout.view_mycontainer_item, parent, false);
                return new ContainerViewHolder(viewContainer);
            case GVToolVehicleContainerItem.TYPE_TRACKER:
                View viewTracker = LayoutInflater.from(context).inflate(R.layout.view_mytracker_item, parent, false);
                return new TrackerViewHolder(viewTracker);
            case GVToolVehicleContainerItem.TYPE_DATASHEET:
                View viewDatasheet = LayoutInflater.from(context).inflate(R.layout.view_mydatasheet_item, parent, false);
                return new DatasheetViewHolder(viewDatasheet);
            case GVToolVehicleContainerItem.TYPE_CONFIRMATION:
                View viewConfirmation = LayoutInflater.from(context).inflate(R.layout.view_myconfirmation_item, parent, false);
                return new ConfirmationViewHolder(viewConfirmation);
            case GVToolVehicleContainerItem.TYPE_HISTORY:
                View viewHistory = LayoutInflater.from(context).inflate(R.layout.view_myhistory_item, parent, false);
                return new HistoryViewHolder(viewHistory);
            case GVToolVehicleContainerItem.TYPE_HISTORY_TEMPLATE:
                View viewHistoryTemplate = LayoutInflater.from(context).inflate(R.layout.view_myhistorytemplate_item, parent, false);
                return new HistoryTemplateViewHolder(viewHistoryTemplate);
            case GVToolVehicleContainerItem.TYPE_RESERVATION:
                View viewReservation = LayoutInflater.from(context).inflate(R.layout.view_myreservation_item, parent, false);
                return new ReservationViewHolder(viewReservation);
            // A value other than the nine TYPE_* constants gets no holder here, so each entry in
            // the list must report one of them.
            default:
                return null;
        }
    }

    /**
     * Chooses the cast from the holder's stored view type. The cast matches because
     * onCreateViewHolder built exactly that holder class for that type. Each case then repeats
     * three steps: set the model from the type's getter, flush the binding, and replace the click
     * handler.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The click handlers below capture this entry, so a click reports the entry from this
        // holder's most recent bind.
        GVToolVehicleContainerItem item = data.get(position);
        switch (holder.getItemViewType()){
            case GVToolVehicleContainerItem.TYPE_TOOL:
                ToolViewHolder holderTool = (ToolViewHolder) holder;
                // Only the getter matching the type is read. For example, a TYPE_VEHICLE item binds
                // getVehicle(), and its other getters are not used.
                holderTool.listBinder.setVm(item.getTool());
                // Applies the binding immediately instead of on the next frame, so a reused row
                // does not show its previous entry's values when it is laid out and drawn.
                holderTool.listBinder.executePendingBindings();
                // A new listener is set on every bind and replaces the one from the holder's
                // earlier entry. Without it, a recycled row would report the entry it showed
                // before.
                holderTool.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            case GVToolVehicleContainerItem.TYPE_VEHICLE:
                VehicleViewHolder holderVehicle = (VehicleViewHolder) holder;
                holderVehicle.listBinder.setVm(item.getVehicle());
                holderVehicle.listBinder.executePendingBindings();
                holderVehicle.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            case GVToolVehicleContainerItem.TYPE_CONTAINER:
                ContainerViewHolder holderContainer = (ContainerViewHolder) holder;
                holderContainer.listBinder.setVm(item.getContainer());
                holderContainer.listBinder.executePendingBindings();
                holderContainer.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            // getTracker() feeds the same tracker binding type that the unlinked-trackers list
            // uses. Clicks here still report the wrapper entry, not the Tracker.
            case GVToolVehicleContainerItem.TYPE_TRACKER:
                TrackerViewHolder holderTracker = (TrackerViewHolder) holder;
                holderTracker.listBinder.setVm(item.getTracker());
                holderTracker.listBinder.executePendingBindings();
                holderTracker.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            case GVToolVehicleContainerItem.TYPE_DATASHEET:
                DatasheetViewHolder holderDatasheet = (DatasheetViewHolder) holder;
                holderDatasheet.listBinder.setVm(item.getDatasheet());
                holderDatasheet.listBinder.executePendingBindings();
                holderDatasheet.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            case GVToolVehicleContainerItem.TYPE_CONFIRMATION:
                ConfirmationViewHolder holderConfirmation = (ConfirmationViewHolder) holder;
                holderConfirmation.listBinder.setVm(item.getConfirmation());
                holderConfirmation.listBinder.executePendingBindings();
                holderConfirmation.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            case GVToolVehicleContainerItem.TYPE_HISTORY:
                HistoryViewHolder holderHistory = (HistoryViewHolder) holder;
                holderHistory.listBinder.setVm(item.getHistory());
                holderHistory.listBinder.executePendingBindings();
                holderHistory.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            // History and history template entries use separate layouts and binding types, fed by
            // getHistory() and getHistoryTemplate() respectively.
            case GVToolVehicleContainerItem.TYPE_HISTORY_TEMPLATE:
                HistoryTemplateViewHolder holderHistoryTemplate = (HistoryTemplateViewHolder) holder;
                holderHistoryTemplate.listBinder.setVm(item.getHistoryTemplate());
                holderHistoryTemplate.listBinder.executePendingBindings();
                holderHistoryTemplate.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
            // This is the last case and no default branch follows. A holder whose type has no case
            // here gets no model and no click handler from this method.
            case GVToolVehicleContainerItem.TYPE_RESERVATION:
                ReservationViewHolder holderReservation = (ReservationViewHolder) holder;
                holderReservation.listBinder.setVm(item.getReservation());
                holderReservation.listBinder.executePendingBindings();
                holderReservation.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListner != null){
                            clickListner.onItemClicked(item);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns 0 after setData(null), so RecyclerView asks for no rows. Otherwise it is the current
     * size of the list shared with the caller.
     */
    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Like every holder below, this is an inner (non-static) class, so each instance keeps a
     * reference to the adapter. Its only job is to hold the generated binding for its row layout.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public ViewMytoolItemBinding listBinder;

        public ToolViewHolder(View view) {
            super(view);
            // DataBindingUtil.bind returns the binding attached to this root view. The generated
            // type must match the inflated layout, so ToolViewHolder is only built over
            // view_mytool_item.
            listBinder = DataBindingUtil.bind(view);
        }
    }
    public class VehicleViewHolder extends RecyclerView.ViewHolder {
        public ViewMyvehicleItemBinding listBinder;

        public VehicleViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    public class ContainerViewHolder extends RecyclerView.ViewHolder {
        public ViewMycontainerItemBinding listBinder;

        public ContainerViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    /**
     * Uses the same layout and binding type as GeraeteverwaltungMyUnlinkedTrackersRVAAdapterList,
     * so trackers look the same in both lists.
     */
    public class TrackerViewHolder extends RecyclerView.ViewHolder {
        public ViewMytrackerItemBinding listBinder;

        public TrackerViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    public class DatasheetViewHolder extends RecyclerView.ViewHolder {
        public ViewMydatasheetItemBinding listBinder;

        public DatasheetViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    public class ConfirmationViewHolder extends RecyclerView.ViewHolder {
        public ViewMyconfirmationItemBinding listBinder;

        public ConfirmationViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ViewMyhistoryItemBinding listBinder;

        public HistoryViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    public class HistoryTemplateViewHolder extends RecyclerView.ViewHolder {
        public ViewMyhistorytemplateItemBinding listBinder;

        public HistoryTemplateViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
    /**
     * Built only for TYPE_RESERVATION. Its binding is ViewMyreservationItemBinding, which is a
     * different type from the ViewReservationitemItemBinding used by
     * GerateverwaltungReservationAdapterList.
     */
    public class ReservationViewHolder extends RecyclerView.ViewHolder {
        public ViewMyreservationItemBinding listBinder;
        public ReservationViewHolder(View view) {
            super(view);
            listBinder = DataBindingUtil.bind(view);
        }
    }
}
