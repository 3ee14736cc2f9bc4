package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request as the handlers see it: the parameters of the query string, a JSON body, a form
 * body or the fields of a multipart body merged into one object (the app sends the same field
 * sometimes as a number, sometimes as a string; a JSON array body is parameter "body"), the uploaded
 * files, and the session user.
 */
public class Request {

    /** A file part of a multipart body. */
    public static class Part {
        public final String fileName;
        public final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final JSONObject params = new JSONObject(true);
    public final List<Part> files = new ArrayList<>();
    public final Store store;
    public final StandInServer server;
    /** The caller's users record, or null when the request carries no known token. */
    public JSONObject user;
    public String token;

    Request(HttpExchange ex, String path, Store store, StandInServer server) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        this.store = store;
        this.server = server;
        this.token = ex.getRequestHeaders().getFirst("__vt_param__");
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                params.putAll(JSON.parseObject(text));
            } else if (text.startsWith("[")) {
                params.put("body", JSON.parseArray(text));
            } else if (!type.contains("json")) {
                parseForm(text);
            }
        }
    }

    /** A parameter as a string; "" when absent. */
    public String str(String key) {
        Object v = params.get(key);
        return v == null ? "" : v.toString().trim();
    }

    /** The first non-empty of several parameter names. */
    public String str(String... keys) {
        for (String k : keys) {
            if (!str(k).isEmpty()) {
                return str(k);
            }
        }
        return "";
    }

    public int num(String key, int fallback) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A parameter sent as a JSON array, a JSON-encoded array or a comma string, as a list. */
    public List<String> list(String key) {
        List<String> out = new ArrayList<>();
        Object v = params.get(key);
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            v = JSON.parseArray((String) v);
        }
        if (v instanceof JSONArray) {
            for (Object o : (JSONArray) v) {
                out.add(String.valueOf(o));
            }
        } else if (v != null) {
            for (String s : v.toString().split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    /**
     * The named parameters that are present, for Store.where: each name is "param" or
     * "param=field" when the record's field is named differently.
     */
    public Map<String, Object> match(String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) {
            String[] pf = n.split("=", 2);
            String v = str(pf[0]);
            if (!v.isEmpty()) {
                m.put(pf.length > 1 ? pf[1] : pf[0], v);
            }
        }
        return m;
    }

    /** The given parameters (only those present) as a record for Store.save. */
    public JSONObject pick(String... names) {
        JSONObject r = new JSONObject(true);
        for (String n : names) {
            if (params.containsKey(n)) {
                r.put(n, params.get(n));
            }
        }
        return r;
    }

    public String userId() {
        return user == null ? "" : user.getString("id");
    }

    /** The caller's login account, the name the workflow knows actors by. */
    public String account() {
        return user == null ? "" : user.getString("account");
    }

    /** The user id the request names (any of the usual field names), else the caller's. */
    public String userIdOrMine(String... keys) {
        String id = str(keys);
        return id.isEmpty() ? userId() : id;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            params.put(k, kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private void parseMultipart(byte[] body, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = type.substring(b + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int dataStart = headerEnd + 4;
                int dataEnd = next - 2; // CRLF before the next boundary
                byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName != null) {
                    files.add(new Part(fileName, data));
                } else if (name != null) {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) {
                continue;
            }
            for (String item : line.split(";")) {
                String[] kv = item.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase(key)) {
                    return kv[1].replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
