package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module "fund": financial aid. Kinds of aid ("aid_infos": name, isDifficultStudent,
 * isMustFamilyFull, isBeKNDJ — "1" when the plan needs a passed hardship certification, i.e. a
 * passed application to a plan whose aid is "isKNDJ"), plans ("aid_plans": name, aidId,
 * processId of the "xszz" process, yearId, startTime, endTime, applyUserType "1" students apply /
 * "2" classes report), applications ("aid_applications": userId, planId, sorting "1" applied by the
 * student, state "3" submitted / "1" under review / "0" passed / "-1" not passed / "2" returned,
 * instruction, content, volunteer, attachmentId (a file), orderId, levelId, reasonId), their
 * other pictures ("aid_pictures": applyId, name, attachmentId), the reviewers' decisions
 * ("aid_nodes": applyId, orderId, taskId, checkState, checkOpinion, levelId, reasonId, adjuster),
 * hardship reasons and levels ("aid_reasons", "aid_levels") and the students' family surveys
 * ("stu_families", with userFamilyEconomy). A submitted application starts its plan's process
 * itself (the app never does): its approvers are the student's head teacher, department head,
 * the student office, the leaders in charge and the principal.
 */
public final class Fund {

    private Fund() {
    }

    /** {applyUserType, currentTime} → data[] the plans not yet ended, with aidInfo; timestamp = now. */
    public static JSONObject plans(Request r) {
        String now = r.str("currentTime").isEmpty() ? Store.now() : r.str("currentTime");
        List<JSONObject> rows = r.store.find("aid_plans", p -> r.str("applyUserType").equals(p.getString("applyUserType"))
                && Store.str(p, "endTime").compareTo(now) > 0);
        return Reply.ok(Reply.all(rows, p -> plan(r.store, p)));
    }

    /**
     * {planId, userId, isMustFamilyFull, isBeKNDJ} → data "可以申请", or why the student may not
     * apply: the plan is not open, they applied already, their family survey is missing, or they
     * have no passed hardship certification.
     */
    public static JSONObject mayApply(Request r) {
        JSONObject p = r.store.get("aid_plans", r.str("planId"));
        String now = Store.now();
        String userId = r.userIdOrMine("userId");
        if (p == null || now.compareTo(Store.str(p, "startTime")) < 0 || now.compareTo(Store.str(p, "endTime")) > 0) {
            return Reply.ok("不在申请时间内");
        }
        if (!r.store.find("aid_applications", a -> a.getString("planId").equals(p.getString("id"))
                && a.getString("userId").equals(userId) && !"2".equals(a.getString("state"))).isEmpty()) {
            return Reply.ok("您已申请过该计划");
        }
        if ("1".equals(r.str("isMustFamilyFull")) && r.store.first("stu_families", "userId", userId) == null) {
            return Reply.ok("请先完善家庭信息");
        }
        if ("1".equals(r.str("isBeKNDJ")) && r.store.find("aid_applications", a -> a.getString("userId").equals(userId)
                && "0".equals(a.getString("state")) && "1".equals(Store.str(info(r.store, a.getString("planId")), "isKNDJ"))).isEmpty()) {
            return Reply.ok("请先通过家庭经济困难认定");
        }
        return Reply.ok("可以申请");
    }

    /**
     * {id?, userId, planId, state "3", sorting "1", instruction, content, volunteer, attachmentId,
     * aidPictureList[]{id?, attachmentId, name}} → saves the application and its pictures and,
     * when it has no running order, starts one of its plan's process.
     */
    public static JSONObject apply(Request r) {
        JSONObject p = r.store.get("aid_plans", r.str("planId"));
        if (p == null) {
            return Reply.fail("奖助计划不存在");
        }
        if (r.str("instruction").length() < 200) {
            return Reply.fail("申请理由不得少于200字");
        }
        JSONObject rec = r.pick("id", "planId", "state", "sorting", "instruction", "content", "volunteer", "attachmentId", "surveyId");
        rec.put("userId", r.userIdOrMine("userId"));
        JSONObject a = r.store.save("aid_applications", rec);
        r.store.table("aid_pictures").removeIf(pic -> a.getString("id").equals(pic.getString("applyId")));
        JSONArray pictures = r.params.getJSONArray("aidPictureList");
        for (int i = 0; pictures != null && i < pictures.size(); i++) {
            JSONObject pic = pictures.getJSONObject(i);
            r.store.insert("aid_pictures", Views.obj("applyId", a.getString("id"), "name", pic.getString("name"),
                    "attachmentId", pic.getString("attachmentId")));
        }
        JSONObject order = r.store.get("wf_orders", a.getString("orderId"));
        if (order == null || !"1".equals(order.getString("orderState"))) {
            JSONObject u = r.store.get("users", a.getString("userId"));
            JSONObject def = r.store.get("wf_processes", p.getString("processId"));
            if (u != null && def != null) {
                a.put("orderId", Workflow.start(r.store, def, u.getString("account"), approvers(r.store, u)).getString("id"));
            }
        }
        return Reply.code("200", "提交成功");
    }

    /** {userId} → data[] the student's applications, newest first, with aidPlan{aidInfo}; timestamp = now. */
    public static JSONObject myApplications(Request r) {
        List<JSONObject> rows = r.store.where("aid_applications", "userId", r.userIdOrMine("userId"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> application(r.store, a)));
    }

    /** {orderIds[]} → data[] the application of each order, in the same order (null where there is none). */
    public static JSONObject byOrders(Request r) {
        List<Object> out = new ArrayList<>();
        for (String orderId : r.list("orderIds")) {
            JSONObject a = r.store.first("aid_applications", "orderId", orderId);
            out.add(a == null ? null : application(r.store, a));
        }
        return Reply.ok(out);
    }

    /**
     * {id} → data = the application with sysUser{deptName, className, classInfo…}, aidPlan, sysFileinfoList (its photo),
     * aidPicture[]{sysFileinfoList}, aidLevel, aidReason and aidNodeInfoList (the decisions, oldest
     * first, each with sysUser).
     */
    public static JSONObject detail(Request r) {
        JSONObject a = r.store.get("aid_applications", r.str("id"));
        if (a == null) {
            return Reply.fail("申请不存在");
        }
        JSONObject o = application(r.store, a);
        JSONObject sysUser = Views.user(r.store, r.store.get("users", a.getString("userId")));
        sysUser.put("deptName", Store.str(sysUser, "stuRegister.deptName"));
        sysUser.put("className", Store.str(sysUser, "stuRegister.className"));
        o.put("sysUser", sysUser);
        o.put("sysFileinfoList", files(r.store, a.getString("attachmentId")));
        List<Object> pictures = new ArrayList<>();
        for (JSONObject pic : r.store.where("aid_pictures", "applyId", a.getString("id"))) {
            JSONObject p = new JSONObject(true);
            p.putAll(pic);
            p.put("sysFileinfoList", files(r.store, pic.getString("attachmentId")));
            pictures.add(p);
        }
        o.put("aidPicture", pictures);
        o.put("aidNodeInfoList", Reply.all(r.store.where("aid_nodes", "applyId", a.getString("id")), n -> node(r.store, n)));
        return Reply.ok(o);
    }

    /**
     * {applyId, levelId, reasonId, orderId, taskId, checkState, checkOpinion, adjuster} → records a
     * reviewer's decision and its hardship reason and level on the application.
     */
    public static JSONObject decide(Request r) {
        JSONObject a = r.store.get("aid_applications", r.str("applyId"));
        if (a == null) {
            return Reply.fail("申请不存在");
        }
        JSONObject n = r.pick("applyId", "levelId", "reasonId", "orderId", "taskId", "checkState", "checkOpinion");
        n.put("adjuster", r.userIdOrMine("adjuster"));
        r.store.insert("aid_nodes", n);
        Map<String, Object> change = Views.obj("levelId", r.str("levelId"), "reasonId", r.str("reasonId"));
        if ("3".equals(a.getString("state"))) {
            change.put("state", "1");
        }
        r.store.update("aid_applications", a.getString("id"), change);
        return Reply.ok();
    }

    /** {adjuster, applyId} → data[] the adjuster's decisions on the application, newest first, with aidReason and aidLevel. */
    public static JSONObject decisions(Request r) {
        List<JSONObject> rows = r.store.where("aid_nodes", "applyId", r.str("applyId"), "adjuster", r.str("adjuster"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), n -> node(r.store, n)));
    }

    /** {userId, id, state "0" | "-1"} → the final state of an application. */
    public static JSONObject setState(Request r) {
        if (!r.str("state").matches("0|-1")) {
            return Reply.fail("审核结果不正确");
        }
        JSONObject a = r.store.update("aid_applications", r.str("id"), Views.obj("state", r.str("state")));
        return a == null ? Reply.fail("申请不存在") : Reply.ok();
    }

    /** {} → data[]{id, name, levelId} of the hardship reasons. */
    public static JSONObject reasons(Request r) {
        return Reply.ok(r.store.find("aid_reasons", x -> true));
    }

    /** {aidId, levelId} → data[]{id, name} of the aid's levels for that reason group. */
    public static JSONObject levels(Request r) {
        return Reply.ok(r.store.where("aid_levels", r.match("aidId", "levelId")));
    }

    /** {userId} → data = the student's family survey with userFamilyEconomy and sysUser (bank card); null when none. */
    public static JSONObject family(Request r) {
        String userId = r.userIdOrMine("userId");
        JSONObject f = r.store.first("stu_families", "userId", userId);
        if (f == null) {
            return Reply.ok(null);
        }
        JSONObject o = new JSONObject(true);
        o.putAll(f);
        o.put("sysUser", Views.user(r.store, r.store.get("users", userId)));
        return Reply.ok(o);
    }

    /**
     * {id?, userId, sf…, userFamilyEconomy{JTRK, SYRK, LDLRK, JTZYSRLY, JTZYSRLYTEXT, id?},
     * sysUser{id, bankCardNum, bankAddress}} → saves the survey and the student's bank card.
     */
    public static JSONObject saveFamily(Request r) {
        String userId = r.userIdOrMine("userId");
        JSONObject e = r.params.getJSONObject("userFamilyEconomy");
        JSONObject bank = r.params.getJSONObject("sysUser");
        JSONObject rec = new JSONObject(true);
        for (String k : r.params.keySet()) {
            if (!k.equals("userFamilyEconomy") && !k.equals("sysUser")) {
                rec.put(k, r.params.get(k));
            }
        }
        JSONObject old = r.store.first("stu_families", "userId", userId);
        rec.put("id", old == null ? rec.getString("id") : old.getString("id"));
        rec.put("userId", userId);
        if (e != null) {
            rec.put("userFamilyEconomy", Views.obj("id", old == null ? r.store.newId() : Store.str(old, "userFamilyEconomy.id"),
                    "jtrk", e.getString("JTRK"), "syrk", e.getString("SYRK"), "ldlrk", e.getString("LDLRK"),
                    "jtzysrly", e.getString("JTZYSRLY"), "jtzysrlyText", e.getString("JTZYSRLYTEXT")));
        }
        r.store.save("stu_families", rec);
        if (bank != null) {
            r.store.update("users", userId, Views.obj("bankCardNum", bank.getString("bankCardNum"), "bankAddress", bank.getString("bankAddress")));
        }
        return Reply.code("200", "保存成功");
    }

    // ---- shared with the class reporting and staged review (fund_up) ----

    /** The approvers of a student as the xszz process names them. */
    static Map<String, Object> approvers(Store s, JSONObject u) {
        JSONObject c = s.get("classes", u.getString("classId"));
        JSONObject dept = s.get("departments", Views.departmentId(s, u));
        return Views.obj("S_bzr", Common.account(s, c == null ? null : c.getString("bzrId")),
                "S_xzr", Common.account(s, dept == null ? null : dept.getString("leaderId")),
                "S_xsc", String.join(",", Common.accountsWithRole(s, "xsc")),
                "S_fgld", String.join(",", Common.accountsWithRole(s, "fgld")),
                "S_xz", String.join(",", Common.accountsWithRole(s, "xz")));
    }

    /** A plan with aidInfo. */
    static JSONObject plan(Store s, JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        o.put("aidInfo", s.get("aid_infos", p.getString("aidId")));
        return o;
    }

    /**
     * An application with aidPlan{aidInfo; attachmentId = the path of the application's photo, which
     * the reviewer's "查看" opens}, sysUser{stuRegister}, aidLevel (empty before one is given, as the
     * review lists read its name) and aidReason.
     */
    static JSONObject application(Store s, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        JSONObject p = s.get("aid_plans", a.getString("planId"));
        JSONObject plan = p == null ? null : plan(s, p);
        JSONObject photo = s.get("files", a.getString("attachmentId"));
        if (plan != null) {
            plan.put("attachmentId", photo == null ? null : photo.getString("filePath"));
        }
        o.put("aidPlan", plan);
        JSONObject u = s.get("users", a.getString("userId"));
        JSONObject sysUser = Views.userBrief(u);
        if (sysUser != null) {
            sysUser.put("stuRegister", Views.user(s, u).get("stuRegister"));
        }
        o.put("sysUser", sysUser);
        JSONObject level = s.get("aid_levels", a.getString("levelId"));
        o.put("aidLevel", level != null ? level : Views.obj("id", "", "name", ""));
        o.put("aidReason", s.get("aid_reasons", a.getString("reasonId")));
        return o;
    }

    private static JSONObject info(Store s, String planId) {
        JSONObject p = s.get("aid_plans", planId);
        return p == null ? null : s.get("aid_infos", p.getString("aidId"));
    }

    private static JSONObject node(Store s, JSONObject n) {
        JSONObject o = new JSONObject(true);
        o.putAll(n);
        JSONObject reason = s.get("aid_reasons", n.getString("reasonId"));
        o.put("aidReason", reason);
        o.put("aidLevel", s.get("aid_levels", n.getString("levelId")));
        o.put("name", reason == null ? "" : reason.getString("name"));
        o.put("sysUser", Views.userBrief(s.get("users", n.getString("adjuster"))));
        return o;
    }

    private static List<Object> files(Store s, String fileId) {
        List<Object> out = new ArrayList<>();
        JSONObject f = s.get("files", fileId);
        if (f != null) {
            out.add(f);
        }
        return out;
    }
}
