/*
 * Gson fills message and data from the reply. data is the list of TransaksiModel orders and stays
 * null when the key is absent.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.TransaksiModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/history_progress: the driver's orders.
 */
public class AllTransResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<TransaksiModel> data;

    public String getMessage() {
        return message;
    }

    public List<TransaksiModel> getData() {
        return data;
    }
}
