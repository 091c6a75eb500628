/*
 * Holds one chat record as twelve string fields mapped to JSON keys by @SerializedName and stored
 * by Realm, mirroring ChatMerModel but with idpelanggan and fotopelanggan in place of the merchant
 * fields. Public getters go through the realmGet$ accessors, so a managed proxy subclass that
 * overrides them reads from the database while a plain instance returns its fields. Values enter
 * only through Gson or the realmSet$ methods, since no public setters exist.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_ChatModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Serializable allows an unmanaged instance to be written with Java serialization; the proxy
 * interface names the accessors the getters depend on.
 */
public class ChatModel extends RealmObject implements Serializable, app_velnovik_d_models_ChatModelRealmProxyInterface {


    @SerializedName("idtrans")
    @Expose
    private String idtrans;
    @SerializedName("idpelanggan")
    @Expose
    private String idpelanggan;
    @SerializedName("iddriver")
    @Expose
    private String iddriver;
    /**
     * Stored as a string, not a boolean, so any value in the JSON is kept verbatim and callers
     * decide what it means.
     */
    @SerializedName("isfoto")
    @Expose
    private String isfoto;
    @SerializedName("pesan")
    @Expose
    private String pesan;
    @SerializedName("level")
    @Expose
    private String level;
    /**
     * The JSON key is "foto", not the field name; changing the annotation breaks reading existing
     * payloads, while renaming the field alone does not.
     */
    @SerializedName("foto")
    @Expose
    private String fotodriver;
    /**
     * Here the JSON key matches the field name exactly, unlike the driver photo above.
     */
    @SerializedName("fotopelanggan")
    @Expose
    private String fotopelanggan;
    /**
     * Filled from "nama_driver"; if the payload omits that key the field stays null.
     */
    @SerializedName("nama_driver")
    @Expose
    private String namadriver;
    /**
     * Date and time are two unparsed strings, so their format is whatever the server sends and
     * comparisons are plain text comparisons.
     */
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("jam")
    @Expose
    private String jam;
    @SerializedName("fotochat")
    @Expose
    private String fotochat;

    /**
     * Needed by Realm and Gson as a no-argument constructor. The instanceof check succeeds only
     * for a Realm proxy subclass, which then injects its object context; direct construction
     * leaves an unmanaged object.
     */
    public ChatModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calling realmGet$ instead of reading the field lets a proxy's override supply the stored
     * value, so the same getter serves managed and unmanaged objects.
     */
    public String getIdtrans() {
        return realmGet$idtrans();
    }

    public String getIdpelanggan() {
        return realmGet$idpelanggan();
    }

    public String getIddriver() {
        return realmGet$iddriver();
    }

    public String getPesan() {
        return realmGet$pesan();
    }

    public String getFotodriver() {
        return realmGet$fotodriver();
    }

    public String getNamadriver() {
        return realmGet$namadriver();
    }

    public String getIsfoto() {
        return realmGet$isfoto();
    }

    public String getTanggal() {
        return realmGet$tanggal();
    }

    public String getJam() {
        return realmGet$jam();
    }

    public String getLevel() {
        return realmGet$level();
    }

    public String getFotopelanggan() {
        return realmGet$fotopelanggan();
    }

    public String getFotochat() {
        return realmGet$fotochat();
    }

    /**
     * For unmanaged instances these simply return the fields, which are null until set.
     */
    @Override
    public String realmGet$fotochat() {
        return fotochat;
    }

    @Override
    public String realmGet$fotodriver() {
        return fotodriver;
    }

    @Override
    public String realmGet$fotopelanggan() {
        return fotopelanggan;
    }

    @Override
    public String realmGet$iddriver() {
        return iddriver;
    }

    @Override
    public String realmGet$idpelanggan() {
        return idpelanggan;
    }

    @Override
    public String realmGet$idtrans() {
        return idtrans;
    }

    @Override
    public String realmGet$isfoto() {
        return isfoto;
    }

    @Override
    public String realmGet$jam() {
        return jam;
    }

    @Override
    public String realmGet$level() {
        return level;
    }

    @Override
    public String realmGet$namadriver() {
        return namadriver;
    }

    @Override
    public String realmGet$pesan() {
        return pesan;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    /**
     * Each setter assigns the argument unchanged, accepting null and empty values without checks.
     */
    @Override
    public void realmSet$fotochat(String fotochat) {
        this.fotochat = fotochat;
    }

    @Override
    public void realmSet$fotodriver(String fotodriver) {
        this.fotodriver = fotodriver;
    }

    @Override
    public void realmSet$fotopelanggan(String fotopelanggan) {
        this.fotopelanggan = fotopelanggan;
    }

    @Override
    public void realmSet$iddriver(String iddriver) {
        this.iddriver = iddriver;
    }

    @Override
    public void realmSet$idpelanggan(String idpelanggan) {
        this.idpelanggan = idpelanggan;
    }

    @Override
    public void realmSet$idtrans(String idtrans) {
        this.idtrans = idtrans;
    }

    @Override
    public void realmSet$isfoto(String isfoto) {
        this.isfoto = isfoto;
    }

    @Override
    public void realmSet$jam(String jam) {
        this.jam = jam;
    }

    @Override
    public void realmSet$level(String level) {
        this.level = level;
    }

    @Override
    public void realmSet$namadriver(String namadriver) {
        this.namadriver = namadriver;
    }

    @Override
    public void realmSet$pesan(String pesan) {
        this.pesan = pesan;
    }

    @Override
    public void realmSet$tanggal(String tanggal) {
        this.tanggal = tanggal;
    }
}
