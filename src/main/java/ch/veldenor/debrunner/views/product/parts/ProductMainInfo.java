/*
 * Observable view model for a product's title, manufacturer link and specification lines.
 * getSpecificationsSpan renders the specifications as an HTML bullet list. It shows at most three
 * entries while shortSpecifications is set and at most 999 otherwise. toggleSpecifications flips
 * that flag and notifies both bindable properties, so bound views re-read the span and the flag.
 */
package ch.veldenor.debrunner.views.product.parts;

import android.text.Html;
import android.text.Spanned;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.BR;

public class ProductMainInfo extends BaseObservable {

    private String title;
    private String manufacturerUrl;
    private String[] specifications;
    /**
     * Starts true, so the short list is shown first.
     */
    private boolean shortSpecifications = true;

    public ProductMainInfo(String title,String manufacturerUrl ,String[] specifications)
    {
        this.title = title;
        this.manufacturerUrl = manufacturerUrl;
        this.specifications = specifications;
    }

    public void toggleSpecifications()
    {
        shortSpecifications = !shortSpecifications;
        // The span is computed from the flag, so it has to be re-read along with the flag itself.
        notifyPropertyChanged(BR.specificationsSpan);
        notifyPropertyChanged(BR.shortSpecifications);
    }

    @Bindable
    public Spanned getSpecificationsSpan()
    {
        if(shortSpecifications)
            return getSpecificationsSpan(3);
        else
            return getSpecificationsSpan(999);
    }

    @Bindable
    public boolean isShortSpecifications() {
        return shortSpecifications;
    }

    public void setShortSpecifications(boolean shortSpecifications) {
        this.shortSpecifications = shortSpecifications;
    }

    public int getSpecificationsCount()
    {
        return this.specifications.length;
    }

    /**
     * Takes the first limit entries, skips null or blank ones, and puts <br/> after each kept
     * entry unless it sits at the last array index or at index limit-1. Example: [A, B, C, D] with
     * limit 3 gives "&#8226; A<br/>&#8226; B<br/>&#8226; C", and Html.fromHtml turns it into a
     * Spanned.
     */
    public Spanned getSpecificationsSpan(int limit)
    {
        String ret = "";

        for(int i=0;i<specifications.length && i< limit;i++)
        {
            String spezi = specifications[i];

            if(spezi!=null && spezi.trim().length()>0)
            {
                if(i < (specifications.length-1) && i < (limit-1))
                    ret += "&#8226; " + spezi + "<br/>";
                else
                    ret += "&#8226; " + spezi;
            }
        }

        return Html.fromHtml(ret);
    }

    public String getManufacturerUrl() {
        return manufacturerUrl;
    }

    public void setManufacturerUrl(String manufacturerUrl) {
        this.manufacturerUrl = manufacturerUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String[] getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String[] specifications) {
        this.specifications = specifications;
    }
}
