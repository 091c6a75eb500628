/*
 * Push body built by the caller, where type is a public int set directly while the order id and
 * the answer go through setters.
 */
package app.velnovik.d.json.fcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push payload telling a customer of the driver's answer.
 */
public class DriverResponse {
    @SerializedName("type")
    @Expose
    public int type;
    /**
     * Sent under the key id_transaksi, not idTransaksi.
     */
    @SerializedName("id_transaksi")
    @Expose
    private String idTransaksi;
    @SerializedName("response")
    @Expose
    private String response;

    public void setIdTransaksi(String idTransaksi) {
        this.idTransaksi = idTransaksi;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
