package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Elective courses (module "electives"): courses offered ("electives" {id, courseName,
 * teacherId, yearId, gradeId, roundName, status "4" sign-up open / "6" in class / "10" to be graded,
 * statusText, maxNumber, weekHours, isRollBackText, testTypeText, startTime, endTime,
 * classIntroduction}) and sign-ups ("elective_students" {electiveId, stuId, score}). Courses are
 * answered in the shape of ElectiveBean; sign-up and drop answer data{success "true"/"false", msg}.
 */
public final class Electives {

    private Electives() {
    }

    /** {teacherId, yearId} → data[] the courses that match, as ElectiveBean. */
    public static JSONObject courses(Request r) {
        List<JSONObject> rows = r.store.where("electives", r.match("teacherId", "yearId"));
        return Reply.ok(Reply.all(rows, e -> course(r.store, e)));
    }

    /** {stuId} → data[]{id, score, electiveInfo}: my sign-ups; {electiveId} → data[]{id, score, schoolPjclassunion{bzsysUser, schoolClassInfo}}: a course's students. */
    public static JSONObject signUps(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("elective_students", r.match("stuId", "electiveId")), "createTime");
        return Reply.ok(Reply.all(rows, s -> {
            JSONObject stu = r.store.get("users", s.getString("stuId"));
            JSONObject c = stu == null ? null : r.store.get("classes", stu.getString("classId"));
            return Views.obj("id", s.getString("id"), "score", s.getString("score"),
                    "electiveInfo", course(r.store, r.store.get("electives", s.getString("electiveId"))),
                    "schoolPjclassunion", Views.obj("bzsysUser", Views.userBrief(stu),
                            "schoolClassInfo", c == null ? null : Views.obj("id", c.getString("id"), "bJMC", c.getString("bJMC"))));
        }));
    }

    /** {stuId, electiveId}: signs the student up while sign-up is open, once, within the places. */
    public static JSONObject signUp(Request r) {
        JSONObject e = r.store.get("electives", r.str("electiveId"));
        String stu = r.userIdOrMine("stuId");
        if (e == null || !"4".equals(e.getString("status"))) {
            return answer(false, "该课程不在报名时间内");
        }
        if (r.store.first("elective_students", "electiveId", e.getString("id"), "stuId", stu) != null) {
            return answer(false, "您已报名该课程");
        }
        if (r.store.where("elective_students", "electiveId", e.getString("id")).size() >= e.getIntValue("maxNumber")) {
            return answer(false, "报名人数已满");
        }
        r.store.insert("elective_students", Views.obj("electiveId", e.getString("id"), "stuId", stu, "score", ""));
        return answer(true, "报名成功");
    }

    /** {id (sign-up)}: drops the course where dropping is allowed. */
    public static JSONObject drop(Request r) {
        JSONObject s = r.store.get("elective_students", r.str("id"));
        JSONObject e = s == null ? null : r.store.get("electives", s.getString("electiveId"));
        if (e == null || !"是".equals(e.getString("isRollBackText"))) {
            return answer(false, "该课程不能退课");
        }
        r.store.delete("elective_students", s.getString("id"));
        return answer(true, "退课成功");
    }

    /** {id (sign-up), score}: the teacher's grade. */
    public static JSONObject grade(Request r) {
        JSONObject s = r.store.update("elective_students", r.str("id"), r.pick("score"));
        return s == null ? Reply.fail("报名记录不存在") : answer(true, "打分成功");
    }

    private static JSONObject answer(boolean success, String msg) {
        return Reply.ok(Views.obj("success", String.valueOf(success), "msg", msg));
    }

    private static JSONObject course(Store s, JSONObject e) {
        if (e == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.putAll(e);
        JSONObject year = s.get("school_years", e.getString("yearId"));
        JSONObject grade = s.get("grades", e.getString("gradeId"));
        JSONObject tea = s.get("users", e.getString("teacherId"));
        o.put("electiveCourse", Views.obj("courseName", e.getString("courseName")));
        o.put("electiveRound", Views.obj("roundName", e.getString("roundName")));
        o.put("schoolYear", year == null ? null : Views.obj("id", year.getString("id"), "name", year.getString("name").replace("学年", "")));
        o.put("schoolGrade", grade == null ? null : Views.obj("id", grade.getString("id"), "name_", grade.getString("name")));
        o.put("sysUserTea", Views.userBrief(tea));
        o.put("alreadyEleSize", String.valueOf(s.where("elective_students", "electiveId", e.getString("id")).size()));
        return o;
    }
}
