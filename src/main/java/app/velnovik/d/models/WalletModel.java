/*
 * Holds one wallet record as both a Gson target and a Realm object, with every field stored as a
 * String, amounts included. The public getters read through realmGet$, so managed copies return
 * the persisted values. status, namapemilik, total and tujuan have no public getter and no plain
 * setter, so only Gson or the realmSet$ methods write them.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_WalletModelRealmProxyInterface;
import java.io.Serializable;

/**
 * One record of the driver's wallet.
 */
public class WalletModel extends RealmObject implements Serializable,
        app_velnovik_d_models_WalletModelRealmProxyInterface {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("namapemilik")
    @Expose
    private String namapemilik;
    @SerializedName("waktu")
    @Expose
    private String waktu;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * jumlah and total are Strings. Code that adds or compares them must parse them first, and
     * text that is not a number would fail at that step.
     */
    @SerializedName("jumlah")
    @Expose
    private String jumlah;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("tujuan")
    @Expose
    private String tujuan;
    @SerializedName("bank")
    @Expose
    private String bank;

    /**
     * Returns waktu exactly as it came from JSON, as an unparsed String.
     */
    public String getWaktu() {
        return realmGet$waktu();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getJumlah() {
        return realmGet$jumlah();
    }

    public String getBank() {
        return realmGet$bank();
    }

    /**
     * These accessor pairs exist for the proxy interface. On an unmanaged instance they touch only
     * the field, while writes to a managed instance need a Realm transaction.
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
    public String realmGet$namapemilik() {
        return namapemilik;
    }

    @Override
    public void realmSet$namapemilik(String value) {
        namapemilik = value;
    }

    @Override
    public String realmGet$waktu() {
        return waktu;
    }

    @Override
    public void realmSet$waktu(String value) {
        waktu = value;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public String realmGet$jumlah() {
        return jumlah;
    }

    @Override
    public void realmSet$jumlah(String value) {
        jumlah = value;
    }

    @Override
    public String realmGet$total() {
        return total;
    }

    @Override
    public void realmSet$total(String value) {
        total = value;
    }

    @Override
    public String realmGet$tujuan() {
        return tujuan;
    }

    @Override
    public void realmSet$tujuan(String value) {
        tujuan = value;
    }

    @Override
    public String realmGet$bank() {
        return bank;
    }

    @Override
    public void realmSet$bank(String value) {
        bank = value;
    }
}
