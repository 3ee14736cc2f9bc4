package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Module "works": work-study posts ("work_posts": postName, organId (the employing
 * department), departmentId / deptName and gradeId / gradeName (comma lists of whom the post is
 * open to), sex "1" 男 / "2" 女 / "0" 不限, postType…, fillNum, status "0" not published / "2"
 * published / "3" not passed, createBy) and the students' applications ("work_post_applies":
 * postId, flowIdApply (the order of the snaker process "qgzxTechnologicalProcess3"), userId,
 * classId, departmentId, beause, time, result "" under review / "0" passed / "-1" not passed,
 * remark). Reviewers find applications through their "qgzx" tasks.
 */
public final class Works {

    private Works() {
    }

    /** {} → data[]{id, name} of the grades. */
    public static JSONObject grades(Request r) {
        return Reply.ok(Reply.all(r.store.find("grades", g -> true), g -> Views.obj("id", g.getString("id"), "name", g.getString("name"))));
    }

    /** {} → data[]{id, name, dWMC} of all departments. */
    public static JSONObject departments(Request r) {
        return Reply.ok(Reply.all(r.store.find("departments", d -> true), Views::department));
    }

    /** {orgId, createBy} → data = the account of the leader of the department orgId ("" when none). */
    public static JSONObject departmentLeader(Request r) {
        JSONObject dept = r.store.get("departments", r.str("orgId"));
        return Reply.ok(dept == null ? "" : Common.account(r.store, dept.getString("leaderId")));
    }

    /** {mk, taskId} → records the push of the task to its approvers. */
    public static JSONObject notifyTask(Request r) {
        JSONObject task = r.store.get("wf_tasks", r.str("taskId"));
        if (task == null) {
            return Reply.fail("任务不存在");
        }
        r.store.insert("task_pushes", Views.obj("mk", r.str("mk"), "taskId", task.getString("id"), "actors", task.get("actors")));
        return Reply.ok();
    }

    /** {status, userId} → data[] the posts of that status, newest first; a student sees those open to their department and grade. */
    public static JSONObject posts(Request r) {
        JSONObject me = r.store.get("users", r.userIdOrMine("userId"));
        JSONObject c = me == null || !Common.isStudent(me) ? null : r.store.get("classes", me.getString("classId"));
        List<JSONObject> rows = r.store.find("work_posts", p -> (r.str("status").isEmpty() || r.str("status").equals(p.getString("status")))
                && (c == null || (in(p, "departmentId", Views.departmentId(r.store, me)) && in(p, "gradeId", c.getString("gradeId")))));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), p -> post(r.store, p)));
    }

    /**
     * Without id creates a post {postName, organId, departmentId, deptName, gradeId, gradeName, sex,
     * postType…, status "0"}; with id and status publishes ("2") or turns down ("3") the post.
     */
    public static JSONObject savePost(Request r) {
        if (!r.str("id").isEmpty()) {
            if (!r.str("status").matches("[023]")) {
                return Reply.fail("岗位状态不正确");
            }
            JSONObject p = r.store.update("work_posts", r.str("id"), Views.obj("status", r.str("status"), "updateBy", r.userId()));
            return p == null ? Reply.fail("岗位不存在") : Reply.ok(post(r.store, p));
        }
        if (r.str("postName").isEmpty() || r.str("departmentId").isEmpty() || r.str("gradeId").isEmpty()) {
            return Reply.fail("请完善岗位信息");
        }
        JSONObject rec = r.pick("postName", "organId", "departmentId", "deptName", "gradeId", "gradeName", "sex", "postType",
                "postTypeText", "postObj", "postObjText", "salaryNum", "salaryType", "salaryTypeText", "linkName", "linkCall",
                "workAdd", "workIntro", "workDem", "startTime", "overTime", "fillNum");
        rec.put("status", r.str("status").isEmpty() ? "0" : r.str("status"));
        rec.put("createBy", r.userId());
        return Reply.ok(post(r.store, r.store.insert("work_posts", rec)));
    }

    /** {userId, postId} → data = "" when the student may apply, otherwise why not. */
    public static JSONObject mayApply(Request r) {
        JSONObject p = r.store.get("work_posts", r.str("postId"));
        if (p == null || !"2".equals(p.getString("status"))) {
            return Reply.ok("该岗位未发布");
        }
        if (r.store.first("work_post_applies", "postId", p.getString("id"), "userId", r.userIdOrMine("userId")) != null) {
            return Reply.ok("您已申请过该岗位");
        }
        return Reply.ok("");
    }

    /**
     * Without id stores an application {postId, flowIdApply, classId, departmentId, userId, beause,
     * time}, under review; with id writes the outcome {result "0" | "-1", remark}.
     */
    public static JSONObject saveApplication(Request r) {
        if (!r.str("id").isEmpty()) {
            if (!r.str("result").matches("0|-1")) {
                return Reply.fail("审核结果不正确");
            }
            JSONObject a = r.store.update("work_post_applies", r.str("id"), Views.obj("result", r.str("result"), "remark", r.str("remark")));
            return a == null ? Reply.fail("申请不存在") : Reply.ok(application(r.store, a));
        }
        if (r.store.get("work_posts", r.str("postId")) == null) {
            return Reply.fail("岗位不存在");
        }
        if (r.store.get("wf_orders", r.str("flowIdApply")) == null) {
            return Reply.fail("流程实例不存在");
        }
        JSONObject rec = r.pick("postId", "flowIdApply", "classId", "departmentId", "beause", "time");
        rec.put("userId", r.userIdOrMine("userId"));
        rec.put("result", "");
        return Reply.ok(application(r.store, r.store.insert("work_post_applies", rec)));
    }

    /** {status, userId} → data[] the student's applications to posts of that status, newest first. */
    public static JSONObject myApplications(Request r) {
        List<JSONObject> rows = r.store.find("work_post_applies", a -> a.getString("userId").equals(r.userIdOrMine("userId"))
                && (r.str("status").isEmpty() || r.str("status").equals(Store.str(r.store.get("work_posts", a.getString("postId")), "status"))));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> application(r.store, a)));
    }

    /** {flowIdApply (comma list of order ids), result} → data[] the applications of those orders, in the same order. */
    public static JSONObject byOrders(Request r) {
        List<Object> out = new ArrayList<>();
        for (String orderId : r.list("flowIdApply")) {
            JSONObject a = r.store.first("work_post_applies", "flowIdApply", orderId);
            if (a != null) {
                out.add(application(r.store, a));
            }
        }
        return Reply.ok(out);
    }

    /** A post with sysOrganization (its organ), createSysUser and objectMap{hadApplyNum}. */
    private static JSONObject post(Store s, JSONObject p) {
        JSONObject o = new JSONObject(true);
        o.putAll(p);
        JSONObject organ = s.get("departments", p.getString("organId"));
        o.put("sysOrganization", organ == null ? null : Views.department(organ));
        o.put("organName", organ == null ? "" : organ.getString("dWMC"));
        o.put("createSysUser", Views.userBrief(s.get("users", p.getString("createBy"))));
        o.put("objectMap", Views.obj("hadApplyNum", s.where("work_post_applies", "postId", p.getString("id")).size()));
        return o;
    }

    /** An application with postInfo (the post) and sysUser (the student with stuRegister). */
    private static JSONObject application(Store s, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        JSONObject p = s.get("work_posts", a.getString("postId"));
        o.put("postInfo", p == null ? null : post(s, p));
        JSONObject u = s.get("users", a.getString("userId"));
        o.put("sysUser", u == null ? null : Views.user(s, u));
        return o;
    }

    /** Whether the comma list in the record's field holds the value. */
    private static boolean in(JSONObject r, String field, String value) {
        return Arrays.asList(Store.str(r, field).split(",")).contains(value);
    }
}
