package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module "classers": a class's overview for its head teacher and students — cadres
 * (Cadres' cadre_applications), honour roll (Awards' award_applications), aid recipients (Fund's
 * aid_applications), punishments (Punishment's wjcf_records), inspections — and the class's
 * WeChat QR codes (ActivityErweima). Inspection records (cxjc_records, rules in cxjc_rules) carry the fields the
 * check screens submit: xwgfId (rule), khdxId (class or room), objectType "01" student, "02"
 * class, "03" dorm, classId, userId, grade, remark.
 */
public final class Classers {

    private Classers() {
    }

    /** {classId} → data[]{id, stuDuTypeText, sysUser{id, userName, avatar}}: the class committee (passed class-cadre applications). */
    public static JSONObject cadres(Request r) {
        List<JSONObject> rows = r.store.where("cadre_applications", "classId", r.str("classId"), "dutyType", "02", "auditType", "0");
        return Reply.ok(Reply.all(r.str("classId").isEmpty() ? new ArrayList<>() : rows, c -> {
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            o.put("sysUser", Views.userBrief(r.store.get("users", c.getString("userId"))));
            return o;
        }));
    }

    /** {classId} → data[]{application{sysUser}, awardGrade{gradeName}}: awarded applications of the class's students. */
    public static JSONObject awards(Request r) {
        List<JSONObject> rows = r.store.find("award_applications", a -> "1".equals(a.getString("offState"))
                && inClass(r, a.getString("userId")));
        return Reply.ok(Reply.all(rows, a -> {
            JSONObject app = new JSONObject(true);
            app.putAll(a);
            app.put("sysUser", Views.userBrief(r.store.get("users", a.getString("userId"))));
            return Views.obj("id", a.getString("id"), "application", app,
                    "awardGrade", r.store.get("award_grades", a.getString("gradeId")));
        }));
    }

    /** {classId} → data[]{sysUser{id, userName, avatar}, aidPlan}: the class's students whose aid application passed (state "0"). */
    public static JSONObject aid(Request r) {
        List<JSONObject> rows = r.store.find("aid_applications", a -> "0".equals(a.getString("state")) && inClass(r, a.getString("userId")));
        return Reply.ok(Reply.all(rows, a -> {
            JSONObject o = new JSONObject(true);
            o.putAll(a);
            o.put("sysUser", Views.userBrief(r.store.get("users", a.getString("userId"))));
            o.put("aidPlan", r.store.get("aid_plans", a.getString("planId")));
            return o;
        }));
    }

    /** {classId} → data[]{stuUser{id, userName, avatar}, punishmentTypeName}: punishments decided in the class. */
    public static JSONObject punishments(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.find("wjcf_records", w -> r.str("classId").equals(w.getString("classId"))
                && !Store.isBlank(w.getString("punishmentType"))), "createTime");
        return Reply.ok(Reply.all(rows, w -> {
            JSONObject o = new JSONObject(true);
            o.putAll(w);
            o.put("stuUser", Views.userBrief(r.store.get("users", w.getString("userId"))));
            o.put("punishmentTypeName", w.getString("punishmentTypeText"));
            return o;
        }));
    }

    /**
     * {objectType, khdxId, classId, userId, createTime (a day)} (those present) → data[] the
     * inspection records, newest first, each with ruleItem{title, treatment}, and schoolRoom (dorm)
     * or sysUser (student).
     */
    public static JSONObject inspections(Request r) {
        String day = r.str("createTime");
        List<JSONObject> rows = r.store.find("cxjc_records", c -> Store.matches(c, r.match("objectType", "khdxId", "classId", "userId"))
                && c.getString("createTime").startsWith(day));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), c -> inspection(r.store, c)));
    }

    /** A record with its rule (ruleItem) and, for a dorm, its room, for a student, the student. */
    static JSONObject inspection(Store s, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("ruleItem", s.get("cxjc_rules", c.getString("xwgfId")));
        if ("01".equals(c.getString("objectType"))) {
            o.put("sysUser", Views.userBrief(s.get("users", c.getString("userId"))));
        }
        if ("03".equals(c.getString("objectType"))) {
            o.put("schoolRoom", s.get("dorm_rooms", c.getString("khdxId")));
        }
        return o;
    }

    /** {classId} → data[]{id, classId, bzrWechatUrl, classWechatUrl}: the class's WeChat QR codes. */
    public static JSONObject wechatCodes(Request r) {
        return Reply.ok(r.store.where("class_wechats", "classId", r.str("classId")));
    }

    /** {id?, classId, bzrWechatUrl | classWechatUrl} → data = the stored record (updated when id names one, else a new one); only the class's head teacher. */
    public static JSONObject saveWechatCode(Request r) {
        JSONObject c = r.store.get("classes", r.str("classId"));
        if (c == null || !r.userId().equals(c.getString("bzrId"))) {
            return Reply.fail("只有本班班主任可以上传二维码");
        }
        JSONObject rec = r.pick("classId", "bzrWechatUrl", "classWechatUrl");
        JSONObject old = r.store.get("class_wechats", r.str("id"));
        if (old != null) {
            rec.put("id", old.getString("id"));
        }
        return Reply.ok(r.store.save("class_wechats", rec));
    }

    private static boolean inClass(Request r, String userId) {
        JSONObject u = r.store.get("users", userId);
        return u != null && r.str("classId").equals(u.getString("classId"));
    }
}
