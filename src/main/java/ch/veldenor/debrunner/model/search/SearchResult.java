/*
 * Gson model that wraps one OnlineSearchResultProduct under the JSON key "Search"; Gson builds it
 * through the no-argument constructor, and code can fill it directly through the other
 * constructor.
 */
package ch.veldenor.debrunner.model.search;

import ch.veldenor.debrunner.model.product.OnlineSearchResultProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchResult {
    @Expose
    @SerializedName("Search")
    private OnlineSearchResultProduct result;
    
    public SearchResult() {
    }
    
    public SearchResult(OnlineSearchResultProduct result) {
        this.result = result;
    }
    
    public OnlineSearchResultProduct getResult() {
        return result;
    }
    
    public void setResult(OnlineSearchResultProduct result) {
        this.result = result;
    }
}
