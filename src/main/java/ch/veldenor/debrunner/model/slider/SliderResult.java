package ch.veldenor.debrunner.model.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for a JSON object whose "Slide" key holds one slide.
 */
public class SliderResult {

    @Expose
    @SerializedName("Slide")
    private Slide slide;

    public Slide getSlide() {
        return slide;
    }
}
