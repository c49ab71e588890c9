/*
 * Part of the replacement server (see StubServer.java): the smart-charging REST API
 * (weldator.base.url): a user's vehicles, charge settings and states, charging locations and
 * their solar settings, sessions, messages, rewards and pay-outs, and the SDK's connect sessions.
 * Its records carry "_user" (the smart-charging user id); the gateway hands out its tokens
 * (/api/v1/smart-charging/weldator/token).
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.Store.num;
import static stubserver.Store.out;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.UUID;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class Weldator {

    static final String REALM = "weldator";

    private Weldator() {
    }

    static void register(StubServer s) {
        Store db = s.store;
        String user = "/api/v1/users/{userId}";

        s.on("GET", user + "/messages/active", r -> Reply.json(out(db.where("weldator_messages",
                m -> caller(r).equals(str(m, "_user")) && (m.get("dismissedAt") == null || m.get("dismissedAt").isJsonNull())))));
        s.on("PUT", user + "/messages/{messageId}", r -> {
            JsonObject m = own(db, "weldator_messages", caller(r), "id", r.path("messageId"));
            if (!m.get("isDismissible").getAsBoolean()) throw fail(400, "not_dismissible", "this message stays");
            m.add("dismissedAt", r.body().get("dismissedAt"));
            return Reply.json(out(m));
        });
        s.on("GET", user + "/vehicles", r -> Reply.json(vehicles(db, caller(r))));
        s.on("GET", user + "/vehicles/{vehicleId}", r -> Reply.json(vehicle(db, own(db, "weldator_vehicles", caller(r), "id", r.path("vehicleId")))));
        s.on("POST", user + "/vehicles", r -> {
            String u = caller(r);
            String model = str(r.body(), "carModelId");
            if (db.first("cars", c -> String.valueOf(model).equals(str(c, "id"))) == null) throw fail(404, "not_found", "unknown car model");
            JsonObject v = newVehicle(db, u, model);
            JsonObject answer = new JsonObject();
            answer.add("id", v.get("id"));
            answer.addProperty("userId", u);
            answer.addProperty("carModelId", model);
            return Reply.json(answer);
        });
        s.on("DELETE", user + "/vehicles/{vehicleId}", r -> {
            String u = caller(r);
            String id = r.path("vehicleId");
            own(db, "weldator_vehicles", u, "id", id);
            db.remove("weldator_vehicles", v -> id.equals(str(v, "id")));
            db.remove("weldator_charge_settings", v -> id.equals(str(v, "vehicleId")));
            return Reply.empty(204);
        });
        s.on("GET", user + "/vehicles/{vehicleId}/charge-settings", r -> {
            String u = caller(r);
            own(db, "weldator_vehicles", u, "id", r.path("vehicleId"));
            return Reply.json(out(own(db, "weldator_charge_settings", u, "vehicleId", r.path("vehicleId"))));
        });
        s.on("PUT", user + "/vehicles/{vehicleId}/charge-settings/{chargeSettingsId}", r -> {
            String u = caller(r);
            JsonObject settings = own(db, "weldator_charge_settings", u, "id", r.path("chargeSettingsId"));
            if (!r.path("vehicleId").equals(str(settings, "vehicleId"))) throw fail(404, "not_found", "settings of another vehicle");
            JsonObject b = r.body();
            int desired = b.has("desiredBatteryLevel") ? b.get("desiredBatteryLevel").getAsInt() : 0;
            int direct = b.has("directChargingBatteryLevel") ? b.get("directChargingBatteryLevel").getAsInt() : 0;
            if (desired < 0 || desired > 100 || direct < 0 || direct > desired) throw fail(400, "invalid_battery_levels", "0 <= direct <= desired <= 100");
            for (String k : new String[]{"departureTimes", "isSmartChargingEnabled", "enableSmartChargingAt", "timeZone",
                    "directChargingBatteryLevel", "desiredBatteryLevel", "isSolarChargingEnabled"}) {
                if (b.has(k)) settings.add(k, b.get(k));
            }
            return Reply.json(out(settings));
        });
        s.on("GET", user + "/vehicles/{vehicleId}/state", r -> {
            JsonObject v = own(db, "weldator_vehicles", caller(r), "id", r.path("vehicleId"));
            return Reply.json(v.get("chargeState"));
        });
        s.on("GET", user + "/charging-locations", r -> Reply.json(out(db.where("weldator_locations", l -> caller(r).equals(str(l, "_user"))))));
        s.on("GET", user + "/sessions", r -> {
            String u = caller(r);
            JsonArray answer = new JsonArray();
            for (JsonObject x : db.where("weldator_sessions", x -> u.equals(str(x, "_user")))) {
                JsonObject summary = new JsonObject();
                for (String k : new String[]{"id", "userId", "fleetId", "vehicleId", "chargingLocationId", "startTime", "endTime", "status", "isManaged"}) {
                    summary.add(k, x.get(k));
                }
                answer.add(summary);
            }
            return Reply.json(answer);
        });
        s.on("GET", user + "/sessions/{sessionId}", r -> Reply.json(out(own(db, "weldator_sessions", caller(r), "id", r.path("sessionId")))));
        s.on("GET", user + "/sessions/{sessionId}/session-settings/active", r -> {
            JsonObject session = own(db, "weldator_sessions", caller(r), "id", r.path("sessionId"));
            JsonArray settings = session.has("_settings") ? session.getAsJsonArray("_settings") : new JsonArray();
            JsonArray answer = new JsonArray();
            for (JsonElement e : settings) if (e.getAsJsonObject().get("enabled").getAsBoolean()) answer.add(e.deepCopy());
            return Reply.json(answer);
        });
        s.on("POST", user + "/sessions/{sessionId}/session-settings", r -> {
            JsonObject session = own(db, "weldator_sessions", caller(r), "id", r.path("sessionId"));
            if (!"active".equals(str(session, "status"))) throw fail(409, "session_ended", "the session is over");
            JsonObject b = r.body();
            if (str(b, "type") == null) throw fail(400, "invalid_request", "type is missing");
            JsonArray settings = session.has("_settings") ? session.getAsJsonArray("_settings") : new JsonArray();
            for (int i = settings.size() - 1; i >= 0; i--) {
                if (str(b, "type").equals(str(settings.get(i).getAsJsonObject(), "type"))) settings.remove(i);
            }
            settings.add(b.deepCopy());
            session.add("_settings", settings);
            if ("DirectCharging".equalsIgnoreCase(str(b, "type")) && b.get("enabled").getAsBoolean()) session.addProperty("isManaged", false);
            return Reply.json(b);
        });
        s.on("GET", user + "/reward-balance", r -> Reply.json(balances(db, caller(r))));
        s.on("GET", user + "/payouts", r -> {
            List<JsonObject> items = db.where("weldator_payouts", p -> caller(r).equals(str(p, "_user")));
            int size = r.q("pageSize") == null ? 50 : Integer.parseInt(r.q("pageSize"));
            int index = r.q("pageIndex") == null ? 0 : Integer.parseInt(r.q("pageIndex"));
            JsonObject answer = new JsonObject();
            answer.addProperty("pageIndex", index);
            answer.addProperty("pageSize", size);
            answer.addProperty("totalPages", (items.size() + size - 1) / size);
            answer.addProperty("totalCount", items.size());
            answer.add("items", out(items.subList(Math.min(items.size(), index * size), Math.min(items.size(), (index + 1) * size))));
            return Reply.json(answer);
        });
        String solar = user + "/charging-locations/{locationId}/solar-settings";
        s.on("GET", solar, r -> {
            String u = caller(r);
            own(db, "weldator_locations", u, "id", r.path("locationId"));
            return Reply.json(out(own(db, "weldator_solar", u, "chargingLocationId", r.path("locationId"))));
        });
        s.on("PUT", solar, r -> {
            JsonObject conf = own(db, "weldator_solar", caller(r), "chargingLocationId", r.path("locationId"));
            return Reply.json(out(solarSettings(conf, r.body())));
        });
        s.on("POST", solar, r -> {
            String u = caller(r);
            own(db, "weldator_locations", u, "id", r.path("locationId"));
            if (db.first("weldator_solar", x -> r.path("locationId").equals(str(x, "chargingLocationId"))) != null) {
                throw fail(409, "exists", "this location has solar settings");
            }
            JsonObject conf = new JsonObject();
            conf.addProperty("_user", u);
            conf.addProperty("chargingLocationId", r.path("locationId"));
            solarSettings(conf, r.body());
            db.add("weldator_solar", conf);
            return Reply.json(out(conf));
        });

        // The SDK's connect sessions: the page at url links the car or charger when opened.
        String connect = "/users/{userId}/connect-sessions";
        s.on("GET", connect, r -> {
            String u = sdkCaller(r);
            String type = r.q("type");
            return Reply.json(out(db.where("weldator_connect_sessions", c -> u.equals(str(c, "_user")) && (type == null || type.equals(str(c, "_type"))))));
        });
        s.on("GET", connect + "/{sessionId}", r -> Reply.json(out(own(db, "weldator_connect_sessions", sdkCaller(r), "id", r.path("sessionId")))));
        s.on("POST", connect, r -> {
            String u = sdkCaller(r);
            JsonObject b = r.body();
            String type = str(b, "type");
            String target = str(b, "targetId");
            if (!"vehicle".equals(type) && !"charger".equals(type)) throw fail(400, "invalid_type", "vehicle or charger");
            if ("vehicle".equals(type)) own(db, "weldator_vehicles", u, "id", target);
            JsonObject c = new JsonObject();
            String id = UUID.randomUUID().toString();
            c.addProperty("_user", u);
            c.addProperty("_type", type);
            c.addProperty("_target", target);
            c.addProperty("id", id);
            c.addProperty("isFinished", false);
            c.addProperty("url", s.baseUrl() + "connect/" + id);
            db.add("weldator_connect_sessions", c);
            return Reply.json(out(c));
        });
        s.on("GET", "/connect/{sessionId}", r -> {
            JsonObject c = db.first("weldator_connect_sessions", x -> r.path("sessionId").equals(str(x, "id")));
            if (c == null) throw fail(404, "not_found", "unknown session");
            c.addProperty("isFinished", true);
            if ("vehicle".equals(str(c, "_type"))) {
                JsonObject v = db.first("weldator_vehicles", x -> str(c, "_target").equals(str(x, "id")));
                if (v != null) v.addProperty("isConnected", true);
            } else {
                JsonObject l = db.first("weldator_locations", x -> str(c, "_target").equals(str(x, "id")) && str(c, "_user").equals(str(x, "_user")));
                if (l != null) {
                    JsonObject charger = new JsonObject();
                    charger.addProperty("id", "chg-" + UUID.randomUUID().toString().substring(0, 8));
                    charger.add("chargingLocationId", l.get("id"));
                    for (String k : new String[]{"externalId", "details", "chargerState"}) charger.add(k, JsonNull.INSTANCE);
                    l.getAsJsonArray("chargers").add(charger);
                    l.addProperty("updatedAt", now());
                }
            }
            return new Reply(200, "text/html; charset=utf-8", Gateway.utf8("<html><body>Linked. You can return to the app.</body></html>"));
        });
    }

    /** The smart-charging user of gateway customer [customer], or null. */
    static String userOf(Store db, String customer) {
        return str(db.first("weldator_users", u -> customer.equals(str(u, "_owner"))), "id");
    }

    static JsonObject newVehicle(Store db, String user, String carModelId) {
        JsonObject car = db.first("cars", c -> carModelId.equals(str(c, "id")));
        JsonObject v = new JsonObject();
        String id = "veh-" + UUID.randomUUID().toString().substring(0, 8);
        v.addProperty("_user", user);
        v.addProperty("id", id);
        v.addProperty("createdAt", now());
        v.addProperty("isConnected", false);
        v.add("isConnectable", car.get("is_connectable"));
        JsonObject details = new JsonObject();
        details.addProperty("imageUrl", "");
        details.add("year", car.get("year_if_known"));
        details.add("batteryCapacity", car.get("battery_capacity_in_kwh"));
        details.add("range", car.get("range_in_km"));
        details.add("brand", car.get("brand"));
        details.add("model", car.get("model"));
        details.add("version", car.get("version"));
        v.add("details", details);
        JsonObject state = new JsonObject();
        state.addProperty("batteryLevel", 0);
        state.addProperty("range", 0);
        state.addProperty("chargeState", "unknown");
        state.addProperty("updatedAt", str(v, "createdAt"));
        state.addProperty("chargePower", 0.0);
        v.add("chargeState", state);
        v.add("capabilities", new JsonArray());
        db.add("weldator_vehicles", v);
        JsonObject settings = new JsonObject();
        settings.addProperty("_user", user);
        settings.addProperty("id", "cs-" + id);
        settings.addProperty("vehicleId", id);
        JsonObject departures = new JsonObject();
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) departures.addProperty(day, "07:00");
        settings.add("departureTimes", departures);
        settings.addProperty("isSmartChargingEnabled", false);
        settings.addProperty("timeZone", "Europe/Amsterdam");
        settings.addProperty("directChargingBatteryLevel", 20);
        settings.addProperty("desiredBatteryLevel", 80);
        settings.addProperty("isSolarChargingEnabled", false);
        db.add("weldator_charge_settings", settings);
        return v;
    }

    /** The charging location at the address of a smart-charging registration. */
    static JsonObject newLocation(Store db, String user, JsonObject registration) {
        JsonObject address = new JsonObject();
        address.add("street", registration.get("address_street"));
        address.add("postalCode", registration.get("address_zip_code"));
        String addition = str(registration, "address_house_number_addition");
        address.addProperty("houseNumber", str(registration, "address_house_number") + (addition == null || addition.isBlank() ? "" : " " + addition));
        address.add("city", registration.get("address_city"));
        address.addProperty("country", "NL");
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", 0.0);
        coordinates.addProperty("longitude", 0.0);
        String now = now();
        JsonObject l = new JsonObject();
        l.addProperty("_user", user);
        l.addProperty("id", "loc-" + UUID.randomUUID().toString().substring(0, 8));
        l.addProperty("userId", user);
        l.add("coordinates", coordinates);
        l.add("address", address);
        l.add("chargers", new JsonArray());
        l.addProperty("createdAt", now);
        l.addProperty("updatedAt", now);
        db.add("weldator_locations", l);
        return l;
    }

    static void removeUser(StubServer s, Store db, String user) {
        for (String coll : new String[]{"weldator_vehicles", "weldator_charge_settings", "weldator_locations", "weldator_sessions",
                "weldator_messages", "weldator_solar", "weldator_connect_sessions"}) {
            db.remove(coll, x -> user.equals(str(x, "_user")));
        }
        db.remove("weldator_users", u -> user.equals(str(u, "id")));
        s.endSessions(REALM, user);
    }

    /** Turns the payable reward balance into a pending pay-out; false when nothing is payable. */
    static boolean payOut(Store db, String user) {
        JsonArray balances = balances(db, user);
        boolean any = false;
        for (JsonElement e : balances) {
            JsonObject b = e.getAsJsonObject();
            double payable = num(b, "payableAmount");
            if (payable <= 0) continue;
            any = true;
            JsonObject p = new JsonObject();
            p.addProperty("_user", user);
            p.addProperty("id", UUID.randomUUID().toString());
            p.add("currency", b.get("currency"));
            p.addProperty("amount", payable);
            p.addProperty("createdAt", now());
            p.addProperty("status", "Pending");
            p.addProperty("type", "PaidByWeldator");
            db.add("weldator_payouts", p);
        }
        return any;
    }

    /** Per currency: the rewards earned in sessions, what was paid out (or is pending), and the rest. */
    private static JsonArray balances(Store db, String user) {
        java.util.Map<String, double[]> sums = new java.util.TreeMap<>();
        for (JsonObject x : db.where("weldator_sessions", x -> user.equals(str(x, "_user")))) {
            JsonObject f = x.has("financials") ? x.getAsJsonObject("financials") : null;
            JsonObject earnings = f == null || !f.has("earnings") ? null : f.getAsJsonObject("earnings").getAsJsonObject("value");
            if (earnings != null) sums.computeIfAbsent(str(earnings, "currency"), k -> new double[2])[0] += num(earnings, "amount");
        }
        for (JsonObject p : db.where("weldator_payouts", p -> user.equals(str(p, "_user")) && !"Failed".equals(str(p, "status"))
                && !"Rejected".equals(str(p, "status")))) {
            sums.computeIfAbsent(str(p, "currency"), k -> new double[2])[1] += num(p, "amount");
        }
        JsonArray answer = new JsonArray();
        for (java.util.Map.Entry<String, double[]> e : sums.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("currency", e.getKey());
            b.addProperty("totalAmount", round(e.getValue()[0]));
            b.addProperty("paidOutAmount", round(e.getValue()[1]));
            b.addProperty("payableAmount", round(e.getValue()[0] - e.getValue()[1]));
            answer.add(b);
        }
        return answer;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static JsonObject solarSettings(JsonObject conf, JsonObject b) {
        double max = num(b, "solarMaxProduction");
        int efficiency = (int) num(b, "solarEfficiency"), tilt = (int) num(b, "solarTiltAngle"), orientation = (int) num(b, "solarOrientation");
        if (max <= 0 || efficiency < 0 || efficiency > 100 || tilt < 0 || tilt > 90 || orientation < 0 || orientation >= 360) {
            throw fail(400, "invalid_solar_settings", "kW > 0, efficiency 0-100 %, tilt 0-90, orientation 0-359");
        }
        for (String k : new String[]{"solarMaxProduction", "solarOrientation", "solarTiltAngle", "solarEfficiency"}) conf.add(k, b.get(k));
        return conf;
    }

    private static JsonArray vehicles(Store db, String user) {
        JsonArray a = new JsonArray();
        for (JsonObject v : db.where("weldator_vehicles", v -> user.equals(str(v, "_user")))) a.add(vehicle(db, v));
        return a;
    }

    private static JsonObject vehicle(Store db, JsonObject v) {
        return out(v);
    }

    /** The record of [coll] with [key] = [value] that belongs to [user], else a 404. */
    private static JsonObject own(Store db, String coll, String user, String key, String value) {
        JsonObject o = db.first(coll, x -> value.equals(str(x, key)) && user.equals(str(x, "_user")));
        if (o == null) throw fail(404, "not_found", key + " " + value);
        return o;
    }

    /** The signed-in user, who must be the one of the path. */
    private static String caller(Req r) {
        String u = r.caller(REALM);
        if (!u.equals(r.path("userId"))) throw fail(403, "forbidden", "another user's data");
        if (r.header("ApiKey") == null || r.header("ApiKey").isBlank()) throw fail(401, "invalid_api_key", "ApiKey is missing");
        return u;
    }

    private static String sdkCaller(Req r) {
        return caller(r);
    }

    /** The time now in the Netherlands, to the second, as the API writes time stamps. */
    private static String now() {
        return OffsetDateTime.now(ZoneId.of("Europe/Amsterdam")).withNano(0).toString();
    }
}
