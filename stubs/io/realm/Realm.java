package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java (whose native core cannot load on this JVM): an in-memory store that
 * lives as long as the process, with only the members that the app calls.
 */
public class Realm {

    private static Realm defaultInstance;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private boolean inTransaction;

    /** Opens a fresh, empty store. */
    public static synchronized void init(Context context) {
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) first.");
        }
        return defaultInstance;
    }

    synchronized List<RealmObject> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        table(object.getClass()).add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
