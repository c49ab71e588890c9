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
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {

    private final JsonObject root;

    Store(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        followToday();
    }

    /**
     * The held usage data (consumptions, hourly readings, P4 statuses, the metering points' data range and
     * the tariffs that price it) runs up to the month settings.data_until; at seed it moves by whole months
     * so that this month is the current one, as a meter's data follows the calendar.
     */
    private void followToday() {
        ZoneId zone = ZoneId.of("Europe/Amsterdam");
        String until = str(settings(), "data_until");
        if (until == null) return;
        long months = ChronoUnit.MONTHS.between(YearMonth.parse(until), YearMonth.now(zone));
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        String[][] fields = {{"consumptions", "date"}, {"readings", "start_date"}, {"p4_statuses", "date"},
                {"metering_points", "data_from", "data_to"}, {"tariffs", "date_start", "date_end"}, {"tariff_periods", "date_from", "date_to"}};
        for (String[] f : fields) {
            for (JsonObject o : all(f[0])) {
                for (int i = 1; i < f.length; i++) {
                    String v = str(o, f[i]);
                    if (v == null) continue;
                    o.addProperty(f[i], v.matches("\\d{4}-\\d{2}-\\d{2}") ? LocalDate.parse(v).plusMonths(months).toString()
                            : OffsetDateTime.parse(v).atZoneSameInstant(zone).plusMonths(months).format(stamp));
                }
            }
        }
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
