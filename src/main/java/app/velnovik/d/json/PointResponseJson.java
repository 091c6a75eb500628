/*
 * Gson fills message and data. The driver and points arrive as a DriverModel list, the same type
 * driver/finddriver returns, and the list is null when the key is missing.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.DriverModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/cekpoin: the driver and his points.
 */
public class PointResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DriverModel> data;

    public String getMessage() {
        return message;
    }

    public List<DriverModel> getData() {
        return data;
    }
}
