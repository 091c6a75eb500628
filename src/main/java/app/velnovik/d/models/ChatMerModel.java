/*
 * Holds one chat record as twelve string fields that Gson reads and writes under the JSON keys in
 * each @SerializedName, and that Realm stores as an object. Each public getter reads through its
 * realmGet$ accessor rather than the field, so a managed proxy subclass overriding those accessors
 * serves database values, while a plain instance returns its own fields. There are no public
 * setters: values arrive through Gson or the realmSet$ methods.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_ChatMerModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implementing Serializable lets an unmanaged instance go through Java serialization; the proxy
 * interface fixes the accessor names that the getters below call.
 */
public class ChatMerModel extends RealmObject implements Serializable,
        app_velnovik_d_models_ChatMerModelRealmProxyInterface {


    @SerializedName("idtrans")
    @Expose
    private String idtrans;
    @SerializedName("idmerchant")
    @Expose
    private String idmerchant;
    @SerializedName("iddriver")
    @Expose
    private String iddriver;
    /**
     * Kept as text, so whatever value the JSON carries is stored unchanged and nothing here parses
     * or checks it.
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
     * The field name differs from its JSON key "foto", so renaming the field is safe for parsing
     * but changing the annotation value is not.
     */
    @SerializedName("foto")
    @Expose
    private String fotodriver;
    /**
     * Read from the key "foto_merchant"; a payload using any other spelling leaves this null.
     */
    @SerializedName("foto_merchant")
    @Expose
    private String fotomerchant;
    @SerializedName("nama_driver")
    @Expose
    private String namadriver;
    /**
     * The date and time live in two separate strings with no parsing, so any format passes through
     * as received and sorting by them is plain string order.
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
     * Realm and Gson both need this no-argument constructor. The instanceof test is true only when
     * Realm builds a proxy subclass, which then binds to its object context; a plain new
     * ChatMerModel() skips it and stays unmanaged.
     */
    public ChatMerModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Going through realmGet$ rather than the field means a managed proxy's override answers, so
     * these getters work for both managed and unmanaged instances.
     */
    public String getIdtrans() {
        return realmGet$idtrans();
    }

    public String getIdmerchant() {
        return realmGet$idmerchant();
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

    public String getFotomerchant() {
        return realmGet$fotomerchant();
    }

    public String getFotochat() {
        return realmGet$fotochat();
    }

    /**
     * These accessors are the unmanaged path: they return the raw fields, which stay null until
     * Gson or a realmSet$ call fills them.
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
    public String realmGet$fotomerchant() {
        return fotomerchant;
    }

    @Override
    public String realmGet$iddriver() {
        return iddriver;
    }

    @Override
    public String realmGet$idmerchant() {
        return idmerchant;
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
     * Setters store the argument as is, including null or an empty string; no trimming or
     * validation happens here.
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
    public void realmSet$fotomerchant(String fotomerchant) {
        this.fotomerchant = fotomerchant;
    }

    @Override
    public void realmSet$iddriver(String iddriver) {
        this.iddriver = iddriver;
    }

    @Override
    public void realmSet$idmerchant(String idmerchant) {
        this.idmerchant = idmerchant;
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
