/*
 * Retrofit declaration of the GET request for slides: format=json is fixed, and lang carries the
 * chosen language.
 */
package ch.veldenor.debrunner.business.MainSlider;

import ch.veldenor.debrunner.model.rest.RestResult;
import ch.veldenor.debrunner.model.slider.SliderResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MainSliderRestAPI {

    @GET("slider.svc/slides?format=json")
    Call<RestResult<SliderResult>> getSliders(@Query("lang") String language);
}
