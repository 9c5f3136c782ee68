/*
 * Holds one image-only slide for data binding and derives its image address when the slide is set.
 * setSlide asks Utils for a 1200 by 700 image address built from the slide's image-only value. The
 * slide must therefore be set before the layout reads getImageUrl, which returns null until then.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.slider.Slide;

public class MainPagerImageOnlyModel extends BaseObservable {
    private Context context;

    private Slide slide;
    private String imageUrl;
    private boolean displayStatt;
    private boolean displayAbStk;

    public MainPagerImageOnlyModel(Context context) {
        this.context = context;
    }

    @Bindable
    public Slide getSlide() {
        return slide;
    }

    public void setSlide(Slide slide) {
        // The image-only value is passed as it is, without the URL encoding that
        // MainPagerSlide02Model applies, and slide must be non-null.
        this.imageUrl = Utils.getInstance().getImageUrl(1200, 700, slide.getImageOnly());
        this.slide = slide;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
