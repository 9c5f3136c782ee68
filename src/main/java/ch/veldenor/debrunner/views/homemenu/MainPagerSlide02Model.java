/*
 * Turns a Slide into the flags, padding and image address that a product slide layout binds to.
 * setSlide computes all of them at once. The claim, previous-price and price-from flags come from
 * whether those texts are empty, and the claim padding depends on claim and previous price. The
 * image address is built from the URL-encoded image-only value or, when that is empty, from the
 * product image. The setters change single fields without change notifications, so a bound layout
 * sees them only after a notify call.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.slider.Slide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MainPagerSlide02Model extends BaseObservable {
    private Context context;

    private Slide slide;
    private String imageUrl;
    private boolean displayStatt;
    private boolean displayAbStk;
    private boolean displayclaim;
    private boolean displayImageOnly;
    private String claimpaddingtop;

    public MainPagerSlide02Model(Context context) {
        this.context = context;
    }

    @Bindable
    public Slide getSlide() {
        return slide;
    }

    public void setSlide(Slide slide) {
        displayclaim = (!slide.getClaim().equals(""));
        displayStatt = (!slide.prevPrice.equals(""));
        displayAbStk = (!slide.getPriceFrom().equals(""));

        // A claim with an empty prevPrice gets 10dp top padding; any other combination, such as a
        // claim with a prevPrice, gets 5dp.
        if (displayclaim && !displayStatt) {
            claimpaddingtop = "10dp";
        }
        else {
            claimpaddingtop = "5dp";
        }

        // This runs after the padding was chosen, so a slide with empty claim, prevPrice and
        // priceFrom ends with displayclaim true but keeps the 5dp computed from its empty claim.
        if (!displayAbStk) {
            displayclaim = true;
        }
        String processedUrl = "";
        displayImageOnly = false;
        // An image-only value takes precedence over the product image and is the only path that
        // sets displayImageOnly.
        if (!slide.getImageOnly().equals("")){
            try {
                // UTF-8 is supported on every Java platform, so the catch is not expected to run;
                // if it did, processedUrl would stay empty and displayImageOnly false.
                processedUrl = URLEncoder.encode(slide.getImageOnly(), "UTF-8");
                displayImageOnly = true;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            try {
                processedUrl = URLEncoder.encode(slide.getImageProduct(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Either value reaches Utils already URL-encoded and at 400 by 400, unlike the unencoded
        // 1200 by 700 address of MainPagerImageOnlyModel.
        this.imageUrl = Utils.getInstance().getImageUrl(400, 400, processedUrl);
        this.slide = slide;
    }

    @Bindable
    public boolean isDisplayStatt() {
        return displayStatt;
    }

    public void setDisplayStatt(boolean displayStatt) {
        this.displayStatt = displayStatt;
    }

    @Bindable
    public boolean isDisplayAbStk() {
        return displayAbStk;
    }

    public void setDisplayAbStk(boolean displayAbStk) {
        this.displayAbStk = displayAbStk;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Bindable
    public boolean isDisplayclaim() {
        return displayclaim;
    }

    public void setDisplayclaim(boolean displayclaim) {
        this.displayclaim = displayclaim;
    }

    @Bindable
    public boolean isDisplayImageOnly() {
        return displayImageOnly;
    }

    public void setDisplayImageOnlym(boolean displayImageOnly) {
        this.displayImageOnly = displayImageOnly;
    }

    @Bindable
    public String getClaimpaddingtop() {
        return claimpaddingtop;
    }

    public void setClaimpaddingtop(String claimpaddingtop) {
        this.claimpaddingtop = claimpaddingtop;
    }
}
