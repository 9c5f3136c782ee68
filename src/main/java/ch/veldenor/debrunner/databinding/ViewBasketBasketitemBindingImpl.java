/*
 * Binds a basket row layout to two observable variables, a BasketDetailViewModel and a BasketItem,
 * and keeps its views in step with them. Setters and change callbacks record what changed as bits
 * in mDirtyFlags under a lock: 0x1 for the basket model, 0x2 for the item and 0x4 for a full
 * refresh. executeBindings takes and clears those bits, reads the needed values from both
 * variables, and then writes only the view groups whose bits were set. Clicks on the show-more
 * button go through mCallback2 back into _internalCallbackOnClick, which toggles the item's price
 * details.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

/**
 * Implements the callback Listener so that mCallback2 can hand clicks on the show-more button back
 * to this binding as source id 1.
 */
public class ViewBasketBasketitemBindingImpl extends ViewBasketBasketitemBinding implements ch.veldenor.debrunner.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 38 to 42 sit after slots 0 to 37, which mapBindings finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView19, 38);
        sViewsWithIds.put(R.id.deletebutton, 39);
        sViewsWithIds.put(R.id.imageView18, 40);
        sViewsWithIds.put(R.id.view, 41);
        sViewsWithIds.put(R.id.imageView45, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These LinearLayouts and the button are reached only through their bindings-array slot, whose
     * number is the suffix of each field name.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.Button mboundView37;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects all 43 view slots from the inflated hierarchy (the tagged ones plus the five
     * id-mapped ones) and hands the array to the private constructor.
     */
    public ViewBasketBasketitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ViewBasketBasketitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 for vmBasket and index 1 for
        // vmbasketitem. This matches the updateRegistration calls and the onFieldChange switch.
        // The other arguments pass slot views to the superclass constructor in its parameter
        // order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[41]
            );
        // Clears the tag on each bound view so that the binding tags mapBindings used do not stay
        // on the views.
        this.artnr.setTag(null);
        this.availabilityIcon.setTag(null);
        this.buttonlayout.setTag(null);
        this.imageView30.setTag(null);
        this.itemNetPrice.setTag(null);
        this.itemNetPriceTitle.setTag(null);
        // The local-only views are cast from their slots here because they are not passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView37 = (android.widget.Button) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.priceLine1Description.setTag(null);
        this.priceLine1Line.setTag(null);
        this.priceLine1Price.setTag(null);
        this.priceLine1Title.setTag(null);
        this.priceLine2Description.setTag(null);
        this.priceLine2Line.setTag(null);
        this.priceLine2Price.setTag(null);
        this.priceLine2Title.setTag(null);
        this.priceLine3Description.setTag(null);
        this.priceLine3Line.setTag(null);
        this.priceLine3Price.setTag(null);
        this.priceLine3Title.setTag(null);
        this.priceLine4Description.setTag(null);
        this.priceLine4Line.setTag(null);
        this.priceLine4Price.setTag(null);
        this.priceLine4Title.setTag(null);
        this.priceLine5Description.setTag(null);
        this.priceLine5Line.setTag(null);
        this.priceLine5Price.setTag(null);
        this.priceLine5Title.setTag(null);
        this.textView10.setTag(null);
        this.textView9.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ch.veldenor.debrunner.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with only the full-refresh bit 0x4 and requests a
        // rebind. The first pass therefore fills every view group and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone passes both the 0x5 and 0x6 masks in
                // executeBindings, so this single bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any change bit is set, from a setter, a change callback or invalidateAll,
     * until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id leaves both variables alone and returns false. A
     * value of the wrong type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vmBasket == variableId) {
            setVmBasket((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) variable);
        }
        else if (BR.vmbasketitem == variableId) {
            setVmbasketitem((ch.veldenor.debrunner.model.basket.BasketItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmBasket(@Nullable ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasket) {
        // Registers the new model as observed local field 0 in place of the previous one, so its
        // change events reach onFieldChange case 0.
        updateRegistration(0, VmBasket);
        this.mVmBasket = VmBasket;
        synchronized(this) {
            // Adds only bit 0x1, so the next executeBindings rewrites the basket-driven views and
            // skips the item-driven ones.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vmBasket property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.vmBasket);
        super.requestRebind();
    }
    @Override
    public void setVmbasketitem(@Nullable ch.veldenor.debrunner.model.basket.BasketItem Vmbasketitem) {
        // Same sequence as setVmBasket, but using local field 1 and bit 0x2 for the item-driven
        // views.
        updateRegistration(1, Vmbasketitem);
        this.mVmbasketitem = Vmbasketitem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vmbasketitem);
        super.requestRebind();
    }

    /**
     * Routes a change event from an observed variable by the local field index it was registered
     * under. Any other index reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmBasket((ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel) object, fieldId);
            case 1 :
                return onChangeVmbasketitem((ch.veldenor.debrunner.model.basket.BasketItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBasket(ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel VmBasket, int fieldId) {
        // Only a BR._all notification marks the basket views dirty. A change reported under a
        // single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmbasketitem(ch.veldenor.debrunner.model.basket.BasketItem Vmbasketitem, int fieldId) {
        // As with the basket, only BR._all marks the item views dirty. A togglePricedetails from
        // the button therefore reaches the views only if the item reports BR._all or something
        // else triggers a rebind.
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
        // Copies the flags and clears them under the lock. Changes that arrive during this pass
        // set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so every view in this pass uses the same objects
        // even if a setter runs meanwhile.
        ch.veldenor.debrunner.views.basket.basketdetail.BasketDetailViewModel vmBasket = mVmBasket;
        ch.veldenor.debrunner.model.basket.BasketItem vmbasketitem = mVmbasketitem;
        // The defaults below are what the views receive when a variable is null.
        boolean vmBasketShowPrices = false;
        boolean vmBasketEditing = false;
        int vmBasketShowPricesVISIBLEGONE = 0;
        int vmBasketEditingViewGONEViewVISIBLE = 0;
        int buttonlayoutVISIBLEGONE = 0;
        java.lang.String vmbasketitemItemPriceDescription0 = null;
        java.lang.String vmbasketitemItemPriceDescription1 = null;
        java.lang.String vmbasketitemItemPriceDescription2 = null;
        java.lang.String vmbasketitemItemPriceDescription3 = null;
        java.lang.String vmbasketitemItemPriceDescription4 = null;
        java.lang.String vmbasketitemItemPriceFormatted0 = null;
        java.lang.String vmbasketitemItemPriceFormatted1 = null;
        java.lang.String vmbasketitemItemPriceFormatted2 = null;
        java.lang.String vmbasketitemItemPriceFormatted3 = null;
        java.lang.String vmbasketitemItemPriceFormatted4 = null;
        java.lang.String vmbasketitemItemPriceTitle0 = null;
        java.lang.String vmbasketitemItemPriceTitle1 = null;
        java.lang.String vmbasketitemItemPriceTitle2 = null;
        java.lang.String vmbasketitemItemPriceTitle3 = null;
        java.lang.String vmbasketitemItemPriceTitle4 = null;
        boolean vmbasketitemPriceItemAvailable0 = false;
        boolean vmbasketitemPriceItemAvailable1 = false;
        boolean vmbasketitemPriceItemAvailable2 = false;
        boolean vmbasketitemPriceItemAvailable3 = false;
        boolean vmbasketitemPriceItemAvailable4 = false;
        boolean vmbasketitemShowPricedetails = false;
        java.lang.String vmbasketitemOutputQuanity = null;
        java.lang.String vmbasketitemNettoPriceTitle = null;
        java.lang.String vmbasketitemDisplayArtnr = null;
        java.lang.String vmbasketitemArticleText = null;
        java.lang.String vmbasketitemNettoPriceValueFormatted = null;
        java.lang.String vmbasketitemImageURL = null;
        int vmbasketitemAvailabilityIcon = 0;
        int priceLine1LineVISIBLEGONE = 0;
        int priceLine2LineVISIBLEGONE = 0;
        int priceLine3LineVISIBLEGONE = 0;
        int priceLine4LineVISIBLEGONE = 0;
        int priceLine5LineVISIBLEGONE = 0;
        int mboundView9VISIBLEGONE = 0;
        int mboundView37R_string_pd_show_less_btnR_string_pd_show_more_btn = 0;

        // Mask 0x5 matches a basket change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null basket both flags stay false. mboundView8 then becomes GONE,
                // mboundView3 VISIBLE and buttonlayout GONE.
                if (vmBasket != null) {
                    // read vmBasket.showPrices
                    vmBasketShowPrices = vmBasket.isShowPrices();
                    // read vmBasket.editing
                    vmBasketEditing = vmBasket.isEditing();
                }
            // The higher bits set here and in the following checks record which branch of each
            // condition was taken. They live only in the local copy, since mDirtyFlags was already
            // cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmBasketShowPrices) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // editing drives two opposite visibilities, buttonlayout and mboundView3, so each
            // branch records two bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(vmBasketEditing) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read vmBasket.showPrices ? View.VISIBLE : View.GONE
                vmBasketShowPricesVISIBLEGONE = ((vmBasketShowPrices) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmBasket.editing ? View.GONE : View.VISIBLE
                vmBasketEditingViewGONEViewVISIBLE = ((vmBasketEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vmBasket.editing ? View.VISIBLE : View.GONE
                buttonlayoutVISIBLEGONE = ((vmBasketEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 matches an item change (0x2) or a full refresh (0x4). For example, after only
        // setVmbasketitem dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so this block and the item
        // write block run. 0x2 & 0x5 and 0x2 & 0x4 are 0, so the basket and listener blocks are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // Price slots are read by index 0 to 4, and index n feeds priceLine(n+1); for
                // example, getItemPriceTitle(0) goes to priceLine1Title. With a null item every
                // text stays null and the availability icon stays 0. All five price lines and
                // mboundView9 become GONE, and the button shows pd_show_more_btn.
                if (vmbasketitem != null) {
                    // read vmbasketitem.getItemPriceDescription(4)
                    vmbasketitemItemPriceDescription4 = vmbasketitem.getItemPriceDescription(4);
                    // read vmbasketitem.getItemPriceFormatted(4, false)
                    vmbasketitemItemPriceFormatted4 = vmbasketitem.getItemPriceFormatted(4, false);
                    // read vmbasketitem.getItemPriceTitle(0)
                    vmbasketitemItemPriceTitle0 = vmbasketitem.getItemPriceTitle(0);
                    // read vmbasketitem.priceItemAvailable(1)
                    vmbasketitemPriceItemAvailable1 = vmbasketitem.priceItemAvailable(1);
                    // read vmbasketitem.getItemPriceFormatted(1, false)
                    vmbasketitemItemPriceFormatted1 = vmbasketitem.getItemPriceFormatted(1, false);
                    // read vmbasketitem.priceItemAvailable(0)
                    vmbasketitemPriceItemAvailable0 = vmbasketitem.priceItemAvailable(0);
                    // read vmbasketitem.showPricedetails
                    vmbasketitemShowPricedetails = vmbasketitem.showPricedetails;
                    // read vmbasketitem.priceItemAvailable(4)
                    vmbasketitemPriceItemAvailable4 = vmbasketitem.priceItemAvailable(4);
                    // read vmbasketitem.getItemPriceTitle(3)
                    vmbasketitemItemPriceTitle3 = vmbasketitem.getItemPriceTitle(3);
                    // read vmbasketitem.getItemPriceDescription(0)
                    vmbasketitemItemPriceDescription0 = vmbasketitem.getItemPriceDescription(0);
                    // read vmbasketitem.getItemPriceFormatted(0, false)
                    vmbasketitemItemPriceFormatted0 = vmbasketitem.getItemPriceFormatted(0, false);
                    // read vmbasketitem.getOutputQuanity()
                    vmbasketitemOutputQuanity = vmbasketitem.getOutputQuanity();
                    // read vmbasketitem.priceItemAvailable(3)
                    vmbasketitemPriceItemAvailable3 = vmbasketitem.priceItemAvailable(3);
                    // read vmbasketitem.getAvailabilityIcon()
                    vmbasketitemAvailabilityIcon = vmbasketitem.getAvailabilityIcon();
                    // read vmbasketitem.getItemPriceTitle(4)
                    vmbasketitemItemPriceTitle4 = vmbasketitem.getItemPriceTitle(4);
                    // read vmbasketitem.priceItemAvailable(2)
                    vmbasketitemPriceItemAvailable2 = vmbasketitem.priceItemAvailable(2);
                    // read vmbasketitem.getItemPriceDescription(1)
                    vmbasketitemItemPriceDescription1 = vmbasketitem.getItemPriceDescription(1);
                    // read vmbasketitem.getNettoPriceTitle()
                    vmbasketitemNettoPriceTitle = vmbasketitem.getNettoPriceTitle();
                    // read vmbasketitem.displayArtnr()
                    vmbasketitemDisplayArtnr = vmbasketitem.displayArtnr();
                    // read vmbasketitem.getItemPriceFormatted(2, false)
                    vmbasketitemItemPriceFormatted2 = vmbasketitem.getItemPriceFormatted(2, false);
                    // read vmbasketitem.getItemPriceTitle(1)
                    vmbasketitemItemPriceTitle1 = vmbasketitem.getItemPriceTitle(1);
                    // read vmbasketitem.getArticleText()
                    vmbasketitemArticleText = vmbasketitem.getArticleText();
                    // read vmbasketitem.getItemPriceDescription(2)
                    vmbasketitemItemPriceDescription2 = vmbasketitem.getItemPriceDescription(2);
                    // read vmbasketitem.getNettoPriceValueFormatted(true)
                    vmbasketitemNettoPriceValueFormatted = vmbasketitem.getNettoPriceValueFormatted(true);
                    // read vmbasketitem.getItemPriceDescription(3)
                    vmbasketitemItemPriceDescription3 = vmbasketitem.getItemPriceDescription(3);
                    // read vmbasketitem.getImageURL()
                    vmbasketitemImageURL = vmbasketitem.getImageURL();
                    // read vmbasketitem.getItemPriceTitle(2)
                    vmbasketitemItemPriceTitle2 = vmbasketitem.getItemPriceTitle(2);
                    // read vmbasketitem.getItemPriceFormatted(3, false)
                    vmbasketitemItemPriceFormatted3 = vmbasketitem.getItemPriceFormatted(3, false);
                }
            // Same branch recording as for the basket values, here for each price slot's
            // availability.
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemPriceItemAvailable1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemPriceItemAvailable0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // showPricedetails drives both the button text and mboundView9's visibility, so each
            // branch records two bits.
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemShowPricedetails) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemPriceItemAvailable4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemPriceItemAvailable3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(vmbasketitemPriceItemAvailable2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read vmbasketitem.priceItemAvailable(1) ? View.VISIBLE : View.GONE
                priceLine2LineVISIBLEGONE = ((vmbasketitemPriceItemAvailable1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmbasketitem.priceItemAvailable(0) ? View.VISIBLE : View.GONE
                priceLine1LineVISIBLEGONE = ((vmbasketitemPriceItemAvailable0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmbasketitem.showPricedetails ? R.string.pd_show_less_btn : R.string.pd_show_more_btn
                mboundView37R_string_pd_show_less_btnR_string_pd_show_more_btn = ((vmbasketitemShowPricedetails) ? (R.string.pd_show_less_btn) : (R.string.pd_show_more_btn));
                // read vmbasketitem.showPricedetails ? View.VISIBLE : View.GONE
                mboundView9VISIBLEGONE = ((vmbasketitemShowPricedetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmbasketitem.priceItemAvailable(4) ? View.VISIBLE : View.GONE
                priceLine5LineVISIBLEGONE = ((vmbasketitemPriceItemAvailable4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmbasketitem.priceItemAvailable(3) ? View.VISIBLE : View.GONE
                priceLine4LineVISIBLEGONE = ((vmbasketitemPriceItemAvailable3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vmbasketitem.priceItemAvailable(2) ? View.VISIBLE : View.GONE
                priceLine3LineVISIBLEGONE = ((vmbasketitemPriceItemAvailable2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Item-driven views: texts, both images, and the visibility of each price line together
        // with its container, all from the values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artnr, vmbasketitemDisplayArtnr);
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImage(this.availabilityIcon, vmbasketitemAvailabilityIcon);
            // The image adapter receives R.drawable.placeholder alongside the URL read from the
            // item.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView30, vmbasketitemImageURL, R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNetPrice, vmbasketitemNettoPriceValueFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNetPriceTitle, vmbasketitemNettoPriceTitle);
            // Each price-line container takes the same visibility as its line view, so a slot
            // whose priceItemAvailable is false hides both.
            this.mboundView10.setVisibility(priceLine1LineVISIBLEGONE);
            this.mboundView15.setVisibility(priceLine2LineVISIBLEGONE);
            this.mboundView20.setVisibility(priceLine3LineVISIBLEGONE);
            this.mboundView25.setVisibility(priceLine4LineVISIBLEGONE);
            this.mboundView30.setVisibility(priceLine5LineVISIBLEGONE);
            // The value is a string resource id, so setText(int) resolves it: pd_show_less_btn
            // while details show, pd_show_more_btn otherwise.
            this.mboundView37.setText(mboundView37R_string_pd_show_less_btnR_string_pd_show_more_btn);
            // mboundView9 follows the same showPricedetails value as the button text, so the two
            // always change together within a pass.
            this.mboundView9.setVisibility(mboundView9VISIBLEGONE);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine1Description, vmbasketitemItemPriceDescription0);
            this.priceLine1Line.setVisibility(priceLine1LineVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine1Price, vmbasketitemItemPriceFormatted0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine1Title, vmbasketitemItemPriceTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine2Description, vmbasketitemItemPriceDescription1);
            this.priceLine2Line.setVisibility(priceLine2LineVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine2Price, vmbasketitemItemPriceFormatted1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine2Title, vmbasketitemItemPriceTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine3Description, vmbasketitemItemPriceDescription2);
            this.priceLine3Line.setVisibility(priceLine3LineVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine3Price, vmbasketitemItemPriceFormatted2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine3Title, vmbasketitemItemPriceTitle2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine4Description, vmbasketitemItemPriceDescription3);
            this.priceLine4Line.setVisibility(priceLine4LineVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine4Price, vmbasketitemItemPriceFormatted3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine4Title, vmbasketitemItemPriceTitle3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine5Description, vmbasketitemItemPriceDescription4);
            this.priceLine5Line.setVisibility(priceLine5LineVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine5Price, vmbasketitemItemPriceFormatted4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceLine5Title, vmbasketitemItemPriceTitle4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, vmbasketitemOutputQuanity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, vmbasketitemArticleText);
        }
        // Basket-driven views: editing shows buttonlayout and hides mboundView3, and the reverse
        // when not editing. showPrices decides whether mboundView8 is visible.
        if ((dirtyFlags & 0x5L) != 0) {

            this.buttonlayout.setVisibility(buttonlayoutVISIBLEGONE);
            this.mboundView3.setVisibility(vmBasketEditingViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(vmBasketShowPricesVISIBLEGONE);
        }
        // Only a full refresh attaches the listener. The callback reads mVmbasketitem at click
        // time, so replacing the item needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView37.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vmbasketitem != null
        boolean vmbasketitemJavaLangObjectNull = false;
        // vmbasketitem
        ch.veldenor.debrunner.model.basket.BasketItem vmbasketitem = mVmbasketitem;



        // sourceId is not checked because mCallback2, with id 1, is the only callback routed here.
        // The item was copied into a local, so a concurrent setter cannot make it null between
        // this check and the call.
        vmbasketitemJavaLangObjectNull = (vmbasketitem) != (null);
        // A click while no item is bound does nothing.
        if (vmbasketitemJavaLangObjectNull) {


            vmbasketitem.togglePricedetails();
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
