package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Module "punishment": the kinds of violation (wjcf_breaks {id, name, content}) and the
 * discipline records (wjcf_records: workId = the wjcf order, breakId, userId the student, classId,
 * createBy the reporting teacher, arribaIfo the reason, disciplineType "1" in review / "0" passed /
 * "-1" rejected, punishmentType/punishmentTypeText the sanction, complaint and arribaType "1" appealed
 * / "0" appeal accepted / "-1" appeal refused). The review itself runs through the wjcf process.
 */
public final class Punishment {

    private Punishment() {
    }

    /** {} → data[]{id, name, content}: the kinds of violation. */
    public static JSONObject breaks(Request r) {
        return Reply.ok(r.store.find("wjcf_breaks", b -> true));
    }

    /**
     * One upsert: with the id of a record it stores the review result (punishmentType,
     * punishmentTypeText, disciplineType), a student's appeal (complaint, arribaType "1", only on the
     * student's own passed record) or the appeal decision (arribaType); without an id it stores a
     * new report {workId, breakId, arribaIfo, userId, createBy, classId, disciplineType}.
     */
    public static JSONObject save(Request r) {
        if (!r.str("id").isEmpty()) {
            JSONObject rec = r.store.get("wjcf_records", r.str("id"));
            if (rec == null) {
                return Reply.fail("违纪记录不存在");
            }
            if (r.params.containsKey("complaint") && !(r.userId().equals(rec.getString("userId"))
                    && "0".equals(rec.getString("disciplineType")))) {
                return Reply.fail("只能对本人已处分的违纪申诉");
            }
            return Reply.ok(r.store.update("wjcf_records", rec.getString("id"),
                    r.pick("punishmentType", "punishmentTypeText", "disciplineType", "complaint", "arribaType")));
        }
        if (r.store.get("wf_orders", r.str("workId")) == null) {
            return Reply.fail("流程实例不存在");
        }
        JSONObject student = r.store.get("users", r.str("userId"));
        if (student == null || !Common.isStudent(student) || r.store.get("wjcf_breaks", r.str("breakId")) == null) {
            return Reply.fail("学生或违纪条例不存在");
        }
        if (r.str("arribaIfo").isEmpty()) {
            return Reply.fail("违纪原因不能为空");
        }
        JSONObject rec = r.pick("workId", "breakId", "arribaIfo", "userId", "createBy", "classId", "disciplineType");
        rec.put("createBy", r.userIdOrMine("createBy"));
        rec.put("classId", r.str("classId").isEmpty() ? student.getString("classId") : r.str("classId"));
        rec.put("disciplineType", r.str("disciplineType").isEmpty() ? "1" : r.str("disciplineType"));
        rec.put("punishmentType", "");
        rec.put("punishmentTypeText", "");
        rec.put("arribaType", "");
        rec.put("complaint", "");
        return Reply.ok(r.store.insert("wjcf_records", rec));
    }

    /**
     * {userId, createBy, disciplineType, arribaTypes, workIds} (those present) → data[] of the
     * matching records: in the order of workIds when given, else newest first.
     */
    public static JSONObject list(Request r) {
        List<String> types = r.list("arribaTypes");
        List<JSONObject> rows = Store.newestFirst(r.store.find("wjcf_records", w ->
                Store.matches(w, r.match("userId", "createBy", "disciplineType"))
                        && (types.isEmpty() || types.contains(w.getString("arribaType")))), "createTime");
        List<String> workIds = r.list("workIds");
        if (!workIds.isEmpty()) {
            List<JSONObject> ordered = new ArrayList<>();
            for (String id : workIds) {
                for (JSONObject w : rows) {
                    if (id.equals(w.getString("workId"))) {
                        ordered.add(w);
                    }
                }
            }
            rows = ordered;
        }
        return Reply.ok(Reply.all(rows, w -> view(r.store, w)));
    }

    /** {orderId} → data[]{taskName, checkState, checkOpinion, sysUser{userName}}: the opinions given so far. */
    public static JSONObject opinions(Request r) {
        return Reply.ok(Workflow.history(r.store, r.str("orderId")));
    }

    /** A record with stuUser, schoolClassInfo{professional{department}} and wjcfBreak. */
    private static JSONObject view(Store s, JSONObject w) {
        JSONObject o = new JSONObject(true);
        o.putAll(w);
        if (Store.isBlank(w.getString("updateTime"))) {
            o.put("updateTime", w.getString("createTime"));
        }
        o.put("stuUser", Views.userBrief(s.get("users", w.getString("userId"))));
        JSONObject c = s.get("classes", w.getString("classId"));
        o.put("schoolClassInfo", c == null ? null : Views.classInfo(s, c));
        o.put("wjcfBreak", s.get("wjcf_breaks", w.getString("breakId")));
        return o;
    }
}
