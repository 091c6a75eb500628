/*
 * Push body whose seven public string fields the caller assigns directly before Gson writes them
 * under the keys shown.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push payload that tells a customer or merchant of an order's progress.
 */
public class OrderFCM {
    @SerializedName("id_driver")
    @Expose
    public String id_driver;
    @SerializedName("id_transaksi")
    @Expose
    public String id_transaksi;
    @SerializedName("response")
    @Expose
    public String response;
    @SerializedName("desc")
    @Expose
    public String desc;
    @SerializedName("id_pelanggan")
    @Expose
    public String id_pelanggan;
    @SerializedName("invoice")
    @Expose
    public String invoice;
    /**
     * ordertime is a string, so its format is whatever the caller puts in.
     */
    @SerializedName("ordertime")
    @Expose
    public String ordertime;
}
