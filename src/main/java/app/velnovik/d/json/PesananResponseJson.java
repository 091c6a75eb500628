/*
 * Gson reads only the data key, a list of ItemPesananModel, the same type the order detail reply
 * uses for its item list.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.ItemPesananModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/daftarpesanan: the items of a food order.
 */
public class PesananResponseJson {
    @SerializedName("data")
    @Expose
    private List<ItemPesananModel> data;

    public List<ItemPesananModel> getData() {
        return data;
    }
}
