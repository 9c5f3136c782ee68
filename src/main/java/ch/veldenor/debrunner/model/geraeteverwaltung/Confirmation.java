/*
 * Gson-mapped transfer confirmation for an asset, with helpers that turn its raw fields into
 * display text and an image address. The asset's own image wins over the master image, and text
 * lookups use either the instance context or the application context.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.DebrunnerApplication;
import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Confirmation extends GVBaseModel {

    @SerializedName("InsideToOutside")
    @Expose
    public boolean insideToOutside;

    @SerializedName("TS")
    @Expose
    public String timeStamp;

    @SerializedName("Asset_ID")
    @Expose
    public int assetID;

    @SerializedName("EmployeeName")
    @Expose
    public String employeeName;

    @SerializedName("Asset_Name")
    @Expose
    public String assetName;

    @SerializedName("Asset_Type")
    @Expose
    public String assetType;

    @SerializedName("Asset_Image")
    @Expose
    public String assetImage;

    @SerializedName("ConfirmationRequired")
    @Expose
    public boolean confirmationRequired;

    @SerializedName("Asset_Master_Image")
    @Expose
    public String assetMasterImage;

    /**
     * Zero sizes select the 200 by 200 default below.
     */
    public String getImageURI() {
        return getImageURI(0, 0);
    }

    public String getImageURI(int width, int height) {
        // Sizes of zero or less fall back to 200; they only shape the master image URL, since the
        // asset image URL is built without them.
        if (width<=0) {
            width = 200;
        }
        if (height<=0) {
            height = 200;
        }
        String retval = "";
        if (assetMasterImage != null && !assetMasterImage.trim().equals("")){
            retval = Utils.getInstance().getImageUrl(width, height, assetMasterImage);
        }
        // an asset image takes precedence over the master image
        if (assetImage != null && !assetImage.trim().equals("")) {
            retval = Utils.getInstance().getSrmImageUrl(getCustomernumber(), "tool", assetImage);
        }

        // With neither image set, the result is the literal placeholder text, not a resource id.
        if (retval.trim().equals("")) {
            retval = "R.drawable.placeholder"; //TODO noImageImage
        }
        return retval;
    }

    public int getInsideToOutsideTextResource() {
        return insideToOutside?R.string.confirmation_out:R.string.confirmation_in;
    }

    /**
     * Needs the instance context set through setContext, unlike getHint, which uses the
     * application context.
     */
    public String getInsideToOutsideText() {
        return getContext().getString(getInsideToOutsideTextResource());
    }

    public String getHint() {
        // Replaces the literal [Name] marker in the localized hint with employeeName.
        String retval = DebrunnerApplication.getContext().getString(R.string.confirmation_hint);
        retval = retval.replace("[Name]", employeeName);
        return retval;
    }

    /**
     * Returns the raw timeStamp field reformatted as day.month.year hour:minute, or an empty
     * string when it is null.
     */
    public String getTimeStamp() {
        String retval = "";
        if (timeStamp != null) {
            retval = Utils.getInstance().dateStringConversion(timeStamp, ".net", "dd.MM.yyyy HH:mm");
        }
        return retval;
    }

    /**
     * Zero, the unset default, and negative values both count as no id.
     */
    public boolean hasID() {
        return id > 0;
    }
}
