package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema: the columns of each model, as its generated proxy lays them out.
 */
public class RealmSchema {

    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();

    /** The generated proxy class of a model, such as app_velnovik_d_models_ChatModelRealmProxy. */
    static Class<?> proxyClass(Class<?> model) throws ClassNotFoundException {
        return Class.forName("io.realm." + model.getName().replace('.', '_') + "RealmProxy");
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> {
            try {
                Class<?> proxy = proxyClass(c);
                OsObjectSchemaInfo info = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
                return (ColumnInfo) proxy.getMethod("createColumnInfo", OsSchemaInfo.class)
                        .invoke(null, new OsSchemaInfo(Collections.singletonList(info)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(c + " is not part of the schema", e);
            }
        });
    }
}
