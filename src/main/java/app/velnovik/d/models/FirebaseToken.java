/*
 * Stores one token string as a Realm object. Both constructors inject the proxy context first, and
 * the one-argument form then stores the token through realmSet$, so a managed proxy receives it.
 */
package app.velnovik.d.models;

import io.realm.RealmObject;
import io.realm.app_velnovik_d_models_FirebaseTokenRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class FirebaseToken extends RealmObject implements app_velnovik_d_models_FirebaseTokenRealmProxyInterface {
    private String tokenId;
    public FirebaseToken(String token) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection so the proxy is bound before the value is written.
        realmSet$tokenId(token);
    }
    public FirebaseToken() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    /**
     * Reads via realmGet$ so a managed proxy's stored value is returned.
     */
    public String getTokenId() {
        return realmGet$tokenId();
    }

    public void setTokenId(String tokenId) {
        realmSet$tokenId(tokenId);
    }

    @Override
    public String realmGet$tokenId() {
        return tokenId;
    }

    @Override
    public void realmSet$tokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
