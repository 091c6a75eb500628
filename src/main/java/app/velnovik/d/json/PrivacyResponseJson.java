/*
 * Gson fills message with the call's result and privacy with the text itself, both plain strings
 * and null when their keys are missing.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of pelanggan/privacy: the privacy text.
 */
public class PrivacyResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("privacy")
    @Expose
    private String privacy;

    public String getMessage() {
        return message;
    }

    public String getPrivacy() {
        return privacy;
    }
}
