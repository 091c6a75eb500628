package io.realm;

/**
 * Stand-in for Realm's RealmFieldType: the kinds of stored field that the models use.
 */
public enum RealmFieldType {
    STRING
}
