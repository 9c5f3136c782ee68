package ch.veldenor.debrunner.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of every server answer: {"Code":200,"Message":"","Token":"","Data":[ ... ]}.
 * Each Data entry is one wrapper object (for example a BasketResult) whose single key names the
 * model. Used raw as well (login answer, calls without payload), then Data holds plain maps.
 */
public class RestResult<T> {

    /**
     * 200 means OK. Login and the SRM calls put their own codes here (600 to 607, 201 to 203)
     * while the HTTP status stays 200.
     */
    @Expose
    @SerializedName("Code")
    private int code;

    @Expose
    @SerializedName("Message")
    private String message;

    /**
     * Only the login answer fills the token; it is "" when the login failed.
     */
    @Expose
    @SerializedName("Token")
    private String token;

    @Expose
    @SerializedName("Data")
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "RestResult{code=" + code + ", message=" + message + ", token=" + token + ", data=" + data + "}";
    }
}
