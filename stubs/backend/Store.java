// Part of the backend replacement: the in-memory store. What only the operator's back office makes (cities,
// carousel pictures, published routes, guides, banks ...) comes from the seed file; the rest is made by the jobs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    /** Records by table name ("user", "route", "city" ...), each a JSON object with an "id". */
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    private long lastId = 1000;

    public static Store load(String seedPath) throws IOException {
        Store s = new Store();
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            for (JsonElement e : t.getValue().getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("id")) s.lastId = Math.max(s.lastId, o.get("id").getAsLong());
                s.table(t.getKey()).add(o);
            }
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
        try {
            return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The time now as the records keep it. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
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
