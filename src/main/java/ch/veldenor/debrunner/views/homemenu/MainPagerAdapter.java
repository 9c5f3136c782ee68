/*
 * Supplies one pager fragment per slider result. A slide with an image-only value gets
 * MainPagerSlideImageOnly, another slide gets MainPagerSlide02Fragment, and a result without a
 * slide gets a blank fragment. getItemPosition always returns POSITION_NONE, so after setSlides
 * and a notify call the pager rebuilds every page instead of reusing old ones.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import ch.veldenor.debrunner.model.slider.SliderResult;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    private ObservableList<SliderResult> slides;
    private Context context;

    public MainPagerAdapter(FragmentManager fm, ObservableList<SliderResult> slides, Context context) {
        super(fm);
        this.slides = slides;
        this.context = context;
    }

    @Override
    public Fragment getItem(int pos) {
        // Returns an empty page for a slide without content. pos must be below slides.size().
        if (slides != null && slides.size() > 0 && slides.get(pos).getSlide() != null) {
            // An image-only slide names a search or a product list, which its own page opens.
            if (!slides.get(pos).getSlide().getImageOnly().equals("")) return MainPagerSlideImageOnly.newInstance(slides.get(pos).getSlide());
            return  MainPagerSlide02Fragment.newInstance(slides.get(pos).getSlide());
        }
        return new Fragment();
    }

    @Override
    public int getCount() {
        // slides must be non-null here, since only getItem checks for null.
        return slides.size();
    }

    public ObservableList<SliderResult> getSlides() {
        return slides;
    }

    public void setSlides(ObservableList<SliderResult> slides) {
        this.slides = slides;
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
