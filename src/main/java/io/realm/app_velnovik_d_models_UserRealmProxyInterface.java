/*
 * Declares the realmGet$/realmSet$ pair for each persisted property of a user record, so that
 * property access on the model goes through the database row. Only walletSaldo (long) and
 * prioritas (int) are numeric. Every other property is a String, including the date-like createdAt
 * and expire.
 */
package io.realm;

public interface app_velnovik_d_models_UserRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$merek();
    public void realmSet$merek(String value);
    public String realmGet$warna();
    public void realmSet$warna(String value);
    public String realmGet$tipe();
    public void realmSet$tipe(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$password();
    public void realmSet$password(String value);
    public String realmGet$fullnama();
    public void realmSet$fullnama(String value);
    public String realmGet$noTelepon();
    public void realmSet$noTelepon(String value);
    /**
     * The balance is a whole-number long, so a fractional amount cannot be represented here.
     */
    public long realmGet$walletSaldo();
    public void realmSet$walletSaldo(long value);
    /**
     * As a primitive int, prioritas has no null state, unlike the String properties.
     */
    public int realmGet$prioritas();
    public void realmSet$prioritas(int value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$job();
    public void realmSet$job(String value);
    public String realmGet$jenis();
    public void realmSet$jenis(String value);
    public String realmGet$fotodriver();
    public void realmSet$fotodriver(String value);
    /**
     * phone and countrycode are String fields separate from noTelepon, and nothing in this
     * interface links them.
     */
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$otp();
    public void realmSet$otp(String value);
    public String realmGet$countrycode();
    public void realmSet$countrycode(String value);
    /**
     * rating and point are text, so sorting or summing them numerically requires parsing each
     * value first.
     */
    public String realmGet$rating();
    public void realmSet$rating(String value);
    public String realmGet$point();
    public void realmSet$point(String value);
    public String realmGet$mapkey();
    public void realmSet$mapkey(String value);
    public String realmGet$expire();
    public void realmSet$expire(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$idk();
    public void realmSet$idk(String value);
    public String realmGet$alamat();
    public void realmSet$alamat(String value);
    public String realmGet$kota();
    public void realmSet$kota(String value);
    public String realmGet$nomor_kendaraan();
    public void realmSet$nomor_kendaraan(String value);
    public String realmGet$tanggalberakhir();
    public void realmSet$tanggalberakhir(String value);
    public String realmGet$tglLahir();
    public void realmSet$tglLahir(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
}
