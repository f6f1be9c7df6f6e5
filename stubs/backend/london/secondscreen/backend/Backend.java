/*
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server (mockwebserver's
 * Dispatcher) over an in-memory store seeded from the JSON files in stubs/backend/seed. It answers only the
 * routes the app's API interfaces call; each answer is computed from the store and the request. Uploaded pictures
 * are kept in memory and served under /images/ beside the placeholder PNGs.
 */
package london.secondscreen.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Backend extends Dispatcher {

    /** The port of R.string.base_url. */
    public static final int PORT = 18080;

    /** One route: the request and its parsed fields in, the answer out. */
    public interface Route {
        MockResponse answer(Request request);
    }

    /** A request with its form fields and query parameters merged into one map. */
    public class Request {
        public final RecordedRequest recorded;
        private final Map<String, String> fields = new HashMap<>();
        private final byte[] bytes;

        Request(RecordedRequest recorded) {
            this.recorded = recorded;
            bytes = recorded.getBody().readByteArray();
            String body = new String(bytes, StandardCharsets.UTF_8);
            HttpUrl url = recorded.getRequestUrl();
            for (String name : url.queryParameterNames()) {
                fields.put(name, url.queryParameter(name));
            }
            String type = recorded.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
        }

        public String field(String name) {
            return fields.get(name);
        }

        public int intField(String name, int fallback) {
            String value = fields.get(name);
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        }

        /** The parts of a multipart/form-data body by name, each as the bytes that came. */
        public Map<String, byte[]> parts() {
            Map<String, byte[]> parts = new HashMap<>();
            String type = recorded.getHeader("Content-Type");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            // ISO-8859-1 turns each byte into one char and back, so binary parts pass unchanged.
            for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split(boundary)) {
                int name = part.indexOf("name=\"");
                int start = part.indexOf("\r\n\r\n");
                if (name >= 0 && start >= 0) {
                    parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                            part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
            return parts;
        }

        /** The signed-in user that the X-AUTH-TOKEN header names, or null. */
        public JsonObject me() {
            Long id = tokens.get(recorded.getHeader("X-AUTH-TOKEN"));
            return id == null ? null : byId("users", id);
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    public final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();
    public final Gson gson = new Gson();
    private MockWebServer server;

    public Backend() {
        SigninRoutes.register(this);
        CategoriesRoutes.register(this);
        EventsRoutes.register(this);
        MembersRoutes.register(this);
        FeedRoutes.register(this);
        LineupRoutes.register(this);
        SitemapRoutes.register(this);
    }

    /** Starts the backend on 127.0.0.1 at the app's port. */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        backend.server = new MockWebServer();
        backend.server.setDispatcher(backend);
        backend.server.start(InetAddress.getByName("127.0.0.1"), PORT);
        return backend;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest recorded) {
        requests.add(recorded);
        String path = recorded.getRequestUrl().encodedPath();
        if (path.startsWith("/images/")) {
            return image(path.substring(8));
        }
        Route route = routes.get(path);
        if (route == null) {
            return error(404, "Not found");
        }
        return route.answer(new Request(recorded));
    }

    /** The rows of a seed table (seed/NAME.json, a JSON array), loaded on first use and kept in memory. */
    public JsonArray table(String name) {
        JsonArray table = tables.get(name);
        if (table == null) {
            try (InputStreamReader reader = new InputStreamReader(
                    Backend.class.getResourceAsStream("/seed/" + name + ".json"), StandardCharsets.UTF_8)) {
                table = new JsonParser().parse(reader).getAsJsonArray();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            tables.put(name, table);
        }
        return table;
    }

    public JsonObject byId(String table, long id) {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get("id").getAsLong() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A user row as the app sees it: the row without its password. */
    public JsonObject publicUser(JsonObject row) {
        JsonObject user = row.deepCopy();
        user.remove("password");
        return user;
    }

    /** Signs a user in: a new token that names that user on later requests. */
    public String issueToken(long userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** The page-th slice of size rows, as PageResponse: {"data": [...], "last": true|false}. */
    public MockResponse page(List<? extends JsonElement> rows, int page, int size) {
        JsonArray data = new JsonArray();
        int from = Math.min(page * size, rows.size());
        int to = Math.min(from + size, rows.size());
        for (JsonElement row : rows.subList(from, to)) {
            data.add(row);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.addProperty("last", to >= rows.size());
        return json(answer);
    }

    public static List<JsonElement> list(JsonArray array) {
        List<JsonElement> rows = new ArrayList<>();
        array.forEach(rows::add);
        return rows;
    }

    public MockResponse json(Object answer) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setBody(answer instanceof JsonElement ? answer.toString() : gson.toJson(answer));
    }

    public MockResponse message(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return json(answer);
    }

    public MockResponse error(int code, String message) {
        return message(message).setResponseCode(code);
    }

    /** Keeps an uploaded picture; the URL that serves it. */
    public String keep(byte[] image) {
        String name = "upload" + (uploads.size() + 1);
        uploads.put(name, image);
        return "http://127.0.0.1:" + PORT + "/images/" + name;
    }

    /** An uploaded picture, or one of the placeholder PNGs in stubs/backend/images that the seed data's image URLs name. */
    private MockResponse image(String name) {
        if (uploads.containsKey(name)) {
            return new MockResponse().setBody(new okio.Buffer().write(uploads.get(name)));
        }
        try (java.io.InputStream in = Backend.class.getResourceAsStream("/images/" + name)) {
            if (in == null) {
                return error(404, "Not found");
            }
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().readFrom(in));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
