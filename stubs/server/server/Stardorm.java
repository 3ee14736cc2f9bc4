package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module "stardorm": star-rated dormitory applications. Plans are "dorm_plans" {id,
 * name, startTime, endTime}, the star levels "dorm_levels" {id, name, processId (the snaker
 * definition, "xjss")}, the applications "dorm_applies" {id, userId, planId, gradeId, roomId,
 * orderId, fileinfoId, content, status, statusText}: status "1" under review, "2" passed, "3" not
 * passed, the last two written once the order of the application says so. A room applies once a
 * plan, while the plan is open, by a student living in it.
 */
public final class Stardorm {

    private Stardorm() {
    }

    /** PUT /dormGradeMobile/dormgradePlan/page {pageNum} → data[]{id, name, startTime, endTime}, newest first, and pages. */
    public static JSONObject plans(Request r) {
        return Reply.page(r, Store.newestFirst(r.store.find("dorm_plans", p -> true), "startTime"));
    }

    /** PUT /dormGradeMobile/dormgradeLevel/page {} → data[]{id, name, processId}. */
    public static JSONObject levels(Request r) {
        return Reply.ok(r.store.find("dorm_levels", l -> true));
    }

    /** PUT /dormGradeMobile/dormgradeApply/validation {userId, roomId, planId} → data{b, msg}. */
    public static JSONObject validation(Request r) {
        String refusal = refusal(r.store, r.userIdOrMine("userId"), r.str("roomId"), r.str("planId"));
        return Reply.ok(Views.obj("b", refusal == null, "msg", refusal == null ? "可以申报" : refusal));
    }

    /**
     * PUT /dormGradeMobile/read/update: without id an application {userId, planId, gradeId,
     * orderId, roomId, fileinfoId, content} (status 1); with id the outcome {status "2" | "3",
     * statusText} of its finished order.
     */
    public static JSONObject update(Request r) {
        if (r.str("id").isEmpty()) {
            String userId = r.userIdOrMine("userId");
            String refusal = refusal(r.store, userId, r.str("roomId"), r.str("planId"));
            if (refusal == null && (r.store.get("dorm_levels", r.str("gradeId")) == null || r.store.get("wf_orders", r.str("orderId")) == null)) {
                refusal = "请选择星级";
            }
            if (refusal != null) {
                return Reply.fail(refusal);
            }
            JSONObject a = r.store.insert("dorm_applies", Views.obj("userId", userId, "planId", r.str("planId"),
                    "gradeId", r.str("gradeId"), "roomId", r.str("roomId"), "orderId", r.str("orderId"),
                    "fileinfoId", r.str("fileinfoId").isEmpty() ? null : r.str("fileinfoId"),
                    "content", r.str("content"), "status", "1", "statusText", "审核中", "createBy", r.userId()));
            return Reply.ok(view(r.store, a));
        }
        JSONObject a = r.store.get("dorm_applies", r.str("id"));
        if (a == null) {
            return Reply.fail("申报记录不存在");
        }
        JSONObject order = r.store.get("wf_orders", a.getString("orderId"));
        String status = r.str("status");
        String expected = "2".equals(status) ? "0" : "3".equals(status) ? "-1" : null;
        if (!"1".equals(a.getString("status")) || order == null || !"0".equals(order.getString("orderState"))
                || !order.getString("result").equals(expected)) {
            return Reply.fail("审核尚未完成");
        }
        return Reply.ok(view(r.store, r.store.update("dorm_applies", a.getString("id"), Views.obj("status", status,
                "statusText", "2".equals(status) ? "通过" : "不通过", "updateBy", r.userId()))));
    }

    /** PUT /dormGradeMobile/read/queryDormgradeApply {userId, roomId, pageNum} → data[] the room's (or else the user's) applications, newest first, and pages. */
    public static JSONObject ofRoom(Request r) {
        List<JSONObject> rows = r.str("roomId").isEmpty()
                ? r.store.where("dorm_applies", "userId", r.userIdOrMine("userId"))
                : r.store.where("dorm_applies", "roomId", r.str("roomId"));
        return Reply.page(r, Store.newestFirst(rows, "createTime"), a -> view(r.store, a));
    }

    /** PUT /dormGradeMobile/read/queryDormgradeApplyData {orderIds: "a,b,"} → data[] the applications of those orders, in that order. */
    public static JSONObject byOrders(Request r) {
        List<JSONObject> out = new ArrayList<>();
        for (String orderId : r.list("orderIds")) {
            JSONObject a = r.store.first("dorm_applies", "orderId", orderId);
            if (a != null) {
                out.add(view(r.store, a));
            }
        }
        return Reply.ok(out);
    }

    /** Why the user may not apply for the room in the plan, or null. */
    private static String refusal(Store s, String userId, String roomId, String planId) {
        if (roomId.isEmpty() || s.first("dorm_beds", "userId", userId, "roomId", roomId) == null) {
            return "您没有入住该宿舍，不能申报";
        }
        JSONObject plan = s.get("dorm_plans", planId);
        String now = Store.now();
        if (plan == null || now.compareTo(plan.getString("startTime")) < 0 || now.compareTo(plan.getString("endTime")) > 0) {
            return "不在申报时间内";
        }
        if (!s.find("dorm_applies", a -> roomId.equals(a.getString("roomId")) && planId.equals(a.getString("planId"))
                && !"3".equals(a.getString("status"))).isEmpty()) {
            return "本宿舍已申报该计划";
        }
        return null;
    }

    /** An application as DormDetailBean reads it: with dormgradeLevel, dormgradePlan, schoolRoom and sysUser (classInfo). */
    private static JSONObject view(Store s, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.put("dormgradeLevel", s.get("dorm_levels", a.getString("gradeId")));
        o.put("dormgradePlan", s.get("dorm_plans", a.getString("planId")));
        o.put("schoolRoom", s.get("dorm_rooms", a.getString("roomId")));
        o.put("sysUser", Views.user(s, s.get("users", a.getString("userId"))));
        return o;
    }
}
