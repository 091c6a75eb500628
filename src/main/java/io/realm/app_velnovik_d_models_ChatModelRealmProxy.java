/*
 * Backs the ChatModel type with a Realm database row, storing twelve nullable string columns. A
 * proxy instance reaches its row through proxyState and finds each column through a key held in
 * ChatModelColumnInfo, so every realmGet$/realmSet$ override reads or writes the row directly. The
 * static helpers cover the other ways objects enter or leave the database: building the expected
 * schema, creating rows from a JSONObject or a JsonReader stream, copying an unmanaged ChatModel
 * in, bulk inserting through native table calls, and making detached unmanaged copies. The
 * per-thread BaseRealm.objectContext is the shared hand-off: newProxyInstance fills it right
 * before constructing a proxy and clears it right after, and realm$injectObjectContext reads it to
 * wire up the new proxy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import app.velnovik.d.models.ChatModel;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses ChatModel so a proxy can be returned anywhere a ChatModel is expected. The interface
 * it implements is what lets the static helpers call realmGet$/realmSet$ on any ChatModel, managed
 * or not, through a single cast.
 */
public class app_velnovik_d_models_ChatModelRealmProxy
    extends ChatModel
    implements RealmObjectProxy, app_velnovik_d_models_ChatModelRealmProxyInterface {

    /**
     * Holds one column key per persisted field. Accessors read and write by these long keys rather
     * than by column name. Any new field needs a key here, a line in each constructor, and a line
     * in copy, or copied infos would leave the new key at its default of 0.
     */
    static final class ChatModelColumnInfo extends ColumnInfo {
        long idtransColKey;
        long idpelangganColKey;
        long iddriverColKey;
        long pesanColKey;
        long fotopelangganColKey;
        long isfotoColKey;
        long tanggalColKey;
        long jamColKey;
        long levelColKey;
        long fotodriverColKey;
        long namadriverColKey;
        long fotochatColKey;

        /**
         * super(12) sizes the base info for exactly twelve columns. Each addColumnDetails looks a
         * column up by name in the "ChatModel" object schema and returns its key. The Java field
         * name and the stored name are passed as the same string because they match for every
         * column here.
         */
        ChatModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatModel");
            this.idtransColKey = addColumnDetails("idtrans", "idtrans", objectSchemaInfo);
            this.idpelangganColKey = addColumnDetails("idpelanggan", "idpelanggan", objectSchemaInfo);
            this.iddriverColKey = addColumnDetails("iddriver", "iddriver", objectSchemaInfo);
            this.pesanColKey = addColumnDetails("pesan", "pesan", objectSchemaInfo);
            this.fotopelangganColKey = addColumnDetails("fotopelanggan", "fotopelanggan", objectSchemaInfo);
            this.isfotoColKey = addColumnDetails("isfoto", "isfoto", objectSchemaInfo);
            this.tanggalColKey = addColumnDetails("tanggal", "tanggal", objectSchemaInfo);
            this.jamColKey = addColumnDetails("jam", "jam", objectSchemaInfo);
            this.levelColKey = addColumnDetails("level", "level", objectSchemaInfo);
            this.fotodriverColKey = addColumnDetails("fotodriver", "fotodriver", objectSchemaInfo);
            this.namadriverColKey = addColumnDetails("namadriver", "namadriver", objectSchemaInfo);
            this.fotochatColKey = addColumnDetails("fotochat", "fotochat", objectSchemaInfo);
        }

        /**
         * Creates a second info from an existing one. The base constructor carries the mutable
         * flag and the shared details, then copy fills in the twelve keys this subclass adds.
         */
        ChatModelColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called through the base type when a copy with a given mutability is needed; it goes
         * through the copy constructor so all twelve keys come along.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatModelColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be ChatModelColumnInfo, or the casts throw
         * ClassCastException. Every key is copied field by field, so after this call the
         * destination resolves the same columns as the source.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatModelColumnInfo src = (ChatModelColumnInfo) rawSrc;
            final ChatModelColumnInfo dst = (ChatModelColumnInfo) rawDst;
            dst.idtransColKey = src.idtransColKey;
            dst.idpelangganColKey = src.idpelangganColKey;
            dst.iddriverColKey = src.iddriverColKey;
            dst.pesanColKey = src.pesanColKey;
            dst.fotopelangganColKey = src.fotopelangganColKey;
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
     * Built once when the class is initialized and then shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt per call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table. They are taken from the object context in
     * realm$injectObjectContext and used by every accessor.
     */
    private ChatModelColumnInfo columnInfo;
    /**
     * Links the proxy to its realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor, hashCode and equals dereference it.
     */
    private ProxyState<ChatModel> proxyState;

    /**
     * Ends the construction phase: from here on, each setter skips its under-construction branch
     * and writes through the row normally. proxyState must already be set when this body runs,
     * because it is dereferenced here.
     */
    app_velnovik_d_models_ChatModelRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Wires the proxy to the realm, row, column info, default-value flag and excluded-field list
     * that newProxyInstance placed in the thread's object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // A non-null proxyState means the proxy is already wired, so a repeat call keeps the
        // existing state instead of replacing it with whatever the context now holds.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones set on this same thread
        // just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatModelColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatModel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false for this flag. As a result, any setter call made while the
        // object is still under construction is dropped rather than overwriting the stored row
        // values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads idtrans from the backing row. checkIfValid runs first, so a read on a realm that is no
     * longer usable fails before the row is touched. A stored null comes back as null, since the
     * column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idtrans() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idtransColKey);
    }

    /**
     * Writes idtrans to the backing row along one of two paths. While the object is still under
     * construction, the write goes through the Table with the default flag set. After
     * construction, it validates the realm and then writes through the Row.
     */
    @Override
    public void realmSet$idtrans(String value) {
        // The construction branch skips checkIfValid and goes straight to the table.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, the value is ignored. For example, if assigning "T1"
            // during construction sets idtrans, that value never reaches the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Table-level setters need the column key and the object key separately, so both are
            // taken from the row.
            Row row = proxyState.getRow$realm();
            // Null gets its own call because the string setter takes a value. The column is
            // declared nullable, so storing null is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.idtransColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value, as opposed to an ordinary set.
            row.getTable().setString(columnInfo.idtransColKey, row.getObjectKey(), value, true);
            return;
        }
        // Runs only after construction, so ordinary writes on an unusable realm fail here before
        // anything is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idtransColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idtransColKey, value);
    }

    /**
     * Reads idpelanggan through the same validity check and string read as idtrans, using
     * idpelangganColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idpelanggan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idpelangganColKey);
    }

    /**
     * Writes idpelanggan along the same two paths as realmSet$idtrans: a default-flagged table
     * write during construction, or nothing at all when defaults are not accepted, and a validated
     * row write afterwards.
     */
    @Override
    public void realmSet$idpelanggan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idpelangganColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idpelangganColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idpelangganColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idpelangganColKey, value);
    }

    /**
     * Reads iddriver from its column, returning null when none is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iddriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iddriverColKey);
    }

    /**
     * Writes iddriver. null maps to setNull and any other string maps to setString; the
     * under-construction check decides between the Table and Row variants.
     */
    @Override
    public void realmSet$iddriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads pesan. As with the other getters, the validity check comes before the read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$pesan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pesanColKey);
    }

    /**
     * Writes pesan. During construction with acceptDefaultValue false, the call returns without
     * storing anything.
     */
    @Override
    public void realmSet$pesan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads fotopelanggan through fotopelangganColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotopelanggan() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotopelangganColKey);
    }

    /**
     * Writes fotopelanggan. A null argument clears the column instead of storing a string.
     */
    @Override
    public void realmSet$fotopelanggan(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fotopelangganColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fotopelangganColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fotopelangganColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fotopelangganColKey, value);
    }

    /**
     * Reads isfoto as a string. The column type is STRING, so no conversion to a boolean happens
     * here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$isfoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.isfotoColKey);
    }

    /**
     * Writes isfoto as whatever string is passed. Any value, including an empty string, is stored
     * as given.
     */
    @Override
    public void realmSet$isfoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads tanggal as a plain string; no date parsing or formatting is done.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tanggal() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tanggalColKey);
    }

    /**
     * Writes tanggal unchanged as a string, following the same construction-then-validity order as
     * the other setters.
     */
    @Override
    public void realmSet$tanggal(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads jam as a plain string from jamColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$jam() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.jamColKey);
    }

    /**
     * Writes jam. Outside construction, checkIfValid guards the write.
     */
    @Override
    public void realmSet$jam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads level as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.levelColKey);
    }

    /**
     * Writes level as a string. Nothing restricts the stored value to a fixed set of strings.
     */
    @Override
    public void realmSet$level(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads fotodriver through fotodriverColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotodriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotodriverColKey);
    }

    /**
     * Writes fotodriver, with null clearing the column.
     */
    @Override
    public void realmSet$fotodriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads namadriver.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$namadriver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.namadriverColKey);
    }

    /**
     * Writes namadriver along the shared two-path pattern.
     */
    @Override
    public void realmSet$namadriver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Reads fotochat, the last of the twelve columns in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fotochat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fotochatColKey);
    }

    /**
     * Writes fotochat. Like every other setter, it only stores or clears a string and never
     * touches the other columns.
     */
    @Override
    public void realmSet$fotochat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Describes the table the code expects. The counts 12 and 0 size the builder for twelve
     * persisted properties and no computed ones. The three false flags on each property mark it as
     * not a primary key, not indexed and not required, which is why every setter may store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatModel", false, 12, 0);
        builder.addPersistedProperty("", "idtrans", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "idpelanggan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "iddriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pesan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fotopelanggan", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isfoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tanggal", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "jam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fotodriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "namadriver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fotochat", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys against an actual schema. This has to run after the "ChatModel" object
     * schema exists, or the key lookups in the constructor have nothing to find.
     */
    public static ChatModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatModelColumnInfo(schemaInfo);
    }

    /**
     * Returns the same "ChatModel" name used for the schema and the column lookups.
     */
    public static String getSimpleClassName() {
        return "ChatModel";
    }

    /**
     * Creates a new managed ChatModel and copies into it only the keys the JSON object contains. A
     * key that is present with a JSON null stores null. A key that is absent leaves that column as
     * createObjectInternal made it. Example: {"idtrans":"T1","pesan":null} sets idtrans to "T1",
     * clears pesan, and touches nothing else.
     */
    @SuppressWarnings("cast")
    public static ChatModel createOrUpdateUsingJsonObject(Realm realm,
        JSONObject json, boolean update) throws JSONException {
        // The true argument makes the new object accept default values, and the empty list means
        // no field is excluded. The object is managed from the start, so each setter below writes
        // straight to its row.
        ChatModel obj = realm.createObjectInternal(ChatModel.class, true, Collections.<String>emptyList());
        final app_velnovik_d_models_ChatModelRealmProxyInterface objProxy = (app_velnovik_d_models_ChatModelRealmProxyInterface) obj;
        // has and isNull are checked separately so that a missing key and an explicit null are
        // handled differently.
        if (json.has("idtrans")) {
            if (json.isNull("idtrans")) {
                objProxy.realmSet$idtrans(null);
            } else {
                objProxy.realmSet$idtrans((java.lang.String) json.getString("idtrans"));
            }
        }
        if (json.has("idpelanggan")) {
            if (json.isNull("idpelanggan")) {
                objProxy.realmSet$idpelanggan(null);
            } else {
                objProxy.realmSet$idpelanggan((java.lang.String) json.getString("idpelanggan"));
            }
        }
        if (json.has("iddriver")) {
            if (json.isNull("iddriver")) {
                objProxy.realmSet$iddriver(null);
            } else {
                objProxy.realmSet$iddriver((java.lang.String) json.getString("iddriver"));
            }
        }
        if (json.has("pesan")) {
            if (json.isNull("pesan")) {
                objProxy.realmSet$pesan(null);
            } else {
                objProxy.realmSet$pesan((java.lang.String) json.getString("pesan"));
            }
        }
        if (json.has("fotopelanggan")) {
            if (json.isNull("fotopelanggan")) {
                objProxy.realmSet$fotopelanggan(null);
            } else {
                objProxy.realmSet$fotopelanggan((java.lang.String) json.getString("fotopelanggan"));
            }
        }
        if (json.has("isfoto")) {
            if (json.isNull("isfoto")) {
                objProxy.realmSet$isfoto(null);
            } else {
                objProxy.realmSet$isfoto((java.lang.String) json.getString("isfoto"));
            }
        }
        if (json.has("tanggal")) {
            if (json.isNull("tanggal")) {
                objProxy.realmSet$tanggal(null);
            } else {
                objProxy.realmSet$tanggal((java.lang.String) json.getString("tanggal"));
            }
        }
        if (json.has("jam")) {
            if (json.isNull("jam")) {
                objProxy.realmSet$jam(null);
            } else {
                objProxy.realmSet$jam((java.lang.String) json.getString("jam"));
            }
        }
        if (json.has("level")) {
            if (json.isNull("level")) {
                objProxy.realmSet$level(null);
            } else {
                objProxy.realmSet$level((java.lang.String) json.getString("level"));
            }
        }
        if (json.has("fotodriver")) {
            if (json.isNull("fotodriver")) {
                objProxy.realmSet$fotodriver(null);
            } else {
                objProxy.realmSet$fotodriver((java.lang.String) json.getString("fotodriver"));
            }
        }
        if (json.has("namadriver")) {
            if (json.isNull("namadriver")) {
                objProxy.realmSet$namadriver(null);
            } else {
                objProxy.realmSet$namadriver((java.lang.String) json.getString("namadriver"));
            }
        }
        if (json.has("fotochat")) {
            if (json.isNull("fotochat")) {
                objProxy.realmSet$fotochat(null);
            } else {
                objProxy.realmSet$fotochat((java.lang.String) json.getString("fotochat"));
            }
        }
        // Every one of the twelve keys is checked independently, so JSON keys outside this set are
        // ignored.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged ChatModel and only then copies it
     * into the realm. The returned object is the managed copy, not the instance built here.
     */
    @SuppressWarnings("cast")
    public static ChatModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain ChatModel, so no realm row exists until the whole object
        // has been read.
        ChatModel obj = new ChatModel();
        final app_velnovik_d_models_ChatModelRealmProxyInterface objProxy = (app_velnovik_d_models_ChatModelRealmProxyInterface) obj;
        // The reader has to be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idtrans")) {
                // A non-null token is read with nextString, so the value must be one nextString
                // accepts, or the reader throws.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idtrans((java.lang.String) reader.nextString());
                } else {
                    // A null token still has to be consumed before the next name can be read,
                    // which is why skipValue comes before the field is set to null.
                    reader.skipValue();
                    objProxy.realmSet$idtrans(null);
                }
            } else if (name.equals("idpelanggan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idpelanggan((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idpelanggan(null);
                }
            } else if (name.equals("iddriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$iddriver((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$iddriver(null);
                }
            } else if (name.equals("pesan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pesan((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pesan(null);
                }
            } else if (name.equals("fotopelanggan")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotopelanggan((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotopelanggan(null);
                }
            } else if (name.equals("isfoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isfoto((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isfoto(null);
                }
            } else if (name.equals("tanggal")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tanggal((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tanggal(null);
                }
            } else if (name.equals("jam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$jam((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$jam(null);
                }
            } else if (name.equals("level")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$level((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$level(null);
                }
            } else if (name.equals("fotodriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotodriver((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotodriver(null);
                }
            } else if (name.equals("namadriver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$namadriver((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$namadriver(null);
                }
            } else if (name.equals("fotochat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fotochat((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fotochat(null);
                }
            } else {
                // An unknown name has its value skipped, whatever its shape (object, array or
                // scalar), so parsing continues with the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for whatever the
        // caller reads next.
        reader.endObject();
        // copyToRealm turns the collected unmanaged values into a stored row.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The object context carries the realm, the row and
     * the column info into the constructor.
     */
    static app_velnovik_d_models_ChatModelRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means setter calls made during construction are ignored, so the row's
        // stored values survive object creation. The empty list means no field is excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatModel.class), false, Collections.<String>emptyList());
        app_velnovik_d_models_ChatModelRealmProxy obj = new app_velnovik_d_models_ChatModelRealmProxy();
        // Cleared right away so the next object built on this thread does not pick up this row by
        // mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ChatModel for the given object, copying only when needed. A live proxy
     * that already belongs to a realm at the same path comes back unchanged. One from a realm on
     * another thread is rejected. Anything else is looked up in the cache and copied on a miss.
     */
    public static ChatModel copyOrUpdate(Realm realm, ChatModelColumnInfo columnInfo, ChatModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the ownership checks and fall through to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids happens before the path check, so even a same-path object
                // from another thread throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already in this realm, so no copy
                // is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it, so repeated references
        // inside one copy operation share a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatModel) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies all twelve string fields of the source into a new row and returns a proxy for that
     * row. The source can be an unmanaged ChatModel or a proxy, since only the interface getters
     * are used.
     */
    public static ChatModel copy(Realm realm, ChatModelColumnInfo columnInfo, ChatModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the earlier copy, so calling this twice with the same source and
        // cache creates only one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatModel) cachedRealmObject;
        } else {
            app_velnovik_d_models_ChatModelRealmProxyInterface realmObjectSource = (app_velnovik_d_models_ChatModelRealmProxyInterface) newObject;
            Table table = realm.getTable(ChatModel.class);
            // The builder gathers column values first and creates the row in a single step; the
            // flags are passed through to it unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idtransColKey, realmObjectSource.realmGet$idtrans());
            builder.addString(columnInfo.idpelangganColKey, realmObjectSource.realmGet$idpelanggan());
            builder.addString(columnInfo.iddriverColKey, realmObjectSource.realmGet$iddriver());
            builder.addString(columnInfo.pesanColKey, realmObjectSource.realmGet$pesan());
            builder.addString(columnInfo.fotopelangganColKey, realmObjectSource.realmGet$fotopelanggan());
            builder.addString(columnInfo.isfotoColKey, realmObjectSource.realmGet$isfoto());
            builder.addString(columnInfo.tanggalColKey, realmObjectSource.realmGet$tanggal());
            builder.addString(columnInfo.jamColKey, realmObjectSource.realmGet$jam());
            builder.addString(columnInfo.levelColKey, realmObjectSource.realmGet$level());
            builder.addString(columnInfo.fotodriverColKey, realmObjectSource.realmGet$fotodriver());
            builder.addString(columnInfo.namadriverColKey, realmObjectSource.realmGet$namadriver());
            builder.addString(columnInfo.fotochatColKey, realmObjectSource.realmGet$fotochat());

            // Until this call, nothing exists in the table; the row and all twelve values are
            // created together.
            Row row = builder.createNewObject();
            app_velnovik_d_models_ChatModelRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The cache is keyed by the source object, so a later copyOrUpdate of the same source
            // returns this proxy.
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object into the table through native calls and returns its object key without
     * building a proxy. If the object is already a live proxy of a realm at the same path, its
     * existing key is returned and nothing is written. Every other call creates a fresh row, and
     * no existing row is looked up.
     */
    public static long insert(Realm realm, ChatModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the path is compared here, with no thread check as in copyOrUpdate.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are resolved before the row is created so each field
        // write can use them directly.
        Table table = realm.getTable(ChatModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatModelColumnInfo columnInfo = (ChatModelColumnInfo) realm.getSchema().getColumnInfo(ChatModel.class);
        // The new row starts with default column values. Fields left null below stay at those
        // defaults and are never written explicitly.
        long objKey = OsObject.createRow(table);
        // The key is cached before the field writes, so the object already maps to its row while
        // its fields are still being filled in.
        cache.put(object, objKey);
        String realmGet$idtrans = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idtrans();
        // Only non-null values are written. The final false means these are ordinary writes, not
        // default-flagged ones.
        if (realmGet$idtrans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
        }
        String realmGet$idpelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idpelanggan();
        if (realmGet$idpelanggan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idpelangganColKey, objKey, realmGet$idpelanggan, false);
        }
        String realmGet$iddriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$iddriver();
        if (realmGet$iddriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
        }
        String realmGet$pesan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$pesan();
        if (realmGet$pesan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
        }
        String realmGet$fotopelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotopelanggan();
        if (realmGet$fotopelanggan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotopelangganColKey, objKey, realmGet$fotopelanggan, false);
        }
        String realmGet$isfoto = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$isfoto();
        if (realmGet$isfoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
        }
        String realmGet$tanggal = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$tanggal();
        if (realmGet$tanggal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
        }
        String realmGet$jam = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$jam();
        if (realmGet$jam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
        }
        String realmGet$level = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        }
        String realmGet$fotodriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotodriver();
        if (realmGet$fotodriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
        }
        String realmGet$namadriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$namadriver();
        if (realmGet$namadriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
        }
        String realmGet$fotochat = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotochat();
        if (realmGet$fotochat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
        }
        // The returned key identifies the new row, or the existing one from the early return.
        return objKey;
    }

    /**
     * Inserts every object from the iterator using the same per-field logic as the single-object
     * insert. It resolves the table, the native pointer and the column info once for the whole
     * batch instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatModelColumnInfo columnInfo = (ChatModelColumnInfo) realm.getSchema().getColumnInfo(ChatModel.class);
        ChatModel object = null;
        while (objects.hasNext()) {
            object = (ChatModel) objects.next();
            // Objects already in the cache are skipped entirely, so a duplicate in the iterator,
            // or one inserted by an earlier call sharing this cache, creates no second row.
            if(!cache.containsKey(object)) {
                // A live proxy from a realm at the same path is recorded under its own key and
                // then skipped with continue, so no row is created for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, and its key is cached before any field is
                // written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$idtrans = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idtrans();
                if (realmGet$idtrans != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
                }
                String realmGet$idpelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idpelanggan();
                if (realmGet$idpelanggan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idpelangganColKey, objKey, realmGet$idpelanggan, false);
                }
                String realmGet$iddriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$iddriver();
                if (realmGet$iddriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
                }
                String realmGet$pesan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$pesan();
                if (realmGet$pesan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
                }
                String realmGet$fotopelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotopelanggan();
                if (realmGet$fotopelanggan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotopelangganColKey, objKey, realmGet$fotopelanggan, false);
                }
                String realmGet$isfoto = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$isfoto();
                if (realmGet$isfoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
                }
                String realmGet$tanggal = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$tanggal();
                if (realmGet$tanggal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
                }
                String realmGet$jam = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$jam();
                if (realmGet$jam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
                }
                String realmGet$level = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
                }
                String realmGet$fotodriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotodriver();
                if (realmGet$fotodriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
                }
                String realmGet$namadriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$namadriver();
                if (realmGet$namadriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
                }
                String realmGet$fotochat = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotochat();
                if (realmGet$fotochat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, with one difference: a null field is written explicitly
     * as null instead of being left at the new row's default. A row is still created on every call
     * that gets past the proxy check.
     */
    public static long insertOrUpdate(Realm realm, ChatModel object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatModelColumnInfo columnInfo = (ChatModelColumnInfo) realm.getSchema().getColumnInfo(ChatModel.class);
        // A new row is created each time; no existing row is matched by any field before writing.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$idtrans = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idtrans();
        if (realmGet$idtrans != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idtransColKey, objKey, false);
        }
        String realmGet$idpelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idpelanggan();
        if (realmGet$idpelanggan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idpelangganColKey, objKey, realmGet$idpelanggan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idpelangganColKey, objKey, false);
        }
        String realmGet$iddriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$iddriver();
        if (realmGet$iddriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iddriverColKey, objKey, false);
        }
        String realmGet$pesan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$pesan();
        if (realmGet$pesan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pesanColKey, objKey, false);
        }
        String realmGet$fotopelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotopelanggan();
        if (realmGet$fotopelanggan != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotopelangganColKey, objKey, realmGet$fotopelanggan, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotopelangganColKey, objKey, false);
        }
        String realmGet$isfoto = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$isfoto();
        if (realmGet$isfoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isfotoColKey, objKey, false);
        }
        String realmGet$tanggal = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$tanggal();
        if (realmGet$tanggal != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tanggalColKey, objKey, false);
        }
        String realmGet$jam = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$jam();
        if (realmGet$jam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.jamColKey, objKey, false);
        }
        String realmGet$level = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$level();
        if (realmGet$level != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
        }
        String realmGet$fotodriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotodriver();
        if (realmGet$fotodriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotodriverColKey, objKey, false);
        }
        String realmGet$namadriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$namadriver();
        if (realmGet$namadriver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.namadriverColKey, objKey, false);
        }
        String realmGet$fotochat = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotochat();
        if (realmGet$fotochat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fotochatColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip-if-cached and same-realm-proxy rules as the
     * batch insert, and explicit null writes for null fields.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatModel.class);
        long tableNativePtr = table.getNativePtr();
        ChatModelColumnInfo columnInfo = (ChatModelColumnInfo) realm.getSchema().getColumnInfo(ChatModel.class);
        ChatModel object = null;
        while (objects.hasNext()) {
            object = (ChatModel) objects.next();
            // Because the cache is checked first, an object that appears twice in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$idtrans = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idtrans();
                if (realmGet$idtrans != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idtransColKey, objKey, realmGet$idtrans, false);
                } else {
                    // As in the single-object form, a null value is written explicitly rather than
                    // skipped.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idtransColKey, objKey, false);
                }
                String realmGet$idpelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$idpelanggan();
                if (realmGet$idpelanggan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idpelangganColKey, objKey, realmGet$idpelanggan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idpelangganColKey, objKey, false);
                }
                String realmGet$iddriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$iddriver();
                if (realmGet$iddriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iddriverColKey, objKey, realmGet$iddriver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iddriverColKey, objKey, false);
                }
                String realmGet$pesan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$pesan();
                if (realmGet$pesan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pesanColKey, objKey, realmGet$pesan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pesanColKey, objKey, false);
                }
                String realmGet$fotopelanggan = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotopelanggan();
                if (realmGet$fotopelanggan != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotopelangganColKey, objKey, realmGet$fotopelanggan, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fotopelangganColKey, objKey, false);
                }
                String realmGet$isfoto = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$isfoto();
                if (realmGet$isfoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.isfotoColKey, objKey, realmGet$isfoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isfotoColKey, objKey, false);
                }
                String realmGet$tanggal = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$tanggal();
                if (realmGet$tanggal != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tanggalColKey, objKey, realmGet$tanggal, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tanggalColKey, objKey, false);
                }
                String realmGet$jam = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$jam();
                if (realmGet$jam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.jamColKey, objKey, realmGet$jam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.jamColKey, objKey, false);
                }
                String realmGet$level = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$level();
                if (realmGet$level != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.levelColKey, objKey, realmGet$level, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.levelColKey, objKey, false);
                }
                String realmGet$fotodriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotodriver();
                if (realmGet$fotodriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotodriverColKey, objKey, realmGet$fotodriver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fotodriverColKey, objKey, false);
                }
                String realmGet$namadriver = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$namadriver();
                if (realmGet$namadriver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.namadriverColKey, objKey, realmGet$namadriver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.namadriverColKey, objKey, false);
                }
                String realmGet$fotochat = ((app_velnovik_d_models_ChatModelRealmProxyInterface) object).realmGet$fotochat();
                if (realmGet$fotochat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fotochatColKey, objKey, realmGet$fotochat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fotochatColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ChatModel holding the source's current field values. Depths limit how
     * far the copy reaches, and the cache records the shallowest depth at which each object was
     * seen.
     */
    public static ChatModel createDetachedCopy(ChatModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source gives null. For example, with maxDepth 0 a call
        // at depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatModel unmanagedObject;
        // On first sight, the new object is cached along with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new ChatModel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, the cached copy is already
                // complete enough. For example, cached at depth 1 and reached again at depth 2
                // returns the cached object.
                return (ChatModel) cachedObject.object;
            }
            // Reached again at a shallower depth, such as cached at 2 and now at 1, the same
            // unmanaged object is reused and refilled.
            unmanagedObject = (ChatModel) cachedObject.object;
            // Lowering minDepth records the shallowest visit, so later visits at that depth or
            // deeper reuse the object.
            cachedObject.minDepth = currentDepth;
        }
        app_velnovik_d_models_ChatModelRealmProxyInterface unmanagedCopy = (app_velnovik_d_models_ChatModelRealmProxyInterface) unmanagedObject;
        app_velnovik_d_models_ChatModelRealmProxyInterface realmSource = (app_velnovik_d_models_ChatModelRealmProxyInterface) realmObject;
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain value copies: the unmanaged object receives each string directly, with no link
        // back to the row.
        unmanagedCopy.realmSet$idtrans(realmSource.realmGet$idtrans());
        unmanagedCopy.realmSet$idpelanggan(realmSource.realmGet$idpelanggan());
        unmanagedCopy.realmSet$iddriver(realmSource.realmGet$iddriver());
        unmanagedCopy.realmSet$pesan(realmSource.realmGet$pesan());
        unmanagedCopy.realmSet$fotopelanggan(realmSource.realmGet$fotopelanggan());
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
     * Produces a one-line text form of the row's current values, with "null" for empty columns.
     * For example: ChatModel = proxy[{idtrans:T1},{idpelanggan:null},...,{fotochat:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy gets a fixed message, so none of the getters below run against a row
        // that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatModel = proxy[");
        {
            stringBuilder.append("{idtrans:");
            // The getter runs once for the null test and again for the value, so each non-null
            // field is read from the row twice.
            stringBuilder.append(realmGet$idtrans() != null ? realmGet$idtrans() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{idpelanggan:");
            stringBuilder.append(realmGet$idpelanggan() != null ? realmGet$idpelanggan() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{iddriver:");
            stringBuilder.append(realmGet$iddriver() != null ? realmGet$iddriver() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pesan:");
            stringBuilder.append(realmGet$pesan() != null ? realmGet$pesan() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fotopelanggan:");
            stringBuilder.append(realmGet$fotopelanggan() != null ? realmGet$fotopelanggan() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isfoto:");
            stringBuilder.append(realmGet$isfoto() != null ? realmGet$isfoto() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{tanggal:");
            stringBuilder.append(realmGet$tanggal() != null ? realmGet$tanggal() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{jam:");
            stringBuilder.append(realmGet$jam() != null ? realmGet$jam() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{level:");
            stringBuilder.append(realmGet$level() != null ? realmGet$level() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fotodriver:");
            stringBuilder.append(realmGet$fotodriver() != null ? realmGet$fotodriver() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{namadriver:");
            stringBuilder.append(realmGet$namadriver() != null ? realmGet$namadriver() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{fotochat:");
            stringBuilder.append(realmGet$fotochat() != null ? realmGet$fotochat() : "null");
            stringBuilder.append("}");
        }
        // The fields are joined with commas and enclosed in a single pair of brackets after the
        // prefix.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the wiring so static helpers can reach another proxy's realm and row through the
     * RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, the same identity that equals
     * checks. Objects equal under equals therefore always have equal hashes. The realm version is
     * left out, so copies of one row at different versions hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 mixing. A null path or table name contributes 0; for example, both null
        // gives 17*31 = 527, then 527*31 = 16337 before the key is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Key 5 gives 5, while
        // key 4294967297 gives 4294967296 before the cast, which becomes 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share the realm path, frozen state, realm version, table
     * name and object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class must match, so a plain unmanaged ChatModel never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        app_velnovik_d_models_ChatModelRealmProxy aChatModel = (app_velnovik_d_models_ChatModelRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aChatModel.proxyState.getRealm$realm().getPath();
        // Null-tolerant path comparison: both null counts as a match, and exactly one null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (proxyState.getRealm$realm().isFrozen() != aChatModel.proxyState.getRealm$realm().isFrozen()) return false;
        // Both realms must be at the same version, so the same row read at two different versions
        // compares unequal.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aChatModel.proxyState.getRealm$realm().sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatModel.proxyState.getRow$realm().getTable().getName();
        // Uses the same null-tolerant comparison as for the paths, this time on the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The final identity check is the row's object key within that table.
        if (proxyState.getRow$realm().getObjectKey() != aChatModel.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Exposes the stored class name as a constant that matches the name used for the schema and
     * the column lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatModel";
    }
}
