package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Module "updateinfo", wages: a teacher's payslips (tea_wages, one per user and month; the
 * month is the first seven characters of payDate). GETWAGES answers by "yyyy-MM", QueryTeaSalary
 * by year and two-digit month, both for the session's user.
 */
public final class Wages {

    private Wages() {
    }

    /** {userId, yearAndMonth "yyyy-MM"} → data[] the payslips of that month (only the caller's own). */
    public static JSONObject ofMonth(Request r) {
        if (!r.userIdOrMine("userId").equals(r.userId())) {
            return Reply.fail("只能查询本人工资");
        }
        String month = r.str("yearAndMonth");
        List<JSONObject> rows = r.store.find("tea_wages", w -> w.getString("userId").equals(r.userId())
                && month.length() == 7 && w.getString("payDate").startsWith(month));
        return Reply.ok(Reply.all(rows, w -> {
            JSONObject o = new JSONObject(true);
            o.putAll(w);
            o.put("yearAndMonth", w.getString("payDate").substring(0, 7));
            return o;
        }));
    }

    /** {uname, year, qi "MM"} → data = the caller's payslip of that month under the old field names ({} when none). */
    public static JSONObject byMonthOld(Request r) {
        JSONObject w = r.store.find("tea_wages", x -> x.getString("userId").equals(r.userId())
                && x.getString("payDate").startsWith(r.str("year") + "-" + r.str("qi"))).stream().findFirst().orElse(null);
        if (w == null) {
            return Reply.ok(new JSONObject());
        }
        return Reply.ok(Views.obj("yingfa", w.get("shouldWages"), "shifa", w.get("actualWages"), "gwgz", w.get("postWages"),
                "xjgz", w.get("salaryScale"), "jljx", w.get("achievementsWages"), "blgz", w.get("retainWages"),
                "wsf", w.get("hygieneWages"), "qt", w.get("otherWages"), "medicalIns", w.get("medicalInsurance"),
                "sybx", w.get("unemployInsurance"), "agedIns", w.get("endowmentInsurance"), "dkgjj", w.get("providentBbuckle"),
                "gs", w.get("personalTax"), "kkhj", w.get("deductibleWages")));
    }
}
