/*
 * Models a basket that is both an ORMLite row and a Gson JSON object, and also supplies its own
 * labels to a string list. The sign of id drives the labels: getIdText, getListDisplayString and
 * getListIdText pick their text by comparing id with zero, and the first two also check
 * BasketBackend.NEWBASKET_STRINGLIST_ITEM. Besides the stored fields, a transient list of
 * BasketTotalPrice2020 entries is filled through cleanItemPrices and addItemPrice. The price
 * getters read that list by index and treat its last entry as the net total. Equality and hashing
 * use only id and referenztext.
 */
package ch.veldenor.debrunner.model.basket;

import android.content.Context;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.business.basket.BasketBackend;
import ch.veldenor.debrunner.commons.Utils;
import ch.veldenor.debrunner.model.database.SyncItem;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Local basket row, stored by ORMLite in BASKETS and exchanged as JSON through Gson's exposed
 * fields. Positive ids are shown as ordinary baskets. Zero and negative ids are treated as local
 * baskets, and BasketBackend.NEWBASKET_STRINGLIST_ITEM is the "create new basket" placeholder
 * entry in the list.
 */
@DatabaseTable(tableName = "BASKETS")
public class Basket extends SyncItem implements StringListItem, Serializable {

    @DatabaseField @Expose @SerializedName("AddressRow4")
    private String addressRow4;

    @DatabaseField @Expose @SerializedName("Created")
    private String created;

    @DatabaseField @Expose @SerializedName("CompanyWide")
    private boolean companyWide;

    @DatabaseField @Expose @SerializedName("CountryCd")
    private String countryCd;

    @DatabaseField @Expose @SerializedName("CustNo")
    private String custNo;

    /**
     * The constructor never sets this, so it stays -1 until setDeliveryAddressId is called.
     */
    @DatabaseField @Expose @SerializedName("DeliveryAddressId")
    private int deliveryAddressId = -1;

    @DatabaseField @Expose @SerializedName("DeliveryAddressType")
    private String deliveryAddressType;

    @DatabaseField @Expose @SerializedName("DeliveryDate")
    private String deliveryDate;

    @DatabaseField @Expose @SerializedName("DeliveryId")
    private int deliveryId;

    @DatabaseField @Expose @SerializedName("DeliveryIdCust")
    private int deliveryIdCust;

    @DatabaseField @Expose @SerializedName("DeliveryName")
    private String deliveryName;

    /**
     * ORMLite primary key, so it identifies the row. A positive value is shown with its number,
     * while zero or a negative value is shown as a local basket.
     */
    @DatabaseField(id = true) @Expose @SerializedName("Id")
    private int id;

    @DatabaseField @Expose @SerializedName("InvoiceId")
    private int invoiceId;

    @DatabaseField @Expose @SerializedName("IsActiveBasket")
    private boolean isActiveBasket;

    @DatabaseField @Expose @SerializedName("Mobile")
    private String mobile;

    @DatabaseField @Expose @SerializedName("Name")
    private String name;

    @DatabaseField @Expose @SerializedName("NumDetails")
    private int numDetails;

    @DatabaseField @Expose @SerializedName("ObjectId")
    private int objectId;

    @DatabaseField @Expose @SerializedName("OrderHeadText")
    private String orderHeadText;

    @DatabaseField @Expose @SerializedName("OrderNumber")
    private String orderNumber;

    @DatabaseField @Expose @SerializedName("PartialShipment")
    private String partialShipment;

    @DatabaseField @Expose @SerializedName("Referenztext")
    private String referenztext;

    @DatabaseField @Expose @SerializedName("StorageId")
    private int storageId;

    @DatabaseField @Expose @SerializedName("Telephone")
    private String telephone;

    @DatabaseField @Expose @SerializedName("Zip")
    private String zip;

    @DatabaseField @Expose @SerializedName("AddressRow1")
    private String addressRow1;

    @DatabaseField @Expose @SerializedName("AddressRow2")
    private String addressRow2;

    @DatabaseField @Expose @SerializedName("AddressRow3")
    private String addressRow3;

    @DatabaseField @Expose @SerializedName("City")
    private String city;

    @DatabaseField @Expose @SerializedName("AddressRow3Number")
    private String addressRow3Number;

    @DatabaseField @Expose @SerializedName("TelAvis")
    private String telavis;

    @DatabaseField @Expose @SerializedName("InNight")
    private boolean innight = false;

    @DatabaseField @Expose @SerializedName("Prefix")
    private String prefix;

    /**
     * Not a DatabaseField, not exposed, and transient, so it is neither stored nor sent as JSON,
     * and it is null after Java deserialization. The accessors below recreate the list whenever it
     * is null.
     */
    private transient List<BasketTotalPrice2020> itemPrices;

    /**
     * Backs isBold for the string list. It has no DatabaseField or Expose annotation, so it is
     * only kept in memory and in Java serialization.
     */
    private boolean displayBold = false;

    /**
     * Sets every text field except created and deliveryDate to a non-null value, mostly "", so the
     * display code and getReferenceText do not see null for them. It also marks the basket
     * SYNC_STATE_CHANGED from the start.
     */
    public Basket(int id)
    {
        this.id = id;
        this.addressRow4 = "";
        this.companyWide = false;
        this.countryCd = "";
        this.custNo = "";
        this.deliveryAddressType = "1";
        this.deliveryId = 0;
        this.deliveryIdCust = 0;
        this.deliveryName = "";
        this.invoiceId = 0;
        this.isActiveBasket = false;
        this.mobile = "1";
        this.numDetails = 0;
        this.orderHeadText = "";
        this.orderNumber = "";
        this.partialShipment = "";
        this.referenztext = "";
        this.storageId = -1;
        this.telephone = "";
        this.name = "";
        this.addressRow1 = "";
        this.addressRow2 = "";
        this.addressRow3 = "";
        this.zip = "";
        this.city = "";
        this.addressRow3Number = "";
        this.telavis = "";
        this.prefix = "";
        this.setSyncState(SyncItem.SYNC_STATE_CHANGED);
        this.itemPrices = new ArrayList<>();
    }

    /**
     * Negates a random number so the new basket gets a non-positive id and is labelled as local.
     * For example, 4711 becomes id -4711.
     */
    public Basket()
    {
        this(Utils.getInstance().getRandomNumber()*(-1));
    }

    @Override
    public String getDisplayStringOneLine() {
        return getListDisplayString();
    }

    @Override
    public boolean isBold() {
        return displayBold;
    }

    /**
     * Worked examples: id 1234 with reference "Site A" gives "1234 - Site A". With a null or empty
     * reference, getReferenceText returns "---", so the result is "1234 - ---". Only a reference
     * made entirely of whitespace drops the suffix.
     */
    @Override
    public String getListDisplayString() {
        String result = "";
        if (id > 0) {
            result = getIdText();
            if (getReferenceText() != null && !getReferenceText().trim().equals("")) {
                result += " - " + getReferenceText();
            }
        } else if (id == BasketBackend.NEWBASKET_STRINGLIST_ITEM) {
            // placeholder entry for creating a new basket
            result = getIdText();
        } else {
            // This branch covers id 0 and negative ids other than the placeholder. getIdText
            // already returns the absolute value as digits, so Integer.valueOf parses cleanly: id
            // -4711 gives the local-basket label followed by " 4711 - ---" when there is no
            // reference. The placeholder check above must come first, because for it getIdText
            // returns text that Integer.valueOf cannot parse.
            result = Utils.getInstance().getResourcesString(R.string.cart_local_basket) + " " + String.valueOf(Math.abs(Integer.valueOf(getIdText())));
            result += " - " + getReferenceText();
        }

        return result;
    }

    /**
     * A basket shows none of the list icons; every show...Icon method returns false.
     */
    @Override
    public boolean showBasketFirmaIcon() {
        return false;
    }

    @Override
    public boolean showBasketPersonIcon() {
        return false;
    }

    @Override
    public boolean showInnightIcon() {
        return false;
    }

    @Override
    public boolean showSamedayIcon() {
        return false;
    }

    @Override
    public boolean showConstructionsiteIcon() {
        return false;
    }

    public boolean isDisplayBold() {
        return displayBold;
    }

    public void setDisplayBold(boolean displayBold) {
        this.displayBold = displayBold;
    }

    public String getAddressRow1() {
        return addressRow1;
    }

    public void setAddressRow1(String addressRow1) {
        this.addressRow1 = addressRow1;
    }

    public String getAddressRow2() {
        return addressRow2;
    }

    public void setAddressRow2(String addressRow2) {
        this.addressRow2 = addressRow2;
    }

    public String getAddressRow3() {
        return addressRow3;
    }

    public void setAddressRow3(String addressRow3) {
        this.addressRow3 = addressRow3;
    }

    public String getAddressRow3Number() {
        return addressRow3Number;
    }

    public void setAddressRow3Number(String addressRow3Number) {
        this.addressRow3Number = addressRow3Number;
    }

    public String getAddressRow4() {
        return addressRow4;
    }

    public void setAddressRow4(String addressRow4) {
        this.addressRow4 = addressRow4;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isCompanyWide() {
        return companyWide;
    }

    public void setCompanyWide(boolean companyWide) {
        this.companyWide = companyWide;
    }

    public String getCountryCd() {
        return countryCd;
    }

    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCustNo() {
        return custNo;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public int getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(int deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    public String getDeliveryAddressType() {
        return deliveryAddressType;
    }

    public void setDeliveryAddressType(String deliveryAddressType) {
        this.deliveryAddressType = deliveryAddressType;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public int getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(int deliveryId) {
        this.deliveryId = deliveryId;
    }

    public int getDeliveryIdCust() {
        return deliveryIdCust;
    }

    public void setDeliveryIdCust(int deliveryIdCust) {
        this.deliveryIdCust = deliveryIdCust;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(int invoiceId) {
        this.invoiceId = invoiceId;
    }

    public boolean isIsActiveBasket() {
        return isActiveBasket;
    }

    public void setIsActiveBasket(boolean isActiveBasket) {
        this.isActiveBasket = isActiveBasket;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumDetails() {
        return numDetails;
    }

    public void setNumDetails(int numDetails) {
        this.numDetails = numDetails;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getOrderHeadText() {
        return orderHeadText;
    }

    public void setOrderHeadText(String orderHeadText) {
        this.orderHeadText = orderHeadText;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getPartialShipment() {
        return partialShipment;
    }

    public void setPartialShipment(String partialShipment) {
        this.partialShipment = partialShipment;
    }

    public String getReferenztext() {
        return referenztext;
    }

    public void setReferenztext(String referenztext) {
        this.referenztext = referenztext;
    }

    public int getStorageId() {
        return storageId;
    }

    public void setStorageId(int storageId) {
        this.storageId = storageId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getTelavis() {
        return telavis;
    }

    public void setTelavis(String telavis) {
        this.telavis = telavis;
    }

    public boolean getInNight() {
        return innight;
    }

    public void setInnight(boolean innight) {
        this.innight = innight;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    /**
     * companyWide alone selects between the company and person basket labels.
     */
    public String getBaskettypeText(Context context) {
        if (this.companyWide) {
            return context.getResources().getString(R.string.baskettype_firma);
        } else {
            return context.getResources().getString(R.string.baskettype_person);
        }
    }

    /**
     * Null or empty gives "---", so callers always get non-null text. A whitespace-only value is
     * returned unchanged.
     */
    public String getReferenceText()
    {
        if (this.referenztext != null && this.referenztext.length() > 0) {
            return this.referenztext;
        }
        return "---";
    }

    /**
     * A positive id gives the basket label with the number, for example "(1234)". Zero and
     * negative ids, including the placeholder, get the local-basket label with no number.
     */
    public String getListIdText(Context context) {
        String textValue = "";
        if (this.id > 0) {
            textValue = context.getResources().getString(R.string.menu_basket) + " (" + Integer.toString(this.id) + ")";
        } else {
            textValue = context.getResources().getString(R.string.cart_local_basket);
        }
        return textValue;
    }

    /**
     * The placeholder id is tested first and returns the create-basket text. Any other id becomes
     * its absolute value as digits: -4711 gives "4711" and 0 gives "0".
     */
    public String getIdText() {
        String returnValue = "";
        if(id == BasketBackend.NEWBASKET_STRINGLIST_ITEM)
        {
            return Utils.getInstance().getResourcesString(R.string.create_new_basket);
        }

        if (id < 0) {
            returnValue = "" + Math.abs(id);
        } else {
            returnValue = "" + id;
        }

        return returnValue;
    }

    /**
     * Only id and referenztext count, and the classes must match exactly. Two baskets with the
     * same id and reference text are equal even if their addresses differ, and a null reference
     * text equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (this == o) {
            result = true;
        } else if (o != null && getClass() == o.getClass()) {
            Basket basket = (Basket) o;

            if (id != basket.id) {
                result = false;
            } else if (referenztext != null) {
                result = referenztext.equals(basket.referenztext);
            } else {
                result = !(basket.referenztext != null);
            }
        }

        return result;
    }

    /**
     * Uses the same two fields as equals, so equal baskets always hash alike. For example, id 5
     * with a null reference text gives 31*5+0 = 155.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (referenztext != null ? referenztext.hashCode() : 0);
        return result;
    }

    /**
     * Creates the list on demand because the transient field may be null. The returned object is
     * the live list, not a copy.
     */
    public List<BasketTotalPrice2020> getItemPrices() {
        if (itemPrices == null) {
            itemPrices = new ArrayList<>();
        }
        return itemPrices;
    }

    /**
     * Empties the existing list in place rather than replacing it, so a list obtained earlier from
     * getItemPrices is emptied as well.
     */
    public void cleanItemPrices() {
        if (itemPrices == null) {
            itemPrices = new ArrayList<>();
        } else {
            itemPrices.clear();
        }
    }

    /**
     * Appends at the end. The last entry added is the one the Netto methods read, so the net total
     * has to be added after the other rows.
     */
    public void addItemPrice(BasketTotalPrice2020 itemPrice) {
        if (itemPrices == null) {
            itemPrices = new ArrayList<>();
        }
        itemPrices.add(itemPrice);
    }

    /**
     * The bounds check goes through getItemPrices, which also creates the list, so itemPrices is
     * non-null when get runs. An out-of-range index gives null instead of throwing.
     */
    private BasketTotalPrice2020 getItemPriceByIndex(int index) {
        if (index >= 0 && index < getItemPrices().size()) {
            return itemPrices.get(index);
        } else {
            return null;
        }
    }

    /**
     * Returns "" when the index has no entry.
     */
    public String getItemPriceTitle(int index) {
        String resString = "";
        BasketTotalPrice2020 itemPrice = getItemPriceByIndex(index);
        if (itemPrice != null) {
            resString = itemPrice.getPriceType();
        }
        return resString;
    }

    /**
     * Formats the entry's net value with the fixed currency code "CHF" and returns "" for an index
     * that has no entry.
     */
    public String getItemPriceFormatted(int index, boolean removeDecimals) {
        String resString = "";
        BasketTotalPrice2020 itemPrice = getItemPriceByIndex(index);
        if (itemPrice != null) {
            resString = Utils.getInstance().getPriceFormatted(itemPrice.getNetValue(), "CHF", removeDecimals);
        }
        return resString;
    }

    /**
     * Reads the last entry. An empty list gives index -1, so getItemPriceByIndex returns null and
     * the result is "".
     */
    public String getNettoPriceTitle() {
        String resString = "";
        BasketTotalPrice2020 itemPrice = getItemPriceByIndex(getItemPrices().size()-1);
        if (itemPrice != null) {
            resString = itemPrice.getPriceType();
        }
        return resString;
    }

    /**
     * Excludes the last entry, which is kept for the Netto methods. With three entries, indices 0
     * and 1 are true and 2 is false. With one entry or none, every index is false.
     */
    public boolean priceItemAvailable(int index) {
        return index >= 0 && index < getItemPrices().size()-1;
    }

    /**
     * Same last-entry lookup as getNettoPriceTitle, so an empty list gives "".
     */
    public String getNettoPriceValueFormatted(boolean removeDecimals) {
        String resString = "";
        BasketTotalPrice2020 itemPrice = getItemPriceByIndex(getItemPrices().size()-1);
        if (itemPrice != null) {
            resString = Utils.getInstance().getPriceFormatted(itemPrice.getNetValue(), "CHF", removeDecimals);
        }
        return resString;
    }
}
