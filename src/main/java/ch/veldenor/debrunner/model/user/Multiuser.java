/*
 * Gson model for one multiuser entry: account ids, contact names, the SSO and vector strings, and
 * customer fields read from the knd_ keys. Besides plain accessors, it builds a single display
 * title from the customer number, customer name, person name and id.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Multiuser {
    @Expose
    @SerializedName("ID")
    private int id;

    @Expose
    @SerializedName("ShopUserTyp")
    private int shopUserTyp;

    @Expose
    @SerializedName("Firstname")
    private String firstname;

    @Expose
    @SerializedName("Lastname")
    private String lastname;

    @Expose
    @SerializedName("SapContactPersonInternalID")
    private int sapContactPersonInternalID;

    @Expose
    @SerializedName("SSO")
    private String sso;

    @Expose
    @SerializedName("Vector")
    private String vector;

    @Expose
    @SerializedName("Username")
    private String username;

    @Expose
    @SerializedName("knd_name")
    private String kndName;

    /**
     * Stays 0 when the key is absent, and getTitle treats 0 as having no customer number.
     */
    @Expose
    @SerializedName("knd_nr")
    private int kndNr;

    @Expose
    @SerializedName("knd_ort")
    private String kndOrt;

    @Expose
    @SerializedName("knd_plz")
    private String kndPlz;

    @Expose
    @SerializedName("knd_zeile1")
    private String kndZeile1;

    @Expose
    @SerializedName("knd_zeile2")
    private String kndZeile2;

    @Expose
    @SerializedName("knd_zeile3")
    private String kndZeile3;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getShopUserTyp() {
        return shopUserTyp;
    }

    public void setShopUserTyp(int shopUserTyp) {
        this.shopUserTyp = shopUserTyp;
    }


    public int getSapContactPersonInternalID() {
        return sapContactPersonInternalID;
    }

    public void setSapContactPersonInternalID(int sapContactPersonInternalID) {
        this.sapContactPersonInternalID = sapContactPersonInternalID;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getSso() {
        return sso;
    }

    public void setSso(String sso) {
        this.sso = sso;
    }

    public String getVector() {
        return vector;
    }

    public void setVector(String vector) {
        this.vector = vector;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getKndName() {
        return kndName;
    }

    public void setKndName(String kndName) {
        this.kndName = kndName;
    }

    public int getKndNr() {
        return kndNr;
    }

    public void setKndNr(int kndNr) {
        this.kndNr = kndNr;
    }

    public String getKndOrt() {
        return kndOrt;
    }

    public void setKndOrt(String kndOrt) {
        this.kndOrt = kndOrt;
    }

    public String getKndPlz() {
        return kndPlz;
    }

    public void setKndPlz(String kndPlz) {
        this.kndPlz = kndPlz;
    }

    public String getKndZeile1() {
        return kndZeile1;
    }

    public void setKndZeile1(String kndZeile1) {
        this.kndZeile1 = kndZeile1;
    }

    public String getKndZeile2() {
        return kndZeile2;
    }

    public void setKndZeile2(String kndZeile2) {
        this.kndZeile2 = kndZeile2;
    }

    public String getKndZeile3() {
        return kndZeile3;
    }

    public void setKndZeile3(String kndZeile3) {
        this.kndZeile3 = kndZeile3;
    }

    /**
     * Builds the title from optional parts, each skipped when empty: the customer number followed
     * by " - ", the customer name, the first and last name each followed by a space, and the id in
     * parentheses. Numbers count as empty at 0 or below; strings count as empty when null or "".
     */
    public String getTitle(Boolean lineWrap) {
        String title = "";
        if (this.kndNr > 0) {
            title = String.valueOf((this.kndNr)) + " - ";
        }
        if (this.kndName != null && !this.kndName.equals("")) {
            title += this.kndName;
            // lineWrap is only read when a customer name is present, and it is unboxed there, so a
            // null Boolean then throws a NullPointerException. Example: kndNr 42, kndName "N",
            // firstname "F", lastname "L" and id 7 give "42 - N - F L (7)" when lineWrap is false,
            // and "42 - N\nF L (7)" when it is true.
            if (lineWrap) {
                title += "\n";
            } else {
                title += " - ";
            }
        }
        if (this.firstname != null && !this.firstname.equals("")) {
            title += this.firstname + " ";
        }
        if (this.lastname != null && !this.lastname.equals("")) {
            title += this.lastname + " ";
        }
        // With id 0 the title ends with the space after the last name, as in "F L ". With only an
        // id set it is "(7)", and with nothing set it is "".
        if (this.getId() > 0) {
            title += "(" + String.valueOf(this.getId()) + ")";
        }
        return title;
    }
}
