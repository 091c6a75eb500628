/*
 * Unlike Realm's RealmQuery, this offers no filter conditions, only findFirst.
 */
package io.realm;

import java.util.List;

/**
 * Stand-in for Realm's RealmQuery over the in-memory store.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public E findFirst() {
        List<RealmObject> rows = realm.table(clazz);
        return rows.isEmpty() ? null : clazz.cast(rows.get(0));
    }
}
