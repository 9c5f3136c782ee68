/*
 * A price row read from JSON with Gson. It carries the fields of both a single basket item's price
 * and a basket total price. getBasketItemPrice and getBasketTotalPrice split it into those two
 * types, and each copies only the fields that belongs to it. Keys missing from the JSON leave the
 * int fields at 0, the floats at 0.0 and the strings null, and those defaults are copied on
 * unchanged.
 */
package ch.veldenor.debrunner.model.basket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasketItemPriceCombined2020 {
	@SerializedName("ID")
	@Expose
	private int ID;
	@SerializedName("BasketID")
	@Expose
	private int basketId;
	@SerializedName("PriceType")
	@Expose
	private String priceType;
	@SerializedName("RateUnit")
	@Expose
	private String RateUnit;
	@SerializedName("Batch")
	@Expose
	private String Batch;

	/**
	 * SAP_PriceID goes only into the item price, and SAP_PriceTotalID only into the total price;
	 * neither converter copies the other ID.
	 */
	@SerializedName("SAP_PriceID")
	@Expose
	private int PriceID;
	@SerializedName("BasketDetailID")
	@Expose
	private int basketDetailID;
	@SerializedName("Pos")
	@Expose
	private int pos;
	/**
	 * BasketDetailID, Pos and lieferant_id are item-level fields; getBasketTotalPrice leaves them
	 * out.
	 */
	@SerializedName("lieferant_id")
	@Expose
	private int lieferantID;

	@SerializedName("SAP_PriceTotalID")
	@Expose
	private int PriceTotalID;
	@SerializedName("SalesOrganisation")
	@Expose
	private int salesOrganisation;
	@SerializedName("PricingUnit")
	@Expose
	private int pricingUnit;
	/**
	 * Held as float, so a JSON amount keeps only about seven significant digits before both
	 * converters pass it on.
	 */
	@SerializedName("RateAmount")
	@Expose
	private float rateAmount;
	@SerializedName("NetValue")
	@Expose
	private float netValue;

	public int getLieferantID() {
		return lieferantID;
	}

	public void setLieferantID(int lieferantID) {
		this.lieferantID = lieferantID;
	}

	public int getBasketDetailID() {
		return basketDetailID;
	}

	public void setBasketDetailID(int basketDetailID) {
		this.basketDetailID = basketDetailID;
	}

	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public int getPriceID() {
		return PriceID;
	}

	public void setPriceID(int priceID) {
		PriceID = priceID;
	}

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

	/**
	 * Builds a new BasketItemPrice2020 on every call from the item-level fields plus the shared
	 * ones. PriceTotalID is not passed. The strings are handed over as references, not copied.
	 */
	public BasketItemPrice2020 getBasketItemPrice() {
		BasketItemPrice2020 price = new BasketItemPrice2020();

		price.setBasketDetailID(basketDetailID);
		price.setPos(pos);
		price.setLieferantID(lieferantID);

		price.setBatch(Batch);
		price.setID(ID);
		price.setNetValue(netValue);
		price.setPriceType(priceType);
		price.setPricingUnit(pricingUnit);
		price.setRateAmount(rateAmount);
		price.setRateUnit(RateUnit);
		price.setPriceID(PriceID);
		price.setSalesOrganisation(salesOrganisation);
		price.setBasketId(basketId);

		return price;
	}

	/**
	 * Builds a new BasketTotalPrice2020 on every call from the shared fields plus PriceTotalID.
	 * BasketDetailID, Pos, lieferant_id and SAP_PriceID are dropped, so the total cannot be traced
	 * back to one item through these fields.
	 */
	public BasketTotalPrice2020 getBasketTotalPrice() {
		BasketTotalPrice2020 price = new BasketTotalPrice2020();

		price.setBatch(Batch);
		price.setID(ID);
		price.setNetValue(netValue);
		price.setPriceType(priceType);
		price.setPricingUnit(pricingUnit);
		price.setRateAmount(rateAmount);
		price.setRateUnit(RateUnit);
		price.setPriceTotalID(PriceTotalID);
		price.setSalesOrganisation(salesOrganisation);
		price.setBasketId(basketId);

		return price;
	}
}
