/*
 * Concrete binding for the location detail screen. The constructor maps the layout's views into a
 * 24-slot array, hands them to the parent in the order it expects, and queues a first rebind.
 * setLocationdetail stores a Standorte and raises dirty bit 0x1; invalidateAll raises 0x2.
 * executeBindings takes and clears the bits under the lock, reads the Standorte fields, builds the
 * two opening-hours strings and writes every text plus the image URL. Nothing is registered for
 * observation, so changes made inside a Standorte appear only after another setLocationdetail or
 * invalidateAll.
 */
package ch.veldenor.debrunner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.BR;
import ch.veldenor.debrunner.R;

public class FragmentLocationDetailBindingImpl extends FragmentLocationDetailBinding  {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array; slot 0 is the root and slots 1 to 7 hold the views with expressions, so
     * these ids start at 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView18, 8);
        sViewsWithIds.put(R.id.namelayout, 9);
        sViewsWithIds.put(R.id.mapbutton, 10);
        sViewsWithIds.put(R.id.buttonlayout, 11);
        sViewsWithIds.put(R.id.mailbutton, 12);
        sViewsWithIds.put(R.id.imageView22, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.imageView23, 15);
        sViewsWithIds.put(R.id.teltitle, 16);
        sViewsWithIds.put(R.id.imageView24, 17);
        sViewsWithIds.put(R.id.titlefax, 18);
        sViewsWithIds.put(R.id.imageView26, 19);
        sViewsWithIds.put(R.id.opentitle, 20);
        sViewsWithIds.put(R.id.subtitleopen, 21);
        sViewsWithIds.put(R.id.subtitlefriday, 22);
        sViewsWithIds.put(R.id.imageView27, 23);
    }
    /**
     * The root LinearLayout from slot 0, kept here because no public field in the parent covers
     * it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the root and fills 24 slots: the root, the seven tagged views and the
     * sixteen views listed in sViewsWithIds.
     */
    public FragmentLocationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLocationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; for example
        // address comes from slot 3 and buttonlayout from slot 11. The 0 says no object is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags that mapBindings used to find the bound views, once those views are held
        // in fields.
        this.address.setTag(null);
        this.fax.setTag(null);
        this.frei.setTag(null);
        this.imageView20.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modo.setTag(null);
        this.telcontent.setTag(null);
        this.textView3.setTag(null);
        // setRootTag links this binding to the root view so a later lookup on that view finds it;
        // invalidateAll then queues the first full write.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bit; that is harmless because 0x2
                // alone passes the 0x3 mask in executeBindings and causes the same full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.locationdetail == variableId) {
            setLocationdetail((ch.veldenor.debrunner.model.locations.Standorte) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationdetail(@Nullable ch.veldenor.debrunner.model.locations.Standorte Locationdetail) {
        // The field is written outside the lock and only the bit is set under it; executeBindings
        // copies the field after it has taken the bits.
        this.mLocationdetail = Locationdetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.locationdetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a bit set by the setter
        // during a pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String freitag2 = null;
        java.lang.String montag2 = null;
        java.lang.String freitag1 = null;
        java.lang.String telefon = null;
        java.lang.String imageurl = null;
        java.lang.String svFrei = null;
        java.lang.String svModo = null;
        java.lang.String montag1 = null;
        java.lang.String address = null;
        java.lang.String telefax = null;
        java.lang.String detailTitle = null;
        // Copied to a local so one pass works from a single Standorte even if the setter replaces
        // the field meanwhile.
        ch.veldenor.debrunner.model.locations.Standorte locationdetail = mLocationdetail;

        // The 0x3 mask covers both the setter bit and the invalidate bit. For example freitag_1
        // "08:00" and freitag_2 "17:00" make the frei text "08:00 17:00"; montag_1 and montag_2
        // are joined the same way for modo.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every field local stays null and is passed on as null below.
                if (locationdetail != null) {
                    // read locationdetail.freitag_2
                    freitag2 = locationdetail.getFreitag_2();
                    // read locationdetail.montag_2
                    montag2 = locationdetail.getMontag_2();
                    // read locationdetail.freitag_1
                    freitag1 = locationdetail.getFreitag_1();
                    // read locationdetail.telefon
                    telefon = locationdetail.getTelefon();
                    // read locationdetail.imageurl
                    imageurl = locationdetail.getImageurl();
                    // read locationdetail.montag_1
                    montag1 = locationdetail.getMontag_1();
                    // read locationdetail.addresse
                    address = locationdetail.getAddresse();
                    // read locationdetail.telefax
                    telefax = locationdetail.getTelefax();
                    // read locationdetail.detailTitle
                    detailTitle = locationdetail.getDetailTitle();
                }


                // read (locationdetail.freitag_1) + (" ")
                svFrei = (freitag1) + (" ");
                // read (locationdetail.montag_1) + (" ")
                svModo = (montag1) + (" ");


                // read (svFrei) + (locationdetail.freitag_2)
                svFrei = (svFrei) + (freitag2);
                // read (svModo) + (locationdetail.montag_2)
                svModo = (svModo) + (montag2);
        }
        // Uses the same mask as above, so the reads and the writes always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fax, telefax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frei, svFrei);
            // Passes the placeholder drawable along with the URL; how the two are used is decided
            // in ImageViewBindings.bindImageUrl.
            ch.veldenor.debrunner.commons.bindings.ImageViewBindings.bindImageUrl(this.imageView20, imageurl, ch.veldenor.debrunner.R.drawable.placeholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modo, svModo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telcontent, telefon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, detailTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationdetail
        flag 1 (0x2L): null
    flag mapping end*/
}
