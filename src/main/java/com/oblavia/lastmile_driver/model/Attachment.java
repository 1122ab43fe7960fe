/*
 * Gson data holder for one attachment, with static converters between JSON text and either one
 * Attachment or a list of them. Each converter returns null for null input rather than serialising
 * it. Gson uses the capitalised field names as the JSON keys it writes and reads, so renaming a
 * field changes the stored or sent format.
 */
package com.oblavia.lastmile_driver.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** A file sent with a route point or a document: photo, signature or scan. */
public class Attachment {
    private String AttachmentData;
    private String AttachmentDataBase64;
    private String ImageString;
    private String ContentType;
    private String FileName;

    public Attachment() {
    }

    public static String convertObjectToString(Attachment attachment) {
        return attachment == null ? null : new Gson().toJson(attachment);
    }

    public static Attachment convertStringToObject(String value) {
        return value == null ? null : new Gson().fromJson(value, Attachment.class);
    }

    public static String convertAttachmentListToString(List<Attachment> attachments) {
        return attachments == null ? null : new Gson().toJson(attachments);
    }

    public static List<Attachment> convertStringToAttachmentList(String value) {
        // The anonymous TypeToken subclass keeps the List<Attachment> element type, which a plain
        // List.class would lose, so the entries come back as Attachment objects rather than maps.
        return value == null ? null : new Gson().fromJson(value, new TypeToken<List<Attachment>>() {}.getType());
    }

    public String getAttachmentData() { return AttachmentData; }
    public void setAttachmentData(String attachmentData) { AttachmentData = attachmentData; }
    public String getAttachmentDataBase64() { return AttachmentDataBase64; }
    public void setAttachmentDataBase64(String attachmentDataBase64) { AttachmentDataBase64 = attachmentDataBase64; }
    public String getImageString() { return ImageString; }
    public void setImageString(String imageString) { ImageString = imageString; }
    public void setContentType(String contentType) { ContentType = contentType; }
    public void setFileName(String fileName) { FileName = fileName; }
}
