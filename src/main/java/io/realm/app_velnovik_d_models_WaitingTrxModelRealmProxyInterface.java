/*
 * Declares the realmGet$/realmSet$ pair for each persisted property of a waiting-transaction
 * record, which parallels the transaction record but is not identical to it. Here the costs are
 * named totalbiaya and biayaakhir without underscores, and jasaapp is a long rather than a String.
 * Both a String tanggal and the Date fields waktuOrder and waktuSelesai are present. Copying
 * between the two record types therefore needs per-field mapping and conversion.
 */
package io.realm;

import java.util.Date;

public interface app_velnovik_d_models_WaitingTrxModelRealmProxyInterface {
    public String realmGet$idPelanggan();
    public void realmSet$idPelanggan(String value);
    public String realmGet$idDriver();
    public void realmSet$idDriver(String value);
    public String realmGet$kodePromo();
    public void realmSet$kodePromo(String value);
    public String realmGet$kreditPromo();
    public void realmSet$kreditPromo(String value);
    public String realmGet$orderFitur();
    public void realmSet$orderFitur(String value);
    public String realmGet$totalbiaya();
    public void realmSet$totalbiaya(String value);
    public String realmGet$biayaakhir();
    public void realmSet$biayaakhir(String value);
    public String realmGet$alamatAsal();
    public void realmSet$alamatAsal(String value);
    public String realmGet$alamatTujuan();
    public void realmSet$alamatTujuan(String value);
    /**
     * Start and end points are split into latitude and longitude doubles, which must be read in
     * matching pairs.
     */
    public double realmGet$startLatitude();
    public void realmSet$startLatitude(double value);
    public double realmGet$startLongitude();
    public void realmSet$startLongitude(double value);
    public double realmGet$endLatitude();
    public void realmSet$endLatitude(double value);
    public double realmGet$endLongitude();
    public void realmSet$endLongitude(double value);
    public boolean realmGet$pakaiWallet();
    public void realmSet$pakaiWallet(boolean value);
    public String realmGet$fullnama();
    public void realmSet$fullnama(String value);
    public String realmGet$metode();
    public void realmSet$metode(String value);
    public double realmGet$jarak();
    public void realmSet$jarak(double value);
    public long realmGet$harga();
    public void realmSet$harga(long value);
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * id and idTransaksi are two separate String properties, so a lookup must pick the right one.
     */
    public String realmGet$idTransaksi();
    public void realmSet$idTransaksi(String value);
    /**
     * statustransaksi is a String held alongside the int status below. They are separate columns,
     * and setting one does not change the other.
     */
    public String realmGet$statustransaksi();
    public void realmSet$statustransaksi(String value);
    public String realmGet$tanggal();
    public void realmSet$tanggal(String value);
    /**
     * Unlike the String jasaapp of the transaction record, this one is a long and can be added to
     * harga directly.
     */
    public long realmGet$jasaapp();
    public void realmSet$jasaapp(long value);
    public String realmGet$icon();
    public void realmSet$icon(String value);
    public Date realmGet$waktuOrder();
    public void realmSet$waktuOrder(Date value);
    public Date realmGet$waktuSelesai();
    public void realmSet$waktuSelesai(Date value);
    public String realmGet$rate();
    public void realmSet$rate(String value);
    public String realmGet$home();
    public void realmSet$home(String value);
    public String realmGet$fitur();
    public void realmSet$fitur(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
}
