/*
 * Holds the driver profile as both a Gson target and a Realm object. Gson sets the private fields
 * from their @SerializedName keys, Realm persists them, and every public getter reads through the
 * matching realmGet$ accessor rather than the field. On an unmanaged instance those accessors just
 * return the field. On an object read back from a Realm, Realm's proxy subclass overrides them to
 * read the database, so getters that touched fields directly would see unfilled values. Password
 * is the only field with a public setter; everything else is written by Gson or through realmSet$.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_UserRealmProxyInterface;
import java.io.Serializable;

/**
 * The signed-in driver, kept in Realm and filled from the login reply.
 */
public class User extends RealmObject implements Serializable,
        app_velnovik_d_models_UserRealmProxyInterface {

    /**
     * Fields map one to one onto the login reply's keys. A key missing from the JSON leaves a
     * String field null.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("merek")
    @Expose
    private String merek;
    @SerializedName("warna")
    @Expose
    private String warna;
    @SerializedName("tipe")
    @Expose
    private String tipe;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("fullnama")
    @Expose
    private String fullnama;
    @SerializedName("noTelepon")
    @Expose
    private String noTelepon;
    /**
     * The balance is a primitive long, so Gson needs a JSON number here. When the key is absent
     * the field stays 0, never null.
     */
    @SerializedName("walletSaldo")
    @Expose
    private long walletSaldo;
    /**
     * prioritas is an int with no public getter, so it is reachable only through
     * realmGet$prioritas.
     */
    @SerializedName("prioritas")
    @Expose
    private int prioritas;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * token has no public setter, so it changes only when Gson parses a reply into this object or
     * when realmSet$token is called.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("job")
    @Expose
    private String job;
    @SerializedName("jenis")
    @Expose
    private String jenis;
    @SerializedName("fotodriver")
    @Expose
    private String fotodriver;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * otp, countrycode, point, mapkey, expire, createdAt, idk, alamat, kota and tglLahir have no
     * public getter, as do status, merek, warna, tipe and jenis. They are read only through their
     * realmGet$ accessors.
     */
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("countrycode")
    @Expose
    private String countrycode;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("mapkey")
    @Expose
    private String mapkey;
    @SerializedName("expire")
    @Expose
    private String expire;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("idk")
    @Expose
    private String idk;
    @SerializedName("alamat")
    @Expose
    private String alamat;
    @SerializedName("kota")
    @Expose
    private String kota;
    @SerializedName("nomor_kendaraan")
    @Expose
    private String nomor_kendaraan;
    @SerializedName("tanggalberakhir")
    @Expose
    private String tanggalberakhir;
    @SerializedName("tglLahir")
    @Expose
    private String tglLahir;
    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Like every getter in this class, it goes through realmGet$ so that a managed object returns
     * the stored value. It returns null if the reply had no email.
     */
    public String getEmail() {
        return realmGet$email();
    }

    public String getPassword() {
        return realmGet$password();
    }

    /**
     * On a managed object this write goes through Realm's proxy and, like any realmSet$ call on a
     * managed object, must run inside a Realm write transaction.
     */
    public void setPassword(String password) {
        realmSet$password(password);
    }

    public String getFullnama() {
        return realmGet$fullnama();
    }

    public String getNoTelepon() {
        return realmGet$noTelepon();
    }

    /**
     * Returns the primitive long, so a balance that never arrived reads as 0 rather than as a
     * missing value.
     */
    public long getWalletSaldo() {
        return realmGet$walletSaldo();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getToken() {
        return realmGet$token();
    }

    public String getJob() {
        return realmGet$job();
    }

    public String getFotodriver() {
        return realmGet$fotodriver();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getRating() {
        return realmGet$rating();
    }

    public String getNomor_kendaraan() {
        return realmGet$nomor_kendaraan();
    }

    public String getTanggalberakhir() {
        return realmGet$tanggalberakhir();
    }

    public String getGender() {
        return realmGet$gender();
    }

    /**
     * This accessor pair is required by the proxy interface. On a plain instance it only reads or
     * writes the field, with no database involved.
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
    public String realmGet$merek() {
        return merek;
    }

    @Override
    public void realmSet$merek(String value) {
        merek = value;
    }

    @Override
    public String realmGet$warna() {
        return warna;
    }

    @Override
    public void realmSet$warna(String value) {
        warna = value;
    }

    @Override
    public String realmGet$tipe() {
        return tipe;
    }

    @Override
    public void realmSet$tipe(String value) {
        tipe = value;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String value) {
        email = value;
    }

    @Override
    public String realmGet$password() {
        return password;
    }

    @Override
    public void realmSet$password(String value) {
        password = value;
    }

    @Override
    public String realmGet$fullnama() {
        return fullnama;
    }

    @Override
    public void realmSet$fullnama(String value) {
        fullnama = value;
    }

    @Override
    public String realmGet$noTelepon() {
        return noTelepon;
    }

    @Override
    public void realmSet$noTelepon(String value) {
        noTelepon = value;
    }

    /**
     * The balance passes through by value as a long, with no boxing and no null case.
     */
    @Override
    public long realmGet$walletSaldo() {
        return walletSaldo;
    }

    @Override
    public void realmSet$walletSaldo(long value) {
        walletSaldo = value;
    }

    /**
     * An unset prioritas reads as 0.
     */
    @Override
    public int realmGet$prioritas() {
        return prioritas;
    }

    @Override
    public void realmSet$prioritas(int value) {
        prioritas = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    /**
     * getToken depends on this accessor. On a managed copy it returns the persisted token rather
     * than the Java field.
     */
    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$token(String value) {
        token = value;
    }

    @Override
    public String realmGet$job() {
        return job;
    }

    @Override
    public void realmSet$job(String value) {
        job = value;
    }

    @Override
    public String realmGet$jenis() {
        return jenis;
    }

    @Override
    public void realmSet$jenis(String value) {
        jenis = value;
    }

    @Override
    public String realmGet$fotodriver() {
        return fotodriver;
    }

    @Override
    public void realmSet$fotodriver(String value) {
        fotodriver = value;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String value) {
        phone = value;
    }

    /**
     * The otp pair is reached only through the interface, since no public getter or setter wraps
     * it.
     */
    @Override
    public String realmGet$otp() {
        return otp;
    }

    @Override
    public void realmSet$otp(String value) {
        otp = value;
    }

    @Override
    public String realmGet$countrycode() {
        return countrycode;
    }

    @Override
    public void realmSet$countrycode(String value) {
        countrycode = value;
    }

    @Override
    public String realmGet$rating() {
        return rating;
    }

    @Override
    public void realmSet$rating(String value) {
        rating = value;
    }

    @Override
    public String realmGet$point() {
        return point;
    }

    @Override
    public void realmSet$point(String value) {
        point = value;
    }

    @Override
    public String realmGet$mapkey() {
        return mapkey;
    }

    @Override
    public void realmSet$mapkey(String value) {
        mapkey = value;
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
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        createdAt = value;
    }

    @Override
    public String realmGet$idk() {
        return idk;
    }

    @Override
    public void realmSet$idk(String value) {
        idk = value;
    }

    @Override
    public String realmGet$alamat() {
        return alamat;
    }

    @Override
    public void realmSet$alamat(String value) {
        alamat = value;
    }

    @Override
    public String realmGet$kota() {
        return kota;
    }

    @Override
    public void realmSet$kota(String value) {
        kota = value;
    }

    /**
     * These accessors are named after the field exactly, underscore included, as the interface
     * declares them.
     */
    @Override
    public String realmGet$nomor_kendaraan() {
        return nomor_kendaraan;
    }

    @Override
    public void realmSet$nomor_kendaraan(String value) {
        nomor_kendaraan = value;
    }

    @Override
    public String realmGet$tanggalberakhir() {
        return tanggalberakhir;
    }

    @Override
    public void realmSet$tanggalberakhir(String value) {
        tanggalberakhir = value;
    }

    @Override
    public String realmGet$tglLahir() {
        return tglLahir;
    }

    @Override
    public void realmSet$tglLahir(String value) {
        tglLahir = value;
    }

    @Override
    public String realmGet$gender() {
        return gender;
    }

    /**
     * getGender depends on this pair. A write here on a managed object needs a Realm transaction,
     * like every other setter in the class.
     */
    @Override
    public void realmSet$gender(String value) {
        gender = value;
    }
}
