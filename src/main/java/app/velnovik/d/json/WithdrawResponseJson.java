/*
 * Gson fills message from the reply and getMessage hands it back, or null if the key is absent.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/withdraw and driver/midtrans; "success" means recorded.
 */
public class WithdrawResponseJson {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
