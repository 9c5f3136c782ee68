/*
 * Describes one location as an ORMLite entity on the ZSTANDORTE table, mapping each column with a
 * Z prefix to a String field, except the int primary key. The fields distance and DetailTitle have
 * no @DatabaseField annotation, so they are held only in memory and left for callers to fill. Each
 * weekday has a pair of text columns with suffixes _1 and _2, and coordinates are kept as text.
 * Every accessor is a plain get or set with no checks, so any parsing or formatting falls to the
 * caller. The class implements Serializable, so whole instances can pass through Java
 * serialization.
 */
package ch.veldenor.debrunner.model.locations;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite builds rows through the implicit no-argument constructor, so adding a constructor with
 * parameters would also require declaring a no-argument one.
 */
@DatabaseTable(tableName = "ZSTANDORTE")
public class Standorte implements Serializable {


    /**
     * Because id is set rather than generatedId, the Z_PK value comes from the data and is not
     * assigned by the database. canBeNull=false makes a row without it fail.
     */
    @DatabaseField(canBeNull = false, id = true, columnName = "Z_PK")
    private int id;

    /**
     * Not annotated, so ORMLite neither loads nor stores it. It is boxed so it can stay null,
     * meaning no distance has been set.
     */
    private Double distance;
    /**
     * Also not annotated and therefore never persisted; its capitalised name only affects the
     * accessors.
     */
    private String DetailTitle;

    @DatabaseField(columnName = "ZADRESSE")
    private String addresse;

    @DatabaseField(columnName = "ZBILDURL")
    private String imageurl;

    /**
     * Stored as a String, so a caller that needs a number must parse it and handle a null or
     * malformed value.
     */
    @DatabaseField(columnName = "ZBREITE")
    private String breite;

    /**
     * This and the other weekday fields are stored as text with no interpretation in this class.
     */
    @DatabaseField(columnName = "ZDIENSTAG_1")
    private String dienstag_1;

    @DatabaseField(columnName = "ZDIENSTAG_2")
    private String dienstag_2;

    @DatabaseField(columnName = "ZDONNERSTAG_1")
    private String donnerstag_1;

    @DatabaseField(columnName = "ZDONNERSTAG_2")
    private String donnerstag_2;

    @DatabaseField(columnName = "ZFREITAG_1")
    private String freitag_1;

    @DatabaseField(columnName = "ZFREITAG_2")
    private String freitag_2;

    @DatabaseField(columnName = "ZHAUSNUMMER")
    private String hausnummer;

    @DatabaseField(columnName = "ZLAENGE")
    private String laenge;

    @DatabaseField(columnName = "ZMAIL")
    private String mail;

    @DatabaseField(columnName = "ZMITTWOCH_1")
    private String mittwoch_1;

    /**
     * Only this field starts with a capital letter, but the explicit columnName keeps the mapping
     * to ZMITTWOCH_2 regardless of the Java name.
     */
    @DatabaseField(columnName = "ZMITTWOCH_2")
    private String Mittwoch_2;

    @DatabaseField(columnName = "ZMONTAG_1")
    private String montag_1;

    @DatabaseField(columnName = "ZMONTAG_2")
    private String montag_2;

    @DatabaseField(columnName = "ZORT")
    private String ort;

    @DatabaseField(columnName = "ZPLZ")
    private String plz;

    @DatabaseField(columnName = "ZSAMSTAG_1")
    private String samstag_1;

    @DatabaseField(columnName = "ZSAMSTAG_2")
    private String samstag_2;

    @DatabaseField(columnName = "ZSONNTAG_1")
    private String sonntag_1;

    @DatabaseField(columnName = "ZSONNTAG_2")
    private String sonntag_2;

    @DatabaseField(columnName = "ZSTRASSE")
    private String strasse;

    @DatabaseField(columnName = "ZTELEFAX")
    private String telefax;

    @DatabaseField(columnName = "ZTELEFON")
    private String telefon;

    @DatabaseField(columnName = "ZTITEL")
    private String titel;

    /**
     * Plain accessors follow; none check for null or normalise values.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddresse() {
        return addresse;
    }

    public void setAddresse(String addresse) {
        this.addresse = addresse;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getBreite() {
        return breite;
    }

    public void setBreite(String breite) {
        this.breite = breite;
    }

    public String getDienstag_1() {
        return dienstag_1;
    }

    public void setDienstag_1(String dienstag_1) {
        this.dienstag_1 = dienstag_1;
    }

    public String getDienstag_2() {
        return dienstag_2;
    }

    public void setDienstag_2(String dienstag_2) {
        this.dienstag_2 = dienstag_2;
    }

    /**
     * Returns null for any instance read from the table until setDistance runs, because the field
     * has no column.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDonnerstag_1() {
        return donnerstag_1;
    }

    public void setDonnerstag_1(String donnerstag_1) {
        this.donnerstag_1 = donnerstag_1;
    }

    public String getDonnerstag_2() {
        return donnerstag_2;
    }

    public void setDonnerstag_2(String donnerstag_2) {
        this.donnerstag_2 = donnerstag_2;
    }

    public String getFreitag_1() {
        return freitag_1;
    }

    public void setFreitag_1(String freitag_1) {
        this.freitag_1 = freitag_1;
    }

    public String getFreitag_2() {
        return freitag_2;
    }

    public void setFreitag_2(String freitag_2) {
        this.freitag_2 = freitag_2;
    }

    public String getHausnummer() {
        return hausnummer;
    }

    public void setHausnummer(String hausnummer) {
        this.hausnummer = hausnummer;
    }

    public String getLaenge() {
        return laenge;
    }

    public void setLaenge(String laenge) {
        this.laenge = laenge;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMittwoch_1() {
        return mittwoch_1;
    }

    public void setMittwoch_1(String mittwoch_1) {
        this.mittwoch_1 = mittwoch_1;
    }

    public String getMittwoch_2() {
        return Mittwoch_2;
    }

    /**
     * The assignment needs no this. prefix because the parameter differs from the field in the
     * case of its first letter.
     */
    public void setMittwoch_2(String mittwoch_2) {
        Mittwoch_2 = mittwoch_2;
    }

    public String getMontag_1() {
        return montag_1;
    }

    public void setMontag_1(String montag_1) {
        this.montag_1 = montag_1;
    }

    public String getMontag_2() {
        return montag_2;
    }

    public void setMontag_2(String montag_2) {
        this.montag_2 = montag_2;
    }

    public String getOrt() {
        return ort;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public String getPlz() {
        return plz;
    }

    public void setPlz(String plz) {
        this.plz = plz;
    }

    public String getSamstag_1() {
        return samstag_1;
    }

    public void setSamstag_1(String samstag_1) {
        this.samstag_1 = samstag_1;
    }

    public String getSamstag_2() {
        return samstag_2;
    }

    public void setSamstag_2(String samstag_2) {
        this.samstag_2 = samstag_2;
    }

    public String getSonntag_1() {
        return sonntag_1;
    }

    public void setSonntag_1(String sonntag_1) {
        this.sonntag_1 = sonntag_1;
    }

    public String getSonntag_2() {
        return sonntag_2;
    }

    public void setSonntag_2(String sonntag_2) {
        this.sonntag_2 = sonntag_2;
    }

    public String getStrasse() {
        return strasse;
    }

    public void setStrasse(String strasse) {
        this.strasse = strasse;
    }

    public String getTelefax() {
        return telefax;
    }

    public void setTelefax(String telefax) {
        this.telefax = telefax;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    /**
     * Returns only what setDetailTitle stored during this object's lifetime, since the value is
     * never loaded from the table.
     */
    public String getDetailTitle() {
        return DetailTitle;
    }

    public void setDetailTitle(String detailTitle) {
        DetailTitle = detailTitle;
    }
}
