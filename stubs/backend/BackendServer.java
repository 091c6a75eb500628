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
import java.net.URLDecoder;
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
        state.add("routes", new JsonArray());
        state.add("locations", new JsonArray());
        state.add("chatmerchants", new JsonArray());
        state.add("photos", new JsonObject());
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
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            request.addProperty(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        Function<JsonObject, JsonObject> route = routes.get(path);
        int code = 200;
        JsonObject reply;
        if (route == null) {
            code = 404;
            reply = message("not found");
        } else if (!path.equals("driver/login") && !path.startsWith("maps/") && signedIn(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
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

    /** A copy of some of an object's values under other keys, given as pairs: new key, old key. */
    static JsonObject project(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keys.length; i += 2) {
            o.add(keys[i], from.get(keys[i + 1]));
        }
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

    /** Moves an order of this driver from one status to the next. */
    private JsonObject advance(JsonObject r, int from, int to) {
        JsonObject o = order(str(r, "id_transaksi"));
        if (o == null || !str(r, "id").equals(str(o, "idDriver")) || o.get("status").getAsInt() != from) {
            return message("Status pesanan tidak sesuai");
        }
        o.addProperty("status", to);
        return message("berhasil");
    }

    /** The order's rows as the active-order list shows them. */
    private JsonObject waiting(JsonObject o) {
        JsonObject w = new JsonObject();
        for (String key : new String[]{"id", "idPelanggan", "idDriver", "home", "fitur", "harga", "pakaiWallet", "status", "jarak",
                "startLatitude", "startLongitude", "endLatitude", "endLongitude", "alamatAsal", "alamatTujuan", "waktuOrder", "kreditPromo"}) {
            w.add(key, o.get(key));
        }
        w.addProperty("idTransaksi", str(o, "id"));
        w.addProperty("totalbiaya", str(o, "total_biaya"));
        w.addProperty("tanggal", str(o, "waktuOrder"));
        w.addProperty("fullnama", str(find("customers", "id", str(o, "idPelanggan")), "fullnama"));
        w.addProperty("icon", "fitur" + str(o, "home") + ".png");
        w.addProperty("metode", o.get("pakaiWallet").getAsBoolean() ? "1" : "0");
        return w;
    }

    /** A directions reply (the Google layout) for a straight route between two "lat,lng" points. */
    JsonObject directions(String origin, String destination) {
        // Only "lat,lng" text is parsed here, whereas Google's service also accepts place names
        // and place IDs as origin and destination.
        double[] a = latLng(origin), b = latLng(destination);
        StringBuilder line = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        // The polyline is 11 evenly spaced points on the straight segment between the two ends,
        // unlike Google, whose route follows the road network.
        for (int i = 0; i <= 10; i++) {
            long lat = Math.round((a[0] + (b[0] - a[0]) * i / 10) * 1e5), lng = Math.round((a[1] + (b[1] - a[1]) * i / 10) * 1e5);
            encode(lat - lastLat, line);
            encode(lng - lastLng, line);
            lastLat = lat;
            lastLng = lng;
        }
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        // Distance is the great-circle (haversine) length on a 6,371 km sphere, not the driving
        // distance Google reports.
        long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        JsonObject leg = new JsonObject();
        leg.add("distance", text(String.format(Locale.US, "%.1f km", meters / 1000.0), meters));
        // Duration is derived from distance alone: 500 m per minute in the text and 8 m per second
        // in the value, where Google estimates travel time over roads. Example: 3,000 m gives "6
        // mins" and 375 seconds.
        leg.add("duration", text(Math.max(1, meters / 500) + " mins", meters / 8));
        // An address comes from the stored pickup or drop-off text of an order lying within 0.001
        // degrees, otherwise the coordinate text is echoed back; Google reverse-geocodes instead.
        leg.addProperty("start_address", address(a, origin));
        leg.addProperty("end_address", address(b, destination));
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", line.toString());
        JsonObject route = new JsonObject();
        route.add("legs", one(leg));
        route.add("overview_polyline", polyline);
        JsonObject reply = new JsonObject();
        // The status here is always OK, while Google can also answer ZERO_RESULTS, NOT_FOUND or
        // REQUEST_DENIED.
        reply.addProperty("status", "OK");
        reply.add("routes", one(route));
        state.getAsJsonArray("routes").add(origin + "|" + destination);
        return reply;
    }

    private static double[] latLng(String text) {
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Google's encoded polyline form of one coordinate step. */
    private static void encode(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    private static JsonObject text(String text, long value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /** The address of an order's point at these coordinates, else the coordinates. */
    private String address(double[] point, String fallback) {
        for (JsonElement e : state.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            for (String prefix : new String[] {"start", "end"}) {
                if (Math.abs(o.get(prefix + "Latitude").getAsDouble() - point[0]) < 1e-3 && Math.abs(o.get(prefix + "Longitude").getAsDouble() - point[1]) < 1e-3) {
                    return str(o, prefix.equals("start") ? "alamatAsal" : "alamatTujuan");
                }
            }
        }
        return fallback;
    }

    /** Stores a chat message of a driver; a Base64 photo is kept under a file name. */
    private JsonObject chat(String table, JsonObject r) {
        JsonObject d = driver(str(r, "iddriver"));
        JsonObject m = new JsonObject();
        for (String key : new String[]{"idtrans", "idpelanggan", "idmerchant", "iddriver", "pesan"}) {
            m.addProperty(key, str(r, key));
        }
        boolean photo = !"0".equals(str(r, "fotochat"));
        if (photo) {
            String name = "chat-" + (state.getAsJsonObject("photos").size() + 1) + ".jpg";
            state.getAsJsonObject("photos").addProperty(name, str(r, "fotochat"));
            m.addProperty("fotochat", name);
        }
        m.addProperty("isfoto", photo ? "1" : "0");
        m.addProperty("level", "driver");
        m.addProperty("foto", str(d, "fotodriver"));
        m.addProperty("nama_driver", str(d, "fullnama"));
        Date now = new Date();
        m.addProperty("tanggal", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now));
        m.addProperty("jam", new SimpleDateFormat("HH:mm", Locale.US).format(now));
        state.getAsJsonArray(table).add(m);
        return message("success", one(m));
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
            return message("sukses", one(project(driver(str(r, "id")), "nama", "fullnama", "email", "email", "telepon", "noTelepon",
                    "job", "job", "plat", "nomor_kendaraan", "rating", "rating", "foto", "fotodriver")));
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
            Date startOfDay = since(Calendar.DATE), startOfWeek = since(Calendar.WEEK_OF_YEAR),
                    startOfMonth = since(Calendar.MONTH), startOfYear = since(Calendar.YEAR);
            for (JsonElement e : records) {
                JsonObject w = e.getAsJsonObject();
                if (!str(w, "type").equals("Order")) {
                    continue;
                }
                long amount = Long.parseLong(str(w, "jumlah"));
                Date at = time.parse(str(w, "waktu"), new java.text.ParsePosition(0));
                tunai += str(w, "bank").equals("tunai") ? amount : 0;
                saldo += str(w, "bank").equals("saldo") ? amount : 0;
                today += at.before(startOfDay) ? 0 : amount;
                week += at.before(startOfWeek) ? 0 : amount;
                month += at.before(startOfMonth) ? 0 : amount;
                year += at.before(startOfYear) ? 0 : amount;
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
                    found.add(project(d, "id", "id", "reg_id", "token", "nama_driver", "fullnama",
                            "nomor_kendaraan", "nomor_kendaraan", "foto", "fotodriver"));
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
        routes.put("driver/detail_newtransaksi", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : filter("orders", "idDriver", str(r, "id"))) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                if (status == 2 || status == 3) {
                    rows.add(waiting(e.getAsJsonObject()));
                }
            }
            return message("success", rows);
        });
        routes.put("driver/detail_transaksi", r -> {
            JsonObject o = order(str(r, "id"));
            JsonObject reply = message("success", one(o));
            JsonObject p = find("customers", "id", str(o, "idPelanggan"));
            reply.add("pelanggan", one(p));
            reply.add("item", filter("items", "id_transaksi", str(o, "id")));
            reply.add("itemjasa", filter("itemjasa", "id_transaksi", str(o, "id")));
            reply.add("datasend", one(project(o, "nama_penerima", "namaPenerima", "nama_barang", "namaBarang",
                    "catatan", "catatan", "telepon_penerima", "teleponPenerima")));
            return reply;
        });
        routes.put("driver/daftarpesanan", r -> message("success", filter("items", "id_transaksi", str(r, "id"))));
        routes.put("driver/start", r -> advance(r, 2, 3));
        routes.put("driver/finish", r -> {
            JsonObject reply = advance(r, 3, 4);
            if (str(reply, "message").equals("berhasil")) {
                JsonObject o = order(str(r, "id_transaksi"));
                o.addProperty("waktuSelesai", time.format(new Date()));
                record(str(r, "id"), "Order", o.get("harga").getAsLong(), o.get("pakaiWallet").getAsBoolean() ? "saldo" : "tunai", str(o, "id"), "1");
            }
            return reply;
        });
        routes.put("driver/user_cancel", r -> {
            JsonObject o = order(str(r, "id_transaksi"));
            if (o == null || !str(r, "id").equals(str(o, "idDriver")) || o.get("status").getAsInt() > 3) {
                return message("gagal");
            }
            o.addProperty("status", 5);
            return message("canceled");
        });
        routes.put("driver/delete_menu", r -> {
            JsonObject item = find("items", "id_item", str(r, "id_item"));
            state.getAsJsonArray("items").remove(item);
            return message("success");
        });
        routes.put("driver/update_harga", r -> {
            JsonObject o = order(str(r, "id_transaksi"));
            o.addProperty("total_biaya", String.valueOf(Long.parseLong(str(o, "total_biaya")) - Long.parseLong(str(r, "total_biaya"))));
            return message("success");
        });
        routes.put("driver/update_harga_total", r -> {
            order(str(r, "id")).addProperty("biaya_akhir", str(r, "biaya_akhir"));
            return message("success");
        });
        routes.put("driver/perbaruilokasi", r -> {
            state.getAsJsonArray("locations").add(r);
            return message("success");
        });
        routes.put("pelanggan/getdirection", r -> {
            JsonObject reply = message("success");
            reply.addProperty("data", directions(str(r, "asal"), str(r, "tujuan")).toString());
            return reply;
        });
        routes.put("maps/api/directions/json", r -> directions(str(r, "origin"), str(r, "destination")));
        routes.put("driver/chatapp", r -> chat("chats", r));
        routes.put("driver/getchat", r -> message("success", filter("chats", "idtrans", str(r, "idtrans"))));
        routes.put("driver/chatmerchant", r -> chat("chatmerchants", r));
        routes.put("driver/getchatmerchant", r -> message("success", filter("chatmerchants", "idtrans", str(r, "idtrans"))));
        routes.put("driver/update_token", r -> {
            driver(str(r, "id")).addProperty("token", str(r, "reg_id"));
            return message("success");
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
