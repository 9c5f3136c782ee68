/*
 * Holds one public int constant per name, numbered 0 to 120 with no gaps or repeats, so each name
 * maps to a distinct small id. After _all at 0, the names follow case-sensitive ASCII order, which
 * is why capitalised spellings sort ahead of lowercase ones. The class declares no methods or
 * state, so callers only read these fields.
 */
package ch.veldenor.debrunner;

/**
 * Generated BR mappings
 */
public class BR {
  /**
   * _all takes 0, ahead of every named entry, and is the only name that begins with an underscore.
   */
  public static final int _all = 0;
  /**
   * These are static final int compile-time constants, so Java copies their values into every
   * class that reads them, and a changed number is only seen after those classes are recompiled.
   */
  public static final int activityVM = 1;
  public static final int allItems = 2;
  public static final int articleNumber = 3;
  public static final int assetImageURI = 4;
  public static final int assetName = 5;
  public static final int assetSubTitle = 6;
  public static final int baseProductVM = 7;
  public static final int basketInvoiceChooser = 8;
  public static final int baskettypeChooser = 9;
  public static final int bitmap = 10;
  public static final int brandImageSet = 11;
  public static final int callback = 12;
  public static final int claimpaddingtop = 13;
  public static final int clickListener = 14;
  public static final int comissionautocomplete = 15;
  public static final int comment = 16;
  public static final int container = 17;
  public static final int currentConfirmation = 18;
  public static final int currentContainer = 19;
  public static final int currentDatasheet = 20;
  public static final int currentHistory = 21;
  public static final int currentHistoryTemplate = 22;
  public static final int currentReservation = 23;
  public static final int currentTool = 24;
  public static final int currentTracker = 25;
  public static final int currentVehicle = 26;
  public static final int customerArticleDescription = 27;
  public static final int date = 28;
  public static final int dateFrom = 29;
  public static final int dateTo = 30;
  public static final int defaultMenuItems = 31;
  public static final int deliveryAddressChooser = 32;
  public static final int deliveryDateChooser = 33;
  public static final int deliveryMethodChooser = 34;
  public static final int displayAbStk = 35;
  public static final int displayImageOnly = 36;
  public static final int displayStatt = 37;
  /**
   * displayclaim follows displayStatt because lowercase c sorts after every uppercase letter, the
   * same rule that orders the other mixed-case runs below.
   */
  public static final int displayclaim = 38;
  public static final int documentName = 39;
  public static final int drawerVM = 40;
  public static final int historyType = 41;
  /**
   * The iOn names sit between historyType and iconId because uppercase O sorts before lowercase c.
   */
  public static final int iOnBasketListClicked = 42;
  public static final int iOnMyArticlesProductClicked = 43;
  public static final int iOnPairingClicked = 44;
  public static final int iOnReservationItemClicked = 45;
  public static final int iconId = 46;
  public static final int iconIdSideMenu = 47;
  public static final int imageUrl = 48;
  public static final int isGv = 49;
  public static final int itemClickListener = 50;
  public static final int itemList = 51;
  public static final int itemType = 52;
  public static final int languageDisplayString = 53;
  public static final int linkedTrackers = 54;
  public static final int location = 55;
  public static final int locationItemSelected = 56;
  /**
   * myArticleSub precedes myArticlesGroup because uppercase S sorts before lowercase s.
   */
  public static final int locationdetail = 57;
  public static final int loginDataSet = 58;
  public static final int mainImageUrl = 59;
  /**
   * myarticlesGroupselected comes after all the myArticles names because lowercase a sorts after
   * uppercase A.
   */
  public static final int menuEntryList = 60;
  public static final int menuItemClickListener = 61;
  public static final int model = 62;
  public static final int multiuserString = 63;
  public static final int multiuserVisibility = 64;
  public static final int myArticleSub = 65;
  public static final int myArticlesGroup = 66;
  public static final int myArticlesResultsItems = 67;
  public static final int myarticlesGroupselected = 68;
  public static final int myarticlesSubGroupselected = 69;
  public static final int name = 70;
  public static final int newDeliveryAddressChooser = 71;
  public static final int objectAddressChooser = 72;
  public static final int onEditTextTouchListener = 73;
  public static final int orderHeadText = 74;
  public static final int partList = 75;
  public static final int prenameLastnameDisplayString = 76;
  public static final int previewImage = 77;
  public static final int previewPanelVisibility = 78;
  public static final int price = 79;
  public static final int properties = 80;
  public static final int referenztext = 81;
  public static final int reservationItems = 82;
  public static final int scannedNumber = 83;
  public static final int searchClickedCallback = 84;
  public static final int searchOpen = 85;
  public static final int searchResultList = 86;
  public static final int searchResultVM = 87;
  public static final int searchText = 88;
  public static final int searchVM = 89;
  public static final int searchWidgetVM = 90;
  public static final int shortSpecifications = 91;
  public static final int slide = 92;
  public static final int specificationsSpan = 93;
  public static final int standorte = 94;
  public static final int technical = 95;
  public static final int telavis = 96;
  public static final int textId = 97;
  public static final int title = 98;
  public static final int tool = 99;
  public static final int trackerImageURI = 100;
  /**
   * vmBasketDetail and vmBasketdetail are separate ids, 109 and 111, because names that differ
   * only in case are distinct fields.
   */
  public static final int trackerName = 101;
  /**
   * vmBasketList falls between the two vmBasket detail spellings because uppercase L sorts before
   * lowercase d.
   */
  public static final int trackerSubTitle = 102;
  public static final int unlinkedTrackers = 103;
  public static final int vehicle = 104;
  public static final int viewStateSearch = 105;
  public static final int visible = 106;
  public static final int vm = 107;
  public static final int vmBasket = 108;
  /**
   * vmbasketitem comes after vmScan and every other vm name with an uppercase next letter, so the
   * all-lowercase vm names close the table.
   */
  public static final int vmBasketDetail = 109;
  public static final int vmBasketList = 110;
  public static final int vmBasketdetail = 111;
  public static final int vmLocations = 112;
  public static final int vmMyArticles = 113;
  public static final int vmMyArticlesProducts = 114;
  public static final int vmMyArticlesSub = 115;
  public static final int vmScan = 116;
  public static final int vmbasketitem = 117;
  public static final int vmmyarticleMain = 118;
  public static final int vmmyarticleSub = 119;
  /**
   * vmmyarticleproduct holds 120, the highest id, so the table spans 121 values in total.
   */
  public static final int vmmyarticleproduct = 120;
}
