/*
 * Basket total price that Gson reads and writes by its JSON keys. ORMLite stores it as a row of
 * the BASKETTOTALPRICE2020 table, and BasketItemPriceCombined2020.getBasketTotalPrice builds it.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * No field here is marked id or generatedId, so nothing in these annotations gives a row a key of
 * its own.
 */
@DatabaseTable(tableName = "BASKETTOTALPRICE2020")
public class BasketTotalPrice2020 {
	/**
	 * Without a columnName, ORMLite names each column after the Java field. Renaming a field such
	 * as ID, Batch or PriceTotalID therefore renames its column, even where the JSON key stays the
	 * same.
	 */
	@DatabaseField
	@SerializedName("ID")
	@Expose
	private int ID;
	@DatabaseField
	@SerializedName("BasketID")
	@Expose
	private int basketId;
	@DatabaseField
	@SerializedName("PriceType")
	@Expose
	private String priceType;
	@DatabaseField
	@SerializedName("RateUnit")
	@Expose
	private String RateUnit;
	@DatabaseField
	@SerializedName("Batch")
	@Expose
	private String Batch;

	/**
	 * The JSON key is SAP_PriceTotalID, while the database column follows the field name
	 * PriceTotalID.
	 */
	@DatabaseField
	@SerializedName("SAP_PriceTotalID")
	@Expose
	private int PriceTotalID;
	@DatabaseField
	@SerializedName("SalesOrganisation")
	@Expose
	private int salesOrganisation;
	@DatabaseField
	@SerializedName("PricingUnit")
	@Expose
	private int pricingUnit;
	/**
	 * Amounts are float columns and fields, about seven significant digits.
	 */
	@DatabaseField
	@SerializedName("RateAmount")
	@Expose
	private float rateAmount;
	@DatabaseField
	@SerializedName("NetValue")
	@Expose
	private float netValue;

	public String getBatch() {
		return Batch;
	}

	public void setBatch(String batch) {
		Batch = batch;
	}

	public String getRateUnit() {
		return RateUnit;
	}

	public void setRateUnit(String rateUnit) {
		RateUnit = rateUnit;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		this.ID = id;
	}

	public int getBasketId() {
		return basketId;
	}

	public void setBasketId(int basketId) {
		this.basketId = basketId;
	}

	public int getSalesOrganisation() {
		return salesOrganisation;
	}

	public void setSalesOrganisation(int salesOrganisation) {
		this.salesOrganisation = salesOrganisation;
	}

	public int getPriceTotalID() {
		return PriceTotalID;
	}

	public void setPriceTotalID(int priceTotalID) {
		PriceTotalID = priceTotalID;
	}

	public int getPricingUnit() {
		return pricingUnit;
	}

	public void setPricingUnit(int pricingUnit) {
		this.pricingUnit = pricingUnit;
	}

	public float getRateAmount() {
		return rateAmount;
	}

	public void setRateAmount(float rateAmount) {
		this.rateAmount = rateAmount;
	}

	public float getNetValue() {
		return netValue;
	}

	public void setNetValue(float netValue) {
		this.netValue = netValue;
	}
}
