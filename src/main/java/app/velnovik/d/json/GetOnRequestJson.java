/*
 * Gson body naming the driver by id and the wanted state in status. status is a string rather than
 * a number, so callers pass 1 or 0 as text.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/turning_on: "1" to take orders, "0" to stop.
 */
public class GetOnRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private String status;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
