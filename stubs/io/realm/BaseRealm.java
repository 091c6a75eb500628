package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * Stand-in for Realm's BaseRealm: what the generated proxies ask of a store.
 */
public abstract class BaseRealm {

    /** The context that a proxy being built takes its store, row and columns from. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final long threadId = Thread.currentThread().getId();
    final SharedRealm sharedRealm = new SharedRealm();
    private final RealmSchema schema = new RealmSchema();

    /** The in-memory store stays open as long as the process. */
    public void checkIfValid() {
    }

    public String getPath() {
        // Gives a fixed name, while Realm returns the store file's full path.
        return "default.realm";
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public boolean isFrozen() {
        return false;
    }

    /** The store's version; the in-memory store has one. */
    static final class SharedRealm {
        Long getVersionID() {
            // Never changes here, unlike Realm, where each commit advances it.
            return 1L;
        }
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }
    }
}
