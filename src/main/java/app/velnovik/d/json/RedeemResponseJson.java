/*
 * Gson reads only message, which callers compare with the success word to know the points were
 * taken.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/redeem_poin; "success" means the points were taken.
 */
public class RedeemResponseJson {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
