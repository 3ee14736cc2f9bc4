package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Module "classcadres": students' applications to become cadres (cadre_applications:
 * userId, classId, departmentId, dutyType "02" class / "03" department union / "04" college union
 * with dutyTypeText, stuDuType/stuDuTypeText the post, historyDuty, appContent, auditType "" pending
 * / "0" passed / "1" refused). The cadres of a class or union are its passed applications.
 */
public final class Cadres {

    private Cadres() {
    }

    /** {userId} (own history) or {classId, dutyType, departmentId} (a review list) → data[] applications, newest first. */
    public static JSONObject applications(Request r) {
        List<JSONObject> rows = r.store.where("cadre_applications", r.match("userId", "classId", "dutyType", "departmentId"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> view(r.store, a)));
    }

    /** {classId, dutyType, departmentId} → data[]{id, stuDuTypeText, sysUser{id, userName, avatar}}: the passed cadres. */
    public static JSONObject cadres(Request r) {
        JSONObject filter = new JSONObject(r.match("classId", "dutyType", "departmentId"));
        filter.put("auditType", "0");
        return Reply.ok(Reply.all(r.store.where("cadre_applications", filter), a -> view(r.store, a)));
    }

    /**
     * With an id: {id, auditType, auditTypeText} sets the result of a pending application. Without:
     * {userId, classId, departmentId, stuDuType, stuDuTypeText, dutyType, dutyTypeText, historyDuty,
     * appContent} stores a new pending application.
     */
    public static JSONObject apply(Request r) {
        if (!r.str("id").isEmpty()) {
            return audit(r);
        }
        JSONObject student = r.store.get("users", r.userIdOrMine("userId"));
        if (student == null || r.str("dutyType").isEmpty() || r.str("stuDuType").isEmpty()) {
            return Reply.fail("申请信息不完整");
        }
        JSONObject rec = r.pick("stuDuType", "stuDuTypeText", "dutyType", "dutyTypeText", "historyDuty", "appContent");
        rec.put("userId", student.getString("id"));
        rec.put("classId", r.str("classId").isEmpty() ? student.getString("classId") : r.str("classId"));
        rec.put("departmentId", r.str("departmentId").isEmpty() ? Views.departmentId(r.store, student) : r.str("departmentId"));
        rec.put("auditType", "");
        rec.put("auditTypeText", "");
        return Reply.ok(view(r.store, r.store.insert("cadre_applications", rec)));
    }

    /** {id, auditType "0" | "1", auditTypeText} → the result of a pending application. */
    public static JSONObject audit(Request r) {
        JSONObject a = r.store.get("cadre_applications", r.str("id"));
        if (a == null) {
            return Reply.fail("申请不存在");
        }
        if (!a.getString("auditType").isEmpty()) {
            return Reply.fail("该申请已审核");
        }
        if (!r.str("auditType").matches("[01]")) {
            return Reply.fail("审核结果不正确");
        }
        return Reply.ok(r.store.update("cadre_applications", a.getString("id"), r.pick("auditType", "auditTypeText")));
    }

    /** An application with the student's stuName, stuHeadImg and sysUser. */
    private static JSONObject view(Store s, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        JSONObject u = s.get("users", a.getString("userId"));
        o.put("stuName", u == null ? "" : u.getString("userName"));
        o.put("stuHeadImg", u == null ? "" : u.getString("avatar"));
        o.put("sysUser", Views.userBrief(u));
        return o;
    }
}
