/*
 * Reward record that Gson fills from JSON and that also extends RealmObject, so the same class can
 * be stored. Its public getters never read fields directly, and each goes through the matching
 * realmGet$ method, which here just returns the field. A subclass that overrides those accessors
 * therefore answers the getters. status, expire and foto have realmGet$ and realmSet$ methods but
 * no public getter.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_PointModelRealmProxyInterface;
import java.io.Serializable;

/**
 * A reward that points buy.
 */
public class PointModel extends RealmObject implements Serializable,
        app_velnovik_d_models_PointModelRealmProxyInterface {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("nilai")
    @Expose
    private String nilai;
    @SerializedName("keterangan")
    @Expose
    private String keterangan;
    @SerializedName("expire")
    @Expose
    private String expire;
    @SerializedName("foto")
    @Expose
    private String foto;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * poin, like nilai, is a string, so a caller parses it before any arithmetic.
     */
    @SerializedName("poin")
    @Expose
    private String poin;

    /**
     * Reading through realmGet$nama rather than the field keeps the getter working for any
     * subclass that overrides the accessor.
     */
    public String getNama() {
        return realmGet$nama();
    }

    public String getNilai() {
        return realmGet$nilai();
    }

    public String getKeterangan() {
        return realmGet$keterangan();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getPoin() {
        return realmGet$poin();
    }

    /**
     * The realmGet$ and realmSet$ pairs from the proxy interface are plain field reads and writes
     * in this class.
     */
    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }

    @Override
    public String realmGet$nama() {
        return nama;
    }

    @Override
    public void realmSet$nama(String value) {
        nama = value;
    }

    @Override
    public String realmGet$nilai() {
        return nilai;
    }

    @Override
    public void realmSet$nilai(String value) {
        nilai = value;
    }

    @Override
    public String realmGet$keterangan() {
        return keterangan;
    }

    @Override
    public void realmSet$keterangan(String value) {
        keterangan = value;
    }

    @Override
    public String realmGet$expire() {
        return expire;
    }

    @Override
    public void realmSet$expire(String value) {
        expire = value;
    }

    @Override
    public String realmGet$foto() {
        return foto;
    }

    @Override
    public void realmSet$foto(String value) {
        foto = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public String realmGet$poin() {
        return poin;
    }

    @Override
    public void realmSet$poin(String value) {
        poin = value;
    }
}
