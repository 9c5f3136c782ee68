/*
 * Shows one product slide of the main slider and opens its target when tapped. newInstance stores
 * the Slide as a serializable argument, and onCreateView reads it back. onCreateView then feeds
 * the slide to a MainPagerSlide02Model bound to the layout and attaches a click handler. The
 * handler checks the product id, then the master id, then the URL. A product or master product is
 * fetched through MainSliderBackend and its result opens ProductActivity, while a URL is opened
 * with a view intent.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.product.ProductActivity;
import ch.veldenor.debrunner.business.MainSlider.MainSliderBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.databinding.FragmentMainViewPagerSlide02Binding;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.slider.Slide;

public class MainPagerSlide02Fragment extends DebrunnerFragment {
    /**
     * Bundle key under which newInstance stores the slide and onCreateView reads it back.
     */
    private static final String SLIDERCONTENT = "slidercontent";

    private Slide slide;
    private MainPagerSlide02Model slider02ViewModel;
    private View rootView;

    public static MainPagerSlide02Fragment newInstance(Slide slide) {
        MainPagerSlide02Fragment fragment = new MainPagerSlide02Fragment();
        Bundle args = new Bundle();
        args.putSerializable(SLIDERCONTENT, slide);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are expected to be present, because setSlide below reads fields of the
        // slide.
        if (getArguments() != null) {
            slide = (Slide) getArguments().getSerializable(SLIDERCONTENT);
        }
        // The activity is captured once, so the click handler and the backend lookups use the same
        // context.
        final Context context = getActivity();
        FragmentMainViewPagerSlide02Binding binder = DataBindingUtil.inflate(inflater, R.layout.fragment_main_view_pager_slide02, container, false);
        rootView = binder.getRoot();

        slider02ViewModel = new MainPagerSlide02Model(context);
        slider02ViewModel.setSlide(slide);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-zero product id wins over a master id and a URL; 0 is treated as unset for
                // both ids, and a slide with none of the three set does nothing on tap.
                if (MainPagerSlide02Fragment.this.slide.productId != 0) {
                    MainSliderBackend.getInstance(context).getProductByArtnr(MainPagerSlide02Fragment.this.slide.getProductId(), new QueryTask.Callback<DbProduct>() {
                        @Override
                        public void onResult(DbProduct result) {
                            openProductDetails(result);
                        }
                    });
                } else if (MainPagerSlide02Fragment.this.slide.masterid !=0){
                    // A fresh holder is handed to the backend, but only the entry delivered to the
                    // callback is used here.
                    ObservableField<DbMasterProduct> masterproduct = new ObservableField<>();

                    MainSliderBackend.getInstance(context).getMasterProductbyZID(masterproduct, MainPagerSlide02Fragment.this.slide.getMasterid(), new QueryTask.Callback<DbMasterProduct>() {
                        @Override
                        public void onResult(DbMasterProduct result) {
                            openMasterProductDetails(result);
                        }
                    });
                } else if(!MainPagerSlide02Fragment.this.slide.url.equals("")) {
                    // The URL goes to whichever app handles ACTION_VIEW for it.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(MainPagerSlide02Fragment.this.slide.url));
                    MainPagerSlide02Fragment.this.startActivity(i);
                }
            }
        });


        binder.setVm(slider02ViewModel);
        return rootView;

    }

    private void openProductDetails(DbProduct product) {
        // The product's master opens with the product itself shown over it.
        Intent intent = ProductActivity.getIntent(getActivity(), product.getMasterProduct().getId(), product.getId());
        startActivity(intent);
    }

    private void openMasterProductDetails(DbMasterProduct product) {
        int id = product.getId();
        // -1 takes the place of the product id that openProductDetails passes, so only the master
        // is named.
        Intent intent = ProductActivity.getIntent(getActivity(), id, -1);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
