package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * The teachers' side of the welcome: the steps a teacher is in charge of, the counts
 * of the new students who should report / have reported / have not at a step, broken down by
 * department, class, building, floor and room, the students themselves, the teacher's
 * confirmation of a scanned student, the special categories ("report_greens" {userId, reason,
 * reasonText, remark, schoolYearId}: 1 green channel, 2 enlisted, 3 reserved, 5 deferred
 * payment) and the loan receipts. A student "has reported" at a step when the step's record is
 * confirmed by the teacher ("2") or finished ("1", "4"); the request names the kind as qb (all),
 * ybd (reported) or wbd (not reported).
 */
public final class WelcomeTeacher {

    private WelcomeTeacher() {
    }

    /** {userId} → data[]{id, planId, objTypeText, isSkip, isCheckPay, remark, reportLink{linkName, remark}}: the caller's steps. */
    public static JSONObject myLinks(Request r) {
        String me = r.userIdOrMine("userId");
        List<Object> out = new ArrayList<>();
        for (JSONObject link : Welcome.links(r.store)) {
            if (link.getJSONArray("dutyUserIds").contains(me)) {
                out.add(Views.obj("id", link.getString("id"), "planId", link.getString("planId"), "objTypeText", link.getString("objTypeText"),
                        "isSkip", link.getString("isSkip"), "isCheckPay", link.getString("isCheckPay"), "remark", link.getString("remark"),
                        "reportLink", Views.obj("linkName", link.getString("linkName"), "remark", link.getString("remark"))));
            }
        }
        return Reply.ok(out);
    }

    /** {teaId, reportLinkId} → data{qbdata, ybddata, wbddata}{total}. */
    public static JSONObject counts(Request r) {
        String link = r.str("reportLinkId");
        int all = 0;
        int done = 0;
        for (JSONObject u : newStudents(r.store)) {
            all++;
            done += reported(r.store, u, link) ? 1 : 0;
        }
        return Reply.ok(Views.obj("qbdata", Views.obj("total", all), "ybddata", Views.obj("total", done), "wbddata", Views.obj("total", all - done)));
    }

    /** {reportLinkId, qb|ybd|wbd} → data{qbdata[], ybddata[], wbddata[]}{deptId, deptName, deptNum} by department. */
    public static JSONObject byDepartment(Request r) {
        return grouped(r, u -> department(r.store, u), "dept", u -> true);
    }

    /** {reportLinkId, departmentId} → the same by class of the department. */
    public static JSONObject byClass(Request r) {
        return grouped(r, u -> r.store.get("classes", u.getString("classId")), "cla",
                u -> r.str("departmentId").isEmpty() || r.str("departmentId").equals(Views.departmentId(r.store, u)));
    }

    /** {reportLinkId} → the same by dormitory building. */
    public static JSONObject byBuilding(Request r) {
        return grouped(r, u -> building(r.store, floor(r.store, room(r.store, u))), "build", u -> true);
    }

    /** {reportLinkId, buildingId} → the same by floor of the building. */
    public static JSONObject byFloor(Request r) {
        return grouped(r, u -> floor(r.store, room(r.store, u)), "floor",
                u -> r.str("buildingId").equals(Store.str(floorOrEmpty(r.store, u), "buildingId")));
    }

    /** {reportLinkId, floorId} → the same by room of the floor. */
    public static JSONObject byRoom(Request r) {
        return grouped(r, u -> room(r.store, u), "room", u -> r.str("floorId").equals(Store.str(roomOrEmpty(r.store, u), "floorId")));
    }

    /** {reportLinkId, classId, pageNum, qb|ybd|wbd} → data{qbdata|ybddata|wbddata}{records[]{userId, stuIsConfirm, sysUser}, pages, total}. */
    public static JSONObject studentsOfClass(Request r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject u : newStudents(r.store)) {
            if (r.str("classId").isEmpty() || r.str("classId").equals(u.getString("classId"))) {
                rows.add(u);
            }
        }
        JSONObject data = new JSONObject(true);
        String link = r.str("reportLinkId");
        data.put(kind(r) + "data", studentPage(r, filter(r.store, rows, link, kind(r)), link));
        return Reply.ok(data);
    }

    /** {roomId} → data[]{id, bedCode, sysUser{id, userName}}: the beds of a room. */
    public static JSONObject beds(Request r) {
        return Reply.ok(Reply.all(r.store.where("dorm_beds", "roomId", r.str("roomId")), b -> {
            JSONObject o = new JSONObject(true);
            o.putAll(b);
            o.put("sysUser", Views.userBrief(r.store.get("users", b.getString("userId"))));
            return o;
        }));
    }

    /** {keyword, userType, pageNum} → data[]{id, userName}, pages: the users of the type whose name or number holds the keyword (the student search). */
    public static JSONObject searchUsers(Request r) {
        String word = r.str("keyword");
        List<JSONObject> rows = r.store.find("users", u -> r.str("userType").equals(u.getString("userType"))
                && (Store.str(u, "userName").contains(word) || Store.str(u, "rYH").contains(word)));
        return Reply.page(r, rows, Views::userBrief);
    }

    /** {newStuId} → data{zP, userName, xBM, phone, schoolRoom{mC}, classInfo{bJMC}, schoolProfessional{zYMC}, sysOrganization{dWMC}, payInfoMap{stuPayInfo[]{payStateText}}}. */
    public static JSONObject newStudent(Request r) {
        JSONObject o = Views.user(r.store, r.store.get("users", r.str("newStuId")));
        if (o == null) {
            return Reply.fail("学生不存在");
        }
        o.put("schoolRoom", room(r.store, o));
        JSONObject c = r.store.get("classes", o.getString("classId"));
        o.put("schoolProfessional", c == null ? null : r.store.get("majors", c.getString("majorId")));
        JSONObject pay = r.store.first("stu_pay", "userId", o.getString("id"));
        String state = pay == null ? "0" : pay.getString("payState");
        o.put("payInfoMap", Views.obj("stuPayInfo", List.of(Views.obj("payState", state,
                "payStateText", "2".equals(state) ? "全部缴费" : "1".equals(state) ? "部分未缴" : "未缴费"))));
        return Reply.ok(o);
    }

    /** {reportLinkId, userIdList[], bd (0 all, 1 reported, 2 not)} → data[]{userId, stuIsConfirm, sysUser}. */
    public static JSONObject studentsAmong(Request r) {
        List<JSONObject> rows = new ArrayList<>();
        for (String id : r.list("userIdList")) {
            JSONObject u = r.store.get("users", id);
            if (u != null && "6".equals(u.getString("userType"))) {
                rows.add(u);
            }
        }
        String kind = "1".equals(r.str("bd")) ? "ybd" : "2".equals(r.str("bd")) ? "wbd" : "qb";
        String link = r.str("reportLinkId");
        return Reply.ok(Reply.all(filter(r.store, rows, link, kind), u -> student(r.store, u, link)));
    }

    /** {userId, teaId, reportReportlinkId, stureportReportlinkId} → data{msg "true"} when the caller may confirm the scanned step. */
    public static JSONObject mayConfirm(Request r) {
        JSONObject link = r.store.get("report_links", r.str("reportReportlinkId"));
        JSONObject scanned = r.store.get("report_links", r.str("stureportReportlinkId"));
        if (scanned == null || link == null || !scanned.getString("id").equals(link.getString("id"))) {
            JSONObject o = Views.obj("msg", "false");
            if (scanned != null) {
                o.put("linkDetail", List.of(Views.obj("id", scanned.getString("id"), "reportLink", scanned)));
            }
            return Reply.ok(o);
        }
        boolean mine = link.getJSONArray("dutyUserIds").contains(r.userIdOrMine("teaId"));
        boolean student = r.store.get("users", r.str("userId")) != null;
        return Reply.ok(Views.obj("msg", String.valueOf(mine && student)));
    }

    /** {userId, reportLinkId} → data{obj (fees settled or not asked), msg}. */
    public static JSONObject feesSettled(Request r) {
        JSONObject link = r.store.get("report_links", r.str("reportLinkId"));
        JSONObject pay = r.store.first("stu_pay", "userId", r.str("userId"));
        boolean paid = pay != null && "2".equals(pay.getString("payState"));
        boolean excused = r.store.find("report_greens", g -> g.getString("userId").equals(r.str("userId"))
                && ("1".equals(g.getString("reason")) || "5".equals(g.getString("reason")))).size() > 0;
        boolean asked = link != null && "1".equals(link.getString("isCheckPay"));
        boolean ok = !asked || paid || excused;
        return Reply.ok(Views.obj("obj", ok, "msg", paid ? "已缴费" : excused ? "免缴或缓缴" : "未缴费"));
    }

    /** POST {userId, confirmUserId, reportLinkId, stuIsConfirm?} → the teacher confirms (or skips) the student's step. */
    public static JSONObject confirm(Request r) {
        JSONObject link = r.store.get("report_links", r.str("reportLinkId"));
        if (link == null || r.store.get("users", r.str("userId")) == null) {
            return Reply.fail("报到信息不存在");
        }
        JSONObject rep = Welcome.record(r.store, r.str("userId"), link.getString("id"));
        r.store.update("stu_reports", rep.getString("id"), Views.obj("stuIsConfirm", "2", "confirmUserId", r.userIdOrMine("confirmUserId")));
        return Reply.code("200", "报到成功");
    }

    /** {schoolYearId, reason} → data[]{id, reason, reasonText, remark, sysUser{id, userName}}. */
    public static JSONObject specials(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("report_greens", "schoolYearId", r.str("schoolYearId"), "reason", r.str("reason")), "createTime");
        return Reply.ok(Reply.all(rows, g -> {
            JSONObject o = new JSONObject(true);
            o.putAll(g);
            o.put("sysUser", Views.userBrief(r.store.get("users", g.getString("userId"))));
            return o;
        }));
    }

    /** POST {userId, reason, reasonText, remark, schoolYearId} → data "1" added, "0" when the student is already in the category. */
    public static JSONObject addSpecial(Request r) {
        if (r.store.get("users", r.str("userId")) == null || r.str("reason").isEmpty()) {
            return Reply.fail("学生不存在");
        }
        if (r.store.first("report_greens", "userId", r.str("userId"), "reason", r.str("reason"), "schoolYearId", r.str("schoolYearId")) != null) {
            return Reply.ok("0");
        }
        r.store.insert("report_greens", r.pick("userId", "reason", "reasonText", "remark", "schoolYearId"));
        return Reply.ok("1");
    }

    /** POST {id, loanStatus} → the loan receipt collected ("2") or deferred ("3"). */
    public static JSONObject setLoan(Request r) {
        JSONObject loan = r.store.get("stu_loans", r.str("id"));
        if (loan == null) {
            return Reply.fail("贷款记录不存在");
        }
        r.store.update("stu_loans", loan.getString("id"), r.pick("loanStatus"));
        return Reply.code("200", "录入成功");
    }

    // ---- helpers ----

    private static List<JSONObject> newStudents(Store s) {
        return s.where("users", "userType", "6");
    }

    private static boolean reported(Store s, JSONObject u, String linkId) {
        JSONObject rep = s.first("stu_reports", "userId", u.getString("id"), "reportLinkId", linkId);
        String state = rep == null ? "0" : rep.getString("stuIsConfirm");
        return "1".equals(state) || "2".equals(state) || "4".equals(state);
    }

    /** "qb", "ybd" or "wbd", from the request's keys. */
    private static String kind(Request r) {
        return r.params.containsKey("ybd") ? "ybd" : r.params.containsKey("wbd") ? "wbd" : "qb";
    }

    private static List<JSONObject> filter(Store s, List<JSONObject> students, String linkId, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject u : students) {
            boolean done = reported(s, u, linkId);
            if ("qb".equals(kind) || ("ybd".equals(kind) == done)) {
                out.add(u);
            }
        }
        return out;
    }

    /** Counts of the kind the request names, one row per group (prefix + Id / Name / Num), groups with none left out. */
    private static JSONObject grouped(Request r, Function<JSONObject, JSONObject> groupOf, String prefix, java.util.function.Predicate<JSONObject> within) {
        String link = r.str("reportLinkId");
        List<JSONObject> students = new ArrayList<>();
        for (JSONObject u : newStudents(r.store)) {
            if (within.test(u)) {
                students.add(u);
            }
        }
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject u : filter(r.store, students, link, kind(r))) {
            JSONObject g = groupOf.apply(u);
            if (g == null) {
                continue;
            }
            JSONObject row = rows.computeIfAbsent(g.getString("id"), k -> Views.obj(prefix + "Id", k, prefix + "Name", name(g), prefix + "Num", 0));
            row.put(prefix + "Num", row.getIntValue(prefix + "Num") + 1);
        }
        JSONObject data = new JSONObject(true);
        data.put(kind(r) + "data", new ArrayList<>(rows.values()));
        return Reply.ok(data);
    }

    private static String name(JSONObject g) {
        for (String k : new String[]{"dWMC", "bJMC", "mC", "name"}) {
            if (!Store.isBlank(g.getString(k))) {
                return g.getString(k);
            }
        }
        return "";
    }

    private static JSONObject studentPage(Request r, List<JSONObject> rows, String linkId) {
        JSONObject page = Reply.page(r, rows, u -> student(r.store, u, linkId));
        return Views.obj("records", page.get("data"), "pages", page.get("pages"), "total", page.get("total"));
    }

    private static JSONObject student(Store s, JSONObject u, String linkId) {
        JSONObject rep = s.first("stu_reports", "userId", u.getString("id"), "reportLinkId", linkId);
        return Views.obj("userId", u.getString("id"), "stuIsConfirm", rep == null ? "0" : rep.getString("stuIsConfirm"),
                "sysUser", Views.userBrief(u));
    }

    private static JSONObject department(Store s, JSONObject u) {
        return s.get("departments", Views.departmentId(s, u));
    }

    private static JSONObject room(Store s, JSONObject u) {
        JSONObject bed = s.first("dorm_beds", "userId", u.getString("id"));
        return bed == null ? null : s.get("dorm_rooms", bed.getString("roomId"));
    }

    private static JSONObject floor(Store s, JSONObject room) {
        return room == null ? null : s.get("dorm_floors", room.getString("floorId"));
    }

    private static JSONObject building(Store s, JSONObject floor) {
        return floor == null ? null : s.get("dorm_buildings", floor.getString("buildingId"));
    }

    private static JSONObject roomOrEmpty(Store s, JSONObject u) {
        JSONObject room = room(s, u);
        return room == null ? new JSONObject() : room;
    }

    private static JSONObject floorOrEmpty(Store s, JSONObject u) {
        JSONObject floor = floor(s, room(s, u));
        return floor == null ? new JSONObject() : floor;
    }
}
