/*
 * Retrofit endpoint that fetches the user's My Articles groups as JSON wrapped in a RestResult.
 */
package ch.veldenor.debrunner.business.myarticles;

import ch.veldenor.debrunner.model.myarticles.MyArticlesResult;
import ch.veldenor.debrunner.model.rest.RestResult;

import retrofit2.Call;
import retrofit2.http.GET;

public interface MyArticlesRestAPI {

    @GET("user.svc/myart/R_token?format=json")
    public Call<RestResult<MyArticlesResult>> getMyArticles();
}
