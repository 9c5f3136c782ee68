/*
 * Fills a layout's views from a GVMyToolDetailViewModel. It reads the view model's flags and its
 * current tool, vehicle, container, tracker, datasheet, confirmation, history, history template
 * and reservation, then writes their texts, images and VISIBLE or GONE states into the views.
 * setVm and the observed property and list changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and rebinds only the groups they select.
 * Eighteen click callbacks carry a numeric source id into _internalCallbackOnClick, which calls
 * the matching view-model action on whatever view model is set at click time.
 */
package ch.veldenor.debrunner.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.bindings.GeraeteverwaltungMyLinkedTrackersListBinding;
import ch.veldenor.debrunner.commons.bindings.ImageViewBindings;
import ch.veldenor.debrunner.generated.callback.OnClickListener;
import ch.veldenor.debrunner.model.geraeteverwaltung.Confirmation;
import ch.veldenor.debrunner.model.geraeteverwaltung.Container;
import ch.veldenor.debrunner.model.geraeteverwaltung.Datasheet;
import ch.veldenor.debrunner.model.geraeteverwaltung.GVMyToolDetailViewModel;
import ch.veldenor.debrunner.model.geraeteverwaltung.History;
import ch.veldenor.debrunner.model.geraeteverwaltung.HistoryTemplate;
import ch.veldenor.debrunner.model.geraeteverwaltung.Reservation;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tool;
import ch.veldenor.debrunner.model.geraeteverwaltung.Tracker;
import ch.veldenor.debrunner.model.geraeteverwaltung.Vehicle;
import ch.veldenor.debrunner.views.geraeteverwaltung.IOnGVTrackerItemClicked;

/**
 * Holds the view references for one inflated layout and implements OnClickListener.Listener, so
 * every click callback built in the constructor reports back to this instance. Views exposed to
 * other code come from the parent type's fields, and views used only here are the private
 * mboundView fields. The per-instance state is mVm, which the parent declares, and mDirtyFlags.
 * Every setter and change handler updates mDirtyFlags inside synchronized(this).
 */
public class FragmentGvToolsDetailBindingImpl extends FragmentGvToolsDetailBinding implements OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts for this binding and every view comes from
     * this layout's own tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 115 to 129 of the bindings array. mapBindings uses it to place
     * views that it finds by id rather than by binding tag. The constructor then passes those
     * slots, such as 115 for imageViewBrandTop, to the parent as title and divider views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its array slot. These slots lie above 114, the highest
        // tagged slot the constructor reads, so they cannot collide with tagged views.
        sViewsWithIds.put(R.id.imageViewBrandTop, 115);
        sViewsWithIds.put(R.id.textViewToolAvailableTitle, 116);
        sViewsWithIds.put(R.id.imageViewToolAvailableLine, 117);
        sViewsWithIds.put(R.id.textViewToolActiveTitle, 118);
        sViewsWithIds.put(R.id.imageViewToolActiveLine, 119);
        sViewsWithIds.put(R.id.textViewVehicleStatusTitle, 120);
        sViewsWithIds.put(R.id.imageViewVehicleStatusLine, 121);
        sViewsWithIds.put(R.id.textViewVehicleAvailableTitle, 122);
        sViewsWithIds.put(R.id.imageViewVehicleAvailableLine, 123);
        sViewsWithIds.put(R.id.textViewVehicleControlSignTitle, 124);
        sViewsWithIds.put(R.id.imageViewVehicleControlSignLine, 125);
        sViewsWithIds.put(R.id.textViewContainerAvailableTitle, 126);
        sViewsWithIds.put(R.id.imageViewContainerAvailableLine, 127);
        sViewsWithIds.put(R.id.textViewContainerCommentTitle, 128);
        sViewsWithIds.put(R.id.imageViewContainerCommentLine, 129);
    }

    // bit 0: vm, bit 1: linked trackers, bit 3: full rebind
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    /**
     * Each field comes from the bindings slot whose number its name carries, for example
     * mboundView100 from bindings[100]. Slot 0 is the root LinearLayout. All are final and
     * assigned once in the private constructor, so a layout change that alters a slot's view type
     * breaks the cast there.
     */
    private final Button mboundView100;
    private final LinearLayout mboundView101;
    private final LinearLayout mboundView103;
    private final LinearLayout mboundView105;
    private final Button mboundView106;
    private final LinearLayout mboundView107;
    private final LinearLayout mboundView109;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView111;
    private final LinearLayout mboundView113;
    private final LinearLayout mboundView13;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView17;
    private final LinearLayout mboundView19;
    private final TextView mboundView20;
    private final LinearLayout mboundView21;
    private final TextView mboundView22;
    private final LinearLayout mboundView23;
    private final TextView mboundView24;
    private final LinearLayout mboundView25;
    private final TextView mboundView26;
    private final LinearLayout mboundView27;
    private final LinearLayout mboundView28;
    private final TextView mboundView31;
    private final TextView mboundView32;
    private final TextView mboundView33;
    private final TextView mboundView34;
    private final TextView mboundView35;
    private final TextView mboundView36;
    private final TextView mboundView37;
    private final LinearLayout mboundView38;
    private final LinearLayout mboundView40;
    private final TextView mboundView42;
    private final TextView mboundView43;
    private final TextView mboundView45;
    private final TextView mboundView46;
    private final TextView mboundView47;
    private final LinearLayout mboundView48;
    private final LinearLayout mboundView49;
    private final ImageView mboundView5;
    private final LinearLayout mboundView52;
    private final RecyclerView mboundView53;
    private final LinearLayout mboundView54;
    private final TextView mboundView55;
    private final TextView mboundView56;
    private final TextView mboundView57;
    private final TextView mboundView58;
    private final LinearLayout mboundView59;
    private final ImageView mboundView6;
    private final TextView mboundView60;
    private final TextView mboundView61;
    private final LinearLayout mboundView62;
    private final TextView mboundView63;
    private final LinearLayout mboundView64;
    private final TextView mboundView65;
    private final LinearLayout mboundView66;
    private final LinearLayout mboundView67;
    private final TextView mboundView68;
    private final TextView mboundView69;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView70;
    private final TextView mboundView71;
    private final LinearLayout mboundView72;
    private final TextView mboundView73;
    private final TextView mboundView74;
    private final TextView mboundView75;
    private final TextView mboundView76;
    private final TextView mboundView77;
    private final LinearLayout mboundView78;
    private final LinearLayout mboundView79;
    private final LinearLayout mboundView80;
    private final TextView mboundView81;
    private final LinearLayout mboundView82;
    private final LinearLayout mboundView83;
    private final LinearLayout mboundView84;
    private final TextView mboundView85;
    private final TextView mboundView86;
    private final TextView mboundView87;
    private final TextView mboundView88;
    private final TextView mboundView89;
    private final LinearLayout mboundView9;
    private final TextView mboundView90;
    private final LinearLayout mboundView91;
    private final TextView mboundView92;
    private final LinearLayout mboundView93;
    private final LinearLayout mboundView95;
    private final Button mboundView96;
    private final LinearLayout mboundView97;
    private final Button mboundView98;
    private final LinearLayout mboundView99;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Click listeners created once in the constructor. Each one wraps this binding with a source
     * id equal to the number in its name minus 34. For example, mCallback49 carries id 15, and
     * that id selects the case in _internalCallbackOnClick that runs.
     */
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback51;

    /**
     * Builds the binding for a root that has already been inflated. mapBindings walks the view
     * tree and returns an array of 130 slots. Tagged views fill the lower slots and the ids in
     * sViewsWithIds fill slots 115 to 129. The private constructor then casts each slot to its
     * view type.
     */
    public FragmentGvToolsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 130, sIncludes, sViewsWithIds));
    }
    private FragmentGvToolsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. Id 0 is the view model and id 1 is its
        // linked tracker list, matching the updateRegistration calls and the two cases in
        // onFieldChange. Each cast that follows must match the view type in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (Button) bindings[112]
            , (Button) bindings[108]
            , (Button) bindings[110]
            , (Button) bindings[102]
            , (Button) bindings[114]
            , (Button) bindings[104]
            , (Button) bindings[94]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[115]
            , (ImageView) bindings[127]
            , (ImageView) bindings[129]
            , (ImageView) bindings[119]
            , (ImageView) bindings[117]
            , (ImageView) bindings[123]
            , (ImageView) bindings[125]
            , (ImageView) bindings[121]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[50]
            , (TextView) bindings[126]
            , (TextView) bindings[51]
            , (TextView) bindings[128]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[118]
            , (TextView) bindings[29]
            , (TextView) bindings[116]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[41]
            , (TextView) bindings[122]
            , (TextView) bindings[44]
            , (TextView) bindings[124]
            , (TextView) bindings[39]
            , (TextView) bindings[120]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // tag is free once the binding owns the view. Views reached only by id, such as
        // imageViewBrandTop at slot 115, keep their tags because none was used for them.
        this.btnAddReservation.setTag(null);
        this.btnConfirmationAccept.setTag(null);
        this.btnConfirmationDecline.setTag(null);
        this.btnConnect.setTag(null);
        this.btnEditReservation.setTag(null);
        this.btnLinkTracker.setTag(null);
        this.btnSaveImage.setTag(null);
        this.containerImage.setTag(null);
        this.imageView48.setTag(null);
        this.imageView49.setTag(null);
        // Slot 0 is the root of the layout. Its visibility is never set by this binding, so the
        // root always stays as the layout declares it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView100 = (Button) bindings[100];
        this.mboundView100.setTag(null);
        this.mboundView101 = (LinearLayout) bindings[101];
        this.mboundView101.setTag(null);
        this.mboundView103 = (LinearLayout) bindings[103];
        this.mboundView103.setTag(null);
        this.mboundView105 = (LinearLayout) bindings[105];
        this.mboundView105.setTag(null);
        this.mboundView106 = (Button) bindings[106];
        this.mboundView106.setTag(null);
        this.mboundView107 = (LinearLayout) bindings[107];
        this.mboundView107.setTag(null);
        this.mboundView109 = (LinearLayout) bindings[109];
        this.mboundView109.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (LinearLayout) bindings[111];
        this.mboundView111.setTag(null);
        this.mboundView113 = (LinearLayout) bindings[113];
        this.mboundView113.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView45 = (TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (LinearLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView52 = (LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (RecyclerView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (LinearLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView55 = (TextView) bindings[55];
        this.mboundView55.setTag(null);
        this.mboundView56 = (TextView) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView57 = (TextView) bindings[57];
        this.mboundView57.setTag(null);
        this.mboundView58 = (TextView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (LinearLayout) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (LinearLayout) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (LinearLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (LinearLayout) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (LinearLayout) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (LinearLayout) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (TextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (LinearLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (LinearLayout) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (LinearLayout) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (TextView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView82 = (LinearLayout) bindings[82];
        this.mboundView82.setTag(null);
        this.mboundView83 = (LinearLayout) bindings[83];
        this.mboundView83.setTag(null);
        this.mboundView84 = (LinearLayout) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView85 = (TextView) bindings[85];
        this.mboundView85.setTag(null);
        this.mboundView86 = (TextView) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (TextView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (TextView) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (TextView) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView90 = (TextView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (LinearLayout) bindings[91];
        this.mboundView91.setTag(null);
        this.mboundView92 = (TextView) bindings[92];
        this.mboundView92.setTag(null);
        this.mboundView93 = (LinearLayout) bindings[93];
        this.mboundView93.setTag(null);
        this.mboundView95 = (LinearLayout) bindings[95];
        this.mboundView95.setTag(null);
        this.mboundView96 = (Button) bindings[96];
        this.mboundView96.setTag(null);
        this.mboundView97 = (LinearLayout) bindings[97];
        this.mboundView97.setTag(null);
        this.mboundView98 = (Button) bindings[98];
        this.mboundView98.setTag(null);
        this.mboundView99 = (LinearLayout) bindings[99];
        this.mboundView99.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textViewContainerAvailable.setTag(null);
        this.textViewContainerComment.setTag(null);
        this.textViewDatasheetDisplaytext.setTag(null);
        this.textViewToolActive.setTag(null);
        this.textViewToolAvailable.setTag(null);
        this.textViewToolDeisplaytext.setTag(null);
        this.textViewTrackerDisplaytext.setTag(null);
        this.textViewVehicleAvailable.setTag(null);
        this.textViewVehicleControlSign.setTag(null);
        this.textViewVehicleStatus.setTag(null);
        this.toolImage.setTag(null);
        this.trackerImage.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view. It runs after every tag has been cleared and before any callback exists.
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 5);
        // All eighteen listeners must exist before invalidateAll below, because the full pass it
        // requests attaches these objects to their views through setOnClickListener.
        mCallback49 = new OnClickListener(this, 15);
        mCallback37 = new OnClickListener(this, 3);
        mCallback38 = new OnClickListener(this, 4);
        mCallback47 = new OnClickListener(this, 13);
        mCallback35 = new OnClickListener(this, 1);
        mCallback36 = new OnClickListener(this, 2);
        mCallback48 = new OnClickListener(this, 14);
        mCallback45 = new OnClickListener(this, 11);
        mCallback46 = new OnClickListener(this, 12);
        mCallback43 = new OnClickListener(this, 9);
        mCallback42 = new OnClickListener(this, 8);
        mCallback44 = new OnClickListener(this, 10);
        mCallback52 = new OnClickListener(this, 18);
        mCallback40 = new OnClickListener(this, 6);
        mCallback41 = new OnClickListener(this, 7);
        mCallback50 = new OnClickListener(this, 16);
        mCallback51 = new OnClickListener(this, 17);
        // Marks the full-rebind bit so the first executeBindings pass attaches the click listeners
        // and binds every view, even before setVm is called. With no view model yet, that pass
        // binds null texts and mostly GONE sections.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in. Bit 3 alone passes both the 0x9 and 0xf
                // masks in executeBindings, so one full pass also covers any vm or list bits that
                // were pending. Example: pending 0x2 becomes 0x8, and the tracker grid is still
                // rebound because 0x8 & 0xf is nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set, that is, between a change or invalidateAll and
        // the start of executeBindings, which zeroes mDirtyFlags under the same lock. Right after
        // construction this is true, because the flags then hold 0x8.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. For it, the object is cast to GVMyToolDetailViewModel, so a
        // value of another type throws ClassCastException, while null passes through to setVm. Any
        // other id changes nothing and returns false, which tells the caller that this layout has
        // no such variable.
        if (BR.vm == variableId) {
            setVm((GVMyToolDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(GVMyToolDetailViewModel Vm) {
        // Moves observation of local field 0 to the new view model and drops the listener on the
        // previous one, so later property changes reach onChangeVm only for the current instance.
        // With null, nothing is observed on slot 0 and the next pass binds empty values.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 is enough for a full reread of vm state and for rebinding the tracker grid,
            // but it does not reattach click listeners. Those need no reattaching, because each
            // click reads mVm at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        // Requests a rebind pass. Bits OR-ed in by several calls before that pass runs are handled
        // together, since executeBindings reads all of them at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model and 1 for its
        // tracker list. A true result tells the base class that a dirty bit was set and a rebind
        // is needed. False means the change is ignored, which also happens for any slot other than
        // these two.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((GVMyToolDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmLinkedTrackers((ObservableArrayList<Tracker>) object, fieldId);
        }
        return false;
    }
    /**
     * Only three property ids are acted on. Id 0 means every property changed and sets bit 0,
     * which rereads everything. BR.itemClickListener sets bit 2, and BR.linkedTrackers sets bit 1,
     * the same bit as a change inside the tracker list. Bits 1 and 2 skip the 0x9 block in
     * executeBindings and only rebind the tracker grid. Any other property id is ignored, so the
     * views keep their old values until vm reports id 0 or is set again.
     */
    private boolean onChangeVm(GVMyToolDetailViewModel Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.linkedTrackers) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported by the observed tracker list sets bit 1, the same bit as a reported
     * linkedTrackers property, so only the tracker grid is rebound. Only BR._all is handled here,
     * and every other field id returns false without requesting a rebind.
     */
    private boolean onChangeVmLinkedTrackers(ObservableArrayList<Tracker> VmLinkedTrackers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and zeroed under the lock before any view is touched. A change
        // that arrives while views are being set therefore sets a fresh bit and triggers another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every value in this pass comes from the same instance even if setVm
        // runs on another thread during the pass.
        GVMyToolDetailViewModel vm = mVm;
        // Every display value starts as null and is filled only when the 0x9 block runs and the
        // matching object exists. With no current tool, for example, every tool text stays null,
        // and the text views receive null.
        ObservableArrayList<Tracker> vmLinkedTrackers = null;
        IOnGVTrackerItemClicked vmItemClickListener = null;

        String department = null;
        String availableString = null;

        String vehicleChassisNumber = null;
        String vehicleDeviceNumber = null;
        String vehicleFullname = null;
        String vehicleImageURI = null;
        String vehicleControlSign = null;
        String vehicleRootNumber = null;
        String vehicleBrand = null;
        String vehicleStatus = null;
        String vehicleModel = null;

        String historyTemplateComment = null;
        String historyTemplateName = null;

        String reservationLocation = null;
        String reservationEmName = null;
        String reservationComment = null;
        String reservationShortItemList = null;
        String reservationTitle = null;
        String reservationDateFromString = null;
        String reservationDateToString = null;

        String historyItemName = null;
        String historyTimeStamp = null;
        String historyComment = null;
        String historyImageURI = null;
        String historyType = null;
        String historyItemType = null;
        String historyPriceString = null;

        String toolModel = null;
        String toolImageURI = null;
        String toolFullname = null;
        String toolSerialNumber = null;
        String toolComment = null;
        String toolActivString = null;
        String toolSeller = null;
        String toolWarehousePosition = null;
        String toolBrand = null;
        String toolBrandImageURI = null;
        String toolDeviceNumber = null;

        String trackerAssetString = null;
        String trackerGpsDate = null;
        String trackerFullnameWithType = null;
        String trackerImageURI = null;
        String trackerDepartmentName = null;
        Drawable trackerBatteryIcon = null;
        String trackerDeviceNumber = null;
        String trackerBatteryString = null;
        String trackerDeviceType = null;
        String trackerUsageTime = null;

        String datasheetDescription = null;
        String datasheetName = null;

        String containerComment = null;
        String containerImageURI = null;
        String containerName = null;

        String confirmationHint = null;
        String confirmationTimeStamp = null;
        String confirmationAssetName = null;
        String confirmationImageURI = null;
        String confirmationInsideToOutsideText = null;

        // These start at 0, which is View.VISIBLE. They are applied only under the same 0x9 mask
        // that computes them, so this default never reaches a view.
        int usageTimeVisibility = 0;
        int brandImageVisibility = 0;
        int containerVisibility = 0;
        int transferVisibility = 0;
        int canTrackerConnectVisibility = 0;
        int trackerConnectVisibility = 0;
        int confirmationButtonsVisibility = 0;
        int confirmationHintVisibility = 0;
        int notTrackerVisibility = 0;
        int canAddHistoryVisibility = 0;
        int editReservationVisibility = 0;
        int vehicleVisibility = 0;
        int departmentVisibility = 0;
        int addReservationVisibility = 0;
        int trackerVisibility = 0;
        int datasheetVisibility = 0;
        int confirmationVisibility = 0;
        int historyVisibility = 0;
        int historyTemplateVisibility = 0;
        int reservationVisibility = 0;
        int toolVisibility = 0;
        int attachmentVisibility = 0;
        int historyWriteRightVisibility = 0;

        // Masks used below: 0x9 is bits 0 and 3 (vm or full rebind), 0x8 is bit 3 alone, and 0xf
        // adds bits 1 and 2. Example: for dirtyFlags 0x4, 0x4 & 0xf is 4 but 0x4 & 0x9 is 0. That
        // pass rereads only the listener and list and rebinds the grid.
        if ((dirtyFlags & 0xfL) != 0) {


            // Everything derived from vm state is computed here. With vm null, every flag stays
            // false and every current object stays null. All texts then become null, most sections
            // get GONE, and the two inverted visibilities below come out VISIBLE.
            if ((dirtyFlags & 0x9L) != 0) {
                    boolean vmIsHistoryTemplate = false;
                    Boolean vmIsTransferVisible = null;
                    boolean vmIsBrandImageSet = false;
                    boolean vmIsConfirmation = false;
                    boolean vmIsDatasheet = false;
                    boolean vmCanTrackerConnect = false;
                    Boolean vmIsTrackerConnectVisible = null;
                    boolean vmShowConfirmationButtons = false;
                    boolean vmIsTracker = false;
                    boolean vmCanAddHistoryWriteRight = false;
                    boolean vmShowEditReservation = false;
                    boolean vmIsAttachmentAvailable = false;
                    boolean vmIsTool = false;
                    boolean vmIsHistory = false;
                    boolean vmHasHistoryWriteRight = false;
                    boolean vmIsReservation = false;
                    boolean vmIsVehicle = false;
                    Boolean vmIsDepartmentVisible = null;
                    boolean vmShowAddReservation = false;
                    boolean vmIsContainer = false;
                    Vehicle vmCurrentVehicle = null;
                    HistoryTemplate vmCurrentHistoryTemplate = null;
                    Reservation vmCurrentReservation = null;
                    History vmCurrentHistory = null;
                    Tool vmCurrentTool = null;
                    Tracker vmCurrentTracker = null;
                    Datasheet vmCurrentDatasheet = null;
                    Container vmCurrentContainer = null;
                    Confirmation vmCurrentConfirmation = null;

                    // Every getter is called on each vm or full pass, whatever property changed.
                    // The view model cannot limit this reread, because only BR._all,
                    // itemClickListener and linkedTrackers reach the change handlers.
                    if (vm != null) {
                        vmIsHistoryTemplate = vm.isHistoryTemplate();
                        vmIsTransferVisible = vm.isTransferVisible();
                        vmIsBrandImageSet = vm.isBrandImageSet();
                        vmCurrentVehicle = vm.getCurrentVehicle();
                        vmIsConfirmation = vm.isConfirmation();
                        vmIsDatasheet = vm.isDatasheet();
                        // department and, two lines down, availableString come from vm itself
                        // rather than from a current object, so they are filled even when every
                        // current object is null.
                        department = vm.getDepartment();
                        vmCanTrackerConnect = vm.canTrackerConnect();
                        availableString = vm.getAvailableString();
                        vmCurrentHistoryTemplate = vm.getCurrentHistoryTemplate();
                        vmIsContainer = vm.isContainer();
                        vmCurrentReservation = vm.getCurrentReservation();
                        vmIsTrackerConnectVisible = vm.isTrackerConnectVisible();
                        vmCurrentHistory = vm.getCurrentHistory();
                        vmShowConfirmationButtons = vm.showConfirmationButtons();
                        vmCurrentTool = vm.getCurrentTool();
                        vmCurrentTracker = vm.getCurrentTracker();
                        vmIsTracker = vm.isTracker();
                        vmCurrentDatasheet = vm.getCurrentDatasheet();
                        vmCanAddHistoryWriteRight = vm.canAddHistoryWriteRight();
                        vmShowEditReservation = vm.showEditReservation();
                        vmIsAttachmentAvailable = vm.isAttachmentAvailable();
                        vmIsTool = vm.isTool();
                        vmIsHistory = vm.isHistory();
                        vmCurrentContainer = vm.getCurrentContainer();
                        vmHasHistoryWriteRight = vm.getHasHistoryWriteRight();
                        vmIsReservation = vm.isReservation();
                        vmIsVehicle = vm.isVehicle();
                        vmIsDepartmentVisible = vm.isDepartmentVisible();
                        vmShowAddReservation = vm.showAddReservation();
                        vmCurrentConfirmation = vm.getCurrentConfirmation();
                    }

                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsHistoryTemplate) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsBrandImageSet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsConfirmation) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsDatasheet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmCanTrackerConnect) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsContainer) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmShowConfirmationButtons) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsTracker) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmCanAddHistoryWriteRight) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmShowEditReservation) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsAttachmentAvailable) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsTool) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsHistory) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmHasHistoryWriteRight) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsReservation) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmIsVehicle) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (vmShowAddReservation) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // Each boolean flag maps to VISIBLE when true and GONE when false. GONE also
                    // removes the view from layout, so a hidden section takes no space.
                    historyTemplateVisibility = ((vmIsHistoryTemplate) ? (View.VISIBLE) : (View.GONE));
                    // safeUnbox turns a null Boolean into false, so a null from isTransferVisible
                    // hides the transfer row instead of throwing on unboxing.
                    // isTrackerConnectVisible and isDepartmentVisible are handled the same way,
                    // and their three visibilities are derived further down from these unboxed
                    // values.
                    boolean transferVisibleValue = ViewDataBinding.safeUnbox(vmIsTransferVisible);
                    brandImageVisibility = ((vmIsBrandImageSet) ? (View.VISIBLE) : (View.GONE));
                    confirmationVisibility = ((vmIsConfirmation) ? (View.VISIBLE) : (View.GONE));
                    datasheetVisibility = ((vmIsDatasheet) ? (View.VISIBLE) : (View.GONE));
                    canTrackerConnectVisibility = ((vmCanTrackerConnect) ? (View.VISIBLE) : (View.GONE));
                    containerVisibility = ((vmIsContainer) ? (View.VISIBLE) : (View.GONE));
                    boolean trackerConnectVisibleValue = ViewDataBinding.safeUnbox(vmIsTrackerConnectVisible);
                    // Inverted pair. When showConfirmationButtons is true, the button containers
                    // show and the hint container mboundView70 hides. When it is false, the hint
                    // shows instead, so exactly one of the two is visible.
                    confirmationHintVisibility = ((vmShowConfirmationButtons) ? (View.GONE) : (View.VISIBLE));
                    confirmationButtonsVisibility = ((vmShowConfirmationButtons) ? (View.VISIBLE) : (View.GONE));
                    trackerVisibility = ((vmIsTracker) ? (View.VISIBLE) : (View.GONE));
                    // Also inverted. The non-tracker section mboundView52 shows whenever isTracker
                    // is false, so with vm null it still appears while the tracker views are GONE.
                    notTrackerVisibility = ((vmIsTracker) ? (View.GONE) : (View.VISIBLE));
                    canAddHistoryVisibility = ((vmCanAddHistoryWriteRight) ? (View.VISIBLE) : (View.GONE));
                    editReservationVisibility = ((vmShowEditReservation) ? (View.VISIBLE) : (View.GONE));
                    attachmentVisibility = ((vmIsAttachmentAvailable) ? (View.VISIBLE) : (View.GONE));
                    toolVisibility = ((vmIsTool) ? (View.VISIBLE) : (View.GONE));
                    historyVisibility = ((vmIsHistory) ? (View.VISIBLE) : (View.GONE));
                    historyWriteRightVisibility = ((vmHasHistoryWriteRight) ? (View.VISIBLE) : (View.GONE));
                    reservationVisibility = ((vmIsReservation) ? (View.VISIBLE) : (View.GONE));
                    vehicleVisibility = ((vmIsVehicle) ? (View.VISIBLE) : (View.GONE));
                    boolean departmentVisibleValue = ViewDataBinding.safeUnbox(vmIsDepartmentVisible);
                    addReservationVisibility = ((vmShowAddReservation) ? (View.VISIBLE) : (View.GONE));

                    if ((dirtyFlags & 0x9L) != 0) {
                        if (transferVisibleValue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (trackerConnectVisibleValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (departmentVisibleValue) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }

                    // Vehicle values are read only when a current vehicle exists and otherwise
                    // stay null. Images for vehicle, history, tool, tracker, container and
                    // confirmation are all requested with the arguments 800 and 800.
                    if (vmCurrentVehicle != null) {
                        vehicleChassisNumber = vmCurrentVehicle.getChassisNumber();
                        vehicleDeviceNumber = vmCurrentVehicle.getDeviceNumber();
                        vehicleFullname = vmCurrentVehicle.getFullname();
                        vehicleImageURI = vmCurrentVehicle.getImageURI(800, 800);
                        vehicleControlSign = vmCurrentVehicle.getControlSign();
                        vehicleRootNumber = vmCurrentVehicle.getRootNumber();
                        vehicleBrand = vmCurrentVehicle.getBrand();
                        vehicleStatus = vmCurrentVehicle.getStatus();
                        vehicleModel = vmCurrentVehicle.getModel();
                    }

                    // name and comment are read as public fields. A null template leaves both
                    // texts null. The datasheet below is read the same way.
                    if (vmCurrentHistoryTemplate != null) {
                        historyTemplateComment = vmCurrentHistoryTemplate.comment;
                        historyTemplateName = vmCurrentHistoryTemplate.name;
                    }

                    // The raw from and to dates are kept in locals and turned into display strings
                    // further down by getDateString(raw, true) on the same reservation. The raw
                    // values themselves are never shown.
                    String reservationDateFrom = null;
                    String reservationDateTo = null;
                    if (vmCurrentReservation != null) {
                        reservationLocation = vmCurrentReservation.getLocation();
                        reservationEmName = vmCurrentReservation.getEmName();
                        reservationComment = vmCurrentReservation.getComment();
                        reservationShortItemList = vmCurrentReservation.getShortItemList();
                        reservationDateFrom = vmCurrentReservation.getDateFrom();
                        reservationDateTo = vmCurrentReservation.getDateTo();
                        reservationTitle = vmCurrentReservation.getTitle();
                    }

                    // price is a nullable Float. It stays null when there is no current history or
                    // no price, and it is unboxed to 0.0f further down.
                    Float historyPrice = null;
                    if (vmCurrentHistory != null) {
                        historyItemName = vmCurrentHistory.itemName;
                        historyTimeStamp = vmCurrentHistory.getTimeStamp(true);
                        historyComment = vmCurrentHistory.comment;
                        historyImageURI = vmCurrentHistory.getImageURI(800, 800);
                        historyType = vmCurrentHistory.getHistoryType();
                        historyPrice = vmCurrentHistory.price;
                        historyItemType = vmCurrentHistory.getItemType();
                    }

                    if (vmCurrentTool != null) {
                        toolModel = vmCurrentTool.getModel();
                        toolImageURI = vmCurrentTool.getImageURI(800, 800);
                        toolFullname = vmCurrentTool.getFullname();
                        toolSerialNumber = vmCurrentTool.getSerialNumber();
                        toolComment = vmCurrentTool.getComment();
                        toolActivString = vmCurrentTool.isActivString();
                        toolSeller = vmCurrentTool.getSeller();
                        toolWarehousePosition = vmCurrentTool.getWarehousePosition();
                        toolBrand = vmCurrentTool.getBrand();
                        toolBrandImageURI = vmCurrentTool.getBrandImageURI();
                        toolDeviceNumber = vmCurrentTool.getDeviceNumber();
                    }

                    // Defaults to false, so without a current tracker the usage-time row
                    // mboundView59 is GONE.
                    boolean trackerShowUsageTime = false;
                    if (vmCurrentTracker != null) {
                        trackerAssetString = vmCurrentTracker.getAssetString(false);
                        trackerGpsDate = vmCurrentTracker.getGPSDate();
                        trackerFullnameWithType = vmCurrentTracker.getFullnameWithType();
                        trackerImageURI = vmCurrentTracker.getImageURI(800, 800);
                        trackerDepartmentName = vmCurrentTracker.getDepartmentName();
                        trackerBatteryIcon = vmCurrentTracker.getBatteryIcon();
                        trackerDeviceNumber = vmCurrentTracker.getDeviceNumber();
                        trackerBatteryString = vmCurrentTracker.getBatteryString();
                        trackerDeviceType = vmCurrentTracker.getDeviceType();
                        trackerUsageTime = vmCurrentTracker.getUsageTime();
                        trackerShowUsageTime = vmCurrentTracker.showUsageTime();
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        if (trackerShowUsageTime) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    if (vmCurrentDatasheet != null) {
                        datasheetDescription = vmCurrentDatasheet.description;
                        datasheetName = vmCurrentDatasheet.name;
                    }

                    if (vmCurrentContainer != null) {
                        containerComment = vmCurrentContainer.getComment();
                        containerImageURI = vmCurrentContainer.getImageURI(800, 800);
                        containerName = vmCurrentContainer.getName();
                    }

                    if (vmCurrentConfirmation != null) {
                        confirmationHint = vmCurrentConfirmation.getHint();
                        confirmationTimeStamp = vmCurrentConfirmation.getTimeStamp();
                        confirmationAssetName = vmCurrentConfirmation.assetName;
                        confirmationImageURI = vmCurrentConfirmation.getImageURI(800, 800);
                        confirmationInsideToOutsideText = vmCurrentConfirmation.getInsideToOutsideText();
                    }

                    transferVisibility = ((transferVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    trackerConnectVisibility = ((trackerConnectVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    departmentVisibility = ((departmentVisibleValue) ? (View.VISIBLE) : (View.GONE));
                    // safeUnbox gives 0.0f for a null price, and String.valueOf then formats the
                    // float. Examples: 12.5f becomes "12.5", 3f becomes "3.0", and a missing price
                    // becomes "0.0". The price view therefore always gets text, even when no
                    // history is set.
                    float historyPriceValue = ViewDataBinding.safeUnbox(historyPrice);
                    usageTimeVisibility = ((trackerShowUsageTime) ? (View.VISIBLE) : (View.GONE));

                    // Checked again because getDateString is called on the reservation object.
                    // Without a reservation, both date texts stay null.
                    if (vmCurrentReservation != null) {
                        reservationDateFromString = vmCurrentReservation.getDateString(reservationDateFrom, true);
                        reservationDateToString = vmCurrentReservation.getDateString(reservationDateTo, true);
                    }
                    historyPriceString = String.valueOf(historyPriceValue);
            }

            // Read on every pass, including the list-only passes for bits 1 and 2. A change
            // reported for itemClickListener or linkedTrackers, or inside the list, therefore binds
            // the listener and list vm holds at that moment.
            if (vm != null) {
                vmItemClickListener = vm.getItemClickListener();
                vmLinkedTrackers = vm.getLinkedTrackers();
            }
            // Runs on every pass whose bits meet 0xf. It moves observation of local field 1 to
            // whatever list vm returns now, so a replaced list stops reporting to
            // onChangeVmLinkedTrackers and the new list starts. A null list, or a null vm, leaves
            // nothing observed on slot 1.
            updateRegistration(1, vmLinkedTrackers);
        }
        // Click listeners are attached only on a full pass with bit 3 set, which comes from
        // invalidateAll. They never need rebinding for a new view model, because each click reads
        // mVm when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            // Source ids by button: btnAddReservation 17, btnConfirmationAccept 15,
            // btnConfirmationDecline 16, btnConnect 12, btnEditReservation 18, btnLinkTracker 13,
            // btnSaveImage 8.
            this.btnAddReservation.setOnClickListener(mCallback51);
            this.btnConfirmationAccept.setOnClickListener(mCallback49);
            this.btnConfirmationDecline.setOnClickListener(mCallback50);
            this.btnConnect.setOnClickListener(mCallback46);
            this.btnEditReservation.setOnClickListener(mCallback52);
            this.btnLinkTracker.setOnClickListener(mCallback47);
            this.btnSaveImage.setOnClickListener(mCallback42);
            // mboundView100 and mboundView106 both reach openServiceInformations, with ids 11 and
            // 14. mboundView28, 40 and 49 all reach initiateCall with ids 1 to 3, and mboundView79
            // and 83 both reach downloadFile with ids 6 and 7.
            this.mboundView100.setOnClickListener(mCallback45);
            this.mboundView106.setOnClickListener(mCallback48);
            this.mboundView28.setOnClickListener(mCallback35);
            this.mboundView40.setOnClickListener(mCallback36);
            this.mboundView49.setOnClickListener(mCallback37);
            this.mboundView62.setOnClickListener(mCallback38);
            this.mboundView66.setOnClickListener(mCallback39);
            this.mboundView79.setOnClickListener(mCallback40);
            this.mboundView83.setOnClickListener(mCallback41);
            this.mboundView96.setOnClickListener(mCallback43);
            this.mboundView98.setOnClickListener(mCallback44);
        }
        // Every view tied to vm state is written here on vm or full passes. One visibility value
        // often governs several views. For example, containerVisibility is applied to
        // containerImage, mboundView13 and mboundView48, so one flag shows or hides the whole
        // container section.
        if ((dirtyFlags & 0x9L) != 0) {
            this.containerImage.setVisibility(containerVisibility);
            // Each image goes through ImageViewBindings.bindImageUrl with the same placeholder
            // drawable. The URI is null whenever the matching current object is missing.
            ImageViewBindings.bindImageUrl(this.containerImage, containerImageURI, R.drawable.placeholder);
            this.imageView48.setVisibility(vehicleVisibility);
            ImageViewBindings.bindImageUrl(this.imageView48, vehicleImageURI, R.drawable.placeholder);
            // imageView49 gets no visibility of its own here. The brand visibility is applied to
            // mboundView9 further down, using brandImageVisibility.
            ImageViewBindings.bindImageUrl(this.imageView49, toolBrandImageURI, R.drawable.placeholder);
            this.mboundView101.setVisibility(canTrackerConnectVisibility);
            this.mboundView103.setVisibility(trackerConnectVisibility);
            this.mboundView105.setVisibility(canAddHistoryVisibility);
            this.mboundView107.setVisibility(confirmationButtonsVisibility);
            // Both confirmation containers follow one flag, the inverse of the hint container
            // mboundView70.
            this.mboundView109.setVisibility(confirmationButtonsVisibility);
            this.mboundView11.setVisibility(vehicleVisibility);
            this.mboundView111.setVisibility(addReservationVisibility);
            this.mboundView113.setVisibility(editReservationVisibility);
            this.mboundView13.setVisibility(containerVisibility);
            this.mboundView15.setVisibility(trackerVisibility);
            this.mboundView17.setVisibility(datasheetVisibility);
            this.mboundView19.setVisibility(confirmationVisibility);
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they match, treating null and empty alike. A full pass therefore
            // does not disturb fields whose text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView20, confirmationAssetName);
            this.mboundView21.setVisibility(historyVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, historyItemName);
            this.mboundView23.setVisibility(historyTemplateVisibility);
            TextViewBindingAdapter.setText(this.mboundView24, historyTemplateName);
            this.mboundView25.setVisibility(reservationVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, reservationTitle);
            this.mboundView27.setVisibility(toolVisibility);
            TextViewBindingAdapter.setText(this.mboundView31, toolBrand);
            TextViewBindingAdapter.setText(this.mboundView32, toolModel);
            TextViewBindingAdapter.setText(this.mboundView33, toolSerialNumber);
            TextViewBindingAdapter.setText(this.mboundView34, toolDeviceNumber);
            TextViewBindingAdapter.setText(this.mboundView35, toolWarehousePosition);
            TextViewBindingAdapter.setText(this.mboundView36, toolComment);
            TextViewBindingAdapter.setText(this.mboundView37, toolSeller);
            this.mboundView38.setVisibility(vehicleVisibility);
            TextViewBindingAdapter.setText(this.mboundView42, vehicleBrand);
            TextViewBindingAdapter.setText(this.mboundView43, vehicleModel);
            TextViewBindingAdapter.setText(this.mboundView45, vehicleDeviceNumber);
            TextViewBindingAdapter.setText(this.mboundView46, vehicleChassisNumber);
            TextViewBindingAdapter.setText(this.mboundView47, vehicleRootNumber);
            this.mboundView48.setVisibility(containerVisibility);
            this.mboundView5.setVisibility(confirmationVisibility);
            ImageViewBindings.bindImageUrl(this.mboundView5, confirmationImageURI, R.drawable.placeholder);
            this.mboundView52.setVisibility(notTrackerVisibility);
            this.mboundView54.setVisibility(trackerVisibility);
            TextViewBindingAdapter.setText(this.mboundView55, trackerDeviceType);
            TextViewBindingAdapter.setText(this.mboundView56, trackerDeviceNumber);
            TextViewBindingAdapter.setText(this.mboundView57, trackerDepartmentName);
            // The icon and the text both come from the current tracker. When none is set, a null
            // drawable and null text are passed.
            TextViewBindingAdapter.setDrawableStart(this.mboundView58, trackerBatteryIcon);
            TextViewBindingAdapter.setText(this.mboundView58, trackerBatteryString);
            this.mboundView59.setVisibility(usageTimeVisibility);
            this.mboundView6.setVisibility(historyVisibility);
            ImageViewBindings.bindImageUrl(this.mboundView6, historyImageURI, R.drawable.placeholder);
            TextViewBindingAdapter.setText(this.mboundView60, trackerUsageTime);
            TextViewBindingAdapter.setText(this.mboundView61, trackerGpsDate);
            TextViewBindingAdapter.setText(this.mboundView63, trackerFullnameWithType);
            this.mboundView64.setVisibility(datasheetVisibility);
            TextViewBindingAdapter.setText(this.mboundView65, datasheetDescription);
            this.mboundView67.setVisibility(confirmationVisibility);
            TextViewBindingAdapter.setText(this.mboundView68, confirmationTimeStamp);
            TextViewBindingAdapter.setText(this.mboundView69, confirmationInsideToOutsideText);
            this.mboundView7.setVisibility(toolVisibility);
            this.mboundView70.setVisibility(confirmationHintVisibility);
            TextViewBindingAdapter.setText(this.mboundView71, confirmationHint);
            this.mboundView72.setVisibility(historyVisibility);
            TextViewBindingAdapter.setText(this.mboundView73, historyTimeStamp);
            TextViewBindingAdapter.setText(this.mboundView74, historyType);
            TextViewBindingAdapter.setText(this.mboundView75, historyItemType);
            TextViewBindingAdapter.setText(this.mboundView76, historyComment);
            TextViewBindingAdapter.setText(this.mboundView77, historyPriceString);
            this.mboundView78.setVisibility(attachmentVisibility);
            this.mboundView80.setVisibility(historyTemplateVisibility);
            TextViewBindingAdapter.setText(this.mboundView81, historyTemplateComment);
            this.mboundView82.setVisibility(attachmentVisibility);
            this.mboundView84.setVisibility(reservationVisibility);
            TextViewBindingAdapter.setText(this.mboundView85, reservationEmName);
            TextViewBindingAdapter.setText(this.mboundView86, reservationDateFromString);
            TextViewBindingAdapter.setText(this.mboundView87, reservationDateToString);
            TextViewBindingAdapter.setText(this.mboundView88, reservationLocation);
            TextViewBindingAdapter.setText(this.mboundView89, reservationComment);
            this.mboundView9.setVisibility(brandImageVisibility);
            TextViewBindingAdapter.setText(this.mboundView90, reservationShortItemList);
            this.mboundView91.setVisibility(departmentVisibility);
            TextViewBindingAdapter.setText(this.mboundView92, department);
            this.mboundView93.setVisibility(transferVisibility);
            this.mboundView95.setVisibility(trackerVisibility);
            // mboundView97 and mboundView99 follow getHasHistoryWriteRight, while mboundView105
            // follows canAddHistoryWriteRight. The two flags are read separately and can differ.
            this.mboundView97.setVisibility(historyWriteRightVisibility);
            this.mboundView99.setVisibility(historyWriteRightVisibility);
            TextViewBindingAdapter.setText(this.textView30, vehicleFullname);
            TextViewBindingAdapter.setText(this.textView31, containerName);
            // The same vm-level availableString goes to the container, tool and vehicle fields
            // alike. Only the section whose visibility is on actually shows it.
            TextViewBindingAdapter.setText(this.textViewContainerAvailable, availableString);
            TextViewBindingAdapter.setText(this.textViewContainerComment, containerComment);
            TextViewBindingAdapter.setText(this.textViewDatasheetDisplaytext, datasheetName);
            TextViewBindingAdapter.setText(this.textViewToolActive, toolActivString);
            TextViewBindingAdapter.setText(this.textViewToolAvailable, availableString);
            TextViewBindingAdapter.setText(this.textViewToolDeisplaytext, toolFullname);
            TextViewBindingAdapter.setText(this.textViewTrackerDisplaytext, trackerAssetString);
            TextViewBindingAdapter.setText(this.textViewVehicleAvailable, availableString);
            TextViewBindingAdapter.setText(this.textViewVehicleControlSign, vehicleControlSign);
            TextViewBindingAdapter.setText(this.textViewVehicleStatus, vehicleStatus);
            this.toolImage.setVisibility(toolVisibility);
            ImageViewBindings.bindImageUrl(this.toolImage, toolImageURI, R.drawable.placeholder);
            this.trackerImage.setVisibility(trackerVisibility);
            ImageViewBindings.bindImageUrl(this.trackerImage, trackerImageURI, R.drawable.placeholder);
        }
        // Uses the same 0xf mask as the read above, so the grid receives the list and listener
        // read in this pass, including null for both when vm is null.
        if ((dirtyFlags & 0xfL) != 0) {
            // The tracker RecyclerView mboundView53 is the only view updated on list-only or
            // listener-only passes.
            GeraeteverwaltungMyLinkedTrackersListBinding.bindListGrid(this.mboundView53, vmLinkedTrackers, vmItemClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id each OnClickListener was built with. Every case reads mVm
        // afresh and does nothing when it is null, so clicks made before setVm, or after
        // setVm(null), are dropped. Ids outside 1 to 18 match no case and have no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Ids 1, 2 and 3 all lead to initiateCall. They differ only in the view that was
                // clicked: mboundView28, 40 or 49.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.initiateCall();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.initiateCall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.initiateCall();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 4 comes from mboundView62.
                    vm.openAsset();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 5 comes from mboundView66.
                    vm.downloadDatasheet();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Ids 6 and 7, from mboundView79 and mboundView83, share this action.
                    vm.downloadFile();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.downloadFile();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 8 is attached to btnSaveImage, so clicking that button calls
                    // openTransfer.
                    vm.openTransfer();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 9 comes from mboundView96.
                    vm.sendLocateMe();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 10 comes from mboundView98.
                    vm.uploadAttachment();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 11 comes from mboundView100. Id 14 further down, from mboundView106,
                    // makes the same call.
                    vm.openServiceInformations();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 12 is attached to btnConnect.
                    vm.openAssetList();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Id 13 is attached to btnLinkTracker.
                    vm.openTrackers();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openServiceInformations();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Ids 15 and 16 are attached to btnConfirmationAccept and
                    // btnConfirmationDecline.
                    vm.acceptConfirmation();
                }
                break;
            }
            case 16: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.declineConfirmation();
                }
                break;
            }
            case 17: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Ids 17 and 18 are attached to btnAddReservation and btnEditReservation.
                    vm.addReservation();
                }
                break;
            }
            case 18: {
                // localize variables for thread safety


                // vm
                GVMyToolDetailViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.editReservation();
                }
                break;
            }
        }
    }
}
