/*
 * Gson fills these four fields from a parcel's JSON by reflection, so no setters are needed.
 * namaPenerima is public and has no getter, while the other three are private and read through
 * getters.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The parcel of a delivery order.
 */
public class TransaksiSendModel {
    @SerializedName("nama_penerima")
    @Expose
    public String namaPenerima;
    @SerializedName("nama_barang")
    @Expose
    private String namaBarang;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    @SerializedName("telepon_penerima")
    @Expose
    private String teleponPenerima;

    public String getNamaBarang() {
        return namaBarang;
    }

    public String getCatatan() {
        return catatan;
    }

    public String getTeleponPenerima() {
        return teleponPenerima;
    }
}
