/*
 * Order record that Gson fills from JSON and that, as a RealmObject, can also be stored. Every
 * public getter reads through its realmGet$ method, which in this class returns the field, so a
 * subclass overriding the accessors answers the getters instead. Money values mix types: harga is
 * a long, while total_biaya, biaya_akhir and kreditPromo stay strings. Several fields, such as
 * idDriver, kodePromo, catatan, estimasi, jarak, status and rate, have realmGet$ and realmSet$
 * methods but no public getter.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_TransaksiModelRealmProxyInterface;
import java.io.Serializable;
import java.util.Date;

/**
 * An order as driver/detail_transaksi and the history give it.
 */
public class TransaksiModel extends RealmObject implements Serializable,
        app_velnovik_d_models_TransaksiModelRealmProxyInterface {

    /**
     * Gson reads pakaiWallet as a JSON boolean, and a missing key leaves it false.
     */
    @SerializedName("pakaiWallet")
    @Expose
    private boolean pakaiWallet;
    /**
     * idDriver is stored but has no public getter, so outside code reaches it only through
     * realmGet$idDriver.
     */
    @SerializedName("idDriver")
    @Expose
    private String idDriver;
    /**
     * kodePromo has no public getter, unlike kreditPromo.
     */
    @SerializedName("kodePromo")
    @Expose
    private String kodePromo;
    /**
     * kreditPromo is text, so any arithmetic with it needs parsing first.
     */
    @SerializedName("kreditPromo")
    @Expose
    private String kreditPromo;
    @SerializedName("orderFitur")
    @Expose
    private String orderFitur;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    /**
     * fitur is a string code returned by getFitur, and this class attaches no meaning to its
     * values.
     */
    @SerializedName("fitur")
    @Expose
    private String fitur;
    /**
     * total_biaya and biaya_akhir are separate strings, and nothing here keeps them in step with
     * each other or with harga.
     */
    @SerializedName("total_biaya")
    @Expose
    private String total_biaya;
    @SerializedName("estimasi")
    @Expose
    private String estimasi;
    @SerializedName("biaya_akhir")
    @Expose
    private String biaya_akhir;
    /**
     * The merchant fields foto_merchant, nama_merchant, id_merchant, teleponmerchant and
     * token_merchant are all plain strings with public getters, each null when its key is absent.
     */
    @SerializedName("foto_merchant")
    @Expose
    private String foto_merchant;
    @SerializedName("nama_merchant")
    @Expose
    private String nama_merchant;
    @SerializedName("id_merchant")
    @Expose
    private String id_merchant;
    @SerializedName("idtransmerchant")
    @Expose
    private String idtransmerchant;
    @SerializedName("teleponmerchant")
    @Expose
    private String teleponmerchant;
    /**
     * getToken_merchant hands back token_merchant exactly as Gson read it, and nothing here checks
     * it.
     */
    @SerializedName("token_merchant")
    @Expose
    private String token_merchant;
    /**
     * The pengirim and penerima name and phone pairs are four separate strings, each null when its
     * key is absent.
     */
    @SerializedName("namaPengirim")
    @Expose
    private String namaPengirim;
    @SerializedName("teleponPengirim")
    @Expose
    private String teleponPengirim;
    @SerializedName("namaPenerima")
    @Expose
    private String namaPenerima;
    @SerializedName("teleponPenerima")
    @Expose
    private String teleponPenerima;
    @SerializedName("idPelanggan")
    @Expose
    private String idPelanggan;
    /**
     * alamatAsal and alamatTujuan are free text, and nothing here ties them to the coordinate
     * fields below.
     */
    @SerializedName("alamatAsal")
    @Expose
    private String alamatAsal;
    @SerializedName("alamatTujuan")
    @Expose
    private String alamatTujuan;
    /**
     * The four coordinates are doubles, so a missing key reads as 0.0, the same as a real
     * coordinate of zero, rather than null.
     */
    @SerializedName("startLatitude")
    @Expose
    private double startLatitude;
    @SerializedName("startLongitude")
    @Expose
    private double startLongitude;
    @SerializedName("endLatitude")
    @Expose
    private double endLatitude;
    @SerializedName("endLongitude")
    @Expose
    private double endLongitude;
    @SerializedName("namaBarang")
    @Expose
    private String namaBarang;
    /**
     * jarak is a double with no getter, and its unit is not fixed by this class.
     */
    @SerializedName("jarak")
    @Expose
    private double jarak;
    /**
     * harga is a long, so a JSON value with a fractional part such as 12.5 makes Gson throw, while
     * 12.0 reads as 12.
     */
    @SerializedName("harga")
    @Expose
    private long harga;
    /**
     * id comes from the JSON key id and is returned by getId as sent, or null if absent.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * waktuOrder and waktuSelesai are Dates, so Gson parses them with the date format its instance
     * is set up with, and a string it cannot parse makes it throw.
     */
    @SerializedName("waktuOrder")
    @Expose
    private Date waktuOrder;
    @SerializedName("waktuSelesai")
    @Expose
    private Date waktuSelesai;
    /**
     * status is an int with no public getter, and a missing key leaves it 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("home")
    @Expose
    private String home;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("jasaapp")
    @Expose
    private String jasaapp;

    /**
     * The boolean getter uses the is prefix and, like every getter here, reads through its
     * realmGet$ method.
     */
    public boolean isPakaiWallet() {
        return realmGet$pakaiWallet();
    }

    public String getKreditPromo() {
        return realmGet$kreditPromo();
    }

    public String getFitur() {
        return realmGet$fitur();
    }

    /**
     * Returns the text as received, so any arithmetic needs a parse first, and null comes back
     * when the key was absent.
     */
    public String getTotal_biaya() {
        return realmGet$total_biaya();
    }

    /**
     * Same as getTotal_biaya: a raw string that may be null.
     */
    public String getBiaya_akhir() {
        return realmGet$biaya_akhir();
    }

    public String getFoto_merchant() {
        return realmGet$foto_merchant();
    }

    public String getNama_merchant() {
        return realmGet$nama_merchant();
    }

    public String getId_merchant() {
        return realmGet$id_merchant();
    }

    public String getTeleponmerchant() {
        return realmGet$teleponmerchant();
    }

    public String getToken_merchant() {
        return realmGet$token_merchant();
    }

    public String getNamaPengirim() {
        return realmGet$namaPengirim();
    }

    public String getTeleponPengirim() {
        return realmGet$teleponPengirim();
    }

    public String getNamaPenerima() {
        return realmGet$namaPenerima();
    }

    public String getTeleponPenerima() {
        return realmGet$teleponPenerima();
    }

    public String getIdPelanggan() {
        return realmGet$idPelanggan();
    }

    public String getAlamatAsal() {
        return realmGet$alamatAsal();
    }

    public String getAlamatTujuan() {
        return realmGet$alamatTujuan();
    }

    /**
     * Each coordinate getter returns a primitive double, so it never returns null, and an absent
     * key gives 0.0.
     */
    public double getStartLatitude() {
        return realmGet$startLatitude();
    }

    public double getStartLongitude() {
        return realmGet$startLongitude();
    }

    public double getEndLatitude() {
        return realmGet$endLatitude();
    }

    public double getEndLongitude() {
        return realmGet$endLongitude();
    }

    public String getNamaBarang() {
        return realmGet$namaBarang();
    }

    /**
     * Returns the long price as stored, with no rounding or scaling here.
     */
    public long getHarga() {
        return realmGet$harga();
    }

    public String getId() {
        return realmGet$id();
    }

    /**
     * In this class realmGet$waktuOrder returns the field itself, so the caller gets the same Date
     * object, not a copy.
     */
    public Date getWaktuOrder() {
        return realmGet$waktuOrder();
    }

    /**
     * home is returned as sent, and this class gives its values no meaning.
     */
    public String getHome() {
        return realmGet$home();
    }

    /**
     * The realmGet$ and realmSet$ pairs below come from the proxy interface, and here each one
     * only reads or writes its field, with no checks or conversion.
     */
    @Override
    public boolean realmGet$pakaiWallet() {
        return pakaiWallet;
    }

    @Override
    public void realmSet$pakaiWallet(boolean value) {
        pakaiWallet = value;
    }

    @Override
    public String realmGet$idDriver() {
        return idDriver;
    }

    @Override
    public void realmSet$idDriver(String value) {
        idDriver = value;
    }

    @Override
    public String realmGet$kodePromo() {
        return kodePromo;
    }

    @Override
    public void realmSet$kodePromo(String value) {
        kodePromo = value;
    }

    @Override
    public String realmGet$kreditPromo() {
        return kreditPromo;
    }

    @Override
    public void realmSet$kreditPromo(String value) {
        kreditPromo = value;
    }

    /**
     * orderFitur and fitur are separate strings, and only fitur has a public getter.
     */
    @Override
    public String realmGet$orderFitur() {
        return orderFitur;
    }

    @Override
    public void realmSet$orderFitur(String value) {
        orderFitur = value;
    }

    @Override
    public String realmGet$catatan() {
        return catatan;
    }

    @Override
    public void realmSet$catatan(String value) {
        catatan = value;
    }

    @Override
    public String realmGet$fitur() {
        return fitur;
    }

    @Override
    public void realmSet$fitur(String value) {
        fitur = value;
    }

    @Override
    public String realmGet$total_biaya() {
        return total_biaya;
    }

    /**
     * Setting total_biaya leaves biaya_akhir and harga unchanged, because each field is set on its
     * own.
     */
    @Override
    public void realmSet$total_biaya(String value) {
        total_biaya = value;
    }

    @Override
    public String realmGet$estimasi() {
        return estimasi;
    }

    @Override
    public void realmSet$estimasi(String value) {
        estimasi = value;
    }

    @Override
    public String realmGet$biaya_akhir() {
        return biaya_akhir;
    }

    @Override
    public void realmSet$biaya_akhir(String value) {
        biaya_akhir = value;
    }

    @Override
    public String realmGet$foto_merchant() {
        return foto_merchant;
    }

    @Override
    public void realmSet$foto_merchant(String value) {
        foto_merchant = value;
    }

    @Override
    public String realmGet$nama_merchant() {
        return nama_merchant;
    }

    @Override
    public void realmSet$nama_merchant(String value) {
        nama_merchant = value;
    }

    @Override
    public String realmGet$id_merchant() {
        return id_merchant;
    }

    @Override
    public void realmSet$id_merchant(String value) {
        id_merchant = value;
    }

    @Override
    public String realmGet$idtransmerchant() {
        return idtransmerchant;
    }

    @Override
    public void realmSet$idtransmerchant(String value) {
        idtransmerchant = value;
    }

    @Override
    public String realmGet$teleponmerchant() {
        return teleponmerchant;
    }

    @Override
    public void realmSet$teleponmerchant(String value) {
        teleponmerchant = value;
    }

    @Override
    public String realmGet$token_merchant() {
        return token_merchant;
    }

    @Override
    public void realmSet$token_merchant(String value) {
        token_merchant = value;
    }

    @Override
    public String realmGet$namaPengirim() {
        return namaPengirim;
    }

    @Override
    public void realmSet$namaPengirim(String value) {
        namaPengirim = value;
    }

    @Override
    public String realmGet$teleponPengirim() {
        return teleponPengirim;
    }

    @Override
    public void realmSet$teleponPengirim(String value) {
        teleponPengirim = value;
    }

    @Override
    public String realmGet$namaPenerima() {
        return namaPenerima;
    }

    @Override
    public void realmSet$namaPenerima(String value) {
        namaPenerima = value;
    }

    @Override
    public String realmGet$teleponPenerima() {
        return teleponPenerima;
    }

    @Override
    public void realmSet$teleponPenerima(String value) {
        teleponPenerima = value;
    }

    @Override
    public String realmGet$idPelanggan() {
        return idPelanggan;
    }

    @Override
    public void realmSet$idPelanggan(String value) {
        idPelanggan = value;
    }

    @Override
    public String realmGet$alamatAsal() {
        return alamatAsal;
    }

    @Override
    public void realmSet$alamatAsal(String value) {
        alamatAsal = value;
    }

    @Override
    public String realmGet$alamatTujuan() {
        return alamatTujuan;
    }

    @Override
    public void realmSet$alamatTujuan(String value) {
        alamatTujuan = value;
    }

    /**
     * The coordinate setters take any double, and nothing here keeps latitude within -90 to 90 or
     * longitude within -180 to 180.
     */
    @Override
    public double realmGet$startLatitude() {
        return startLatitude;
    }

    @Override
    public void realmSet$startLatitude(double value) {
        startLatitude = value;
    }

    @Override
    public double realmGet$startLongitude() {
        return startLongitude;
    }

    @Override
    public void realmSet$startLongitude(double value) {
        startLongitude = value;
    }

    @Override
    public double realmGet$endLatitude() {
        return endLatitude;
    }

    @Override
    public void realmSet$endLatitude(double value) {
        endLatitude = value;
    }

    @Override
    public double realmGet$endLongitude() {
        return endLongitude;
    }

    @Override
    public void realmSet$endLongitude(double value) {
        endLongitude = value;
    }

    @Override
    public String realmGet$namaBarang() {
        return namaBarang;
    }

    @Override
    public void realmSet$namaBarang(String value) {
        namaBarang = value;
    }

    /**
     * Distance accessor pair, where an unset jarak reads 0.0 because it is a double.
     */
    @Override
    public double realmGet$jarak() {
        return jarak;
    }

    @Override
    public void realmSet$jarak(double value) {
        jarak = value;
    }

    /**
     * The price accessor pair uses long, matching the field, so no truncation happens between
     * them.
     */
    @Override
    public long realmGet$harga() {
        return harga;
    }

    @Override
    public void realmSet$harga(long value) {
        harga = value;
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
     * The Date accessors hand the reference straight through in both directions.
     */
    @Override
    public Date realmGet$waktuOrder() {
        return waktuOrder;
    }

    @Override
    public void realmSet$waktuOrder(Date value) {
        waktuOrder = value;
    }

    @Override
    public Date realmGet$waktuSelesai() {
        return waktuSelesai;
    }

    @Override
    public void realmSet$waktuSelesai(Date value) {
        waktuSelesai = value;
    }

    /**
     * The status accessors work on a primitive int, so a stored status is never null.
     */
    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        status = value;
    }

    @Override
    public String realmGet$home() {
        return home;
    }

    @Override
    public void realmSet$home(String value) {
        home = value;
    }

    /**
     * rate and jasaapp can be reached only through these accessors, since they have no public
     * getter.
     */
    @Override
    public String realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(String value) {
        rate = value;
    }

    @Override
    public String realmGet$jasaapp() {
        return jasaapp;
    }

    @Override
    public void realmSet$jasaapp(String value) {
        jasaapp = value;
    }
}
