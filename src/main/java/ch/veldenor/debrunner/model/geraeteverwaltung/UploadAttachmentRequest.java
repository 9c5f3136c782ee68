/*
 * Builds the JSON body for an attachment upload, shaped as
 * {"attachment":{"base64Content":…,"filename":…}}.
 */
package ch.veldenor.debrunner.model.geraeteverwaltung;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UploadAttachmentRequest {

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing request. The
     * constructor below is the only place that creates one.
     */
    public class AttachmentInfo {

        @SerializedName("base64Content")
        @Expose
        public String base64Content;

        @SerializedName("filename")
        @Expose
        public String filename;

    }

    @SerializedName("attachment")
    @Expose
    public AttachmentInfo attachment;

    /**
     * The content is stored exactly as passed. The caller must already have Base64-encoded it,
     * because nothing here encodes or checks it.
     */
    public UploadAttachmentRequest(String base64Content, String filename) {
        attachment = new AttachmentInfo();
        attachment.base64Content = base64Content;
        attachment.filename = filename;
    }
}
