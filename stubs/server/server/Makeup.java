package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Module "makeup": replacement of lost cards and documents. The document types are the
 * "id_types" table {id, name, plain}; the requests are "replacements" {id, proposerId, idTypeId,
 * cause, acceptState, succeed, receive, checkId}. A request moves one way only: not accepted →
 * rejected (acceptState "2"), or accepted (acceptState "1") → being handled (succeed "2") → done
 * (succeed "1", receive "2" not collected) → collected (receive "1").
 */
public final class Makeup {

    private Makeup() {
    }

    /** PUT /dailyMobile/read/queryIdtype {} → data[]{id, name} of the document types. */
    public static JSONObject types(Request r) {
        return Reply.ok(r.store.find("id_types", t -> true));
    }

    /**
     * POST /dailyMobile: without id a student's request {proposerId, idTypeId, cause}; with id a
     * teacher's step {checkId, acceptState, succeed, receive} → data = the request.
     */
    public static JSONObject save(Request r) {
        if (r.str("id").isEmpty()) {
            if (r.store.get("id_types", r.str("idTypeId")) == null || r.str("cause").isEmpty()) {
                return Reply.fail("请选择证件类型并填写补办原因");
            }
            JSONObject rec = r.store.insert("replacements", Views.obj("proposerId", r.userIdOrMine("proposerId"),
                    "idTypeId", r.str("idTypeId"), "cause", r.str("cause"), "acceptState", null, "succeed", null,
                    "receive", null, "createBy", r.userId(), "enable", "1"));
            return Reply.ok(view(r.store, rec));
        }
        JSONObject rec = r.store.get("replacements", r.str("id"));
        if (rec == null) {
            return Reply.fail("补办申请不存在");
        }
        int now = stage(rec.getString("acceptState"), rec.getString("succeed"), rec.getString("receive"));
        int next = stage(r.str("acceptState"), r.str("succeed"), r.str("receive"));
        if (now < 0 || next == 0 || (next < 0 ? now != 0 : next <= now)) {
            return Reply.fail("当前状态不能进行该操作");
        }
        JSONObject change = Views.obj("acceptState", r.str("acceptState"), "checkId", r.userIdOrMine("checkId"), "updateBy", r.userId());
        change.put("succeed", r.str("succeed").isEmpty() ? null : r.str("succeed"));
        change.put("receive", r.str("receive").isEmpty() ? null : r.str("receive"));
        return Reply.ok(view(r.store, r.store.update("replacements", rec.getString("id"), change)));
    }

    /**
     * PUT /dailyMobile/read/queryReplaceStu {pageNum, acceptState | succeed | receive | proposerId (a student's
     * own history)} → data[] the requests, newest first, and pages.
     */
    public static JSONObject list(Request r) {
        List<JSONObject> rows = r.store.where("replacements", r.match("acceptState", "succeed", "receive", "proposerId"));
        return Reply.page(r, Store.newestFirst(rows, "createTime"), x -> view(r.store, x));
    }

    /** -1 rejected, 0 not accepted, 1 accepted, 2 being handled, 3 done, 4 collected. */
    private static int stage(String acceptState, String succeed, String receive) {
        if ("2".equals(acceptState)) {
            return -1;
        }
        if (!"1".equals(acceptState)) {
            return 0;
        }
        if ("2".equals(succeed)) {
            return 2;
        }
        if (!"1".equals(succeed)) {
            return 1;
        }
        return "1".equals(receive) ? 4 : 3;
    }

    /** A request as DailyMobileBean reads it: with sysUser (and its classInfo) and dailyIdtype. */
    private static JSONObject view(Store s, JSONObject rec) {
        JSONObject o = new JSONObject(true);
        o.putAll(rec);
        JSONObject u = s.get("users", rec.getString("proposerId"));
        JSONObject user = Views.userBrief(u);
        JSONObject c = u == null ? null : s.get("classes", u.getString("classId"));
        if (c != null) {
            user.put("classInfo", Views.obj("id", c.getString("id"), "bJMC", c.getString("bJMC")));
        }
        o.put("sysUser", user);
        o.put("dailyIdtype", s.get("id_types", rec.getString("idTypeId")));
        return o;
    }
}
