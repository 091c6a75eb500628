/*
 * Maps ChatMerModel onto a Realm table of twelve nullable string columns and backs each managed
 * instance with one row. Each realmGet$/realmSet$ pair reads or writes one column through the row
 * held in proxyState, using keys cached in ChatMerModelColumnInfo. Managed proxies are built by
 * newProxyInstance, which fills a thread-local object context that realm$injectObjectContext then
 * reads, so that context must be set before construction and cleared after. The static helpers
 * move data in from JSON objects, JSON streams, copy/copyOrUpdate through OsObjectBuilder, and
 * insert/insertOrUpdate through direct native writes, while createDetachedCopy moves data out into
 * a plain ChatMerModel. The caches passed to these helpers make an object met twice in one
 * operation map to one row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.velnovik.d.models.ChatMerModel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed instance can be handed out wherever a ChatMerModel is
 * expected while every accessor below works on a database row.
 */
public class app_velnovik_d_models_ChatMerModelRealmProxy extends ChatMerModel
    implements RealmObjectProxy, app_velnovik_d_models_ChatMerModelRealmProxyInterface {

    /**
     * Holds the native column key of each of the twelve properties. The keys are looked up by name
     * once per schema, so each accessor can address its column by key instead of by name on every
     * call.
     */
    static final class ChatMerModelColumnInfo extends ColumnInfo {
        long idtransColKey;
        long idmerchantColKey;
        long iddriverColKey;
        long pesanColKey;
        long fotomerchantColKey;
        long isfotoColKey;
        long tanggalColKey;
        long jamColKey;
        long levelColKey;
        long fotodriverColKey;
        long namadriverColKey;
        long fotochatColKey;

        /**
         * Resolves every key from the schema's ChatMerModel entry. The 12 passed to super matches
         * the twelve addColumnDetails calls below. A new property needs a field here, a line in
         * copy(src, dst) and a persisted property in createExpectedObjectSchemaInfo, or its key
         * stays unset.
         */
        ChatMerModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMerModel");
            this.idtransColKey = this.addColumnDetails("idtrans", "idtrans", objectSchemaInfo);
            this.idmerchantColKey = this.addColumnDetails("idmerchant", "idmerchant", objectSchemaInfo);
            this.iddriverColKey = this.addColumnDetails("iddriver", "iddriver", objectSchemaInfo);
            this.pesanColKey = this.addColumnDetails("pesan", "pesan", objectSchemaInfo);
            this.fotomerchantColKey = this.addColumnDetails("fotomerchant", "fotomerchant", objectSchemaInfo);
            this.isfotoColKey = this.addColumnDetails("isfoto", "isfoto", objectSchemaInfo);
            this.tanggalColKey = this.addColumnDetails("tanggal", "tanggal", objectSchemaInfo);
            this.jamColKey = this.addColumnDetails("jam", "jam", objectSchemaInfo);
            this.levelColKey = this.addColumnDetails("level", "level", objectSchemaInfo);
            this.fotodriverColKey = this.addColumnDetails("fotodriver", "fotodriver", objectSchemaInfo);
            this.namadriverColKey = this.addColumnDetails("namadriver", "namadriver", objectSchemaInfo);
            this.fotochatColKey = this.addColumnDetails("fotochat", "fotochat", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The base constructor copies the state it owns,
         * and copy(src, this) then fills the twelve subclass key fields, which the base class
         * cannot reach.
         */
        ChatMerModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of these keys, mutable or not as the flag says, by delegating to the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatMerModelColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatMerModelColumnInfo src = (ChatMerModelColumnInfo) rawSrc;
            final ChatMerModelColumnInfo dst = (ChatMerModelColumnInfo) rawDst;
            dst.idtransColKey = src.idtransColKey;
            dst.idmerchantColKey = src.idmerchantColKey;
            dst.iddriverColKey = src.iddriverColKey;
            dst.pesanColKey = src.pesanColKey;
            dst.fotomerchantColKey = src.fotomerchantColKey;
            dst.isfotoColKey = src.isfotoColKey;
            dst.tanggalColKey = src.tanggalColKey;
            dst.jamColKey = src.jamColKey;
            dst.levelColKey = src.levelColKey;
            dst.fotodriverColKey = src.fotodriverColKey;
            dst.namadriverColKey = src.namadriverColKey;
            dst.fotochatColKey = src.fotochatColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table the schema should contain: class ChatMerModel with twelve persisted and
     * zero computed properties. Each property is a STRING whose three false flags make it not a
     * primary key, not indexed and not required. So every column accepts null and the type has no
     * primary key, which is why the copy and insert helpers below always create new rows instead
     * of matching existing ones.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatMerModel", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "idtrans", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "idmerchant", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "iddriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pesan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fotomerchant", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isfoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "tanggal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "jam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fotodriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "namadriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fotochat", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys of the realm this proxy belongs to. Set together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private ChatMerModelColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields of this managed object. Null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<ChatMerModel> proxyState;

    /**
     * Expects realm$injectObjectContext to have set proxyState already, from the context
     * newProxyInstance prepared. Marking construction finished switches every setter from the
     * construction path to the normal validated write.
     */
    app_velnovik_d_models_ChatMerModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Idempotent: once proxyState exists, later calls return at once, so the first context stays
     * bound. It must run on the thread whose BaseRealm.objectContext was filled, between
     * objectContext.set and clear, because it takes realm, row, column info and flags from that
     * thread-local.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatMerModelColumnInfo) context.getColumnInfo();
        // ProxyState is created before the four setters below, which all store into it. The
        // default-value flag and excluded fields it keeps here steer the construction branch of
        // each realmSet$ method.
        this.proxyState = new ProxyState<ChatMerModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before touching the row, so a read on a closed realm or from the wrong
     * thread fails with an exception instead of reading native memory. A null column comes back as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idtrans() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idtransColKey);
    }

    /**
     * Two-phase write. While the proxy is under construction, the value is stored only if the
     * context accepted default values. newProxyInstance passes false, so there it is dropped. When
     * stored, it goes straight to the table by object key with the trailing flag true. After
     * construction the realm is validated first and the row written, with null routed to setNull.
     */
    @Override
    public void realmSet$idtrans(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idtransColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idtransColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null must go to setNull; setString is only reached with a non-null value, which is
        // allowed because the column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idtransColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idtransColKey, value);
    }

    /**
     * Same validated read as realmGet$idtrans, against idmerchantColKey. Returns null for a row
     * whose idmerchant was never set, since a new row starts with nullable columns empty.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idmerchant() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idmerchantColKey);
    }

    /**
     * Follows realmSet$idtrans step for step. A change to the construction branch should be made
     * in all twelve setters, or fields will differ in how they treat defaults.
     */
    @Override
    public void realmSet$idmerchant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idmerchantColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idmerchantColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idmerchantColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idmerchantColKey, value);
    }

    /**
     * Validated read of iddriverColKey; throws rather than returning a value when the owning realm
     * is no longer usable on this thread.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iddriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iddriverColKey);
    }

    /**
     * Same two-phase write for iddriver. After construction, every call writes through the row, so
     * it needs an open write transaction like any managed change.
     */
    @Override
    public void realmSet$iddriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iddriverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iddriverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iddriverColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iddriverColKey, value);
    }

    /**
     * Validated read of pesanColKey, returning the stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pesan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pesanColKey);
    }

    /**
     * Same two-phase write for pesan. During construction with default values refused, the value
     * is dropped silently and no exception is raised.
     */
    @Override
    public void realmSet$pesan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pesanColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pesanColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pesanColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pesanColKey, value);
    }

    /**
     * Validated read of fotomerchantColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotomerchant() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotomerchantColKey);
    }

    /**
     * Same two-phase write for fotomerchant. Passing null stores an explicit null, not an empty
     * string.
     */
    @Override
    public void realmSet$fotomerchant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fotomerchantColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fotomerchantColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fotomerchantColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fotomerchantColKey, value);
    }

    /**
     * Validated read of isfotoColKey. The column is a plain string, so the caller interprets its
     * text itself.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isfoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isfotoColKey);
    }

    /**
     * Same two-phase write for isfoto. Any text is accepted, since the schema adds no constraint
     * beyond the STRING type.
     */
    @Override
    public void realmSet$isfoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isfotoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.isfotoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isfotoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.isfotoColKey, value);
    }

    /**
     * Validated read of tanggalColKey. The value is stored and returned as text, with no date
     * parsing here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tanggal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tanggalColKey);
    }

    /**
     * Same two-phase write for tanggal. Text is stored exactly as given.
     */
    @Override
    public void realmSet$tanggal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tanggalColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tanggalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tanggalColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tanggalColKey, value);
    }

    /**
     * Validated read of jamColKey, returned as stored text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$jam() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jamColKey);
    }

    /**
     * Same two-phase write for jam. Null clears the column through setNull.
     */
    @Override
    public void realmSet$jam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.jamColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.jamColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.jamColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.jamColKey, value);
    }

    /**
     * Validated read of levelColKey, stored as STRING like every other column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelColKey);
    }

    /**
     * Same two-phase write for level. A numeric-looking value is still kept as text.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.levelColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.levelColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.levelColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.levelColKey, value);
    }

    /**
     * Validated read of fotodriverColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotodriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotodriverColKey);
    }

    /**
     * Same two-phase write for fotodriver. The construction branch writes by object key through
     * the table, because the row may not be ready for ordinary setters yet.
     */
    @Override
    public void realmSet$fotodriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fotodriverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fotodriverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fotodriverColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fotodriverColKey, value);
    }

    /**
     * Validated read of namadriverColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$namadriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.namadriverColKey);
    }

    /**
     * Same two-phase write for namadriver. After construction the realm check comes before any
     * null test, so even setting null on a closed realm throws.
     */
    @Override
    public void realmSet$namadriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.namadriverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.namadriverColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.namadriverColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.namadriverColKey, value);
    }

    /**
     * Validated read of fotochatColKey, the last of the twelve columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotochat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotochatColKey);
    }

    /**
     * Same two-phase write for fotochat. This must keep the same shape as the other eleven
     * setters.
     */
    @Override
    public void realmSet$fotochat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fotochatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fotochatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fotochatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fotochatColKey, value);
    }

    /**
     * Resolves the column keys against the given schema. The result holds keys for that schema
     * only, so it must not be reused for a realm with a different one.
     */
    public static ChatMerModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatMerModelColumnInfo(schemaInfo);
    }

    /**
     * Class name in the schema. The same literal appears in ClassNameHelper,
     * createExpectedObjectSchemaInfo and the ChatMerModelColumnInfo constructor, and all four must
     * stay equal for the lookups to meet.
     */
    public static String getSimpleClassName() {
        return "ChatMerModel";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatMerModel";
    }

    /**
     * Creates a new managed object and copies each known key from the JSON. A key missing from the
     * JSON leaves that column as the new row has it, while an explicit JSON null writes null. Each
     * call adds a row through createObjectInternal, which, like any Realm object creation, must
     * run inside a write transaction. Unknown keys in the JSON are ignored.
     */
    public static ChatMerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so no field of the new object is held back.
        final List<String> excludeFields = Collections.<String> emptyList();
        ChatMerModel obj = realm.createObjectInternal(ChatMerModel.class, true, excludeFields);
        // The created object is a finished proxy, so the realmSet$ calls below take the validated
        // path and write straight to the new row.
        final app_velnovik_d_models_ChatMerModelRealmProxyInterface objProxy = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) obj;
        if (json.has("idtrans")) {
            if (json.isNull("idtrans")) {
                objProxy.realmSet$idtrans(null);
            } else {
                // getString coerces non-string JSON values to text, so {"idtrans": 42} stores 42
                // as a string instead of throwing.
                objProxy.realmSet$idtrans((String) json.getString("idtrans"));
            }
        }
        if (json.has("idmerchant")) {
            if (json.isNull("idmerchant")) {
                objProxy.realmSet$idmerchant(null);
            } else {
                objProxy.realmSet$idmerchant((String) json.getString("idmerchant"));
            }
        }
        if (json.has("iddriver")) {
            if (json.isNull("iddriver")) {
                objProxy.realmSet$iddriver(null);
            } else {
                objProxy.realmSet$iddriver((String) json.getString("iddriver"));
            }
        }
        if (json.has("pesan")) {
            if (json.isNull("pesan")) {
                objProxy.realmSet$pesan(null);
            } else {
                objProxy.realmSet$pesan((String) json.getString("pesan"));
            }
        }
        if (json.has("fotomerchant")) {
            if (json.isNull("fotomerchant")) {
                objProxy.realmSet$fotomerchant(null);
            } else {
                objProxy.realmSet$fotomerchant((String) json.getString("fotomerchant"));
            }
        }
        if (json.has("isfoto")) {
            if (json.isNull("isfoto")) {
                objProxy.realmSet$isfoto(null);
            } else {
                objProxy.realmSet$isfoto((String) json.getString("isfoto"));
            }
        }
        if (json.has("tanggal")) {
            if (json.isNull("tanggal")) {
                objProxy.realmSet$tanggal(null);
            } else {
                objProxy.realmSet$tanggal((String) json.getString("tanggal"));
            }
        }
        if (json.has("jam")) {
            if (json.isNull("jam")) {
                objProxy.realmSet$jam(null);
            } else {
                objProxy.realmSet$jam((String) json.getString("jam"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                objProxy.realmSet$level((String) json.getString("level"));
            }
        }
        if (json.has("fotodriver")) {
            if (json.isNull("fotodriver")) {
                objProxy.realmSet$fotodriver(null);
            } else {
                objProxy.realmSet$fotodriver((String) json.getString("fotodriver"));
            }
        }
        if (json.has("namadriver")) {
            if (json.isNull("namadriver")) {
                objProxy.realmSet$namadriver(null);
            } else {
                objProxy.realmSet$namadriver((String) json.getString("namadriver"));
            }
        }
        if (json.has("fotochat")) {
            if (json.isNull("fotochat")) {
                objProxy.realmSet$fotochat(null);
            } else {
                objProxy.realmSet$fotochat((String) json.getString("fotochat"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged ChatMerModel and only then copies it into the realm,
     * so a parse error partway through leaves nothing half-written in the realm. Keys may come in
     * any order. A repeated key overwrites the earlier value, and unknown keys are skipped. The
     * final copyToRealm needs an open write transaction.
     */
    public static ChatMerModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ChatMerModel obj = new ChatMerModel();
        final app_velnovik_d_models_ChatMerModelRealmProxyInterface objProxy = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idtrans")) {
                // nextString also accepts a number token and returns its text form. A boolean,
                // array or object here makes the reader throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idtrans((String) reader.nextString());
                } else {
                    // The null token must be consumed before setting the field, or the next
                    // nextName would meet a value where a name is expected.
                    reader.skipValue();
                    objProxy.realmSet$idtrans(null);
                }
            } else if (name.equals("idmerchant")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idmerchant((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idmerchant(null);
                }
            } else if (name.equals("iddriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iddriver((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iddriver(null);
                }
            } else if (name.equals("pesan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pesan((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pesan(null);
                }
            } else if (name.equals("fotomerchant")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotomerchant((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotomerchant(null);
                }
            } else if (name.equals("isfoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isfoto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isfoto(null);
                }
            } else if (name.equals("tanggal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tanggal((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tanggal(null);
                }
            } else if (name.equals("jam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jam((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jam(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("fotodriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotodriver((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotodriver(null);
                }
            } else if (name.equals("namadriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$namadriver((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$namadriver(null);
                }
            } else if (name.equals("fotochat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotochat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotochat(null);
                }
            } else {
                // Unrecognised key: its whole value, however deeply nested, is skipped so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed proxy created by copyToRealm, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with this realm, row and column info, with acceptDefaultValue
     * false and no excluded fields. It then constructs the proxy so realm$injectObjectContext
     * binds them, and clears the context so a later construction on this thread cannot pick up
     * this row.
     */
    static app_velnovik_d_models_ChatMerModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(ChatMerModel.class), false, Collections.<String> emptyList());
        app_velnovik_d_models_ChatMerModelRealmProxy obj = new app_velnovik_d_models_ChatMerModelRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object itself when it is a live proxy of a realm at the same path, and throws
     * IllegalArgumentException when its realm runs on another thread. A frozen proxy skips both
     * checks and is copied like an unmanaged object. Otherwise the cache is checked before
     * copying, so an object met twice in one operation maps to one managed copy.
     */
    public static ChatMerModel copyOrUpdate(Realm realm, ChatMerModelColumnInfo columnInfo, ChatMerModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a live object from another
                // thread is rejected even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatMerModel) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all twelve values through the source's accessors and creates the row in one
     * OsObjectBuilder step, then wraps that row in a new proxy. With no primary key, each uncached
     * call adds a row.
     */
    public static ChatMerModel copy(Realm realm, ChatMerModelColumnInfo columnInfo, ChatMerModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatMerModel) cachedRealmObject;
        }

        app_velnovik_d_models_ChatMerModelRealmProxyInterface realmObjectSource = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatMerModel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Builder entries are keyed by column key, so their order does not have to follow the
        // schema. A column never added here is left unset on the new row.
        builder.addString(columnInfo.idtransColKey, realmObjectSource.realmGet$idtrans());
        builder.addString(columnInfo.idmerchantColKey, realmObjectSource.realmGet$idmerchant());
        builder.addString(columnInfo.iddriverColKey, realmObjectSource.realmGet$iddriver());
        builder.addString(columnInfo.pesanColKey, realmObjectSource.realmGet$pesan());
        builder.addString(columnInfo.fotomerchantColKey, realmObjectSource.realmGet$fotomerchant());
        builder.addString(columnInfo.isfotoColKey, realmObjectSource.realmGet$isfoto());
        builder.addString(columnInfo.tanggalColKey, realmObjectSource.realmGet$tanggal());
        builder.addString(columnInfo.jamColKey, realmObjectSource.realmGet$jam());
        builder.addString(columnInfo.levelColKey, realmObjectSource.realmGet$level());
        builder.addString(columnInfo.fotodriverColKey, realmObjectSource.realmGet$fotodriver());
        builder.addString(columnInfo.namadriverColKey, realmObjectSource.realmGet$namadriver());
        builder.addString(columnInfo.fotochatColKey, realmObjectSource.realmGet$fotochat());

        app_velnovik_d_models_ChatMerModelRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded right after creation, keyed by the source object, so later copy or copyOrUpdate
        // calls with the same source in this operation return this copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row with native calls and returns its object key. A live proxy of a
     * realm at the same path is not copied: its existing key is returned and nothing is added to
     * cache. Null fields are skipped, which leaves those nullable columns empty on the new row.
     */
    public static long insert(Realm realm, ChatMerModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatMerModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatMerModelColumnInfo columnInfo = (ChatMerModelColumnInfo) realm.getSchema().getColumnInfo(ChatMerModel.class);
        // A fresh row is always created, because the type has no primary key to match an existing
        // row against. Its key goes into cache before the fields are written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        app_velnovik_d_models_ChatMerModelRealmProxyInterface objectChatMerModel = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) object;
        String realmGet$idtrans = objectChatMerModel.realmGet$idtrans();
        if (realmGet$idtrans != null) {
            // Written with the trailing flag false, unlike the construction-time setters, which
            // pass true.
            Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
        }
        String realmGet$idmerchant = objectChatMerModel.realmGet$idmerchant();
        if (realmGet$idmerchant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idmerchantColKey, objKey, realmGet$idmerchant, false);
        }
        String realmGet$iddriver = objectChatMerModel.realmGet$iddriver();
        if (realmGet$iddriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
        }
        String realmGet$pesan = objectChatMerModel.realmGet$pesan();
        if (realmGet$pesan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
        }
        String realmGet$fotomerchant = objectChatMerModel.realmGet$fotomerchant();
        if (realmGet$fotomerchant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotomerchantColKey, objKey, realmGet$fotomerchant, false);
        }
        String realmGet$isfoto = objectChatMerModel.realmGet$isfoto();
        if (realmGet$isfoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
        }
        String realmGet$tanggal = objectChatMerModel.realmGet$tanggal();
        if (realmGet$tanggal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
        }
        String realmGet$jam = objectChatMerModel.realmGet$jam();
        if (realmGet$jam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
        }
        String realmGet$level = objectChatMerModel.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        }
        String realmGet$fotodriver = objectChatMerModel.realmGet$fotodriver();
        if (realmGet$fotodriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
        }
        String realmGet$namadriver = objectChatMerModel.realmGet$namadriver();
        if (realmGet$namadriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
        }
        String realmGet$fotochat = objectChatMerModel.realmGet$fotochat();
        if (realmGet$fotochat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column keys are fetched once for
     * the whole iterator. An object already in cache is skipped, so an object listed twice gives
     * one row. A same-realm live proxy is cached under its existing key and not copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatMerModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatMerModelColumnInfo columnInfo = (ChatMerModelColumnInfo) realm.getSchema().getColumnInfo(ChatMerModel.class);
        ChatMerModel object = null;
        while (objects.hasNext()) {
            // Every element is cast to ChatMerModel, so an element of another model type throws
            // ClassCastException partway through, after earlier rows were written.
            object = (ChatMerModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Same row creation and null-skipping writes as the single-object insert, repeated for
            // each uncached element.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            app_velnovik_d_models_ChatMerModelRealmProxyInterface objectChatMerModel = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) object;
            String realmGet$idtrans = objectChatMerModel.realmGet$idtrans();
            if (realmGet$idtrans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
            }
            String realmGet$idmerchant = objectChatMerModel.realmGet$idmerchant();
            if (realmGet$idmerchant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idmerchantColKey, objKey, realmGet$idmerchant, false);
            }
            String realmGet$iddriver = objectChatMerModel.realmGet$iddriver();
            if (realmGet$iddriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
            }
            String realmGet$pesan = objectChatMerModel.realmGet$pesan();
            if (realmGet$pesan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
            }
            String realmGet$fotomerchant = objectChatMerModel.realmGet$fotomerchant();
            if (realmGet$fotomerchant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotomerchantColKey, objKey, realmGet$fotomerchant, false);
            }
            String realmGet$isfoto = objectChatMerModel.realmGet$isfoto();
            if (realmGet$isfoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
            }
            String realmGet$tanggal = objectChatMerModel.realmGet$tanggal();
            if (realmGet$tanggal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
            }
            String realmGet$jam = objectChatMerModel.realmGet$jam();
            if (realmGet$jam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
            }
            String realmGet$level = objectChatMerModel.realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
            }
            String realmGet$fotodriver = objectChatMerModel.realmGet$fotodriver();
            if (realmGet$fotodriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
            }
            String realmGet$namadriver = objectChatMerModel.realmGet$namadriver();
            if (realmGet$namadriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
            }
            String realmGet$fotochat = objectChatMerModel.realmGet$fotochat();
            if (realmGet$fotochat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
            }
        }
    }

    /**
     * Same flow as insert, except every column is written, with nulls stored explicitly through
     * nativeSetNull. With no primary key, a new row is still created on each call instead of an
     * existing row being updated.
     */
    public static long insertOrUpdate(Realm realm, ChatMerModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatMerModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatMerModelColumnInfo columnInfo = (ChatMerModelColumnInfo) realm.getSchema().getColumnInfo(ChatMerModel.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        app_velnovik_d_models_ChatMerModelRealmProxyInterface objectChatMerModel = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) object;
        String realmGet$idtrans = objectChatMerModel.realmGet$idtrans();
        if (realmGet$idtrans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
        } else {
            // Explicit null here, where insert leaves the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.idtransColKey, objKey, false);
        }
        String realmGet$idmerchant = objectChatMerModel.realmGet$idmerchant();
        if (realmGet$idmerchant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idmerchantColKey, objKey, realmGet$idmerchant, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idmerchantColKey, objKey, false);
        }
        String realmGet$iddriver = objectChatMerModel.realmGet$iddriver();
        if (realmGet$iddriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iddriverColKey, objKey, false);
        }
        String realmGet$pesan = objectChatMerModel.realmGet$pesan();
        if (realmGet$pesan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pesanColKey, objKey, false);
        }
        String realmGet$fotomerchant = objectChatMerModel.realmGet$fotomerchant();
        if (realmGet$fotomerchant != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotomerchantColKey, objKey, realmGet$fotomerchant, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotomerchantColKey, objKey, false);
        }
        String realmGet$isfoto = objectChatMerModel.realmGet$isfoto();
        if (realmGet$isfoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isfotoColKey, objKey, false);
        }
        String realmGet$tanggal = objectChatMerModel.realmGet$tanggal();
        if (realmGet$tanggal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tanggalColKey, objKey, false);
        }
        String realmGet$jam = objectChatMerModel.realmGet$jam();
        if (realmGet$jam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jamColKey, objKey, false);
        }
        String realmGet$level = objectChatMerModel.realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
        }
        String realmGet$fotodriver = objectChatMerModel.realmGet$fotodriver();
        if (realmGet$fotodriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotodriverColKey, objKey, false);
        }
        String realmGet$namadriver = objectChatMerModel.realmGet$namadriver();
        if (realmGet$namadriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.namadriverColKey, objKey, false);
        }
        String realmGet$fotochat = objectChatMerModel.realmGet$fotochat();
        if (realmGet$fotochat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotochatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: shared table and column lookups, the same cache and same-realm
     * skips as bulk insert, and explicit nulls for every empty field.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatMerModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatMerModelColumnInfo columnInfo = (ChatMerModelColumnInfo) realm.getSchema().getColumnInfo(ChatMerModel.class);
        ChatMerModel object = null;
        while (objects.hasNext()) {
            object = (ChatMerModel) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each uncached element gets its own new row, and its key is cached before its fields
            // are written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            app_velnovik_d_models_ChatMerModelRealmProxyInterface objectChatMerModel = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) object;
            String realmGet$idtrans = objectChatMerModel.realmGet$idtrans();
            if (realmGet$idtrans != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idtransColKey, objKey, false);
            }
            String realmGet$idmerchant = objectChatMerModel.realmGet$idmerchant();
            if (realmGet$idmerchant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idmerchantColKey, objKey, realmGet$idmerchant, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idmerchantColKey, objKey, false);
            }
            String realmGet$iddriver = objectChatMerModel.realmGet$iddriver();
            if (realmGet$iddriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iddriverColKey, objKey, false);
            }
            String realmGet$pesan = objectChatMerModel.realmGet$pesan();
            if (realmGet$pesan != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pesanColKey, objKey, false);
            }
            String realmGet$fotomerchant = objectChatMerModel.realmGet$fotomerchant();
            if (realmGet$fotomerchant != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotomerchantColKey, objKey, realmGet$fotomerchant, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fotomerchantColKey, objKey, false);
            }
            String realmGet$isfoto = objectChatMerModel.realmGet$isfoto();
            if (realmGet$isfoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isfotoColKey, objKey, false);
            }
            String realmGet$tanggal = objectChatMerModel.realmGet$tanggal();
            if (realmGet$tanggal != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tanggalColKey, objKey, false);
            }
            String realmGet$jam = objectChatMerModel.realmGet$jam();
            if (realmGet$jam != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.jamColKey, objKey, false);
            }
            String realmGet$level = objectChatMerModel.realmGet$level();
            if (realmGet$level != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
            }
            String realmGet$fotodriver = objectChatMerModel.realmGet$fotodriver();
            if (realmGet$fotodriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fotodriverColKey, objKey, false);
            }
            String realmGet$namadriver = objectChatMerModel.realmGet$namadriver();
            if (realmGet$namadriver != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.namadriverColKey, objKey, false);
            }
            String realmGet$fotochat = objectChatMerModel.realmGet$fotochat();
            if (realmGet$fotochat != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fotochatColKey, objKey, false);
            }
        }
    }

    /**
     * Produces an unmanaged ChatMerModel holding the current column values, or null when
     * realmObject is null or currentDepth exceeds maxDepth. For each source, the cache keeps the
     * copy and the shallowest depth it was reached at. Reaching it again at the same or a greater
     * depth reuses the copy as it is. Reaching it at a shallower depth refills it and lowers
     * minDepth. For example, with minDepth 2, a call at depth 1 refills it and records 1, while a
     * call at depth 3 returns it untouched.
     */
    public static ChatMerModel createDetachedCopy(ChatMerModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatMerModel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatMerModel();
            // The copy is registered before its fields are filled, so any lookup of this source
            // during the copy finds it instead of starting another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatMerModel)cachedObject.object;
            }
            unmanagedObject = (ChatMerModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        app_velnovik_d_models_ChatMerModelRealmProxyInterface unmanagedCopy = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) unmanagedObject;
        app_velnovik_d_models_ChatMerModelRealmProxyInterface realmSource = (app_velnovik_d_models_ChatMerModelRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Each realmGet$ on the managed source validates its realm, so a closed realm makes the
        // copy throw partway through.
        unmanagedCopy.realmSet$idtrans(realmSource.realmGet$idtrans());
        unmanagedCopy.realmSet$idmerchant(realmSource.realmGet$idmerchant());
        unmanagedCopy.realmSet$iddriver(realmSource.realmGet$iddriver());
        unmanagedCopy.realmSet$pesan(realmSource.realmGet$pesan());
        unmanagedCopy.realmSet$fotomerchant(realmSource.realmGet$fotomerchant());
        unmanagedCopy.realmSet$isfoto(realmSource.realmGet$isfoto());
        unmanagedCopy.realmSet$tanggal(realmSource.realmGet$tanggal());
        unmanagedCopy.realmSet$jam(realmSource.realmGet$jam());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$fotodriver(realmSource.realmGet$fotodriver());
        unmanagedCopy.realmSet$namadriver(realmSource.realmGet$namadriver());
        unmanagedCopy.realmSet$fotochat(realmSource.realmGet$fotochat());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm instead of reading the row.
     * Otherwise the result looks like ChatMerModel = proxy[{idtrans:T1},{idmerchant:null},...],
     * with empty columns shown as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatMerModel = proxy[");
        stringBuilder.append("{idtrans:");
        // Each column is read twice, once for the null test and once for the value, so every entry
        // costs two validated reads.
        stringBuilder.append(realmGet$idtrans() != null ? realmGet$idtrans() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idmerchant:");
        stringBuilder.append(realmGet$idmerchant() != null ? realmGet$idmerchant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iddriver:");
        stringBuilder.append(realmGet$iddriver() != null ? realmGet$iddriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pesan:");
        stringBuilder.append(realmGet$pesan() != null ? realmGet$pesan() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fotomerchant:");
        stringBuilder.append(realmGet$fotomerchant() != null ? realmGet$fotomerchant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isfoto:");
        stringBuilder.append(realmGet$isfoto() != null ? realmGet$isfoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tanggal:");
        stringBuilder.append(realmGet$tanggal() != null ? realmGet$tanggal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{jam:");
        stringBuilder.append(realmGet$jam() != null ? realmGet$jam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fotodriver:");
        stringBuilder.append(realmGet$fotodriver() != null ? realmGet$fotodriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{namadriver:");
        stringBuilder.append(realmGet$namadriver() != null ? realmGet$namadriver() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fotochat:");
        stringBuilder.append(realmGet$fotochat() != null ? realmGet$fotochat() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands out proxyState so the static helpers above can find this object's realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and object key, which equals also compares, so equal proxies
     * always hash alike. The 64-bit key is folded into 32 bits: for 4294967299 (0x100000003),
     * rowIndex >>> 32 is 1, and the XOR 0x100000002 truncates to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal only when class, realm path, frozen state, realm version, table name and
     * object key all match. So the same row seen at two versions, or once live and once frozen, is
     * not equal. Here otherRealm holds this object's realm and thisRealm holds the argument's.
     * Each test is symmetric, so this naming does not change the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // The getClass test means a plain ChatMerModel never equals a proxy, even when every field
        // matches.
        if (o == null || getClass() != o.getClass()) { return false; }

        app_velnovik_d_models_ChatMerModelRealmProxy aChatMerModel = (app_velnovik_d_models_ChatMerModelRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aChatMerModel.proxyState.getRealm$realm();
        String path = otherRealm.getPath();
        String otherPath = thisRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // The version comes from each realm's sharedRealm, so a realm that has advanced since the
        // other proxy was read makes the two proxies unequal.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatMerModel.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after the cheaper realm and table tests have ruled out
        // proxies from different files or tables.
        if (proxyState.getRow$realm().getObjectKey() != aChatMerModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
