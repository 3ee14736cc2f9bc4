package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Module "fund", class reporting and staged review, on the applications of Fund
 * ("aid_applications"). A head teacher reports students of a class for a plan of applyUserType
 * "2": the report {aidStureport{reportCP, rankCP, isThreeDorm, isFailCourse, failCourseNum,
 * isPunish, isSportPass}, levelId, instruction, classId} is kept unsubmitted (submit "2") until
 * the class submits it (submit "1", state "1"). An application waits at the review level in
 * "sorting": "1" head teacher (the students' own applications start there), "2" department, "3"
 * student office. A review ("aid_nodes" with auditorSorting = that level) passes it on (the
 * student office's pass ends it with state "0"), turns it down (state "-1") or returns it a level
 * down (state "2"). Head teachers see their classes, departments their department's classes.
 */
public final class FundUp {

    private FundUp() {
    }

    /**
     * {sorting, applyUserType, yearId} → data[] the plans with aidInfo, schoolYear and
     * aidPlanMap{hadApplyNum, unReviewApplyNum, passApplyNum, noPassApplyNum} at that level.
     */
    public static JSONObject plans(Request r) {
        String level = r.str("sorting").isEmpty() ? "1" : r.str("sorting");
        List<JSONObject> rows = Store.newestFirst(r.store.where("aid_plans", r.match("applyUserType", "yearId")), "startTime");
        return Reply.ok(Reply.all(rows, p -> {
            JSONObject o = Fund.plan(r.store, p);
            o.put("schoolYear", r.store.get("school_years", p.getString("yearId")));
            List<JSONObject> apps = r.store.find("aid_applications", a -> a.getString("planId").equals(p.getString("id"))
                    && !"2".equals(a.getString("submit")) && inScope(r, a, level));
            o.put("aidPlanMap", Views.obj("hadApplyNum", apps.size(),
                    "unReviewApplyNum", apps.stream().filter(a -> pending(a, level)).count(),
                    "passApplyNum", apps.stream().filter(a -> reviewed(r.store, a, level, "0")).count(),
                    "noPassApplyNum", apps.stream().filter(a -> reviewed(r.store, a, level, "-1")).count()));
            return o;
        }));
    }

    /** {userId, planId} → data[] the head teacher's classes with params{aidSubmitNum} of the plan. */
    public static JSONObject classes(Request r) {
        List<JSONObject> rows = r.store.where("classes", "bzrId", r.userIdOrMine("userId"));
        return Reply.ok(Reply.all(rows, c -> {
            JSONObject o = Views.classInfo(r.store, c);
            o.put("params", Views.obj("aidSubmitNum", r.store.where("aid_applications", "planId", r.str("planId"),
                    "classId", c.getString("id"), "submit", "1").size()));
            return o;
        }));
    }

    /** {classId, planId, submit "1" | "2", state} → data[] the class's reports of the plan. */
    public static JSONObject reports(Request r) {
        List<JSONObject> rows = r.store.where("aid_applications", r.match("classId", "planId", "submit", "state"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> Fund.application(r.store, a)));
    }

    /**
     * {planId, sorting?, state?, stuReportList[]}: each item either saves a report {id?, userId,
     * reportCP, rankCP, isThreeDorm, isFailCourse, failCourseNum, isPunish, isSportPass, levelId,
     * instruction} or, with sorting "2", submits it (an item of only aidApplyId submits that
     * report) → data "批量资助申请成功", or why not.
     */
    public static JSONObject saveReports(Request r) {
        JSONObject plan = r.store.get("aid_plans", r.str("planId"));
        JSONArray items = r.params.getJSONArray("stuReportList");
        if (plan == null || items == null || items.isEmpty()) {
            return Reply.fail("请选择学生");
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            String id = Store.isBlank(item.getString("id")) ? item.getString("aidApplyId") : item.getString("id");
            JSONObject a = r.store.get("aid_applications", id);
            if (a == null) {
                JSONObject u = r.store.get("users", item.getString("userId"));
                if (u == null) {
                    return Reply.ok("学生不存在");
                }
                if (r.store.first("aid_applications", "planId", plan.getString("id"), "userId", u.getString("id")) != null) {
                    return Reply.ok(u.getString("userName") + "已上报");
                }
                a = r.store.insert("aid_applications", Views.obj("userId", u.getString("id"), "planId", plan.getString("id"),
                        "classId", u.getString("classId"), "sorting", "1", "submit", "2", "state", "3", "createBy", r.userId()));
            }
            Map<String, Object> change = new LinkedHashMap<>();
            if (item.containsKey("reportCP")) {
                JSONObject report = Views.obj("id", Store.isBlank(Store.str(a, "aidStureport.id")) ? r.store.newId() : Store.str(a, "aidStureport.id"));
                for (String k : new String[]{"reportCP", "rankCP", "isThreeDorm", "isFailCourse", "failCourseNum", "isPunish", "isSportPass"}) {
                    report.put(k, item.getString(k));
                }
                change.put("aidStureport", report);
                change.put("levelId", item.getString("levelId"));
                change.put("instruction", item.getString("instruction"));
            }
            if ("2".equals(r.str("sorting"))) {
                change.put("submit", "1");
                change.put("sorting", "2");
                change.put("state", r.str("state").isEmpty() ? "1" : r.str("state"));
            }
            r.store.update("aid_applications", a.getString("id"), change);
        }
        return Reply.ok("批量资助申请成功");
    }

    /** Body [ids] (or {applyIdList}) → deletes the class's unsubmitted reports. */
    public static JSONObject delete(Request r) {
        List<String> ids = r.list(r.params.containsKey("body") ? "body" : "applyIdList");
        for (String id : ids) {
            JSONObject a = r.store.get("aid_applications", id);
            if (a == null || !"2".equals(a.getString("submit"))) {
                return Reply.fail("已提交的申请不能删除");
            }
        }
        ids.forEach(id -> r.store.delete("aid_applications", id));
        return Reply.ok();
    }

    /** {planId} → data[]{id, name} of the levels of the plan's aid, one per name. */
    public static JSONObject levels(Request r) {
        JSONObject p = r.store.get("aid_plans", r.str("planId"));
        Map<String, JSONObject> byName = new LinkedHashMap<>();
        for (JSONObject l : p == null ? new ArrayList<JSONObject>() : r.store.where("aid_levels", "aidId", p.getString("aidId"))) {
            byName.putIfAbsent(l.getString("name"), l);
        }
        return Reply.ok(new ArrayList<>(byName.values()));
    }

    /** {} → data[]{id, name} of the school years. */
    public static JSONObject years(Request r) {
        return Reply.ok(r.store.find("school_years", y -> true));
    }

    /** {departmentId, pageNum} → data[]{id, name} of the department's classes, paged. */
    public static JSONObject departmentClasses(Request r) {
        List<JSONObject> rows = r.store.find("classes", c -> r.str("departmentId").isEmpty()
                || r.str("departmentId").equals(Store.str(r.store.get("majors", c.getString("majorId")), "departmentId")));
        return Reply.page(r, rows, c -> Views.classInfo(r.store, c));
    }

    /**
     * {sorting, classId, planId, state, pageNum} → data[] (paged, with total) the applications
     * waiting at that level ("2" = those returned to it) in the caller's classes.
     */
    public static JSONObject waiting(Request r) {
        String level = r.str("sorting");
        List<JSONObject> rows = r.store.find("aid_applications", a -> a.getString("planId").equals(r.str("planId"))
                && level.equals(a.getString("sorting")) && !"2".equals(a.getString("submit"))
                && (r.str("state").isEmpty() ? pending(a, level) : r.str("state").equals(a.getString("state")))
                && (r.str("classId").isEmpty() ? inScope(r, a, level) : r.str("classId").equals(a.getString("classId"))));
        return Reply.page(r, Store.newestFirst(rows, "createTime"), a -> Fund.application(r.store, a));
    }

    /** {auditorSorting, planId, checkState, pageNum} → data[] (paged) the applications reviewed at that level, newest review first. */
    public static JSONObject reviewed(Request r) {
        Map<String, JSONObject> byApply = new LinkedHashMap<>();
        for (JSONObject n : Store.newestFirst(r.store.where("aid_nodes", "auditorSorting", r.str("auditorSorting"),
                "checkState", r.str("checkState")), "createTime")) {
            JSONObject a = r.store.get("aid_applications", n.getString("applyId"));
            if (a != null && a.getString("planId").equals(r.str("planId")) && inScope(r, a, r.str("auditorSorting"))) {
                byApply.putIfAbsent(a.getString("id"), a);
            }
        }
        return Reply.page(r, new ArrayList<>(byApply.values()), a -> Fund.application(r.store, a));
    }

    /**
     * {checkState "0" | "-1" | "2", applyIdList (a JSON array text), checkOpinion, levelId} →
     * reviews each application at its level: passes it on, turns it down or returns it.
     */
    public static JSONObject review(Request r) {
        if (!r.str("checkState").matches("0|-1|2")) {
            return Reply.fail("审核结果不正确");
        }
        if (r.str("checkOpinion").isEmpty()) {
            return Reply.fail("请输入意见");
        }
        List<String> ids = r.list("applyIdList");
        for (String id : ids) {
            JSONObject a = r.store.get("aid_applications", id);
            if (a == null || !pending(a, a.getString("sorting")) && !"2".equals(a.getString("state"))) {
                return Reply.fail("申请不在待审核状态");
            }
        }
        for (String id : ids) {
            JSONObject a = r.store.get("aid_applications", id);
            int level = Integer.parseInt(Store.isBlank(a.getString("sorting")) ? "1" : a.getString("sorting"));
            r.store.insert("aid_nodes", Views.obj("applyId", id, "auditorSorting", String.valueOf(level), "checkState", r.str("checkState"),
                    "checkOpinion", r.str("checkOpinion"), "levelId", r.str("levelId"), "adjuster", r.userId()));
            Map<String, Object> change = new LinkedHashMap<>();
            if (!r.str("levelId").isEmpty()) {
                change.put("levelId", r.str("levelId"));
            }
            if ("0".equals(r.str("checkState"))) {
                change.put("sorting", String.valueOf(Math.min(level + 1, 3)));
                change.put("state", level >= 3 ? "0" : "1");
            } else if ("-1".equals(r.str("checkState"))) {
                change.put("state", "-1");
            } else {
                change.put("sorting", String.valueOf(Math.max(level - 1, 1)));
                change.put("state", "2");
            }
            r.store.update("aid_applications", id, change);
        }
        return Reply.ok();
    }

    // ---- helpers ----

    /** Waiting for a review at the level: submitted or under review, not decided. */
    private static boolean pending(JSONObject a, String level) {
        return level.equals(a.getString("sorting")) && ("1".equals(a.getString("state")) || "3".equals(a.getString("state")));
    }

    private static boolean reviewed(Store s, JSONObject a, String level, String checkState) {
        return !s.where("aid_nodes", "applyId", a.getString("id"), "auditorSorting", level, "checkState", checkState).isEmpty();
    }

    /** Level "1": the caller's classes; "2": the caller's department; "3": all. */
    private static boolean inScope(Request r, JSONObject a, String level) {
        JSONObject student = r.store.get("users", a.getString("userId"));
        JSONObject c = r.store.get("classes", Store.isBlank(a.getString("classId")) ? Store.str(student, "classId") : a.getString("classId"));
        if ("1".equals(level)) {
            return c != null && r.userId().equals(c.getString("bzrId"));
        }
        if ("2".equals(level)) {
            return student != null && Views.departmentId(r.store, student).equals(Views.departmentId(r.store, r.user));
        }
        return true;
    }
}
