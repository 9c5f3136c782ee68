/*
 * Gson-mapped employee record with identity, contact and department fields, shown in string lists
 * by its full name. Every list-item flag it implements returns false, so entries render as plain,
 * non-bold text without any icon.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.views.stringlist.StringListItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Employee implements StringListItem{ //Todo rename to Author?

    /**
     * Keeps 0 when the JSON has no ID key; knd_nr below behaves the same way.
     */
    @SerializedName("ID")
    @Expose
    public int ID = 0;

    @SerializedName("knd_nr")
    @Expose
    public int knd_nr = 0;

    /**
     * Both name parts start as empty strings, so getFullName does not print null when a name key
     * is missing.
     */
    @SerializedName("Firstname")
    @Expose
    public String firstname = "";

    @SerializedName("Lastname")
    @Expose
    public String lasname = "";

    @SerializedName("Department")
    @Expose
    public String department;

    @SerializedName("Position")
    @Expose
    public String position;

    @SerializedName("Mobile")
    @Expose
    public String mobile;

    @SerializedName("Phone")
    @Expose
    public String phone;

    @SerializedName("Email")
    @Expose
    public String email;

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setLasname(String lasname) {
        this.lasname = lasname;
    }

    public String getLasname() {
        return lasname;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getID() {
        return ID;
    }

    public void setKnd_nr(int knd_nr) {
        this.knd_nr = knd_nr;
    }

    public int getKnd_nr() {
        return knd_nr;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    /**
     * Joins first and last name with one space and trims, so with only a first name set, the first
     * name, a space and an empty string give just the first name.
     */
    public String getFullName(){
        String retval = "";
        retval += firstname;
        retval += " ";
        retval += lasname;
        return retval.trim();
    }

    /**
     * The list shows the full name, and the one-line form below returns the same text.
     */
    @Override
    public String getListDisplayString() {
        return getFullName();
    }

    /**
     * Employee rows are never bold.
     */
    @Override
    public boolean isBold() {
        return false;
    }

    @Override
    public String getDisplayStringOneLine() {
        return getListDisplayString();
    }

    /**
     * None of the icon flags apply to employees.
     */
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
