package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Stand-in for Realm's RealmObjectProxy: a managed copy of a stored model.
 */
public interface RealmObjectProxy extends RealmModel {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** An unmanaged copy made at a depth, for createDetachedCopy. */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
