/*
 * Part of the replacement server (see StubServer.java): the endpoints of the app's own gateway
 * (mgw.base.url) and of the FAQ API (digitalcx.base.url, below /api/v1/assistant/), answered from
 * the held data. Records that belong to a customer carry "_owner" (the customer id); metering
 * point data (consumptions, readings, meter readings, tariffs, ...) belongs to whoever holds the EAN.
 */
package stubserver;

import static stubserver.StubServer.fail;
import static stubserver.Store.num;
import static stubserver.Store.out;
import static stubserver.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubserver.StubServer.Reply;
import stubserver.StubServer.Req;

final class Gateway {

    static final String REALM = "mgw";
    private static final ZoneId ZONE = ZoneId.of("Europe/Amsterdam");

    private Gateway() {
    }

    static void register(StubServer s) {
        Store db = s.store;

        // ---- sign-in, refresh, passwords, registration ----
        s.on("POST", "/api/v1/auth/customer", r -> signIn(s, r, "customer"));
        s.on("POST", "/api/v1/auth/non-customer", r -> signIn(s, r, "non-customer"));
        s.on("POST", "/api/v1/auth/customer/refresh", r -> refresh(s, r, "customer"));
        s.on("POST", "/api/v1/auth/non-customer/refresh", r -> refresh(s, r, "non-customer"));
        s.on("POST", "/api/v1/forgot-password", r -> {
            JsonObject account = db.first("accounts", a -> r.required("email").equalsIgnoreCase(str(a, "email")));
            return request(db, "password_resets", account == null ? null : str(account, "customer_id"), r);
        });
        s.on("POST", "/api/v1/customers/me/forgot-password", r -> {
            JsonObject b = r.body();
            JsonObject account = db.first("accounts", a -> String.valueOf(str(b, "username")).equals(str(a, "username"))
                    && String.valueOf(str(b, "emailAddress")).equalsIgnoreCase(str(a, "email")));
            if (account == null) throw fail(404, "not_found", "no account with this username and e-mail address");
            return request(db, "password_resets", str(account, "customer_id"), r);
        });
        s.on("POST", "/api/v1/customers/me/forgot-username", r -> {
            JsonObject b = r.body();
            JsonObject address = b.has("correspondenceAddress") ? b.getAsJsonObject("correspondenceAddress") : new JsonObject();
            JsonObject account = db.first("accounts", a -> String.valueOf(str(b, "emailAddress")).equalsIgnoreCase(str(a, "email")));
            JsonObject customer = account == null ? null : customer(db, str(account, "customer_id"));
            if (customer == null || !sameZip(str(customer, "zip_code"), str(address, "zipCode"))
                    || !String.valueOf(str(customer, "house_nr")).equals(str(address, "houseNumberWithoutAddition"))) {
                throw fail(404, "not_found", "no account with this e-mail address and address");
            }
            return request(db, "username_reminders", str(account, "customer_id"), r);
        });
        s.on("GET", "/api/v1/user", r -> Reply.json(userWithAddresses(db, r.caller(REALM))));
        s.on("PUT", "/api/v1/auth/customers/me/password", r -> {
            JsonObject b = r.body();
            JsonObject account = db.first("accounts", a -> String.valueOf(str(b, "hint")).equals(str(a, "password_update_hint")));
            if (account == null) throw fail(400, "invalid_hint", "unknown password update");
            account.addProperty("password", checkedPassword(str(b, "password")));
            account.remove("password_update_hint");
            return Reply.ok();
        });
        s.on("POST", "/api/v1/customers/me/change-password", r -> {
            JsonObject account = account(db, r.caller(REALM));
            JsonObject b = r.body();
            JsonObject answer = new JsonObject();
            if (!String.valueOf(str(account, "password")).equals(str(b, "current_password"))) {
                answer.addProperty("status", "error");
                answer.addProperty("message", "Incorrect old password!");
                return Reply.json(400, answer);
            }
            account.addProperty("password", checkedPassword(str(b, "new_password")));
            answer.addProperty("status", "success");
            answer.addProperty("message", "password changed");
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/register/non-customer", r -> {
            String username = r.required("username");
            if (db.first("accounts", a -> username.equalsIgnoreCase(str(a, "username"))) != null) {
                throw fail(409, "account_exists", "this username is taken");
            }
            String id = "P" + (100000 + db.all("accounts").size() + 1);
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_id", id);
            customer.addProperty("email", r.required("email"));
            customer.addProperty("phone", r.f("phonenr"));
            customer.addProperty("first_name", r.required("first_name"));
            customer.addProperty("last_name", r.required("last_name"));
            customer.addProperty("street", r.required("street"));
            customer.addProperty("house_nr", r.required("housenr"));
            customer.addProperty("house_nr_addition", r.f("housenr_addition") == null ? "" : r.f("housenr_addition"));
            customer.addProperty("zip_code", r.required("zipcode"));
            customer.addProperty("city", r.required("city"));
            customer.addProperty("group", "CONSUMER");
            db.add("customers", customer);
            JsonObject address = new JsonObject();
            address.addProperty("_owner", id);
            address.addProperty("id", id + "-1");
            for (String k : new String[]{"street", "house_nr", "house_nr_addition", "zip_code", "city"}) address.add(k, customer.get(k));
            address.addProperty("status", "PROSPECT");
            address.addProperty("is_current_address", true);
            address.addProperty("last_updated", OffsetDateTime.now(ZONE).withNano(0).toString());
            db.add("addresses", address);
            db.add("accounts", newAccount(username, checkedPassword(r.required("password")), "non-customer", id, r.f("email")));
            return Reply.json(s.issueTokens(REALM, id));
        });
        s.on("POST", "/api/v2/check-account", r -> {
            String username = r.required("username");
            JsonObject answer = new JsonObject();
            answer.addProperty("taken", db.first("accounts", a -> username.equalsIgnoreCase(str(a, "username"))) != null);
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/initial-login", r -> {
            JsonObject c = checkedCustomer(db, r.required("customer_nr"), r.required("zip_code"), r.required("house_nr"));
            JsonObject answer = new JsonObject();
            answer.add("birth_date", c.get("birth_date"));
            answer.addProperty("email", String.valueOf(str(c, "email")));
            answer.addProperty("phone_nr", str(c, "phone") == null ? "" : str(c, "phone"));
            answer.addProperty("mobile_nr", str(c, "mobile") == null ? "" : str(c, "mobile"));
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/create-account", r -> {
            String id = r.required("customer_nr");
            JsonObject c = customer(db, id);
            if (c == null) throw fail(404, "not_found", "unknown customer number");
            if (db.first("accounts", a -> id.equals(str(a, "customer_id"))) != null) throw fail(409, "account_exists", "this customer has an account");
            String login = r.required("login");
            if (db.first("accounts", a -> login.equalsIgnoreCase(str(a, "username"))) != null) throw fail(409, "account_exists", "this username is taken");
            c.addProperty("email", r.required("email"));
            c.addProperty("mobile", r.f("mobile_nr"));
            c.addProperty("phone", r.f("phone_nr"));
            c.addProperty("birth_date", r.f("birth_date"));
            db.add("accounts", newAccount(login, checkedPassword(r.required("password")), "customer", id, r.f("email")));
            return Reply.json(s.issueTokens(REALM, id));
        });
        s.on("PUT", "/api/v1/energy-contract-details/current", r -> {
            String id = r.caller(REALM);
            JsonObject contract = r.body().deepCopy();
            contract.addProperty("customerId", id);
            customer(db, id).add("current_contract", contract);
            return Reply.ok();
        });

        // ---- address verification (prospects) ----
        s.on("GET", "/api/v1/address-verification-methods/idin/available-banks", r -> {
            r.caller(REALM);
            return Reply.json(out(db.all("idin_banks")));
        });
        s.on("POST", "/api/v1/address-verification-methods/idin/transactions", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            String bank = str(b, "chosen_bank_id");
            if (db.first("idin_banks", x -> String.valueOf(bank).equals(str(x, "id"))) == null) throw fail(400, "invalid_bank", "unknown bank");
            JsonObject returnUrls = b.getAsJsonObject("return_urls");
            String tx = UUID.randomUUID().toString();
            JsonObject record = new JsonObject();
            record.addProperty("_owner", id);
            record.addProperty("id", tx);
            record.addProperty("bank", bank);
            record.add("return_urls", returnUrls);
            db.add("idin_transactions", record);
            JsonObject answer = new JsonObject();
            answer.addProperty("authentication_return_url", s.baseUrl() + "idin/" + tx);
            return Reply.json(answer);
        });
        // The page the bank would show: it verifies the prospect's address and sends the browser on.
        s.on("GET", "/idin/{tx}", r -> {
            // Unlike iDIN, where the person signs in at their bank and consents, a single GET here
            // marks every address of the transaction's owner VALID. It does this without any bank
            // step and without checking which address the prospect chose.
            JsonObject tx = db.first("idin_transactions", x -> r.path("tx").equals(str(x, "id")));
            if (tx == null) throw fail(404, "not_found", "unknown transaction");
            for (JsonObject a : db.own("addresses", str(tx, "_owner"))) a.addProperty("status", "VALID");
            String target = str(tx.getAsJsonObject("return_urls"), "on_success");
            return Reply.redirect(target);
        });
        s.on("POST", "/api/v1/address-verification-methods/letter", r -> {
            String id = r.caller(REALM);
            String addressId = str(r.body(), "address_id");
            JsonObject address = db.first("addresses", a -> id.equals(str(a, "_owner")) && String.valueOf(addressId).equals(str(a, "id")));
            if (address == null) throw fail(404, "not_found", "unknown address");
            JsonObject letter = new JsonObject();
            letter.addProperty("_owner", id);
            letter.addProperty("address_id", addressId);
            letter.addProperty("code", String.format("%06d", Math.abs(UUID.randomUUID().hashCode()) % 1000000));
            db.remove("verification_letters", x -> id.equals(str(x, "_owner")));
            db.add("verification_letters", letter);
            address.addProperty("status", "PENDING");
            return Reply.ok();
        });
        s.on("POST", "/api/v1/verify-address", r -> {
            String id = r.caller(REALM);
            String code = r.required("code");
            JsonObject letter = db.first("verification_letters", x -> id.equals(str(x, "_owner")) && code.equals(str(x, "code")));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", letter != null);
            answer.addProperty("code", letter != null ? "verified" : "AttemptFailedVerification");
            if (letter != null) {
                for (JsonObject a : db.own("addresses", id)) {
                    if (String.valueOf(str(letter, "address_id")).equals(str(a, "id"))) a.addProperty("status", "VALID");
                }
                db.remove("verification_letters", x -> x == letter);
            }
            return Reply.json(answer);
        });

        // ---- customer data ----
        s.on("PATCH", "/api/v1/customer", r -> {
            JsonObject c = customer(db, r.caller(REALM));
            JsonObject b = r.body();
            JsonObject answer = new JsonObject();
            for (String k : new String[]{"street", "house_nr", "house_nr_addition", "zip_code", "city", "phone", "mobile", "email"}) {
                if (b.has(k)) c.add(k, b.get(k));
                answer.add(k, c.get(k));
            }
            return Reply.json(answer);
        });
        s.on("PUT", "/api/v1/payment-info", r -> {
            JsonObject c = customer(db, r.caller(REALM));
            String iban = r.required("bank_account").replace(" ", "").toUpperCase();
            if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{10,30}")) throw fail(400, "invalid_bank_account", "not an IBAN");
            c.addProperty("bank_account", iban);
            c.addProperty("payment_method", r.required("payment_method"));
            return Reply.json(out(c));
        });
        s.on("GET", "/api/v1/address-metadata", r -> {
            String id = r.caller(REALM);
            JsonObject meta = metaData(db, r.q("zipCode"), r.q("houseNr"), r.q("houseNrAddition"));
            if (meta == null) throw fail(404, "not_found", "no data for this address");
            JsonObject answer = out(meta);
            JsonObject address = db.first("addresses", a -> id.equals(str(a, "_owner")) && sameAddress(a, meta));
            answer.addProperty("address_id", address == null ? "" : str(address, "id"));
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/address", r -> {
            String zip = r.q("nl_sixpp");
            String nr = r.q("streetnumber");
            JsonObject answer = new JsonObject();
            if (zip == null || !zip.replace(" ", "").matches("[1-9]\\d{3}[A-Za-z]{2}") || nr == null || !nr.matches("\\d+")) {
                answer.addProperty("status", "error");
                JsonObject error = new JsonObject();
                error.addProperty("message", "invalid postcode or house number");
                answer.add("error", error);
                return Reply.json(answer);
            }
            JsonArray results = new JsonArray();
            for (JsonObject p : db.all("postcodes")) {
                if (!sameZip(str(p, "nl_sixpp"), zip)) continue;
                int from = (int) num(p, "_from"), to = (int) num(p, "_to"), n = Integer.parseInt(nr);
                if (n < from || n > to || (n % 2) != ((int) num(p, "_from") % 2)) continue;
                JsonObject hit = out(p);
                hit.addProperty("streetnumber", n);
                hit.addProperty("extension", r.q("extension") == null ? "" : r.q("extension"));
                results.add(hit);
            }
            answer.addProperty("status", results.isEmpty() ? "error" : "ok");
            if (results.isEmpty()) {
                JsonObject error = new JsonObject();
                error.addProperty("message", "address not found");
                answer.add("error", error);
            }
            answer.add("results", results);
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/collective", r -> {
            r.caller(REALM);
            JsonObject c = db.first("collectives", x -> String.valueOf(r.q("campaignId")).equals(str(x, "_campaign_id"))
                    && String.valueOf(r.q("brokerId")).equals(str(x, "_broker_id")));
            if (c == null) throw fail(404, "not_found", "no collective for this campaign");
            return Reply.json(out(c));
        });
        s.on("GET", "/api/v1/daily-user-activity-ping", r -> {
            String id = r.caller(REALM);
            String today = LocalDate.now(ZONE).toString();
            if (db.first("activity", x -> id.equals(str(x, "_owner")) && today.equals(str(x, "date"))) == null) {
                JsonObject ping = new JsonObject();
                ping.addProperty("_owner", id);
                ping.addProperty("date", today);
                db.add("activity", ping);
            }
            return Reply.ok();
        });
        s.on("GET", "/api/v1/jules-url", r -> link(s, r, "jules", r.q("campaignId")));
        s.on("GET", "/api/v1/pti-url", r -> link(s, r, "pti", null));
        s.on("GET", "/api/v1/umax-token", r -> {
            String id = r.caller(REALM);
            JsonObject token = db.first("umax_tokens", x -> id.equals(str(x, "_owner")));
            if (token == null) {
                token = new JsonObject();
                token.addProperty("_owner", id);
                token.addProperty("token", UUID.randomUUID().toString());
                db.add("umax_tokens", token);
            }
            return Reply.json(out(token));
        });

        // ---- usage: consumptions, readings, meter readings, tariffs, questionnaire ----
        s.on("GET", "/api/v1/consumptions", r -> {
            String id = r.caller(REALM);
            LocalDate from = date(r.q("from")), to = date(r.q("to"));
            if (from == null || to == null) throw fail(400, "invalid_request", "from and to are needed");
            JsonArray answer = new JsonArray();
            for (String ean : r.qs("eans[]")) {
                JsonObject item = new JsonObject();
                item.addProperty("ean", ean);
                if (meteringPoint(db, id, ean) == null) {
                    JsonObject error = new JsonObject();
                    error.addProperty("fault_string", "unknown EAN " + ean);
                    item.add("error", error);
                } else {
                    item.add("data", out(inPeriod(db.where("consumptions", c -> ean.equals(str(c, "ean"))), "date", from, to)));
                }
                answer.add(item);
            }
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/readings", r -> {
            String id = r.caller(REALM);
            JsonArray answer = new JsonArray();
            for (JsonElement e : list(r)) {
                JsonObject q = e.getAsJsonObject();
                String ean = str(q, "ean");
                JsonObject mp = meteringPoint(db, id, ean);
                if (mp == null) continue;
                LocalDate from = date(str(q, "start_date")), to = date(str(q, "end_date"));
                List<JsonObject> readings = hourlyReadings(db, ean, from, to);
                JsonObject data = new JsonObject();
                data.addProperty("type", str(mp, "type"));
                data.addProperty("unit", String.valueOf(str(mp, "type")).startsWith("G") ? "m3" : "kWh");
                JsonArray usage = new JsonArray(), back = new JsonArray();
                for (JsonObject x : readings) {
                    JsonObject u = new JsonObject();
                    u.add("start_date", x.get("start_date"));
                    u.add("peak", x.get("peak"));
                    u.add("value", x.get("value"));
                    ("return".equals(str(x, "direction")) ? back : usage).add(u);
                }
                data.add("usage", usage);
                data.add("return", back);
                JsonObject p4 = new JsonObject();
                p4.addProperty("ean", ean);
                p4.add("data", data);
                answer.add(p4);
            }
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/p4-errors", r -> {
            String id = r.caller(REALM);
            JsonArray answer = new JsonArray();
            for (JsonElement e : list(r)) {
                String ean = str(e.getAsJsonObject(), "ean");
                if (meteringPoint(db, id, ean) == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("ean", ean);
                item.add("data", out(db.where("p4_statuses", x -> ean.equals(str(x, "ean")))));
                answer.add(item);
            }
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/meterstands", r -> {
            String id = r.caller(REALM);
            JsonArray answer = new JsonArray();
            for (String ean : r.qs("eans[]")) {
                JsonObject mp = meteringPoint(db, id, ean);
                if (mp == null) continue;
                JsonArray registers = new JsonArray();
                for (JsonElement reg : mp.getAsJsonArray("_meter_registers")) {
                    JsonObject register = reg.getAsJsonObject().deepCopy();
                    String name = str(register, "name");
                    JsonArray readings = new JsonArray();
                    for (JsonObject m : db.where("meterstands", x -> ean.equals(str(x, "ean")) && name.equals(str(x, "name")))) {
                        JsonObject reading = new JsonObject();
                        reading.add("date", m.get("date"));
                        reading.add("source", m.get("source"));
                        reading.add("value", m.get("value"));
                        readings.add(reading);
                    }
                    register.add("readings", readings);
                    registers.add(register);
                }
                JsonObject item = new JsonObject();
                item.addProperty("ean", ean);
                item.add("data", registers);
                answer.add(item);
            }
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/meterstands", r -> {
            String id = r.caller(REALM);
            List<JsonObject> added = new ArrayList<>();
            for (JsonElement e : list(r)) {
                JsonObject item = e.getAsJsonObject();
                String ean = str(item, "ean");
                LocalDate date = date(str(item, "date"));
                JsonObject mp = meteringPoint(db, id, ean);
                if (mp == null) throw fail(404, "not_found", "unknown EAN " + ean);
                if (date == null || date.isAfter(LocalDate.now(ZONE))) throw fail(400, "invalid_date", "a reading needs a date, not in the future");
                for (JsonElement m : item.getAsJsonArray("meterstands")) {
                    JsonObject stand = m.getAsJsonObject();
                    // the app names a reading by its tariff ("Hoog"/"Laag") and gives the register's last digit as its sequence
                    String register = str(stand, "name");
                    for (JsonElement reg : mp.getAsJsonArray("_meter_registers")) {
                        if (str(reg.getAsJsonObject(), "name").endsWith(str(stand, "sequence"))) register = str(reg.getAsJsonObject(), "name");
                    }
                    String name = register;
                    double value = num(stand, "value");
                    for (JsonObject earlier : db.where("meterstands", x -> ean.equals(str(x, "ean")) && name.equals(str(x, "name")))) {
                        LocalDate d = date(str(earlier, "date"));
                        if (d != null && d.isBefore(date) && num(earlier, "value") > value) {
                            throw fail(400, "value_too_low", "lower than the reading of " + d);
                        }
                    }
                    JsonObject record = new JsonObject();
                    record.addProperty("ean", ean);
                    record.addProperty("name", name);
                    record.addProperty("date", date.toString());
                    // entered in the app: source 3 ("Ingevoerd door u"), the only readings the app offers to delete
                    record.addProperty("source", 3);
                    record.add("value", stand.get("value"));
                    added.add(record);
                }
            }
            for (JsonObject record : added) {
                db.remove("meterstands", x -> str(record, "ean").equals(str(x, "ean")) && str(record, "name").equals(str(x, "name"))
                        && str(record, "date").equals(str(x, "date")));
                db.add("meterstands", record);
            }
            return Reply.ok();
        });
        s.on("DELETE", "/api/v1/meterstands", r -> {
            String id = r.caller(REALM);
            LocalDate date = date(r.q("date"));
            if (date == null) throw fail(400, "invalid_request", "date is needed");
            int removed = 0;
            for (String ean : r.qs("eans[]")) {
                if (meteringPoint(db, id, ean) == null) continue;
                removed += db.remove("meterstands", x -> ean.equals(str(x, "ean")) && date.equals(date(str(x, "date"))));
            }
            if (removed == 0) throw fail(404, "not_found", "no readings on " + date);
            return Reply.ok();
        });
        s.on("GET", "/api/v1/tariffs", r -> {
            String id = r.caller(REALM);
            LocalDate from = date(r.q("date_from")), to = date(r.q("date_to"));
            if (from == null || to == null) throw fail(400, "invalid_request", "date_from and date_to are needed");
            Set<String> eans = new HashSet<>();
            for (String ean : r.qs("eans[]")) if (meteringPoint(db, id, ean) != null) eans.add(ean);
            JsonObject answer = new JsonObject();
            answer.add("tariffs", out(overlapping(db.where("tariffs", t -> eans.contains(str(t, "ean"))), "date_start", "date_end", from, to)));
            answer.add("types", out(overlapping(db.where("tariff_periods", t -> eans.contains(str(t, "ean"))), "date_from", "date_to", from, to)));
            return Reply.json(answer);
        });
        s.on("PUT", "/api/v1/tariffs/{addressId}", r -> {
            String id = r.caller(REALM);
            String addressId = r.path("addressId");
            if (db.first("addresses", a -> id.equals(str(a, "_owner")) && addressId.equals(str(a, "id"))) == null) {
                throw fail(404, "not_found", "unknown address");
            }
            JsonObject b = r.body();
            for (JsonObject mp : db.where("metering_points", m -> addressId.equals(str(m, "address_id")))) {
                JsonObject t = mp.has("tariffs") && mp.get("tariffs").isJsonObject() ? mp.getAsJsonObject("tariffs") : new JsonObject();
                t.addProperty("ean", str(mp, "ean"));
                if (String.valueOf(str(mp, "type")).startsWith("G")) {
                    t.add("tariff_single", b.get("cost_gas"));
                    mp.add("sjv_single", b.get("usage_gas"));
                } else {
                    t.add("tariff_single", b.get("cost_power"));
                    t.add("tariff_normal", b.get("cost_power"));
                    t.add("tariff_low", b.get("cost_power_low"));
                    t.add("return_tariff_normal", b.get("cost_return"));
                    t.add("return_tariff_low", b.get("cost_return_low"));
                    mp.add("sjv_normal", b.get("usage_power"));
                    mp.add("sjv_low", b.get("usage_power_low"));
                    mp.add("sjv_return_normal", b.get("usage_return"));
                    mp.add("sjv_return_low", b.get("usage_return_low"));
                    mp.addProperty("energy_flow_direction", b.has("delivery") && b.get("delivery").getAsBoolean() ? "CMB" : "LVR");
                }
                mp.add("tariffs", t);
            }
            db.remove("tariff_profiles", x -> addressId.equals(str(x, "address_id")));
            JsonObject profile = b.deepCopy();
            profile.addProperty("address_id", addressId);
            db.add("tariff_profiles", profile);
            return Reply.ok();
        });
        s.on("POST", "/api/v1/questionnaire", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            if (str(b, "questionnaire") == null) throw fail(400, "invalid_request", "questionnaire is missing");
            JsonObject record = b.deepCopy();
            record.addProperty("_owner", id);
            db.remove("questionnaires", x -> id.equals(str(x, "_owner")) && str(b, "questionnaire").equals(str(x, "questionnaire"))
                    && String.valueOf(str(b, "ean")).equals(str(x, "ean")));
            db.add("questionnaires", record);
            return Reply.ok();
        });

        // ---- estimations and prepayment ----
        s.on("GET", "/api/v1/estimations", r -> {
            String id = r.caller(REALM);
            String amountText = r.q("amount");
            if (amountText == null || !amountText.matches("\\d+")) throw fail(400, "invalid_request", "amount is needed");
            return Reply.json(estimation(db, id, r.qs("eans[]"), Integer.parseInt(amountText)));
        });
        s.on("PUT", "/api/v1/prepayment", r -> {
            String id = r.caller(REALM);
            int amount = Integer.parseInt(r.required("amount"));
            List<JsonObject> mps = new ArrayList<>();
            for (String ean : r.fs("eans[]")) {
                JsonObject mp = meteringPoint(db, id, ean);
                if (mp == null) throw fail(404, "not_found", "unknown EAN " + ean);
                mps.add(mp);
            }
            if (mps.isEmpty()) throw fail(400, "invalid_request", "eans[] is missing");
            int total = 0;
            for (JsonObject mp : mps) total += (int) num(mp, "prepayment_amount");
            int min = Math.max((int) Math.ceil(total * 0.9), 10 * mps.size()), max = (int) Math.floor(total * 1.5);
            if (amount < min || amount > max) throw fail(400, "amount_out_of_range", "the amount must lie between " + min + " and " + max);
            JsonArray answer = new JsonArray();
            int left = amount;
            for (int i = 0; i < mps.size(); i++) {
                JsonObject mp = mps.get(i);
                int old = (int) num(mp, "prepayment_amount");
                int share = i == mps.size() - 1 ? left : Math.round((float) amount * old / Math.max(total, 1));
                left -= share;
                mp.addProperty("prepayment_amount", share);
                JsonObject change = new JsonObject();
                change.addProperty("from", old);
                change.addProperty("to", share);
                JsonObject item = new JsonObject();
                item.add("data", change);
                item.addProperty("ean", str(mp, "ean"));
                answer.add(item);
            }
            return Reply.json(answer);
        });

        // ---- transactions, iDEAL ----
        s.on("GET", "/api/v1/transactions", r -> {
            JsonObject answer = new JsonObject();
            answer.add("transactions", out(db.own("transactions", r.caller(REALM))));
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/transaction/{invoiceId}/payment", r -> {
            JsonObject t = transaction(db, r.caller(REALM), r.path("invoiceId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("is_paid", "PAID".equals(str(t, "status")));
            answer.add("status", t.get("status"));
            answer.add("status_description", t.get("status_description"));
            answer.add("payment_possible", t.get("payment_possible"));
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/payments/ideal/issuers", r -> {
            r.caller(REALM);
            JsonObject country = new JsonObject();
            country.addProperty("countryNames", "Nederland");
            JsonArray issuers = new JsonArray();
            for (JsonObject i : db.all("ideal_issuers")) {
                JsonObject issuer = new JsonObject();
                issuer.add("issuerId", i.get("issuer_id"));
                issuer.add("name", i.get("name"));
                issuers.add(issuer);
            }
            country.add("issuers", issuers);
            JsonArray countries = new JsonArray();
            countries.add(country);
            JsonObject answer = new JsonObject();
            answer.add("countries", countries);
            return Reply.json(answer);
        });
        s.on("POST", "/api/v2/payments/ideal/transactions/new", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            JsonObject invoice = transaction(db, id, str(b, "PurchaseId"));
            if (!invoice.has("payment_possible") || !invoice.get("payment_possible").getAsBoolean()) {
                throw fail(409, "payment_not_possible", "this invoice can't be paid");
            }
            String issuer = str(b, "IssuerId");
            if (db.first("ideal_issuers", i -> String.valueOf(issuer).equals(str(i, "issuer_id"))) == null) throw fail(400, "invalid_issuer", "unknown bank");
            String now = OffsetDateTime.now(ZONE).withNano(0).toString();
            JsonObject tx = new JsonObject();
            tx.addProperty("_owner", id);
            tx.addProperty("_return_url", str(b, "ReturnUrl"));
            tx.addProperty("acquirerId", "0050");
            tx.add("amount", b.get("Amount"));
            tx.addProperty("currency", str(b, "Currency") == null ? "EUR" : str(b, "Currency"));
            tx.add("description", b.get("Description"));
            tx.add("entranceCode", b.get("EntranceCode"));
            tx.addProperty("transactionId", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            tx.addProperty("issuerAuthenticationUrl", s.baseUrl() + "ideal/" + str(tx, "transactionId"));
            tx.addProperty("issuerId", issuer);
            tx.add("purchaseId", b.get("PurchaseId"));
            tx.addProperty("status", 0);
            tx.addProperty("statusDateTimestamp", now);
            tx.addProperty("transactionCreateDateTimestamp", now);
            db.add("ideal_transactions", tx);
            return Reply.json(out(tx));
        });
        // The bank's page: pays the invoice and sends the browser back to the app.
        s.on("GET", "/ideal/{transactionId}", r -> {
            JsonObject tx = db.first("ideal_transactions", x -> r.path("transactionId").equals(str(x, "transactionId")));
            if (tx == null) throw fail(404, "not_found", "unknown transaction");
            // Unlike a real iDEAL issuer page, which asks the payer to sign in at their bank and
            // approve, the first GET here marks the transaction and its invoice paid. The redirect
            // below always reports status=SUCCESS.
            tx.addProperty("status", 1);
            tx.addProperty("statusDateTimestamp", OffsetDateTime.now(ZONE).withNano(0).toString());
            JsonObject invoice = transaction(db, str(tx, "_owner"), str(tx, "purchaseId"));
            invoice.addProperty("status", "PAID");
            invoice.addProperty("status_description", "Betaald");
            invoice.addProperty("payment_possible", false);
            invoice.addProperty("balance", 0);
            // the app reads the outcome from the return link's "status" parameter
            String back = str(tx, "_return_url");
            return Reply.redirect(back + (back.contains("?") ? "&" : "?") + "status=SUCCESS");
        });
        s.on("GET", "/api/v1/payments/ideal/transactions/{invoiceId}", r -> {
            String id = r.caller(REALM);
            String invoice = r.path("invoiceId");
            return Reply.json(out(db.where("ideal_transactions", x -> id.equals(str(x, "_owner")) && invoice.equals(str(x, "purchaseId")))));
        });

        // ---- documents, MER ----
        s.on("GET", "/api/v1/documents", r -> {
            JsonArray docs = new JsonArray();
            for (JsonObject d : db.own("documents", r.caller(REALM))) {
                JsonObject doc = out(d);
                doc.remove("contents");
                docs.add(doc);
            }
            JsonObject answer = new JsonObject();
            answer.add("documents", docs);
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/document/{refId}", r -> {
            String id = r.caller(REALM);
            String ref = r.path("refId");
            JsonObject d = db.first("documents", x -> id.equals(str(x, "_owner")) && ref.equals(str(x, "reference")));
            if (d == null) throw fail(404, "not_found", "unknown document");
            JsonObject doc = out(d);
            doc.addProperty("contents", java.util.Base64.getEncoder().encodeToString(
                    Pdf.of(str(d, "title"), d.getAsJsonArray("_lines"))));
            JsonArray docs = new JsonArray();
            docs.add(doc);
            JsonObject answer = new JsonObject();
            answer.add("documents", docs);
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/mer/periods", r -> Reply.json(out(db.own("mer_periods", r.caller(REALM)))));
        s.on("GET", "/api/v1/mer/periods/{id}/report", r -> {
            String id = r.caller(REALM);
            JsonObject p = db.first("mer_periods", x -> id.equals(str(x, "_owner")) && r.path("id").equals(str(x, "id")));
            if (p == null) throw fail(404, "not_found", "unknown period");
            return new Reply(200, "application/pdf", Pdf.of("Rapportage vanaf " + str(p, "startDate"), p.getAsJsonArray("_lines")));
        });

        // ---- mandates (smart meter approvals) ----
        s.on("GET", "/api/v1/mandates", r -> Reply.json(approvals(db, r.caller(REALM), r.qs("eans[]"))));
        s.on("POST", "/api/v1/mandates", r -> {
            String id = r.caller(REALM);
            JsonObject c = customer(db, id);
            JsonObject text = db.settings().getAsJsonObject("mandate");
            List<String> eans = r.fs("eans[]");
            if (eans.isEmpty()) throw fail(400, "invalid_request", "eans[] is missing");
            for (String ean : eans) {
                JsonObject mp = meteringPoint(db, id, ean);
                if (mp == null) throw fail(404, "not_found", "unknown EAN " + ean);
                db.remove("mandates", m -> ean.equals(str(m, "ean")));
                JsonObject m = new JsonObject();
                m.addProperty("_owner", id);
                m.addProperty("ean", ean);
                m.add("approval_brief_text", text.get("brief_text"));
                m.add("approval_changes_text", text.get("changes_text"));
                m.add("approval_full_text_url", text.get("full_text_url"));
                m.add("approval_version", text.get("version"));
                m.add("current_approval_version", text.get("version"));
                m.add("customer_email", c.get("email"));
                m.addProperty("customer_name", String.join(" ", nonBlank(str(c, "first_name"), str(c, "middle_name"), str(c, "last_name"))));
                m.addProperty("customer_number", id);
                m.add("ean_grid", mp.get("grid_owner_ean"));
                m.addProperty("end_date", "");
                m.addProperty("source_application", "app");
                m.addProperty("start_date", LocalDate.now(ZONE).toString());
                db.add("mandates", m);
            }
            return Reply.json(approvals(db, id, eans));
        });
        s.on("POST", "/api/v1/withdraw-mandates", r -> {
            String id = r.caller(REALM);
            int removed = 0;
            for (String ean : r.fs("eans[]")) removed += db.remove("mandates", m -> id.equals(str(m, "_owner")) && ean.equals(str(m, "ean")));
            if (removed == 0) throw fail(404, "not_found", "no approval for these EANs");
            return Reply.ok();
        });

        // ---- solar, scans, areas of interest, settings, outages ----
        s.on("GET", "/api/v1/solar-potential", r -> perEan(db, r, "solar_potential"));
        s.on("GET", "/api/v1/solar-potential-pre-check", r -> perEan(db, r, "solar_pre_check"));
        s.on("POST", "/api/v1/solar-quote", r -> {
            r.caller(REALM);
            for (String k : new String[]{"first_name", "last_name", "zip_code", "house_nr", "phone", "email"}) r.required(k);
            return request(db, "solar_quotes", r.caller(REALM), r);
        });
        s.on("POST", "/api/v1/woning-scan", r -> {
            for (String k : new String[]{"zip_code", "house_nr", "type"}) r.required(k);
            if (r.fs("preferred_day[]").isEmpty()) throw fail(400, "invalid_request", "preferred_day[] is missing");
            return request(db, "home_scans", r.caller(REALM), r);
        });
        s.on("POST", "/api/v1/energie-scan", r -> {
            for (String k : new String[]{"contact_person[last_name]", "contact_person[email_address]", "visit_address[zip_code]", "visit_address[house_nr]"}) r.required(k);
            return request(db, "energy_scans", r.caller(REALM), r);
        });
        s.on("GET", "/api/v1/areas-of-interest", r -> {
            String id = r.caller(REALM);
            JsonArray answer = new JsonArray();
            for (JsonObject area : db.all("interest_areas")) {
                JsonObject a = out(area);
                JsonObject choice = db.first("interests", x -> id.equals(str(x, "_owner")) && str(area, "code").equals(str(x, "code")));
                a.add("is_interested", choice == null ? null : choice.get("is_interested"));
                answer.add(a);
            }
            return Reply.json(answer);
        });
        s.on("PUT", "/api/v1/areas-of-interest", r -> {
            String id = r.caller(REALM);
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                if (db.first("interest_areas", x -> e.getKey().equals(str(x, "code"))) == null) throw fail(400, "invalid_area", e.getKey());
            }
            for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
                db.remove("interests", x -> id.equals(str(x, "_owner")) && e.getKey().equals(str(x, "code")));
                JsonObject choice = new JsonObject();
                choice.addProperty("_owner", id);
                choice.addProperty("code", e.getKey());
                choice.add("is_interested", e.getValue());
                db.add("interests", choice);
            }
            return Reply.ok();
        });
        s.on("GET", "/api/v1/settings/cards", r -> {
            String zip = r.q("address[zip_code]");
            String type = r.q("customerType");
            JsonObject answer = new JsonObject();
            for (JsonObject rule : db.all("settings_cards")) {
                boolean zipOk = zip != null && zip.replace(" ", "").toUpperCase().startsWith(String.valueOf(str(rule, "_zip_prefix")));
                boolean typeOk = str(rule, "_customer_type") == null || String.valueOf(str(rule, "_customer_type")).equalsIgnoreCase(type);
                answer.addProperty(str(rule, "card"), (str(rule, "_zip_prefix") == null || zipOk) && typeOk);
            }
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/outages", r -> {
            String customer = r.q("customerId");
            OffsetDateTime now = OffsetDateTime.now(ZONE);
            return Reply.json(out(db.where("outages", o -> {
                JsonArray ids = o.has("customer_ids") && o.get("customer_ids").isJsonArray() ? o.getAsJsonArray("customer_ids") : new JsonArray();
                boolean forCustomer = ids.isEmpty() || (customer != null && ids.contains(new com.google.gson.JsonPrimitive(customer)));
                String end = str(o, "end_date");
                return forCustomer && (end == null || OffsetDateTime.parse(end).isAfter(now));
            })));
        });

        // the app messages (news) that changed after the newest date the app holds (seconds; 0 for all)
        s.on("GET", "/DataApi/AppMessages/V1/All/{appId}/{highestDate}", r -> {
            long highest = Long.parseLong(r.path("highestDate"));
            return Reply.json(out(db.where("news", n -> (long) num(n, "updateDate") > highest)));
        });

        // ---- contact, feedback, fine compensation, advice ----
        s.on("GET", "/api/v1/opening-hours", r -> {
            JsonObject answer = new JsonObject();
            java.time.ZonedDateTime now = java.time.ZonedDateTime.now(ZONE);
            for (JsonObject channel : db.all("opening_hours")) {
                JsonObject info = new JsonObject();
                java.time.LocalTime open = java.time.LocalTime.parse(str(channel, "_opens")), close = java.time.LocalTime.parse(str(channel, "_closes"));
                List<String> days = new ArrayList<>();
                for (JsonElement d : channel.getAsJsonArray("_days")) days.add(d.getAsString());
                boolean openDay = days.contains(now.getDayOfWeek().toString());
                boolean isOpen = openDay && !now.toLocalTime().isBefore(open) && now.toLocalTime().isBefore(close);
                info.addProperty("status", isOpen ? "open" : "closed");
                if (!isOpen) {
                    java.time.ZonedDateTime next = now.toLocalTime().isBefore(open) && openDay ? now.with(open) : now.plusDays(1).with(open);
                    while (!days.contains(next.getDayOfWeek().toString())) next = next.plusDays(1);
                    info.addProperty("open_from", next.withNano(0).toOffsetDateTime().toString());
                }
                answer.add(str(channel, "channel"), info);
            }
            answer.addProperty("updated_at", OffsetDateTime.now(ZONE).withNano(0).toString());
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/opening-hours/waiting-time", r -> {
            JsonObject answer = new JsonObject();
            int waitingConsumers = 0, waitingBusiness = 0;
            for (JsonObject q : db.all("call_queue")) {
                if ("business".equals(str(q, "segment"))) waitingBusiness += (int) num(q, "callers"); else waitingConsumers += (int) num(q, "callers");
            }
            int perCaller = db.settings().get("seconds_per_caller").getAsInt();
            answer.addProperty("customer_waiting_time", waitingConsumers * perCaller);
            answer.addProperty("business_waiting_time", waitingBusiness * perCaller);
            answer.addProperty("updated_at", OffsetDateTime.now(ZONE).withNano(0).toString());
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/feedback", r -> {
            String id = r.caller(REALM);
            for (String k : new String[]{"feedback_type", "problem_description", "os", "app_version"}) r.required(k);
            JsonObject record = new JsonObject();
            record.addProperty("_owner", id);
            for (Multipart.Part p : r.parts.values()) {
                if (p.filename == null) record.addProperty(p.name, p.text()); else record.addProperty(p.name, p.filename + " (" + p.data.length + " bytes)");
            }
            db.add("feedback", record);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "ok");
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/redux", r -> {
            String id = r.caller(REALM);
            boolean eligible = db.first("fine_cases", x -> id.equals(str(x, "_owner")) && "open".equals(str(x, "state"))) != null;
            JsonObject answer = new JsonObject();
            answer.addProperty("eligable", eligible);
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/compensation", r -> {
            String id = r.caller(REALM);
            r.required("email");
            JsonObject c = db.first("fine_cases", x -> id.equals(str(x, "_owner")) && "open".equals(str(x, "state")));
            if (c == null) throw fail(403, "not_eligible", "no fine to compensate");
            c.addProperty("state", "submitted");
            c.addProperty("email", r.f("email"));
            c.addProperty("attachments", r.parts.size() - 3);
            return Reply.json(out(c));
        });
        s.on("GET", "/api/v1/advice/articles/{id}", r -> {
            JsonObject a = db.first("advice_articles", x -> r.path("id").equals(str(x, "id")));
            if (a == null) throw fail(404, "not_found", "unknown article");
            return Reply.json(out(a));
        });
        // the app asks with an empty version id at first (nothing stored yet): everything is new
        s.on("GET", "/api/v1/advice/changes/(?<id>[^/]*)", r -> {
            // Everything changed after the client's version: articles of later versions are insertions
            // (or updates of ones it has), removed articles are removals.
            String since = r.path("id");
            List<JsonObject> versions = db.all("advice_versions");
            int from = -1;
            for (int i = 0; i < versions.size(); i++) if (since.equals(str(versions.get(i), "id"))) from = i;
            Set<String> known = new HashSet<>(), inserted = new HashSet<>(), removed = new HashSet<>();
            for (int i = 0; i <= from; i++) for (JsonElement e : versions.get(i).getAsJsonArray("articles")) known.add(e.getAsString());
            for (int i = 0; i <= from; i++) for (JsonElement e : versions.get(i).getAsJsonArray("removed")) known.remove(e.getAsString());
            for (int i = from + 1; i < versions.size(); i++) {
                for (JsonElement e : versions.get(i).getAsJsonArray("articles")) inserted.add(e.getAsString());
                for (JsonElement e : versions.get(i).getAsJsonArray("removed")) removed.add(e.getAsString());
            }
            JsonArray insertions = new JsonArray(), updates = new JsonArray();
            for (JsonObject a : db.all("advice_articles")) {
                String aid = str(a, "id");
                if (!inserted.contains(aid) || removed.contains(aid)) continue;
                (known.contains(aid) ? updates : insertions).add(out(a));
            }
            JsonArray removals = new JsonArray();
            for (String aid : removed) if (known.contains(aid)) removals.add(aid);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", versions.isEmpty() ? since : str(versions.get(versions.size() - 1), "id"));
            answer.add("insertions", insertions);
            answer.add("updates", updates);
            answer.add("removals", removals);
            answer.addProperty("contains_all_changes", from < 0);
            return Reply.json(answer);
        });

        // ---- moving house, account linking ----
        s.on("POST", "/api/v1/edsn", r -> {
            r.caller(REALM);
            JsonObject b = r.body();
            String zip = str(b, "postal_code");
            String nr = str(b, "house_number");
            String add = str(b, "house_number_addition") == null ? "" : str(b, "house_number_addition");
            return Reply.json(out(db.where("edsn", x -> sameZip(zip, str(x, "_zip_code")) && String.valueOf(nr).equals(str(x, "_house_nr"))
                    && add.equalsIgnoreCase(String.valueOf(str(x, "_house_nr_addition"))))));
        });
        s.on("POST", "/api/v1/contract/move", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            if (!b.has("from") || !b.has("to")) throw fail(400, "invalid_request", "from and to are needed");
            JsonObject to = b.getAsJsonObject("to");
            LocalDate arrival = date(str(to, "arrival_date"));
            if (arrival == null) throw fail(400, "invalid_request", "arrival_date is missing");
            JsonObject move = b.deepCopy();
            move.addProperty("_owner", id);
            move.addProperty("state", "requested");
            db.add("moves", move);
            return Reply.json(new JsonObject());
        });
        s.on("POST", "/api/v1/customer/merge-prospect", r -> merge(s, db, r.caller(REALM), str(r.body(), "prospect_access_token")));
        s.on("POST", "/api/v1/customer/merge-customer", r -> merge(s, db, str(r.body(), "customer_access_token"), r.caller(REALM)));

        // ---- contract offers ----
        s.on("GET", "/api/v1/contract-offers", r -> {
            String id = r.caller(REALM);
            JsonArray answer = new JsonArray();
            for (JsonObject offer : db.own("contract_offers", id)) answer.add(priced(db, id, offer, Map.of()));
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/contract-offers/{offerId}", r -> {
            String id = r.caller(REALM);
            JsonObject offer = db.first("contract_offers", x -> id.equals(str(x, "_owner")) && r.path("offerId").equals(str(x, "id")));
            if (offer == null) throw fail(404, "not_found", "unknown offer");
            Map<String, Integer> usage = new java.util.HashMap<>();
            for (Map.Entry<String, List<String>> e : r.query.entrySet()) {
                try {
                    usage.put(e.getKey(), Integer.parseInt(e.getValue().get(0)));
                } catch (NumberFormatException x) {
                    throw fail(400, "invalid_request", e.getKey() + " is no number");
                }
            }
            return Reply.json(priced(db, id, offer, usage));
        });
        s.on("POST", "/api/v1/contract-agreements", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            String product = str(b, "product_id");
            JsonObject offer = null;
            for (JsonObject o : db.own("contract_offers", id)) {
                for (JsonElement p : o.getAsJsonArray("products")) if (String.valueOf(product).equals(str(p.getAsJsonObject(), "id"))) offer = o;
            }
            if (offer == null) throw fail(404, "not_found", "unknown product");
            if (LocalDate.parse(str(offer, "valid_until").substring(0, 10)).isBefore(LocalDate.now(ZONE))) throw fail(410, "offer_expired", "this offer has expired");
            JsonObject agreement = b.deepCopy();
            agreement.addProperty("_owner", id);
            agreement.addProperty("offer_id", str(offer, "id"));
            db.add("contract_agreements", agreement);
            JsonObject accepted = offer;
            db.remove("contract_offers", x -> x == accepted);
            return Reply.json(201, agreement.deepCopy());
        });
        s.on("GET", "/terms/{productId}", r -> {
            for (JsonObject o : db.all("contract_offers")) {
                for (JsonElement p : o.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    if (r.path("productId").equals(str(product, "id"))) {
                        // an HTML page: the app shows the terms in a WebView
                        StringBuilder html = new StringBuilder("<html><body><h1>").append(html("Voorwaarden " + str(product, "title"))).append("</h1>");
                        for (JsonElement line : product.getAsJsonArray("_terms")) html.append("<p>").append(html(line.getAsString())).append("</p>");
                        return new Reply(200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
                    }
                }
            }
            throw fail(404, "not_found", "unknown product");
        });

        // ---- smart charging (gateway side), EV leads ----
        s.on("GET", "/api/v2/smart-charging/cars", r -> Reply.json(out(db.all("cars"))));
        s.on("POST", "/api/v1/smart-charging/create-connection", r -> {
            String id = r.caller(REALM);
            JsonObject b = r.body();
            String user = Weldator.userOf(db, id);
            if (user == null) {
                user = "wu-" + id;
                JsonObject u = new JsonObject();
                u.addProperty("id", user);
                u.addProperty("_owner", id);
                db.add("weldator_users", u);
            }
            JsonObject u = db.first("weldator_users", x -> id.equals(str(x, "_owner")));
            u.add("registration", b.deepCopy());
            String carId = str(b, "car_id");
            if (carId == null || db.first("cars", c -> carId.equals(str(c, "id"))) == null) throw fail(404, "not_found", "unknown car");
            JsonObject vehicle = Weldator.newVehicle(db, user, carId);
            JsonObject location = Weldator.newLocation(db, user, b);
            JsonObject answer = new JsonObject();
            answer.addProperty("user_id", user);
            answer.add("vehicle_id", vehicle.get("id"));
            answer.add("charging_location_id", location.get("id"));
            return Reply.json(answer);
        });
        s.on("POST", "/api/v1/smart-charging/vehicle", r -> {
            String id = r.caller(REALM);
            String carId = r.required("car_id");
            if (db.first("cars", c -> carId.equals(str(c, "id"))) == null) throw fail(404, "not_found", "unknown car");
            String user = Weldator.userOf(db, id);
            if (user == null) throw fail(409, "not_registered", "register for smart charging first");
            JsonObject v = Weldator.newVehicle(db, user, carId);
            JsonObject answer = new JsonObject();
            answer.add("vehicle_id", v.get("id"));
            return Reply.json(answer);
        });
        s.on("GET", "/api/v1/smart-charging/weldator/token", r -> {
            String id = r.caller(REALM);
            String user = Weldator.userOf(db, id);
            if (user == null) throw fail(404, "not_registered", "no smart-charging user");
            JsonObject tokens = s.issueTokens(Weldator.REALM, user);
            JsonObject body = new JsonObject();
            body.add("token", tokens.get("access_token"));
            body.addProperty("user_id", user);
            body.add("expires_in", tokens.get("expires_in"));
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", body);
            return Reply.json(answer);
        });
        s.on("DELETE", "/api/v1/smart-charging/user", r -> {
            String id = r.caller(REALM);
            JsonObject c = customer(db, id);
            if (!String.valueOf(r.q("contact_id")).equals(str(c, "contact_id")) || !String.valueOf(r.q("email_address")).equalsIgnoreCase(str(c, "email"))) {
                throw fail(400, "invalid_request", "contact_id and email_address don't match the customer");
            }
            String user = Weldator.userOf(db, id);
            if (user == null) throw fail(404, "not_registered", "no smart-charging user");
            Weldator.removeUser(s, db, user);
            return Reply.ok();
        });
        s.on("POST", "/api/v1/smart-charging/vehicle/not-supported", r -> {
            JsonObject b = r.body();
            return stored(db, "unsupported_vehicles", r.caller(REALM), b);
        });
        s.on("POST", "/api/v1/smart-charging/payout-rewards", r -> {
            String id = r.caller(REALM);
            String user = Weldator.userOf(db, id);
            if (user == null) throw fail(404, "not_registered", "no smart-charging user");
            if (!Weldator.payOut(db, user)) throw fail(400, "nothing_to_pay_out", "the reward balance is empty");
            return Reply.ok();
        });
        s.on("POST", "/api/v2/ev/charging-station-quotation-requests", r -> stored(db, "ev_quotations", null, r.body()));
        s.on("POST", "/api/v1/ev/charging-station-contact-requests", r -> stored(db, "ev_contact_requests", null, r.body()));
        s.on("POST", "/api/v1/ev/charge-card-requests", r -> stored(db, "ev_charge_cards", null, r.body()));
        s.on("POST", "/api/v1/ev/white-paper-requests", r -> stored(db, "ev_white_papers", null, r.body()));

        // ---- FAQ (DigitalCX), below digitalcx.base.url ----
        s.on("GET", "/api/v1/assistant/classifications/{classificationId}/categories", r -> {
            String classification = r.path("classificationId");
            String profile = r.q("dim.Profiles") == null ? "" : r.q("dim.Profiles");
            JsonArray categories = new JsonArray();
            for (JsonObject c : db.where("faq_categories", x -> classification.equals(str(x, "_classification"))
                    && profile.equals(String.valueOf(str(x, "_profile"))))) {
                categories.add(out(c));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("sessionId", UUID.randomUUID().toString());
            answer.addProperty("interactionId", UUID.randomUUID().toString());
            answer.addProperty("culture", "nl");
            answer.add("result", categories);
            return Reply.json(answer);
        });
    }

    // ------------------------------------------------------------------------------------------

    private static Reply signIn(StubServer s, Req r, String type) {
        String grant = r.required("grant_type");
        if ("refresh_token".equals(grant)) return refresh(s, r, type);
        if (!"password".equals(grant)) throw fail(400, "unsupported_grant_type", grant);
        String username = r.f("username"), password = r.f("password");
        if (username == null || password == null) throw fail(400, "invalid_request", "username and password are needed");
        JsonObject account = s.store.first("accounts", a -> type.equals(str(a, "type")) && username.equalsIgnoreCase(str(a, "username")));
        if (account != null && account.has("locked") && account.get("locked").getAsBoolean()) throw fail(401, "account_locked", "the account is locked");
        if (account == null || !password.equals(str(account, "password"))) {
            if (account != null) {
                int failures = (int) num(account, "failures") + 1;
                account.addProperty("failures", failures);
                if (failures >= s.store.settings().get("max_failed_sign_ins").getAsInt()) account.addProperty("locked", true);
            }
            throw fail(400, "invalid_grant", "the username or password is incorrect");
        }
        account.addProperty("failures", 0);
        if (str(account, "password_update_hint") != null) {
            JsonObject body = new JsonObject();
            body.addProperty("error", "update_password");
            body.addProperty("error_description", "the password must be changed");
            body.addProperty("message", "the password must be changed");
            body.add("hint", account.get("password_update_hint"));
            throw new Reply.Failure(Reply.json(401, body));
        }
        return Reply.json(s.issueTokens(REALM, str(account, "customer_id")));
    }

    private static Reply refresh(StubServer s, Req r, String type) {
        String token = r.f("refresh_token");
        if (token == null) throw fail(400, "invalid_request", "refresh_token is needed");
        String subject = s.useRefreshToken(REALM, token);
        JsonObject account = subject == null ? null : s.store.first("accounts", a -> subject.equals(str(a, "customer_id")) && type.equals(str(a, "type")));
        if (account == null) throw fail(400, "invalid_grant", "the refresh token is invalid");
        return Reply.json(s.issueTokens(REALM, subject));
    }

    private static JsonObject newAccount(String username, String password, String type, String customerId, String email) {
        JsonObject a = new JsonObject();
        a.addProperty("username", username);
        a.addProperty("password", password);
        a.addProperty("type", type);
        a.addProperty("customer_id", customerId);
        a.addProperty("email", email);
        return a;
    }

    private static String checkedPassword(String password) {
        if (password == null || password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw fail(400, "weak_password", "a password needs at least 8 characters, letters and digits");
        }
        return password;
    }

    static JsonObject customer(Store db, String id) {
        return db.first("customers", c -> id.equals(str(c, "customer_id")));
    }

    private static JsonObject account(Store db, String id) {
        return db.first("accounts", a -> id.equals(str(a, "customer_id")));
    }

    private static JsonObject checkedCustomer(Store db, String id, String zip, String houseNr) {
        JsonObject c = customer(db, id);
        if (c == null || !sameZip(str(c, "zip_code"), zip) || !houseNr.trim().equals(str(c, "house_nr"))) {
            throw fail(404, "not_found", "no customer with this number and address");
        }
        return c;
    }

    /** The user with each address (flat, as the network AddressWithMeteringPoints) and its metering points (with their approvals). */
    private static JsonObject userWithAddresses(Store db, String id) {
        JsonObject c = customer(db, id);
        if (c == null) throw fail(404, "not_found", "no customer data");
        JsonObject user = out(c);
        JsonArray addresses = new JsonArray();
        for (JsonObject a : db.own("addresses", id)) {
            JsonObject item = out(a);
            JsonArray mps = new JsonArray();
            for (JsonObject mp : db.where("metering_points", m -> str(a, "id").equals(str(m, "address_id")))) {
                JsonObject m = out(mp);
                JsonObject approval = db.first("mandates", x -> str(mp, "ean").equals(str(x, "ean")) && id.equals(str(x, "_owner")));
                if (approval != null) m.add("approval", out(approval));
                mps.add(m);
            }
            item.add("metering_points", mps);
            addresses.add(item);
        }
        user.add("delivery_addresses", addresses);
        return user;
    }

    private static JsonObject metaData(Store db, String zip, String nr, String addition) {
        return db.first("address_metadata", m -> sameZip(zip, str(m, "zip_code")) && String.valueOf(nr).equals(str(m, "house_nr"))
                && (addition == null ? "" : addition).equalsIgnoreCase(String.valueOf(str(m, "house_nr_addition"))));
    }

    private static boolean sameAddress(JsonObject a, JsonObject b) {
        return sameZip(str(a, "zip_code"), str(b, "zip_code")) && String.valueOf(str(a, "house_nr")).equals(str(b, "house_nr"))
                && String.valueOf(str(a, "house_nr_addition")).equalsIgnoreCase(String.valueOf(str(b, "house_nr_addition")));
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static boolean sameZip(String a, String b) {
        return a != null && b != null && a.replace(" ", "").equalsIgnoreCase(b.replace(" ", ""));
    }

    /** The metering point [ean] when one of [customer]'s addresses holds it, else null. */
    static JsonObject meteringPoint(Store db, String customer, String ean) {
        JsonObject mp = db.first("metering_points", m -> String.valueOf(ean).equals(str(m, "ean")));
        if (mp == null) return null;
        return db.first("addresses", a -> customer.equals(str(a, "_owner")) && str(a, "id").equals(str(mp, "address_id"))) == null ? null : mp;
    }

    private static JsonObject transaction(Store db, String id, String invoice) {
        JsonObject t = db.first("transactions", x -> id.equals(str(x, "_owner")) && String.valueOf(invoice).equals(str(x, "id")));
        if (t == null) throw fail(404, "not_found", "unknown invoice");
        return t;
    }

    private static JsonArray approvals(Store db, String id, List<String> eans) {
        JsonArray answer = new JsonArray();
        for (String ean : eans) {
            JsonObject m = db.first("mandates", x -> id.equals(str(x, "_owner")) && ean.equals(str(x, "ean")));
            if (m == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("ean", ean);
            item.add("data", out(m));
            answer.add(item);
        }
        return answer;
    }

    /** The estimated year bill of [eans] and what a monthly prepayment of [amount] leaves to pay. */
    private static JsonObject estimation(Store db, String id, List<String> eans, int amount) {
        double nota = 0, paid = 0, current = 0;
        int left = 0;
        JsonArray periods = new JsonArray(), details = new JsonArray();
        for (String ean : eans) {
            JsonObject mp = meteringPoint(db, id, ean);
            JsonObject e = db.first("estimations", x -> ean.equals(str(x, "ean")));
            if (mp == null || e == null) throw fail(404, "not_found", "no estimation for EAN " + ean);
            nota += num(e, "_year_costs");
            current += num(mp, "prepayment_amount");
            // The yearly period runs from the last anniversary of the period's first start.
            LocalDate today = LocalDate.now(ZONE);
            LocalDate start = date(str(e, "_period_start"));
            while (!start.plusYears(1).isAfter(today)) start = start.plusYears(1);
            LocalDate end = start.plusYears(1);
            LocalDate first = start;
            int done = (int) Math.max(0, Math.min(12, java.time.temporal.ChronoUnit.MONTHS.between(start, today)));
            left = Math.max(left, 12 - done);
            paid += done * num(mp, "prepayment_amount");
            JsonObject p = new JsonObject();
            p.addProperty("ean_code", ean);
            p.addProperty("start_date", start.atStartOfDay(ZONE).toOffsetDateTime().toString());
            p.addProperty("end_date", end.atStartOfDay(ZONE).toOffsetDateTime().toString());
            periods.add(p);
            JsonObject d = new JsonObject();
            d.addProperty("ean", ean);
            // the details give each month of the period, in whole units: its held usage, or that of the same month
            // a year before; the year's estimated costs are spread over the months by their usage
            JsonArray data = new JsonArray();
            double usage = 0;
            for (LocalDate month = first; month.isBefore(end); month = month.plusMonths(1)) {
                JsonObject held = null;
                for (int back = 0; back < 3 && held == null; back++) {
                    LocalDate then = month.minusYears(back);
                    held = db.first("consumptions", c -> ean.equals(str(c, "ean")) && then.withDayOfMonth(1).equals(date(str(c, "date")).withDayOfMonth(1)));
                }
                if (held == null) continue;
                JsonObject c = out(held);
                c.addProperty("date", month.atStartOfDay(ZONE).toOffsetDateTime().toString());
                for (String k : new String[]{"normal", "low", "return_normal", "return_low"}) {
                    if (c.has(k)) c.addProperty(k, Math.round(num(c, k)));
                }
                usage += num(c, "normal") + num(c, "low") - num(c, "return_normal") - num(c, "return_low");
                data.add(c);
            }
            double vatRate = 1 + db.settings().get("vat").getAsDouble();
            for (JsonElement m : data) {
                JsonObject c = m.getAsJsonObject();
                for (String k : new String[]{"normal", "low", "return_normal", "return_low"}) {
                    double cost = usage == 0 ? 0 : num(e, "_year_costs") * (k.startsWith("return") ? -1 : 1) * num(c, k) / usage;
                    c.addProperty("cost_" + k, cost);
                    c.addProperty("cost_" + k + "_ex", cost / vatRate);
                }
            }
            d.add("data", data);
            details.add(d);
        }
        double vat = 1 + db.settings().get("vat").getAsDouble();
        double toPay = nota - paid - amount * (double) left;
        JsonObject o = new JsonObject();
        o.addProperty("number_of_prepayments_left", left);
        double advice = left == 0 ? current : Math.ceil((nota - paid) / left);
        o.addProperty("prepayment_amount_advice", advice);
        o.addProperty("prepayment_amount_advice_ex_vat", advice / vat);
        o.addProperty("prepayment_amount_current", current);
        o.addProperty("prepayment_amount_current_ex_vat", current / vat);
        o.addProperty("prepayment_amount_min", Math.ceil(current * 0.9));
        o.addProperty("prepayment_amount_min_ex_vat", Math.ceil(current * 0.9) / vat);
        o.addProperty("prepayment_amount_max", Math.floor(current * 1.5));
        o.addProperty("prepayment_amount_max_ex_vat", Math.floor(current * 1.5) / vat);
        o.addProperty("to_pay_balance_amount", toPay);
        o.addProperty("to_pay_balance_amount_ex_vat", toPay / vat);
        o.addProperty("to_pay_balance_amount_min", toPay * 0.9);
        o.addProperty("to_pay_balance_amount_min_ex_vat", toPay * 0.9 / vat);
        o.addProperty("to_pay_balance_amount_max", toPay * 1.1);
        o.addProperty("to_pay_balance_amount_max_ex_vat", toPay * 1.1 / vat);
        o.addProperty("total_estimated_nota_amount", nota);
        o.addProperty("total_estimated_nota_amount_ex_vat", nota / vat);
        o.addProperty("total_estimated_nota_amount_min", nota * 0.9);
        o.addProperty("total_estimated_nota_amount_min_ex_vat", nota * 0.9 / vat);
        o.addProperty("total_estimated_nota_amount_max", nota * 1.1);
        o.addProperty("total_estimated_nota_amount_max_ex_vat", nota * 1.1 / vat);
        o.addProperty("total_estimated_prepayment_amount", paid + amount * (double) left);
        o.addProperty("total_estimated_prepayment_amount_ex_vat", (paid + amount * (double) left) / vat);
        o.addProperty("total_paid_pre_payment_amount", paid);
        o.addProperty("total_paid_pre_payment_amount_ex_vat", paid / vat);
        o.add("period_details", periods);
        o.add("consumption_details", details);
        return o;
    }

    /** An offer with each product's yearly price computed from the tariffs and the usage asked for. */
    private static JsonObject priced(Store db, String id, JsonObject offer, Map<String, Integer> usage) {
        JsonObject o = out(offer);
        double vat = 1 + db.settings().get("vat").getAsDouble();
        JsonObject address = db.first("addresses", a -> str(offer, "_address_id").equals(str(a, "id")));
        List<JsonObject> points = db.where("metering_points", m -> str(offer, "_address_id").equals(str(m, "address_id")));
        JsonObject elec = null, gasPoint = null;
        for (JsonObject m : points) {
            if (str(m, "type").startsWith("E")) elec = m;
            else gasPoint = m;
        }
        boolean single = elec != null && elec.has("single_tariff") && elec.get("single_tariff").getAsBoolean();
        int usageNormal = usage.getOrDefault("electricity_consumption_normal", elec == null ? 0 : (int) num(elec, single ? "sjv_single" : "sjv_normal"));
        int usageLow = usage.getOrDefault("electricity_consumption_peak", elec == null || single ? 0 : (int) num(elec, "sjv_low"));
        int usageSingle = usage.getOrDefault("electricity_consumption_single", 0);
        int gas = usage.getOrDefault("gas_consumption", gasPoint == null ? 0 : (int) num(gasPoint, "sjv_normal"));
        JsonObject c = customer(db, id);
        JsonObject customer = new JsonObject();
        customer.addProperty("name", String.join(" ", nonBlank(str(c, "first_name"), str(c, "middle_name"), str(c, "last_name"))));
        customer.addProperty("first_name", str(c, "first_name"));
        customer.addProperty("last_name", str(c, "last_name"));
        customer.addProperty("email_address", str(c, "email"));
        customer.addProperty("iban", str(c, "bank_account"));
        customer.addProperty("payment_method", str(c, "payment_method"));
        customer.addProperty("phone_number", str(c, "phone"));
        customer.addProperty("mobile_phone_number", str(c, "mobile"));
        if (address != null) {
            JsonObject a = new JsonObject();
            a.add("id", address.get("id"));
            a.add("street", address.get("street"));
            a.add("house_number", address.get("house_nr"));
            a.add("house_number_addition", address.get("house_nr_addition"));
            a.addProperty("house_number_with_addition", (str(address, "house_nr") + " " + str(address, "house_nr_addition")).trim());
            a.add("zip_code", address.get("zip_code"));
            a.add("city", address.get("city"));
            a.addProperty("is_residential", true);
            JsonArray connections = new JsonArray();
            JsonArray contracts = new JsonArray();
            for (JsonObject m : points) {
                boolean isGas = !str(m, "type").startsWith("E");
                JsonObject k = new JsonObject();
                k.addProperty("type", isGas ? "GAS" : "ELECTRICITY");
                k.addProperty("connection_type", isGas ? "GAS" : "ELECTRICITY");
                k.addProperty("consumption_normal", isGas ? gas : usageNormal);
                if (!isGas) {
                    k.addProperty("consumption_peak", usageLow);
                    k.addProperty("delivery_normal", (int) num(m, "sjv_return_normal"));
                    k.addProperty("delivery_peak", (int) num(m, "sjv_return_low"));
                    k.addProperty("has_delivery", "CMB".equals(str(m, "energy_flow_direction")));
                    k.addProperty("has_single_rate_tariff", single);
                }
                connections.add(k);
                JsonObject product = m.getAsJsonObject("current_product");
                JsonObject contract = new JsonObject();
                contract.add("end_date", product.get("end_date"));
                contract.add("name", product.get("name"));
                contract.addProperty("type", isGas ? "GAS" : "ELECTRICITY");
                contracts.add(contract);
            }
            a.add("connections", connections);
            customer.add("address", a);
            customer.add("current_contracts", contracts);
        }
        o.add("targeted_customer", customer);
        JsonArray products = new JsonArray();
        for (JsonElement p : offer.getAsJsonArray("products")) {
            JsonObject product = out(p.getAsJsonObject());
            JsonObject prices = p.getAsJsonObject().getAsJsonObject("_prices");
            double fixed = num(prices, "fixed_per_year");
            double elecFixed = gas > 0 ? fixed / 2 : fixed;
            double elecYear = (usageNormal + usageSingle) * num(prices, "electricity_normal") + usageLow * num(prices, "electricity_low") + elecFixed;
            double gasYear = gas > 0 ? gas * num(prices, "gas") + fixed - elecFixed : 0;
            double year = elecYear + gasYear;
            JsonObject monthly = new JsonObject();
            monthly.addProperty("vat", Math.round((vat - 1) * 100) + "%");
            monthly.add("expected", amount(year / 12, vat));
            monthly.add("corrected", amount(year / 12, vat));
            JsonObject proposed = amount(Math.ceil(year / 12), vat);
            proposed.addProperty("inc_vat_raw", (int) Math.ceil(year / 12));
            proposed.addProperty("ex_vat_raw", (int) Math.ceil(year / 12 / vat));
            monthly.add("proposed", proposed);
            monthly.addProperty("has_correction", false);
            JsonObject total = new JsonObject();
            total.add("yearly", amount(year, vat));
            total.add("monthly", monthly);
            JsonObject pricing = new JsonObject();
            pricing.add("total", total);
            JsonObject e = new JsonObject();
            e.add("total", amount(elecYear, vat));
            e.add("monthly", amount(elecYear / 12, vat));
            JsonObject delivery = new JsonObject();
            delivery.add("with_normal_tariff", amount(num(prices, "electricity_normal"), vat));
            delivery.add("with_peak_tariff", amount(num(prices, "electricity_low"), vat));
            delivery.add("with_single_tariff", amount(num(prices, "electricity_normal"), vat));
            JsonObject perUnit = new JsonObject();
            perUnit.add("delivery", delivery);
            e.add("per_unit", perUnit);
            e.add("fixed_delivery", basic(elecFixed, vat));
            pricing.add("electricity", e);
            if (gas > 0) {
                JsonObject g = new JsonObject();
                g.add("total", amount(gasYear, vat));
                g.add("monthly", amount(gasYear / 12, vat));
                g.add("per_unit", amount(num(prices, "gas"), vat));
                g.add("fixed_delivery", basic(fixed - elecFixed, vat));
                pricing.add("gas", g);
            }
            product.add("pricing", pricing);
            product.addProperty("terms_url", "/terms/" + str(product, "id"));
            products.add(product);
        }
        o.add("products", products);
        return o;
    }

    /** An amount as the offers show it: Dutch euro text incl. and excl. VAT, with whole euros raw. */
    private static JsonObject amount(double incVat, double vat) {
        JsonObject a = new JsonObject();
        a.addProperty("inc_vat", euro(incVat));
        a.addProperty("inc_vat_raw", (int) Math.round(incVat));
        a.addProperty("ex_vat", euro(incVat / vat));
        a.addProperty("ex_vat_raw", (int) Math.round(incVat / vat));
        return a;
    }

    private static JsonObject basic(double incVat, double vat) {
        JsonObject b = new JsonObject();
        b.add("total", amount(incVat, vat));
        b.add("monthly", amount(incVat / 12, vat));
        return b;
    }

    private static String euro(double v) {
        return String.format(java.util.Locale.forLanguageTag("nl-NL"), "\u20ac\u00a0%,.2f", v);
    }

    /** Moves the addresses and metering point data of the customer behind [fromToken] to [to]. */
    private static Reply merge(StubServer s, Store db, String to, String fromToken) {
        if (fromToken == null || to == null) throw fail(400, "invalid_request", "an access token is missing");
        String from = s.subjectOfAccess(fromToken);
        if (from == null) throw fail(400, "invalid_token", "the other account's token is invalid");
        if (from.equals(to)) throw fail(400, "invalid_request", "the same account");
        for (String coll : new String[]{"addresses", "mandates", "interests", "questionnaires"}) {
            for (JsonObject o : db.own(coll, from)) o.addProperty("_owner", to);
        }
        return Reply.ok();
    }

    private static Reply link(StubServer s, Req r, String kind, String campaign) {
        Store db = s.store;
        String id = r.caller(REALM);
        JsonObject l = db.first("links", x -> kind.equals(str(x, "kind")) && (campaign == null || campaign.equals(str(x, "campaign_id"))));
        if (l == null) throw fail(404, "not_found", "no link");
        JsonObject answer = new JsonObject();
        answer.addProperty("url", s.baseUrl().replaceAll("/$", "") + str(l, "template").replace("{customerId}", id).replace("{campaignId}", String.valueOf(campaign)));
        return Reply.json(answer);
    }

    private static Reply perEan(Store db, Req r, String coll) {
        String id = r.caller(REALM);
        JsonArray answer = new JsonArray();
        for (String ean : r.qs("eans[]")) {
            if (meteringPoint(db, id, ean) == null) continue;
            JsonObject data = db.first(coll, x -> ean.equals(str(x, "ean")));
            if (data == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("ean", ean);
            item.add("data", out(data));
            answer.add(item);
        }
        return Reply.json(answer);
    }

    /** Stores a form post (a lead or request) under [owner]. */
    private static Reply request(Store db, String coll, String owner, Req r) {
        JsonObject record = new JsonObject();
        if (owner != null) record.addProperty("_owner", owner);
        for (Map.Entry<String, List<String>> e : r.form.entrySet()) record.addProperty(e.getKey(), String.join(",", e.getValue()));
        if (r.json != null && r.json.isJsonObject()) for (Map.Entry<String, JsonElement> e : r.json.getAsJsonObject().entrySet()) record.add(e.getKey(), e.getValue());
        record.addProperty("received", OffsetDateTime.now(ZONE).withNano(0).toString());
        db.add(coll, record);
        return Reply.ok();
    }

    private static Reply stored(Store db, String coll, String owner, JsonObject body) {
        if (body.entrySet().isEmpty()) throw fail(400, "invalid_request", "empty request");
        JsonObject record = body.deepCopy();
        if (owner != null) record.addProperty("_owner", owner);
        record.addProperty("received", OffsetDateTime.now(ZONE).withNano(0).toString());
        db.add(coll, record);
        return Reply.ok();
    }

    private static JsonArray list(Req r) {
        if (r.json == null || !r.json.isJsonArray()) throw fail(400, "invalid_request", "a JSON list is expected");
        return r.json.getAsJsonArray();
    }

    /**
     * The hourly readings of [ean] on the days [from] to [to]: those held and, for the other hours of a month
     * with a consumption, up to now, that month's usage spread over its hours (the normal part over the peak
     * hours, weekdays 7 to 23, the low part over the others), as a smart meter reads every hour.
     */
    private static List<JsonObject> hourlyReadings(Store db, String ean, LocalDate from, LocalDate to) {
        List<JsonObject> readings = inPeriod(db.where("readings", x -> ean.equals(str(x, "ean"))), "start_date", from, to);
        Set<Long> held = new HashSet<>();
        for (JsonObject x : readings) held.add(OffsetDateTime.parse(str(x, "start_date")).toEpochSecond());
        ZonedDateTime now = ZonedDateTime.now(ZONE);
        DateTimeFormatter stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
        for (JsonObject c : db.where("consumptions", x -> ean.equals(str(x, "ean")))) {
            ZonedDateTime month = date(str(c, "date")).withDayOfMonth(1).atStartOfDay(ZONE), end = month.plusMonths(1);
            int peakHours = 0, offHours = 0;
            for (ZonedDateTime h = month; h.isBefore(end); h = h.plusHours(1)) if (peakHour(h)) peakHours++; else offHours++;
            for (ZonedDateTime h = month; h.isBefore(end) && h.isBefore(now); h = h.plusHours(1)) {
                if (h.toLocalDate().isBefore(from) || h.toLocalDate().isAfter(to) || held.contains(h.toEpochSecond())) continue;
                boolean peak = peakHour(h);
                JsonObject r = new JsonObject();
                r.addProperty("ean", ean);
                r.addProperty("start_date", h.format(stamp));
                r.addProperty("peak", peak);
                r.addProperty("value", Math.round((peak ? num(c, "normal") / peakHours : num(c, "low") / offHours) * 1000) / 1000.0);
                r.addProperty("direction", "usage");
                readings.add(r);
            }
        }
        return readings;
    }

    private static boolean peakHour(ZonedDateTime h) {
        return h.getDayOfWeek().getValue() <= 5 && h.getHour() >= 7 && h.getHour() < 23;
    }

    private static List<JsonObject> inPeriod(List<JsonObject> records, String key, LocalDate from, LocalDate to) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : records) {
            LocalDate d = date(str(o, key));
            if (d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))) hits.add(o);
        }
        return hits;
    }

    private static List<JsonObject> overlapping(List<JsonObject> records, String startKey, String endKey, LocalDate from, LocalDate to) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : records) {
            LocalDate start = date(str(o, startKey)), end = date(str(o, endKey));
            if ((start == null || !start.isAfter(to)) && (end == null || !end.isBefore(from))) hits.add(o);
        }
        return hits;
    }

    private static List<String> nonBlank(String... parts) {
        List<String> l = new ArrayList<>();
        for (String p : parts) if (p != null && !p.isBlank()) l.add(p);
        return l;
    }

    /** A day from "yyyy-MM-dd", "dd-MM-yyyy" or an ISO date-time (in Amsterdam), or null. */
    static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        try {
            if (text.matches("\\d{4}-\\d{2}-\\d{2}")) return LocalDate.parse(text);
            if (text.matches("\\d{2}-\\d{2}-\\d{4}")) return LocalDate.parse(text, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            return OffsetDateTime.parse(text).atZoneSameInstant(ZONE).toLocalDate();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
