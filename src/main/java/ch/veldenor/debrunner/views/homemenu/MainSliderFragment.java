/*
 * Runs the home-screen image slider. update() loads slide results from MainsliderModel when the
 * device is online. Once items are inserted into that observable list, it attaches
 * MainPagerAdapter to the ViewPager, builds one indicator dot per page and starts auto-advance. A
 * SliderRunnable posted on the fragment's Handler advances the pager every SLIDE_DELAY
 * milliseconds, wraps to page 0 after the last page and reposts itself. A page listener keeps the
 * runnable's index and the highlighted dot in step with manual swipes. The runnable is removed in
 * onDestroyView and onDestroy, and a static reference set in onCreate exposes the live fragment
 * through getInstance.
 */
package ch.veldenor.debrunner.views.homemenu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.ViewPager;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.app.AppSettingsBackend;
import ch.veldenor.debrunner.commons.DebrunnerActivity;
import ch.veldenor.debrunner.commons.DebrunnerFragment;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.databinding.FragmentMainSliderBinding;
import ch.veldenor.debrunner.model.app.AppSettings;
import ch.veldenor.debrunner.model.slider.MainsliderModel;
import ch.veldenor.debrunner.model.slider.SliderResult;

/**
 * This fragment is used by Homemenu,
 * loads the SliderContent
 */

public class MainSliderFragment extends DebrunnerFragment {

    private static final String TAG = "MainsliderFragment";
    private static final String COME_FROM_VIEW = "comeFromView";

    /**
     * Milliseconds between automatic page changes, used for the first post and every repost of the
     * runnable.
     */
    private static int SLIDE_DELAY = 3000;

    /**
     * Assigned the application context in update(); used for the model, the settings lookup and
     * the dot views.
     */
    private Context context;

    /**
     * List returned by MainsliderModel.updateData; the callback attached in update() rebuilds the
     * pager when items are inserted into it.
     */
    private ObservableArrayList<SliderResult> slides;

    private FragmentMainSliderBinding binding;

    /**
     * Current auto-slide runnable; startAutoSlide replaces it, and every removeCallbacks call
     * targets this reference.
     */
    private MainSliderFragment.SliderRunnable sliderRunnable;
    /**
     * Set in onCreate, so getInstance returns the most recently created fragment, and null before
     * any was created or after it was destroyed.
     */
    private static MainSliderFragment instance;

    private ViewPager viewPager;
    private MainsliderModel slidermodel;
    /**
     * One ImageView per adapter page, indexed like page positions, so onPageSelected can highlight
     * dots[position].
     */
    private ImageView[] dots;
    private int sliderdotcount;
    private MainPagerAdapter mainSliderSwipeAdapter;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment; the
     * runnable's pager calls run there.
     */
    final Handler handler = new Handler();
    private LinearLayout sliderDotsPannel;


    public MainSliderFragment() {
        // Required empty public constructor
    }


    public static MainSliderFragment getInstance() {
        return instance;
    }


    public static MainSliderFragment newInstance() {
        return new MainSliderFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_slider, container, false);
        View view = binding.getRoot();

        // Built with the current slides and context; once data arrive, setSlides gives it the
        // loaded list.
        mainSliderSwipeAdapter = new MainPagerAdapter(getChildFragmentManager(), slides , context);

        // Called after inflation because update() looks up the pager and slider views through the
        // binding.
        update();
        return view;
    }

    /**
     * get slider data from mainSliderModel
     */
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when online and after update() has created a model; the returned list
        // replaces the slides field.
        if(Utils.getInstance().isDeviceOnline() && slidermodel != null)slides = slidermodel.updateData(context);
    }

    /**
     * this method updates the slider
     */
    public void update(){

        context = getApplicationContext();



        // When offline nothing is reloaded and the pager keeps whatever it already shows.
        if (Utils.getInstance().isDeviceOnline()) {

            //show loadingDialog
            DebrunnerActivity.showLoadingDialog();

            if (viewPager!=null)
                viewPager = null;

            viewPager = binding.getRoot().findViewById(R.id.main_viewpager);

            final LinearLayout slider = binding.getRoot().findViewById(R.id.slider);
            slider.setVisibility(View.INVISIBLE);
            // Detaches the old adapter so stale pages are not shown while new data load.
            if (viewPager != null)
                viewPager.setAdapter(null);

            // The slider becomes visible only when settings exist and enable the home-screen
            // slider; data still load when it stays invisible.
            AppSettings settings = AppSettingsBackend.getInstance(PreferenceManager.getDefaultSharedPreferences(context)).getAppSettings().get();

            if ((settings != null)  && (settings.isShowSliderOnHomescreen())) {
                slider.setVisibility(View.VISIBLE);
            } else slider.setVisibility(View.INVISIBLE);



            slidermodel = new MainsliderModel();
            slides = slidermodel.updateData(context);
            slides.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<SliderResult>>() {
                @Override
                public void onChanged(ObservableList<SliderResult> sender) {

                }

                @Override
                public void onItemRangeInserted(ObservableList<SliderResult> sender, int positionStart, int itemCount) {
                    // Only a non-empty list rebuilds the pager, dots and auto-slide.
                    if (sender.size() > 0) {


                        // pass the slides to the pager adapter
                        MainSliderFragment.this.mainSliderSwipeAdapter.setSlides(slides);
                        MainSliderFragment.this.mainSliderSwipeAdapter.notifyDataSetChanged();
                        MainSliderFragment.this.viewPager.setAdapter(mainSliderSwipeAdapter);

                        // at the beginning turn to the end of the pager
                        viewPager.setCurrentItem(viewPager.getChildCount(), true);

                    /* Slider Dots Implementation*/
                        MainSliderFragment.this.sliderDotsPannel = binding.getRoot().findViewById(R.id.SliderDotsMain);
                        // Clears dots from an earlier insert so repeated inserts do not add extra
                        // indicators.
                        MainSliderFragment.this.sliderDotsPannel.removeAllViews();


                        //store the count of slider items in variable
                        MainSliderFragment.this.sliderdotcount = MainSliderFragment.this.mainSliderSwipeAdapter.getCount();
                        //define an array of iamgeviews with the length of slider items
                        MainSliderFragment.this.dots = new ImageView[MainSliderFragment.this.sliderdotcount];
                        //add as much empty imageviews to the dots panel as needed
                        for (int i = 0; i < MainSliderFragment.this.sliderdotcount; i++) {
                            MainSliderFragment.this.dots[i] = new ImageView (context);
                            // Drawables are set only while attached to an activity; otherwise the
                            // dot has no image.
                            if (getActivity()!=null)MainSliderFragment.this.dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.pagerdot_inaktive_white));

                            //set the padding depending on orientation setting
                            if(getResources().getBoolean(R.bool.portrait_allowed)){
                                MainSliderFragment.this.dots[i].setPadding(5,5,5,5);}
                            else {
                                MainSliderFragment.this.dots[i].setPadding(2,2,2,2);}

                            MainSliderFragment.this.dots[i].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            MainSliderFragment.this.dots[i].setAdjustViewBounds(true);
                            sliderDotsPannel.addView(MainSliderFragment.this.dots[i]);
                        }
                        // Guards dots[0] so an adapter reporting zero pages does not index an
                        // empty array.
                        if(MainSliderFragment.this.dots.length == 0){}
                        else

                        //set the first view active
                            if (getActivity()!=null)MainSliderFragment.this.dots[0].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.pagerdot_active_white));

                        // Removing the pending runnable first keeps repeated inserts from starting
                        // parallel auto-slide loops.
                        handler.removeCallbacks(sliderRunnable);
                        startAutoSlide();


                        //set the dot at actual index to active
                        viewPager.clearOnPageChangeListeners();
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // Keeps the runnable's index on the page after the shown one, so
                                // auto-slide continues from a page the user swiped to.
                                sliderRunnable.setData(viewPager.getCurrentItem() + 1);
                            }

                            @Override
                            public void onPageSelected(int position) {
                                // Any exception while updating dots is swallowed, e.g. a position
                                // outside the dots array leaves the indicators as they were.
                                try {
                                    //reset all dots to not active
                                    for (int i = 0; i < MainSliderFragment.this.sliderdotcount; i++) {
                                        if (getActivity()!=null)MainSliderFragment.this.dots[i].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.pagerdot_inaktive_white));
                                    }
                                    //set dot at actual index to active
                                    if (getActivity()!=null)MainSliderFragment.this.dots[position].setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.pagerdot_active_white));
                                }catch (Exception e){}
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });

                    }
                }

                @Override
                public void onItemRangeChanged(ObservableList<SliderResult> sender, int positionStart, int itemCount) {

                }

                @Override
                public void onItemRangeMoved(ObservableList<SliderResult> sender, int fromPosition, int toPosition, int itemCount) {

                }

                @Override
                public void onItemRangeRemoved(ObservableList<SliderResult> sender, int positionStart, int itemCount) {
                    // Removals only notify the adapter; the dots keep the count built at the last
                    // insert.
                    MainSliderFragment.this.mainSliderSwipeAdapter.notifyDataSetChanged();

                }

            });
        }
    }

    /**
     * The new runnable starts with index 0, so the first run after SLIDE_DELAY moves to page 0.
     */
    private void startAutoSlide(){
        sliderRunnable = new SliderRunnable();
        handler.postDelayed(sliderRunnable, SLIDE_DELAY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops auto-slide when the view goes away, since each run calls setCurrentItem on the
        // pager.
        handler.removeCallbacks(sliderRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this is the stored fragment, so destroying an older one does not drop
        // a newer fragment's reference.
        if (instance == this) instance = null;
        handler.removeCallbacks(sliderRunnable);
    }


    // Runnable for Auto Scroll the viewPager
    public class SliderRunnable implements Runnable {

        /**
         * Next page to show; advanced by run and overwritten by onPageScrolled with the current
         * page plus one.
         */
        private int index;

        public void setData(int index) {
            this.index = index;
        }

        @Override
        public void run() {

            // With 3 pages and index 0, runs show pages 0, 1, 2 while index goes to 3; the next
            // run sees 3 equal to the count, shows page 0 and resets index to 0.
            if (mainSliderSwipeAdapter.getCount() != index){
                viewPager.setCurrentItem(index++);
            }else {
                viewPager.setCurrentItem(0);
                index = 0;
            }

            // Reposts itself, so the loop continues until removeCallbacks is called with this
            // runnable.
            handler.postDelayed(this, SLIDE_DELAY);
        }
    }

}
