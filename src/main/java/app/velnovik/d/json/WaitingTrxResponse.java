/*
 * Read-only reply that Gson fills with a message and a list of WaitingTrxModel entries from the
 * data key.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.WaitingTrxModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/detail_newtransaksi: the driver's active orders.
 */
public class WaitingTrxResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<WaitingTrxModel> data;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list that Gson built, or null when the reply has no data key.
     */
    public List<WaitingTrxModel> getData() {
        return data;
    }
}
