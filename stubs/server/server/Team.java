package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Student clubs (module "team"): clubs ("clubs": founded pending "03", approved
 * "01", rejected "02"), memberships ("club_members": isApproval "" pending, "01" approved, "02"
 * rejected), club activities ("club_acts", same appStatus codes) and activity sign-ups
 * ("club_act_members"). Records are kept in the shape of TeamBean, TeamMemberBean and
 * TeamActivitiesBean; writes answer data = "操作成功", which the screens compare.
 */
public final class Team {

    private static final String DONE = "操作成功";

    private Team() {
    }

    /** {createBy, appStatus, level} → data[] the clubs that match, newest first. */
    public static JSONObject clubs(Request r) {
        return Reply.ok(Store.newestFirst(r.store.where("clubs", r.match("createBy", "appStatus", "level")), "createTime"));
    }

    /**
     * Found: {createBy, CSR, level, levelText, STXZ, STXZTEXT, STMC, STJJ, CLMD, appStatus "03", deptId, deptName}.
     * Review: {id, appStatus, appStatusText}.
     */
    public static JSONObject saveClub(Request r) {
        if (!r.str("id").isEmpty()) {
            JSONObject c = r.store.update("clubs", r.str("id"), r.pick("appStatus", "appStatusText"));
            return c == null ? Reply.fail("社团不存在") : Reply.ok(DONE);
        }
        if (!r.store.where("clubs", "stmc", r.str("STMC")).isEmpty()) {
            return Reply.ok("社团名称已存在");
        }
        r.store.insert("clubs", Views.obj("stmc", r.str("STMC"), "stjj", r.str("STJJ"), "clmd", r.str("CLMD"),
                "createBy", r.userIdOrMine("createBy"), "csr", r.str("CSR"), "level", r.str("level"),
                "levelName", r.str("levelText"), "stxz", r.str("STXZ"), "stxzName", r.str("STXZTEXT"),
                "deptId", r.str("deptId"), "deptName", r.str("deptName"),
                "appStatus", r.str("appStatus"), "appStatusText", r.str("appStatusText")));
        return Reply.ok(DONE);
    }

    /** {clubId} → data.number: the approved members of the club. */
    public static JSONObject memberCount(Request r) {
        return Reply.ok(Views.obj("number", r.store.where("club_members", "clubId", r.str("clubId"), "isApproval", "01").size()));
    }

    /** {clubId, applyUserId, isApproval} → data[] memberships with their club, newest first. */
    public static JSONObject memberships(Request r) {
        List<JSONObject> rows = r.store.where("club_members", r.match("clubId", "applyUserId", "isApproval"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "applyTime"), m -> {
            JSONObject o = new JSONObject(true);
            o.putAll(m);
            o.put("club", r.store.get("clubs", m.getString("clubId")));
            return o;
        }));
    }

    /** Join: {applyUserId, clubId, username, applyTime}. Review: {id, isApproval}. */
    public static JSONObject saveMembership(Request r) {
        if (!r.str("id").isEmpty()) {
            JSONObject m = r.store.update("club_members", r.str("id"), r.pick("isApproval"));
            return m == null ? Reply.fail("申请不存在") : Reply.ok(DONE);
        }
        String userId = r.userIdOrMine("applyUserId");
        if (r.store.get("clubs", r.str("clubId")) == null) {
            return Reply.fail("社团不存在");
        }
        JSONObject old = r.store.first("club_members", "clubId", r.str("clubId"), "applyUserId", userId);
        if (old != null && !"02".equals(old.getString("isApproval"))) {
            return Reply.ok("您已申请过该社团");
        }
        r.store.insert("club_members", Views.obj("clubId", r.str("clubId"), "applyUserId", userId,
                "username", r.str("username"), "applyTime", r.str("applyTime").isEmpty() ? Store.now() : r.str("applyTime"),
                "isApproval", ""));
        return Reply.ok(DONE);
    }

    /** {clubId, appStatus, createBy} → data[] club activities with clubName, newest first. */
    public static JSONObject activities(Request r) {
        List<JSONObject> rows = r.store.where("club_acts", r.match("clubId", "appStatus", "createBy"));
        return Reply.ok(Reply.all(Store.newestFirst(rows, "createTime"), a -> activity(r.store, a)));
    }

    /**
     * Apply: {clubId, name, type, typeText, content, illustrate, deptId, deptName, appStatus "03",
     * appStatusText, createBy, startTime, endTime}. Review: {id, appStatus, appStatusText, clubActSta, clubActStaText}.
     */
    public static JSONObject saveActivity(Request r) {
        if (!r.str("id").isEmpty()) {
            JSONObject a = r.store.update("club_acts", r.str("id"),
                    r.pick("appStatus", "appStatusText", "clubActSta", "clubActStaText"));
            return a == null ? Reply.fail("活动不存在") : Reply.ok(DONE);
        }
        if (r.store.get("clubs", r.str("clubId")) == null) {
            return Reply.fail("社团不存在");
        }
        JSONObject rec = r.pick("clubId", "name", "type", "typeText", "content", "illustrate", "deptId", "deptName",
                "appStatus", "appStatusText", "startTime", "endTime");
        rec.put("createBy", r.userIdOrMine("createBy"));
        r.store.insert("club_acts", rec);
        return Reply.ok(DONE);
    }

    /** {actId, stuID}: signs the student up for an approved activity, once. */
    public static JSONObject signUp(Request r) {
        JSONObject act = r.store.get("club_acts", r.str("actId"));
        if (act == null || !"01".equals(act.getString("appStatus"))) {
            return Reply.fail("活动不存在");
        }
        String stu = r.userIdOrMine("stuID");
        if (r.store.first("club_act_members", "actId", act.getString("id"), "stuID", stu) != null) {
            return Reply.ok("您已报名该活动");
        }
        r.store.insert("club_act_members", Views.obj("actId", act.getString("id"), "stuID", stu));
        return Reply.ok("报名成功");
    }

    /** {stuID} → data[]{clubAct} the student's sign-ups; {actId} → iTotalRecords the activity's sign-ups. */
    public static JSONObject signUps(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("club_act_members", r.match("actId", "stuID")), "createTime");
        JSONObject o = Reply.ok(Reply.all(rows, m -> {
            JSONObject s = new JSONObject(true);
            s.putAll(m);
            s.put("clubAct", activity(r.store, r.store.get("club_acts", m.getString("actId"))));
            return s;
        }));
        o.put("iTotalRecords", rows.size());
        return o;
    }

    private static JSONObject activity(Store s, JSONObject a) {
        if (a == null) {
            return null;
        }
        JSONObject o = new JSONObject(true);
        o.putAll(a);
        JSONObject club = s.get("clubs", a.getString("clubId"));
        o.put("clubName", club == null ? "" : club.getString("stmc"));
        return o;
    }
}
