/*
 * Pairs an order id with a biaya_akhir amount, both plain strings that Gson writes under the keys
 * id and biaya_akhir.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/update_harga_total: the order's new final price.
 */
public class UpdateTotalRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("biaya_akhir")
    @Expose
    private String biaya_akhir;

    public void setId(String id) {
        this.id = id;
    }

    public void setBiaya_akhir(String biaya_akhir) {
        this.biaya_akhir = biaya_akhir;
    }
}
