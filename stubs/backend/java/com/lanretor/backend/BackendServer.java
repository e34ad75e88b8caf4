// Stand-in for the app's backend server, used by tests and the local start command.
// Serves the endpoints of APIService from in-memory state seeded from seed.json.
package com.lanretor.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Stream;

public final class BackendServer {

    private static final Gson GSON = new Gson();
    private static final String[] ENGINEER_KEYS = {"id", "name", "email", "mobile", "verified", "is_first"};

    /** Where a route reads the "Auth" token from: nowhere, the header, or the query string. */
    private enum Auth { NONE, HEADER, QUERY }

    private record Route(String method, Auth auth, Function<Request, JsonObject> handler) {
    }

    /** What a handler sees: params (query for GET, form fields or multipart text parts otherwise) and files. */
    private record Request(Map<String, String> params, List<Multipart.Part> files) {
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path uploadDir;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> engineer id
    private final JsonArray engineers;
    private final JsonArray customers;
    private final JsonArray orders;
    private final JsonArray inwards;
    private final JsonArray outwards;
    private final JsonArray notes;

    private BackendServer(JsonObject seed, int port) throws IOException {
        engineers = array(seed, "engineers");
        customers = array(seed, "customers");
        orders = array(seed, "orders");
        inwards = array(seed, "material_inwords");
        outwards = array(seed, "material_outwords");
        notes = array(seed, "notes");
        routes.put("api/engineerLogin/login", new Route("POST", Auth.NONE, this::login));
        routes.put("api/engineerLogin/verify_mobile", new Route("POST", Auth.NONE, this::verifyMobile));
        routes.put("api/engineerLogin/reset_password", new Route("POST", Auth.NONE, this::resetPassword));
        routes.put("api/customer/customers", new Route("GET", Auth.QUERY, this::customers));
        routes.put("api/order/engineer_orders", new Route("GET", Auth.HEADER, this::engineerOrders));
        routes.put("api/order/engineer_order", new Route("GET", Auth.HEADER, this::engineerOrder));
        routes.put("api/materialInword/material_inword", new Route("POST", Auth.HEADER, r -> addMaterial(r, inwards, "inward")));
        routes.put("api/materialOutword/material_outword", new Route("POST", Auth.HEADER, r -> addMaterial(r, outwards, "outward")));
        routes.put("api/engineerMaterial/material_inwords", new Route("GET", Auth.HEADER, r -> orNone(listOf(r, inwards, "material inward"), "material inward")));
        routes.put("api/engineerMaterial/material_outwords", new Route("GET", Auth.HEADER, r -> orNone(listOf(r, outwards, "material outward"), "material outward")));
        routes.put("api/imageUpload/image", new Route("POST", Auth.HEADER, this::uploadImage));
        routes.put("api/imageUpload/engineer_images", new Route("GET", Auth.HEADER, this::engineerImages));
        routes.put("api/engineer/engineer", new Route("PUT", Auth.HEADER, this::startTrip));
        uploadDir = Files.createTempDirectory("backend-uploads");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Loads seed.json from the classpath and serves on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("seed.json");
        if (in == null) {
            throw new IOException("seed.json not found on the classpath");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendServer(new JsonParser().parse(r).getAsJsonObject(), port);
        }
    }

    /** Same as start(int), with the seed read from a file instead of the classpath. */
    public static BackendServer start(int port, Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            return new BackendServer(new JsonParser().parse(r).getAsJsonObject(), port);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort cleanup of the temp directory
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in listening at " + s.baseUrl());
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            String method = ex.getRequestMethod();
            if (path.startsWith("uploads/") && method.equals("GET")) {
                serveUpload(ex, path.substring("uploads/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!route.method().equals(method)) {
                ex.getResponseHeaders().add("Allow", route.method());
                send(ex, 405, "text/plain; charset=utf-8", "Method not allowed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> query = decodeForm(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            Request req;
            if (method.equals("GET")) {
                req = new Request(query, List.of());
            } else if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                List<Multipart.Part> parts = Multipart.parse(contentType, body);
                Map<String, String> fields = new HashMap<>();
                parts.stream().filter(p -> p.filename() == null).forEach(p -> fields.put(p.name(), p.text()));
                req = new Request(fields, parts.stream().filter(p -> p.filename() != null).toList());
            } else {
                req = new Request(decodeForm(new String(body, StandardCharsets.UTF_8)), List.of());
            }
            String token = route.auth() == Auth.QUERY ? query.get("Auth")
                    : route.auth() == Auth.HEADER ? ex.getRequestHeaders().getFirst("Auth") : null;
            JsonObject answer;
            synchronized (this) {
                answer = route.auth() != Auth.NONE && (token == null || !tokens.containsKey(token))
                        ? status("401", "Unauthorized") : route.handler().apply(req);
            }
            sendJson(ex, answer);
        } catch (Exception e) {
            try {
                sendJson(ex, status("400", "Bad request: " + e.getMessage()));
            } catch (IOException ignored) {
                // the answer was already started or the client went away
            }
        } finally {
            ex.close();
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Path file = uploadDir.resolve(name).normalize();
        if (!name.matches("[A-Za-z0-9_.-]+") || !file.getParent().equals(uploadDir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Map<String, String> decodeForm(String s) {
        Map<String, String> out = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    // ---- JSON helpers ----

    private static JsonArray array(JsonObject seed, String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject find(JsonArray arr, String key, String value) {
        for (JsonElement e : arr) {
            if (str(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject o = status("200", message);
        o.add("data", data);
        return o;
    }

    private static String nextId(JsonArray arr, String key) {
        int max = 0;
        for (JsonElement e : arr) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not take part in numbering
            }
        }
        return String.valueOf(max + 1);
    }

    // ---- Login, OTP and password ----

    private JsonObject engineerAnswer(String message, JsonObject eng, String token) {
        JsonObject data = new JsonObject();
        for (String k : ENGINEER_KEYS) {
            data.addProperty(k, str(eng, k));
        }
        JsonObject o = status("200", message);
        o.addProperty("token", token);
        o.add("data", data);
        return o;
    }

    private String issueToken(JsonObject eng) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, str(eng, "id"));
        eng.addProperty("token", token);
        return token;
    }

    private String currentToken(JsonObject eng) {
        String t = str(eng, "token");
        return t.isEmpty() ? issueToken(eng) : t;
    }

    private JsonObject login(Request r) {
        JsonObject eng = find(engineers, "mobile", r.get("mobile"));
        if (r.get("mobile").isEmpty() || r.get("password").isEmpty()) {
            return status("400", "Mobile and password are required");
        }
        if (eng == null || !str(eng, "password").equals(r.params().get("password"))) {
            return status(eng == null ? "404" : "401", "Invalid mobile or password");
        }
        String msg = str(eng, "verified").equals("0") ? "Login successful, please verify your mobile number"
                : str(eng, "is_first").equals("0") ? "Login successful, please set a new password" : "Login successful";
        return engineerAnswer(msg, eng, issueToken(eng));
    }

    private JsonObject verifyMobile(Request r) {
        JsonObject eng = find(engineers, "mobile", r.get("mobile"));
        if (eng == null) {
            return status("404", "No engineer registered with this mobile number");
        }
        if (r.get("otp").isEmpty() || !r.get("otp").equals(str(eng, "otp"))) {
            return status("401", "Invalid OTP");
        }
        eng.addProperty("verified", "1");
        return engineerAnswer("Mobile number verified successfully", eng, currentToken(eng));
    }

    private JsonObject resetPassword(Request r) {
        JsonObject eng = find(engineers, "mobile", r.get("mobile"));
        if (eng == null) {
            return status("404", "No engineer registered with this mobile number");
        }
        if (r.get("password").isEmpty()) {
            return status("400", "Password is required");
        }
        eng.addProperty("password", r.params().get("password"));
        eng.addProperty("is_first", "1");
        return engineerAnswer("Password updated successfully", eng, currentToken(eng));
    }

    // ---- Customers and orders ----

    private JsonObject customers(Request r) {
        return ok(customers.size() + " customers found", customers.deepCopy());
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject o = order.deepCopy();
        JsonObject eng = find(engineers, "id", str(order, "engineer_id"));
        if (eng != null) {
            o.addProperty("Engineer_name", str(eng, "name"));
        }
        return o;
    }

    private JsonObject engineerOrders(Request r) {
        if (r.get("engineer_id").isEmpty()) {
            return status("400", "engineer_id is required");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : orders) {
            if (str(e.getAsJsonObject(), "engineer_id").equals(r.get("engineer_id"))) {
                list.add(orderView(e.getAsJsonObject()));
            }
        }
        return ok(list.size() + " orders found", list);
    }

    private JsonObject engineerOrder(Request r) {
        JsonObject order = find(orders, "ID", r.get("id"));
        return order == null ? status("404", "Order not found") : ok("Order found", orderView(order));
    }

    // ---- Material inward / outward ----

    private JsonObject addMaterial(Request r, JsonArray store, String kind) {
        JsonObject eng = find(engineers, "id", r.get("engineer_id"));
        if (r.get("date").isEmpty() || r.get("material_taken").isEmpty()) {
            return status("400", "Date and material taken are required");
        }
        if (r.get("id_nominativo").isEmpty() || r.get("id_nominativo").equals("0")) {
            return status("400", "Please select a customer");
        }
        if (find(customers, "id", r.get("id_nominativo")) == null) {
            return status("404", "Customer not found");
        }
        if (eng == null) {
            return status("404", "Engineer not found");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("ID", nextId(store, "ID"));
        rec.addProperty("date", r.get("date"));
        rec.addProperty("engineer_id", r.get("engineer_id"));
        rec.addProperty("engineer_name", str(eng, "name"));
        rec.addProperty("added_by", r.get("added_by"));
        rec.addProperty("material_taken", r.get("material_taken"));
        rec.addProperty("material_use", r.get("material_use"));
        rec.addProperty("material_return", r.get("material_return"));
        rec.addProperty("type", r.get("type"));
        rec.addProperty("id_nominativo", r.get("id_nominativo"));
        store.add(rec);
        return ok("Material " + kind + " added successfully", rec.deepCopy());
    }

    private JsonObject listOf(Request r, JsonArray store, String what) {
        if (r.get("engineer_id").isEmpty()) {
            return status("400", "engineer_id is required");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : store) {
            if (str(e.getAsJsonObject(), "engineer_id").equals(r.get("engineer_id"))) {
                list.add(e.deepCopy());
            }
        }
        return ok(list.size() + " " + what + " records found", list);
    }

    /** No records: a "404" without data, which the material screens show as their "no data" text. */
    private static JsonObject orNone(JsonObject answer, String what) {
        return answer.has("data") && answer.getAsJsonArray("data").size() == 0
                ? status("404", "No " + what + " records found") : answer;
    }

    // ---- Running notes and images ----

    private JsonObject uploadImage(Request r) {
        Multipart.Part file = r.files().stream().filter(p -> p.name().equals("img_name")).findFirst().orElse(null);
        if (file == null || file.filename().isEmpty() || file.data().length == 0) {
            return status("400", "Image file is required");
        }
        if (find(engineers, "id", r.get("engineer_id")) == null) {
            return status("404", "Engineer not found");
        }
        String id = nextId(notes, "id");
        String base = Path.of(file.filename().replace('\\', '/')).getFileName().toString();
        String name = id + "_" + base.replaceAll("[^A-Za-z0-9_.-]", "_");
        try {
            Files.write(uploadDir.resolve(name), file.data());
        } catch (IOException e) {
            return status("500", "Could not save the image");
        }
        JsonObject note = new JsonObject();
        note.addProperty("id", id);
        note.addProperty("path", "uploads/" + name);
        note.addProperty("description", r.get("description"));
        note.addProperty("date", r.get("date"));
        note.addProperty("engineer_id", r.get("engineer_id"));
        note.addProperty("added_by", r.get("added_by"));
        notes.add(note);
        return ok("Image uploaded successfully", note.deepCopy());
    }

    private JsonObject engineerImages(Request r) {
        JsonObject answer = listOf(r, notes, "note");
        if (str(answer, "statusCode").equals("200")) {
            answer.addProperty("base_url", baseUrl());
        }
        return answer;
    }

    // ---- Trips ----

    private JsonObject startTrip(Request r) {
        JsonObject order = find(orders, "ID", r.get("order_id"));
        JsonObject eng = find(engineers, "id", r.get("engineer_id"));
        if (order == null) {
            return status("404", "Order not found");
        }
        if (eng == null || !str(order, "engineer_id").equals(str(eng, "id"))) {
            return status("403", "Order is not assigned to this engineer");
        }
        if (r.get("tracking").isEmpty()) {
            return status("400", "tracking is required");
        }
        order.addProperty("tracking", r.get("tracking"));
        eng.addProperty("firebase_id", r.get("firebase_id"));
        return status("200", r.get("tracking").equals("1") ? "Trip started" : "Tracking updated");
    }
}
