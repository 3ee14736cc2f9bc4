package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Module "maillist": the address book — departments and their staff, the head
 * teacher's classes and their students, a student's own class, one person's card. Both the old
 * (classInfoMobile / mobilePersonalMobile) and the v1 (mobileEduPerson) paths.
 */
public final class MailList {

    private MailList() {
    }

    /** {} → data[]{id, name}: the departments. */
    public static JSONObject departments(Request r) {
        return Reply.ok(Reply.all(r.store.find("departments", d -> true), Views::department));
    }

    /** {deptId} → data[]{id, userName, phone}: the staff of the department. */
    public static JSONObject departmentStaff(Request r) {
        List<JSONObject> staff = r.store.find("users", u -> !Common.isStudent(u)
                && r.str("deptId").equals(u.getString("departmentId")));
        return Reply.ok(Reply.all(staff, Views::userBrief));
    }

    /** {bzrteadherId} → data[]{schoolClassInfo{id, bJMC}}: the classes of the head teacher (the caller by default). */
    public static JSONObject classesOfTeacher(Request r) {
        List<JSONObject> classes = r.store.where("classes", "bzrId", r.userIdOrMine("bzrteadherId"));
        return Reply.ok(Reply.all(classes, c -> Views.obj("schoolClassInfo", Views.classInfo(r.store, c))));
    }

    /** {schoolClassId} → data[]{sysUser{id, userName}}: the students of the class. */
    public static JSONObject classStudents(Request r) {
        List<JSONObject> students = r.store.find("users", u -> Common.isStudent(u)
                && r.str("schoolClassId").equals(u.getString("classId")));
        return Reply.ok(Reply.all(students, u -> Views.obj("sysUser", Views.userBrief(u))));
    }

    /** {userId} → data{schoolClassInfo{id, bJMC}, bzrsysUser{id, userName}}: the student's class and head teacher. */
    public static JSONObject classOfStudent(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("userId"));
        JSONObject c = u == null ? null : r.store.get("classes", u.getString("classId"));
        if (c == null) {
            return Reply.fail("未找到所在班级");
        }
        return Reply.ok(Views.obj("schoolClassInfo", Views.classInfo(r.store, c),
                "bzrsysUser", Views.userBrief(r.store.get("users", c.getString("bzrId")))));
    }

    /** {userId} → data{avatar, userName, xBMTEXT, cSRQ, phone}: one person's card. */
    public static JSONObject person(Request r) {
        JSONObject u = r.store.get("users", r.str("userId"));
        return u == null ? Reply.fail("用户不存在") : Reply.ok(Views.user(r.store, u));
    }
}
