package io.realm.internal;

/**
 * Stand-in for Realm's ColumnInfo: the column key of each field of a model.
 */
public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    /**
     * Ignores src, while Realm's copies the column details.
     */
    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        return objectSchemaInfo.columnKey(internalName);
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
