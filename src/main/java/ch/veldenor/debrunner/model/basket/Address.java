/*
 * Models an address that Gson fills from JSON keys and OrmLite stores in the USERADRESS table, and
 * renders it as a list entry. The display text is either the description or a line joined from the
 * name, rows, zip and city. The night, same-day and construction-site icon flags are read straight
 * from fields.
 */
package ch.veldenor.debrunner.model.basket;

import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "USERADRESS")
public class Address implements StringListItem {

    @Expose
    @DatabaseField
    @SerializedName("AddressNumber")
    private int     addressNumber;

    /**
     * The text fields used by getListDisplayString default to empty strings because that method
     * calls equals on them, so setting any of them to null makes it throw.
     */
    @Expose
    @DatabaseField
    @SerializedName("AddressRow1")
    private String  addressRow1         = "";

    @Expose
    @DatabaseField
    @SerializedName("AddressRow2")
    private String  addressRow2         = "";

    @Expose
    @DatabaseField
    @SerializedName("AddressRow3")
    private String  addressRow3         = "";

    @Expose
    @DatabaseField
    @SerializedName("AddressRow3Number")
    private String  addressRow3Number   = "";

    @Expose
    @DatabaseField
    @SerializedName("AddressRow4")
    private String  addressRow4         = "";

    @Expose
    @DatabaseField
    @SerializedName("BatchRefresh")
    private String  batchRefresh;


    @Expose
    @DatabaseField
    @SerializedName("City")
    private String  city                = "";

    @Expose
    @DatabaseField
    @SerializedName("CountryCd")
    private String  countryCd;

    @Expose
    @DatabaseField
    @SerializedName("DefaultIndicator")
    private boolean defaultIndicator;

    /**
     * A non-empty description replaces the composed address in the list, unless the type is
     * delivery or object.
     */
    @Expose
    @DatabaseField
    @SerializedName("Description")
    private String  description         = "";

    @Expose
    @DatabaseField
    @SerializedName("DistributionChannelCode")
    private int     distributionChannelCode;

    @Expose
    @DatabaseField
    @SerializedName("DivisionCode")
    private int     divisionCode;

    @Expose
    @DatabaseField
    @SerializedName("HiddenByCustomer")
    private boolean hiddenByCustomer;

    /**
     * This is the id read from JSON, separate from databaseId below, which is the local key that
     * OrmLite generates.
     */
    @Expose
    @DatabaseField
    @SerializedName("Id")
    private int     id;

    @Expose
    @DatabaseField
    @SerializedName("Name")
    private String  name                = "";

    @Expose
    @DatabaseField
    @SerializedName("Origin")
    private String  origin;

    @Expose
    @DatabaseField
    @SerializedName("PrefixCd")
    private String  prefixCd;

    @Expose
    @DatabaseField
    @SerializedName("RoleCd")
    private String  roleCd;

    @Expose
    @DatabaseField
    @SerializedName("SalesOrganisationPartyInternalID")
    private int     salesOrganisationPartyInternalID;

    @Expose
    @DatabaseField
    @SerializedName("Telephone")
    private String  telephone;

    @Expose
    @DatabaseField
    @SerializedName("Zip")
    private String  zip                 = "";

    /**
     * The type is compared with "delivery" and "object" in getListDisplayString. The empty default
     * therefore sends the display to the description check.
     */
    @Expose
    @DatabaseField
    @SerializedName("type")
    private String  type                = "";

    @Expose
    @DatabaseField
    @SerializedName("InNight")
    private boolean innight             = false;

    @Expose
    @DatabaseField
    @SerializedName("SameDay")
    private boolean sameday             = false;

    /**
     * showConstructionsiteIcon compares the prefix with CONSTRUCTIONSITE_PREFIX, so a null prefix
     * makes that call throw.
     */
    @Expose
    @DatabaseField
    @SerializedName("Prefix")
    private String  prefix              = "";

    public static final String CONSTRUCTIONSITE_PREFIX  = "baustelle";

    @DatabaseField(generatedId = true)
    private int databaseId;

    /**
     * OrmLite needs a no-argument constructor to build the objects it reads from the table.
     */
    public Address() { }

    /**
     * Only the address text and the prefix are set here, and the type and description keep their
     * empty defaults. The list display therefore always uses the composed form. A null argument
     * replaces an empty-string default and would make getListDisplayString or
     * showConstructionsiteIcon throw.
     */
    public Address(String name, String adressrow1, String adressrow2, String adressrow3,
                   String adressrow3number, String adressrow4, String city, String zip, String prefix) {

        this.addressRow1        = adressrow1;
        this.addressRow2        = adressrow2;
        this.addressRow3        = adressrow3;
        this.addressRow3Number  = adressrow3number;
        this.addressRow4        = adressrow4;
        this.city               = city;
        this.name               = name;
        this.zip                = zip;
        this.prefix             = prefix;
    }

    public String getPrefix() {return prefix;}
    public void setPrefix(String prefix) {this.prefix = prefix;}

    public int getAddressNumber() {
        return addressNumber;
    }
    public void setAddressNumber(int addressNumber) {
        this.addressNumber = addressNumber;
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

    public String getBatchRefresh() {
        return batchRefresh;
    }
    public void setBatchRefresh(String batchRefresh) {
        this.batchRefresh = batchRefresh;
    }

    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCd() {
        return countryCd;
    }
    public void setCountryCd(String countryCd) {
        this.countryCd = countryCd;
    }

    public boolean getDefaultIndicator() {
        return defaultIndicator;
    }
    public void setDefaultIndicator(boolean defaultIndicator) {
        this.defaultIndicator = defaultIndicator;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getDistributionChannelCode() {
        return distributionChannelCode;
    }
    public void setDistributionChannelCode(int distributionChannelCode) {
        this.distributionChannelCode = distributionChannelCode;
    }

    public int getDivisionCode() {
        return divisionCode;
    }
    public void setDivisionCode(int divisionCode) {
        this.divisionCode = divisionCode;
    }

    public boolean isHiddenByCustomer() {
        return hiddenByCustomer;
    }
    public void setHiddenByCustomer(boolean hiddenByCustomer) {
        this.hiddenByCustomer = hiddenByCustomer;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getOrigin() {
        return origin;
    }
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getPrefixCd() {
        return prefixCd;
    }
    public void setPrefixCd(String prefixCd) {
        this.prefixCd = prefixCd;
    }

    public String getRoleCd() {
        return roleCd;
    }
    public void setRoleCd(String roleCd) {
        this.roleCd = roleCd;
    }

    public int getSalesOrganisationPartyInternalID() {
        return salesOrganisationPartyInternalID;
    }
    public void setSalesOrganisationPartyInternalID(int salesOrganisationPartyInternalID) {
        this.salesOrganisationPartyInternalID = salesOrganisationPartyInternalID;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDatabaseId() {
        return databaseId;
    }
    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public boolean getInNight() {
        return innight;
    }

    public void setInnight(boolean innight) {
        this.innight = innight;
    }

    public boolean getSameDay() {
        return sameday;
    }

    public void setSameday(boolean sameday) {
        this.sameday = sameday;
    }

    @Override
    public String getListDisplayString() {
        // For "delivery" or "object" types, or when there is no description, non-empty parts are
        // joined. Name "Muster", row1 "Hauptstrasse", row3 "Weg", row3Number "5", zip "3000", city
        // "Bern" give "Muster, Hauptstrasse, Weg 5, 3000 Bern". If name is empty, the leading
        // ", " is dropped. A null in any of these fields, or in type or description, throws
        // NullPointerException.
        if (type.equals("delivery") || type.equals("object") || description.equals("")) {
            // Each separator belongs to the part that follows it, so skipped parts leave no
            // doubled commas. row3Number and city take a space, and the other parts take a comma.
            // With row3 empty but row3Number "5", the number attaches to the part before it,
            // giving "Muster 5".
            String result = (name.equals("") ? "" : name) + (addressRow1.equals("") ? "" : ", " + addressRow1) + (addressRow2.equals("") ? "" : ", " + addressRow2) + (addressRow3.equals("") ? "" : ", " + addressRow3) + (addressRow3Number.equals("") ? "" : " " + addressRow3Number) + (addressRow4.equals("") ? "" : ", " + addressRow4) + (zip.equals("") ? "" : ", " + zip) + (city.equals("") ? "" : " " + city);
            // Only a leading ", " is trimmed. If name and rows 1 to 3 are empty but row3Number "5"
            // and city "Bern" are set, the result " 5 Bern" keeps its leading space.
            return (name.equals("") && result.startsWith(", ")) ? result.substring(2) : result;
        }

        // Reached only when the type is neither delivery nor object and the description is
        // non-empty, so the description is shown as it stands.
        return description;
    }

    /**
     * Addresses are never shown in bold in the list.
     */
    @Override
    public boolean isBold() {
        return false;
    }

    /**
     * The one-line form is the same text as the list form, so both follow the description rule
     * above.
     */
    @Override
    public String getDisplayStringOneLine() {
        return getListDisplayString();
    }

    @Override
    public boolean showInnightIcon() {
        return this.innight;
    }

    @Override
    public boolean showSamedayIcon() {
        return this.sameday;
    }

    /**
     * The match with "baustelle" is exact and case-sensitive, so a prefix of "Baustelle" shows no
     * icon.
     */
    @Override
    public boolean showConstructionsiteIcon() {
        return this.prefix.equals(CONSTRUCTIONSITE_PREFIX);
    }

    /**
     * showBasketPersonIcon and showBasketFirmaIcon both return false for every address.
     */
    @Override
    public boolean showBasketPersonIcon() {
        return false;
    }

    @Override
    public boolean showBasketFirmaIcon() {
        return false;
    }
}
