/*
 * Gson fills message and data. data is a list of User records holding the driver as the server now
 * has it, and it stays null when the key is missing.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of syncronizing_account, konek_account and logout; data holds the refreshed driver.
 */
public class GetHomeResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<User> data;

    public String getMessage() {
        return message;
    }

    public List<User> getData() {
        return data;
    }
}
