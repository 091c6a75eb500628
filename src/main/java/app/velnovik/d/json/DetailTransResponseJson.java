/*
 * Gson spreads one detail reply over five lists keyed data, pelanggan, item, itemjasa and
 * datasend. Each list stays null when its key is missing, so a caller reads only the ones the
 * order's kind fills.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.ItemJasamodel;
import app.velnovik.d.models.ItemPesananModel;
import app.velnovik.d.models.PelangganModel;
import app.velnovik.d.models.TransaksiModel;
import app.velnovik.d.models.TransaksiSendModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/detail_transaksi: the order, its customer, and its items, service place or parcel.
 */
public class DetailTransResponseJson {
    /**
     * The order as a TransaksiModel list; the reply's message is not read into this class.
     */
    @SerializedName("data")
    @Expose
    private List<TransaksiModel> data;
    @SerializedName("pelanggan")
    @Expose
    private List<PelangganModel> pelanggan;
    /**
     * Food-order items, the same model driver/daftarpesanan returns.
     */
    @SerializedName("item")
    @Expose
    private List<ItemPesananModel> item;
    @SerializedName("itemjasa")
    @Expose
    private List<ItemJasamodel> itemjasa;
    /**
     * Parcel details as TransaksiSendModel entries.
     */
    @SerializedName("datasend")
    @Expose
    private List<TransaksiSendModel> datasend;

    public List<TransaksiModel> getData() {
        return data;
    }

    public List<PelangganModel> getPelanggan() {
        return pelanggan;
    }

    public List<ItemPesananModel> getItem() {
        return item;
    }

    public List<ItemJasamodel> getItemjasa() {
        return itemjasa;
    }

    public List<TransaksiSendModel> getDatasend() {
        return datasend;
    }
}
