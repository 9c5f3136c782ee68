/*
 * Maps Android layout resource ids and view tags to the binding classes that the androidx data
 * binding library builds for this app's layouts. A resource id is first turned into a dense
 * internal id from 1 to 88 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then routes that id,
 * in blocks of fifty, to one of two switch helpers, which check the root view's tag and construct
 * the matching binding. Two nested classes hold the reverse tables: tag strings to resource ids,
 * and variable ids to variable names. All tables are static, filled once in static initializers
 * and only read after that.
 */
package ch.veldenor.debrunner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.veldenor.debrunner.databinding.ActivityBaseDebrunnerBindingImpl;
import ch.veldenor.debrunner.databinding.ActivityBaseDebrunnerBindingLargeImpl;
import ch.veldenor.debrunner.databinding.FragmentBasketListBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentBasketdetailBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvLinkBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvMainBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvMytoolsBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvPairingBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvReservationBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvServiceInformationBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvToolsDetailBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvTrackerListBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvTrackeractivateBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvTrackersBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvTransferBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentGvfragmentNfcScanBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentHomeMenuBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentHomeMenuSettingsBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentLocationDetailBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentLocationsMainBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMainPagerSlideImageOnlyBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMainSliderBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMainViewPagerSlide02BindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMasterProductDetailBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesMainBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesProductListBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentMyArticlesSubGroupBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentNavigationListBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentScanMainBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentSearchBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentSearchResultsBindingImpl;
import ch.veldenor.debrunner.databinding.FragmentUserDataBindingImpl;
import ch.veldenor.debrunner.databinding.ImageAlertViewBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketBasketitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketCommissionBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketDeliveryBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketDeliveryaddressBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketDeliverydateBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketListitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketNewdeliveryaddressBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketObjectsBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketOrdertoBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketReftextBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketTelavisBindingImpl;
import ch.veldenor.debrunner.databinding.ViewBasketTypeBindingImpl;
import ch.veldenor.debrunner.databinding.ViewDrawerSideMenuBindingImpl;
import ch.veldenor.debrunner.databinding.ViewGvEmployeesBindingImpl;
import ch.veldenor.debrunner.databinding.ViewGvMenuItemGridBindingImpl;
import ch.veldenor.debrunner.databinding.ViewHomeMenuItemGridBindingImpl;
import ch.veldenor.debrunner.databinding.ViewHomeMenuItemListBindingImpl;
import ch.veldenor.debrunner.databinding.ViewHomeMenuItemTabletListBindingImpl;
import ch.veldenor.debrunner.databinding.ViewHomeMenuSettingsItemListBindingImpl;
import ch.veldenor.debrunner.databinding.ViewLocationItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyarticlesMaingroupitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyarticlesProductitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyarticlesSubgroupitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyconfirmationItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMycontainerItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMydatasheetItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyhistoryItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyhistorytemplateItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMylinkedtrackerItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyreservationItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMytoolItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMytrackerItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewMyvehicleItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewNavigationItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewNewdeliveryadressBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpAddToCartBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpAvailabilityBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpButtonBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpCartChooserBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpCommissionBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpDimArtnrPriceBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpImageTitleBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpProductDimBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpSectionTitleBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpTechDataBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpTitleImageBindingImpl;
import ch.veldenor.debrunner.databinding.ViewPpTitleSpecsBindingImpl;
import ch.veldenor.debrunner.databinding.ViewReservationitemItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewScanBasketitemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewSearchNoresultItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewSearchResultItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewSearchWidgetBindingImpl;
import ch.veldenor.debrunner.databinding.ViewStartLayoutBindingImpl;
import ch.veldenor.debrunner.databinding.ViewStartLayoutBindingLargeImpl;
import ch.veldenor.debrunner.databinding.ViewStringListBindingImpl;
import ch.veldenor.debrunner.databinding.ViewStringListItemBindingImpl;
import ch.veldenor.debrunner.databinding.ViewTabletSideMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the data binding runtime can ask it for bindings,
 * layout ids and variable names. Instances hold no state of their own, because every table is
 * static. The public methods answer an unknown layout, tag or variable id with null or zero rather
 * than throwing. A known layout whose root view has a missing or unexpected tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as a layout unknown to this mapper, so no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYBASEDEBRUNNER = 1;

  /**
   * The numbering does not follow the order of these declarations: fragment_basketdetail is 3
   * while fragment_basket_list, declared below it, is 2. The lookup table and both switch helpers
   * refer to the constants, not the literals. A value therefore only has to be unique and fall
   * inside the 50-id block of the helper that holds its case.
   */
  private static final int LAYOUT_FRAGMENTBASKETDETAIL = 3;

  private static final int LAYOUT_FRAGMENTBASKETLIST = 2;

  /**
   * Declared third among these constants but numbered 15. Since (15 - 1) / 50 is 0, its case
   * belongs in internalGetViewDataBinding0, where it appears between 14 and 16.
   */
  private static final int LAYOUT_FRAGMENTGVFRAGMENTNFCSCAN = 15;

  private static final int LAYOUT_FRAGMENTGVLINK = 4;

  private static final int LAYOUT_FRAGMENTGVMAIN = 5;

  private static final int LAYOUT_FRAGMENTGVMYTOOLS = 6;

  private static final int LAYOUT_FRAGMENTGVPAIRING = 7;

  private static final int LAYOUT_FRAGMENTGVRESERVATION = 8;

  private static final int LAYOUT_FRAGMENTGVSERVICEINFORMATION = 9;

  private static final int LAYOUT_FRAGMENTGVTOOLSDETAIL = 10;

  /**
   * Numbered one above LAYOUT_FRAGMENTGVTRACKERLIST although it is declared first. Renumbering
   * either constant changes nothing else, because every use goes through the name. The only limits
   * are that the two values stay distinct and stay at or below 50.
   */
  private static final int LAYOUT_FRAGMENTGVTRACKERACTIVATE = 12;

  private static final int LAYOUT_FRAGMENTGVTRACKERLIST = 11;

  private static final int LAYOUT_FRAGMENTGVTRACKERS = 13;

  private static final int LAYOUT_FRAGMENTGVTRANSFER = 14;

  private static final int LAYOUT_FRAGMENTHOMEMENU = 16;

  private static final int LAYOUT_FRAGMENTHOMEMENUSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTLOCATIONDETAIL = 18;

  private static final int LAYOUT_FRAGMENTLOCATIONSMAIN = 19;

  private static final int LAYOUT_FRAGMENTMAINPAGERSLIDEIMAGEONLY = 20;

  private static final int LAYOUT_FRAGMENTMAINSLIDER = 21;

  private static final int LAYOUT_FRAGMENTMAINVIEWPAGERSLIDE02 = 22;

  private static final int LAYOUT_FRAGMENTMASTERPRODUCTDETAIL = 23;

  private static final int LAYOUT_FRAGMENTMYARTICLESMAIN = 24;

  private static final int LAYOUT_FRAGMENTMYARTICLESPRODUCTLIST = 25;

  private static final int LAYOUT_FRAGMENTMYARTICLESSUBGROUP = 26;

  private static final int LAYOUT_FRAGMENTNAVIGATIONLIST = 27;

  private static final int LAYOUT_FRAGMENTSCANMAIN = 28;

  private static final int LAYOUT_FRAGMENTSEARCH = 29;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTS = 30;

  private static final int LAYOUT_FRAGMENTUSERDATA = 31;

  /**
   * image_alert_view takes 32, between the last fragment layout at 31 and the first view_basket
   * layout at 33. Inserting a layout in the middle of this sequence would mean shifting the later
   * values, and possibly moving a case across the boundary at 50.
   */
  private static final int LAYOUT_IMAGEALERTVIEW = 32;

  private static final int LAYOUT_VIEWBASKETBASKETITEM = 33;

  private static final int LAYOUT_VIEWBASKETCOMMISSION = 34;

  private static final int LAYOUT_VIEWBASKETDELIVERY = 35;

  private static final int LAYOUT_VIEWBASKETDELIVERYADDRESS = 36;

  private static final int LAYOUT_VIEWBASKETDELIVERYDATE = 37;

  private static final int LAYOUT_VIEWBASKETLISTITEM = 38;

  private static final int LAYOUT_VIEWBASKETNEWDELIVERYADDRESS = 39;

  private static final int LAYOUT_VIEWBASKETOBJECTS = 40;

  private static final int LAYOUT_VIEWBASKETORDERTO = 41;

  private static final int LAYOUT_VIEWBASKETREFTEXT = 42;

  private static final int LAYOUT_VIEWBASKETTELAVIS = 43;

  private static final int LAYOUT_VIEWBASKETTYPE = 44;

  private static final int LAYOUT_VIEWDRAWERSIDEMENU = 45;

  private static final int LAYOUT_VIEWGVEMPLOYEES = 46;

  private static final int LAYOUT_VIEWGVMENUITEMGRID = 47;

  private static final int LAYOUT_VIEWHOMEMENUITEMGRID = 48;

  private static final int LAYOUT_VIEWHOMEMENUITEMLIST = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Any id
   * above 50 is sent to the second helper, so its case must live there.
   */
  private static final int LAYOUT_VIEWHOMEMENUITEMTABLETLIST = 50;

  /**
   * 51 is the first id of the second block: (51 - 1) / 50 = 1. That is why its case sits in
   * internalGetViewDataBinding1 rather than in the first helper.
   */
  private static final int LAYOUT_VIEWHOMEMENUSETTINGSITEMLIST = 51;

  private static final int LAYOUT_VIEWLOCATIONITEM = 52;

  private static final int LAYOUT_VIEWMYARTICLESMAINGROUPITEM = 53;

  private static final int LAYOUT_VIEWMYARTICLESPRODUCTITEM = 54;

  private static final int LAYOUT_VIEWMYARTICLESSUBGROUPITEM = 55;

  private static final int LAYOUT_VIEWMYCONFIRMATIONITEM = 56;

  private static final int LAYOUT_VIEWMYCONTAINERITEM = 57;

  private static final int LAYOUT_VIEWMYDATASHEETITEM = 58;

  private static final int LAYOUT_VIEWMYHISTORYITEM = 59;

  private static final int LAYOUT_VIEWMYHISTORYTEMPLATEITEM = 60;

  private static final int LAYOUT_VIEWMYLINKEDTRACKERITEM = 61;

  private static final int LAYOUT_VIEWMYRESERVATIONITEM = 62;

  private static final int LAYOUT_VIEWMYTOOLITEM = 63;

  private static final int LAYOUT_VIEWMYTRACKERITEM = 64;

  private static final int LAYOUT_VIEWMYVEHICLEITEM = 65;

  private static final int LAYOUT_VIEWNAVIGATIONITEM = 66;

  private static final int LAYOUT_VIEWNEWDELIVERYADRESS = 67;

  private static final int LAYOUT_VIEWPPADDTOCART = 68;

  private static final int LAYOUT_VIEWPPAVAILABILITY = 69;

  private static final int LAYOUT_VIEWPPBUTTON = 70;

  private static final int LAYOUT_VIEWPPCARTCHOOSER = 71;

  private static final int LAYOUT_VIEWPPCOMMISSION = 72;

  private static final int LAYOUT_VIEWPPDIMARTNRPRICE = 73;

  private static final int LAYOUT_VIEWPPIMAGETITLE = 74;

  private static final int LAYOUT_VIEWPPPRODUCTDIM = 75;

  private static final int LAYOUT_VIEWPPSECTIONTITLE = 76;

  private static final int LAYOUT_VIEWPPTECHDATA = 77;

  private static final int LAYOUT_VIEWPPTITLEIMAGE = 78;

  private static final int LAYOUT_VIEWPPTITLESPECS = 79;

  private static final int LAYOUT_VIEWRESERVATIONITEMITEM = 80;

  private static final int LAYOUT_VIEWSCANBASKETITEM = 81;

  private static final int LAYOUT_VIEWSEARCHNORESULTITEM = 82;

  private static final int LAYOUT_VIEWSEARCHRESULTITEM = 83;

  private static final int LAYOUT_VIEWSEARCHWIDGET = 84;

  /**
   * view_start_layout has two binding classes but only this one internal id. The view tag, not a
   * separate id, decides which class is built.
   */
  private static final int LAYOUT_VIEWSTARTLAYOUT = 85;

  private static final int LAYOUT_VIEWSTRINGLIST = 86;

  private static final int LAYOUT_VIEWSTRINGLISTITEM = 87;

  /**
   * 88 is the highest internal id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. It
   * keeps (id - 1) / 50 at 0 or 1, the only two cases in getDataBinder's switch. An id of 101 or
   * more would compute block 2, which has no case, and getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWTABLETSIDEMENU = 88;

  /**
   * Turns R.layout resource ids, which are large and sparse, into the dense internal ids above.
   * The initial capacity matches the 88 puts in the static block below. A key that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Each put pairs one layout resource with its internal id. Layouts with a layout-large variant
    // still get a single entry, because both variants share one resource id and the tag is told
    // apart later in the helpers. SparseIntArray.put replaces an existing key, so a repeated
    // resource id would keep only its last internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_debrunner, LAYOUT_ACTIVITYBASEDEBRUNNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basket_list, LAYOUT_FRAGMENTBASKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basketdetail, LAYOUT_FRAGMENTBASKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_link, LAYOUT_FRAGMENTGVLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_main, LAYOUT_FRAGMENTGVMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_mytools, LAYOUT_FRAGMENTGVMYTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_pairing, LAYOUT_FRAGMENTGVPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_reservation, LAYOUT_FRAGMENTGVRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_service_information, LAYOUT_FRAGMENTGVSERVICEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_tools_detail, LAYOUT_FRAGMENTGVTOOLSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_tracker_list, LAYOUT_FRAGMENTGVTRACKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_trackeractivate, LAYOUT_FRAGMENTGVTRACKERACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_trackers, LAYOUT_FRAGMENTGVTRACKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gv_transfer, LAYOUT_FRAGMENTGVTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gvfragment_nfc_scan, LAYOUT_FRAGMENTGVFRAGMENTNFCSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu_settings, LAYOUT_FRAGMENTHOMEMENUSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_detail, LAYOUT_FRAGMENTLOCATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations_main, LAYOUT_FRAGMENTLOCATIONSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_pager_slide_image_only, LAYOUT_FRAGMENTMAINPAGERSLIDEIMAGEONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_slider, LAYOUT_FRAGMENTMAINSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_view_pager_slide02, LAYOUT_FRAGMENTMAINVIEWPAGERSLIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_product_detail, LAYOUT_FRAGMENTMASTERPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_articles_main, LAYOUT_FRAGMENTMYARTICLESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_articles_product_list, LAYOUT_FRAGMENTMYARTICLESPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_articles_sub_group, LAYOUT_FRAGMENTMYARTICLESSUBGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation_list, LAYOUT_FRAGMENTNAVIGATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_main, LAYOUT_FRAGMENTSCANMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_results, LAYOUT_FRAGMENTSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_data, LAYOUT_FRAGMENTUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_alert_view, LAYOUT_IMAGEALERTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_basketitem, LAYOUT_VIEWBASKETBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_commission, LAYOUT_VIEWBASKETCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_delivery, LAYOUT_VIEWBASKETDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_deliveryaddress, LAYOUT_VIEWBASKETDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_deliverydate, LAYOUT_VIEWBASKETDELIVERYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_listitem, LAYOUT_VIEWBASKETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_newdeliveryaddress, LAYOUT_VIEWBASKETNEWDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_objects, LAYOUT_VIEWBASKETOBJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_orderto, LAYOUT_VIEWBASKETORDERTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_reftext, LAYOUT_VIEWBASKETREFTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_telavis, LAYOUT_VIEWBASKETTELAVIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basket_type, LAYOUT_VIEWBASKETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drawer_side_menu, LAYOUT_VIEWDRAWERSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gv_employees, LAYOUT_VIEWGVEMPLOYEES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gv_menu_item_grid, LAYOUT_VIEWGVMENUITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_menu_item_grid, LAYOUT_VIEWHOMEMENUITEMGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_menu_item_list, LAYOUT_VIEWHOMEMENUITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_menu_item_tablet_list, LAYOUT_VIEWHOMEMENUITEMTABLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_menu_settings_item_list, LAYOUT_VIEWHOMEMENUSETTINGSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_location_item, LAYOUT_VIEWLOCATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myarticles_maingroupitem, LAYOUT_VIEWMYARTICLESMAINGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myarticles_productitem, LAYOUT_VIEWMYARTICLESPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myarticles_subgroupitem, LAYOUT_VIEWMYARTICLESSUBGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myconfirmation_item, LAYOUT_VIEWMYCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mycontainer_item, LAYOUT_VIEWMYCONTAINERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mydatasheet_item, LAYOUT_VIEWMYDATASHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myhistory_item, LAYOUT_VIEWMYHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myhistorytemplate_item, LAYOUT_VIEWMYHISTORYTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mylinkedtracker_item, LAYOUT_VIEWMYLINKEDTRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myreservation_item, LAYOUT_VIEWMYRESERVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mytool_item, LAYOUT_VIEWMYTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mytracker_item, LAYOUT_VIEWMYTRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_myvehicle_item, LAYOUT_VIEWMYVEHICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_navigation_item, LAYOUT_VIEWNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_newdeliveryadress, LAYOUT_VIEWNEWDELIVERYADRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_add_to_cart, LAYOUT_VIEWPPADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_availability, LAYOUT_VIEWPPAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_button, LAYOUT_VIEWPPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_cart_chooser, LAYOUT_VIEWPPCARTCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_commission, LAYOUT_VIEWPPCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_dim_artnr_price, LAYOUT_VIEWPPDIMARTNRPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_image_title, LAYOUT_VIEWPPIMAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_product_dim, LAYOUT_VIEWPPPRODUCTDIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_section_title, LAYOUT_VIEWPPSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_tech_data, LAYOUT_VIEWPPTECHDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_title_image, LAYOUT_VIEWPPTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pp_title_specs, LAYOUT_VIEWPPTITLESPECS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reservationitem_item, LAYOUT_VIEWRESERVATIONITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scan_basketitem, LAYOUT_VIEWSCANBASKETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_noresult_item, LAYOUT_VIEWSEARCHNORESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_result_item, LAYOUT_VIEWSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_widget, LAYOUT_VIEWSEARCHWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_start_layout, LAYOUT_VIEWSTARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_string_list, LAYOUT_VIEWSTRINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_string_list_item, LAYOUT_VIEWSTRINGLISTITEM);
    // Last entry. A new layout needs several matching pieces: a line here, a constant, a case in
    // the helper for its block, and a tag key in InnerLayoutIdLookup. Without them getDataBinder
    // returns null and getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tablet_side_menu, LAYOUT_VIEWTABLETSIDEMENU);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case calls equals on the string literal with
   * the view tag as argument. A tag of any other type or text therefore fails the check rather
   * than throwing ClassCastException. A match yields a new binding built from the component and
   * the root view. A mismatch throws IllegalArgumentException naming the layout and echoing the
   * tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId must be a value read from INTERNAL_LAYOUT_ID_LOOKUP, never a raw R.layout id. A
    // resource id would match no case and fall through to the final return.
    switch(internalId) {
      case  LAYOUT_ACTIVITYBASEDEBRUNNER: {
        // This layout accepts two tags: the layout/ form selects the default binding class and the
        // layout-large/ form the large one. The order of the two checks does not matter, since one
        // tag can equal at most one of the strings.
        if ("layout/activity_base_debrunner_0".equals(tag)) {
          return new ActivityBaseDebrunnerBindingImpl(component, view);
        }
        // Example: a root view tagged "layout-large/activity_base_debrunner_0" fails the first
        // equals, passes this one, and gets ActivityBaseDebrunnerBindingLargeImpl. A tag
        // "layout/activity_base_debrunner_1" passes neither check and reaches the throw below.
        if ("layout-large/activity_base_debrunner_0".equals(tag)) {
          return new ActivityBaseDebrunnerBindingLargeImpl(component, view);
        }
        // Reached for a non-null tag that matches neither variant. Null never gets here from
        // getDataBinder, which rejects it first. The message builds the tag into the text by
        // string concatenation, so it shows the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_base_debrunner is invalid. Received: " + tag);
      }
      // Layouts with a single variant use this shape throughout: one equals check, one
      // constructor, one throw. Cases run in numeric order of the internal ids, 1, 2, 3 and so on,
      // although a switch would match them in any order.
      case  LAYOUT_FRAGMENTBASKETLIST: {
        if ("layout/fragment_basket_list_0".equals(tag)) {
          return new FragmentBasketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASKETDETAIL: {
        if ("layout/fragment_basketdetail_0".equals(tag)) {
          return new FragmentBasketdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basketdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVLINK: {
        if ("layout/fragment_gv_link_0".equals(tag)) {
          return new FragmentGvLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_link is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVMAIN: {
        if ("layout/fragment_gv_main_0".equals(tag)) {
          return new FragmentGvMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVMYTOOLS: {
        if ("layout/fragment_gv_mytools_0".equals(tag)) {
          return new FragmentGvMytoolsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_mytools is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVPAIRING: {
        if ("layout/fragment_gv_pairing_0".equals(tag)) {
          return new FragmentGvPairingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_pairing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVRESERVATION: {
        if ("layout/fragment_gv_reservation_0".equals(tag)) {
          return new FragmentGvReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVSERVICEINFORMATION: {
        if ("layout/fragment_gv_service_information_0".equals(tag)) {
          return new FragmentGvServiceInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_service_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVTOOLSDETAIL: {
        if ("layout/fragment_gv_tools_detail_0".equals(tag)) {
          return new FragmentGvToolsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_tools_detail is invalid. Received: " + tag);
      }
      // Id 11 precedes 12 here, matching the constant values rather than the order in which the
      // constants were declared.
      case  LAYOUT_FRAGMENTGVTRACKERLIST: {
        if ("layout/fragment_gv_tracker_list_0".equals(tag)) {
          return new FragmentGvTrackerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_tracker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVTRACKERACTIVATE: {
        if ("layout/fragment_gv_trackeractivate_0".equals(tag)) {
          return new FragmentGvTrackeractivateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_trackeractivate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVTRACKERS: {
        if ("layout/fragment_gv_trackers_0".equals(tag)) {
          return new FragmentGvTrackersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_trackers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGVTRANSFER: {
        if ("layout/fragment_gv_transfer_0".equals(tag)) {
          return new FragmentGvTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gv_transfer is invalid. Received: " + tag);
      }
      // Id 15 comes after 14 here, although its constant is declared before LAYOUT_FRAGMENTGVLINK.
      // The case label and the lookup entry use the same constant, and that shared constant is
      // what keeps the pairing.
      case  LAYOUT_FRAGMENTGVFRAGMENTNFCSCAN: {
        if ("layout/fragment_gvfragment_nfc_scan_0".equals(tag)) {
          return new FragmentGvfragmentNfcScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gvfragment_nfc_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENU: {
        if ("layout/fragment_home_menu_0".equals(tag)) {
          return new FragmentHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENUSETTINGS: {
        if ("layout/fragment_home_menu_settings_0".equals(tag)) {
          return new FragmentHomeMenuSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONDETAIL: {
        if ("layout/fragment_location_detail_0".equals(tag)) {
          return new FragmentLocationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSMAIN: {
        if ("layout/fragment_locations_main_0".equals(tag)) {
          return new FragmentLocationsMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_locations_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPAGERSLIDEIMAGEONLY: {
        if ("layout/fragment_main_pager_slide_image_only_0".equals(tag)) {
          return new FragmentMainPagerSlideImageOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_pager_slide_image_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSLIDER: {
        if ("layout/fragment_main_slider_0".equals(tag)) {
          return new FragmentMainSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINVIEWPAGERSLIDE02: {
        if ("layout/fragment_main_view_pager_slide02_0".equals(tag)) {
          return new FragmentMainViewPagerSlide02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_view_pager_slide02 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMASTERPRODUCTDETAIL: {
        if ("layout/fragment_master_product_detail_0".equals(tag)) {
          return new FragmentMasterProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_master_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARTICLESMAIN: {
        if ("layout/fragment_my_articles_main_0".equals(tag)) {
          return new FragmentMyArticlesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_articles_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARTICLESPRODUCTLIST: {
        if ("layout/fragment_my_articles_product_list_0".equals(tag)) {
          return new FragmentMyArticlesProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_articles_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYARTICLESSUBGROUP: {
        if ("layout/fragment_my_articles_sub_group_0".equals(tag)) {
          return new FragmentMyArticlesSubGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_articles_sub_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAVIGATIONLIST: {
        if ("layout/fragment_navigation_list_0".equals(tag)) {
          return new FragmentNavigationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navigation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANMAIN: {
        if ("layout/fragment_scan_main_0".equals(tag)) {
          return new FragmentScanMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTS: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          return new FragmentSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDATA: {
        if ("layout/fragment_user_data_0".equals(tag)) {
          return new FragmentUserDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_data is invalid. Received: " + tag);
      }
      // Like every other case, this constructor receives the component and view exactly as
      // getDataBinder passed them. Nothing is checked here beyond the tag string.
      case  LAYOUT_IMAGEALERTVIEW: {
        if ("layout/image_alert_view_0".equals(tag)) {
          return new ImageAlertViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_alert_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETBASKETITEM: {
        if ("layout/view_basket_basketitem_0".equals(tag)) {
          return new ViewBasketBasketitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_basketitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETCOMMISSION: {
        if ("layout/view_basket_commission_0".equals(tag)) {
          return new ViewBasketCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETDELIVERY: {
        if ("layout/view_basket_delivery_0".equals(tag)) {
          return new ViewBasketDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETDELIVERYADDRESS: {
        if ("layout/view_basket_deliveryaddress_0".equals(tag)) {
          return new ViewBasketDeliveryaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_deliveryaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETDELIVERYDATE: {
        if ("layout/view_basket_deliverydate_0".equals(tag)) {
          return new ViewBasketDeliverydateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_deliverydate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETLISTITEM: {
        if ("layout/view_basket_listitem_0".equals(tag)) {
          return new ViewBasketListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_listitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETNEWDELIVERYADDRESS: {
        if ("layout/view_basket_newdeliveryaddress_0".equals(tag)) {
          return new ViewBasketNewdeliveryaddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_newdeliveryaddress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETOBJECTS: {
        if ("layout/view_basket_objects_0".equals(tag)) {
          return new ViewBasketObjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_objects is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETORDERTO: {
        if ("layout/view_basket_orderto_0".equals(tag)) {
          return new ViewBasketOrdertoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_orderto is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETREFTEXT: {
        if ("layout/view_basket_reftext_0".equals(tag)) {
          return new ViewBasketReftextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_reftext is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETTELAVIS: {
        if ("layout/view_basket_telavis_0".equals(tag)) {
          return new ViewBasketTelavisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_telavis is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBASKETTYPE: {
        if ("layout/view_basket_type_0".equals(tag)) {
          return new ViewBasketTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_basket_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWERSIDEMENU: {
        if ("layout/view_drawer_side_menu_0".equals(tag)) {
          return new ViewDrawerSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drawer_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGVEMPLOYEES: {
        if ("layout/view_gv_employees_0".equals(tag)) {
          return new ViewGvEmployeesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gv_employees is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGVMENUITEMGRID: {
        if ("layout/view_gv_menu_item_grid_0".equals(tag)) {
          return new ViewGvMenuItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gv_menu_item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMENUITEMGRID: {
        if ("layout/view_home_menu_item_grid_0".equals(tag)) {
          return new ViewHomeMenuItemGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_menu_item_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMENUITEMLIST: {
        if ("layout/view_home_menu_item_list_0".equals(tag)) {
          return new ViewHomeMenuItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_menu_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMENUITEMTABLETLIST: {
        if ("layout/view_home_menu_item_tablet_list_0".equals(tag)) {
          return new ViewHomeMenuItemTabletListBindingImpl(component, view);
        }
        // Last case of this helper. The next id, 51, is handled in internalGetViewDataBinding1.
        throw new IllegalArgumentException("The tag for view_home_menu_item_tablet_list is invalid. Received: " + tag);
      }
    }
    // Returned only when internalId matches no case above. getDataBinder sends only ids 1 to 50
    // here, and each of them has a case. With the current tables, a call from getDataBinder
    // therefore ends in a binding or an exception.
    return null;
  }

  /**
   * Counterpart of internalGetViewDataBinding0 for internal ids 51 to 88, chosen when (id - 1) /
   * 50 is 1. The split into two methods does not change any result. Every id has exactly one case
   * across the two helpers, and the per-case checks are the same.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 is the first value routed here, since (51 - 1) / 50 = 1. Its tag check works like
      // every other single-variant case.
      case  LAYOUT_VIEWHOMEMENUSETTINGSITEMLIST: {
        if ("layout/view_home_menu_settings_item_list_0".equals(tag)) {
          return new ViewHomeMenuSettingsItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_menu_settings_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOCATIONITEM: {
        if ("layout/view_location_item_0".equals(tag)) {
          return new ViewLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYARTICLESMAINGROUPITEM: {
        if ("layout/view_myarticles_maingroupitem_0".equals(tag)) {
          return new ViewMyarticlesMaingroupitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myarticles_maingroupitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYARTICLESPRODUCTITEM: {
        if ("layout/view_myarticles_productitem_0".equals(tag)) {
          return new ViewMyarticlesProductitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myarticles_productitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYARTICLESSUBGROUPITEM: {
        if ("layout/view_myarticles_subgroupitem_0".equals(tag)) {
          return new ViewMyarticlesSubgroupitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myarticles_subgroupitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYCONFIRMATIONITEM: {
        if ("layout/view_myconfirmation_item_0".equals(tag)) {
          return new ViewMyconfirmationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myconfirmation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYCONTAINERITEM: {
        if ("layout/view_mycontainer_item_0".equals(tag)) {
          return new ViewMycontainerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mycontainer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYDATASHEETITEM: {
        if ("layout/view_mydatasheet_item_0".equals(tag)) {
          return new ViewMydatasheetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mydatasheet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYHISTORYITEM: {
        if ("layout/view_myhistory_item_0".equals(tag)) {
          return new ViewMyhistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myhistory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYHISTORYTEMPLATEITEM: {
        if ("layout/view_myhistorytemplate_item_0".equals(tag)) {
          return new ViewMyhistorytemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myhistorytemplate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYLINKEDTRACKERITEM: {
        if ("layout/view_mylinkedtracker_item_0".equals(tag)) {
          return new ViewMylinkedtrackerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mylinkedtracker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYRESERVATIONITEM: {
        if ("layout/view_myreservation_item_0".equals(tag)) {
          return new ViewMyreservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myreservation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTOOLITEM: {
        if ("layout/view_mytool_item_0".equals(tag)) {
          return new ViewMytoolItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mytool_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTRACKERITEM: {
        if ("layout/view_mytracker_item_0".equals(tag)) {
          return new ViewMytrackerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mytracker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYVEHICLEITEM: {
        if ("layout/view_myvehicle_item_0".equals(tag)) {
          return new ViewMyvehicleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_myvehicle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNAVIGATIONITEM: {
        if ("layout/view_navigation_item_0".equals(tag)) {
          return new ViewNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_navigation_item is invalid. Received: " + tag);
      }
      // The tag string and the binding class name here keep the spelling of the layout resource,
      // view_newdeliveryadress. It is a different layout from view_basket_newdeliveryaddress, id
      // 39, which the first helper handles.
      case  LAYOUT_VIEWNEWDELIVERYADRESS: {
        if ("layout/view_newdeliveryadress_0".equals(tag)) {
          return new ViewNewdeliveryadressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_newdeliveryadress is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPADDTOCART: {
        if ("layout/view_pp_add_to_cart_0".equals(tag)) {
          return new ViewPpAddToCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPAVAILABILITY: {
        if ("layout/view_pp_availability_0".equals(tag)) {
          return new ViewPpAvailabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPBUTTON: {
        if ("layout/view_pp_button_0".equals(tag)) {
          return new ViewPpButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPCARTCHOOSER: {
        if ("layout/view_pp_cart_chooser_0".equals(tag)) {
          return new ViewPpCartChooserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_cart_chooser is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPCOMMISSION: {
        if ("layout/view_pp_commission_0".equals(tag)) {
          return new ViewPpCommissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_commission is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPDIMARTNRPRICE: {
        if ("layout/view_pp_dim_artnr_price_0".equals(tag)) {
          return new ViewPpDimArtnrPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_dim_artnr_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPIMAGETITLE: {
        if ("layout/view_pp_image_title_0".equals(tag)) {
          return new ViewPpImageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_image_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPPRODUCTDIM: {
        if ("layout/view_pp_product_dim_0".equals(tag)) {
          return new ViewPpProductDimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_product_dim is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPSECTIONTITLE: {
        if ("layout/view_pp_section_title_0".equals(tag)) {
          return new ViewPpSectionTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_section_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPTECHDATA: {
        if ("layout/view_pp_tech_data_0".equals(tag)) {
          return new ViewPpTechDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_tech_data is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPTITLEIMAGE: {
        if ("layout/view_pp_title_image_0".equals(tag)) {
          return new ViewPpTitleImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_title_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPPTITLESPECS: {
        if ("layout/view_pp_title_specs_0".equals(tag)) {
          return new ViewPpTitleSpecsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pp_title_specs is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRESERVATIONITEMITEM: {
        if ("layout/view_reservationitem_item_0".equals(tag)) {
          return new ViewReservationitemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_reservationitem_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCANBASKETITEM: {
        if ("layout/view_scan_basketitem_0".equals(tag)) {
          return new ViewScanBasketitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scan_basketitem is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHNORESULTITEM: {
        if ("layout/view_search_noresult_item_0".equals(tag)) {
          return new ViewSearchNoresultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_noresult_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHRESULTITEM: {
        if ("layout/view_search_result_item_0".equals(tag)) {
          return new ViewSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEARCHWIDGET: {
        if ("layout/view_search_widget_0".equals(tag)) {
          return new ViewSearchWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_search_widget is invalid. Received: " + tag);
      }
      // view_start_layout is the second layout with a large variant. Trace: getDataBinder receives
      // R.layout.view_start_layout and the lookup yields 85. (85 - 1) / 50 = 1 selects this
      // helper. A tag "layout-large/view_start_layout_0" returns ViewStartLayoutBindingLargeImpl,
      // while "layout/view_start_layout_0" returns ViewStartLayoutBindingImpl.
      case  LAYOUT_VIEWSTARTLAYOUT: {
        if ("layout/view_start_layout_0".equals(tag)) {
          return new ViewStartLayoutBindingImpl(component, view);
        }
        if ("layout-large/view_start_layout_0".equals(tag)) {
          return new ViewStartLayoutBindingLargeImpl(component, view);
        }
        // Both variant checks failed. The message names only the base layout, not which of the two
        // tag forms was expected.
        throw new IllegalArgumentException("The tag for view_start_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRINGLIST: {
        if ("layout/view_string_list_0".equals(tag)) {
          return new ViewStringListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_string_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSTRINGLISTITEM: {
        if ("layout/view_string_list_item_0".equals(tag)) {
          return new ViewStringListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_string_list_item is invalid. Received: " + tag);
      }
      // Id 88, the highest internal id and the last case of the second block.
      case  LAYOUT_VIEWTABLETSIDEMENU: {
        if ("layout/view_tablet_side_menu_0".equals(tag)) {
          return new ViewTabletSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tablet_side_menu is invalid. Received: " + tag);
      }
    }
    // Same fallback as in the first helper: it is reached only for an id with no case here. Every
    // id from 51 to 88 has one.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It resolves the resource id to an internal id and
   * returns null when the layout is not in this mapper. It then requires a non-null tag on the
   * root view and picks a helper by the block of fifty the id falls into. Example:
   * R.layout.fragment_search resolves to 29, and (29 - 1) / 50 = 0. internalGetViewDataBinding0
   * then builds FragmentSearchBindingImpl when the tag is "layout/fragment_search_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped resource id, such as one of a layout this mapper does not list, comes back as 0
    // here. That is why 0 is never used as an internal id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled. The null result at the end lets the data binding library try
    // other mappers, such as those returned by collectDependencies.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views of other
      // layouts are never checked here.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException at this point instead of reaching the helpers. There it
      // would fail every equals and end in an IllegalArgumentException reporting "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 per helper method
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 holds ids 1 through 50: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds ids 51 through 88 today. By the division it would also take 89 to 100,
        // which would reach the helper's trailing return null, since no case exists for them.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown (internal id 0) or its block has no case. A known layout
    // with a wrong tag never gets here, because the helpers throw.
    return null;
  }

  /**
   * Variant for a layout bound from several root views; it reads the tag from the first view only.
   * Its switch has no cases. For every layout in this mapper it therefore returns null once the
   * tag check passes, while a missing tag on views[0] still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This check also keeps views[0] below
    // from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Computes the same block number as the single-view method, but with no case labels every
      // internal id leads to the final return.
      switch ((localizedLayoutId - 1) / 50) {
      }
    }
    // Apart from the RuntimeException for a missing tag, this is the only outcome of the method.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, the opposite direction of the tag
   * checks in the helpers. The default and large tags of a layout give the same resource id, so
   * the result drops the qualifier. Example: "layout-large/view_start_layout_0" and
   * "layout/view_start_layout_0" both return R.layout.view_start_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is mapped to 0 before the table is touched. HashMap.get(null) would also give null
    // here, since no entry uses a null key, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is kept until the null test, because unboxing the null that a missing key
    // yields would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for an unknown tag, the same value that getDataBinder's lookup yields for an
    // unknown layout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Ids 0 to 120 each have a name. Any other
   * id, including a negative one, gives null, as SparseArray.get does for a missing key. Example:
   * 62 returns "model", and 120 returns "vmmyarticleproduct".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // InnerBrLookup is a nested class, so its static block runs the first time this field is read.
    // The table is filled on the first name request, not when this mapper is created.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper this module relies on besides itself: the base adapters mapper from
   * androidx.databinding.library. Each call creates a new mapper instance and a new list. The
   * initial capacity of 1 matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as this one,
    // in a different package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from integer variable ids to their names, dense from 0 to 120. As a nested class it is
   * built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 121 equals the number of puts, ids 0 through 120.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(121);

    static {
      // Names run in ascending String.compareTo order as the id rises, starting with "_all" at 0.
      // In that order uppercase letters sort before lowercase ones, so "vmBasketDetail" at 109
      // precedes "vmBasketList" at 110 and "vmBasketdetail" at 111. Nothing in this class depends
      // on that order; lookups go by id alone.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityVM");
      sKeys.put(2, "allItems");
      sKeys.put(3, "articleNumber");
      sKeys.put(4, "assetImageURI");
      sKeys.put(5, "assetName");
      sKeys.put(6, "assetSubTitle");
      sKeys.put(7, "baseProductVM");
      sKeys.put(8, "basketInvoiceChooser");
      sKeys.put(9, "baskettypeChooser");
      sKeys.put(10, "bitmap");
      sKeys.put(11, "brandImageSet");
      sKeys.put(12, "callback");
      sKeys.put(13, "claimpaddingtop");
      sKeys.put(14, "clickListener");
      sKeys.put(15, "comissionautocomplete");
      sKeys.put(16, "comment");
      sKeys.put(17, "container");
      sKeys.put(18, "currentConfirmation");
      sKeys.put(19, "currentContainer");
      sKeys.put(20, "currentDatasheet");
      sKeys.put(21, "currentHistory");
      sKeys.put(22, "currentHistoryTemplate");
      sKeys.put(23, "currentReservation");
      sKeys.put(24, "currentTool");
      sKeys.put(25, "currentTracker");
      sKeys.put(26, "currentVehicle");
      sKeys.put(27, "customerArticleDescription");
      sKeys.put(28, "date");
      sKeys.put(29, "dateFrom");
      sKeys.put(30, "dateTo");
      sKeys.put(31, "defaultMenuItems");
      sKeys.put(32, "deliveryAddressChooser");
      sKeys.put(33, "deliveryDateChooser");
      sKeys.put(34, "deliveryMethodChooser");
      sKeys.put(35, "displayAbStk");
      sKeys.put(36, "displayImageOnly");
      sKeys.put(37, "displayStatt");
      sKeys.put(38, "displayclaim");
      sKeys.put(39, "documentName");
      sKeys.put(40, "drawerVM");
      sKeys.put(41, "historyType");
      sKeys.put(42, "iOnBasketListClicked");
      sKeys.put(43, "iOnMyArticlesProductClicked");
      sKeys.put(44, "iOnPairingClicked");
      sKeys.put(45, "iOnReservationItemClicked");
      sKeys.put(46, "iconId");
      sKeys.put(47, "iconIdSideMenu");
      sKeys.put(48, "imageUrl");
      sKeys.put(49, "isGv");
      sKeys.put(50, "itemClickListener");
      sKeys.put(51, "itemList");
      sKeys.put(52, "itemType");
      sKeys.put(53, "languageDisplayString");
      sKeys.put(54, "linkedTrackers");
      sKeys.put(55, "location");
      sKeys.put(56, "locationItemSelected");
      sKeys.put(57, "locationdetail");
      sKeys.put(58, "loginDataSet");
      sKeys.put(59, "mainImageUrl");
      sKeys.put(60, "menuEntryList");
      sKeys.put(61, "menuItemClickListener");
      sKeys.put(62, "model");
      sKeys.put(63, "multiuserString");
      sKeys.put(64, "multiuserVisibility");
      sKeys.put(65, "myArticleSub");
      sKeys.put(66, "myArticlesGroup");
      sKeys.put(67, "myArticlesResultsItems");
      sKeys.put(68, "myarticlesGroupselected");
      sKeys.put(69, "myarticlesSubGroupselected");
      sKeys.put(70, "name");
      sKeys.put(71, "newDeliveryAddressChooser");
      sKeys.put(72, "objectAddressChooser");
      sKeys.put(73, "onEditTextTouchListener");
      sKeys.put(74, "orderHeadText");
      sKeys.put(75, "partList");
      sKeys.put(76, "prenameLastnameDisplayString");
      sKeys.put(77, "previewImage");
      sKeys.put(78, "previewPanelVisibility");
      sKeys.put(79, "price");
      sKeys.put(80, "properties");
      sKeys.put(81, "referenztext");
      sKeys.put(82, "reservationItems");
      sKeys.put(83, "scannedNumber");
      sKeys.put(84, "searchClickedCallback");
      sKeys.put(85, "searchOpen");
      sKeys.put(86, "searchResultList");
      sKeys.put(87, "searchResultVM");
      sKeys.put(88, "searchText");
      sKeys.put(89, "searchVM");
      sKeys.put(90, "searchWidgetVM");
      sKeys.put(91, "shortSpecifications");
      sKeys.put(92, "slide");
      sKeys.put(93, "specificationsSpan");
      sKeys.put(94, "standorte");
      sKeys.put(95, "technical");
      sKeys.put(96, "telavis");
      sKeys.put(97, "textId");
      sKeys.put(98, "title");
      sKeys.put(99, "tool");
      sKeys.put(100, "trackerImageURI");
      sKeys.put(101, "trackerName");
      sKeys.put(102, "trackerSubTitle");
      sKeys.put(103, "unlinkedTrackers");
      sKeys.put(104, "vehicle");
      sKeys.put(105, "viewStateSearch");
      sKeys.put(106, "visible");
      sKeys.put(107, "vm");
      sKeys.put(108, "vmBasket");
      sKeys.put(109, "vmBasketDetail");
      sKeys.put(110, "vmBasketList");
      sKeys.put(111, "vmBasketdetail");
      sKeys.put(112, "vmLocations");
      sKeys.put(113, "vmMyArticles");
      sKeys.put(114, "vmMyArticlesProducts");
      sKeys.put(115, "vmMyArticlesSub");
      sKeys.put(116, "vmScan");
      sKeys.put(117, "vmbasketitem");
      sKeys.put(118, "vmmyarticleMain");
      sKeys.put(119, "vmmyarticleSub");
      // The last id, 120, is one below the capacity of 121. A further name would need id 121, and
      // SparseArray grows its storage when the put exceeds the initial size.
      sKeys.put(120, "vmmyarticleproduct");
    }
  }

  /**
   * Table from tag strings to layout resource ids, read only by getLayoutId and built on that
   * method's first call. It has 90 entries: one per layout, plus a second tag for each of the two
   * layouts with a layout-large variant, activity_base_debrunner and view_start_layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 90 gives a table that
     * holds all 90 entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key here is also the exact string compared in the helper case for its layout. A view
      // carrying one of these tags is therefore accepted by getDataBinder for the resource id it
      // maps to.
      sKeys.put("layout/activity_base_debrunner_0", ch.veldenor.debrunner.R.layout.activity_base_debrunner);
      // Second key for the same resource id. HashMap keeps both because the keys differ, and the
      // shared value means the mapping from id back to tag is not one-to-one.
      sKeys.put("layout-large/activity_base_debrunner_0", ch.veldenor.debrunner.R.layout.activity_base_debrunner);
      sKeys.put("layout/fragment_basket_list_0", ch.veldenor.debrunner.R.layout.fragment_basket_list);
      sKeys.put("layout/fragment_basketdetail_0", ch.veldenor.debrunner.R.layout.fragment_basketdetail);
      sKeys.put("layout/fragment_gv_link_0", ch.veldenor.debrunner.R.layout.fragment_gv_link);
      sKeys.put("layout/fragment_gv_main_0", ch.veldenor.debrunner.R.layout.fragment_gv_main);
      sKeys.put("layout/fragment_gv_mytools_0", ch.veldenor.debrunner.R.layout.fragment_gv_mytools);
      sKeys.put("layout/fragment_gv_pairing_0", ch.veldenor.debrunner.R.layout.fragment_gv_pairing);
      sKeys.put("layout/fragment_gv_reservation_0", ch.veldenor.debrunner.R.layout.fragment_gv_reservation);
      sKeys.put("layout/fragment_gv_service_information_0", ch.veldenor.debrunner.R.layout.fragment_gv_service_information);
      sKeys.put("layout/fragment_gv_tools_detail_0", ch.veldenor.debrunner.R.layout.fragment_gv_tools_detail);
      sKeys.put("layout/fragment_gv_tracker_list_0", ch.veldenor.debrunner.R.layout.fragment_gv_tracker_list);
      sKeys.put("layout/fragment_gv_trackeractivate_0", ch.veldenor.debrunner.R.layout.fragment_gv_trackeractivate);
      sKeys.put("layout/fragment_gv_trackers_0", ch.veldenor.debrunner.R.layout.fragment_gv_trackers);
      sKeys.put("layout/fragment_gv_transfer_0", ch.veldenor.debrunner.R.layout.fragment_gv_transfer);
      sKeys.put("layout/fragment_gvfragment_nfc_scan_0", ch.veldenor.debrunner.R.layout.fragment_gvfragment_nfc_scan);
      sKeys.put("layout/fragment_home_menu_0", ch.veldenor.debrunner.R.layout.fragment_home_menu);
      sKeys.put("layout/fragment_home_menu_settings_0", ch.veldenor.debrunner.R.layout.fragment_home_menu_settings);
      sKeys.put("layout/fragment_location_detail_0", ch.veldenor.debrunner.R.layout.fragment_location_detail);
      sKeys.put("layout/fragment_locations_main_0", ch.veldenor.debrunner.R.layout.fragment_locations_main);
      sKeys.put("layout/fragment_main_pager_slide_image_only_0", ch.veldenor.debrunner.R.layout.fragment_main_pager_slide_image_only);
      sKeys.put("layout/fragment_main_slider_0", ch.veldenor.debrunner.R.layout.fragment_main_slider);
      sKeys.put("layout/fragment_main_view_pager_slide02_0", ch.veldenor.debrunner.R.layout.fragment_main_view_pager_slide02);
      sKeys.put("layout/fragment_master_product_detail_0", ch.veldenor.debrunner.R.layout.fragment_master_product_detail);
      sKeys.put("layout/fragment_my_articles_main_0", ch.veldenor.debrunner.R.layout.fragment_my_articles_main);
      sKeys.put("layout/fragment_my_articles_product_list_0", ch.veldenor.debrunner.R.layout.fragment_my_articles_product_list);
      sKeys.put("layout/fragment_my_articles_sub_group_0", ch.veldenor.debrunner.R.layout.fragment_my_articles_sub_group);
      sKeys.put("layout/fragment_navigation_list_0", ch.veldenor.debrunner.R.layout.fragment_navigation_list);
      sKeys.put("layout/fragment_scan_main_0", ch.veldenor.debrunner.R.layout.fragment_scan_main);
      sKeys.put("layout/fragment_search_0", ch.veldenor.debrunner.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_results_0", ch.veldenor.debrunner.R.layout.fragment_search_results);
      sKeys.put("layout/fragment_user_data_0", ch.veldenor.debrunner.R.layout.fragment_user_data);
      sKeys.put("layout/image_alert_view_0", ch.veldenor.debrunner.R.layout.image_alert_view);
      sKeys.put("layout/view_basket_basketitem_0", ch.veldenor.debrunner.R.layout.view_basket_basketitem);
      sKeys.put("layout/view_basket_commission_0", ch.veldenor.debrunner.R.layout.view_basket_commission);
      sKeys.put("layout/view_basket_delivery_0", ch.veldenor.debrunner.R.layout.view_basket_delivery);
      sKeys.put("layout/view_basket_deliveryaddress_0", ch.veldenor.debrunner.R.layout.view_basket_deliveryaddress);
      sKeys.put("layout/view_basket_deliverydate_0", ch.veldenor.debrunner.R.layout.view_basket_deliverydate);
      sKeys.put("layout/view_basket_listitem_0", ch.veldenor.debrunner.R.layout.view_basket_listitem);
      sKeys.put("layout/view_basket_newdeliveryaddress_0", ch.veldenor.debrunner.R.layout.view_basket_newdeliveryaddress);
      sKeys.put("layout/view_basket_objects_0", ch.veldenor.debrunner.R.layout.view_basket_objects);
      sKeys.put("layout/view_basket_orderto_0", ch.veldenor.debrunner.R.layout.view_basket_orderto);
      sKeys.put("layout/view_basket_reftext_0", ch.veldenor.debrunner.R.layout.view_basket_reftext);
      sKeys.put("layout/view_basket_telavis_0", ch.veldenor.debrunner.R.layout.view_basket_telavis);
      sKeys.put("layout/view_basket_type_0", ch.veldenor.debrunner.R.layout.view_basket_type);
      sKeys.put("layout/view_drawer_side_menu_0", ch.veldenor.debrunner.R.layout.view_drawer_side_menu);
      sKeys.put("layout/view_gv_employees_0", ch.veldenor.debrunner.R.layout.view_gv_employees);
      sKeys.put("layout/view_gv_menu_item_grid_0", ch.veldenor.debrunner.R.layout.view_gv_menu_item_grid);
      sKeys.put("layout/view_home_menu_item_grid_0", ch.veldenor.debrunner.R.layout.view_home_menu_item_grid);
      sKeys.put("layout/view_home_menu_item_list_0", ch.veldenor.debrunner.R.layout.view_home_menu_item_list);
      sKeys.put("layout/view_home_menu_item_tablet_list_0", ch.veldenor.debrunner.R.layout.view_home_menu_item_tablet_list);
      sKeys.put("layout/view_home_menu_settings_item_list_0", ch.veldenor.debrunner.R.layout.view_home_menu_settings_item_list);
      sKeys.put("layout/view_location_item_0", ch.veldenor.debrunner.R.layout.view_location_item);
      sKeys.put("layout/view_myarticles_maingroupitem_0", ch.veldenor.debrunner.R.layout.view_myarticles_maingroupitem);
      sKeys.put("layout/view_myarticles_productitem_0", ch.veldenor.debrunner.R.layout.view_myarticles_productitem);
      sKeys.put("layout/view_myarticles_subgroupitem_0", ch.veldenor.debrunner.R.layout.view_myarticles_subgroupitem);
      sKeys.put("layout/view_myconfirmation_item_0", ch.veldenor.debrunner.R.layout.view_myconfirmation_item);
      sKeys.put("layout/view_mycontainer_item_0", ch.veldenor.debrunner.R.layout.view_mycontainer_item);
      sKeys.put("layout/view_mydatasheet_item_0", ch.veldenor.debrunner.R.layout.view_mydatasheet_item);
      sKeys.put("layout/view_myhistory_item_0", ch.veldenor.debrunner.R.layout.view_myhistory_item);
      sKeys.put("layout/view_myhistorytemplate_item_0", ch.veldenor.debrunner.R.layout.view_myhistorytemplate_item);
      sKeys.put("layout/view_mylinkedtracker_item_0", ch.veldenor.debrunner.R.layout.view_mylinkedtracker_item);
      sKeys.put("layout/view_myreservation_item_0", ch.veldenor.debrunner.R.layout.view_myreservation_item);
      sKeys.put("layout/view_mytool_item_0", ch.veldenor.debrunner.R.layout.view_mytool_item);
      sKeys.put("layout/view_mytracker_item_0", ch.veldenor.debrunner.R.layout.view_mytracker_item);
      sKeys.put("layout/view_myvehicle_item_0", ch.veldenor.debrunner.R.layout.view_myvehicle_item);
      sKeys.put("layout/view_navigation_item_0", ch.veldenor.debrunner.R.layout.view_navigation_item);
      sKeys.put("layout/view_newdeliveryadress_0", ch.veldenor.debrunner.R.layout.view_newdeliveryadress);
      sKeys.put("layout/view_pp_add_to_cart_0", ch.veldenor.debrunner.R.layout.view_pp_add_to_cart);
      sKeys.put("layout/view_pp_availability_0", ch.veldenor.debrunner.R.layout.view_pp_availability);
      sKeys.put("layout/view_pp_button_0", ch.veldenor.debrunner.R.layout.view_pp_button);
      sKeys.put("layout/view_pp_cart_chooser_0", ch.veldenor.debrunner.R.layout.view_pp_cart_chooser);
      sKeys.put("layout/view_pp_commission_0", ch.veldenor.debrunner.R.layout.view_pp_commission);
      sKeys.put("layout/view_pp_dim_artnr_price_0", ch.veldenor.debrunner.R.layout.view_pp_dim_artnr_price);
      sKeys.put("layout/view_pp_image_title_0", ch.veldenor.debrunner.R.layout.view_pp_image_title);
      sKeys.put("layout/view_pp_product_dim_0", ch.veldenor.debrunner.R.layout.view_pp_product_dim);
      sKeys.put("layout/view_pp_section_title_0", ch.veldenor.debrunner.R.layout.view_pp_section_title);
      sKeys.put("layout/view_pp_tech_data_0", ch.veldenor.debrunner.R.layout.view_pp_tech_data);
      sKeys.put("layout/view_pp_title_image_0", ch.veldenor.debrunner.R.layout.view_pp_title_image);
      sKeys.put("layout/view_pp_title_specs_0", ch.veldenor.debrunner.R.layout.view_pp_title_specs);
      sKeys.put("layout/view_reservationitem_item_0", ch.veldenor.debrunner.R.layout.view_reservationitem_item);
      sKeys.put("layout/view_scan_basketitem_0", ch.veldenor.debrunner.R.layout.view_scan_basketitem);
      sKeys.put("layout/view_search_noresult_item_0", ch.veldenor.debrunner.R.layout.view_search_noresult_item);
      sKeys.put("layout/view_search_result_item_0", ch.veldenor.debrunner.R.layout.view_search_result_item);
      sKeys.put("layout/view_search_widget_0", ch.veldenor.debrunner.R.layout.view_search_widget);
      sKeys.put("layout/view_start_layout_0", ch.veldenor.debrunner.R.layout.view_start_layout);
      // Like activity_base_debrunner, view_start_layout has two tags pointing at one resource id.
      // getDataBinder tells them apart by the tag; getLayoutId returns the same id for both.
      sKeys.put("layout-large/view_start_layout_0", ch.veldenor.debrunner.R.layout.view_start_layout);
      sKeys.put("layout/view_string_list_0", ch.veldenor.debrunner.R.layout.view_string_list);
      sKeys.put("layout/view_string_list_item_0", ch.veldenor.debrunner.R.layout.view_string_list_item);
      // Last entry. A new layout needs a key here whose text equals the string checked in its
      // helper case, or getLayoutId returns 0 for that tag.
      sKeys.put("layout/view_tablet_side_menu_0", ch.veldenor.debrunner.R.layout.view_tablet_side_menu);
    }
  }
}
