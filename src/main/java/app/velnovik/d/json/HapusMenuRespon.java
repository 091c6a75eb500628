/*
 * Gson reads only the message key of the delete reply; it stays null when the key is absent.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/delete_menu.
 */
public class HapusMenuRespon {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
