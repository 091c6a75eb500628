package io.realm;

import android.content.Context;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Realm Java (whose native core cannot load on this JVM): an in-memory store that
 * lives as long as the process, with only the members that the app calls.
 */
public class Realm extends BaseRealm {

    private static Realm defaultInstance;
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final Map<Class<?>, Table> rowTables = new HashMap<>();
    private boolean inTransaction;

    /** Opens a fresh, empty store. */
    public static synchronized void init(Context context) {
        // Each call empties the store, while Realm.init keeps stored data.
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call Realm.init(Context) first.");
        }
        // Returns one shared instance, while Realm hands out counted instances to be closed.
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
        // There is no lock or nesting check, while Realm blocks other writers and throws on a
        // nested begin.
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        table(object.getClass()).add(object);
        // Returns the same object, while Realm returns a new managed copy.
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        table(clazz).clear();
    }

    /** The rows of a model that has a generated proxy. */
    public synchronized Table getTable(Class<? extends RealmModel> clazz) {
        return rowTables.computeIfAbsent(clazz, c -> new Table("class_" + c.getSimpleName()));
    }

    /** A new stored object of a model with a generated proxy: a row, and the proxy over it. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkInTransaction();
        Table table = getTable(clazz);
        Row row = table.getRow(io.realm.internal.OsObject.createRow(table));
        RealmObjectContext context = objectContext.get();
        context.set(this, row, getSchema().getColumnInfo(clazz), acceptDefaultValue, excludeFields);
        try {
            Constructor<?> constructor = RealmSchema.proxyClass(clazz).getDeclaredConstructor();
            constructor.setAccessible(true);
            E object = clazz.cast(constructor.newInstance());
            table(clazz).add((RealmObject) object);
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " has no generated proxy", e);
        } finally {
            context.clear();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
