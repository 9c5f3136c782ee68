/*
 * Shows one slider slide as an image and sends a tap to one of three places, chosen from the
 * slide's URL. A product-list URL with the crafted flag has its product numbers resolved one by
 * one through MainSliderBackend, and NavigationActivity opens once every lookup has answered. Any
 * other product-list URL opens SearchActivity with the query text. Every other URL is handed to
 * the system as a view intent. newInstance passes the slide through the argument bundle, and
 * onCreateView reads it back and gives it to the view model used by data binding.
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
import androidx.databinding.ObservableArrayList;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.activities.navigation.NavigationActivity;
import ch.veldenor.debrunner.business.MainSlider.MainSliderBackend;
import ch.veldenor.debrunner.business.database.QueryTask;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.SearchActivity;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentMainPagerSlideImageOnlyBinding;
import ch.veldenor.debrunner.model.product.DbMasterProduct;
import ch.veldenor.debrunner.model.slider.Slide;

/**
 * This Fragment contains one Slide of the slider.
 *  In this design the Slide has no TextField inside
 */

public class MainPagerSlideImageOnly extends DebrunnerFragment  {

    /**
     * Key under which newInstance stores the serialized Slide and onCreateView reads it back.
     */
    private static final String SLIDERCONTENT = "slidercontent";
    private MainPagerImageOnlyModel sliderImageOnlyModel;
    /**
     * Results of the current tap's lookups; cleared when each crafted lookup starts and handed to
     * MainSliderBackend once it holds one entry per product number.
     */
    private ObservableArrayList<DbMasterProduct> products = new ObservableArrayList<DbMasterProduct>();

    private Slide slide;
    private View rootView;
    private int x = 0;
    /**
     * Tap counter: each lookup callback captures the value set for its tap and drops its result if
     * a later tap has raised the counter since, e.g. first tap's callbacks hold 1, a second tap
     * makes it 2, so they return early.
     */
    private int lookupRequest = 0;

    public MainPagerSlideImageOnly() {

    }


    /**
     * The slide goes through the argument bundle as a Serializable, so it is still available when
     * the system recreates the fragment.
     */
    public static MainPagerSlideImageOnly newInstance(Slide slider) {
        MainPagerSlideImageOnly fragment = new MainPagerSlideImageOnly();
        Bundle args = new Bundle();
        args.putSerializable(SLIDERCONTENT, slider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            slide = (Slide) getArguments().getSerializable(SLIDERCONTENT);
        }
        final Context context = getActivity();
        FragmentMainPagerSlideImageOnlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_pager_slide_image_only, container, false);
        rootView = binding.getRoot();

        sliderImageOnlyModel = new MainPagerImageOnlyModel(context);
        sliderImageOnlyModel.setSlide(slide);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only URLs containing "productlist.cfm" are treated as product lists; everything
                // else falls through to the view intent below.
                if(slide.getUrl().contains("productlist.cfm")){

                    //extract Productnubers from sliderUrl
                    String[] parts = slide.getUrl().split("query=");
                    // Without "query=" the split yields a single part, so the tap does nothing.
                    if (parts.length < 2) {
                        return;
                    }

                    //check if is Crafted Article
                    if(slide.getUrl().contains("&crafted=1")){
                        // Cuts off the crafted flag and anything after it, then splits on "+OR+",
                        // e.g. "query=123+OR+M45&crafted=1" gives ["123", "M45"].
                        String[] partswoCrafted = parts[1].split("&crafted=1");
                        final String[] allProductNumbers = partswoCrafted[0].split("\\+OR\\+");
                        // Captured per tap so the callbacks below can tell whether they still
                        // belong to the latest tap.
                        final int request = ++lookupRequest;
                        products.clear();

                        //find the products to the productnumbers and store them in products
                        for(int index = 0; index < allProductNumbers.length; index++){
                            String productnumber = allProductNumbers[index];
                            // Numbers without "M" have whitespace removed, are parsed with
                            // Integer.valueOf and passed through correctArtNr; ones containing "M"
                            // are looked up unchanged, and a non-numeric value without "M" makes
                            // Integer.valueOf throw NumberFormatException.
                            if(!allProductNumbers[index].contains("M")){
                                productnumber = String.valueOf(Utils.getInstance().correctArtNr(Integer.valueOf(allProductNumbers[index].replaceAll("\\s+", "")), false));
                            }
                            MainSliderBackend.getInstance(context).getMasterProductbyProductnumber(productnumber, new QueryTask.Callback<DbMasterProduct>() {
                                @Override
                                public void onResult(DbMasterProduct result) {
                                    // Ignores results from an older tap or arriving after the
                                    // fragment has left its activity.
                                    if (request != lookupRequest || getActivity() == null) {
                                        return;
                                    }
                                    // Results are stored in arrival order, so the list order
                                    // follows the callbacks, not the order of numbers in the URL.
                                    products.add(result);
                                    //all productnumbers are now converted to products and stored in products
                                    if(allProductNumbers.length == products.size()){
                                        //store products in MainSliderBackend
                                        MainSliderBackend.getInstance(context).setProducts(products);
                                        //go to NavigationActivity with the products associated with the given productnumbers
                                        Intent myIntent = new Intent(getActivity(), NavigationActivity.class);
                                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an
                                        // existing NavigationActivity in the task instead of
                                        // stacking a new one on top.
                                        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        myIntent.putExtra("parentId", 0);
                                        startActivity(myIntent);
                                    }
                                }
                            });
                        }
                    }else {
                        //go to searchqueryliste
                        Intent myIntent = new Intent(getApplicationContext(), SearchActivity.class);
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Everything after "query=" becomes the search text with "+" and "%20"
                        // turned into spaces, e.g. "drill+bits" gives "drill bits".
                        myIntent.putExtra("searchquery", parts[1].replace("+", " ").replace("%20", " "));
                        startActivity(myIntent);
                    }

                }

                else{
                    //open the url in a browser
                    Uri url = Uri.parse(slide.getUrl());
                    // ACTION_VIEW on the parsed URI lets the system pick the app that handles it,
                    // normally a browser for web links.
                    Intent startIntent = new Intent(Intent.ACTION_VIEW, url);
                    startActivity(startIntent);}
            }
        });

        // Binding the model after the click listener is attached lets the layout read the slide
        // through the view model.
        binding.setVm(sliderImageOnlyModel);
        return rootView;
    }

}
