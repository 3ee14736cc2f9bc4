package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Request reports (请示报告): "oa_reports" records {id, title, repNumber, repExplain, orgId,
 * orgName, repType, processType (the outcome text), processId (the snaker order), gdType ("已归档"
 * once archived), filedId, filedName, createBy, updateBy}, approved through the "report" process
 * (type qsbg), and their circulation to readers in "oa_relations" {targetId (report id), flag,
 * userId, orgId, jobId, orderId, createBy, state "0" unread / "1" read, remark, bmremark, fgremark,
 * blRemark, img}.
 */
public final class Referendum {

    private Referendum() {
    }

    /** POST /gwglreportMobile/updateGwglreport: save (no id → new), submit (+ processId) or close (processType, gdType). */
    public static JSONObject save(Request r) {
        JSONObject rec = r.pick("filedId", "filedName", "filedRealName", "processType", "repType", "repNumber",
                "title", "repExplain", "orgId", "processId", "gdType", "updateBy");
        JSONObject dept = r.store.get("departments", rec.getString("orgId"));
        if (dept != null) {
            rec.put("orgName", dept.getString("dWMC"));
        }
        JSONObject saved;
        if (r.store.get("oa_reports", r.str("id")) != null) {
            saved = r.store.update("oa_reports", r.str("id"), rec);
        } else if (r.str("title").isEmpty() || dept == null) {
            return Reply.fail("请填写完全信息");
        } else {
            rec.put("createBy", r.userId());
            rec.put("gdType", "");
            saved = r.store.insert("oa_reports", rec);
            saved.put("updateTime", saved.getString("createTime"));
        }
        JSONObject o = Reply.ok(saved);
        o.put("entityId", saved.getString("id"));
        return o;
    }

    /** {id} → top-level entity{title, repNumber, repExplain, orgName, filedId, filedName…}. */
    public static JSONObject detail(Request r) {
        JSONObject rep = r.store.get("oa_reports", r.str("id"));
        if (rep == null) {
            return Reply.fail("请示不存在");
        }
        JSONObject o = Reply.ok(rep);
        o.put("entity", rep);
        return o;
    }

    /** {createBy, pageNum} → data[] the caller's reports, newest first, and pages. */
    public static JSONObject mine(Request r) {
        List<JSONObject> rows = r.store.where("oa_reports", "createBy", r.userIdOrMine("createBy"));
        return Reply.page(r, Store.newestFirst(rows, "updateTime"));
    }

    /** {id} → deletes a report and its circulation. */
    public static JSONObject delete(Request r) {
        if (!r.store.delete("oa_reports", r.str("id"))) {
            return Reply.fail("请示不存在");
        }
        for (JSONObject rel : r.store.where("oa_relations", "targetId", r.str("id"))) {
            r.store.delete("oa_relations", rel.getString("id"));
        }
        return Reply.code("200", "删除成功");
    }

    /** {id (report)} → top-level hisList[]{taskName, sign, checkState, checkOpinion, updateTime, wfHistTask, sysUser}. */
    public static JSONObject history(Request r) {
        JSONObject rep = r.store.get("oa_reports", r.str("id"));
        List<JSONObject> his = new ArrayList<>();
        if (rep != null && !Store.isBlank(rep.getString("processId"))) {
            for (JSONObject h : Workflow.history(r.store, rep.getString("processId"))) {
                h.put("sign", Oa.signOf(r.store, h.getString("taskId")));
                h.put("wfHistTask", Views.obj("id", h.getString("taskId"), "taskName", h.getString("taskName"),
                        "operator", h.getString("operator"), "sysUser", h.get("sysUser")));
                his.add(h);
            }
        }
        JSONObject o = Reply.ok(his);
        o.put("hisList", his);
        return o;
    }

    /** {} → data[]{processId}: the reports whose approval is still running. */
    public static JSONObject running(Request r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rep : Store.newestFirst(r.store.find("oa_reports", x -> !Store.isBlank(x.getString("processId"))), "updateTime")) {
            JSONObject order = r.store.get("wf_orders", rep.getString("processId"));
            if (order != null && "1".equals(order.getString("orderState"))) {
                out.add(Views.obj("id", rep.getString("id"), "processId", rep.getString("processId")));
            }
        }
        return Reply.ok(out);
    }

    /** {processId: "orderId,orderId…"} → top-level entity[] the reports of those orders, in that order. */
    public static JSONObject byOrders(Request r) {
        List<JSONObject> out = new ArrayList<>();
        for (String orderId : r.list("processId")) {
            JSONObject rep = r.store.first("oa_reports", "processId", orderId);
            if (rep != null) {
                out.add(rep);
            }
        }
        JSONObject o = Reply.ok(out);
        o.put("entity", out);
        return o;
    }

    /** {pageNum} → data[] the reports the caller has approved a step of, and pages. */
    public static JSONObject handled(Request r) {
        Set<String> orders = new LinkedHashSet<>();
        for (JSONObject t : r.store.where("wf_tasks", "state", "done", "operator", r.account(), "processType", "qsbg")) {
            orders.add(t.getString("orderId"));
        }
        List<JSONObject> rows = r.store.find("oa_reports", x -> orders.contains(x.getString("processId")));
        return Reply.page(r, Store.newestFirst(rows, "updateTime"));
    }

    /** {pageNum} → data[]{id, title, updateTime, repNumber, orgId, orgName, repExplain}: all reports. */
    public static JSONObject manage(Request r) {
        return Reply.page(r, Store.newestFirst(r.store.find("oa_reports", x -> true), "updateTime"));
    }

    /** {pageNum, size} → data[] the archived reports, and pages. */
    public static JSONObject archived(Request r) {
        return Reply.page(r, Store.newestFirst(r.store.where("oa_reports", "gdType", "已归档"), "updateTime"));
    }

    /** {pageNum} → data[] the reports the caller sent round to readers (one row a report). */
    public static JSONObject circulatedByMe(Request r) {
        Map<String, JSONObject> byReport = new LinkedHashMap<>();
        for (JSONObject rel : Store.newestFirst(r.store.where("oa_relations", "createBy", r.userId(), "flag", "请示报告"), "createTime")) {
            byReport.putIfAbsent(rel.getString("targetId"), rel);
        }
        return circulationPage(r, new ArrayList<>(byReport.values()));
    }

    /** {pageNum} → data[] the reports sent to the caller that wait for the caller's reading. */
    public static JSONObject toRead(Request r) {
        return circulationPage(r, r.store.where("oa_relations", "userId", r.userId(), "flag", "请示报告", "state", "0"));
    }

    /** {pageNum} → data[] the reports sent to the caller that the caller has read. */
    public static JSONObject read(Request r) {
        return circulationPage(r, r.store.where("oa_relations", "userId", r.userId(), "flag", "请示报告", "state", "1"));
    }

    private static JSONObject circulationPage(Request r, List<JSONObject> relations) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rel : Store.newestFirst(relations, "createTime")) {
            JSONObject rep = r.store.get("oa_reports", rel.getString("targetId"));
            if (rep != null) {
                rows.add(Views.obj("id", rep.getString("id"), "cyId", rel.getString("id"), "title", rep.getString("title"),
                        "repNumber", rep.getString("repNumber"), "createTime", rep.getString("createTime"), "gdType", rep.getString("gdType")));
            }
        }
        return Reply.page(r, rows);
    }

    /** {userId, orgId, jobId (parallel comma lists), orderId, flag, createBy, id (report)} → sends the report to readers. */
    public static JSONObject addReaders(Request r) {
        JSONObject rep = r.store.get("oa_reports", r.str("id"));
        List<String> users = r.list("userId");
        if (rep == null || users.isEmpty()) {
            return Reply.fail("请选择传阅人");
        }
        List<String> orgs = r.list("orgId");
        List<String> jobs = r.list("jobId");
        for (int i = 0; i < users.size(); i++) {
            r.store.insert("oa_relations", Views.obj("targetId", rep.getString("id"), "flag", r.str("flag"),
                    "userId", users.get(i), "orgId", i < orgs.size() ? orgs.get(i) : "", "jobId", i < jobs.size() ? jobs.get(i) : "",
                    "orderId", r.str("orderId"), "createBy", r.userIdOrMine("createBy"), "state", "0"));
        }
        JSONObject o = Reply.ok();
        o.put("resultMsg", "添加传阅人成功");
        return o;
    }

    /** POST /gwglreportMobile/read/addYp {userId, cyId, remark, bmremark, fgremark, blRemark, img} → the reader's opinion. */
    public static JSONObject readSign(Request r) {
        JSONObject rel = r.store.get("oa_relations", r.str("cyId"));
        if (rel == null || !rel.getString("userId").equals(r.userId())) {
            return Reply.fail("传阅记录不存在");
        }
        JSONObject rec = r.pick("remark", "bmremark", "fgremark", "blRemark", "img");
        rec.put("state", "1");
        r.store.update("oa_relations", rel.getString("id"), rec);
        return Reply.code("200", "阅批成功");
    }

    /** {id (report)} → top-level resultMsg "是" when every reader has read it, else "否". */
    public static JSONObject circulationDone(Request r) {
        boolean open = !r.store.where("oa_relations", "targetId", r.str("id"), "state", "0").isEmpty();
        JSONObject o = Reply.ok();
        o.put("resultMsg", open ? "否" : "是");
        return o;
    }
}
