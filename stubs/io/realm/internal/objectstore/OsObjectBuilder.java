/*
 * Accepts only string values and ignores the import flags, unlike Realm's builder.
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.OsObject;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Realm's OsObjectBuilder: gathers a new object's values, then stores them as a row.
 */
public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, String> strings = new LinkedHashMap<>();

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        strings.put(columnKey, value);
    }

    public Row createNewObject() {
        long objectKey = OsObject.createRow(table);
        for (Map.Entry<Long, String> e : strings.entrySet()) {
            table.setString(e.getKey(), objectKey, e.getValue(), false);
        }
        return table.getRow(objectKey);
    }
}
