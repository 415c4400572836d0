// Part of the backend replacement: the in-memory store. What only the operator's back office makes (cities,
// carousel pictures, published routes, guides, banks ...) comes from the seed file; the rest is made by the app's requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    /** Where the files kept by name in "files" are served. */
    public static final String FILES = "https://203.0.113.10/hwTravel/files/";
    /** Records by table name ("user", "route", "city" ...), each a JSON object with an "id". */
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** Uploaded files and the seed's pages (files beside the seed file), by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The other files the seed names (pictures), served as a small picture of their own colour. */
    public final Set<String> seeded = new HashSet<>();
    final Map<String, Long> tokens = new HashMap<>();
    private long lastId = 1000;

    public static Store load(String seedPath) throws IOException {
        Store s = new Store();
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("id")) s.lastId = Math.max(s.lastId, o.get("id").getAsLong());
                s.table(t.getKey()).add(o);
            }
        }
        for (Matcher m = Pattern.compile("files/([\\w.-]+)").matcher(text); m.find(); ) {
            String name = m.group(1);
            if (name.endsWith(".html")) s.files.put(name, Files.readAllBytes(Paths.get(seedPath).resolveSibling(name)));
            else s.seeded.add(name);
        }
        return s;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public long nextId() {
        return ++lastId;
    }

    /** Adds a record with a new id and returns it. */
    public JsonObject insert(String table, JsonObject o) {
        o.addProperty("id", nextId());
        table(table).add(o);
        return o;
    }

    public JsonObject find(String table, String field, String value) {
        for (JsonObject o : table(table)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** A field as text, "" when absent or null. */
    public static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    public static int num(JsonObject o, String field) {
        return num(o, field, 0);
    }

    /** A field as a whole number, dflt when absent, null or not a number. */
    public static int num(JsonObject o, String field, int dflt) {
        return (int) number(str(o, field), dflt);
    }

    /** A number written as text (" 80", "12.5"), dflt when it is none. */
    public static double number(String v, double dflt) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** "08:30" as minutes of the day ("24:00" is 1440); unreadable times count as 0. */
    public static int minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return p.length < 2 ? 0 : (int) number(p[0], 0) * 60 + (int) number(p[1], 0);
    }

    /** The time now as the records keep it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The day of "2027-5-1" or "2027-05-01 08:00:00", or null. */
    public static Date date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date as "yyyy-MM-dd" however it is padded (the schedule writes "2026-3-5"), or the text when it is none. */
    public static String day(String text) {
        Date d = date(text);
        return d == null ? text : new SimpleDateFormat("yyyy-MM-dd").format(d);
    }

    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    public JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : find("user", "id", String.valueOf(id));
    }
}
