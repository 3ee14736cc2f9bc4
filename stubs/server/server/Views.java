package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The nested shapes the app's beans read, built from the flat records of the store: a user with
 * classInfo{professional{department}}, a class, a department, a dorm bed. The store keeps ids
 * (classId, majorId, departmentId, bzrId…); the views join them.
 */
public final class Views {

    private Views() {
    }

    /** A users record as the app's SysUserBean reads it (never the password). */
    public static JSONObject user(Store s, JSONObject u) {
        if (u == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.putAll(u);
        o.remove("password");
        o.remove("roles");
        o.put("xBMTEXT", "1".equals(u.getString("xBM")) ? "男" : "女");
        o.put("sexName", o.getString("xBMTEXT"));
        o.put("zP", u.getString("avatar"));
        o.put("sysLogin", obj("id", u.getString("loginId"), "account", u.getString("account")));
        JSONObject c = s.get("classes", u.getString("classId"));
        if (c != null) {
            o.put("classInfo", classInfo(s, c));
        }
        JSONObject dept = s.get("departments", departmentId(s, u));
        if (dept != null) {
            o.put("sysOrganization", department(dept));
        }
        if (c != null) {
            JSONObject major = s.get("majors", c.getString("majorId"));
            JSONObject grade = s.get("grades", c.getString("gradeId"));
            JSONObject reg = obj("userId", u.getString("id"), "classId", c.getString("id"),
                    "className", c.getString("bJMC"), "xJH", u.getString("xJH"));
            if (dept != null) {
                reg.put("deptId", dept.getString("id"));
                reg.put("deptName", dept.getString("dWMC"));
            }
            if (major != null) {
                reg.put("proId", major.getString("id"));
                reg.put("proName", major.getString("zYMC"));
            }
            if (grade != null) {
                reg.put("gradeId", grade.getString("id"));
                reg.put("schoolGrade", obj("id", grade.getString("id"), "name", grade.getString("name"),
                        "name_", grade.getString("name")));
            }
            o.put("stuRegister", reg);
        }
        return o;
    }

    /** A few fields of a user, as lists and nested "sysUser" objects carry them. */
    public static JSONObject userBrief(JSONObject u) {
        if (u == null) {
            return null;
        }
        return obj("id", u.getString("id"), "userName", u.getString("userName"), "avatar", u.getString("avatar"),
                "phone", u.getString("phone"), "userType", u.getString("userType"), "xBM", u.getString("xBM"),
                "rYH", u.getString("rYH"), "account", u.getString("account"));
    }

    /** The department a user belongs to: their own, or their class's. */
    public static String departmentId(Store s, JSONObject u) {
        String id = u.getString("departmentId");
        if (!Store.isBlank(id)) {
            return id;
        }
        JSONObject c = s.get("classes", u.getString("classId"));
        JSONObject major = c == null ? null : s.get("majors", c.getString("majorId"));
        return major == null ? "" : major.getString("departmentId");
    }

    /** A class as classInfo: with its head teacher (bzr) and professional{department}. */
    public static JSONObject classInfo(Store s, JSONObject c) {
        JSONObject o = new JSONObject(true);
        o.putAll(c);
        o.put("name", c.getString("bJMC"));
        JSONObject bzr = s.get("users", c.getString("bzrId"));
        JSONObject fdy = s.get("users", c.getString("fdyId"));
        o.put("bZRGH", c.getString("bzrId"));
        o.put("bZRGHNAME", bzr == null ? "" : bzr.getString("userName"));
        o.put("fDYNAME", fdy == null ? "" : fdy.getString("userName"));
        o.put("bzr", userBrief(bzr));
        JSONObject major = s.get("majors", c.getString("majorId"));
        if (major != null) {
            JSONObject p = new JSONObject(true);
            p.putAll(major);
            p.put("name", major.getString("zYMC"));
            JSONObject dept = s.get("departments", major.getString("departmentId"));
            p.put("department", dept == null ? null : department(dept));
            o.put("professional", p);
        }
        return o;
    }

    public static JSONObject department(JSONObject d) {
        JSONObject o = new JSONObject(true);
        o.putAll(d);
        o.put("name", d.getString("dWMC"));
        return o;
    }

    /** A dorm bed with its room, floor, building and the room's other beds. */
    public static JSONObject bed(Store s, JSONObject bed) {
        JSONObject o = new JSONObject(true);
        o.putAll(bed);
        JSONObject room = s.get("dorm_rooms", bed.getString("roomId"));
        if (room != null) {
            JSONObject r = new JSONObject(true);
            r.putAll(room);
            JSONObject floor = s.get("dorm_floors", room.getString("floorId"));
            if (floor != null) {
                JSONObject f = new JSONObject(true);
                f.putAll(floor);
                f.put("schoolBuilding", s.get("dorm_buildings", floor.getString("buildingId")));
                r.put("schoolFloor", f);
            }
            o.put("schoolRoom", r);
            o.put("dormgradeLevel", obj("name", room.getString("dormgradeLevelName")));
            List<JSONObject> mates = new ArrayList<>();
            for (JSONObject other : s.where("dorm_beds", "roomId", room.getString("id"))) {
                JSONObject m = new JSONObject(true);
                m.putAll(other);
                m.put("sysUser", user(s, s.get("users", other.getString("userId"))));
                mates.add(m);
            }
            o.put("dormBedinfoList", mates);
        }
        return o;
    }

    /** A JSON object from key/value pairs, in order. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }
}
