/*
 * Declares the one String accessor pair Realm uses for a stored token id.
 */
package io.realm;

/**
 * Accessors for a stored push token.
 */
public interface app_velnovik_d_models_FirebaseTokenRealmProxyInterface {
    public String realmGet$tokenId();
    public void realmSet$tokenId(String value);
}
