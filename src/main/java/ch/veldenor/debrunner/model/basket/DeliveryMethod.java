/*
 * Delivery method that Gson reads from JSON and ORMLite stores in the DELIVERYMETHODS table. As a
 * StringListItem it shows its description and no icons or bold text.
 */
package ch.veldenor.debrunner.model.basket;

import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "DELIVERYMETHODS")
public class DeliveryMethod implements StringListItem {

	/**
	 * Public fields and their setters both write the same state.
	 */
	@DatabaseField
	@Expose
	@SerializedName("Description")
	public String description;

	/**
	 * Id is the value from the JSON; nothing here makes it unique in the table, so two rows can
	 * share one Id.
	 */
	@DatabaseField
	@Expose
	@SerializedName("Id")
	public int id;

	@DatabaseField
	@Expose
	@SerializedName("XmlDescription")
	public String xmlDescription;

	@DatabaseField(generatedId = true)
	private int databaseId;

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

	public String getXmlDescription() {
		return xmlDescription;
	}

	public void setXmlDescription(String xmlDescription) {
		this.xmlDescription = xmlDescription;
	}

	/**
	 * Returns description as it is, so it is null if the JSON had no Description.
	 */
	@Override
	public String getListDisplayString() {
		return description;
	}

	public int getDatabaseId() {
		return databaseId;
	}

	public void setDatabaseId(int dbId) {
		databaseId = dbId;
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
