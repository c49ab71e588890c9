/*
 * Stand-in for the chat service that the app's chat SDK (nl.galsato.seamlysdk) talks to and that can't
 * be had here (README, "Chat replacement"): the SDK's REST calls over HTTPS and its websocket over WSS,
 * on 127.0.0.1 with a certificate made at start (MockWebServer and okhttp-tls do the plumbing). It keeps
 * each conversation and its history in memory, in the formats of the SDK's own models (seamlysdk/api/models,
 * seamlysdk/websocket/model). What the service says by itself (the channel's configuration, welcome,
 * topics and translations) comes from stubs/chat/data.json.
 */
package stubchat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;

public final class ChatServer extends Dispatcher {

    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static final String TRUST_STORE_PASSWORD = "stubchat";
    private static final Pattern ROUTE = Pattern.compile(
            "/channels/api/v1/client/([^/]+)/(configs|translations/(\\d+)/([^/]+)\\.json"
                    + "|srv_id/([^/]+)/conversations(?:/([^/]+)(/uploads|/socket)?)?)");

    /** Runs until stopped: `ChatServer [port] [data file]`, port 8443 and stubs/chat/data.json by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/chat/data.json");
        ChatServer server = start(port, data);
        System.out.println("Chat replacement on https://" + server.host() + " (data " + data + ")");
        StringBuilder settings = new StringBuilder();
        server.settings().forEach((name, value) -> settings.append(" -D").append(name).append('=').append(value));
        System.out.println(" " + settings);
        new CountDownLatch(1).await();
    }

    /**
     * Starts the service on 127.0.0.1 (port 0 takes a free one) with the data of [data], and writes its
     * new certificate into a trust store file for the clients.
     */
    public static ChatServer start(int port, Path data) throws IOException {
        return new ChatServer(port, JsonParser.parseString(Files.readString(data)).getAsJsonObject());
    }

    /** The settings that point the app's chat SDK here and make it trust the certificate. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        settings.put("seamly.host", host());
        settings.put("seamly.api.key", data.get("apiKey").getAsString());
        settings.put("javax.net.ssl.trustStore", trustStore.toString());
        settings.put("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        return settings;
    }

    /** Sets [settings] as system properties, so that code in the same JVM, e.g. a test, reaches this service. */
    public void pointAppHere() {
        settings().forEach(System::setProperty);
    }

    public String host() {
        return "127.0.0.1:" + server.getPort();
    }

    /** Closes every open websocket, as a dropped network would; the clients' conversations stay. */
    public void dropSockets() {
        for (Conversation conversation : conversations.values()) {
            synchronized (conversation) {
                conversation.sockets.forEach(socket -> socket.close(1001, "going away"));
                conversation.sockets.clear();
            }
        }
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    // ---------------------------------------------------------------------------------------

    private final JsonObject data;
    private final MockWebServer server = new MockWebServer();
    private final Path trustStore;
    private final Map<String, Conversation> conversations = new ConcurrentHashMap<>();

    private ChatServer(int port, JsonObject data) throws IOException {
        this.data = data;
        QUIET.setLevel(Level.WARNING);
        HeldCertificate certificate = new HeldCertificate.Builder()
                .commonName("127.0.0.1")
                .addSubjectAlternativeName("127.0.0.1")
                .build();
        trustStore = Files.createTempFile("stubchat-", ".p12");
        trustStore.toFile().deleteOnExit();
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setCertificateEntry("stubchat", certificate.certificate());
            store.store(out, TRUST_STORE_PASSWORD.toCharArray());
        } catch (Exception e) {
            throw new IOException("trust store", e);
        }
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** One conversation: its access token, its participants and the history of its events. */
    private static final class Conversation {
        final String id = UUID.randomUUID().toString();
        final String accessToken = UUID.randomUUID().toString();
        final String serviceSessionId = UUID.randomUUID().toString();
        final String href;
        final List<JsonObject> events = new ArrayList<>();
        final Map<String, JsonObject> participants = new LinkedHashMap<>();
        final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
        final Map<String, byte[]> uploads = new LinkedHashMap<>();
        final List<String[]> transcripts = new ArrayList<>();
        JsonObject variables = new JsonObject();
        boolean started;
        boolean ended;

        Conversation(String conversationsHref) {
            href = conversationsHref + "/" + id;
        }

        /** Keeps [event] in the history and hands it to every attached socket. */
        synchronized void add(JsonObject event) {
            events.add(event);
            String text = event.toString();
            sockets.forEach(socket -> socket.send(text));
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Matcher route = ROUTE.matcher(request.getRequestUrl().encodedPath());
        if (!route.matches() || !route.group(1).equals(data.get("apiKey").getAsString())) {
            return error(404, "unknown channel");
        }
        String method = request.getMethod();
        if (route.group(2).equals("configs") && method.equals("POST")) {
            return json(200, config());
        }
        if (route.group(3) != null && method.equals("GET")) {
            JsonElement translations = data.getAsJsonObject("translations").get(route.group(4));
            if (translations == null) return error(404, "no translations for " + route.group(4));
            JsonObject body = new JsonObject();
            body.add("translations", translations);
            return json(200, body);
        }
        if (!route.group(5).equals(data.get("srvId").getAsString())) {
            return error(404, "unknown service");
        }
        if (route.group(6) == null) {
            if (!method.equals("POST")) return error(405, "method not allowed");
            Conversation conversation = new Conversation(conversationsHref());
            conversation.participants.put("user", participant(data.getAsJsonObject("config")
                    .getAsJsonObject("userParticipant").get("name"), conversation));
            conversations.put(conversation.id, conversation);
            return json(201, conversationResponse(conversation));
        }
        Conversation conversation = conversations.get(route.group(6));
        if (conversation == null || conversation.ended) {
            return error(404, "no such conversation");
        }
        if ("/socket".equals(route.group(7))) {
            return new MockResponse().withWebSocketUpgrade(new Channel(conversation));
        }
        if (!("Bearer " + conversation.accessToken).equals(request.getHeader("Authorization"))) {
            return error(401, "invalid access token");
        }
        if ("/uploads".equals(route.group(7))) {
            return method.equals("POST") ? upload(conversation, request) : error(405, "method not allowed");
        }
        switch (method) {
            case "GET":
                synchronized (conversation) {
                    return json(200, conversationResponse(conversation));
                }
            case "DELETE":
                synchronized (conversation) {
                    conversation.ended = true;
                    conversation.sockets.forEach(socket -> socket.close(1000, "conversation ended"));
                    conversation.sockets.clear();
                }
                return new MockResponse().setResponseCode(204);
            default:
                return error(405, "method not allowed");
        }
    }

    private String conversationsHref() {
        return "/channels/api/v1/client/" + data.get("apiKey").getAsString() + "/srv_id/"
                + data.get("srvId").getAsString() + "/conversations";
    }

    private JsonObject config() {
        String base = "/channels/api/v1/client/" + data.get("apiKey").getAsString();
        JsonObject links = new JsonObject();
        links.add("conversations", href(conversationsHref()));
        links.add("self", href(base + "/configs"));
        JsonObject translations = href(base + "/translations/{version}/{locale}.json");
        translations.addProperty("templated", true);
        links.add("translations", translations);
        JsonObject body = new JsonObject();
        body.add("config", data.get("config"));
        body.add("_links", links);
        return body;
    }

    /** ConversationResponse: the conversation with its history, newest event first. */
    private JsonObject conversationResponse(Conversation conversation) {
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", conversation.accessToken);
        body.addProperty("id", conversation.id);
        JsonArray messages = new JsonArray();
        int unread = 0;
        boolean userResponded = false;
        for (int i = conversation.events.size() - 1; i >= 0; i--) {
            JsonObject event = conversation.events.get(i);
            JsonObject payload = event.getAsJsonObject("payload");
            messages.add(event);
            boolean fromClient = payload.get("fromClient").getAsBoolean();
            userResponded |= fromClient;
            if (!fromClient && !event.get("type").getAsString().equals("participant")
                    && !payload.get("messageStatus").getAsString().equals("read")) {
                unread++;
            }
        }
        body.add("messages", messages);
        JsonArray participants = new JsonArray();
        conversation.participants.values().forEach(participants::add);
        body.add("participants", participants);
        body.add("service", conversation.started ? service(conversation) : JsonNull.INSTANCE);
        body.add("serviceData", new JsonObject());
        JsonObject translation = new JsonObject();
        translation.addProperty("enabled", false);
        translation.add("locale", JsonNull.INSTANCE);
        body.add("translation", translation);
        JsonObject ui = new JsonObject();
        ui.addProperty("resumeConversationPrompt", false);
        body.add("ui", ui);
        body.addProperty("unreadMessageCount", unread);
        body.addProperty("userResponded", userResponded);
        JsonObject links = new JsonObject();
        links.add("conversation", href(conversation.href));
        links.add("self", href(conversation.href));
        links.add("socket", href(conversation.href + "/socket"));
        links.add("uploads", href(conversation.href + "/uploads"));
        JsonObject response = new JsonObject();
        response.add("conversation", body);
        response.add("_links", links);
        return response;
    }

    private JsonObject service(Conversation conversation) {
        JsonObject service = new JsonObject();
        service.addProperty("name", data.getAsJsonObject("service").get("name").getAsString());
        service.addProperty("sessionId", conversation.serviceSessionId);
        service.add("settings", data.getAsJsonObject("service").get("settings"));
        return service;
    }

    /** A file that the user sends: kept, added to the history as an upload message and answered with it. */
    private MockResponse upload(Conversation conversation, RecordedRequest request) {
        MediaType type = MediaType.parse(String.valueOf(request.getHeader("Content-Type")));
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return error(400, "multipart body expected");
        JsonObject options = data.getAsJsonObject("service").getAsJsonObject("settings")
                .getAsJsonObject("entry").getAsJsonObject("options").getAsJsonObject("upload");
        try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.join(";", part.headers().values("Content-Disposition"));
                if (!"upload".equals(find(disposition, "(?:^|;)\\s*name=\"?([^\";]+)"))) continue;
                byte[] bytes = part.body().readByteArray();
                String contentType = String.valueOf(part.headers().get("Content-Type"));
                if (!options.get("enabled").getAsBoolean() || bytes.length > options.get("maxSize").getAsLong()
                        || !options.getAsJsonArray("allowedMimeTypes").contains(new JsonPrimitive(contentType))) {
                    return error(422, "upload not allowed: " + contentType + ", " + bytes.length + " bytes");
                }
                String id = UUID.randomUUID().toString();
                JsonObject body = new JsonObject();
                body.addProperty("contentType", contentType);
                String filename = find(disposition, "filename=\"([^\"]*)\"");
                body.addProperty("filename", filename == null ? id : filename);
                body.addProperty("filesize", bytes.length);
                body.addProperty("id", id);
                JsonObject event = message("upload", body, "user", null);
                synchronized (conversation) {
                    conversation.uploads.put(id, bytes);
                    conversation.add(event);
                }
                return json(201, event.get("payload"));
            }
        } catch (IOException e) {
            return error(400, "unreadable multipart body");
        }
        return error(400, "no upload part");
    }

    /** The socket of one conversation: attach, start, the user's messages, context, actions and pings. */
    private final class Channel extends WebSocketListener {
        private final Conversation conversation;
        private boolean attached;

        Channel(Conversation conversation) {
            this.conversation = conversation;
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            JsonObject in = JsonParser.parseString(text).getAsJsonObject();
            String type = in.has("type") ? in.get("type").getAsString() : "";
            JsonObject payload = in.has("payload") ? in.getAsJsonObject("payload") : new JsonObject();
            synchronized (conversation) {
                if (type.equals("attach_channel")) {
                    attached = !conversation.ended && conversation.accessToken.equals(string(payload, "accessToken"));
                    JsonObject status = new JsonObject();
                    status.addProperty("success", attached);
                    status.addProperty("occurredAt", now());
                    if (!attached) status.addProperty("error", "invalid access token");
                    socket.send(event("attach_channel_response", status).toString());
                    if (attached) conversation.sockets.add(socket);
                    else socket.close(1008, "invalid access token");
                } else if (type.equals("ping")) {
                    socket.send(event("pong", null).toString());
                } else if (!attached) {
                    socket.send(errorEvent("not_attached", "attach the channel first").toString());
                } else if (type.equals("start_conversation")) {
                    start(socket);
                } else if (type.equals("message") && "text".equals(string(payload, "type"))) {
                    conversation.add(message("text", payload.getAsJsonObject("body"), "user", string(payload, "transactionId")));
                } else if (type.equals("context")) {
                    if (payload.has("variables")) conversation.variables = payload.getAsJsonObject("variables");
                    if (conversation.variables.has("name")) {
                        conversation.participants.put("user", participant(conversation.variables.get("name"), conversation));
                    }
                } else if (type.equals("action")) {
                    action(socket, payload);
                } else {
                    socket.send(errorEvent("unsupported", "unsupported message " + type).toString());
                }
            }
        }

        /** Starts the conversation once with the service, its participant and the welcome; a later start resumes it. */
        private void start(WebSocket socket) {
            JsonObject status = new JsonObject();
            status.addProperty("success", true);
            status.addProperty("occurredAt", now());
            socket.send(event("start_conversation_response", status).toString());
            JsonObject attach = new JsonObject();
            attach.addProperty("occurredAt", now());
            attach.add("service", service(conversation));
            socket.send(event("service_attach", attach).toString());
            if (!conversation.started) {
                conversation.started = true;
                JsonObject bot = data.getAsJsonObject("bot").deepCopy();
                bot.getAsJsonObject("service").addProperty("serviceSessionId", conversation.serviceSessionId);
                join(bot);
                for (JsonElement text : data.getAsJsonArray("welcome")) {
                    conversation.add(message("text", text(text.getAsString()), bot.get("id").getAsString(), null));
                }
            } else if (!conversation.events.isEmpty()) {
                // Tells the client which event came last, so that one who missed it fetches the history
                JsonObject last = conversation.events.get(conversation.events.size() - 1).getAsJsonObject("payload");
                JsonObject lastEvent = new JsonObject();
                lastEvent.add("id", last.get("id"));
                lastEvent.add("occurredAt", last.get("occurredAt"));
                JsonObject body = new JsonObject();
                body.addProperty("type", "history_changed");
                body.add("lastEvent", lastEvent);
                JsonObject ui = new JsonObject();
                ui.addProperty("type", "history_changed");
                ui.addProperty("id", UUID.randomUUID().toString());
                ui.addProperty("occurredAt", now());
                ui.add("body", body);
                socket.send(event("ui", ui).toString());
            }
        }

        private void action(WebSocket socket, JsonObject payload) {
            JsonObject body = payload.has("body") ? payload.getAsJsonObject("body") : new JsonObject();
            switch (string(payload, "type")) {
                case "read":
                    List<String> read = new ArrayList<>();
                    payload.getAsJsonArray("events").forEach(id -> read.add(id.getAsString()));
                    for (JsonObject event : conversation.events) {
                        JsonObject eventPayload = event.getAsJsonObject("payload");
                        if (read.contains(eventPayload.get("id").getAsString())) eventPayload.addProperty("messageStatus", "read");
                    }
                    break;
                case "send_transcript":
                    String email = string(body, "emailAddress");
                    StringBuilder transcript = new StringBuilder();
                    for (JsonObject event : conversation.events) {
                        JsonObject eventBody = event.getAsJsonObject("payload").getAsJsonObject("body");
                        if (eventBody != null && eventBody.has("text")) transcript.append(eventBody.get("text").getAsString()).append('\n');
                    }
                    conversation.transcripts.add(new String[] {email, transcript.toString()});
                    conversation.add(info(String.format(data.get("transcriptSent").getAsString(), email)));
                    break;
                case "set_topic":
                    JsonElement joins = data.getAsJsonObject("topics").get(string(body, "name"));
                    if (joins != null) {
                        JsonObject participant = joins.getAsJsonObject().deepCopy();
                        participant.getAsJsonObject("service").addProperty("serviceSessionId", conversation.serviceSessionId);
                        join(participant);
                    } else {
                        conversation.add(message("text", text(string(body, "fallbackMessage")),
                                data.getAsJsonObject("bot").get("id").getAsString(), null));
                    }
                    break;
                case "typing":
                    break;
                default:
                    socket.send(errorEvent("unsupported", "unsupported action " + string(payload, "type")).toString());
            }
        }

        /** A participant joins: kept among the participants and announced as a participant event. */
        private void join(JsonObject participant) {
            conversation.participants.put(participant.get("id").getAsString(), participant);
            JsonObject payload = new JsonObject();
            payload.addProperty("id", UUID.randomUUID().toString());
            payload.addProperty("occurredAt", now());
            payload.addProperty("fromClient", false);
            payload.addProperty("messageStatus", "unread");
            payload.add("transactionId", JsonNull.INSTANCE);
            payload.add("participant", participant);
            conversation.add(event("participant", payload));
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            conversation.sockets.remove(socket);
            socket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            conversation.sockets.remove(socket);
        }
    }

    // ---------------------------------------------------------------------------------------

    /** A message event of the history: [type] "text" or "upload", sent by the participant [participant]. */
    private static JsonObject message(String type, JsonObject body, String participant, String transactionId) {
        boolean fromClient = participant.equals("user");
        JsonObject payload = new JsonObject();
        payload.addProperty("type", type);
        payload.addProperty("id", UUID.randomUUID().toString());
        payload.addProperty("occurredAt", now());
        payload.addProperty("fromClient", fromClient);
        payload.addProperty("participant", participant);
        payload.addProperty("messageStatus", fromClient ? "read" : "unread");
        payload.addProperty("transactionId", transactionId);
        payload.add("transactionLast", JsonNull.INSTANCE);
        payload.add("entry", JsonNull.INSTANCE);
        payload.add("body", body);
        return event("message", payload);
    }

    private static JsonObject info(String text) {
        JsonObject payload = new JsonObject();
        payload.addProperty("type", "text");
        payload.addProperty("id", UUID.randomUUID().toString());
        payload.addProperty("occurredAt", now());
        payload.addProperty("fromClient", false);
        payload.addProperty("messageStatus", "unread");
        payload.add("transactionId", JsonNull.INSTANCE);
        payload.add("body", text(text));
        return event("info", payload);
    }

    private static JsonObject participant(JsonElement name, Conversation conversation) {
        JsonObject service = new JsonObject();
        service.add("name", JsonNull.INSTANCE);
        service.add("serviceSessionId", JsonNull.INSTANCE);
        JsonObject participant = new JsonObject();
        participant.addProperty("id", "user");
        participant.add("name", name);
        participant.add("avatar", JsonNull.INSTANCE);
        participant.add("introduction", JsonNull.INSTANCE);
        participant.add("service", service);
        participant.add("translatedIntroduction", JsonNull.INSTANCE);
        participant.add("variables", conversation.variables);
        return participant;
    }

    private static JsonObject event(String type, JsonObject payload) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        if (payload != null) event.add("payload", payload);
        return event;
    }

    private static JsonObject errorEvent(String type, String message) {
        JsonObject payload = new JsonObject();
        payload.addProperty("type", type);
        payload.addProperty("error", message);
        return event("error", payload);
    }

    private static JsonObject text(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        return body;
    }

    private static JsonObject href(String href) {
        JsonObject link = new JsonObject();
        link.addProperty("href", href);
        return link;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String find(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Event times in seconds: the SDK's upload answer (MessageMessage.occurredAt) is an Int. */
    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().writeString(body.toString(), StandardCharsets.UTF_8));
    }

    private static MockResponse error(int code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(code, body);
    }
}
