package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Exam scores (module "score"): exams of a grade ("exam_tasks" {id, examName, gradeId,
 * startTime}), courses ("school_courses" {id, kcmc}), one score per student, exam and course
 * ("exam_results" {taskId, courseId, stuId, score}), the classes a teacher teaches ("pj_classes"
 * {id, teaId, classId}), who teaches a course in a class ("course_teachers") and teachers' degrees
 * ("teacher_degrees"). An exam subject's id is taskId_courseId. Every average and total is computed
 * from the stored scores.
 */
public final class Score {

    private Score() {
    }

    // ---- student ----

    /** {stuId} → data[] the exams with the student's scores, newest first: {examName, examSturesultList[]{score, examSubjectruleInfo{schoolCourse}}}. */
    public static JSONObject myExams(Request r) {
        String stu = r.userIdOrMine("stuId");
        List<Object> out = new ArrayList<>();
        for (JSONObject exam : examsOf(r.store, stu)) {
            JSONArray results = new JSONArray();
            for (JSONObject res : r.store.where("exam_results", "taskId", exam.getString("id"), "stuId", stu)) {
                results.add(Views.obj("id", res.getString("id"), "score", res.get("score"),
                        "examSubjectruleInfo", subject(r.store, exam, res.getString("courseId"))));
            }
            JSONObject o = new JSONObject(true);
            o.putAll(exam);
            o.put("examSturesultList", results);
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** {stuId} → data{sumMap[]{startTime, sumScore} newest first, examSubjectruleInfoList[]{schoolCourse, examSturesultList[]{score, examTaskinfo}}}. */
    public static JSONObject myTrends(Request r) {
        String stu = r.userIdOrMine("stuId");
        JSONArray sums = new JSONArray();
        Map<String, JSONArray> byCourse = new LinkedHashMap<>();
        for (JSONObject exam : examsOf(r.store, stu)) {
            double sum = 0;
            for (JSONObject res : r.store.where("exam_results", "taskId", exam.getString("id"), "stuId", stu)) {
                sum += res.getDoubleValue("score");
                byCourse.computeIfAbsent(res.getString("courseId"), k -> new JSONArray())
                        .add(Views.obj("score", res.get("score"), "examTaskinfo", exam));
            }
            sums.add(Views.obj("examName", exam.getString("examName"), "startTime", exam.getString("startTime"), "sumScore", round(sum)));
        }
        JSONArray courses = new JSONArray();
        byCourse.forEach((courseId, list) -> courses.add(Views.obj("schoolCourse", r.store.get("school_courses", courseId),
                "examSturesultList", list)));
        return Reply.ok(Views.obj("sumMap", sums, "examSubjectruleInfoList", courses));
    }

    /** {stuId} → data[]{teacherName, course{kcmc}, sysUser}: who teaches the student's class. */
    public static JSONObject myTeachers(Request r) {
        JSONObject stu = r.store.get("users", r.userIdOrMine("stuId"));
        if (stu == null) {
            return Reply.fail("用户不存在");
        }
        List<Object> out = new ArrayList<>();
        for (JSONObject ct : r.store.where("course_teachers", "classId", stu.getString("classId"))) {
            JSONObject t = r.store.get("users", ct.getString("teacherId"));
            out.add(Views.obj("teacherName", t.getString("userName"), "course", r.store.get("school_courses", ct.getString("courseId")),
                    "sysUser", Views.user(r.store, t)));
        }
        return Reply.ok(out);
    }

    /** {userId} → data{xlmtext}: the teacher's highest degree. */
    public static JSONObject degree(Request r) {
        JSONObject d = r.store.first("teacher_degrees", "userId", r.userIdOrMine("userId"));
        return Reply.ok(d == null ? Views.obj("xlmtext", "") : d);
    }

    // ---- teacher ----

    /** {teaId} → data[]{id (pjClassUnionId), schoolGradeId, schoolClassInfo{id, bJMC}, schoolGrade{id, name}}. */
    public static JSONObject classesOfTeacher(Request r) {
        return Reply.ok(Reply.all(r.store.where("pj_classes", "teaId", r.userIdOrMine("teaId")), p -> {
            JSONObject c = r.store.get("classes", p.getString("classId"));
            JSONObject g = r.store.get("grades", c.getString("gradeId"));
            return Views.obj("id", p.getString("id"), "schoolGradeId", c.getString("gradeId"),
                    "schoolClassInfo", Views.obj("id", c.getString("id"), "bJMC", c.getString("bJMC")), "schoolGrade", g);
        }));
    }

    /** {pjClassUnionId} → data[]{sysUser{id, userName}}: the students of a taught class. */
    public static JSONObject studentsOfClass(Request r) {
        JSONObject p = r.store.get("pj_classes", r.str("pjClassUnionId"));
        String classId = p == null ? r.str("pjClassUnionId") : p.getString("classId");
        return Reply.ok(Reply.all(students(r.store, classId), u -> Views.obj("id", u.getString("id"), "sysUser", Views.userBrief(u))));
    }

    /** {gradeId} → data[]{id, examName, startTime} the grade's exams, newest first. */
    public static JSONObject examsOfGrade(Request r) {
        return Reply.ok(Store.newestFirst(r.store.where("exam_tasks", "gradeId", r.str("gradeId")), "startTime"));
    }

    /** {taskId, classId} → data[]{kcmc, pj, examSubjectId}: the class's average of each course. */
    public static JSONObject classCourseAverages(Request r) {
        JSONObject exam = r.store.get("exam_tasks", r.str("taskId"));
        List<Object> out = new ArrayList<>();
        if (exam != null) {
            courseScores(r.store, exam.getString("id"), r.str("classId")).forEach((courseId, scores) -> out.add(Views.obj(
                    "kcmc", kcmc(r.store, courseId), "pj", avg(scores), "examSubjectId", exam.getString("id") + "_" + courseId)));
        }
        return Reply.ok(out);
    }

    /** {taskId} → data[]{bjmc, fs}: each class's average total in the exam. */
    public static JSONObject classTotals(Request r) {
        List<Object> out = new ArrayList<>();
        for (JSONObject c : classesIn(r.store, r.str("taskId"))) {
            List<Double> totals = new ArrayList<>(totals(r.store, r.str("taskId"), c.getString("id")).values());
            out.add(Views.obj("bjmc", c.getString("bJMC"), "fs", avg(totals)));
        }
        return Reply.ok(out);
    }

    /** {taskId} → data{courseId: [{kcmc, bjmc, pj}]}: each course's average, class by class. */
    public static JSONObject classCourseComparison(Request r) {
        JSONObject data = new JSONObject(true);
        for (JSONObject c : classesIn(r.store, r.str("taskId"))) {
            courseScores(r.store, r.str("taskId"), c.getString("id")).forEach((courseId, scores) -> {
                JSONArray rows = data.getJSONArray(courseId);
                if (rows == null) {
                    data.put(courseId, rows = new JSONArray());
                }
                rows.add(Views.obj("kcmc", kcmc(r.store, courseId), "bjmc", c.getString("bJMC"), "pj", avg(scores)));
            });
        }
        return Reply.ok(data);
    }

    /** {taskId, classId} → data[]{userName, score}: the students' totals, best first. */
    public static JSONObject studentTotals(Request r) {
        List<JSONObject> rows = new ArrayList<>();
        totals(r.store, r.str("taskId"), r.str("classId")).forEach((stuId, sum) ->
                rows.add(Views.obj("userName", r.store.get("users", stuId).getString("userName"), "score", round(sum))));
        return Reply.ok(best(rows));
    }

    /** {taskId, classId, examSubjectId} → data[]{userName, score}: the students' scores in one course, best first. */
    public static JSONObject studentCourseScores(Request r) {
        String courseId = r.str("examSubjectId").substring(r.str("examSubjectId").indexOf('_') + 1);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : students(r.store, r.str("classId"))) {
            JSONObject res = r.store.first("exam_results", "taskId", r.str("taskId"), "courseId", courseId, "stuId", u.getString("id"));
            if (res != null) {
                rows.add(Views.obj("userName", u.getString("userName"), "score", res.get("score")));
            }
        }
        return Reply.ok(best(rows));
    }

    /** {classId} → data[0].zongfeng[] then data[i].subjectId[] per course: the class averages exam by exam, oldest first. */
    public static JSONObject classTrends(Request r) {
        JSONObject c = r.store.get("classes", r.str("classId"));
        if (c == null) {
            return Reply.fail("班级不存在");
        }
        List<JSONObject> exams = Store.newestFirst(r.store.where("exam_tasks", "gradeId", c.getString("gradeId")), "startTime");
        java.util.Collections.reverse(exams);
        JSONArray total = new JSONArray();
        Map<String, JSONArray> byCourse = new LinkedHashMap<>();
        for (JSONObject exam : exams) {
            Map<String, List<Double>> scores = courseScores(r.store, exam.getString("id"), c.getString("id"));
            if (scores.isEmpty()) {
                continue;
            }
            total.add(Views.obj("startTime", exam.getString("startTime"),
                    "pingjunfen", avg(new ArrayList<>(totals(r.store, exam.getString("id"), c.getString("id")).values()))));
            scores.forEach((courseId, list) -> byCourse.computeIfAbsent(courseId, k -> new JSONArray()).add(Views.obj(
                    "courseName", kcmc(r.store, courseId), "startTime", exam.getString("startTime"), "pingjunfen", avg(list))));
        }
        List<Object> out = new ArrayList<>();
        out.add(Views.obj("zongfeng", total));
        byCourse.values().forEach(list -> out.add(Views.obj("subjectId", list)));
        return Reply.ok(total.isEmpty() ? new ArrayList<>() : out);
    }

    // ---- helpers ----

    /** The exams the student has scores in, newest first. */
    private static List<JSONObject> examsOf(Store s, String stuId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject e : s.find("exam_tasks", x -> true)) {
            if (!s.where("exam_results", "taskId", e.getString("id"), "stuId", stuId).isEmpty()) {
                out.add(e);
            }
        }
        return Store.newestFirst(out, "startTime");
    }

    private static JSONObject subject(Store s, JSONObject exam, String courseId) {
        return Views.obj("id", exam.getString("id") + "_" + courseId, "schoolCourse", s.get("school_courses", courseId));
    }

    private static List<JSONObject> students(Store s, String classId) {
        return s.find("users", u -> Common.isStudent(u) && classId.equals(u.getString("classId")));
    }

    /** The classes with scores in the exam, in class order. */
    private static List<JSONObject> classesIn(Store s, String taskId) {
        return s.find("classes", c -> !courseScores(s, taskId, c.getString("id")).isEmpty());
    }

    /** courseId → the scores of the class's students in the exam, courses in stored order. */
    private static Map<String, List<Double>> courseScores(Store s, String taskId, String classId) {
        Map<String, List<Double>> m = new LinkedHashMap<>();
        for (JSONObject u : students(s, classId)) {
            for (JSONObject res : s.where("exam_results", "taskId", taskId, "stuId", u.getString("id"))) {
                m.computeIfAbsent(res.getString("courseId"), k -> new ArrayList<>()).add(res.getDoubleValue("score"));
            }
        }
        return m;
    }

    /** stuId → the student's total in the exam, for the class's students who sat it. */
    private static Map<String, Double> totals(Store s, String taskId, String classId) {
        Map<String, Double> m = new LinkedHashMap<>();
        for (JSONObject u : students(s, classId)) {
            for (JSONObject res : s.where("exam_results", "taskId", taskId, "stuId", u.getString("id"))) {
                m.merge(u.getString("id"), res.getDoubleValue("score"), Double::sum);
            }
        }
        return m;
    }

    private static String kcmc(Store s, String courseId) {
        JSONObject c = s.get("school_courses", courseId);
        return c == null ? "" : c.getString("kcmc");
    }

    private static List<JSONObject> best(List<JSONObject> rows) {
        rows.sort(Comparator.comparingDouble((JSONObject o) -> o.getDoubleValue("score")).reversed());
        return rows;
    }

    private static double avg(List<Double> values) {
        return values.isEmpty() ? 0 : round(values.stream().mapToDouble(Double::doubleValue).sum() / values.size());
    }

    private static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
