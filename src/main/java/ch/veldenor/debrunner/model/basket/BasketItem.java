/*
 * Represents one basket line that ORMLite stores in the BASKETITEMS table and Gson maps to and
 * from the JSON keys named in @SerializedName, with sync behaviour inherited from SyncItem. An
 * item is built either from a catalogue product plus the user's cart choices and commission, or
 * from a saved customer article with an optional catalogue product. setAddToCart can later
 * re-apply cart choices, and each of these paths decides whether the amount lands in orderQuantity
 * or in the whole-number quantity, leaving the other at zero. Two unannotated lists hang off the
 * item: price rows, whose last entry is read as the net price, and stock availability entries that
 * drive isAvailable and the status icon. Equality rests on id alone, which starts as a negated
 * random number unless the first constructor is given a temporary id.
 */
package ch.veldenor.debrunner.model.basket;

import android.content.Context;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.business.basket.ISuccessCallback;
import ch.veldenor.debrunner.commons.OnResultCallback;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.DbProduct;
import ch.veldenor.debrunner.model.product.ProductAvailabilityItemList;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "BASKETITEMS")
public class BasketItem extends SyncItem {

    /**
     * Written into cut only when the cart offers both fixed and storage lengths; the user's choice
     * then replaces the product's own cut value.
     */
    private static final String LENGTH_STORAGE = "u";
    private static final String LENGTH_FIXED = "f";

    @Expose
    @SerializedName("BasketID")
    @DatabaseField
    private int basketID;

    @Expose
    @SerializedName("ArticleNumber")
    @DatabaseField
    private int articleNumber;

    /**
     * ORMLite primary key (id = true); equals and hashCode also compare only this value, so two
     * items with the same id count as the same row.
     */
    @Expose
    @SerializedName("Id")
    @DatabaseField(id = true)
    private int id;

    @Expose
    @SerializedName("SupplierId")
    @DatabaseField
    private int supplierId;

    /**
     * Keeps this default unless JSON, a loaded row or setCatalogNumber replaces it; neither
     * constructor touches it.
     */
    @Expose
    @SerializedName("CatalogNumber")
    @DatabaseField
    private String catalogNumber = "001";

    @Expose
    @SerializedName("ProductId")
    @DatabaseField
    private int productId;

    @Expose
    @SerializedName("QuantityUnitIso")
    @DatabaseField
    private String quantityUnitIso = "";

    @Expose
    @SerializedName("ConversionFactor")
    @DatabaseField
    private double conversionFactor;

    @Expose
    @SerializedName("IntermediateMultiplier")
    @DatabaseField
    private double intermediateMultiplier;

    @Expose
    @SerializedName("Divisor")
    @DatabaseField
    private double divisor;

    @Expose
    @SerializedName("AngleA")
    @DatabaseField
    private int angleA;

    @Expose
    @SerializedName("AngleB")
    @DatabaseField
    private int angleB;

    @Expose
    @SerializedName("AngleC")
    @DatabaseField
    private int angleC;

    @Expose
    @SerializedName("AngleD")
    @DatabaseField
    private int angleD;

    @Expose
    @SerializedName("DimensionNumber")
    @DatabaseField
    private String dimensionNumber;

    /**
     * Both constructors reset this to 0, so a length is only present if set later or loaded from
     * storage or JSON.
     */
    @Expose
    @SerializedName("Length")
    @DatabaseField
    private int length;

    @Expose
    @SerializedName("Dimension1")
    @DatabaseField
    private int dimension1;

    @Expose
    @SerializedName("Dimension2")
    @DatabaseField
    private int dimension2;

    /**
     * Whole-number amount used when the cart amount is counted in the secondary unit; the
     * constructors and setAddToCart usually leave it at 0 whenever orderQuantity carries the
     * amount.
     */
    @Expose
    @SerializedName("Quantity")
    @DatabaseField
    private int quantity;

    @Expose
    @SerializedName("Value")
    @DatabaseField
    private double value;

    @Expose
    @SerializedName("Price")
    @DatabaseField
    private double price;

    @Expose
    @SerializedName("PriceUnit")
    @DatabaseField
    private String priceUnit = "";

    @Expose
    @SerializedName("SmallPath")
    @DatabaseField
    private String smallPath = "";

    @Expose
    @SerializedName("ThumbPath")
    @DatabaseField
    private String thumbPath = "";

    @Expose
    @SerializedName("CommissionText")
    @DatabaseField
    private String commissionText = "";

    /**
     * Default value that both constructors overwrite with the commission's id.
     */
    @Expose
    @SerializedName("CommissionId")
    @DatabaseField
    private String commissionId = "%AKID000000001%";

    @Expose
    @SerializedName("Description1")
    @DatabaseField
    private String description1 = "";

    @Expose
    @SerializedName("Description2")
    @DatabaseField
    private String description2 = "";

    @Expose
    @SerializedName("ArticleDimensionText")
    @DatabaseField
    private String articleDimensionText = "";

    @Expose
    @SerializedName("CurrencyCd")
    @DatabaseField
    private String currencyCd = "";

    @Expose
    @SerializedName("LanguageCd")
    @DatabaseField
    private String languageCd = "";

    @Expose
    @SerializedName("Figure")
    @DatabaseField
    private String figure = "";

    @Expose
    @SerializedName("Shaping")
    @DatabaseField
    private int shaping;

    @Expose
    @SerializedName("OrderUnit")
    @DatabaseField
    private String orderUnit = "";

    @Expose
    @SerializedName("Preservation")
    @DatabaseField
    private String preservation = "";

    @Expose
    @SerializedName("Certificate")
    @DatabaseField
    private int certificate;

    @Expose
    @SerializedName("IntermediateUnit")
    @DatabaseField
    private String intermediateUnit = "";

    @Expose
    @SerializedName("Dimension1ToleranceMinus")
    @DatabaseField
    private int dimension1ToleranceMinus;

    @Expose
    @SerializedName("Dimension1TolerancePlus")
    @DatabaseField
    private int dimension1TolerancePlus;

    @Expose
    @SerializedName("Dimension2ToleranceMinus")
    @DatabaseField
    private int dimension2ToleranceMinus;

    @Expose
    @SerializedName("Dimension2TolerancePlus")
    @DatabaseField
    private int dimension2TolerancePlus;

    @Expose
    @SerializedName("LengthToleranceMinus")
    @DatabaseField
    private int lengthToleranceMinus;

    @Expose
    @SerializedName("LengthTolerancePlus")
    @DatabaseField
    private int lengthTolerancePlus;

    @Expose
    @SerializedName("Cut")
    @DatabaseField
    private String cut = "";

    @Expose
    @SerializedName("QuantityDeliveryUnit")
    @DatabaseField
    private double quantityDeliveryUnit;

    @Expose
    @SerializedName("EditText")
    @DatabaseField
    private String editText = "";

    @Expose
    @SerializedName("Origin")
    @DatabaseField
    private int origin;

    @Expose
    @SerializedName("SpecialCaseOptions")
    @DatabaseField
    private String specialCaseOptions = "";

    @Expose
    @SerializedName("Position")
    @DatabaseField
    private int position;

    /**
     * Amount in the order unit; isAvailable and getOutputQuanity test it first and only fall back
     * to quantity when it is 0 or less.
     */
    @Expose
    @SerializedName("OrderQuantity")
    @DatabaseField
    private double orderQuantity;

    /**
     * Display toggle for the price breakdown, flipped by togglePricedetails; it is not stored or
     * serialized.
     */
    public boolean showPricedetails;
    /**
     * Copied from the product in the first constructor; getImageURL may rewrite it once on first
     * read.
     */
    private String imageURL;
    private boolean custonmeracticle = false;

    /**
     * No-argument constructor for ORMLite and Gson; the negated random id is overwritten when a
     * stored or received id is read into the object.
     */
    public BasketItem() {
        id = Utils.getInstance().getRandomNumber() * -1;
    }

    /**
     * Requires non-null product and commission because both are dereferenced unconditionally;
     * addToCartItem may be null, in which case cut stays the product's value and both quantity
     * fields stay 0.
     */
    public BasketItem(DbProduct product, AddToCart addToCartItem, ProductCommission commission, String tmpItemID, int itemBasketId, String pLang) {

        this.articleDimensionText = product.getDescriptionShort();
        this.articleNumber = product.getArtNr();
        this.articleText = product.getDescription();
        this.commissionText = commission.getCommission() == null ? "" : commission.getCommission();
        this.commissionId = commission.getCommissionsID();
        this.itemPrices = new ArrayList<>();
        this.conversionFactor = product.getConversionFactor();
        this.imageURL = product.getMainImageUrl();
        this.smallPath = product.getMainImagePath();
        this.basketID = itemBasketId;

        // Starts from the product's cut and is replaced by u or f only when the cart reports both
        // fixed and storage lengths.
        this.cut = product.getSchnitt();
        if (addToCartItem != null) {
            if (addToCartItem.hasFixedAndStorageLenghts()) {
                if (addToCartItem.isStorageLength()) {
                    this.cut = LENGTH_STORAGE;
                } else {
                    this.cut = LENGTH_FIXED;
                }
            }
        }

        // A caller-supplied id wins unless it is null or the text "-1"; for example "42" gives id
        // 42, while non-numeric text makes Integer.valueOf throw NumberFormatException.
        this.id = Utils.getInstance().getRandomNumber() * -1;

        if (tmpItemID != null && !tmpItemID.equals("-1")) {
            this.id = Integer.valueOf(tmpItemID);
        }

        this.description1 = product.getDescription();
        // Without a master product description2 keeps its default empty string.
        if (product.getMasterProduct() != null) {
            this.description2 = product.getMasterProduct().getProductAttributes();
        }
        this.dimensionNumber = product.getDimNr();
        this.divisor = product.getDivisor();
        this.intermediateMultiplier = product.getIntermediateQuantityMultiplier();
        // A visible secondary amount overrides the product's multiplier and, just below, its
        // intermediate unit.
        if (addToCartItem != null) {
            if (addToCartItem.isSecondaryAmountVisible())
                this.intermediateMultiplier = addToCartItem.getSecondaryAmount();
        }

        this.intermediateUnit = product.getIntermediateUnit();
        if (addToCartItem != null)
            if (addToCartItem.isSecondaryAmountVisible())
                this.intermediateUnit = addToCartItem.getSecondaryAmountUnit();

        // Runs after the cart override, so an empty or null price unit forces the multiplier to 0
        // even when the cart supplied a secondary amount; getOutputQuanity then shows no second
        // line in its default branch.
        if (product.getPriceUnit() == null || product.getPriceUnit().equals("")) {
            setIntermediateMultiplier(0);
        }
        this.languageCd = pLang;
        this.length = 0;

        // Chooses the quantity field: with other cart options and a secondary amount of exactly
        // 0.0 the amount is truncated into quantity (2.7 becomes 2) and orderQuantity is 0; in
        // every other case the amount goes to orderQuantity and quantity is 0.
        if (addToCartItem != null) {
            if (addToCartItem.getOtherCartOptions().size() != 0) {
                if (addToCartItem.getSecondaryAmount() == 0.0) {
                    this.orderQuantity = 0;
                    this.quantity = (int) addToCartItem.getAmount();
                } else {
                    this.orderQuantity = addToCartItem.getAmount();
                    this.quantity = 0;
                }
            } else {
                this.orderQuantity = addToCartItem.getAmount();
                this.quantity = 0;
            }
        }

        this.price = product.getPrice();
        this.priceUnit = product.getPriceUnit();
        this.specialCaseOptions = product.getSpecialOptions();
        this.orderUnit = product.getOrderUnit();
        // Starts empty, so getAvailabilityIcon returns the clock icon until availability entries
        // are set.
        this.productAvailability = new ArrayList<>();
    }

    /**
     * article must be non-null because its fields are read after the branch; product, when
     * present, supplies the catalogue fields, otherwise they are taken from the article.
     */
    public BasketItem(MyArticleProduct article, DbProduct product, String pLang) {
        if (product != null) {
            this.articleNumber = product.getArtNr();
            // Unlike the first constructor, description1 here takes the short description.
            this.description1 = product.getDescriptionShort();
            if (product.getMasterProduct() != null) {
                this.description2 = product.getMasterProduct().getProductAttributes();
            }
            this.dimensionNumber = product.getDimNr();
            this.divisor = product.getDivisor();
            this.intermediateMultiplier = product.getIntermediateQuantityMultiplier();
            this.intermediateUnit = product.getIntermediateUnit();
            this.price = product.getPrice();
            this.priceUnit = product.getPriceUnit();
            this.specialCaseOptions = product.getSpecialOptions();
            this.orderUnit = product.getOrderUnit();
        } else {
            // The article number is parsed from text, so non-numeric text throws
            // NumberFormatException.
            this.articleNumber = Integer.valueOf(article.getArticleNumber());
            this.description1 = article.getDescriptionShort();
            this.dimensionNumber = article.getCustomerArticleDimension();
            this.divisor = article.getDivisor();
            this.intermediateMultiplier = article.getIntermediateMultiplier();
            this.intermediateUnit = article.getIntermediateUnit();
            // The price is parsed only when the text is non-empty; otherwise price stays 0.0. Text
            // that is not a number throws NumberFormatException.
            if (article.getPrice() != null && !article.getPrice().equals("")) {
                this.price = Double.valueOf(article.getPrice());
            }
            this.specialCaseOptions = article.getSpecialCaseOptions();
            this.orderUnit = article.getOrderUnit();
        }

        // These values come from the article in both branches.
        this.articleText = article.getCustomerArticleDescription();
        this.articleDimensionText = article.getDescriptionShort();
        this.commissionText = article.getCommission();
        this.commissionId = article.getCommissionsID();
        this.itemPrices = new ArrayList<>();
        this.conversionFactor = article.getConversionFactor();
        this.cut = article.getCut();
        // This constructor has no temporary id input, so the item always gets a fresh negated
        // random id.
        this.id = Utils.getInstance().getRandomNumber() * -1;
        this.languageCd = pLang;
        this.length = 0;
        this.quantity = article.getQuantity();
        this.orderQuantity = article.getOrderQuantity();

        this.productAvailability = new ArrayList<>();
    }

    /**
     * Both branches end in the negated flag; notifyChange is called after the flag has changed, so
     * anything reacting to it reads the new value.
     */
    public void togglePricedetails() {
        if (showPricedetails) {
            showPricedetails = !showPricedetails;
        } else {
            showPricedetails = true;
        }
        notifyChange();
    }

    /**
     * addToCartItem must not be null, because it is dereferenced at the first check. Unlike the
     * first constructor, this method leaves cut alone when only one length type exists and does
     * not zero the multiplier for an empty price unit.
     */
    public void setAddToCart(AddToCart addToCartItem) {

        if (addToCartItem.hasFixedAndStorageLenghts()) {
            if (addToCartItem.isStorageLength()) {
                this.cut = LENGTH_STORAGE;
            } else {
                this.cut = LENGTH_FIXED;
            }
        }

        if (addToCartItem.isSecondaryAmountVisible()) {
            this.intermediateMultiplier = addToCartItem.getSecondaryAmount();
        }


        if (addToCartItem.isSecondaryAmountVisible()) {
            this.intermediateUnit = addToCartItem.getSecondaryAmountUnit();
        }

        if (addToCartItem != null) {
            // Same split as the constructor, with one more case when there are no other options
            // and the secondary amount is visible. If it is editable, orderQuantity takes the
            // amount and quantity the truncated secondary amount (amount 3, secondary 12.5 gives 3
            // and 12). If it is not editable, orderQuantity is the amount truncated to a whole
            // number (2.5 gives 2.0).
            if (addToCartItem.getOtherCartOptions().size() != 0) {
                if (addToCartItem.getSecondaryAmount() == 0.0) {
                    this.orderQuantity = 0;
                    this.quantity = (int) addToCartItem.getAmount();
                } else {
                    this.orderQuantity = addToCartItem.getAmount();
                    this.quantity = 0;
                }
            } else {
                if (addToCartItem.isSecondaryAmountVisible()) {
                    if (addToCartItem.isSecondaryAmountEditable()) {
                        this.orderQuantity = addToCartItem.getAmount();
                        this.quantity = (int) addToCartItem.getSecondaryAmount();
                    } else {
                        this.orderQuantity = (int) addToCartItem.getAmount();
                        this.quantity = 0;
                    }
                } else {
                    this.orderQuantity = addToCartItem.getAmount();
                    this.quantity = 0;
                }
            }
        }


    }

    /**
     * Builds the quantity label, and the special-case text picks the format. Text containing "1"
     * always shows order quantity, order unit and a second line with the multiplier and
     * intermediate unit; for example orderQuantity 4, unit "box", multiplier 50, unit "pcs" gives
     * "4 box", a newline, then "  à 50 pcs". Doubles are cast to int, so 2.5 is shown as 2.
     */
    public String getOutputQuanity() {
        String outputQuantity = "";

        // contains matches any text holding the digit 1, such as "12", and is checked before the
        // exact match on "2" below.
        if (specialCaseOptions != null && (specialCaseOptions.contains("1"))) {
            outputQuantity = (int) orderQuantity + " " + orderUnit + "\n" + "  à " + (int) intermediateMultiplier + " " + intermediateUnit;
        } else if (specialCaseOptions != null && (specialCaseOptions.equals("2"))) {
            // For "2" with no order quantity the label shows quantity with the price unit, or with
            // the intermediate unit when the price unit is null or empty.
            if (orderQuantity == 0) {
                if (priceUnit == null || priceUnit.equals("")) {
                    outputQuantity = quantity + " " + intermediateUnit;
                } else {
                    outputQuantity = quantity + " " + priceUnit;
                }
            } else {
                outputQuantity = (int) orderQuantity + " " + orderUnit + "\n" + "  à " + (int) intermediateMultiplier + " " + intermediateUnit;
            }
        } else {
            // Default case: the second line appears only for a multiplier above 1, so 0 or 1 gives
            // just the order quantity and unit.
            if (intermediateMultiplier > 1) {
                outputQuantity = (int) orderQuantity + " " + orderUnit + "\n" + "  à " + (int) intermediateMultiplier + " " + intermediateUnit;
            } else {
                outputQuantity = (int) orderQuantity + " " + orderUnit;
            }
        }

        return outputQuantity;
    }

    public int getAngleA() {
        return angleA;
    }

    public void setAngleA(int angleA) {
        this.angleA = angleA;
    }

    public int getAngleB() {
        return angleB;
    }

    public void setAngleB(int angleB) {
        this.angleB = angleB;
    }

    public int getAngleC() {
        return angleC;
    }

    public void setAngleC(int angleC) {
        this.angleC = angleC;
    }

    public int getAngleD() {
        return angleD;
    }

    public void setAngleD(int angleD) {
        this.angleD = angleD;
    }

    /**
     * Short Article description
     **/
    public String getArticleDimensionText() {
        return articleDimensionText;
    }

    public void setArticleDimensionText(String articleDimensionText) {
        this.articleDimensionText = articleDimensionText;
    }

    /**
     * Article number
     **/

    public int getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(int articleNumber) {
        this.articleNumber = articleNumber;
    }

    /**
     * String concatenation turns a null dimension number into the text "null".
     */
    public String displayArtnr() {
        return "" + dimensionNumber;
    }
    /**
     * Article description
     **/

    public String getArticleText() {
        // Removes every character from 0x00 to 0x1F, including tabs and line breaks; a null
        // articleText set through the setter throws NullPointerException here.
        return articleText.replaceAll("[\\x00-\\x1F]", "");
    }

    public void setArticleText(String articleText) {
        this.articleText = articleText;
    }


    public int getBasketID() {
        return basketID;
    }

    public void setBasketID(int basketID) {
        this.basketID = basketID;
    }

    /**
     * Declared here but mapped and stored like the fields above; it defaults to an empty string.
     */
    @Expose
    @SerializedName("ArticleText")
    @DatabaseField
    private String articleText = "";

    /**
     * Catalogue number
     **/
    public String getCatalogNumber() {
        return catalogNumber;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public String getCommissionId() {
        return commissionId;
    }

    public void setCommissionId(String commissionId) {
        this.commissionId = commissionId;
    }

    /**
     * A null stored value is reported as an empty string; the field itself stays null.
     */
    public String getCommissionText() {
        return commissionText == null ? "" : commissionText;
    }

    public void setCommissionText(String commissionText) {
        this.commissionText = commissionText;
    }

    public double getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(double conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public String getCurrencyCd() {
        return currencyCd;
    }

    public void setCurrencyCd(String currencyCd) {
        this.currencyCd = currencyCd;
    }

    /*
       f: fixed length
       u: storage length
     */
    public String getCut() {
        // A null stored cut is reported as an empty string.
        return cut == null ? "" : cut;
    }

    public void setCut(String cut) {
        this.cut = cut;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public int getDimension1() {
        return dimension1;
    }

    public void setDimension1(int dimension1) {
        this.dimension1 = dimension1;
    }

    public int getDimension1ToleranceMinus() {
        return dimension1ToleranceMinus;
    }

    public void setDimension1ToleranceMinus(int dimension1ToleranceMinus) {
        this.dimension1ToleranceMinus = dimension1ToleranceMinus;
    }

    public int getDimension1TolerancePlus() {
        return dimension1TolerancePlus;
    }

    public void setDimension1TolerancePlus(int dimension1TolerancePlus) {
        this.dimension1TolerancePlus = dimension1TolerancePlus;
    }

    public int getDimension2() {
        return dimension2;
    }

    public void setDimension2(int dimension2) {
        this.dimension2 = dimension2;
    }

    public int getDimension2ToleranceMinus() {
        return dimension2ToleranceMinus;
    }

    public void setDimension2ToleranceMinus(int dimension2ToleranceMinus) {
        this.dimension2ToleranceMinus = dimension2ToleranceMinus;
    }

    public int getDimension2TolerancePlus() {
        return dimension2TolerancePlus;
    }

    public void setDimension2TolerancePlus(int dimension2TolerancePlus) {
        this.dimension2TolerancePlus = dimension2TolerancePlus;
    }

    public String getDimensionNumber() {
        return dimensionNumber;
    }

    public void setDimensionNumber(String dimensionNumber) {
        this.dimensionNumber = dimensionNumber;
    }

    /**
     * A stored divisor of 0 is reported as 1, so callers dividing by it do not divide by zero; the
     * field and setter still hold the raw 0.
     */
    public double getDivisor() {
        if (this.divisor == 0) {
            return 1;
        }
        return divisor;
    }

    public void setDivisor(double divisor) {
        this.divisor = divisor;
    }

    public String getEditText() {
        return editText;
    }

    public void setEditText(String editText) {
        this.editText = editText;
    }

    public String getFigure() {
        return figure;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getIntermediateMultiplier() {
        return intermediateMultiplier;
    }

    public void setIntermediateMultiplier(double intermediateMultiplier) {
        this.intermediateMultiplier = intermediateMultiplier;
    }

    public String getIntermediateUnit() {
        return intermediateUnit;
    }

    public void setIntermediateUnit(String intermediateUnit) {
        this.intermediateUnit = intermediateUnit;
    }

    public String getLanguageCd() {
        return languageCd;
    }

    public void setLanguageCd(String languageCd) {
        this.languageCd = languageCd;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getLengthToleranceMinus() {
        return lengthToleranceMinus;
    }

    public void setLengthToleranceMinus(int lengthToleranceMinus) {
        this.lengthToleranceMinus = lengthToleranceMinus;
    }

    public int getLengthTolerancePlus() {
        return lengthTolerancePlus;
    }

    public void setLengthTolerancePlus(int lengthTolerancePlus) {
        this.lengthTolerancePlus = lengthTolerancePlus;
    }

    public int getMyArticlesListId() {
        return myArticlesListId;
    }

    public void setMyArticlesListId(int myArticlesListId) {
        this.myArticlesListId = myArticlesListId;
    }

    public double getOrderQuantity() {
        return orderQuantity;
    }

    public void setOrderQuantity(double orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public String getOrderUnit() {
        return orderUnit;
    }

    public void setOrderUnit(String orderUnit) {
        this.orderUnit = orderUnit;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getPreservation() {
        return preservation;
    }

    public void setPreservation(String preservation) {
        this.preservation = preservation;
    }

    public double getPrice() {
        return price;
    }


    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getQuantityDeliveryUnit() {
        return quantityDeliveryUnit;
    }

    public void setQuantityDeliveryUnit(double quantityDeliveryUnit) {
        this.quantityDeliveryUnit = quantityDeliveryUnit;
    }

    public String getQuantityUnitIso() {
        return quantityUnitIso;
    }

    public void setQuantityUnitIso(String quantityUnitIso) {
        this.quantityUnitIso = quantityUnitIso;
    }

    public int getShaping() {
        return shaping;
    }

    public void setShaping(int shaping) {
        this.shaping = shaping;
    }

    /**
     * A null path is reported as an empty string.
     */
    public String getSmallPath() {
        return smallPath == null ? "" : smallPath;
    }

    public void setSmallPath(String smallPath) {
        this.smallPath = smallPath;
    }

    public String getSpecialCaseOptions() {
        return specialCaseOptions;
    }

    public void setSpecialCaseOptions(String specialCaseOptions) {
        this.specialCaseOptions = specialCaseOptions;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
     * BasketItem even with the same id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BasketItem that = (BasketItem) o;
        return this.id == that.id;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, because both use only id.
        return id;
    }


    /**
     * If the stored URL equals the server image address with an empty img parameter, it is
     * replaced by the same address using dim and the dimension number, and stored back so later
     * reads return the rewritten value. A null dimension number is appended as "null".
     */
    public String getImageURL() {
        if (this.imageURL != null && this.imageURL.equals(Utils.getInstance().getServerUrl() + "img/getImage.ashx?maxwidth=200&maxheight=200&grow=1&schema=rgb&img=")) {
            this.imageURL = Utils.getInstance().getServerUrl() + "img/getImage.ashx?maxwidth=200&maxheight=200&grow=1&schema=rgb&dim=" + this.getDimensionNumber();
        }
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    @Expose
    @SerializedName("MyArticlesListId")
    @DatabaseField
    private int myArticlesListId;

    /**
     * Price rows in insertion order; the helpers below treat the last row as the net price and all
     * earlier rows as detail lines.
     */
    private List<BasketItemPrice2020> itemPrices;

    /**
     * Creates the list on first use, so prices can be added to an item built by the no-argument
     * constructor.
     */
    public void addBasketItemPrice(BasketItemPrice2020 itemPrice) {
        if (itemPrices == null) {
            itemPrices = new ArrayList<>();
        }
        this.itemPrices.add(itemPrice);
    }

    public List<BasketItemPrice2020> getItemPrices() {
        if (this.itemPrices == null) {
            itemPrices = new ArrayList<>();
        }
        return itemPrices;
    }

    /**
     * Leaves a non-null empty list either way.
     */
    public void clearItemPrices() {
        if (this.itemPrices == null) {
            itemPrices = new ArrayList<>();
        } else {
            itemPrices.clear();
        }
    }

    /**
     * Calls getItemPrices() in the bounds check first, so itemPrices is non-null before get is
     * reached; an out-of-range index, including -1, yields null.
     */
    private BasketItemPrice2020 getItemPriceByIndex(int index) {
        if ((index >= 0) && (index < getItemPrices().size())) {
            return itemPrices.get(index);
        }
        return null;
    }

    public String getItemPriceTitle(int index) {
        BasketItemPrice2020 itemPrice = getItemPriceByIndex(index);
        return itemPrice != null ? itemPrice.getPriceType() : "";
    }

    /**
     * Shows the rate in parentheses with a percent sign only when the pricing unit is 0; for
     * example a rate of 7.7 gives "(7.7%)". Any other pricing unit or a missing row gives "".
     */
    public String getItemPriceDescription(int index) {
        BasketItemPrice2020 itemPrice = getItemPriceByIndex(index);
        return itemPrice != null ? (itemPrice.getPricingUnit() == 0) ? String.format("(%s%%)", itemPrice.getRateAmount()) : "" : "";
    }

    /**
     * The currency passed to the formatter is always "CHF", regardless of currencyCd.
     */
    public String getItemPriceFormatted(int index, boolean showCurrency) {
        BasketItemPrice2020 itemPrice = getItemPriceByIndex(index);
        return itemPrice != null ? Utils.getInstance().getPriceFormatted(itemPrice.getNetValue(), "CHF", showCurrency) : "";
    }

    /**
     * Reads the last row; with an empty list the index is -1, so the result is "".
     */
    public String getNettoPriceTitle() {
        BasketItemPrice2020 itemPrice = getItemPriceByIndex(getItemPrices().size() - 1);
        return itemPrice != null ? itemPrice.getPriceType() : "";
    }

    /**
     * True only for detail rows before the last entry; with 3 rows indexes 0 and 1 give true and 2
     * gives false, and an empty list gives false for every index.
     */
    public boolean priceItemAvailable(int index) {
        if ((index >= 0) && (index < getItemPrices().size() - 1)) {
            return true;
        }
        return false;
    }

    /**
     * Same last-row lookup as getNettoPriceTitle, formatted with "CHF"; an empty list gives "".
     */
    public String getNettoPriceValueFormatted(boolean showCurrency) {
        BasketItemPrice2020 itemPrice = getItemPriceByIndex(getItemPrices().size() - 1);
        return itemPrice != null ? Utils.getInstance().getPriceFormatted(itemPrice.getNetValue(), "CHF", showCurrency) : "";
    }

    public boolean isCustonmeracticle() {
        return custonmeracticle;
    }

    public void setCustonmeracticle(boolean custonmeracticle) {
        this.custonmeracticle = custonmeracticle;
    }

    /**
     * Asynchronous: the position is set only when the backend calls onResult, and the callback
     * fires after it, so callers must wait for onSuccess before relying on getPosition.
     */
    public void setBasketItemLastPosition(Context context, int basketID, ISuccessCallback callback) {
        BasketBackend.getInstance(context).getBasketItemLastPosition(basketID, new OnResultCallback() {
            @Override
            public void onResult(Object data) {
                // The result is unboxed to int, so a null or non-Integer result throws instead of
                // setting a position.
                int position = (int) data;
                BasketItem.this.setPosition(position);
                callback.onSuccess(true);
            }
        });
    }

    /**
     * Creates the list lazily, so callers never receive null.
     */
    public List<ProductAvailabilityItemList> getProductAvailability() {
        if (productAvailability == null) {
            productAvailability = new ArrayList<>();
        }
        return productAvailability;
    }

    public void setProductAvailability(List<ProductAvailabilityItemList> productAvailability) {
        this.productAvailability = productAvailability;
    }

    /**
     * Leaves a non-null empty list either way.
     */
    public void cleanProductAvailability() {
        if (productAvailability == null) {
            productAvailability = new ArrayList<>();
        } else {
            productAvailability.clear();
        }
    }

    /**
     * Returns true as soon as any entry covers the requested amount; an empty list, or only
     * non-positive amounts, gives false.
     */
    public boolean isAvailable() {
        getMATNR();
        if (getProductAvailability() != null && productAvailability.size() > 0) {
            for (ProductAvailabilityItemList it : productAvailability) {
                // Order quantity takes precedence. When its unit matches the entry unit, ignoring
                // case, it is compared to menge, otherwise to menge2; for example 5 m against an
                // entry in M with menge 10 is available. A null orderUnit or entry unit throws
                // NullPointerException.
                if (orderQuantity > 0) {
                    if (orderUnit.toLowerCase().equals(it.einheit.toLowerCase())) {
                        if (orderQuantity <= it.menge) {
                            return true;
                        }
                    } else {
                        if (orderQuantity <= it.menge2) {
                            return true;
                        }
                    }
                } else {
                    // Without an order quantity, the intermediate unit and quantity are used the
                    // same way, and a quantity of 0 or below skips the entry.
                    if (quantity <= 0) {
                        continue;
                    }

                    if (intermediateUnit.toLowerCase().equals(it.einheit.toLowerCase())) {
                        if (quantity <= it.menge) {
                            return true;
                        }
                    } else {
                        if (quantity <= it.menge2) {
                            return true;
                        }
                    }
                }

            }
        }
        return false;
    }

    /**
     * Only the first entry's status is checked, and a case-insensitive "pending" counts; a null
     * status throws NullPointerException.
     */
    public boolean availabilityIsPending() {
        if (getProductAvailability() != null && productAvailability.size() > 0) {
            return productAvailability.get(0).status.toLowerCase().equals("pending");
        }
        return false;
    }

    /**
     * Shows the clock while availability is pending or there are no entries, green when
     * isAvailable holds, and gray otherwise.
     */
    public int getAvailabilityIcon() {

        if (!availabilityIsPending() && hasAvailabilityItems()) {
            if (isAvailable()) {
                return R.drawable.dot_green;
            } else {
                return R.drawable.dot_gray;
            }
        } else {
            return R.drawable.clock;
        }
    }

    public boolean hasAvailabilityItems() {
        return getProductAvailability() != null && getProductAvailability().size() > 0;
    }

    private static final int ID_NEW_ITEM = 0;

    /**
     * Passes the article number and true to correctArtNr; any exception thrown there yields 0.
     */
    public int getMATNR() {
        int matnr = 0;
        try {
            matnr = Utils.getInstance().correctArtNr(getArticleNumber(), true);
        } catch (Exception e) {
            // falls back to 0
        }
        return matnr;
    }

    /**
     * Not annotated, so it is neither stored nor mapped from JSON; it is filled through
     * setProductAvailability.
     */
    private List<ProductAvailabilityItemList> productAvailability;
}
