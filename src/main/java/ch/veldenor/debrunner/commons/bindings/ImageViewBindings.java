/*
 * Data-binding adapters that fill an ImageView from a drawable resource, or through Picasso from
 * an image URL with an optional placeholder.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;

public class ImageViewBindings {

    @BindingAdapter(value = "ivb:drawable")
    public static void bindImage(ImageView imageView, @DrawableRes int drawableResId){
        imageView.setImageResource(drawableResId);
    }

    @BindingAdapter("ivb:imageUrl")
    public static void bindImageUrl(ImageView imageView, String url){
        // A blank or whitespace-only URL becomes null before loading; null and non-blank values
        // pass unchanged.
        Picasso.with(imageView.getContext()).load(url != null && url.trim().isEmpty() ? null : url).into(imageView);
    }

    @BindingAdapter({"ivb:imageUrl", "ivb:placeholder"})
    public static void bindImageUrl(ImageView imageView, String url, int placeholder) {
        System.out.println("URL: " + url);
        if (url == null){
            url = "";
        }
        // Null was mapped to an empty string above, so both null and empty URLs load a fixed
        // default address instead.
        if (url.equals("")){
            url = "https://imagecdn.example/img/getImage.ashx?maxwidth=200&maxheight=200&grow=1&schema=rgb&img=";
        }
        // A placeholder of 0 means no resource, so the request is built without one.
        if (placeholder != 0){
            Picasso.with(imageView.getContext()).load(url).placeholder(placeholder).into(imageView);
        } else {
            Picasso.with(imageView.getContext()).load(url).into(imageView);
        }
    }


}
