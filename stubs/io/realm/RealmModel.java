package io.realm;

/**
 * Stand-in for Realm's RealmModel: the mark of a storable model.
 */
public interface RealmModel {
}
