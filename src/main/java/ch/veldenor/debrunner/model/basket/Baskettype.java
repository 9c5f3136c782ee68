/*
 * Basket type shown in a StringListItem list. Its label and icon depend only on companyWide, which
 * picks the company or the personal resource string and icon. The id and type string never reach
 * the display methods.
 */
package ch.veldenor.debrunner.model.basket;

import android.content.Context;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.views.stringlist.StringListItem;

public class Baskettype implements StringListItem {

	/**
	 * The context is kept for string lookups in getListDisplayString and must stay non-null while
	 * the item is displayed.
	 */
	public Baskettype(int id, String type, boolean company, Context context) {
		this.id = id;
		this.type = type;
		this.companyWide = company;
		this.context = context;
	}

	private Context context;

	private int id;
	private String type = "";
	private boolean companyWide;

	/**
	 * Defaults to id 0, an empty type and a personal, not company-wide, basket.
	 */
	public Baskettype(Context context) {
		id = 0;
		type = "";
		companyWide = false;
		this.context = context;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean getCompanyWide() {
		return companyWide;
	}

	public void setCompanyWide(boolean c) {
		this.companyWide = c;
	}

	/**
	 * Returns the company label when companyWide is true and the personal label otherwise; the
	 * type field never shows.
	 */
	@Override
	public String getListDisplayString() {
		if (companyWide) {
			return context.getResources().getString(R.string.baskettype_firma);
		} else {
			return context.getResources().getString(R.string.baskettype_person);
		}

	}

	@Override
	public String getDisplayStringOneLine() {
		return getListDisplayString();
	}

	@Override
	public boolean isBold() {
		return false;
	}

	/**
	 * The two basket icons are exact opposites, so every Baskettype shows exactly one of them.
	 */
	@Override
	public boolean showBasketFirmaIcon() {
		return companyWide;
	}

	@Override
	public boolean showBasketPersonIcon() {
		return !companyWide;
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
