package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's OsSchemaInfo: the schema of each model class by name.
 */
public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> classes = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            classes.put(info.className, info);
        }
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return classes.get(className);
    }
}
