package io.realm;

/**
 * Stand-in for Realm's RealmObject: the base of the app's stored models. The in-memory store has
 * no frozen copies, and an object stays valid while its store is open.
 */
public abstract class RealmObject implements RealmModel {

    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static boolean isValid(RealmModel object) {
        // Always true, unlike Realm after deletion.
        return true;
    }
}
