/*
 * ORMLite mapping for ZPRODUCTSEAN rows that pair a material number with an amount unit and an
 * EAN; the accessors only read and write the fields.
 */
package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * model class for product ean, stored locally
 */
@DatabaseTable(tableName = "ZPRODUCTSEAN")
public class ProductEAN {

    @DatabaseField(columnName = "MATNR")
    private String matNr;

    /**
     * MEINH is held as an int, while MATNR above is held as text.
     */
    @DatabaseField(columnName = "MEINH")
    private int amountUnit;

    /**
     * Held as text, like Product's EAN, so 13-digit codes fit.
     */
    @DatabaseField(columnName = "EAN11")
    private String ean11Code;

    public String getMatNr() {
        return matNr;
    }

    public void setMatNr(String matNr) {
        this.matNr = matNr;
    }

    public int getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(int amountUnit) {
        this.amountUnit = amountUnit;
    }

    public String getEan11Code() {
        return ean11Code;
    }

    public void setEan11Code(String ean11Code) {
        this.ean11Code = ean11Code;
    }
}
