package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's backend: a small HTTP server on the JDK's HttpServer, holding its state
 * in memory, loaded from stubs/backend/seed.json. It answers the DriverService paths the app
 * calls, with HTTP Basic credentials (phone or email, and password) checked on every path but
 * login. Start it with: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer
 */
public class BackendServer {

    public static final int PORT = 8099;
    static final String SEED = "stubs/backend/seed.json";

    final JsonObject state;
    private final HttpServer server;
    private final Map<String, Function<JsonObject, JsonObject>> routes = new HashMap<>();
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("Backend stand-in on http://localhost:" + PORT + "/");
    }

    /** Starts a server with a fresh copy of the seed on localhost. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    private BackendServer(int port) throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        state.add("pushes", new JsonArray());
        state.add("upgrades", new JsonArray());
        routes();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The pushes that the app asked the server to send, oldest first. */
    public JsonArray pushes() {
        return state.getAsJsonArray("pushes");
    }

    public JsonObject state() {
        return state;
    }

    public JsonObject driver(String id) {
        return find("drivers", "id", id);
    }

    public JsonObject order(String id) {
        return find("orders", "id", id);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Function<JsonObject, JsonObject> route = routes.get(path);
        int code = 200;
        JsonObject reply;
        if (route == null) {
            code = 404;
            reply = message("not found");
        } else if (!path.equals("driver/login") && signedIn(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
            code = 401;
            reply = message("unauthorized");
        } else {
            reply = route.apply(request);
        }
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The driver whose Basic credentials (phone or email, and password) these are. */
    private JsonObject signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        for (JsonElement e : state.getAsJsonArray("drivers")) {
            JsonObject d = e.getAsJsonObject();
            if ((pair[0].equals(str(d, "noTelepon")) || pair[0].equalsIgnoreCase(str(d, "email"))) && pair[1].equals(str(d, "password"))) {
                return d;
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    static JsonObject message(String message, JsonArray data) {
        JsonObject o = message(message);
        o.add("data", data);
        return o;
    }

    static JsonArray one(JsonObject item) {
        JsonArray a = new JsonArray();
        if (item != null) {
            a.add(item);
        }
        return a;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray filter(String table, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.getAsJsonArray(table)) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Adds a wallet record for a driver. */
    void record(String driver, String type, long amount, String bank, String target, String status) {
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(state.getAsJsonArray("wallet").size() + 1));
        r.addProperty("id_driver", driver);
        r.addProperty("type", type);
        r.addProperty("jumlah", String.valueOf(amount));
        r.addProperty("waktu", time.format(new Date()));
        r.addProperty("status", status);
        r.addProperty("bank", bank);
        r.addProperty("tujuan", target);
        r.addProperty("namapemilik", str(driver(driver), "fullnama"));
        state.getAsJsonArray("wallet").add(r);
    }

    void addBalance(JsonObject driver, long amount) {
        driver.addProperty("walletSaldo", driver.get("walletSaldo").getAsLong() + amount);
    }

    private JsonObject push(JsonObject request) {
        pushes().add(request);
        return message("sukses");
    }

    private void routes() {
        routes.put("driver/login", r -> {
            for (JsonElement e : state.getAsJsonArray("drivers")) {
                JsonObject d = e.getAsJsonObject();
                boolean account = (str(r, "no_telepon") != null && str(r, "no_telepon").equals(str(d, "noTelepon")))
                        || (str(r, "email") != null && str(r, "email").equalsIgnoreCase(str(d, "email")));
                if (account && str(d, "password").equals(str(r, "password"))) {
                    return message("found", one(d));
                }
            }
            return message("phone number or password is wrong!");
        });
        routes.put("driver/syncronizing_account", r -> message("success", one(driver(str(r, "id")))));
        routes.put("driver/turning_on", r -> {
            driver(str(r, "id")).addProperty("status", str(r, "status"));
            return message("success");
        });
        routes.put("driver/logout", r -> {
            driver(str(r, "id")).addProperty("status", "0");
            return message("success");
        });
        routes.put("driver/upgrade", r -> {
            for (JsonElement e : state.getAsJsonArray("upgrades")) {
                if (e.getAsString().equals(str(r, "id"))) {
                    return message("Permintaan upgrade sudah dikirim");
                }
            }
            state.getAsJsonArray("upgrades").add(str(r, "id"));
            return message("Permintaan upgrade terkirim");
        });
        routes.put("driver/getakun", r -> {
            JsonObject d = driver(str(r, "id"));
            JsonObject p = new JsonObject();
            p.addProperty("nama", str(d, "fullnama"));
            p.addProperty("email", str(d, "email"));
            p.addProperty("telepon", str(d, "noTelepon"));
            p.addProperty("job", str(d, "job"));
            p.addProperty("plat", str(d, "nomor_kendaraan"));
            p.addProperty("rating", str(d, "rating"));
            p.addProperty("foto", str(d, "fotodriver"));
            return message("sukses", one(p));
        });
        routes.put("driver/changepass", r -> {
            JsonObject d = driver(str(r, "id"));
            if (!str(d, "password").equals(str(r, "password"))) {
                return message("password lama salah");
            }
            d.addProperty("password", str(r, "new_password"));
            return message("success", one(d));
        });
        routes.put("pelanggan/privacy", r -> {
            JsonObject o = message("success");
            o.addProperty("privacy", str(state, "privacy"));
            return o;
        });
        routes.put("driver/history_progress", r -> message("success", filter("orders", "idDriver", str(r, "id"))));
        routes.put("driver/wallet", r -> {
            JsonArray records = filter("wallet", "id_driver", str(r, "id"));
            long tunai = 0, saldo = 0, today = 0, week = 0, month = 0, year = 0;
            for (JsonElement e : records) {
                JsonObject w = e.getAsJsonObject();
                if (!str(w, "type").equals("Order")) {
                    continue;
                }
                long amount = Long.parseLong(str(w, "jumlah"));
                Date at = time.parse(str(w, "waktu"), new java.text.ParsePosition(0));
                tunai += str(w, "bank").equals("tunai") ? amount : 0;
                saldo += str(w, "bank").equals("saldo") ? amount : 0;
                today += at.before(since(Calendar.DATE)) ? 0 : amount;
                week += at.before(since(Calendar.WEEK_OF_YEAR)) ? 0 : amount;
                month += at.before(since(Calendar.MONTH)) ? 0 : amount;
                year += at.before(since(Calendar.YEAR)) ? 0 : amount;
            }
            JsonObject o = message("success", records);
            o.addProperty("totalordertunai", String.valueOf(tunai));
            o.addProperty("totalordersaldo", String.valueOf(saldo));
            o.addProperty("totalharian", String.valueOf(today));
            o.addProperty("totalmingguan", String.valueOf(week));
            o.addProperty("totalbulanan", String.valueOf(month));
            o.addProperty("totaltahunan", String.valueOf(year));
            return o;
        });
        routes.put("driver/cekpoin", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("id", str(r, "id"));
            p.addProperty("point", str(driver(str(r, "id")), "point"));
            return message("sukses", one(p));
        });
        routes.put("driver/point_app", r -> message("success", state.getAsJsonArray("rewards")));
        routes.put("driver/redeem_poin", r -> {
            JsonObject d = driver(str(r, "id"));
            JsonObject reward = find("rewards", "nama", str(r, "nama"));
            long points = Long.parseLong(str(d, "point"));
            long cost = Long.parseLong(str(reward, "poin"));
            if (points < cost) {
                return message("poin kurang");
            }
            d.addProperty("point", String.valueOf(points - cost));
            long value = Long.parseLong(str(reward, "nilai"));
            addBalance(d, value);
            record(str(d, "id"), "poin", value, "poin", str(reward, "nama"), "1");
            return message("success");
        });
        routes.put("pelanggan/list_bank", r -> message("success", state.getAsJsonArray("banks")));
        routes.put("driver/withdraw", r -> {
            JsonObject d = driver(str(r, "id"));
            long amount = Long.parseLong(str(r, "amount"));
            if (str(r, "type").equals("withdraw") && d.get("walletSaldo").getAsLong() < amount) {
                return message("saldo tidak cukup");
            }
            state.getAsJsonArray("withdrawals").add(r);
            record(str(d, "id"), str(r, "type"), amount, str(r, "bank"), str(r, "card"), "0");
            return message("success");
        });
        routes.put("driver/midtrans", r -> {
            record(str(r, "id"), str(r, "type"), Long.parseLong(str(r, "amount")), str(r, "bank"), str(r, "card"), "1");
            return message("success");
        });
        routes.put("driver/update_expire", r -> {
            JsonObject d = driver(str(r, "id"));
            d.addProperty("tanggalberakhir", str(r, "expire"));
            d.addProperty("expire", str(r, "expire"));
            return message("sukses");
        });
        routes.put("driver/finddriver", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("drivers")) {
                JsonObject d = e.getAsJsonObject();
                if (str(r, "id").equals(str(d, "noTelepon")) || str(r, "id").equals(str(d, "phone"))) {
                    JsonObject m = new JsonObject();
                    m.addProperty("id", str(d, "id"));
                    m.addProperty("reg_id", str(d, "token"));
                    m.addProperty("nama_driver", str(d, "fullnama"));
                    m.addProperty("nomor_kendaraan", str(d, "nomor_kendaraan"));
                    m.addProperty("foto", str(d, "fotodriver"));
                    found.add(m);
                }
            }
            return message("success", found);
        });
        routes.put("driver/transfersaldo", r -> {
            JsonObject from = driver(str(r, "id"));
            JsonObject to = driver(str(r, "idtujuan"));
            long amount = Long.parseLong(str(r, "nominal"));
            if (to == null || from.get("walletSaldo").getAsLong() < amount) {
                return message("gagal");
            }
            addBalance(from, -amount);
            addBalance(to, amount);
            record(str(from, "id"), "transfer", amount, "saldo", str(to, "fullnama"), "1");
            record(str(to, "id"), "terima", amount, "saldo", str(from, "fullnama"), "1");
            return message("sukses");
        });
        routes.put("driver/accept", r -> {
            JsonObject o = order(str(r, "id_transaksi"));
            if (o == null || o.get("status").getAsInt() != 1 || !str(o, "idDriver").isEmpty()) {
                return message("Pesanan sudah diambil driver lain");
            }
            o.addProperty("idDriver", str(r, "id"));
            o.addProperty("status", 2);
            return message("berhasil");
        });
        routes.put("driver/device_notif", this::push);
        routes.put("driver/chat_notif", this::push);
        routes.put("driver/notifnesignal", this::push);
    }

    /** The start of today, this week, month or year, for the wallet totals. */
    static Date since(int field) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (field == Calendar.WEEK_OF_YEAR) {
            c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        } else if (field != Calendar.DATE) {
            c.set(Calendar.DAY_OF_MONTH, 1);
            if (field == Calendar.YEAR) {
                c.set(Calendar.MONTH, Calendar.JANUARY);
            }
        }
        return c.getTime();
    }

}
