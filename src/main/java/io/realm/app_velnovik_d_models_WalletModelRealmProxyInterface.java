/*
 * Declares the realmGet$/realmSet$ pair for each of the nine persisted properties of a wallet
 * record, all typed String.
 */
package io.realm;

public interface app_velnovik_d_models_WalletModelRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$namapemilik();
    public void realmSet$namapemilik(String value);
    public String realmGet$waktu();
    public void realmSet$waktu(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * jumlah and total are text, so a caller must parse them before any arithmetic or comparison.
     */
    public String realmGet$jumlah();
    public void realmSet$jumlah(String value);
    public String realmGet$total();
    public void realmSet$total(String value);
    public String realmGet$tujuan();
    public void realmSet$tujuan(String value);
    public String realmGet$bank();
    public void realmSet$bank(String value);
}
