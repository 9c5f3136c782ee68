/*
 * Storage entry that Gson reads from JSON and ORMLite stores in the STORAGE table. It carries
 * customer, delivery, session and user values along with a description. In a StringListItem list
 * it shows only that description, with no icons and no bold text.
 */
package ch.veldenor.debrunner.model.basket;

import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "STORAGE")
public class Storage implements StringListItem {

	/**
	 * CustNo is a String while DeliveryNumber and UserId are ints, so a JSON customer number keeps
	 * leading zeros or letters, but the others must be numeric.
	 */
	@DatabaseField
	@Expose
	@SerializedName("CustNo")
	public String custNo;

	@DatabaseField
	@Expose
	@SerializedName("DeliveryNumber")
	public int deliveryNumber;

	@DatabaseField
	@Expose
	@SerializedName("Description")
	public String description;

	/**
	 * Id is the value from the JSON; no constraint here keeps it unique, so the table can hold
	 * several rows with the same Id.
	 */
	@DatabaseField
	@Expose
	@SerializedName("Id")
	public int id;

	/**
	 * sessionId is stored as a plain column like every other JSON value, so it is written to the
	 * local table along with the entry.
	 */
	@DatabaseField
	@Expose
	@SerializedName("SessionId")
	public String sessionId;

	@DatabaseField
	@Expose
	@SerializedName("StorageCd")
	public String storageCd;

	@DatabaseField
	@Expose
	@SerializedName("UserId")
	public int userId;

	/**
	 * Local key generated by ORMLite on insert, separate from the server Id. It is not annotated
	 * for Gson, so it is not tied to any JSON key and stays 0 until the row is created.
	 */
	@DatabaseField(generatedId = true)
	private int databaseId;

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public int getDeliveryNumber() {
		return deliveryNumber;
	}

	public void setDeliveryNumber(int deliveryNumber) {
		this.deliveryNumber = deliveryNumber;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getStorageCd() {
		return storageCd;
	}

	public void setStorageCd(String storageCd) {
		this.storageCd = storageCd;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Shows only the description, so it is null when the JSON had no Description, and entries with
	 * equal descriptions look the same in the list.
	 */
	@Override
	public String getListDisplayString() {
		return description;
	}

	@Override
	public String getDisplayStringOneLine() {
		return getListDisplayString();
	}

	@Override
	public boolean isBold() {
		return false;
	}

	@Override
	public boolean showBasketFirmaIcon() {
		return false;
	}

	@Override
	public boolean showBasketPersonIcon() {
		return false;
	}

	@Override
	public boolean showConstructionsiteIcon() {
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

}
