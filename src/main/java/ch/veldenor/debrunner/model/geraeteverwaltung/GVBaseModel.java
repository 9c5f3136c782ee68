/*
 * Shared Gson-mapped base for equipment records: id, customer number, brand, model, holder,
 * availability, reservation, department and tags. It turns these raw fields into display text,
 * using the Android context for localized yes, no and label strings, so the context must be set
 * before those helpers run. getText is the common filter that maps null to an empty string and
 * trims.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import android.content.Context;
import android.view.View;

import ch.veldenor.debrunner.R;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GVBaseModel {
    /**
     * Has no JSON annotation; it is set through the constructor or setContext.
     */
    public Context context;

    @SerializedName("ID")
    @Expose
    public int id;

    @SerializedName("knd_nr")
    @Expose
    private int customernumber;

    @SerializedName("Brand")
    @Expose
    private String brand;

    @SerializedName("Model")
    @Expose
    private String model;

    @SerializedName("EmName")
    @Expose
    public String emName;

    @SerializedName("EmID")
    @Expose
    public int emID;

    @SerializedName("IsOut")
    @Expose
    public boolean isOut;

    @SerializedName("ReservationAllowed")
    @Expose
    public boolean reservationAllowed;

    @SerializedName("SRM_Department_Name")
    @Expose
    public String departmentName;

    @SerializedName("SRM_Department_ID")
    @Expose
    public int departmentID;

    @SerializedName("Tags")
    @Expose
    public List<String> tags;

    /**
     * Has no JSON annotation, and its setter is private.
     */
    public int type;
    public int getType() {
        return type;
    }

    private void setType(int type) {
        this.type = type;
    }

    /**
     * Both constructors start tags as an empty list, so tag checks see no tags rather than null
     * until data fills it.
     */
    GVBaseModel(){
        tags = new ArrayList<>();
    }

    GVBaseModel(Context context){
        this.context = context;
        this.tags = new ArrayList<>();
    }

    /**
     * Inverse of isOut as localized yes or no text.
     */
    public String isAvailable() {
        String retval = "";
        if (isOut) {
            retval = context.getString(R.string.nein);
        } else {
            retval = context.getString(R.string.ja);
        }
        return retval;
    }

    public boolean isOut() {
        return isOut;
    }

    public void setOut(boolean isOut) {
        this.isOut = isOut;
    }

    public int getDepartmentID() {
        return departmentID;
    }

    public void setDepartmentID(int departmentID) {
        this.departmentID = departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public boolean getReservationAllowed() {
        return reservationAllowed;
    }

    public void setReservationAllowed(boolean reservationAllowed) {
        this.reservationAllowed = reservationAllowed;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public int getCustomernumber() {
        return customernumber;
    }

    public void setCustomernumber(int customernumber) {
        this.customernumber = customernumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBrand() {
        return getText(brand, false);
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return getText(model, false);
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Label, colon, space, then the name; a null emName is printed as the text null.
     */
    public String getEmName(Context c){
        return c.getString(R.string.employee)+": " + emName;
    }

    /**
     * Returns a View visibility constant for binding: VISIBLE for a non-empty name, GONE for an
     * empty one.
     */
    public int hasEmName() {
        if(!emName.equals("")) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public void setEmName(String emName) {
        this.emName = emName;
    }

    public int getEmID() {
        return emID;
    }

    public void setEmID(int emID) {
        this.emID = emID;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Like isAvailable, but when the item is out and the holder's name is not blank, the no text
     * is followed by a space and the name in parentheses.
     */
    public String getAvailableString(){
        String retval ="";
        if (isOut) {
            retval = context.getString(R.string.nein);
            if (emName != null && !emName.trim().equals("")) {
                retval = retval + " (" + emName +")";
            }
        } else {
            retval = context.getString(R.string.ja);
        }
        return retval;
    }

    /**
     * Joins tags with the system line separator and trims, which drops the trailing separator:
     * tags a and b give a, newline, b. Null or empty tags give an empty string.
     */
    public String getTagLines(){
        String retval = "";
        if (tags != null && tags.size()>0) {
            for (String item : tags) {
                retval += item;
                retval += System.getProperty("line.separator");
            }
            retval = retval.trim();
        }
        return retval;
    }

    /**
     * Brand, then a space and the model only when the model is non-empty; trimming removes the
     * leading space when the brand is empty, so an empty brand and model M give M.
     */
    public String getFullname(){
        String retval = "";
        retval += getBrand();
        if (!getModel().equals("")) {
            retval += " "+ getModel();
        }
        return retval.trim();
    }
    /**
     * Same text as getFullname here; Container overrides it with its name.
     */
    public String getFullnameNewline(){
        String retval = "";
        retval += getBrand();
        if (!getModel().equals("")) {
            retval += " "+ getModel();
        }
        return retval.trim();
    }

    /**
     * Null becomes empty; with the placeholder flag, an exactly empty string becomes three dashes.
     * The check runs before trimming, so text of two spaces still comes out empty, not as dashes.
     */
    public String getText(String text, boolean useEmptyPlaceholder){
        if (text==null) {
            text = "";
        } else if (useEmptyPlaceholder && text.equals("")) {
            text = "---";
        }
        return text.trim();
    }
}
