package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The app's envelope: {"httpCode":"200","msg":…,"timestamp":"<ms>","data":…}. httpCode is a string;
 * timestamp is the server time in milliseconds, which some screens read as "now".
 */
public final class Reply {

    private Reply() {
    }

    public static JSONObject code(String httpCode, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("httpCode", httpCode);
        o.put("msg", msg);
        o.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return o;
    }

    public static JSONObject ok(Object data) {
        JSONObject o = code("200", "操作成功");
        o.put("data", data);
        return o;
    }

    public static JSONObject ok() {
        return code("200", "操作成功");
    }

    /** 403 with the message the app toasts. */
    public static JSONObject fail(String msg) {
        return code("403", msg);
    }

    /**
     * One page of rows as data, with top-level pages and total. Page number is pageNum (from 1);
     * page size is pageSize, size, rows or nums, default 10.
     */
    public static JSONObject page(Request r, List<JSONObject> rows) {
        return page(r, rows, x -> x);
    }

    /** page() with each row of the page turned into the shape the app reads. */
    public static JSONObject page(Request r, List<JSONObject> rows, Function<JSONObject, ?> view) {
        int pageNum = Math.max(1, r.num("pageNum", 1));
        int size = pageSize(r);
        List<Object> data = new ArrayList<>();
        for (int i = (pageNum - 1) * size; i < rows.size() && i < pageNum * size; i++) {
            data.add(view.apply(rows.get(i)));
        }
        JSONObject o = ok(data);
        o.put("total", rows.size());
        o.put("pages", pages(rows.size(), size));
        o.put("pageNum", pageNum);
        o.put("pageSize", size);
        return o;
    }

    public static int pageSize(Request r) {
        int size = r.num("pageSize", 0);
        for (String k : new String[]{"size", "rows", "nums"}) {
            if (size <= 0) {
                size = r.num(k, 0);
            }
        }
        return size > 0 ? size : 10;
    }

    public static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    /** A list turned into the shape the app reads, all rows (no paging). */
    public static List<Object> all(List<JSONObject> rows, Function<JSONObject, ?> view) {
        List<Object> out = new ArrayList<>();
        for (JSONObject row : rows) {
            out.add(view.apply(row));
        }
        return out;
    }
}
