/*
 * Connects the basket detail screen's view tree to one view model: it maps the laid-out views and
 * ten included sub-layout bindings once, then pushes view model data into them whenever a change
 * has been recorded. Changes arrive through setVmBasketDetail or through listeners registered
 * under local ids 0 to 8, and each handler only ORs a bit into mDirtyFlags under the object's
 * lock. executeBindings later takes and clears those bits. For each block whose bits are set, it
 * reads the view model and its basket, choosers and item list, writes the results to the views,
 * hands choosers to the included bindings, and then runs their pending bindings. invalidateAll
 * sets the bit that every block tests, so construction ends by scheduling a full pass.
 */
package ch.veldenor.debrunner.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Every view and included-binding field below is final and is assigned exactly once in the private
 * constructor from the array that mapBindings fills.
 */
public class FragmentBasketdetailBindingImpl extends FragmentBasketdetailBinding  {
    /**
     * Describes the two containers that hold included layouts, within a binding array of 52 slots;
     * the public constructor passes the same count to mapBindings, so both must change together.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(52);
    /**
     * Maps ids of views that are only looked up by id to their array slot; the mapped slots are 40
     * to 51, after the included bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1's container gets three included layouts in slots 30 to 32, and slot 5's container
        // gets seven in slots 33 to 39. Names, slots and layout ids are matched by position in the
        // three parallel arrays, so they must keep the same length and order.
        sIncludes.setIncludes(1, new String[] {"view_basket_type", "view_basket_orderto", "view_basket_objects"}, new int[] {30, 31, 32}, new int[] {R.layout.view_basket_type, R.layout.view_basket_orderto, R.layout.view_basket_objects});
        sIncludes.setIncludes(5, new String[] {"view_basket_delivery", "view_basket_reftext", "view_basket_newdeliveryaddress", "view_basket_deliveryaddress", "view_basket_deliverydate", "view_basket_commission", "view_basket_telavis"}, new int[] {33, 34, 35, 36, 37, 38, 39}, new int[] {R.layout.view_basket_delivery, R.layout.view_basket_reftext, R.layout.view_basket_newdeliveryaddress, R.layout.view_basket_deliveryaddress, R.layout.view_basket_deliverydate, R.layout.view_basket_commission, R.layout.view_basket_telavis});
        sViewsWithIds.put(R.id.imageView18, 40);
        sViewsWithIds.put(R.id.imageView25, 41);
        sViewsWithIds.put(R.id.titleautrag, 42);
        sViewsWithIds.put(R.id.imgline1, 43);
        sViewsWithIds.put(R.id.view2, 44);
        sViewsWithIds.put(R.id.imageView47, 45);
        sViewsWithIds.put(R.id.textView12, 46);
        sViewsWithIds.put(R.id.imageView28, 47);
        sViewsWithIds.put(R.id.priceDescriptionBorderTop, 48);
        sViewsWithIds.put(R.id.priceDescription, 49);
        sViewsWithIds.put(R.id.imageView44, 50);
        // btn_orderBasket lands in slot 51, which the private constructor passes to the superclass
        // cast as a Button.
        sViewsWithIds.put(R.id.btn_orderBasket, 51);
    }
    // views
    private final android.widget.LinearLayout mboundView1;
    /**
     * Included binding in slot 30; it receives the basket type chooser whenever the 0x411 block
     * runs.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketTypeBinding mboundView11;
    /**
     * Included binding in slot 31; it receives the basket invoice chooser, not an order-to value,
     * whenever the 0x418 block runs.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketOrdertoBinding mboundView12;
    /**
     * Row container in slot 12, shown only when the basket reports price item 1 as available.
     */
    private final android.widget.LinearLayout mboundView121;
    /**
     * Included binding in slot 32; it receives the object address chooser under mask 0x414.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketObjectsBinding mboundView13;
    /**
     * Row container in slot 16, shown only when price item 2 is available.
     */
    private final android.widget.LinearLayout mboundView16;
    /**
     * Row container in slot 20, shown only when price item 3 is available.
     */
    private final android.widget.LinearLayout mboundView20;
    /**
     * Row container in slot 24, shown only when price item 4 is available.
     */
    private final android.widget.LinearLayout mboundView24;
    /**
     * Container in slot 5 that holds the seven delivery-related includes; only its tag is cleared
     * and no value is bound to it.
     */
    private final android.widget.LinearLayout mboundView5;
    /**
     * Included binding in slot 33; it receives the delivery method chooser under mask 0x510.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketDeliveryBinding mboundView51;
    /**
     * Included binding in slot 34; it receives the whole view model, not a chooser, under mask
     * 0x410.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketReftextBinding mboundView52;
    /**
     * Included binding in slot 35; it receives the new delivery address chooser under mask 0x610.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketNewdeliveryaddressBinding mboundView53;
    /**
     * Included binding in slot 36; it receives the delivery address chooser under mask 0x490.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketDeliveryaddressBinding mboundView54;
    /**
     * Included binding in slot 37; it receives the delivery date chooser under mask 0x412.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketDeliverydateBinding mboundView55;
    /**
     * Included binding in slot 38; like mboundView52, it receives the whole view model under mask
     * 0x410.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketCommissionBinding mboundView56;
    /**
     * Included binding in slot 39; it also receives the whole view model under mask 0x410.
     */
    private final ch.veldenor.debrunner.databinding.ViewBasketTelavisBinding mboundView57;
    /**
     * List in slot 6 that BasketItemsListBinding.bindBasketsItems fills with the basket items.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    /**
     * Container in slot 7 whose visibility follows the view model's showPrices value.
     */
    private final android.widget.LinearLayout mboundView7;
    /**
     * Row container in slot 8, shown only when price item 0 is available.
     */
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks root and fills a 52-slot array with the tagged views, the views listed in
     * sViewsWithIds and the included bindings described by sIncludes, then hands that array to the
     * private constructor.
     */
    public FragmentBasketdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Array slots are cast to fixed view types here, so each slot in the layout must keep its view
     * type or construction fails with ClassCastException.
     */
    private FragmentBasketdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 given to the superclass is the number of local observable ids, matching cases 0 to
        // 8 in onFieldChange and the ids used with updateRegistration.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[51]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[44]
            );
        // Clears the tag of each view that mapBindings located by tag; the views looked up only
        // through sViewsWithIds are not touched here.
        this.basket.setTag(null);
        this.imageView29.setTag(null);
        this.itemNetPrice.setTag(null);
        this.itemNetPriceTitle.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Included bindings come from slots 30 to 39 exactly as sIncludes placed them;
        // setContainedBinding links each one to this binding as its container.
        this.mboundView11 = (ch.veldenor.debrunner.databinding.ViewBasketTypeBinding) bindings[30];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ch.veldenor.debrunner.databinding.ViewBasketOrdertoBinding) bindings[31];
        setContainedBinding(this.mboundView12);
        this.mboundView121 = (android.widget.LinearLayout) bindings[12];
        this.mboundView121.setTag(null);
        this.mboundView13 = (ch.veldenor.debrunner.databinding.ViewBasketObjectsBinding) bindings[32];
        setContainedBinding(this.mboundView13);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (ch.veldenor.debrunner.databinding.ViewBasketDeliveryBinding) bindings[33];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (ch.veldenor.debrunner.databinding.ViewBasketReftextBinding) bindings[34];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (ch.veldenor.debrunner.databinding.ViewBasketNewdeliveryaddressBinding) bindings[35];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (ch.veldenor.debrunner.databinding.ViewBasketDeliveryaddressBinding) bindings[36];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (ch.veldenor.debrunner.databinding.ViewBasketDeliverydateBinding) bindings[37];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (ch.veldenor.debrunner.databinding.ViewBasketCommissionBinding) bindings[38];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (ch.veldenor.debrunner.databinding.ViewBasketTelavisBinding) bindings[39];
        setContainedBinding(this.mboundView57);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.priceLine1Line.setTag(null);
        this.priceLine1Price.setTag(null);
        this.priceLine1Title.setTag(null);
        this.priceLine2Line.setTag(null);
        this.priceLine2Price.setTag(null);
        this.priceLine2Title.setTag(null);
        this.priceLine3Line.setTag(null);
        this.priceLine3Price.setTag(null);
        this.priceLine3Title.setTag(null);
        this.priceLine4Line.setTag(null);
        this.priceLine4Price.setTag(null);
        this.priceLine4Title.setTag(null);
        this.priceLine5Line.setTag(null);
        this.priceLine5Price.setTag(null);
        this.priceLine5Title.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root view so that it can be found from the view later.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into each included
        // binding; it also replaces the all-ones initial value of mDirtyFlags with 0x400.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 alone, dropping any bits already pending. Every mask tested
     * in executeBindings includes 0x400, so the next pass reruns every block; for example 0x400 &
     * 0x430 is nonzero. Each included binding is invalidated as well, then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the ten included bindings
     * reports pending work, checked in field order. The lock covers only the read of this
     * binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the view model's variable id. The value is cast, so a wrong type throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vmBasketDetail == variableId) {
            setVmBasketDetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new object under local id 4 before storing it, so its property changes reach
     * onChangeVmBasketDetail. Bit 0x10 is then set, and every view-model-derived mask includes it,
     * so every block that reads the view model reruns. A null value leaves every read in
     * executeBindings at its default.
     */
    @Override
    public void setVmBasketDetail(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketDetail) {
        updateRegistration(4, VmBasketDetail);
        this.mVmBasketDetail = VmBasketDetail;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vmBasketDetail);
        super.requestRebind();
    }

    /**
     * Passes the same owner to all ten included bindings after setting it here, so every part of
     * the screen uses one lifecycle for its observers.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
        mboundView57.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change from a registered observable by the local id it was registered under in
     * setVmBasketDetail or executeBindings; a true result means a rebind is needed. Ids 2 and 7
     * both carry an AddressChooser, so the id, not the type, decides which bit is set. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasketDetailBaskettypeChooser((ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser) object, fieldId);
            case 1 :
                return onChangeVmBasketDetailDeliveryDateChooser((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser) object, fieldId);
            case 2 :
                return onChangeVmBasketDetailObjectAddressChooser((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) object, fieldId);
            case 3 :
                return onChangeVmBasketDetailBasketInvoiceChooser((ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser) object, fieldId);
            case 4 :
                return onChangeVmBasketDetail((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) object, fieldId);
            case 5 :
                return onChangeVmBasketDetailBasket((ch.veldenor.debrunner.model.basket.Basket) object, fieldId);
            case 6 :
                return onChangeVmBasketDetailBasketItems((androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem>) object, fieldId);
            case 7 :
                return onChangeVmBasketDetailDeliveryAddressChooser((ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser) object, fieldId);
            case 8 :
                return onChangeVmBasketDetailDeliveryMethodChooser((ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all and sets bit 0x1, which reruns the basket type chooser block. Any
     * specific property id returns false and causes no rebind.
     */
    private boolean onChangeVmBasketDetailBaskettypeChooser(ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser VmBasketDetailBaskettypeChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x2 for the delivery date chooser registered at id 1; only BR._all
     * counts.
     */
    private boolean onChangeVmBasketDetailDeliveryDateChooser(ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser VmBasketDetailDeliveryDateChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4 for the object address chooser registered at id 2.
     */
    private boolean onChangeVmBasketDetailObjectAddressChooser(ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser VmBasketDetailObjectAddressChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8 for the basket invoice chooser registered at id 3.
     */
    private boolean onChangeVmBasketDetailBasketInvoiceChooser(ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser VmBasketDetailBasketInvoiceChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Unlike the other handlers, this one maps several specific property ids to separate bits, so
     * replacing one chooser on the view model rereads only that chooser. For example,
     * BR.basketInvoiceChooser sets 0x8 and reruns only the 0x418 block. The basket, basketItems
     * and showPrices blocks rerun on 0x10 or 0x400, or on their own bits from their own
     * observables.
     */
    private boolean onChangeVmBasketDetail(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasketDetail, int fieldId) {
        // Field id 0 means the view model reported a change of everything, which marks every
        // vm-derived block. The property ids below each mark only the flag of the field they share
        // a block with. For example, BR.deliveryDateChooser sets 0x2, the same flag as a delivery
        // date chooser change. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.baskettypeChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.basketInvoiceChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.objectAddressChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryMethodChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.newDeliveryAddressChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryAddressChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.deliveryDateChooser) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the 0x430 block, which rereads every basket value shown, on a BR._all change
     * of the basket registered at id 5.
     */
    private boolean onChangeVmBasketDetailBasket(ch.veldenor.debrunner.model.basket.Basket vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the 0x450 block, which rebinds the list view; only BR._all from the list
     * registered at id 6 counts.
     */
    private boolean onChangeVmBasketDetailBasketItems(androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem> VmBasketDetailBasketItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is for the delivery address chooser at id 7, the same bit the view model's
     * deliveryAddressChooser property sets.
     */
    private boolean onChangeVmBasketDetailDeliveryAddressChooser(ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser VmBasketDetailDeliveryAddressChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is for the delivery method chooser at id 8, the same bit the view model's
     * deliveryMethodChooser property sets.
     */
    private boolean onChangeVmBasketDetailDeliveryMethodChooser(ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser VmBasketDetailDeliveryMethodChooser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three phases. First, each block whose mask hits the snapshot reads
     * its values and refreshes its registration. Then views and included bindings are written
     * under the same masks. Last, the included bindings run their own pending passes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once and every block uses this local, so a setVmBasketDetail call
        // during the pass takes effect on the next pass.
        ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasketDetail = mVmBasketDetail;
        // These defaults are what the views receive when the view model or basket is null: flags
        // false, strings and references null, and visibility values recomputed before use.
        boolean vmShowPrices = false;
        int vmShowPricesViewVISIBLEViewGONE = 0;
        ch.veldenor.debrunner.views.basket.basketdetail.BaskettypeChooser vmBaskettypeChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryDateChooser vmDeliveryDateChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vmObjectAddressChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.BasketInvoiceChooser vmBasketInvoiceChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.NewDeliveryAddressChooser vmNewDeliveryAddressChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.IOnBasketItemClicked vmGetIOnBasketItemClicked = null;
        androidx.databinding.ObservableArrayList<ch.veldenor.debrunner.model.basket.BasketItem> vmBasketItems = null;
        ch.veldenor.debrunner.views.basket.basketdetail.AddressChooser vmDeliveryAddressChooser = null;
        ch.veldenor.debrunner.views.basket.basketdetail.DeliveryMethodChooser vmDeliveryMethodChooser = null;
        ch.veldenor.debrunner.model.basket.Basket vmBasket = null;
        int vmBasketGetId = 0;
        java.lang.String vmBasketGetItemPriceTitle0 = null;
        java.lang.String vmBasketGetItemPriceTitle1 = null;
        java.lang.String vmBasketGetItemPriceTitle2 = null;
        java.lang.String vmBasketGetItemPriceTitle3 = null;
        java.lang.String vmBasketGetItemPriceTitle4 = null;
        java.lang.String vmBasketGetItemPriceFormatted0 = null;
        java.lang.String vmBasketGetItemPriceFormatted1 = null;
        java.lang.String vmBasketGetItemPriceFormatted2 = null;
        java.lang.String vmBasketGetItemPriceFormatted3 = null;
        java.lang.String vmBasketGetItemPriceFormatted4 = null;
        boolean vmBasketPriceItemAvailable0 = false;
        boolean vmBasketPriceItemAvailable1 = false;
        boolean vmBasketPriceItemAvailable2 = false;
        boolean vmBasketPriceItemAvailable3 = false;
        boolean vmBasketPriceItemAvailable4 = false;
        boolean vmBasketIsCompanyWide = false;
        java.lang.String vmBasketGetNettoPriceValueFormatted = null;
        java.lang.String vmBasketGetNettoPriceTitle = null;
        java.lang.String vmBasketGetListIdText = null;
        java.lang.String vmBasketGetReferenceText = null;
        boolean vmBasketGetIdInt0 = false;
        int vmBasketGetIdInt0ViewGONEViewVISIBLE = 0;
        int vmBasketPriceItemAvailable0ViewVISIBLEViewGONE = 0;
        int vmBasketPriceItemAvailable1ViewVISIBLEViewGONE = 0;
        int vmBasketPriceItemAvailable2ViewVISIBLEViewGONE = 0;
        int vmBasketPriceItemAvailable3ViewVISIBLEViewGONE = 0;
        int vmBasketPriceItemAvailable4ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vmBasketIsCompanyWideDrawable = null;

        // Mask 0x410 is the view model bit plus 0x400. Every later mask pairs its own bit with
        // these two; for example 0x411 adds 0x1 and 0x610 adds 0x200.
        if ((dirtyFlags & 0x410L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.showPrices
                    vmShowPrices = vmBasketDetail.isShowPrices();
                }
            // Records the branch taken as 0x1000 or 0x800 in the local copy only; mDirtyFlags was
            // already cleared and is not written again.
            if((dirtyFlags & 0x410L) != 0) {
                if(vmShowPrices) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read vm.showPrices ? View.VISIBLE : View.GONE
                vmShowPricesViewVISIBLEViewGONE = ((vmShowPrices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Rereading the chooser and calling updateRegistration with id 0 moves the listener to the
        // current object, or removes it when the result is null.
        if ((dirtyFlags & 0x411L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.baskettypeChooser
                    vmBaskettypeChooser = vmBasketDetail.getBaskettypeChooser();
                }
                updateRegistration(0, vmBaskettypeChooser);
        }
        // Same pattern for the delivery date chooser under id 1.
        if ((dirtyFlags & 0x412L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.deliveryDateChooser
                    vmDeliveryDateChooser = vmBasketDetail.getDeliveryDateChooser();
                }
                updateRegistration(1, vmDeliveryDateChooser);
        }
        // Same pattern for the object address chooser under id 2.
        if ((dirtyFlags & 0x414L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.objectAddressChooser
                    vmObjectAddressChooser = vmBasketDetail.getObjectAddressChooser();
                }
                updateRegistration(2, vmObjectAddressChooser);
        }
        // Same pattern for the basket invoice chooser under id 3.
        if ((dirtyFlags & 0x418L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.basketInvoiceChooser
                    vmBasketInvoiceChooser = vmBasketDetail.getBasketInvoiceChooser();
                }
                updateRegistration(3, vmBasketInvoiceChooser);
        }
        // This chooser is read but never passed to updateRegistration. Only the view model's
        // newDeliveryAddressChooser property (bit 0x200), or bits 0x10 and 0x400, rerun this
        // block.
        if ((dirtyFlags & 0x610L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.newDeliveryAddressChooser
                    vmNewDeliveryAddressChooser = vmBasketDetail.getNewDeliveryAddressChooser();
                }
        }
        // The click listener and the list are read together and handed over together. The list is
        // registered at id 6, so changes to its items set 0x40 through
        // onChangeVmBasketDetailBasketItems.
        if ((dirtyFlags & 0x450L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.iOnBasketItemClicked
                    vmGetIOnBasketItemClicked = vmBasketDetail.getiOnBasketItemClicked();
                    // read vm.basketItems
                    vmBasketItems = vmBasketDetail.basketItems;
                }
                updateRegistration(6, vmBasketItems);
        }
        // The basket is registered at id 5; when it is null, every basket read below is skipped
        // and the defaults stand.
        if ((dirtyFlags & 0x430L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.basket
                    vmBasket = vmBasketDetail.basket;
                }
                updateRegistration(5, vmBasket);

            // Index i of getItemPriceTitle, getItemPriceFormatted and priceItemAvailable feeds
            // price line i+1 and its row; for example, index 0 drives priceLine1 and mboundView8,
            // and index 4 drives priceLine5 and mboundView24.
            if (vmBasket != null) {
                // read vm.basket.getId()
                vmBasketGetId = vmBasket.getId();
                // read vm.basket.getItemPriceTitle(0)
                vmBasketGetItemPriceTitle0 = vmBasket.getItemPriceTitle(0);
                // read vm.basket.priceItemAvailable(2)
                vmBasketPriceItemAvailable2 = vmBasket.priceItemAvailable(2);
                // read vm.basket.priceItemAvailable(1)
                vmBasketPriceItemAvailable1 = vmBasket.priceItemAvailable(1);
                // read vm.basket.getItemPriceFormatted(1, false)
                vmBasketGetItemPriceFormatted1 = vmBasket.getItemPriceFormatted(1, false);
                // read vm.basket.getItemPriceTitle(1)
                vmBasketGetItemPriceTitle1 = vmBasket.getItemPriceTitle(1);
                // read vm.basket.priceItemAvailable(3)
                vmBasketPriceItemAvailable3 = vmBasket.priceItemAvailable(3);
                // read vm.basket.getItemPriceFormatted(2, false)
                vmBasketGetItemPriceFormatted2 = vmBasket.getItemPriceFormatted(2, false);
                // read vm.basket.getNettoPriceTitle()
                vmBasketGetNettoPriceTitle = vmBasket.getNettoPriceTitle();
                // read vm.basket.getItemPriceFormatted(0, false)
                vmBasketGetItemPriceFormatted0 = vmBasket.getItemPriceFormatted(0, false);
                // read vm.basket.getItemPriceTitle(3)
                vmBasketGetItemPriceTitle3 = vmBasket.getItemPriceTitle(3);
                // read vm.basket.isCompanyWide()
                vmBasketIsCompanyWide = vmBasket.isCompanyWide();
                // read vm.basket.getNettoPriceValueFormatted(true)
                vmBasketGetNettoPriceValueFormatted = vmBasket.getNettoPriceValueFormatted(true);
                // read vm.basket.getItemPriceTitle(2)
                vmBasketGetItemPriceTitle2 = vmBasket.getItemPriceTitle(2);
                // read vm.basket.priceItemAvailable(0)
                vmBasketPriceItemAvailable0 = vmBasket.priceItemAvailable(0);
                // read vm.basket.getListIdText(getRoot().getContext())
                vmBasketGetListIdText = vmBasket.getListIdText(getRoot().getContext());
                // read vm.basket.getItemPriceTitle(4)
                vmBasketGetItemPriceTitle4 = vmBasket.getItemPriceTitle(4);
                // read vm.basket.getItemPriceFormatted(4, false)
                vmBasketGetItemPriceFormatted4 = vmBasket.getItemPriceFormatted(4, false);
                // read vm.basket.getReferenceText()
                vmBasketGetReferenceText = vmBasket.getReferenceText();
                // read vm.basket.getItemPriceFormatted(3, false)
                vmBasketGetItemPriceFormatted3 = vmBasket.getItemPriceFormatted(3, false);
                // read vm.basket.priceItemAvailable(4)
                vmBasketPriceItemAvailable4 = vmBasket.priceItemAvailable(4);
            }
            // This check and the five after it record each branch as a pair of local-only bits, as
            // the flag mapping lists; the visibility values are computed separately below.
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketPriceItemAvailable2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketPriceItemAvailable1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketPriceItemAvailable3) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // With a null basket, isCompanyWide stays false, so the basket_person drawable is
            // still chosen below, although imageView29 is then hidden by the id check.
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketIsCompanyWide) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketPriceItemAvailable0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketPriceItemAvailable4) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read vm.basket.getId() <= 0
                vmBasketGetIdInt0 = (vmBasketGetId) <= (0);
                // read vm.basket.priceItemAvailable(2) ? View.VISIBLE : View.GONE
                vmBasketPriceItemAvailable2ViewVISIBLEViewGONE = ((vmBasketPriceItemAvailable2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.basket.priceItemAvailable(1) ? View.VISIBLE : View.GONE
                vmBasketPriceItemAvailable1ViewVISIBLEViewGONE = ((vmBasketPriceItemAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.basket.priceItemAvailable(3) ? View.VISIBLE : View.GONE
                vmBasketPriceItemAvailable3ViewVISIBLEViewGONE = ((vmBasketPriceItemAvailable3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.basket.isCompanyWide() ? @drawable/basket_firma : @drawable/basket_person
                vmBasketIsCompanyWideDrawable = ((vmBasketIsCompanyWide) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView29.getContext(), R.drawable.basket_firma)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView29.getContext(), R.drawable.basket_person)));
                // read vm.basket.priceItemAvailable(0) ? View.VISIBLE : View.GONE
                vmBasketPriceItemAvailable0ViewVISIBLEViewGONE = ((vmBasketPriceItemAvailable0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vm.basket.priceItemAvailable(4) ? View.VISIBLE : View.GONE
                vmBasketPriceItemAvailable4ViewVISIBLEViewGONE = ((vmBasketPriceItemAvailable4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // A basket id of 0 or less hides imageView29, and this includes the default 0 when the
            // basket is null. For example, id 17 gives VISIBLE, while id 0 or -1 gives GONE.
            if((dirtyFlags & 0x430L) != 0) {
                if(vmBasketGetIdInt0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read vm.basket.getId() <= 0 ? View.GONE : View.VISIBLE
                vmBasketGetIdInt0ViewGONEViewVISIBLE = ((vmBasketGetIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Same pattern for the delivery address chooser under id 7.
        if ((dirtyFlags & 0x490L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.deliveryAddressChooser
                    vmDeliveryAddressChooser = vmBasketDetail.getDeliveryAddressChooser();
                }
                updateRegistration(7, vmDeliveryAddressChooser);
        }
        // Same pattern for the delivery method chooser under id 8.
        if ((dirtyFlags & 0x510L) != 0) {

                if (vmBasketDetail != null) {
                    // read vm.deliveryMethodChooser
                    vmDeliveryMethodChooser = vmBasketDetail.getDeliveryMethodChooser();
                }
                updateRegistration(8, vmDeliveryMethodChooser);
        }

            // Writes use the same masks as the reads. A local that was not read in this pass still
            // holds its null or false default, so writing it unguarded would overwrite the view
            // with that default.
            if ((dirtyFlags & 0x430L) != 0) {

                this.imageView29.setVisibility(vmBasketGetIdInt0ViewGONEViewVISIBLE);
                // The drawable was resolved with imageView29's own context, and it is set even
                // when the id check hides the view.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView29, vmBasketIsCompanyWideDrawable);
                // The net price is formatted with getNettoPriceValueFormatted(true), while the
                // item prices use getItemPriceFormatted with false.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNetPrice, vmBasketGetNettoPriceValueFormatted);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNetPriceTitle, vmBasketGetNettoPriceTitle);
                // Each row container and its separator line share one visibility value per index;
                // for example, index 1 controls both mboundView121 and priceLine2Line.
                this.mboundView121.setVisibility(vmBasketPriceItemAvailable1ViewVISIBLEViewGONE);
                this.mboundView16.setVisibility(vmBasketPriceItemAvailable2ViewVISIBLEViewGONE);
                this.mboundView20.setVisibility(vmBasketPriceItemAvailable3ViewVISIBLEViewGONE);
                this.mboundView24.setVisibility(vmBasketPriceItemAvailable4ViewVISIBLEViewGONE);
                this.mboundView8.setVisibility(vmBasketPriceItemAvailable0ViewVISIBLEViewGONE);
                this.priceLine1Line.setVisibility(vmBasketPriceItemAvailable0ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine1Price, vmBasketGetItemPriceFormatted0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine1Title, vmBasketGetItemPriceTitle0);
                this.priceLine2Line.setVisibility(vmBasketPriceItemAvailable1ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine2Price, vmBasketGetItemPriceFormatted1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine2Title, vmBasketGetItemPriceTitle1);
                this.priceLine3Line.setVisibility(vmBasketPriceItemAvailable2ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine3Price, vmBasketGetItemPriceFormatted2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine3Title, vmBasketGetItemPriceTitle2);
                this.priceLine4Line.setVisibility(vmBasketPriceItemAvailable3ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine4Price, vmBasketGetItemPriceFormatted3);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine4Title, vmBasketGetItemPriceTitle3);
                this.priceLine5Line.setVisibility(vmBasketPriceItemAvailable4ViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine5Price, vmBasketGetItemPriceFormatted4);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine5Title, vmBasketGetItemPriceTitle4);
                // The list id text was built with the root view's context, and the reference text
                // comes straight from the basket.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, vmBasketGetListIdText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, vmBasketGetReferenceText);
            }
            // The basket type chooser goes to the first include only under its read mask, for the
            // reason given above.
            if ((dirtyFlags & 0x411L) != 0) {

                this.mboundView11.setVm(vmBaskettypeChooser);
            }
            // mboundView12 receives the invoice chooser, and mboundView13 below receives the
            // object address chooser.
            if ((dirtyFlags & 0x418L) != 0) {

                this.mboundView12.setVm(vmBasketInvoiceChooser);
            }
            if ((dirtyFlags & 0x414L) != 0) {

                this.mboundView13.setVm(vmObjectAddressChooser);
            }
            // The delivery method chooser goes to the first include in the slot 5 container.
            if ((dirtyFlags & 0x510L) != 0) {

                this.mboundView51.setVm(vmDeliveryMethodChooser);
            }
            // Three included bindings take the whole view model rather than a chooser. mboundView7
            // follows showPrices: VISIBLE when it is true, and GONE when it is false or the view
            // model is null.
            if ((dirtyFlags & 0x410L) != 0) {

                this.mboundView52.setVmBasketdetail(vmBasketDetail);
                this.mboundView56.setVmBasketdetail(vmBasketDetail);
                this.mboundView57.setVmBasketdetail(vmBasketDetail);
                this.mboundView7.setVisibility(vmShowPricesViewVISIBLEViewGONE);
            }
            // Block 0x610 hands over the chooser that was read without a registration.
            if ((dirtyFlags & 0x610L) != 0) {

                this.mboundView53.setVm(vmNewDeliveryAddressChooser);
            }
            // The delivery address chooser and then the delivery date chooser go to the next two
            // includes.
            if ((dirtyFlags & 0x490L) != 0) {

                this.mboundView54.setVm(vmDeliveryAddressChooser);
            }
            if ((dirtyFlags & 0x412L) != 0) {

                this.mboundView55.setVm(vmDeliveryDateChooser);
            }
            // Rebinds the list with the items, the click listener and the view model whenever the
            // list, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x450L) != 0) {

                ch.veldenor.debrunner.commons.bindings.BasketItemsListBinding.bindBasketsItems(this.mboundView6, vmBasketItems, vmGetIOnBasketItemClicked, vmBasketDetail);
            }
        // Included bindings run their own passes last, after this pass has handed them new values,
        // so those values are bound now rather than on a later pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.baskettypeChooser
        flag 1 (0x2L): vm.deliveryDateChooser
        flag 2 (0x4L): vm.objectAddressChooser
        flag 3 (0x8L): vm.basketInvoiceChooser
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.basket
        flag 6 (0x40L): vm.basketItems
        flag 7 (0x80L): vm.deliveryAddressChooser
        flag 8 (0x100L): vm.deliveryMethodChooser
        flag 9 (0x200L): vm.newDeliveryAddressChooser
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.showPrices
        flag 12 (0x1000L): vm.showPrices
        flag 13 (0x2000L): vm.basket.companyWide
        flag 14 (0x4000L): vm.basket.companyWide
        flag 15 (0x8000L): vm.basket.priceItemAvailable(0)
        flag 16 (0x10000L): vm.basket.priceItemAvailable(0)
        flag 17 (0x20000L): vm.basket.priceItemAvailable(1)
        flag 18 (0x40000L): vm.basket.priceItemAvailable(1)
        flag 19 (0x80000L): vm.basket.priceItemAvailable(2)
        flag 20 (0x100000L): vm.basket.priceItemAvailable(2)
        flag 21 (0x200000L): vm.basket.priceItemAvailable(3)
        flag 22 (0x400000L): vm.basket.priceItemAvailable(3)
        flag 23 (0x800000L): vm.basket.priceItemAvailable(4)
        flag 24 (0x1000000L): vm.basket.priceItemAvailable(4)
        flag 25 (0x2000000L): vm.basket.getId() <= 0
        flag 26 (0x4000000L): vm.basket.getId() <= 0
    flag mapping end*/
}
