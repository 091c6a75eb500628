/*
 * Read-only driver record filled by Gson, where each Java field name differs from its JSON key, so
 * the SerializedName values are the wire names.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A driver as finddriver and cekpoin give it.
 */
public class DriverModel {
    @SerializedName("id")
    @Expose
    private String iddriver;
    /**
     * The JSON key reg_id lands in token, and getToken returns it.
     */
    @SerializedName("reg_id")
    @Expose
    private String token;
    @SerializedName("nama_driver")
    @Expose
    private String fullnama;
    @SerializedName("nomor_kendaraan")
    @Expose
    private String nomorkendaraan;
    @SerializedName("foto")
    @Expose
    private String fotodriver;
    /**
     * point stays a string, so callers must parse it before any arithmetic.
     */
    @SerializedName("point")
    @Expose
    private String point;

    public String getIddriver() {
        return iddriver;
    }

    public String getToken() {
        return token;
    }

    public String getFullnama() {
        return fullnama;
    }

    public String getNomorkendaraan() {
        return nomorkendaraan;
    }

    public String getFotodriver() {
        return fotodriver;
    }

    public String getPoint() {
        return point;
    }
}
