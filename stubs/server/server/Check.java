package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module "check": daily inspections of students ("01"), classes ("02") and dorm rooms
 * ("03"). The pickers list the organisation (departments → majors → classes), the dorm buildings,
 * floors and rooms, and the inspection rules (cxjc_rules); a submission adds records to
 * cxjc_records, which Classers.inspections lists as the history.
 */
public final class Check {

    private Check() {
    }

    /** {} → data[]{id, name}: the departments that have majors. */
    public static JSONObject departments(Request r) {
        List<JSONObject> depts = r.store.find("departments", d -> !r.store.where("majors", "departmentId", d.getString("id")).isEmpty());
        return Reply.ok(Reply.all(depts, d -> Views.obj("id", d.getString("id"), "name", d.getString("dWMC"))));
    }

    /** {departmentId} → data[]{id, name}: the majors of the department. */
    public static JSONObject majors(Request r) {
        List<JSONObject> majors = children(r, "majors", "departmentId", "departmentId");
        return Reply.ok(Reply.all(majors, m -> Views.obj("id", m.getString("id"), "name", m.getString("zYMC"))));
    }

    /** {professionalId} → data[]{id, name}: the classes of the major. */
    public static JSONObject classes(Request r) {
        List<JSONObject> classes = children(r, "classes", "majorId", "professionalId");
        return Reply.ok(Reply.all(classes, c -> Views.obj("id", c.getString("id"), "name", c.getString("bJMC"))));
    }

    /** {} → data[]{id, title, treatment}: the inspection rules. */
    public static JSONObject rules(Request r) {
        return Reply.ok(r.store.find("cxjc_rules", x -> true));
    }

    /** {uses} → data[]{id, jzwmc}: the dorm buildings. */
    public static JSONObject buildings(Request r) {
        return Reply.ok(Reply.all(r.store.find("dorm_buildings", b -> true),
                b -> Views.obj("id", b.getString("id"), "jzwmc", b.getString("name"))));
    }

    /** {buildingId} → data[]{id, lch}: the floors of the building. */
    public static JSONObject floors(Request r) {
        return Reply.ok(Reply.all(children(r, "dorm_floors", "buildingId", "buildingId"),
                f -> Views.obj("id", f.getString("id"), "lch", f.getString("name"))));
    }

    /** {floorId} → data[]{id, fjmc}: the rooms of the floor. */
    public static JSONObject rooms(Request r) {
        return Reply.ok(Reply.all(children(r, "dorm_rooms", "floorId", "floorId"),
                room -> Views.obj("id", room.getString("id"), "fjmc", room.getString("fjmc"))));
    }

    /** {xwgfId, grade, classId, objectType "01", objectTypeText, remark, userIds[]} → one record per student. */
    public static JSONObject addStudentRecords(Request r) {
        List<String> userIds = r.list("userIds");
        if (userIds.isEmpty()) {
            return Reply.fail("请选择学生");
        }
        String refused = refuse(r);
        if (refused != null) {
            return Reply.fail(refused);
        }
        for (String id : userIds) {
            JSONObject u = r.store.get("users", id);
            if (u == null || !u.getString("classId").equals(r.str("classId"))) {
                return Reply.fail("学生不在所选班级");
            }
        }
        for (String id : userIds) {
            JSONObject rec = record(r);
            rec.put("khdxId", id);
            rec.put("userId", id);
            r.store.insert("cxjc_records", rec);
        }
        return Reply.ok();
    }

    /** {xwgfId, khdxId (class or room), grade, classId, objectType "02" | "03", objectTypeText, remark} → one record. */
    public static JSONObject addRecord(Request r) {
        String type = r.str("objectType");
        String target = r.str("khdxId");
        if (!("02".equals(type) && r.store.get("classes", target) != null
                || "03".equals(type) && r.store.get("dorm_rooms", target) != null)) {
            return Reply.fail("检查对象不存在");
        }
        String refused = refuse(r);
        if (refused != null) {
            return Reply.fail(refused);
        }
        JSONObject rec = record(r);
        rec.put("khdxId", target);
        r.store.insert("cxjc_records", rec);
        return Reply.ok();
    }

    private static JSONObject record(Request r) {
        JSONObject rec = r.pick("objectType", "objectTypeText", "classId", "xwgfId", "grade", "remark");
        rec.put("createBy", r.userId());
        return rec;
    }

    /** Why the inspection can't be recorded (an unknown rule), or null. */
    private static String refuse(Request r) {
        return r.store.get("cxjc_rules", r.str("xwgfId")) == null ? "请选择检查项" : null;
    }

    /** The rows of table whose field is the parent the request names (none when it names none). */
    private static List<JSONObject> children(Request r, String table, String field, String param) {
        String parent = r.str(param);
        return parent.isEmpty() ? new ArrayList<>() : r.store.where(table, field, parent);
    }
}
