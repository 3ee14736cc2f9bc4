package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module "awards": award plans (award_plans, appCode "pjpy"), their grades
 * (award_grades, flowId = the pjpy process) and the students' applications (award_applications:
 * orderId of the pjpy order, userId, planId, gradeId, filepath, strongPoint, describeStro, offState
 * "0" pending / "1" agreed / "2" not agreed). Reviewers find applications through their pjpy tasks.
 */
public final class Awards {

    private Awards() {
    }

    /** {appCode, yearId} → data[]{id, title, termIdName, termIdText, yearName} of the plans. */
    public static JSONObject plans(Request r) {
        return Reply.ok(r.store.where("award_plans", r.match("appCode", "yearId")));
    }

    /** {planId} → data[]{id, gradeName, gradeIntro, flowId} of the plan's grades. */
    public static JSONObject grades(Request r) {
        if (r.str("planId").isEmpty()) {
            return Reply.fail("评奖计划不能为空");
        }
        return Reply.ok(r.store.where("award_grades", "planId", r.str("planId")));
    }

    /** {orderId, userId, planId, title, gradeId, filepath, strongPoint, describeStro} → stores a pending application. */
    public static JSONObject apply(Request r) {
        if (r.store.get("wf_orders", r.str("orderId")) == null) {
            return Reply.fail("流程实例不存在");
        }
        if (r.store.get("award_grades", r.str("gradeId")) == null) {
            return Reply.fail("奖项不存在");
        }
        JSONObject rec = r.pick("orderId", "planId", "title", "gradeId", "filepath", "strongPoint", "describeStro");
        rec.put("userId", r.userIdOrMine("userId"));
        rec.put("offState", "0");
        return Reply.ok(r.store.insert("award_applications", rec));
    }

    /** {userId} → data[] the user's applications, newest first. */
    public static JSONObject myApplications(Request r) {
        List<JSONObject> rows = r.store.where("award_applications", "userId", r.userIdOrMine("userId"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> view(r.store, a)));
    }

    /** {orderIds} → data[] the applications of those orders, in the same order. */
    public static JSONObject byOrders(Request r) {
        List<Object> out = new ArrayList<>();
        for (String orderId : r.list("orderIds")) {
            JSONObject a = r.store.first("award_applications", "orderId", orderId);
            if (a != null) {
                out.add(view(r.store, a));
            }
        }
        return Reply.ok(out);
    }

    /** {id, offState} → sets the final result of an application. */
    public static JSONObject setResult(Request r) {
        if (!r.str("offState").matches("[012]")) {
            return Reply.fail("审核结果不正确");
        }
        JSONObject a = r.store.update("award_applications", r.str("id"), Views.obj("offState", r.str("offState")));
        return a == null ? Reply.fail("申请不存在") : Reply.ok(a);
    }

    /** An application with awardGrade and application{awardGrade, rulePlan, sysUser}. */
    private static JSONObject view(Store s, JSONObject a) {
        JSONObject grade = s.get("award_grades", a.getString("gradeId"));
        JSONObject plan = s.get("award_plans", a.getString("planId"));
        JSONObject user = s.get("users", a.getString("userId"));
        JSONObject sysUser = Views.userBrief(user);
        if (user != null) {
            JSONObject reg = Views.user(s, user).getJSONObject("stuRegister");
            if (reg != null) {
                sysUser.put("className", reg.getString("className"));
                sysUser.put("deptName", reg.getString("deptName"));
                sysUser.put("proName", reg.getString("proName"));
            }
        }
        JSONObject app = new JSONObject(true);
        app.putAll(a);
        app.put("awardGrade", grade);
        app.put("rulePlan", plan);
        app.put("sysUser", sysUser);
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        o.put("awardGrade", grade);
        o.put("application", app);
        return o;
    }
}
