/*
 * Gson-mapped container with name, comment, image and reservation data, built on the shared base
 * model. Its display name uses only the name rather than brand and model, and can append the tags
 * already matched below it.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import ch.veldenor.debrunner.R;
import ch.veldenor.debrunner.commons.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Container extends GVBaseModel {

    @SerializedName("Image")
    @Expose
    private String image;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Comment")
    @Expose
    private String comment;

    @SerializedName("Reservations")
    @Expose
    public List<Reservation> reservations;

    @SerializedName("IsReserved")
    @Expose
    public boolean isReserved;

    public List<Reservation> getReservations() {
        return reservations;
    }

    public void setReservations(List<Reservation> reservations) {
        this.reservations = reservations;
    }

    public boolean getIsReserved() {
        return isReserved;
    }

    public void setReserved(boolean reserved) {
        isReserved = reserved;
    }

    public String getImage() {
        return getText(image, false);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return getText(name, false);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * An empty comment shows as three dashes, while image and name only turn empty when null.
     */
    public String getComment() {
        return getText(comment, true);
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImageURI() {
        return getImageURI(0,0);
    }

    /**
     * Width and height are not used; the URL comes from the customer number, the container
     * category and the image name.
     */
    public String getImageURI(int width, int height) {
        String retval = "";
        if (image != null && !image.trim().equals("")){
            retval = Utils.getInstance().getSrmImageUrl(getCustomernumber(), "container", image);
        }
        // Without an image, the result is the literal placeholder text.
        if (retval.trim().equals("")) {
            retval = "R.drawable.placeholder"; //TODO noImageImage
        }
        return retval;
    }

    /**
     * Replaces the base brand and model text with the trimmed name alone.
     */
    @Override
    public String getFullnameNewline() {
        String retval = "";
        retval += getName();
        return retval.trim();
    }

    /**
     * With tags present, appends a blank line, the matched-tags heading and one tag per line; this
     * branch reads the context field, which must be set by then.
     */
    public String getFullnameNewlineWithTags() {
        String retval = getFullnameNewline();
        if (tags != null && tags.size()>0) {
            retval += System.getProperty("line.separator");
            retval += System.getProperty("line.separator");
            retval += context.getString(R.string.srm_already_matched_tags);
            retval += System.getProperty("line.separator");
            retval += getTagLines();
        }
        return retval;
    }
}
