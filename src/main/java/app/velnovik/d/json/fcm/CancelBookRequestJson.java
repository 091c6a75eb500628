/*
 * Two public string fields, id and id_transaksi, that the caller assigns directly before Gson
 * writes them.
 */
package app.velnovik.d.json.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/user_cancel: the driver and the order he cancels.
 */
public class CancelBookRequestJson {
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("id_transaksi")
    @Expose
    public String id_transaksi;
}
