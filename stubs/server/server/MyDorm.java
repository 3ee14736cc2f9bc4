package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Module "updateinfo", my dorm: the room's inspection records and its latest star-dorm
 * application (dorm_applies, as the star-dorm screens store them). The bed and roommates are
 * Common.dormBed.
 */
public final class MyDorm {

    private MyDorm() {
    }

    /** {khdxId (room id), pageNum} → data[] the room's inspections, newest first, with ruleItem and schoolRoom; pages. */
    public static JSONObject inspections(Request r) {
        List<JSONObject> rows = r.store.where("cxjc_records", "objectType", "03", "khdxId", r.str("khdxId"));
        if (r.str("khdxId").isEmpty()) {
            rows.clear();
        }
        return Reply.page(r, Store.newestFirst(rows, "createTime"), c -> Classers.inspection(r.store, c));
    }

    /** {roomId} → data = the room's latest star-dorm application with dormgradeLevel, dormgradePlan, schoolRoom, sysUser. */
    public static JSONObject latestApplication(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("dorm_applies", "roomId", r.str("roomId")), "createTime");
        if (r.str("roomId").isEmpty() || rows.isEmpty()) {
            return Reply.fail("暂无申报记录");
        }
        JSONObject a = rows.get(0);
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.remove("flow");
        o.put("dormgradeLevel", r.store.get("dorm_levels", a.getString("gradeId")));
        o.put("dormgradePlan", r.store.get("dorm_plans", a.getString("planId")));
        o.put("schoolRoom", r.store.get("dorm_rooms", a.getString("roomId")));
        o.put("sysUser", Views.user(r.store, r.store.get("users", a.getString("userId"))));
        return Reply.ok(o);
    }
}
