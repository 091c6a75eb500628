package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base of the app's stored models.
 */
public abstract class RealmObject {
}
