package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the "*Wapi" JSON services behind the Retrofit client and RestAPI_).
 * A small HTTP server on this machine with in-memory state; it is not part of the app.
 *
 * Extension point: each part writes {@code stubs/server/<Part>Handlers.java} with
 * {@code public static void register(StandInServer server)} and calls
 * {@link #register(String, Handler)} for its paths ("userWapi/currentUser", ...). The parts listed in
 * {@link #PARTS} that exist are registered when the server starts.
 *
 * The app is pointed at it by the one setting {@code -Dtriplingo.server=http://localhost:PORT}
 * (see com.dornezo.triplingo.shared.injection.ServerSetting); {@link #start()} sets it itself.
 */
public final class StandInServer {

    /** One handler a path. Return a JSON-able object (JsonElement, Map, List, String...), a Reply, or null for 204. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final String SETTING = "triplingo.server";

    private static final String[] PARTS = {
            "server.ShellHandlers", "server.SearchHandlers", "server.ResultsHandlers",
            "server.CheckoutHandlers", "server.TripsHandlers", "server.HotelsHandlers", "server.AccountHandlers",
            "server.VerificationHandlers"
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    /** Shared in-memory state of all parts (accounts, carts, trips ...), by key. */
    private final Map<String, Object> state = new ConcurrentHashMap<>();
    /** Every request served, in order (path and body), for tests to check what the app sent. */
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final Path dataDir;
    private HttpServer http;

    public StandInServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts a server on a free loopback port with every part's handlers and points the app at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(Paths.get(System.getProperty("triplingo.server.data", "stubs/server/data")));
        for (String part : PARTS) {
            try {
                Class.forName(part).getMethod("register", StandInServer.class).invoke(null, server);
            } catch (ClassNotFoundException e) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot register " + part, e);
            }
        }
        server.listen();
        System.setProperty(SETTING, server.baseUrl());
        return server;
    }

    public void register(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    public Map<String, Object> state() {
        return state;
    }

    public List<Request> requests() {
        return log;
    }

    /** Reads a JSON data file of the server (stubs/server/data/NAME). */
    public JsonElement data(String name) {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("missing data file " + name, e);
        }
    }

    /** "xWapi/method" from "/suwebsite-5.61/xWapi/method" or "/website-5.61/xWapi/method". */
    static String route(String path) {
        String[] parts = path.split("/");
        for (int i = 0; i < parts.length - 1; i++) {
            if (parts[i].endsWith("Wapi")) {
                return parts[i] + "/" + parts[i + 1];
            }
        }
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(this, exchange);
            log.add(request);
            Handler handler = handlers.get(request.route);
            if (handler == null) {
                reply = Reply.json(404, error("No handler for " + request.route));
            } else {
                Object result = handler.handle(request);
                reply = result instanceof Reply ? (Reply) result
                        : result == null ? new Reply(204, null, new byte[0]) : Reply.json(200, result);
            }
            if (request.newSession != null) {
                reply.headers.put("Set-Cookie", "JSESSIONID=" + request.newSession + "; Path=/");
                if (request.cookie("ClientID") == null) {
                    exchange.getResponseHeaders().add("Set-Cookie", "ClientID=" + request.newSession + "; Path=/");
                }
            }
        } catch (Exception e) {
            reply = Reply.json(500, error(String.valueOf(e)));
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(header.getKey(), header.getValue());
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A field of a JSON object as text (null when absent or JSON null). */
    public static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A field of a JSON object as an array (an empty one when absent or not an array). */
    public static JsonArray array(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    /** The first of the values that is not null, or null. */
    public static String first(String... values) {
        for (String value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** The "messages" list the app's responses carry: [{message, tag, type}]. */
    public static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.add("messages", GSON.toJsonTree(List.of(message(message, "error"))));
        return body;
    }

    public static Map<String, Object> message(String text, String type) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("message", text);
        message.put("tag", null);
        message.put("type", type);
        return message;
    }

    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(status, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final String route;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] body;
        private final StandInServer server;
        private String sessionId;
        private String newSession;

        Request(StandInServer server, HttpExchange exchange) throws IOException {
            this.server = server;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            route = route(path);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), String.join(",", v)));
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            sessionId = cookie("JSESSIONID");
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String cookie(String name) {
            String cookies = header("Cookie");
            if (cookies == null) {
                return null;
            }
            for (String part : cookies.replace("[", "").replace("]", "").split("[;,]")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
            return null;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The JSON body as an object; an empty or non-object body gives an empty object. */
        public JsonObject json() {
            String text = text().trim();
            if (text.isEmpty()) {
                return new JsonObject();
            }
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** A field of the JSON body, or a query parameter, as text (null when absent). */
        public String param(String name) {
            String value = str(json(), name);
            return value != null ? value : query.get(name);
        }

        /** This client's session (by JSESSIONID cookie); a new one is opened and sent back when needed. */
        public Map<String, Object> session() {
            if (sessionId == null || !server.sessions.containsKey(sessionId)) {
                sessionId = UUID.randomUUID().toString().replace("-", "");
                newSession = sessionId;
                server.sessions.put(sessionId, new ConcurrentHashMap<>());
            }
            return server.sessions.get(sessionId);
        }

        public StandInServer server() {
            return server;
        }
    }
}
