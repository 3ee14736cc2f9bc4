package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The OA look-ups that request reports (referendum) and outgoing documents (dispatch) share: the
 * approvers of a department (leader, office director, office clerks), the departments and jobs of
 * a user ("oa_user_jobs": {userId, orgId, jobId, jobName}), the organisation tree, the people of
 * a department or of a circulation group ("oa_groups": {id, name, userIds[]}), the document
 * categories ("oa_categories": {id, name, fltyle, resultX}) and the signatures of approvals.
 * The office posts are in "oa_posts": {id (bgszr | bmwy | fwcywy | fwshwy), userId}.
 */
public final class Oa {

    private Oa() {
    }

    /** {orgId} → top-level bmld: the account of the department's leader. */
    public static JSONObject departmentLeader(Request r) {
        JSONObject dept = r.store.get("departments", r.str("orgId"));
        JSONObject o = Reply.ok();
        o.put("bmld", dept == null ? "" : Common.account(r.store, dept.getString("leaderId")));
        return o;
    }

    /** {orgId} → top-level bgszr: the office director's account. */
    public static JSONObject officeDirector(Request r) {
        JSONObject o = Reply.ok();
        o.put("bgszr", post(r.store, "bgszr"));
        return o;
    }

    /** {orgId} → sysLogin{account} of the office clerk of request reports. */
    public static JSONObject reportClerk(Request r) {
        JSONObject o = Reply.ok();
        o.put("sysLogin", Views.obj("account", post(r.store, "bmwy")));
        return o;
    }

    /** {} → top-level jobId: the account of the clerk who circulates outgoing documents. */
    public static JSONObject dispatchClerk(Request r) {
        JSONObject o = Reply.ok();
        o.put("jobId", post(r.store, "fwcywy"));
        return o;
    }

    /** {} → top-level jobId: the account of the clerk who checks outgoing documents. */
    public static JSONObject dispatchChecker(Request r) {
        JSONObject o = Reply.ok();
        o.put("jobId", post(r.store, "fwshwy"));
        return o;
    }

    /** {userId} → data[]{sysDept{id, name}}: the departments the user holds a job in. */
    public static JSONObject departmentsOfUser(Request r) {
        Map<String, JSONObject> depts = new LinkedHashMap<>();
        for (JSONObject job : r.store.where("oa_user_jobs", "userId", r.userIdOrMine("userId"))) {
            JSONObject d = r.store.get("departments", job.getString("orgId"));
            if (d != null) {
                depts.put(d.getString("id"), Views.obj("sysDept", Views.obj("id", d.getString("id"), "name", d.getString("dWMC"))));
            }
        }
        return Reply.ok(new ArrayList<>(depts.values()));
    }

    /** {} → data[] the school with its departments as children[]{id, dWMC, children[]}. */
    public static JSONObject departmentTree(Request r) {
        JSONObject school = Views.obj("id", "1", "dWMC", "学校", "children", children(r.store, "1"));
        return Reply.ok(List.of(school));
    }

    private static JSONArray children(Store s, String parentId) {
        JSONArray out = new JSONArray();
        for (JSONObject d : s.where("departments", "parentId", parentId)) {
            out.add(Views.obj("id", d.getString("id"), "dWMC", d.getString("dWMC"), "children", children(s, d.getString("id"))));
        }
        return out;
    }

    /** {orgId, pageNum} → data[]{userId, jobId, orgId, sysUser{userName}, sysJob{jobName}, sysDept{dWMC}}, pages. */
    public static JSONObject peopleOfDepartment(Request r) {
        return Reply.page(r, r.store.where("oa_user_jobs", "orgId", r.str("orgId")), job -> {
            JSONObject u = r.store.get("users", job.getString("userId"));
            JSONObject d = r.store.get("departments", job.getString("orgId"));
            return Views.obj("userId", job.getString("userId"), "jobId", job.getString("jobId"), "orgId", job.getString("orgId"),
                    "sysUser", Views.userBrief(u), "sysJob", Views.obj("id", job.getString("jobId"), "jobName", job.getString("jobName")),
                    "sysDept", d == null ? null : Views.department(d));
        });
    }

    /** {} → top-level resultGroup[]{id, name}: the circulation groups. */
    public static JSONObject groups(Request r) {
        JSONObject o = Reply.ok();
        o.put("resultGroup", Reply.all(r.store.find("oa_groups", g -> true), g -> Views.obj("id", g.getString("id"), "name", g.getString("name"))));
        return o;
    }

    /** {groupId} → top-level result{records[]{userId, userName, jobId, orgId, orgName, jobName}}. */
    public static JSONObject groupPeople(Request r) {
        JSONObject g = r.store.get("oa_groups", r.str("groupId"));
        List<JSONObject> records = new ArrayList<>();
        for (Object id : g == null ? new JSONArray() : g.getJSONArray("userIds")) {
            JSONObject u = r.store.get("users", String.valueOf(id));
            JSONObject job = r.store.first("oa_user_jobs", "userId", String.valueOf(id));
            if (u == null || job == null) {
                continue;
            }
            JSONObject d = r.store.get("departments", job.getString("orgId"));
            records.add(Views.obj("userId", u.getString("id"), "userName", u.getString("userName"), "jobId", job.getString("jobId"),
                    "orgId", job.getString("orgId"), "orgName", d == null ? "" : d.getString("dWMC"), "jobName", job.getString("jobName")));
        }
        JSONObject o = Reply.ok();
        o.put("result", Views.obj("records", records, "total", records.size()));
        return o;
    }

    /** {orgId} → top-level categoryList[]{id, name}: the document categories. */
    public static JSONObject categories(Request r) {
        JSONObject o = Reply.ok();
        o.put("categoryList", Reply.all(r.store.find("oa_categories", c -> true), c -> Views.obj("id", c.getString("id"), "name", c.getString("name"))));
        return o;
    }

    /** PUT /Sign/ {img, targetId (task id), type, enable, createBy, userId} → stores the signature of an approval. */
    public static JSONObject addSign(Request r) {
        if (r.str("img").isEmpty() || r.str("targetId").isEmpty()) {
            return Reply.fail("签字不完整");
        }
        JSONObject rec = r.pick("img", "targetId", "type", "enable", "createBy");
        rec.put("userId", r.userIdOrMine("userId"));
        return Reply.ok(r.store.insert("oa_signs", rec));
    }

    /** The signature image path stored for a task, "" when none. */
    public static String signOf(Store s, String taskId) {
        JSONObject sign = s.first("oa_signs", "targetId", taskId);
        return sign == null ? "" : sign.getString("img");
    }

    /** The account holding an office post, "" when the post is empty. */
    public static String post(Store s, String id) {
        JSONObject p = s.get("oa_posts", id);
        return p == null ? "" : Common.account(s, p.getString("userId"));
    }
}
