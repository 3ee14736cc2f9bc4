package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The shared look-ups (module "common": school years, the organisation, classes,
 * students, dictionaries, dorm beds, approvers) and what the start and the four tabs of
 * MainActivity ask for (menus, the current user, device id, new-student state, version list,
 * reminders, CMS news, aid publicity, teacher check-in tasks, OA counts).
 */
public final class Common {

    private Common() {
    }

    // ---- common look-ups ----

    /** {currentState "1" | "true"} → data[]{id, name} of the school years. */
    public static JSONObject schoolYears(Request r) {
        String state = r.str("currentState").equals("true") ? "1" : r.str("currentState");
        return Reply.ok(r.store.where("school_years", "currentState", state));
    }

    /** {userId} → data = the user's department {id, dWMC}. */
    public static JSONObject departmentOfUser(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId"));
        JSONObject d = u == null ? null : r.store.get("departments", Views.departmentId(r.store, u));
        return d == null ? Reply.fail("未找到所在部门") : Reply.ok(Views.department(d));
    }

    /** {BZRGH} → data[] the classes whose head teacher is BZRGH (the caller by default). */
    public static JSONObject classesOfHeadTeacher(Request r) {
        List<JSONObject> classes = r.store.where("classes", "bzrId", r.userIdOrMine("BZRGH"));
        return Reply.ok(Reply.all(classes, c -> Views.classInfo(r.store, c)));
    }

    /** {type, levelType} → data[]{code, codeText} of a dictionary. */
    public static JSONObject dictionary(Request r) {
        String level = r.str("levelType");
        return Reply.ok(r.store.find("dic", d -> d.getString("type").equals(r.str("type"))
                && (level.isEmpty() || Store.isBlank(d.getString("levelType")) || level.equals(d.getString("levelType")))));
    }

    /** {userId} → data = the user's bed with room, floor, building and roommates. */
    public static JSONObject dormBed(Request r) {
        JSONObject bed = r.store.first("dorm_beds", "userId", r.userIdOrMine("userId"));
        if (bed == null) {
            JSONObject o = Reply.ok(null);
            o.put("msg", "暂无宿舍信息");
            return o;
        }
        return Reply.ok(Views.bed(r.store, bed));
    }

    /** {id (class id)} → data[] the students of the class. */
    public static JSONObject classStudents(Request r) {
        List<JSONObject> students = r.store.find("users", u -> isStudent(u) && u.getString("classId").equals(r.str("id", "classId")));
        return Reply.ok(Reply.all(students, u -> Views.user(r.store, u)));
    }

    /** {schoolId} → data[]{bbh, gxnr, force, url, createTime}, oldest version first (the app keeps the last newer one); a relative url is on this server. */
    public static JSONObject versions(Request r) {
        List<JSONObject> l = r.store.where("versions", "schoolId", r.str("schoolId"));
        l.sort(Comparator.comparingDouble((JSONObject v) -> v.getDoubleValue("bbh")));
        return Reply.ok(Reply.all(l, v -> {
            JSONObject o = new JSONObject(true);
            o.putAll(v);
            if (!v.getString("url").startsWith("http")) {
                o.put("url", "http://127.0.0.1:" + r.server.port() + "/" + v.getString("url"));
            }
            return o;
        }));
    }

    /** {id} → data[] the one user (the caller by default) with classInfo, stuRegister…: every caller reads data[0]. */
    public static JSONObject userWithClass(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("id", "userId"));
        return u == null ? Reply.fail("用户不存在") : Reply.ok(java.util.Collections.singletonList(Views.user(r.store, u)));
    }

    /** {userId} → data.{bzrAccount, xzrAccount, xscAccount, xzAccount}: the approvers of a student. */
    public static JSONObject approverAccounts(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject c = r.store.get("classes", u.getString("classId"));
        JSONObject dept = r.store.get("departments", Views.departmentId(r.store, u));
        JSONObject data = new JSONObject(true);
        data.put("bzrAccount", account(r.store, c == null ? null : c.getString("bzrId")));
        data.put("xzrAccount", account(r.store, dept == null ? null : dept.getString("leaderId")));
        data.put("xscAccount", String.join(",", accountsWithRole(r.store, "xsc")));
        data.put("xzAccount", String.join(",", accountsWithRole(r.store, "xz")));
        return Reply.ok(data);
    }

    /** {classId | proId | deptId | gradeId} → data[]{id, userId, classId, sysUser{id, userName}}: registered students. */
    public static JSONObject registeredStudents(Request r) {
        List<Object> out = new ArrayList<>();
        for (JSONObject u : r.store.find("users", Common::isStudent)) {
            JSONObject c = r.store.get("classes", u.getString("classId"));
            if (c == null) {
                continue;
            }
            JSONObject major = r.store.get("majors", c.getString("majorId"));
            String dept = major == null ? "" : major.getString("departmentId");
            if (mismatch(r.str("classId"), c.getString("id")) || mismatch(r.str("proId"), c.getString("majorId"))
                    || mismatch(r.str("gradeId", "graderId"), c.getString("gradeId"))
                    || mismatch(r.str("deptId", "departmentId"), dept)) {
                continue;
            }
            out.add(Views.obj("id", u.getString("id"), "userId", u.getString("id"), "classId", c.getString("id"),
                    "sysUser", Views.userBrief(u)));
        }
        return Reply.ok(out);
    }

    /** {userId | id} → data = the user, plus top-level usertype. */
    public static JSONObject userDetail(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId", "id"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject o = Reply.ok(Views.user(r.store, u));
        o.put("usertype", u.getString("userType"));
        return o;
    }

    /** {} → data[] the accounts of the leaders in charge (role "fgld"). */
    public static JSONObject leadersInCharge(Request r) {
        return Reply.ok(accountsWithRole(r.store, "fgld"));
    }

    /** {userId} → data.sysStuDetail{classInfo, stuRegister{…, sysUser}, sysUser, sysUserBedInfo} and data.sysUserBedInfo. */
    public static JSONObject studentDetail(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId", "id"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject view = Views.user(r.store, u);
        JSONObject bed = r.store.first("dorm_beds", "userId", u.getString("id"));
        JSONObject bedView = bed == null ? null : Views.bed(r.store, bed);
        JSONObject register = null;
        if (view.get("stuRegister") != null) {
            // the register also carries its student (without the register, which would loop)
            JSONObject student = new JSONObject(true);
            student.putAll(view);
            student.remove("stuRegister");
            register = new JSONObject(true);
            register.putAll(view.getJSONObject("stuRegister"));
            register.put("sysUser", student);
        }
        JSONObject detail = Views.obj("classInfo", view.get("classInfo"), "stuRegister", register,
                "sysUser", view, "sysUserBedInfo", bedView);
        return Reply.ok(Views.obj("sysStuDetail", detail, "sysUserBedInfo", bedView));
    }

    // ---- the start and the tabs ----

    /** {} → top-level menus[]{menuName, enable, menuBeans[]{menuName, frontIconcls, request}} of the caller's user type. */
    public static JSONObject menus(Request r) {
        List<JSONObject> menus = r.store.where("menus", "userType", r.user.getString("userType"));
        menus.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("sortNo")));
        JSONObject o = Reply.ok(menus);
        o.put("menus", menus);
        return o;
    }

    /** {UserId} (ignored) → data = the caller as SysUserBean. */
    public static JSONObject currentUser(Request r) {
        return Reply.ok(Views.user(r.store, r.user));
    }

    /** {userId, userType, deviceId, appId, platType} → stores the push id of the user's device. */
    public static JSONObject saveDeviceId(Request r) {
        JSONObject rec = r.pick("userId", "userType", "deviceId", "appId", "platType");
        rec.put("userId", r.userIdOrMine("userId"));
        JSONObject old = r.store.first("devices", "userId", rec.getString("userId"));
        if (old != null) {
            rec.put("id", old.getString("id"));
        }
        r.store.save("devices", rec);
        return Reply.code("200", "保存成功");
    }

    /** {userId} → data = the new student's extra info with isFinshInfo and sysStu{id, phone, address}. */
    public static JSONObject newStudentInfo(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject data = new JSONObject(true);
        JSONObject ext = r.store.first("newstu_ext", "userId", u.getString("id"));
        if (ext != null) {
            data.putAll(ext);
        } else {
            data.put("userId", u.getString("id"));
        }
        if (Store.isBlank(data.getString("isFinshInfo"))) {
            data.put("isFinshInfo", "0");
        }
        data.put("sysStu", Views.obj("id", u.getString("id"), "userName", u.getString("userName"),
                "phone", u.getString("phone"), "address", u.getString("address")));
        return Reply.ok(data);
    }

    /** {pageNum, isRead} → data[]{id, isRead, isRed, readerTimes, createTime, notice{…}}: the caller's reminders, newest first. */
    public static JSONObject reminders(Request r) {
        List<JSONObject> mine = Store.newestFirst(r.store.where("reminds", "userId", r.userId(), "isRead", r.str("isRead")), "createTime");
        return Reply.page(r, mine, rem -> {
            JSONObject notice = r.store.get("notices", rem.getString("noticeId"));
            JSONObject o = new JSONObject(true);
            o.putAll(rem);
            o.put("readerTimes", r.store.where("reminds", "noticeId", rem.getString("noticeId"), "isRead", "1").size());
            o.put("isRed", notice == null ? 0 : notice.getIntValue("isRed"));
            if (notice != null) {
                JSONObject n = new JSONObject(true);
                n.putAll(notice);
                n.put("readerTimes", o.get("readerTimes"));
                n.put("publisherUser", Views.userBrief(r.store.get("users", notice.getString("publisherId"))));
                o.put("notice", n);
            }
            return o;
        });
    }

    /** {reading} → data = how many reminders of the caller are unread. */
    public static JSONObject unreadReminders(Request r) {
        return Reply.ok(r.store.where("reminds", "userId", r.userId(), "isRead", "0").size());
    }

    /** {channelId, pageNum} → data[] CMS items of the channel, newest first, and pages. */
    public static JSONObject cmsContent(Request r) {
        List<JSONObject> items = r.store.where("cms", "channelId", r.str("channelId"));
        return Reply.page(r, Store.newestFirst(items, "releaseDate"));
    }

    /** {} → data[]{name, createTime, sysUser{userName}, aidPlan{id}}: published aid results. */
    public static JSONObject aidPublicity(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.find("aid_publicity", p -> true), "createTime");
        return Reply.ok(Reply.all(rows, p -> {
            JSONObject o = new JSONObject(true);
            o.putAll(p);
            o.put("sysUser", Views.userBrief(r.store.get("users", p.getString("userId"))));
            JSONObject plan = r.store.get("aid_plans", p.getString("aidPlanId"));
            o.put("aidPlan", plan != null ? plan : Views.obj("id", p.getString("aidPlanId")));
            return o;
        }));
    }

    /** {teacherId} → data[] the teacher's check-in records with their workCheckteachertask. */
    public static JSONObject teacherChecks(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("tea_checks", "teacherId", r.userIdOrMine("teacherId")), "createTime");
        return Reply.ok(Reply.all(rows, c -> {
            JSONObject o = new JSONObject(true);
            o.putAll(c);
            o.put("workCheckteachertask", r.store.get("tea_check_tasks", c.getString("taskId")));
            return o;
        }));
    }

    /** {} → resultList{fwSize, qsSize, …}: the caller's OA to-do (…Size) and done (…ypSize) counts. */
    public static JSONObject oaTodoCounts(Request r) {
        JSONObject counts = new JSONObject(true);
        String[][] kinds = {{"fw", "gwfw"}, {"qs", "qsbg"}, {"sw", "gwsw"}, {"wjsp", "wjsp"}};
        for (String[] k : kinds) {
            counts.put(k[0] + "Size", Workflow.countTodo(r.store, r.account(), k[1]));
            counts.put(k[0] + "ypSize", r.store.where("wf_tasks", "state", "done", "operator", r.account(), "processType", k[1]).size());
        }
        JSONObject o = Reply.ok(counts);
        o.put("resultList", counts);
        return o;
    }

    /** {} → resultList[]{processType, name, num}: the caller's OA orders still in progress, in the hub's label order. */
    public static JSONObject oaInProgressCounts(Request r) {
        JSONArray list = new JSONArray();
        String[][] kinds = {{"gwfw", "发文"}, {"gwsw", "收文"}, {"qsbg", "请示"}, {"wjsp", "文件审批"}};
        for (String[] k : kinds) {
            int n = r.store.where("wf_orders", "creator", r.account(), "processType", k[0], "orderState", "1").size();
            list.add(Views.obj("processType", k[0], "name", k[1], "num", n));
        }
        JSONObject o = Reply.ok(list);
        o.put("resultList", list);
        return o;
    }

    // ---- helpers ----

    public static boolean isStudent(JSONObject u) {
        return "1".equals(u.getString("userType")) || "6".equals(u.getString("userType"));
    }

    public static String account(Store s, String userId) {
        JSONObject u = s.get("users", userId);
        return u == null ? "" : u.getString("account");
    }

    public static List<String> accountsWithRole(Store s, String role) {
        List<String> out = new ArrayList<>();
        for (JSONObject u : s.find("users", u -> u.getJSONArray("roles") != null && u.getJSONArray("roles").contains(role))) {
            out.add(u.getString("account"));
        }
        return out;
    }

    private static boolean mismatch(String wanted, String actual) {
        return !wanted.isEmpty() && !wanted.equals(actual);
    }
}
