/*
 * Holds a database's locale, version and timestamp as raw strings, and converts the timestamp to a
 * Date and the version to an int when asked.
 */
package ch.veldenor.debrunner.model.database;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

public class DatabaseVersion {

    /**
     * Eight date digits, a literal T, then six time digits in 24-hour form, with no separators.
     */
    private static final String DB_DATE_PATTERN = "yyyyMMdd'T'HHmmss";

    private String dbLocale;
    private String version;
    private String timestamp;

    /**
     * Returns null when the text does not match the pattern; the parse error is only printed.
     */
    public Date getTimestampDate(){
        Date parsed = null;
        try {
            parsed = DateUtils.parseDate(timestamp,DB_DATE_PATTERN);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * A null version is first written back into the field as an empty string; text that is not
     * numeric makes parseInt throw NumberFormatException.
     */
    public int getDbVersionInt(){
        if(version == null){
            version = "";
        }
        return Integer.parseInt(version);
    }

    public String getDbLocale() {
        return dbLocale;
    }

    public void setDbLocale(String dbLocale) {
        this.dbLocale = dbLocale;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
