package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's OsObjectSchemaInfo: a model's class name and fields, in column order.
 */
public class OsObjectSchemaInfo {

    final String className;
    private final List<String> properties;

    private OsObjectSchemaInfo(String className, List<String> properties) {
        this.className = className;
        this.properties = properties;
    }

    long columnKey(String name) {
        return properties.indexOf(name);
    }

    public static class Builder {
        private final String className;
        private final List<String> properties = new ArrayList<>();

        public Builder(String publicName, String internalName, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = internalName;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                                            boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // Keeps only the name and drops the type, primary key, index and required flags, which
            // Realm keeps.
            properties.add(internalName);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }
    }
}
