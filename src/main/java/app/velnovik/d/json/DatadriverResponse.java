/*
 * Only the data key is read: a list of DriverModel, which stays null when the reply has no data
 * key.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.DriverModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/finddriver: the drivers whose phone matches.
 */
public class DatadriverResponse {
    @SerializedName("data")
    @Expose
    private List<DriverModel> data;

    public List<DriverModel> getData() {
        return data;
    }
}
