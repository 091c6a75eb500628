package io.realm.internal;

/**
 * Stand-in for Realm's OsObject: makes new rows.
 */
public class OsObject {

    public static long createRow(Table table) {
        return table.createRow();
    }
}
