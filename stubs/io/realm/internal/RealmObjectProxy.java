package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy: the mark of a managed copy of a stored model.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
