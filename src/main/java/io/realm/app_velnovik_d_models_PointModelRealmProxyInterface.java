/*
 * Declares the accessor pairs through which Realm reads and writes a point record's eight
 * properties: one realmGet$ and one realmSet$ per field, and every field is a String.
 */
package io.realm;

public interface app_velnovik_d_models_PointModelRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public String realmGet$nilai();
    public void realmSet$nilai(String value);
    public String realmGet$keterangan();
    public void realmSet$keterangan(String value);
    /**
     * Expiry is held as text, so any date comparison needs parsing by the caller.
     */
    public String realmGet$expire();
    public void realmSet$expire(String value);
    public String realmGet$foto();
    public void realmSet$foto(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$poin();
    public void realmSet$poin(String value);
}
