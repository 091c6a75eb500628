/*
 * Gson body removing one item from a food order: the phone number goes out as no_telepon, the item
 * as id_item and the order as id_transaksi. The setter names keep the underscores of the JSON
 * keys.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/delete_menu: one item of a food order.
 */
public class HapusMenuRequest {
    @SerializedName("no_telepon")
    @Expose
    private String notelepon;
    @SerializedName("id_item")
    @Expose
    private String id_item;
    @SerializedName("id_transaksi")
    @Expose
    private String id_transaksi;

    public void setNotelepon(String notelepon) {
        this.notelepon = notelepon;
    }

    public void setId_item(String id_item) {
        this.id_item = id_item;
    }

    public void setId_transaksi(String id_transaksi) {
        this.id_transaksi = id_transaksi;
    }
}
