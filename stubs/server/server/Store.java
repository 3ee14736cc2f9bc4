package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's data: named tables of JSON records, seeded from seed.json. Every record has a
 * string "id". Seed strings may hold {{now}}, {{today}} or {{today+N}} / {{today-N}}, replaced
 * with the date of the load, so time windows in the seed are always current. A seed record with a
 * "flow" gets its running workflow order at load (see Workflow.seedOrder).
 */
public class Store {

    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private long seq = 10000;

    /** A store filled from the given seed text (a JSON object of table name → array of records). */
    public Store(String seedJson) {
        JSONObject seed = JSON.parseObject(seedJson, Feature.OrderedField);
        for (String name : seed.keySet()) {
            JSONArray rows = seed.getJSONArray(name);
            List<JSONObject> list = table(name);
            for (int i = 0; i < rows.size(); i++) {
                list.add((JSONObject) fillDates(rows.getJSONObject(i)));
            }
        }
        for (String name : seed.keySet()) {
            for (JSONObject r : new ArrayList<>(table(name))) {
                if (r.get("flow") instanceof JSONObject) {
                    Workflow.seedOrder(this, r);
                }
            }
        }
    }

    /**
     * Reads the seed from the system property "standin.seed" (a file), the classpath resource
     * /seed.json, or stubs/server/seed.json under the working directory, in that order.
     */
    public static String readSeed() throws IOException {
        String prop = System.getProperty("standin.seed");
        if (prop != null && !prop.isEmpty()) {
            return new String(Files.readAllBytes(Paths.get(prop)), StandardCharsets.UTF_8);
        }
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get("stubs", "server", "seed.json");
        if (!Files.exists(file)) {
            throw new IOException("seed.json not found (set -Dstandin.seed=<file>)");
        }
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /** The records of a table (created empty when new); callers lock on the store to iterate. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JSONObject> find(String table, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table)) {
            if (test.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Records whose fields equal the given values (compared as strings); null or "" values are ignored. */
    public List<JSONObject> where(String table, Map<String, ?> equal) {
        return find(table, r -> matches(r, equal));
    }

    /** where() with field/value pairs: where("users", "classId", "C01", "userType", "1"). */
    public List<JSONObject> where(String table, Object... fieldValuePairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldValuePairs.length; i += 2) {
            m.put(String.valueOf(fieldValuePairs[i]), fieldValuePairs[i + 1]);
        }
        return where(table, m);
    }

    public JSONObject first(String table, Object... fieldValuePairs) {
        List<JSONObject> l = where(table, fieldValuePairs);
        return l.isEmpty() ? null : l.get(0);
    }

    public synchronized JSONObject get(String table, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JSONObject r : table(table)) {
            if (id.equals(r.getString("id"))) {
                return r;
            }
        }
        return null;
    }

    /** Adds a record, giving it an id and createTime when it has none. */
    public synchronized JSONObject insert(String table, Map<String, ?> fields) {
        JSONObject r = new JSONObject(true);
        r.putAll(fields);
        if (isBlank(r.getString("id"))) {
            r.put("id", newId());
        }
        if (isBlank(r.getString("createTime"))) {
            r.put("createTime", now());
        }
        table(table).add(r);
        return r;
    }

    /** Merges the fields into record id and stamps updateTime; null when there is no such record. */
    public synchronized JSONObject update(String table, String id, Map<String, ?> fields) {
        JSONObject r = get(table, id);
        if (r != null) {
            r.putAll(fields);
            r.put("id", id);
            r.put("updateTime", now());
        }
        return r;
    }

    /** update() when fields carry the id of an existing record, insert() otherwise. */
    public synchronized JSONObject save(String table, Map<String, ?> fields) {
        Object id = fields.get("id");
        if (id != null && get(table, id.toString()) != null) {
            return update(table, id.toString(), fields);
        }
        return insert(table, fields);
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(r -> id != null && id.equals(r.getString("id")));
    }

    public synchronized String newId() {
        return String.valueOf(++seq);
    }

    /** Sorts a copy by a string field, newest (largest) first. */
    public static List<JSONObject> newestFirst(List<JSONObject> rows, String field) {
        List<JSONObject> l = new ArrayList<>(rows);
        l.sort(Comparator.comparing((JSONObject r) -> str(r, field)).reversed());
        return l;
    }

    public static boolean matches(JSONObject r, Map<String, ?> equal) {
        for (Map.Entry<String, ?> e : equal.entrySet()) {
            Object want = e.getValue();
            if (want == null || want.toString().isEmpty()) {
                continue;
            }
            if (!want.toString().equals(str(r, e.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /** A field as a string ("" when absent); a dotted name walks into nested objects. */
    public static String str(JSONObject r, String field) {
        Object v = r;
        for (String part : field.split("\\.")) {
            if (!(v instanceof JSONObject)) {
                return "";
            }
            v = ((JSONObject) v).get(part);
        }
        return v == null ? "" : v.toString();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static final Pattern DATE_TOKEN = Pattern.compile("\\{\\{(now|today)([+-]\\d+)?}}");

    private static Object fillDates(Object v) {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            for (Map.Entry<String, Object> e : o.entrySet()) {
                e.setValue(fillDates(e.getValue()));
            }
        } else if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            for (int i = 0; i < a.size(); i++) {
                a.set(i, fillDates(a.get(i)));
            }
        } else if (v instanceof String && ((String) v).contains("{{")) {
            Matcher m = DATE_TOKEN.matcher((String) v);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                Calendar c = Calendar.getInstance();
                if (m.group(2) != null) {
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(2)));
                }
                String pattern = m.group(1).equals("now") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
                m.appendReplacement(sb, new SimpleDateFormat(pattern).format(c.getTime()));
            }
            m.appendTail(sb);
            return sb.toString();
        }
        return v;
    }
}
