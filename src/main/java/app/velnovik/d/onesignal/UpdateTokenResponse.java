/*
 * Gson fills the private "message" field from the JSON reply, and its getter exposes it read-only.
 */
package app.velnovik.d.onesignal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTokenResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
