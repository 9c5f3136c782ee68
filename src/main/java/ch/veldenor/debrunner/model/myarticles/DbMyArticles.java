/*
 * Maps one saved article to a row of the ZMEINEARTIKEL table through ORMLite, with a key generated
 * by the database plus a set of int and String columns. Every other field names its column
 * explicitly, and several Java names differ from their columns, so the annotations, not the field
 * names, define the schema. Numeric fields are primitive ints and start at 0 on a new instance,
 * while String fields start as null. The class holds no logic beyond plain getters and setters, so
 * quantities, factors and angles are only stored here and are interpreted by whatever code reads
 * them. It implements Serializable, so instances can pass through Java serialization intact.
 */
package ch.veldenor.debrunner.model.myarticles;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * ORMLite needs the implicit no-argument constructor to build instances from rows.
 */
@DatabaseTable(tableName = "ZMEINEARTIKEL")
public class DbMyArticles implements Serializable
{
    /**
     * With generatedId the database assigns the key when a row is created, and ORMLite writes it
     * back into this field. Without a columnName, the column is named after the field.
     */
    @DatabaseField(generatedId = true)
    private int databaseId;

    /**
     * Each int column maps to a primitive that starts at 0 on a new object, so a stored 0 cannot
     * be told apart from a value that was never set.
     */
    @DatabaseField(columnName = "ZANZAHL")
    private int anzahl;

    /**
     * The field name drops the underscore of the column ZART_NR, and the accessors getZartnr and
     * setZartnr follow the field name.
     */
    @DatabaseField(columnName = "ZART_NR")
    private int  zartnr;

    @DatabaseField(columnName = "ZBESTELLMENGE")
    private int bestellmenge;

    @DatabaseField(columnName = "ZBESTELLPUNKT")
    private int bestellpunkt;

    @DatabaseField(columnName = "ZDIVISOR")
    private int divisor;

    @DatabaseField(columnName = "ZGRUPPEID")
    private int gruppeid;

    /**
     * The Java name lenght does not resemble its column ZMENGELEH. The binding comes only from
     * columnName, and the accessors keep the field's spelling.
     */
    @DatabaseField(columnName = "ZMENGELEH")
    private int lenght;

    @DatabaseField(columnName = "ZPARENTGROUPID")
    private int parentgroupid;

    @DatabaseField(columnName = "ZSICHERHEITSBESTAND")
    private int sicherheitsbestand;

    @DatabaseField(columnName = "ZUMRECHNUNGSFAKTOR")
    private int umrechnungsfaktor;

    /**
     * The four fields winkela to winkeld are separate int columns with no conversion or range
     * check in this class.
     */
    @DatabaseField(columnName = "ZWINKELA")
    private int winkela;

    @DatabaseField(columnName = "ZWINKELB")
    private int winkelb;

    @DatabaseField(columnName = "ZWINKELC")
    private int winkelc;

    @DatabaseField(columnName = "ZWINKELD")
    private int winkeld;

    @DatabaseField(columnName = "ZZWISCHENMULTIPLIKATOR")
    private int zwischenmultiplikator;

    /**
     * String columns stay null on a new instance until they are set or loaded.
     */
    @DatabaseField(columnName = "ZBESTELLEINHEIT")
    private String  bestelleinheit;

    @DatabaseField(columnName = "ZBEZEICHNUNG")
    private String  bezeichnung;

    @DatabaseField(columnName = "ZCODE")
    private String  code;

    @DatabaseField(columnName = "ZFIGUR")
    private String  figur;

    /**
     * The three customerArticle fields map to the ZKND_ART_ columns, so searching for those column
     * names means looking at the annotations, not the fields.
     */
    @DatabaseField(columnName = "ZKND_ART_BEZ")
    private String  customerArticleDescription;

    @DatabaseField(columnName = "ZKND_ART_DIM")
    private String  customerArticleDimension;

    @DatabaseField(columnName = "ZKND_ART_NR")
    private String  customerArticleNumber;

    @DatabaseField(columnName = "ZKOMMISSION")
    private String  kommission;

    @DatabaseField(columnName = "ZKONSERVIERUNG")
    private String  konservierung;

    @DatabaseField(columnName = "ZSCHNITT")
    private String  schnitt;

    @DatabaseField(columnName = "ZSONDERFALLOPTIONEN")
    private String  sonderfalloptionen;

    /**
     * The field type maps to the column ZTYP and is exposed as getType and setType.
     */
    @DatabaseField(columnName = "ZTYP")
    private String  type;

    @DatabaseField(columnName = "ZZWISCHENEINHEIT")
    private String  zwischeneinheit;



    /**
     * Holds 0 on an object that has not yet been created in the database, and the generated key
     * after ORMLite creates the row.
     */
    public int getDatabaseId() {
        return  databaseId;
    }

    public void setDatabaseId(int databaseId) {
        this.databaseId = databaseId;
    }

    public int getAnzahl() {
        return anzahl;
    }

    public void setAnzahl(int anzahl) {
        this.anzahl = anzahl;
    }

    public int getZartnr() {
        return zartnr;
    }

    public void setZartnr(int zartnr) {
        this.zartnr = zartnr;
    }

    public int getBestellmenge() {
        return bestellmenge;
    }

    public void setBestellmenge(int bestellmenge) {
        this.bestellmenge = bestellmenge;
    }

    public int getBestellpunkt() {
        return bestellpunkt;
    }

    public void setBestellpunkt(int bestellpunkt) {
        this.bestellpunkt = bestellpunkt;
    }

    public int getDivisor() {
        return divisor;
    }

    public void setDivisor(int divisor) {
        this.divisor = divisor;
    }

    public int getGruppeid() {
        return gruppeid;
    }

    public void setGruppeid(int gruppeid) {
        this.gruppeid = gruppeid;
    }

    /**
     * The accessor names keep the field's spelling lenght, so bindings or reflection that look up
     * a property must use that spelling.
     */
    public int getLenght() {
        return lenght;
    }

    public void setLenght(int lenght) {
        this.lenght = lenght;
    }

    public int getParentgroupid() {
        return parentgroupid;
    }

    public void setParentgroupid(int parentgroupid) {
        this.parentgroupid = parentgroupid;
    }

    public int getSicherheitsbestand() {
        return sicherheitsbestand;
    }

    public void setSicherheitsbestand(int sicherheitsbestand) {
        this.sicherheitsbestand = sicherheitsbestand;
    }

    public int getUmrechnungsfaktor() {
        return umrechnungsfaktor;
    }

    public void setUmrechnungsfaktor(int umrechnungsfaktor) {
        this.umrechnungsfaktor = umrechnungsfaktor;
    }

    public int getWinkela() {
        return winkela;
    }

    public void setWinkela(int winkela) {
        this.winkela = winkela;
    }

    public int getWinkelb() {
        return winkelb;
    }

    public void setWinkelb(int winkelb) {
        this.winkelb = winkelb;
    }

    public int getWinkelc() {
        return winkelc;
    }

    public void setWinkelc(int winkelc) {
        this.winkelc = winkelc;
    }

    public int getWinkeld() {
        return winkeld;
    }

    public void setWinkeld(int winkeld) {
        this.winkeld = winkeld;
    }

    public int getZwischenmultiplikator() {
        return zwischenmultiplikator;
    }

    public void setZwischenmultiplikator(int zwischenmultiplikator) {
        this.zwischenmultiplikator = zwischenmultiplikator;
    }

    public String getBestelleinheit() {
        return bestelleinheit;
    }

    public void setBestelleinheit(String bestelleinheit) {
        this.bestelleinheit = bestelleinheit;
    }

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String bezeichnung) {
        this.bezeichnung = bezeichnung;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFigur() {
        return figur;
    }

    public void setFigur(String figur) {
        this.figur = figur;
    }

    public String getCustomerArticleDescription() {
        return customerArticleDescription;
    }

    public void setCustomerArticleDescription(String customerArticleDescription) {
        this.customerArticleDescription = customerArticleDescription;
    }

    public String getCustomerArticleDimension() {
        return customerArticleDimension;
    }

    public void setCustomerArticleDimension(String customerArticleDimension) {
        this.customerArticleDimension = customerArticleDimension;
    }

    public String getCustomerArticleNumber() {
        return customerArticleNumber;
    }

    public void setCustomerArticleNumber(String customerArticleNumber) {
        this.customerArticleNumber = customerArticleNumber;
    }

    public String getKommission() {
        return kommission;
    }

    public void setKommission(String kommission) {
        this.kommission = kommission;
    }

    public String getKonservierung() {
        return konservierung;
    }

    public void setKonservierung(String konservierung) {
        this.konservierung = konservierung;
    }

    public String getSchnitt() {
        return schnitt;
    }

    public void setSchnitt(String schnitt) {
        this.schnitt = schnitt;
    }

    public String getSonderfalloptionen() {
        return sonderfalloptionen;
    }

    public void setSonderfalloptionen(String sonderfalloptionen) {
        this.sonderfalloptionen = sonderfalloptionen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZwischeneinheit() {
        return zwischeneinheit;
    }

    /**
     * Like every setter here, this stores the value unchanged, so nulls and empty strings persist
     * as given.
     */
    public void setZwischeneinheit(String zwischeneinheit) {
        this.zwischeneinheit = zwischeneinheit;
    }
}
