/*
 * Gson fills message and data. data is a list of User and stays null when the reply has no data
 * key.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/login, forgot and changepass; data holds the driver on success.
 */
public class LoginResponseJson {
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
