/*
 * Gson fills message and data, where data is a list of ProfileModel. The profile arrives as a list
 * entry, so readers must check the list is non-null and non-empty before indexing.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.ProfileModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/getakun: the driver's profile.
 */
public class ProfileResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<ProfileModel> data;

    public String getMessage() {
        return message;
    }

    public List<ProfileModel> getData() {
        return data;
    }
}
