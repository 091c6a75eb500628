/*
 * Gson reads the reply's message key into the public field mesage, which is null if the key is
 * missing.
 */
package app.velnovik.d.json.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/user_cancel; mesage "canceled" means done.
 */
public class CancelBookResponseJson {
    @SerializedName("message")
    @Expose
    public String mesage;
}
