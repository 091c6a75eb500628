/*
 * General reply type: Gson reads only the message key and ignores everything else.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that carries only its message.
 */
public class ResponseJson {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
