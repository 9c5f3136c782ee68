package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * model class for product ean, stored locally
 */
@DatabaseTable(tableName = "ZPRODUCTSEAN")
public class ProductEAN {

    /**
     * Text here, while the MATNR column of PRODUCT_AVAILABILITY maps to an int.
     */
    @DatabaseField(columnName = "MATNR")
    private String matNr;

    @DatabaseField(columnName = "MEINH")
    private int amountUnit;

    /**
     * Held as int, so leading zeros are dropped and codes above 2147483647 do not fit. Product
     * keeps its EAN as a String.
     */
    @DatabaseField(columnName = "EAN11")
    private int ean11Code;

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

    public int getEan11Code() {
        return ean11Code;
    }

    public void setEan11Code(int ean11Code) {
        this.ean11Code = ean11Code;
    }
}
