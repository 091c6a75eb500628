/*
 * Carries the fields of an outgoing chat request, which Gson writes as JSON under the listed keys.
 * Callers fill it through the setters. Fields left unset stay null and, under Gson's default
 * settings, are left out of the output. Only title and type can be read back, so everything else
 * is visible only in the serialized JSON.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatRequestJson {
    @SerializedName("idtrans")
    @Expose
    private String idtrans;
    @SerializedName("idpelanggan")
    @Expose
    private String idpelanggan;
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
    /**
     * Each value is passed through as text. No id is checked or converted here, so an empty or
     * malformed id reaches the JSON exactly as given.
     */
    public void setIdtrans(String idtrans) {
        this.idtrans = idtrans;
    }
    public void setIdpelanggan(String idpelanggan) {
        this.idpelanggan = idpelanggan;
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

    public String getTitle() {
        return title;
    }
    public void setType(String type) { this.type = type;
    }
    public String getType() {
        return type;
    }

}
