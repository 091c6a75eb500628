/*
 * Reads and writes only strings and nulls, while Realm's Row also handles the other field types.
 */
package io.realm.internal;

/**
 * Stand-in for Realm's Row: one stored object, read and written by column key.
 */
public class Row {

    private final Table table;
    private final long objectKey;

    Row(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    public Table getTable() {
        return table;
    }

    public long getObjectKey() {
        return objectKey;
    }

    public String getString(long columnKey) {
        return (String) table.get(columnKey, objectKey);
    }

    public void setString(long columnKey, String value) {
        table.setString(columnKey, objectKey, value, false);
    }

    public void setNull(long columnKey) {
        table.setNull(columnKey, objectKey, false);
    }
}
