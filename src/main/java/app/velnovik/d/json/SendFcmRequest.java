/*
 * Gson body for one push: token picks the receiving device and data carries the payload object.
 * idtrans, idpelanggan, title, notifikasi, nama, foto and tipe are plain strings sent alongside.
 * Gson skips nulls by default, so only the fields a caller sets are written, which lets one class
 * serve both device and chat pushes.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/device_notif and driver/chat_notif: a push to one token; data is a Notif, an OrderFCM or a DriverResponse.
 */
public class SendFcmRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * Declared as Object, so Gson serializes whatever runtime type is set, using that class's own
     * fields and annotations.
     */
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("idtrans")
    @Expose
    private String idtrans;
    @SerializedName("idpelanggan")
    @Expose
    private String idpelanggan;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("notifikasi")
    @Expose
    private String notifikasi;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("tipe")
    @Expose
    private String tipe;

    public void setId(String id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setIdtrans(String idtrans) {
        this.idtrans = idtrans;
    }

    public void setIdpelanggan(String idpelanggan) {
        this.idpelanggan = idpelanggan;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNotifikasi(String notifikasi) {
        this.notifikasi = notifikasi;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }
}
