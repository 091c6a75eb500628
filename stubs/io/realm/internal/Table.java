/*
 * Holds rows in Java maps, not Realm's native core storage. The native pointer is only a counter
 * value used as a key into a static registry, which never drops a table.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for Realm's Table: the stored objects of one model class, in memory. Its "native
 * pointer" is a number that finds it again.
 */
public class Table {

    private static final Map<Long, Table> tables = new HashMap<>();
    private static final AtomicLong nextPointer = new AtomicLong(1);

    private final String name;
    private final long nativePtr;
    private final Map<Long, Map<Long, Object>> rows = new HashMap<>();
    private long nextObjectKey;

    public Table(String name) {
        this.name = name;
        this.nativePtr = nextPointer.getAndIncrement();
        synchronized (tables) {
            tables.put(nativePtr, this);
        }
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    synchronized long createRow() {
        long key = nextObjectKey++;
        rows.put(key, new HashMap<>());
        return key;
    }

    public synchronized Row getRow(long objectKey) {
        return new Row(this, objectKey);
    }

    synchronized Object get(long columnKey, long objectKey) {
        return rows.get(objectKey).get(columnKey);
    }

    /**
     * The isDefault flag is ignored here and in setNull, unlike Realm, which passes it to core.
     */
    public synchronized void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        rows.get(objectKey).put(columnKey, value);
    }

    public synchronized void setNull(long columnKey, long objectKey, boolean isDefault) {
        rows.get(objectKey).put(columnKey, null);
    }

    private static Table of(long nativePtr) {
        synchronized (tables) {
            return tables.get(nativePtr);
        }
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        of(nativeTablePtr).setString(columnKey, objectKey, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        of(nativeTablePtr).setNull(columnKey, objectKey, isDefault);
    }
}
