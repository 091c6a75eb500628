/*
 * Declares the realmGet$/realmSet$ pair for each stored property of a transaction record, through
 * which Realm reads and writes the backing row instead of plain Java fields. The types are mixed.
 * The amounts total_biaya and biaya_akhir are String, while harga is long. Distance and
 * coordinates are double, status is int, and the two order times are Date. A setter on a managed
 * object changes persisted data, so Realm requires it to run inside a write transaction.
 */
package io.realm;

import java.util.Date;

public interface app_velnovik_d_models_TransaksiModelRealmProxyInterface {
    /**
     * As a primitive boolean this can never be null, whereas the String and Date getters in this
     * interface can.
     */
    public boolean realmGet$pakaiWallet();
    public void realmSet$pakaiWallet(boolean value);
    public String realmGet$idDriver();
    public void realmSet$idDriver(String value);
    public String realmGet$kodePromo();
    public void realmSet$kodePromo(String value);
    public String realmGet$kreditPromo();
    public void realmSet$kreditPromo(String value);
    public String realmGet$orderFitur();
    public void realmSet$orderFitur(String value);
    public String realmGet$catatan();
    public void realmSet$catatan(String value);
    public String realmGet$fitur();
    public void realmSet$fitur(String value);
    public String realmGet$total_biaya();
    public void realmSet$total_biaya(String value);
    public String realmGet$estimasi();
    public void realmSet$estimasi(String value);
    public String realmGet$biaya_akhir();
    public void realmSet$biaya_akhir(String value);
    public String realmGet$foto_merchant();
    public void realmSet$foto_merchant(String value);
    public String realmGet$nama_merchant();
    public void realmSet$nama_merchant(String value);
    public String realmGet$id_merchant();
    public void realmSet$id_merchant(String value);
    public String realmGet$idtransmerchant();
    public void realmSet$idtransmerchant(String value);
    public String realmGet$teleponmerchant();
    public void realmSet$teleponmerchant(String value);
    public String realmGet$token_merchant();
    public void realmSet$token_merchant(String value);
    public String realmGet$namaPengirim();
    public void realmSet$namaPengirim(String value);
    public String realmGet$teleponPengirim();
    public void realmSet$teleponPengirim(String value);
    public String realmGet$namaPenerima();
    public void realmSet$namaPenerima(String value);
    public String realmGet$teleponPenerima();
    public void realmSet$teleponPenerima(String value);
    public String realmGet$idPelanggan();
    public void realmSet$idPelanggan(String value);
    public String realmGet$alamatAsal();
    public void realmSet$alamatAsal(String value);
    public String realmGet$alamatTujuan();
    public void realmSet$alamatTujuan(String value);
    /**
     * Route endpoints are stored as four separate doubles. A point is only meaningful when a
     * latitude is read together with its matching longitude, for example startLatitude with
     * startLongitude.
     */
    public double realmGet$startLatitude();
    public void realmSet$startLatitude(double value);
    public double realmGet$startLongitude();
    public void realmSet$startLongitude(double value);
    public double realmGet$endLatitude();
    public void realmSet$endLatitude(double value);
    public double realmGet$endLongitude();
    public void realmSet$endLongitude(double value);
    public String realmGet$namaBarang();
    public void realmSet$namaBarang(String value);
    public double realmGet$jarak();
    public void realmSet$jarak(double value);
    /**
     * harga is a long while the cost fields above are String, so arithmetic that mixes them needs
     * a conversion on the caller's side.
     */
    public long realmGet$harga();
    public void realmSet$harga(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public Date realmGet$waktuOrder();
    public void realmSet$waktuOrder(Date value);
    public Date realmGet$waktuSelesai();
    public void realmSet$waktuSelesai(Date value);
    /**
     * status here is an int, unlike the String status of the point, user and wallet records.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public String realmGet$home();
    public void realmSet$home(String value);
    public String realmGet$rate();
    public void realmSet$rate(String value);
    public String realmGet$jasaapp();
    public void realmSet$jasaapp(String value);
}
