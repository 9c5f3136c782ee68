package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An item type (tool, vehicle, container, ...) or a history type (service, repair) of the SRM
 * module. The server sends id and key; the backend rebuilds each entry with a localized name
 * chosen by id, and that name is what the picker list shows.
 */
public class Type implements StringListItem {

    @SerializedName("ID")
    @Expose
    public int id;

    /**
     * Technical key such as "tool", "vehicle" or "container"; matched against the item kind.
     */
    @SerializedName("Key")
    @Expose
    public String key;

    @SerializedName("Name")
    @Expose
    public String name;

    public Type(int id, String key, String name) {
        this.id = id;
        this.key = key;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /**
     * The list and one-line views both show the name, never bold and with no icons.
     */
    @Override
    public String getListDisplayString() {
        return name;
    }

    @Override
    public boolean isBold() {
        return false;
    }

    @Override
    public String getDisplayStringOneLine() {
        return getListDisplayString();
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

    @Override
    public boolean showBasketFirmaIcon() {
        return false;
    }

    @Override
    public boolean showBasketPersonIcon() {
        return false;
    }
}
