/*
 * Holds an order id and a price as strings, which Gson writes under each SerializedName key.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/update_harga: the price of the items taken off a food order.
 */
public class UpdHargaRequest {
    @SerializedName("id_transaksi")
    @Expose
    private String id_transaksi;
    /**
     * The amount travels as text, so any number formatting is up to the caller.
     */
    @SerializedName("total_biaya")
    @Expose
    private String total_biaya;

    public void setId_transaksi(String id_transaksi) {
        this.id_transaksi = id_transaksi;
    }

    public void setTotal_biaya(String total_biaya) {
        this.total_biaya = total_biaya;
    }
}
