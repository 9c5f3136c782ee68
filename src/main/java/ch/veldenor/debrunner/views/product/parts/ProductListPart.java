/*
 * Describes one row of a product screen: a TYPE_ constant chooses the row's layout and the generic
 * data supplies what the row shows. Each part also carries an availability list, created on first
 * access. isAvailable, availabilityIsPending and getAvailabilityIcon derive the row's stock state
 * from that list. compareTo orders parts by type, so sorting puts rows in the order of the
 * constants.
 */
package ch.veldenor.debrunner.views.product.parts;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;

import java.util.ArrayList;
import java.util.List;

public class ProductListPart<T> implements Comparable<ProductListPart>{

    public static final int TYPE_TITLE_IMAGE = 1;
    public static final int TYPE_TITLE_AND_SPECS = 2;
    public static final int TYPE_SECTION_TITLE = 3;
    public static final int TYPE_TECH_DATA = 4;
    public static final int TYPE_DIM_PRODUCT = 5;
    public static final int TYPE_BUTTON = 6;
    public static final int TYPE_ART_NR_AND_PRICE = 7;
    public static final int TYPE_ADD_TO_CART = 8;
    public static final int TYPE_COMMISSION = 9;
    public static final int TYPE_CART_CHOOSER = 10;
    public static final int TYPE_IMAGE_TITLE = 11;
    public static final int TYPE_AVAILABILITY_DATA = 12;

    /**
     * Row kind; ProductListPartAdapter uses it as the view type, so it must match the class of
     * data that the adapter's case for it expects.
     */
    private int type;
    private T data;



    /**
     * Stays null until first read or cleaned; the getter then creates an empty list, so the getter
     * never returns null, even after setProductAvailability(null).
     */
    private List<ProductAvailabilityItemList> productAvailability;


    public ProductListPart()
    {
    }

    public ProductListPart(int type, T data)
    {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public int compareTo(ProductListPart cmp) {
            // Difference of the type constants: comparing TYPE_TITLE_IMAGE (1) with TYPE_BUTTON
            // (6) gives -5, so the title image sorts first. With the constants' small values the
            // subtraction cannot overflow.
            return this.type - cmp.type;
    }


    public List<ProductAvailabilityItemList> getProductAvailability() {
        if(productAvailability==null)
            productAvailability = new ArrayList<>();
        return productAvailability;
    }

    public void setProductAvailability(List<ProductAvailabilityItemList> productAvailability) {
        this.productAvailability = productAvailability;
    }

    /**
     * Clears in place when a list exists, so a list passed to setProductAvailability is emptied
     * for every other holder of that list too.
     */
    public void cleanProductAvailability(){
        if(productAvailability==null)
            productAvailability = new ArrayList<>();
        else
            productAvailability.clear();
    }

    public boolean isAvailable(){
        // The getter call also creates the list, so the size check never meets null; any item with
        // a positive menge or menge2 makes the part available.
        if(getProductAvailability()!=null && productAvailability.size()>0){

            for(ProductAvailabilityItemList item : productAvailability){
                if(item.menge>0 || item.menge2>0)
                    return true;
            }
        }
        return false;
    }

    public boolean availabilityIsPending(){
        // Judged by the first item's status alone, compared in lower case, so "Pending" and
        // "PENDING" both count.
        return getProductAvailability()!=null && productAvailability.size()>0 && productAvailability.get(0).status.toLowerCase().equals("pending");
    }

    public int getAvailabilityIcon(){
        // Shows the clock while pending or while there are no items, otherwise green if any item
        // has stock and gray if none. Example: one item with status "ok", menge 0 and menge2 2 is
        // not pending and is available, giving dot_green.
        if(availabilityIsPending() || !hasAvailabilityItems())
            return R.drawable.clock;
        else
            return isAvailable() ? R.drawable.dot_green : R.drawable.dot_gray;
    }

    public boolean hasAvailabilityItems(){
        return getProductAvailability()!=null && getProductAvailability().size()>0;
    }
}
