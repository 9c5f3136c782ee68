/*
 * Builds the JSON body for an image upload, shaped as {"image":{"base64Content":…,"filename":…}}.
 * It mirrors the attachment request except for the outer key.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadImageRequest {


    public class ImageInfo {

        @SerializedName("base64Content")
        @Expose
        public String base64Content;

        @SerializedName("filename")
        @Expose
        public String filename;

    }

    @SerializedName("image")
    @Expose
    public ImageInfo image;

    /**
     * Both strings are stored as given. Encoding the content to Base64 is the caller's job.
     */
    public UploadImageRequest(String base64Content, String filename) {
        image = new ImageInfo();
        image.base64Content = base64Content;
        image.filename = filename;
    }
}
