package ch.veldenor.debrunner.model.product;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Maps ZMARKEN rows of the downloaded product database: one brand with its name and the
 * relative path of its image. Read only; brand searches match ZMARKE.
 */
@DatabaseTable(tableName = "ZMARKEN")
public class Brand {

    @DatabaseField(id = true, columnName = "ZID")
    private int id;

    @DatabaseField(columnName = "ZMARKE")
    private String name;

    @DatabaseField(columnName = "ZIMAGEPATH")
    private String imagePath;
}
