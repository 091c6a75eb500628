/*
 * Same request shape as ChatRequestJson plus an idmerchant key, serialized by Gson from whatever
 * the setters stored. Fields never set remain null and are dropped from the JSON under Gson's
 * default null handling. Only title and type have getters.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatRequestMerchant {
    @SerializedName("idtrans")
    @Expose
    private String idtrans;
    @SerializedName("idpelanggan")
    @Expose
    private String idpelanggan;
    /**
     * The one key this class adds over ChatRequestJson; leaving it unset drops it from the default
     * Gson output.
     */
    @SerializedName("idmerchant")
    @Expose
    private String idmerchant;
    @SerializedName("iddriver")
    @Expose
    private String iddriver;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("fotochat")
    @Expose
    private String fotochat;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;
    public void setIdtrans(String idtrans) {
        this.idtrans = idtrans;
    }
    public void setIdpelanggan(String idpelanggan) {
        this.idpelanggan = idpelanggan;
    }
    public void setIdmerchant(String idmerchant) {
        this.idmerchant = idmerchant;
    }
    public void setIddriver(String iddriver) {
        this.iddriver = iddriver;
    }
    public void setPesan(String pesan) { this.pesan = pesan;
    }
    public void setLevel(String level) { this.level = level;
    }
    public void setFotochat(String fotochat) { this.fotochat = fotochat;
    }

    public void setTitle(String title) { this.title = title;
    }

    /**
     * title and type have getters, so the values set for them can be read again from Java; the
     * rest are seen only in the serialized JSON.
     */
    public String getTitle() {
        return title;
    }
    public void setType(String type) { this.type = type;
    }
    public String getType() {
        return type;
    }

}
