package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The new student's own screens (module "welcome"): the registration info
 * ("newstu_ext", read by Common.newStudentInfo), the family and economic survey ("family_surveys"),
 * the welcome notices ("welcome_contents" {title, txt, txtTypeCode, txtTypeText, source}), the
 * payment state ("stu_payments" {userId, payItemName, payMoney}) and the roommates (dorm_beds).
 */
public final class NewStudent {

    private NewStudent() {
    }

    /** {id, isFinshInfo, CCFSM, CCFSTEXT, DZSJ, DZDD, LXRS, height, weight, isarmytrain, notrainreason, sysStu{id, phone, address}}. */
    public static JSONObject saveInfo(Request r) {
        JSONObject stu = r.params.getJSONObject("sysStu");
        String userId = stu != null && !Store.isBlank(stu.getString("id")) ? stu.getString("id") : r.userId();
        if (r.store.get("users", userId) == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject ext = r.store.first("newstu_ext", "userId", userId);
        JSONObject rec = Views.obj("userId", userId, "isFinshInfo", r.str("isFinshInfo"), "cCFSM", r.str("CCFSM"),
                "cCFSTEXT", r.str("CCFSTEXT"), "dZSJ", r.str("DZSJ"), "dZDD", r.str("DZDD"), "lXRS", r.str("LXRS"),
                "height", r.str("height"), "weight", r.str("weight"), "isarmytrain", r.str("isarmytrain"),
                "notrainreason", r.str("notrainreason"));
        if (ext != null) {
            rec.put("id", ext.getString("id"));
        }
        r.store.save("newstu_ext", rec);
        if (stu != null) {
            r.store.update("users", userId, Views.obj("phone", stu.getString("phone"), "address", stu.getString("address")));
        }
        return Reply.ok("保存成功");
    }

    /** {userId} → data[] the student's family survey (one row at most). */
    public static JSONObject surveys(Request r) {
        return Reply.ok(r.store.where("family_surveys", "userId", r.userIdOrMine("userId")));
    }

    /** {id?, userId, userFamilyMember{gXMTEXT, GXM, cyxm, DH}, userFamilyEconomy{JTRK, SYRK, LDLRK, JTZYSRLY}, sf… flags, …}. */
    public static JSONObject saveSurvey(Request r) {
        String userId = r.userIdOrMine("userId");
        JSONObject rec = new JSONObject(true);
        rec.putAll(r.params);
        rec.put("userId", userId);
        JSONObject m = r.params.getJSONObject("userFamilyMember");
        JSONObject e = r.params.getJSONObject("userFamilyEconomy");
        rec.put("userFamilyMember", m == null ? null : Views.obj("userId", userId, "gXMTEXT", m.getString("gXMTEXT"),
                "gxm", m.getString("GXM"), "cyxm", m.getString("cyxm"), "dh", m.getString("DH")));
        rec.put("userFamilyEconomy", e == null ? null : Views.obj("jtrk", e.getString("JTRK"), "syrk", e.getString("SYRK"),
                "ldlrk", e.getString("LDLRK"), "jtzysrly", e.getString("JTZYSRLY")));
        JSONObject old = r.store.first("family_surveys", "userId", userId);
        if (old != null) {
            rec.put("id", old.getString("id"));
        }
        r.store.save("family_surveys", rec);
        return Reply.ok("保存成功");
    }

    /** {txtTypeCode} → data[] the welcome notices (all kinds when none is named), newest first. */
    public static JSONObject contents(Request r) {
        return Reply.ok(Store.newestFirst(r.store.where("welcome_contents", "txtTypeCode", r.str("txtTypeCode")), "createTime"));
    }

    /** {userId} → data{obj "true" when paid, payje, loanMoney, financePayitemList[]{payItemName, payMoney}}. */
    public static JSONObject payment(Request r) {
        List<JSONObject> items = r.store.where("stu_payments", "userId", r.userIdOrMine("userId"));
        double paid = 0;
        for (JSONObject i : items) {
            paid += i.getDoubleValue("payMoney");
        }
        return Reply.ok(Views.obj("obj", String.valueOf(!items.isEmpty()), "payje", String.valueOf((int) paid),
                "loanMoney", "0", "financePayitemList", items));
    }

    /** {userId} → data[] the other beds of the student's room, each with its sysUser. */
    public static JSONObject roommates(Request r) {
        String userId = r.userIdOrMine("userId");
        JSONObject bed = r.store.first("dorm_beds", "userId", userId);
        List<Object> out = new ArrayList<>();
        if (bed != null) {
            for (JSONObject other : r.store.where("dorm_beds", "roomId", bed.getString("roomId"))) {
                if (!userId.equals(other.getString("userId"))) {
                    JSONObject o = new JSONObject(true);
                    o.putAll(other);
                    o.put("sysUser", Views.userBrief(r.store.get("users", other.getString("userId"))));
                    out.add(o);
                }
            }
        }
        return Reply.ok(out);
    }
}
