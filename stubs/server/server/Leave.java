package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Module "leave": student leave requests in the "leaves" table {id, useId, classId,
 * starTime, endTime, leaveDay, qjlx, qjlxText, reason, orderId, issue, offState, delLeave}. A new
 * request has no offState (saved); submitting it with the order of the snaker process "dailyLeave"
 * makes offState "1" (under review); the approver writes "0" (passed, delLeave "2" = not yet back)
 * or "-1" once the order says so; the head teacher closes a passed leave with delLeave "1".
 * Leave types are the "leave_types" table {code, codeText}.
 */
public final class Leave {

    private Leave() {
    }

    /** PUT /dicMobile/read/dic {param: "XSQJLX"} → data = {code: name} of the leave types. */
    public static JSONObject types(Request r) {
        JSONObject map = new JSONObject(true);
        for (JSONObject t : r.store.where("leave_types", "type", r.str("param"))) {
            map.put(t.getString("code"), t.getString("codeText"));
        }
        return Reply.ok(map);
    }

    /** PUT /dailyMobile/leave/list {useId, pageNum, offState | delLeave} → data[] the student's leaves, newest first, and pages. */
    public static JSONObject list(Request r) {
        List<JSONObject> rows = r.store.where("leaves", "useId", r.userIdOrMine("useId"),
                "offState", r.str("offState"), "delLeave", r.str("delLeave"));
        return Reply.page(r, Store.newestFirst(rows, "createTime"), l -> view(r.store, l));
    }

    /**
     * PUT /dailyMobile/leave/update: without id creates a leave {classId, starTime, endTime (ms or
     * text), leaveDay, qjlx, qjlxText, useId, reason}; with id and orderId submits it; with id and
     * offState writes the outcome of its finished order; with id and delLeave 1 closes it.
     * → data = the leave.
     */
    public static JSONObject update(Request r) {
        if (r.str("id").isEmpty()) {
            if (r.str("starTime").isEmpty() || r.str("endTime").isEmpty() || r.str("qjlx").isEmpty() || r.str("reason").isEmpty()) {
                return Reply.fail("请假信息不完整");
            }
            JSONObject l = r.store.insert("leaves", Views.obj("useId", r.userIdOrMine("useId"),
                    "classId", r.str("classId"), "starTime", date(r.params.get("starTime")),
                    "endTime", date(r.params.get("endTime")), "leaveDay", r.str("leaveDay"), "qjlx", r.str("qjlx"),
                    "qjlxText", r.str("qjlxText"), "reason", r.str("reason"), "createBy", r.userId(), "enable", "1"));
            return Reply.ok(view(r.store, l));
        }
        JSONObject l = r.store.get("leaves", r.str("id"));
        if (l == null) {
            return Reply.fail("请假记录不存在");
        }
        JSONObject order = r.store.get("wf_orders", r.str("orderId").isEmpty() ? l.getString("orderId") : r.str("orderId"));
        JSONObject change;
        if (!r.str("orderId").isEmpty()) {
            if (order == null || l.getString("offState") != null) {
                return Reply.fail(order == null ? "审批流程不存在" : "请假已提交");
            }
            change = Views.obj("orderId", order.getString("id"), "issue", "1", "offState", "1");
        } else if (!r.str("offState").isEmpty()) {
            String outcome = r.str("offState");
            boolean decided = order != null && "0".equals(order.getString("orderState")) && outcome.equals(order.getString("result"));
            if (!"1".equals(l.getString("offState")) || !decided) {
                return Reply.fail("审批尚未完成");
            }
            change = Views.obj("offState", outcome);
            if ("0".equals(outcome)) {
                change.put("delLeave", "2");
            }
        } else if ("1".equals(r.str("delLeave"))) {
            if (!"0".equals(l.getString("offState")) || !"2".equals(l.getString("delLeave"))) {
                return Reply.fail("该请假不能销假");
            }
            change = Views.obj("delLeave", "1", "deltime", Store.now());
        } else {
            return Reply.fail("参数错误");
        }
        change.put("updateBy", r.userId());
        return Reply.ok(view(r.store, r.store.update("leaves", l.getString("id"), change)));
    }

    /** PUT /dailyMobile/read/detailByOrderIds {orderIds[]} → data[] the leaves of those orders, in that order. */
    public static JSONObject byOrders(Request r) {
        List<JSONObject> out = new ArrayList<>();
        for (String orderId : r.list("orderIds")) {
            JSONObject l = r.store.first("leaves", "orderId", orderId);
            if (l != null) {
                out.add(view(r.store, l));
            }
        }
        return Reply.ok(out);
    }

    /** PUT /dailyMobile/read/getDailyLeaveDetails {classIds (comma list), offState, delLeave} → data[] the classes' leaves. */
    public static JSONObject ofClasses(Request r) {
        List<String> classes = r.list("classIds");
        List<JSONObject> rows = r.store.find("leaves", l -> classes.contains(l.getString("classId"))
                && Store.matches(l, r.match("offState", "delLeave")));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), l -> view(r.store, l)));
    }

    /** PUT /dailyMobile/read/getShDetails {orderId} → data.wfApprovalList[] the opinions given on the order. */
    public static JSONObject opinions(Request r) {
        return Reply.ok(Views.obj("wfApprovalList", Workflow.history(r.store, r.str("orderId"))));
    }

    /** A leave as LeaveBean reads it: with sysUser (the student) and schoolClassInfo. */
    private static JSONObject view(Store s, JSONObject l) {
        JSONObject o = new JSONObject(true);
        o.putAll(l);
        o.put("sysUser", Views.userBrief(s.get("users", l.getString("useId"))));
        JSONObject c = s.get("classes", l.getString("classId"));
        o.put("schoolClassInfo", c == null ? null : Views.obj("id", c.getString("id"), "bJMC", c.getString("bJMC")));
        return o;
    }

    /** A time the app sends as epoch milliseconds (a Date through fastjson) or as text. */
    private static String date(Object v) {
        if (v instanceof Number) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(((Number) v).longValue()));
        }
        return String.valueOf(v);
    }
}
