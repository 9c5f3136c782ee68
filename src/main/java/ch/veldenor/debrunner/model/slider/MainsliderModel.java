/*
 * Holds the slide list that the slider observes, and refreshes that list from MainSliderBackend
 * when asked.
 */
package ch.veldenor.debrunner.model.slider;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.business.MainSlider.MainSliderBackend;
import ch.veldenor.debrunner.model.product.DbProduct;

public class MainsliderModel {
    
    public ObservableField<DbProduct> product;
    public Context context;
    
    public ObservableArrayList<SliderResult> slides = new ObservableArrayList<>();
    
    /**
     * Clears the list before the backend call, so the backend receives an empty list. The field
     * then takes whatever list the backend returns, and that same list is returned to the caller.
     */
    public  ObservableArrayList<SliderResult> updateData(Context context) {
        slides.clear();
        this.context = context;
        slides = MainSliderBackend.getInstance(context).getSliderData(slides);
        return slides;
    }
    
}
