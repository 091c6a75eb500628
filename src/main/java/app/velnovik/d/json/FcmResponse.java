/*
 * Gson reads only message from a push reply, and callers compare it with the sent word. Other keys
 * are ignored.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the push endpoints; "sukses" means sent.
 */
public class FcmResponse {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
