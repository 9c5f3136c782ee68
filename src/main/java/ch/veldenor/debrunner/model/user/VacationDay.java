/*
 * Gson model for one period, with its dates and hint texts kept as raw strings and not parsed
 * here. It also carries three message strings with the suffixes D, F and I, and one boolean flag,
 * each with a plain getter and setter.
 */
package ch.veldenor.debrunner.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacationDay {
    /**
     * datumVon and datumBis are read as strings exactly as sent, so any date checks or comparisons
     * must happen wherever these values are used.
     */
    @Expose
    @SerializedName("DatumVon")
    private String datumVon;

    @Expose
    @SerializedName("DatumBis")
    private String datumBis;

    @Expose
    @SerializedName("HinweisVon")
    private String hinweisVon;

    @Expose
    @SerializedName("HinweisBis")
    private String hinweisBis;

    @Expose
    @SerializedName("NachrichtD")
    private String nachrichtD;

    @Expose
    @SerializedName("NachrichtF")
    private String nachrichtF;

    @Expose
    @SerializedName("NachrichtI")
    private String nachrichtI;

    /**
     * A primitive boolean, so it reads false when the key is missing from the JSON. Its getter is
     * named getLieferterminMoeglich rather than using an is- prefix.
     */
    @Expose
    @SerializedName("LieferterminMoeglich")
    private boolean lieferterminMoeglich;

    public String getNachrichtD() {
        return nachrichtD;
    }

    public void setNachrichtD(String nachrichtD) {
        this.nachrichtD = nachrichtD;
    }

    public String getNachrichtF() {
        return nachrichtF;
    }

    public void setNachrichtF(String nachrichtF) {
        this.nachrichtF = nachrichtF;
    }

    public String getNachrichtI() {
        return nachrichtI;
    }

    public void setNachrichtI(String nachrichtI) {
        this.nachrichtI = nachrichtI;
    }

    public String getDatumVon() {
        return datumVon;
    }

    public void setDatumVon(String datumVon) {
        this.datumVon = datumVon;
    }

    public String getDatumBis() {
        return datumBis;
    }

    public void setDatumBis(String datumBis) {
        this.datumBis = datumBis;
    }

    public String getHinweisVon() {
        return hinweisVon;
    }

    public void setHinweisVon(String hinweisVon) {
        this.hinweisVon = hinweisVon;
    }

    public String getHinweisBis() {
        return hinweisBis;
    }

    public void setHinweisBis(String hinweisBis) {
        this.hinweisBis = hinweisBis;
    }

    public boolean getLieferterminMoeglich() {
        return lieferterminMoeglich;
    }

    public void setLieferterminMoeglich(boolean lieferterminMoeglich) {
        this.lieferterminMoeglich = lieferterminMoeglich;
    }
}
