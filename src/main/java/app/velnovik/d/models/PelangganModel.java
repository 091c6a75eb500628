/*
 * Read-only customer record that Gson fills, and the getters return the values as sent, or null
 * when a key is missing.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The customer of an order.
 */
public class PelangganModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("fullnama")
    @Expose
    private String fullnama;
    @SerializedName("foto")
    @Expose
    private String foto;
    /**
     * The key no_telepon maps to noTelepon.
     */
    @SerializedName("no_telepon")
    @Expose
    private String noTelepon;
    /**
     * token comes straight from the key token and is returned unchanged by getToken.
     */
    @SerializedName("token")
    @Expose
    private String token;

    public String getId() {
        return id;
    }

    public String getFullnama() {
        return fullnama;
    }

    public String getFoto() {
        return foto;
    }

    public String getNoTelepon() {
        return noTelepon;
    }

    public String getToken() {
        return token;
    }
}
