/*
 * Part of the replacement server (see StubServer.java): the data it holds, in memory, seeded from
 * one JSON file. Each top-level key is a collection of records (a JSON array) or, for "settings",
 * an object. A record's keys that start with "_" are the server's own (the owner "_owner", a
 * password, ...) and are left out of every response.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final JsonObject root;

    Store(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    JsonObject settings() {
        return root.getAsJsonObject("settings");
    }

    JsonArray coll(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : coll(name)) list.add(e.getAsJsonObject());
        return list;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(name)) if (test.test(o)) list.add(o);
        return list;
    }

    /** The records of [name] that belong to [owner] (their "_owner"). */
    List<JsonObject> own(String name, String owner) {
        return where(name, o -> owner.equals(str(o, "_owner")));
    }

    JsonObject first(String name, Predicate<JsonObject> test) {
        for (JsonObject o : all(name)) if (test.test(o)) return o;
        return null;
    }

    void add(String name, JsonObject record) {
        coll(name).add(record);
    }

    int remove(String name, Predicate<JsonObject> test) {
        JsonArray a = coll(name);
        int removed = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            if (test.test(a.get(i).getAsJsonObject())) {
                a.remove(i);
                removed++;
            }
        }
        return removed;
    }

    /** A copy of [record] without the server's own keys, ready to send. */
    static JsonObject out(JsonObject record) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : record.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    static JsonArray out(List<JsonObject> records) {
        JsonArray a = new JsonArray();
        for (JsonObject o : records) a.add(out(o));
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
