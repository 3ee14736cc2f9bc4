package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The new students' side of the welcome: the report plan ("report_plans" {id, name,
 * starTime, endTime, schoolYearId}), its steps ("report_links" {id, planId, step, linkName,
 * linkForShort, explain, linkUrl, reportPlace, isStuSign, isEnd, needConfirm, isSkip, isCheckPay,
 * objTypeText, remark, dutyUserIds[]}), each new student's state of each step ("stu_reports"
 * {userId, reportLinkId, stuIsConfirm: "0" open, "2" confirmed by the teacher, "1" / "4" done by
 * the student, confirmUserId, stuSignPath}), loans ("stu_loans" {userId, loanStatus}), fees
 * ("stu_pay" {userId, payState, payable, paymentSum, loan, owesSum, items[]}). The teachers'
 * side is in WelcomeTeacher; the welcome notices are in NewStudent.
 */
public final class Welcome {

    private Welcome() {
    }

    /** {} → data{ts (days until the report starts, 0 once open), date{starTime, endTime}}. */
    public static JSONObject reportTime(Request r) throws ParseException {
        JSONObject plan = plan(r.store);
        long start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(plan.getString("starTime")).getTime();
        long days = Math.max(0, (start - System.currentTimeMillis() + 86399999L) / 86400000L);
        return Reply.ok(Views.obj("ts", String.valueOf(days), "date", plan));
    }

    /** POST {userId} → data[]{id, loanStatus}: the student's loans. */
    public static JSONObject loans(Request r) {
        return Reply.ok(r.store.where("stu_loans", "userId", r.userIdOrMine("userId")));
    }

    /** {userId} → data.zsReport[]: the steps of the report with the student's state of each. */
    public static JSONObject steps(Request r) {
        String userId = r.userIdOrMine("userId");
        JSONObject plan = plan(r.store);
        List<JSONObject> steps = new ArrayList<>();
        for (JSONObject link : links(r.store)) {
            JSONObject rep = record(r.store, userId, link.getString("id"));
            steps.add(Views.obj("id", link.getString("id"), "step", link.getString("step"), "isEnd", link.getString("isEnd"),
                    "isStuSign", link.getString("isStuSign"), "remark", link.getString("remark"),
                    "reportPlace", link.getString("reportPlace"), "reportLink", link,
                    "reportPlanObject", plan, "reportStuReport", Views.obj("id", rep.getString("id"), "stuIsConfirm", rep.getString("stuIsConfirm"))));
        }
        return Reply.ok(Views.obj("zsReport", steps));
    }

    /** {id (step), stuId} → data{…step, dutyRoleUser{userName, phone, avatar}}: who is in charge of the step. */
    public static JSONObject stepTeacher(Request r) {
        JSONObject link = r.store.get("report_links", r.str("id"));
        if (link == null) {
            return Reply.fail("报到环节不存在");
        }
        JSONObject o = new JSONObject(true);
        o.putAll(link);
        o.put("linkId", link.getString("id"));
        JSONArray duty = link.getJSONArray("dutyUserIds");
        o.put("dutyRoleUser", Views.userBrief(r.store.get("users", duty == null || duty.isEmpty() ? "" : duty.getString(0))));
        return Reply.ok(o);
    }

    /** {userId, schoolYearId} → data{payState, payable, paymentSum, loan, owesSum, financePayitemList[]}. */
    public static JSONObject fees(Request r) {
        JSONObject pay = r.store.first("stu_pay", "userId", r.userIdOrMine("userId"));
        if (pay == null) {
            return Reply.ok(Views.obj("payState", "0", "payable", "0", "paymentSum", "0", "loan", "0", "owesSum", "0",
                    "financePayitemList", new JSONArray()));
        }
        JSONObject o = new JSONObject(true);
        o.putAll(pay);
        o.put("financePayitemList", pay.getJSONArray("items"));
        return Reply.ok(o);
    }

    /** {reportLinkId, userId} → data[] the student's record of the step. */
    public static JSONObject stepRecord(Request r) {
        return Reply.ok(List.of(record(r.store, r.userIdOrMine("userId"), r.str("reportLinkId"))));
    }

    /** {reportLinkId, userId} → data "2" when the teacher confirmed, "1" when the step needs no teacher, else "0". */
    public static JSONObject teacherConfirmed(Request r) {
        JSONObject link = r.store.get("report_links", r.str("reportLinkId"));
        JSONObject rep = record(r.store, r.userIdOrMine("userId"), r.str("reportLinkId"));
        String state = "2".equals(rep.getString("stuIsConfirm")) ? "2" : link != null && "0".equals(link.getString("needConfirm")) ? "1" : "0";
        return Reply.ok(state);
    }

    /** POST {reportLinkId, id, stuIsConfirm, userId, stuSignPath} → the student finishes a step; top-level isEnd. */
    public static JSONObject finishStep(Request r) {
        JSONObject link = r.store.get("report_links", r.str("reportLinkId"));
        JSONObject rep = r.store.get("stu_reports", r.str("id"));
        if (link == null || rep == null || !rep.getString("userId").equals(r.userIdOrMine("userId"))) {
            return Reply.fail("报到记录不存在");
        }
        if ("1".equals(link.getString("isStuSign")) && r.str("stuSignPath").isEmpty()) {
            return Reply.fail("请签字");
        }
        r.store.update("stu_reports", rep.getString("id"), r.pick("stuIsConfirm", "stuSignPath"));
        JSONObject o = Reply.code("200", "报到成功");
        o.put("isEnd", link.getString("isEnd"));
        return o;
    }

    // ---- shared with the teachers' side ----

    static JSONObject plan(Store s) {
        return s.find("report_plans", p -> true).get(0);
    }

    /** The steps of the plan in their order. */
    static List<JSONObject> links(Store s) {
        List<JSONObject> l = new ArrayList<>(s.find("report_links", x -> true));
        l.sort((a, b) -> Integer.compare(a.getIntValue("step"), b.getIntValue("step")));
        return l;
    }

    /** The student's record of a step, made (still open) on first use. */
    static JSONObject record(Store s, String userId, String linkId) {
        synchronized (s) {
            JSONObject rep = s.first("stu_reports", "userId", userId, "reportLinkId", linkId);
            return rep != null ? rep : s.insert("stu_reports", Views.obj("userId", userId, "reportLinkId", linkId, "stuIsConfirm", "0"));
        }
    }
}
