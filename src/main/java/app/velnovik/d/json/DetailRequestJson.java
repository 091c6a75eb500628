/*
 * Gson body whose id names a driver or an order, as the call needs, and whose id_pelanggan names
 * the customer. Leaving setIdPelanggan uncalled omits that key under Gson's default null handling.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body naming a driver or an order, and the customer where one is needed.
 */
public class DetailRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("id_pelanggan")
    @Expose
    private String idPelanggan;

    public void setId(String id) {
        this.id = id;
    }

    public void setIdPelanggan(String idPelanggan) {
        this.idPelanggan = idPelanggan;
    }
}
