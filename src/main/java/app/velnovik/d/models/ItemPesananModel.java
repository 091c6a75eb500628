/*
 * Read-only food item that Gson fills from the reply, and the getters return each value as sent,
 * with no parsing or defaults.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a food order; every value is the String the server sends.
 */
public class ItemPesananModel {
    @SerializedName("id_item")
    @Expose
    private String id_item;
    @SerializedName("nama_item")
    @Expose
    private String nama_item;
    /**
     * The quantity is text, so any use as a number needs a parse first, and a missing key gives
     * null.
     */
    @SerializedName("jumlah_item")
    @Expose
    private String jumlah_item;
    @SerializedName("catatan_item")
    @Expose
    private String catatan_item;
    /**
     * total_harga arrives as its own value, and nothing here computes it from harga_item and
     * jumlah_item.
     */
    @SerializedName("total_harga")
    @Expose
    private String total_harga;
    @SerializedName("deskripsi")
    @Expose
    private String deskripsi;
    /**
     * ispromo is kept as a string, so any test of it compares text rather than a boolean.
     */
    @SerializedName("ispromo")
    @Expose
    private String ispromo;
    @SerializedName("harga_item")
    @Expose
    private String harga_item;
    @SerializedName("harga_promo")
    @Expose
    private String harga_promo;
    @SerializedName("foto")
    @Expose
    private String foto;

    public String getId_item() {
        return id_item;
    }

    public String getNama_item() {
        return nama_item;
    }

    public String getJumlah_item() {
        return jumlah_item;
    }

    public String getCatatan_item() {
        return catatan_item;
    }

    public String getTotal_harga() {
        return total_harga;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getIspromo() {
        return ispromo;
    }

    public String getHarga_item() {
        return harga_item;
    }

    public String getHarga_promo() {
        return harga_promo;
    }

    public String getFoto() {
        return foto;
    }
}
