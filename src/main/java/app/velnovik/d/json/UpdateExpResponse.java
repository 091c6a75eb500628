/*
 * Parsed response carrying only a message key, which getMessage returns as stored.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateExpResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }


}
