/*
 * Maps one row of the ZPRODUCTS table through ORMLite and turns its unit, multiplier and
 * special-option columns into the AddToCart entries used for ordering. The public getAddToCartList
 * methods and getAddToCartListBasketItem pass in one of two things: the quantities saved on a
 * my-article entry or basket item, or a flag asking for product defaults. _getAddToCart then picks
 * one of four layouts by specialOptions and priceUnit and builds each entry through
 * _getAddToCartObj. Availability is held in memory only: callers fill the list from
 * getProductAvailability, and isAvailable, availabilityIsPending and getAvailabilityIcon read it
 * afterwards. getDisplayPrice also updates the showPrice flag as a side effect.
 */
package ch.veldenor.debrunner.model.product;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.basket.BasketItem;
import ch.veldenor.debrunner.model.myarticles.MyArticleProduct;
import ch.veldenor.debrunner.model.product.cart.AddToCart;
import ch.veldenor.debrunner.views.product.parts.commission.ProductCommission;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@DatabaseTable(tableName = "ZPRODUCTS")
public class DbProduct  implements IBaseProduct {
    @DatabaseField(columnName = "ZID")
    private int id;

    /**
     * Holds the raw ZMASTERPRODUCT value; the masterProduct field below maps the same column as a
     * foreign key.
     */
    @DatabaseField(columnName = "ZMASTERPRODUCT")
    private String masterProductId;

    /**
     * ORMLite matches ZMASTERPRODUCT against ZPRODUCTNUMBER of the master product table and,
     * because of foreignAutoRefresh, loads the referenced DbMasterProduct whenever this row is
     * read; the image getters depend on it.
     */
    @DatabaseField(
            columnName = "ZMASTERPRODUCT",
            foreignAutoRefresh = true,
            foreignColumnName = "ZPRODUCTNUMBER",
            foreign = true)
    protected DbMasterProduct masterProduct;

    @DatabaseField(columnName = "Z_ENT")
    private int ent;

    @DatabaseField(columnName = "Z_OPT")
    private int opt;

    /**
     * ZART_NR is the primary key ORMLite uses to look up and update rows of this table.
     */
    @DatabaseField(id = true, columnName = "ZART_NR")
    private int artNr;

    @DatabaseField(columnName = "ZANZAHL")
    private double count;

    @DatabaseField(columnName = "ZBESTELLMENGE")
    private double orderAmount;

    @DatabaseField(columnName = "ZDIVISOR")
    private double divisor;

    @DatabaseField(columnName = "ZEINHEITSPREIS")
    private double unitPrice;

    @DatabaseField(columnName = "ZPREIS")
    private double price;

    @DatabaseField(columnName = "ZUMRECHUNGSFAKTOR")
    private double conversionFactor;

    @DatabaseField(columnName = "ZZWISCHENMENGEMULTIPLIKATOR")
    private double intermediateQuantityMultiplier;

    @DatabaseField(columnName = "ZBESTELLEINHEIT")
    private String orderUnit;

    @DatabaseField(columnName = "ZBEZEICHNUNG")
    private String description;

    @DatabaseField(columnName = "ZBEZEICHNUNGKURZ")
    private String descriptionShort;

    @DatabaseField(columnName = "ZDIM_NR")
    private String dimNr;

    @DatabaseField(columnName = "ZPREISEINHEIT")
    private String priceUnit;

    @DatabaseField(columnName = "ZSCHNITT")
    private String schnitt;

    @DatabaseField(columnName = "ZSONDERFALLOPTIONEN")
    private String specialOptions;

    @DatabaseField(columnName = "ZZWISCHENEINHEIT")
    private String intermediateUnit;

    @DatabaseField(columnName = "ZEAN")
    private String ean;

    @DatabaseField(columnName = "ZPRODUCT_NUMBER")
    private String productNumber;

    /**
     * Not persisted; starts true and is recomputed from price on each getDisplayPrice call.
     */
    private boolean showPrice = true;

    /**
     * Not persisted; when true, getDisplayProductNumber shows customerarticleNr instead of
     * productNumber.
     */
    private boolean customerarticle = false;

    private String customerarticleNr;

    /**
     * Not persisted; filled at runtime and read by the availability methods further down.
     */
    private List<ProductAvailabilityItemList> productAvailability;

    @Override
    public String getMainTitle() {
        return getDescription();
    }

    @Override
    public String getSubTitle() {
        return getDescriptionShort();
    }

    /**
     * Returns null whenever masterProduct is not set, and the same holds for getMainImageUrl.
     */
    @Override
    public String getMainImagePath() {
        if (this.masterProduct != null) {
            return this.masterProduct.getMainImagePath();
        }
        return null;
    }

    @Override
    public String getMainImageUrl() {
        if (this.masterProduct != null) {
            return this.masterProduct.getMainImageUrl();
        }
        return null;
    }

    @Override
    public boolean hasReplacementProduct() {
        return false;
    }

    /**
     * Picks the cart title string from the unit text after trimming and lowercasing it, falling
     * back to the plain amount title. Matching is exact: " KG" becomes "kg" and gives the weight
     * title, "m", "km" or "mm" give the length title, while "cm" or a null unit keep the amount
     * title.
     */
    private int getCartTitleResId(String amountUnit) {
        int cartTitleResId = R.string.pd_cart_title_amount;
        if (amountUnit != null) {
            amountUnit = amountUnit.trim().toLowerCase();
            if (contains(amountUnit, "kg")) {
                cartTitleResId = R.string.pd_cart_title_weight;
            }
            else if (contains(amountUnit, "m", "km", "mm")) {
                cartTitleResId = R.string.pd_cart_title_length;
            }
        }
        return cartTitleResId;
    }

    /**
     * True only if name equals one of values exactly; a null name returns false.
     */
    private boolean contains(String name, String... values) {
        for (String value : values) {
            if (value.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands this product and the chosen cart option to the BasketItem constructor; the product's
     * own fields are not changed here.
     */
    public BasketItem getBasketItem(AddToCart addToCart, ProductCommission productCommission, String basketItemId, int basketId, String languageCode) {
        return new BasketItem(this, addToCart, productCommission, basketItemId, basketId, languageCode);
    }

    /**
     * With a basket item, its saved order quantity, quantity, unit and intermediate multiplier
     * prefill the options; without one, the zero arguments are replaced by product defaults inside
     * _getAddToCart.
     */
    public List<AddToCart> getAddToCartListBasketItem(BasketItem basketItem) {
        if (basketItem != null) {
            return _getAddToCart(true, basketItem.getOrderQuantity(), basketItem.getQuantity(), basketItem.getOrderUnit(), basketItem.getIntermediateMultiplier());
        }
        else {
            return _getAddToCart(false, 0, 0, "", 0);
        }
    }

    /**
     * Same as passing no my-article entry, so the options hold product defaults.
     */
    public List<AddToCart> getAddToCartList() {
        return getAddToCartList(null);
    }

    /**
     * Prefills from a saved my-article entry when one is given; null falls back to product
     * defaults like the no-argument overload.
     */
    public List<AddToCart> getAddToCartList(MyArticleProduct myArticleProduct) {
        if (myArticleProduct != null) {
            return _getAddToCart(true, myArticleProduct.getOrderQuantity(), myArticleProduct.getQuantity(), myArticleProduct.getOrderUnit(), myArticleProduct.getIntermediateMultiplier());
        }
        else {
            return _getAddToCart(false, 0, 0, "", 0);
        }
    }

    /**
     * Builds the cart option list. Without saved values (useMyArticle false), the order quantity
     * becomes 1, the quantity 0, the unit empty and the intermediate multiplier the product's own.
     * The branches are tested in order. specialOptions "2" gives two alternative entries, and
     * "41", "21" or "1" give one entry with an editable secondary amount. A null priceUnit gives
     * one plain entry in the order unit. Anything else gives one entry whose secondary amount
     * shows only when a multiplier exceeds 1. Each call returns a new list.
     */
    private List<AddToCart> _getAddToCart(boolean useMyArticle,
                                          double orderQuantity, double quantity,
                                          String orderUnit, double intermediateMultiplier) {
        List<AddToCart> addToCartList = new ArrayList<>();
        String _specialOptions = getSpecialOptions();
        String _orderUnit = getOrderUnit();
        double _intermediateQuantityMultiplier = getIntermediateQuantityMultiplier();
        String _intermediateUnit = getIntermediateUnit();

        if (!useMyArticle) {
            orderQuantity = 1;
            quantity = 0;
            intermediateMultiplier = _intermediateQuantityMultiplier;
            orderUnit = "";
        }

        // The first entry carries the quantity with priceUnit as unit and a title from the
        // intermediate unit; the second, titled "or", carries the order quantity with the
        // intermediate multiplier as a visible secondary amount. The option codes are exact string
        // matches, so " 2" falls through to the later branches.
        if (_specialOptions != null && _specialOptions.equals("2")) {
            AddToCart addToCart = _getAddToCartObj(getCartTitleResId(_intermediateUnit), quantity, this.priceUnit, false, 0, "", 0);
            addToCartList.add(addToCart);

            String _orderUnit_ = _orderUnit;
            if (useMyArticle) {
                _orderUnit_ = orderUnit;
            }
            AddToCart addToCart_Or = _getAddToCartObj(R.string.pd_cart_title_or, orderQuantity, _orderUnit_, false, intermediateMultiplier, _intermediateUnit, 0);
            addToCartList.add(addToCart_Or);

            // The copies are taken only after both entries are added, so each entry's
            // other-options list holds both entries, itself included, and later changes to
            // addToCartList do not reach them.
            addToCart.setOtherCartOptions(new ArrayList<>(addToCartList));
            addToCart_Or.setOtherCartOptions(new ArrayList<>(addToCartList));
            return addToCartList;
        } else if (_specialOptions != null && (_specialOptions.equals("41") || _specialOptions.equals("21") || _specialOptions.equals("1"))) {
            if (useMyArticle) {
                _orderUnit = orderUnit;
            }
            addToCartList.add(_getAddToCartObj(getCartTitleResId(_intermediateUnit), orderQuantity, _orderUnit, true, intermediateMultiplier, _intermediateUnit, this.intermediateQuantityMultiplier));
            return addToCartList;
        }
        else if (getPriceUnit() == null) {
            // orderUnit was cleared to "" above for product defaults, so the product's own order
            // unit is restored here before it selects the title.
            if (!useMyArticle) {
                orderUnit = _orderUnit;
            }
            addToCartList.add(_getAddToCartObj(getCartTitleResId(orderUnit), orderQuantity, orderUnit, false, 0, "", 0));
            return addToCartList;
        }
        else {
            double _secondaryDefaultAmount = quantity;
            double _secondaryAmount = 0;

            // Example: a product multiplier of 5 with no saved values gives secondary amount 5 and
            // default 5, so the secondary field is shown. With multiplier 1, the secondary amount
            // stays 0 and is hidden, and the default is the quantity, which is 0 for product
            // defaults and then stays unset.
            if (this.intermediateQuantityMultiplier > 1 || intermediateMultiplier > 1) {
                _secondaryDefaultAmount = this.intermediateQuantityMultiplier;
                _secondaryAmount = intermediateMultiplier;
            }

            // This branch always uses the product's order unit, even when saved values were
            // passed.
            addToCartList.add(_getAddToCartObj(getCartTitleResId(_orderUnit), orderQuantity, _orderUnit, false, _secondaryAmount, _intermediateUnit, _secondaryDefaultAmount));
            return addToCartList;
        }
    }

    /**
     * Sets only title, amount and unit; the longer overload adds the secondary fields on top of
     * this.
     */
    private AddToCart _getAddToCartObj(int titleString,
                                       double amount, String amountUnit) {
        AddToCart addToCart = new AddToCart();
        addToCart.setTitleString(titleString);
        addToCart.setAmount(amount);
        addToCart.setAmountUnit(amountUnit);
        return addToCart;
    }

    /**
     * A null or empty unit, a zero amount or a zero default each leave the matching property
     * unset.
     */
    private AddToCart _getAddToCartObj(int titleString,
                                       double amount, String amountUnit,
                                       boolean providerOptionsEditable, double secondaryAmount,
                                       String secondaryAmountUnit, double secondaryDefaultAmount) {

        AddToCart addToCart = _getAddToCartObj(titleString, amount, amountUnit);

        addToCart.setSecondaryAmountEditable(providerOptionsEditable);

        // Zero hides the secondary field; any other value, negative included, is stored and shown.
        if (secondaryAmount != 0) {
            addToCart.setSecondaryAmount(secondaryAmount);
            addToCart.setSecondaryAmountVisible(true);
        }
        else {
            addToCart.setSecondaryAmountVisible(false);
        }

        if (secondaryAmountUnit != null && !secondaryAmountUnit.equals("")) {
            addToCart.setSecondaryAmountUnit(secondaryAmountUnit);
        }

        if (secondaryDefaultAmount != 0) {
            addToCart.setSecondaryDefaultAmount(secondaryDefaultAmount);
        }

        return addToCart;
    }

    /**
     * Formats price with at least one integer digit and exactly two decimals: 12.5 becomes "12.50"
     * and 0 becomes "0.00", with the decimal separator taken from the default locale. It also sets
     * showPrice to false for a zero price and true otherwise, so isShowPrice reflects the last
     * call.
     */
    public String getDisplayPrice() {
        this.showPrice = this.price != 0;
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(this.price);
    }

    /**
     * Chooses customerarticleNr for customer articles and productNumber otherwise; concatenating
     * with "" turns a null value into the text "null".
     */
    public String getDisplayProductNumber() {
        if (this.customerarticle) {
            return this.getCustomerarticleNr() + "";
        } else {
            return this.productNumber + "";
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMasterProductId() {
        return masterProductId;
    }

    public void setMasterProductId(String masterProductId) {
        this.masterProductId = masterProductId;
    }

    public DbMasterProduct getMasterProduct() {
        return masterProduct;
    }

    public void setMasterProduct(DbMasterProduct masterProduct) {
        this.masterProduct = masterProduct;
    }

    public int getEnt() {
        return ent;
    }

    public void setEnt(int ent) {
        this.ent = ent;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }

    public int getArtNr() {
        return artNr;
    }

    public void setArtNr(int artNr) {
        this.artNr = artNr;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getDivisor() {
        return divisor;
    }

    public void setDivisor(double divisor) {
        this.divisor = divisor;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getConversionFactor() {
        return conversionFactor;
    }

    public void setConversionFactor(double conversionFactor) {
        this.conversionFactor = conversionFactor;
    }

    public double getIntermediateQuantityMultiplier() {
        return intermediateQuantityMultiplier;
    }

    public void setIntermediateQuantityMultiplier(double intermediateQuantityMultiplier) {
        this.intermediateQuantityMultiplier = intermediateQuantityMultiplier;
    }

    public String getOrderUnit() {
        return orderUnit;
    }

    public void setOrderUnit(String orderUnit) {
        this.orderUnit = orderUnit;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDimNr() {
        return dimNr;
    }

    public void setDimNr(String dimNr) {
        this.dimNr = dimNr;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    /**
     * Null is returned as an empty string, so callers can use the value without a null check.
     */
    public String getSchnitt() {
        return schnitt == null ? "" : schnitt;
    }

    public void setSchnitt(String schnitt) {
        this.schnitt = schnitt;
    }

    public String getSpecialOptions() {
        return specialOptions;
    }

    public void setSpecialOptions(String specialOptions) {
        this.specialOptions = specialOptions;
    }

    public String getIntermediateUnit() {
        return intermediateUnit;
    }

    public void setIntermediateUnit(String intermediateUnit) {
        this.intermediateUnit = intermediateUnit;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public boolean isCustomerarticle() {
        return customerarticle;
    }

    public void setCustomerarticle(boolean customerarticle) {
        this.customerarticle = customerarticle;
    }

    public String getCustomerarticleNr() {
        return customerarticleNr;
    }

    public void setCustomerarticleNr(String customerarticleNr) {
        this.customerarticleNr = customerarticleNr;
    }

    /**
     * Creates an empty list on first use or after null was set, so the result is never null and
     * callers can add to it directly.
     */
    public List<ProductAvailabilityItemList> getProductAvailability() {
        if (this.productAvailability == null) {
            this.productAvailability = new ArrayList<>();
        }
        return productAvailability;
    }

    public void setProductAvailability(List<ProductAvailabilityItemList> productAvailability) {
        this.productAvailability = productAvailability;
    }

    /**
     * Clears an existing list in place, so anyone still holding the list from
     * getProductAvailability sees it emptied.
     */
    public void cleanProductAvailability() {
        if (this.productAvailability == null) {
            this.productAvailability = new ArrayList<>();
        } else {
            this.productAvailability.clear();
        }
    }

    /**
     * True as soon as any entry has a positive menge or menge2; an empty list gives false.
     */
    public boolean isAvailable() {
        if (getProductAvailability() != null && productAvailability.size() > 0) {
            for (ProductAvailabilityItemList item : productAvailability) {
                if (item.menge > 0f || item.menge2 > 0f) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks only at the first entry's status, compared case-insensitively with "pending"; an empty
     * list gives false.
     */
    public boolean availabilityIsPending() {
        if (getProductAvailability() != null && productAvailability.size() > 0 &&
            productAvailability.get(0).status.toLowerCase().equals("pending")
        ) {
            return true;
        }
        return false;
    }

    /**
     * Shows the clock while the first entry is pending or no entries exist. Otherwise it is green
     * when some entry has a positive menge or menge2, and gray when, for example, the only entry
     * is not pending and has both at 0.
     */
    public int getAvailabilityIcon() {
        if (!availabilityIsPending() && hasAvailabilityItems()) {
            if (isAvailable()) {
                return R.drawable.dot_green;
            }
            else {
                return R.drawable.dot_gray;
            }
        }
        else {
            return R.drawable.clock;
        }
    }

    public boolean hasAvailabilityItems() {
        if (getProductAvailability() != null && getProductAvailability().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Passes artNr through Utils.correctArtNr with true; any exception yields 0.
     */
    public int getMATNR() {
        int matnr = 0;
        try {
            matnr = Utils.getInstance().correctArtNr(getArtNr(), true);
        } catch (Exception ex) {}
        return matnr;
    }

    /**
     * Always reports PRODUCTS for database products.
     */
    @Override
    public int getType() {
        return IBaseProduct.PRODUCTS;
    }
}
