/*
 * Maps one row of the ZPRODUCTS table onto a plain object for ORMLite: each annotated field is
 * bound to the column named in its annotation, and the accessors only read or write that field,
 * with no checks or conversion. Numeric columns use primitives, so a Product built in code holds 0
 * or 0.0 until it is filled, while its String fields start as null.
 */
package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Model class for product
 */
@DatabaseTable(tableName = "ZPRODUCTS")
public class Product {

    /**
     * Mapped as an ordinary column: no field in this class carries ORMLite's id flag, so as far as
     * ORMLite knows this value is not the table key.
     */
    @DatabaseField(columnName = "ZID")
    private int id;

    /**
     * Held as an int, while the master product and product number columns are text, so comparing
     * them needs an explicit conversion.
     */
    @DatabaseField(columnName = "ZART_NR")
    private int artNr;

    /**
     * The accessors keep the all-lowercase name masterproductnumber, which is the bean property
     * name that reflective or data-binding access will use.
     */
    @DatabaseField(columnName = "ZMASTERPRODUCT")
    private String masterproductnumber;

    /**
     * Z_ENT and Z_OPT are read and written like any other int column; nothing in this class
     * interprets their values.
     */
    @DatabaseField(columnName = "Z_ENT")
    private int ent;

    @DatabaseField(columnName = "Z_OPT")
    private int opt;

    @DatabaseField(columnName = "ZBESTELLEINHEIT")
    private String orderUnit;

    @DatabaseField(columnName = "ZPREISEINHEIT")
    private String priceUnit;

    /**
     * The quantity, price and factor columns from here through ZZWISCHENMENGEMULTIPLIKATOR are
     * doubles, so fractions such as 0.5 survive but carry binary rounding; this class does no
     * arithmetic on them.
     */
    @DatabaseField(columnName = "ZANZAHL")
    private double count;

    @DatabaseField(columnName = "ZBESTELLMENGE")
    private double orderAmount;

    /**
     * Stored as read, and nothing here rejects 0, so a caller dividing by it must check first.
     */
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

    @DatabaseField(columnName = "ZBEZEICHNUNG")
    private String description;

    @DatabaseField(columnName = "ZBEZEICHNUNGKURZ")
    private String descriptionShort;

    @DatabaseField(columnName = "ZDIM_NR")
    private String dimNr;

    @DatabaseField(columnName = "ZSCHNITT")
    private String schnitt;

    @DatabaseField(columnName = "ZSONDERFALLOPTIONEN")
    private String specialOptions;

    @DatabaseField(columnName = "ZZWISCHENEINHEIT")
    private String intermediateUnit;

    /**
     * Kept as a String, so leading zeros in the code are preserved where an int or long column
     * would drop them.
     */
    @DatabaseField(columnName = "ZEAN")
    private String ean;

    @DatabaseField(columnName = "ZPRODUCT_NUMBER")
    private String productNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSchnitt() {
        return schnitt;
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

    public String getMasterproductnumber() {
        return masterproductnumber;
    }

    public void setMasterproductnumber(String masterproductnumber) {
        this.masterproductnumber = masterproductnumber;
    }
}
