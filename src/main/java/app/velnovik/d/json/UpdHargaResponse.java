/*
 * Gson fills the public field mesage from the JSON key message, and leaves it null when that key
 * is absent.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply whose message is read from the public field mesage.
 */
public class UpdHargaResponse {
    @SerializedName("message")
    @Expose
    public String mesage;
}
