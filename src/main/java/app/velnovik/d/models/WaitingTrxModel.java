/*
 * Holds one order as both a Gson target and a Realm object: the route's endpoints and addresses,
 * prices and fees, payment method and status. Gson sets the private fields from their JSON keys
 * and Realm persists them. The public getters read only through realmGet$ accessors, so a managed
 * copy returns database values rather than the unfilled Java fields. Only fifteen fields have
 * public getters and none has a public setter, so changes after parsing go through the realmSet$
 * methods.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_WaitingTrxModelRealmProxyInterface;
import java.io.Serializable;
import java.util.Date;

/**
 * One of the driver's active orders.
 */
public class WaitingTrxModel extends RealmObject implements Serializable,
        app_velnovik_d_models_WaitingTrxModelRealmProxyInterface {

    @SerializedName("idPelanggan")
    @Expose
    private String idPelanggan;
    @SerializedName("idDriver")
    @Expose
    private String idDriver;
    @SerializedName("kodePromo")
    @Expose
    private String kodePromo;
    @SerializedName("kreditPromo")
    @Expose
    private String kreditPromo;
    @SerializedName("orderFitur")
    @Expose
    private String orderFitur;
    /**
     * totalbiaya and biayaakhir are Strings, unlike harga and jasaapp, which are longs. Any
     * arithmetic on these two has to parse them first, and text that is not a number would fail at
     * that step.
     */
    @SerializedName("totalbiaya")
    @Expose
    private String totalbiaya;
    @SerializedName("biayaakhir")
    @Expose
    private String biayaakhir;
    @SerializedName("alamatAsal")
    @Expose
    private String alamatAsal;
    @SerializedName("alamatTujuan")
    @Expose
    private String alamatTujuan;
    /**
     * The four coordinates are primitive doubles, so a missing key leaves 0.0 rather than null.
     * For example, an order with no endLatitude or endLongitude reports its destination as
     * latitude 0, longitude 0.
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
    /**
     * pakaiWallet is a primitive boolean, so an absent key reads as false.
     */
    @SerializedName("pakaiWallet")
    @Expose
    private boolean pakaiWallet;
    @SerializedName("fullnama")
    @Expose
    private String fullnama;
    @SerializedName("metode")
    @Expose
    private String metode;
    /**
     * jarak is a double with no public getter; it is read only through realmGet$jarak.
     */
    @SerializedName("jarak")
    @Expose
    private double jarak;
    /**
     * harga is a long, and Gson rejects a JSON number with a fractional part for it, such as 12.5.
     */
    @SerializedName("harga")
    @Expose
    private long harga;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * id and idTransaksi are separate fields. getId returns id, and idTransaksi has no public
     * getter.
     */
    @SerializedName("idTransaksi")
    @Expose
    private String idTransaksi;
    /**
     * The string statustransaksi and the int status are both stored, and neither has a public
     * getter.
     */
    @SerializedName("statustransaksi")
    @Expose
    private String statustransaksi;
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("jasaapp")
    @Expose
    private long jasaapp;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Realm stores Date values natively. Gson converts them from JSON using whatever date settings
     * its instance has.
     */
    @SerializedName("waktuOrder")
    @Expose
    private Date waktuOrder;
    @SerializedName("waktuSelesai")
    @Expose
    private Date waktuSelesai;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("home")
    @Expose
    private String home;
    @SerializedName("fitur")
    @Expose
    private String fitur;
    @SerializedName("status")
    @Expose
    private int status;

    /**
     * Every getter here routes through realmGet$, so it works the same on parsed instances and on
     * managed copies.
     */
    public String getIdPelanggan() {
        return realmGet$idPelanggan();
    }

    public String getTotalbiaya() {
        return realmGet$totalbiaya();
    }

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

    /**
     * Returns false when the JSON lacked pakaiWallet.
     */
    public boolean isPakaiWallet() {
        return realmGet$pakaiWallet();
    }

    public String getFullnama() {
        return realmGet$fullnama();
    }

    public String getMetode() {
        return realmGet$metode();
    }

    /**
     * Returns the long harga, which is 0 when the key was absent.
     */
    public long getHarga() {
        return realmGet$harga();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTanggal() {
        return realmGet$tanggal();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public String getHome() {
        return realmGet$home();
    }

    public String getFitur() {
        return realmGet$fitur();
    }

    /**
     * On an unmanaged instance these accessors only read and write fields. On a managed one
     * Realm's proxy overrides them, and writes then need a transaction.
     */
    @Override
    public String realmGet$idPelanggan() {
        return idPelanggan;
    }

    @Override
    public void realmSet$idPelanggan(String value) {
        idPelanggan = value;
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

    @Override
    public String realmGet$orderFitur() {
        return orderFitur;
    }

    @Override
    public void realmSet$orderFitur(String value) {
        orderFitur = value;
    }

    @Override
    public String realmGet$totalbiaya() {
        return totalbiaya;
    }

    @Override
    public void realmSet$totalbiaya(String value) {
        totalbiaya = value;
    }

    @Override
    public String realmGet$biayaakhir() {
        return biayaakhir;
    }

    @Override
    public void realmSet$biayaakhir(String value) {
        biayaakhir = value;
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
     * The coordinate accessors pass doubles straight through. The four coordinate getters above
     * depend on them.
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
    public boolean realmGet$pakaiWallet() {
        return pakaiWallet;
    }

    @Override
    public void realmSet$pakaiWallet(boolean value) {
        pakaiWallet = value;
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
    public String realmGet$metode() {
        return metode;
    }

    @Override
    public void realmSet$metode(String value) {
        metode = value;
    }

    @Override
    public double realmGet$jarak() {
        return jarak;
    }

    @Override
    public void realmSet$jarak(double value) {
        jarak = value;
    }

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

    @Override
    public String realmGet$idTransaksi() {
        return idTransaksi;
    }

    @Override
    public void realmSet$idTransaksi(String value) {
        idTransaksi = value;
    }

    @Override
    public String realmGet$statustransaksi() {
        return statustransaksi;
    }

    @Override
    public void realmSet$statustransaksi(String value) {
        statustransaksi = value;
    }

    @Override
    public String realmGet$tanggal() {
        return tanggal;
    }

    @Override
    public void realmSet$tanggal(String value) {
        tanggal = value;
    }

    @Override
    public long realmGet$jasaapp() {
        return jasaapp;
    }

    @Override
    public void realmSet$jasaapp(long value) {
        jasaapp = value;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public void realmSet$icon(String value) {
        icon = value;
    }

    /**
     * On an unmanaged instance this returns the stored Date object itself, so mutating the
     * returned Date also changes this model.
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

    @Override
    public String realmGet$rate() {
        return rate;
    }

    @Override
    public void realmSet$rate(String value) {
        rate = value;
    }

    @Override
    public String realmGet$home() {
        return home;
    }

    @Override
    public void realmSet$home(String value) {
        home = value;
    }

    @Override
    public String realmGet$fitur() {
        return fitur;
    }

    @Override
    public void realmSet$fitur(String value) {
        fitur = value;
    }

    /**
     * status here is an int, unlike the String status in User.
     */
    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(int value) {
        status = value;
    }
}
