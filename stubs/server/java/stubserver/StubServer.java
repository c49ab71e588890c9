/*
 * Stand-in for the servers the app calls and that can't be had here: its own gateway, the
 * smart-charging REST API and the FAQ API (README, "Replacement server"). It holds its data in
 * memory, seeded from stubs/server/data.json, and answers only the endpoints that the app's jobs
 * call. This file is the HTTP plumbing: requests, sign-in tokens and routing.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Runs until stopped: `StubServer [port] [data file]`, port 8080 and stubs/server/data.json by default. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        StubServer server = start(port, data);
        System.out.println("Replacement server on " + server.baseUrl() + " (data " + data + ")");
        System.out.println("  -Dmgw.base.url=" + server.baseUrl() + " -Dweldator.base.url=" + server.baseUrl()
                + " -Ddigitalcx.base.url=" + server.baseUrl() + "api/v1/assistant/");
    }

    /** Starts a server on 127.0.0.1 (port 0 takes a free one) with the data of [data]. */
    public static StubServer start(int port, Path data) throws IOException {
        return new StubServer(port, new Store(data));
    }

    /**
     * Points the app at this server through its settings (system properties), so that code in
     * the same JVM, e.g. a test, reaches it.
     */
    public void pointAppHere() {
        System.setProperty("mgw.base.url", baseUrl());
        System.setProperty("weldator.base.url", baseUrl());
        System.setProperty("digitalcx.base.url", baseUrl() + "api/v1/assistant/");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------------------------------

    final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** access token -> session; refresh token -> session */
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();

    private StubServer(int port, Store store) throws IOException {
        this.store = store;
        Gateway.register(this);
        Weldator.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Who a token belongs to: an account of the gateway or a user of the smart-charging API. */
    static final class Session {
        final String realm;
        final String subject;
        final long expiresAt;

        Session(String realm, String subject, long expiresAt) {
            this.realm = realm;
            this.subject = subject;
            this.expiresAt = expiresAt;
        }
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** Adds a route; `{name}` in [path] takes one path segment, read back with Req.path(name). */
    void on(String method, String path, Handler handler) {
        String regex = path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    /** Hands out an access and a refresh token for [subject]. */
    JsonObject issueTokens(String realm, String subject) {
        long lifetime = store.settings().get("token_lifetime_seconds").getAsLong();
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        Session session = new Session(realm, subject, System.currentTimeMillis() + lifetime * 1000);
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        JsonObject o = new JsonObject();
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", lifetime);
        o.addProperty("access_token", access);
        o.addProperty("refresh_token", refresh);
        return o;
    }

    /** The subject of a refresh token of [realm], which is used up; null when unknown. */
    String useRefreshToken(String realm, String token) {
        Session s = token == null ? null : refreshTokens.get(token);
        if (s == null || !s.realm.equals(realm)) return null;
        refreshTokens.remove(token);
        return s.subject;
    }

    /** The subject of a valid access token of the gateway, or null. */
    String subjectOfAccess(String token) {
        Session s = accessTokens.get(token);
        return s == null || !s.realm.equals(Gateway.REALM) || s.expiresAt < System.currentTimeMillis() ? null : s.subject;
    }

    /** Ends every session of [subject] (e.g. after a password change or a removed user). */
    void endSessions(String realm, String subject) {
        accessTokens.values().removeIf(s -> s.realm.equals(realm) && s.subject.equals(subject));
        refreshTokens.values().removeIf(s -> s.realm.equals(realm) && s.subject.equals(subject));
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(this, ex);
            reply = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.path.matcher(req.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method.equals(req.method)) continue;
                req.matcher = m;
                synchronized (store) {
                    reply = r.handler.handle(req);
                }
                break;
            }
            if (reply == null) {
                reply = pathKnown ? Reply.error(405, "method_not_allowed", req.method + " " + req.path)
                        : Reply.error(404, "not_found", req.path);
            }
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (Exception e) {
            reply = Reply.error(500, "server_error", String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) ex.getResponseHeaders().set("Location", reply.location);
        byte[] body = reply.body;
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** One request: path, query, form or JSON body, and its signed-in caller. */
    static final class Req {
        final StubServer server;
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, List<String>> form;
        final Map<String, Multipart.Part> parts;
        final JsonElement json;
        final HttpExchange ex;
        Matcher matcher;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
            query = parse(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            form = type.startsWith("application/x-www-form-urlencoded") ? parse(text) : new LinkedHashMap<>();
            parts = type.startsWith("multipart/") ? Multipart.parse(type, body) : new LinkedHashMap<>();
            JsonElement j = null;
            if (type.startsWith("application/json") && !text.isBlank()) {
                try {
                    j = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Reply.Failure(Reply.error(400, "invalid_request", "body is no JSON"));
                }
            }
            json = j;
        }

        String path(String name) {
            return URLDecoder.decode(matcher.group(name), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** First value of a query parameter, or null. */
        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            return query.getOrDefault(name, List.of());
        }

        /** First value of a form field (or of a multipart text part), or null. */
        String f(String name) {
            List<String> v = form.get(name);
            if (v != null && !v.isEmpty()) return v.get(0);
            Multipart.Part p = parts.get(name);
            return p == null || p.filename != null ? null : p.text();
        }

        List<String> fs(String name) {
            return form.getOrDefault(name, List.of());
        }

        /** A form field that must be there and not be blank, else a 400. */
        String required(String name) {
            String v = f(name);
            if (v == null || v.isBlank()) throw new Reply.Failure(Reply.error(400, "invalid_request", name + " is missing"));
            return v;
        }

        JsonObject body() {
            if (json == null || !json.isJsonObject()) throw new Reply.Failure(Reply.error(400, "invalid_request", "a JSON object is expected"));
            return json.getAsJsonObject();
        }

        /** The subject of the bearer token of [realm], or a 401 that the app's authenticators handle. */
        String caller(String realm) {
            String auth = header("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            Session s = token == null ? null : server.accessTokens.get(token);
            if (s == null || !s.realm.equals(realm) || s.expiresAt < System.currentTimeMillis()) {
                if (s != null) server.accessTokens.remove(token);
                throw new Reply.Failure(Reply.error(401, "invalid_token", "sign in again"));
            }
            return s.subject;
        }

        private static Map<String, List<String>> parse(String raw) {
            Map<String, List<String>> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            return m;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** A response: status, content type and body. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        String location;

        static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.location = location;
            return r;
        }

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? GSON.toJson((JsonElement) value) : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty(int status) {
            return new Reply(status, "text/plain", new byte[0]);
        }

        static Reply ok() {
            return empty(200);
        }

        /** The error body the app's code reads (AuthErrorResponse: error, error_description, message). */
        static Reply error(int status, String error, String description) {
            JsonObject o = new JsonObject();
            o.addProperty("error", error);
            o.addProperty("error_description", description);
            o.addProperty("message", description);
            return json(status, o);
        }

        /** Thrown from a handler to answer with [reply] at once. */
        static final class Failure extends RuntimeException {
            final Reply reply;

            Failure(Reply reply) {
                super(null, null, false, false);
                this.reply = reply;
            }
        }
    }

    static Reply.Failure fail(int status, String error, String description) {
        return new Reply.Failure(Reply.error(status, error, description));
    }
}
