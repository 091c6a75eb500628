/*
 * Gson body for accept, start and finish. setId gives the driver, written as id, and setIdtrans
 * gives the order, written as id_transaksi.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/accept, driver/start and driver/finish: the driver and the order.
 */
public class AcceptRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("id_transaksi")
    @Expose
    private String idtrans;

    public void setId(String id) {
        this.id = id;
    }

    public void setIdtrans(String idtrans) {
        this.idtrans = idtrans;
    }
}
