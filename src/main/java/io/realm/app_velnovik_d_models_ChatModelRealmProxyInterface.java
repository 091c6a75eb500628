/*
 * Declares the get and set pairs Realm's proxy provides for the driver–customer chat model. It
 * mirrors the merchant chat, with fotopelanggan and idpelanggan in place of the merchant fields,
 * and every value, even the time and date, is a String.
 */
package io.realm;

/**
 * Accessors for a chat message between the driver and a customer.
 */
public interface app_velnovik_d_models_ChatModelRealmProxyInterface {
    public String realmGet$fotochat();
    public void realmSet$fotochat(String value);
    public String realmGet$fotodriver();
    public void realmSet$fotodriver(String value);
    public String realmGet$fotopelanggan();
    public void realmSet$fotopelanggan(String value);
    public String realmGet$iddriver();
    public void realmSet$iddriver(String value);
    public String realmGet$idpelanggan();
    public void realmSet$idpelanggan(String value);
    public String realmGet$idtrans();
    public void realmSet$idtrans(String value);
    public String realmGet$isfoto();
    public void realmSet$isfoto(String value);
    public String realmGet$jam();
    public void realmSet$jam(String value);
    /**
     * The chat tests store "pelanggan" here for a reply from the customer's side.
     */
    public String realmGet$level();
    public void realmSet$level(String value);
    public String realmGet$namadriver();
    public void realmSet$namadriver(String value);
    public String realmGet$pesan();
    public void realmSet$pesan(String value);
    public String realmGet$tanggal();
    public void realmSet$tanggal(String value);
}
