/*
 * Maps a ZAKTIONSPREISE row to an article number and a price, both stored and returned as plain
 * ints with no conversion.
 */
package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "ZAKTIONSPREISE")
public class AktionsPreise {

    @DatabaseField(columnName = "ZART_NR")
    private int zartnr;

    @DatabaseField(columnName = "ZPREIS")
    private int price;

    public int getZartnr() {
        return zartnr;
    }

    public void setZartnr(int zartnr) {
        this.zartnr = zartnr;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
