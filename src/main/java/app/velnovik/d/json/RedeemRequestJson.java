/*
 * Gson body for a redemption with the keys id, nama, poin, nominal and tanggal. Every field is a
 * String, so point counts, amounts and the date go out as text the caller has already formatted.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/redeem_poin: the reward taken and its points.
 */
public class RedeemRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("poin")
    @Expose
    private String poin;
    @SerializedName("nominal")
    @Expose
    private String nominal;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;

    public void setId(String id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setPoin(String poin) {
        this.poin = poin;
    }

    public void setNominal(String nominal) {
        this.nominal = nominal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }
}
