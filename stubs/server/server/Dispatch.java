package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Outgoing documents (发文): "oa_dispatches" records {id, disTitle, disTypeId, disType,
 * orgId, orgName, company, mainUnit, printNum, disNumber, processId (the snaker order), processType,
 * gdType, filedId, filedName, realFiledId, realFiledName, createBy}, approved through the "dispatch"
 * process (type gwfw); their circulation is in "oa_relations" with flag "发文" (see Referendum), the
 * favourites in "oa_favourites".
 */
public final class Dispatch {

    private Dispatch() {
    }

    /** POST /gwgldispatchMobile/updateGwgldispatch: a new document (no id), or the changes of one; processId links its order. */
    public static JSONObject save(Request r) {
        JSONObject rec = r.pick("disTitle", "disTypeId", "disType", "orgId", "orgName", "company", "mainUnit", "printNum",
                "processId", "processType", "filedId", "filedName", "filedRealName", "realFiledId", "realFiledName", "realFiledRealName");
        if (r.store.get("oa_dispatches", r.str("id")) != null) {
            r.store.update("oa_dispatches", r.str("id"), rec);
            return Reply.code("200", "修改成功");
        }
        if (r.str("disTitle").isEmpty() || r.store.get("departments", r.str("orgId")) == null) {
            return Reply.fail("请填写完内容");
        }
        rec.put("createBy", r.userId());
        rec.put("gdType", "");
        rec.put("disNumber", "");
        JSONObject saved = r.store.insert("oa_dispatches", rec);
        saved.put("updateTime", saved.getString("createTime"));
        JSONObject o = Reply.code("200", "添加成功");
        o.put("entityId", saved.getString("id"));
        return o;
    }

    /** {orgId, flId (category)} → top-level resultX: the branch the dispatch order starts on. */
    public static JSONObject branch(Request r) {
        JSONObject category = r.store.get("oa_categories", r.str("flId"));
        if (category == null) {
            return Reply.fail("公文类型不存在");
        }
        JSONObject o = Reply.ok();
        o.put("resultX", category.getString("resultX"));
        return o;
    }

    /** {id} → entity = the document. */
    public static JSONObject detail(Request r) {
        JSONObject d = r.store.get("oa_dispatches", r.str("id"));
        if (d == null) {
            return Reply.fail("发文不存在");
        }
        JSONObject o = Reply.ok(view(r.store, d));
        o.put("entity", view(r.store, d));
        return o;
    }

    /** {userId, pageNum} → top-level fwpage{records[]{id, disTitle, createTime, disType, processType, processId}, pages}. */
    public static JSONObject mine(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("oa_dispatches", "createBy", r.userIdOrMine("userId")), "createTime");
        return page(r, "fwpage", rows);
    }

    /** {id} → deletes a document. */
    public static JSONObject delete(Request r) {
        return r.store.delete("oa_dispatches", r.str("id")) ? Reply.code("200", "删除成功") : Reply.fail("发文不存在");
    }

    /** {userId, targetId, flag, detailUrl, title} → adds a favourite of the caller. */
    public static JSONObject addFavourite(Request r) {
        if (r.str("targetId").isEmpty()) {
            return Reply.fail("收藏内容不存在");
        }
        String userId = r.userIdOrMine("userId");
        if (r.store.first("oa_favourites", "userId", userId, "targetId", r.str("targetId")) != null) {
            return Reply.fail("已收藏");
        }
        JSONObject rec = r.pick("targetId", "flag", "detailUrl", "title");
        rec.put("userId", userId);
        return Reply.ok(r.store.insert("oa_favourites", rec));
    }

    /** {userId, pageNum} → data[] the archived documents, and pages. */
    public static JSONObject archived(Request r) {
        List<JSONObject> rows = Store.newestFirst(r.store.where("oa_dispatches", "gdType", "已归档"), "updateTime");
        return Reply.page(r, rows, d -> view(r.store, d));
    }

    /** {} → data[]{id, disTitle, disNumber, createTime, processId, processType}: the documents whose approval is running. */
    public static JSONObject running(Request r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : Store.newestFirst(r.store.find("oa_dispatches", x -> !Store.isBlank(x.getString("processId"))), "createTime")) {
            JSONObject order = r.store.get("wf_orders", d.getString("processId"));
            if (order != null && "1".equals(order.getString("orderState"))) {
                out.add(view(r.store, d));
            }
        }
        return Reply.ok(out);
    }

    /** {pageNum} → top-level gwglDispatchPage{records[], pages}: the documents the caller has approved a step of. */
    public static JSONObject handled(Request r) {
        Set<String> orders = new LinkedHashSet<>();
        for (JSONObject t : r.store.where("wf_tasks", "state", "done", "operator", r.account(), "processType", "gwfw")) {
            orders.add(t.getString("orderId"));
        }
        List<JSONObject> rows = r.store.find("oa_dispatches", x -> orders.contains(x.getString("processId")));
        return page(r, "gwglDispatchPage", Store.newestFirst(rows, "createTime"));
    }

    /** {userId, pageNum} → top-level resultPage{records[]}: the documents the caller sent round (one row a document). */
    public static JSONObject circulatedByMe(Request r) {
        Map<String, JSONObject> byDoc = new LinkedHashMap<>();
        for (JSONObject rel : r.store.where("oa_relations", "createBy", r.userIdOrMine("userId"), "flag", "发文")) {
            byDoc.putIfAbsent(rel.getString("targetId"), rel);
        }
        return circulationPage(r, new ArrayList<>(byDoc.values()));
    }

    /** {userId, pageNum} → top-level resultPage{records[]}: the documents sent to the caller, not read yet. */
    public static JSONObject toRead(Request r) {
        return circulationPage(r, r.store.where("oa_relations", "userId", r.userIdOrMine("userId"), "flag", "发文", "state", "0"));
    }

    /** {userId, pageNum} → top-level resultPage{records[]}: the documents sent to the caller that the caller has read. */
    public static JSONObject read(Request r) {
        return circulationPage(r, r.store.where("oa_relations", "userId", r.userIdOrMine("userId"), "flag", "发文", "state", "1"));
    }

    private static JSONObject circulationPage(Request r, List<JSONObject> relations) {
        List<JSONObject> docs = new ArrayList<>();
        for (JSONObject rel : Store.newestFirst(relations, "createTime")) {
            JSONObject d = r.store.get("oa_dispatches", rel.getString("targetId"));
            if (d != null) {
                JSONObject v = view(r.store, d);
                v.put("cyId", rel.getString("id"));
                docs.add(v);
            }
        }
        return page(r, "resultPage", docs);
    }

    /** A MyBatis-Plus page {records, total, pages, current, size} under the given top-level key. */
    private static JSONObject page(Request r, String key, List<JSONObject> rows) {
        JSONObject flat = Reply.page(r, rows, d -> d.containsKey("cyId") ? d : view(r.store, d));
        JSONObject o = Reply.ok(flat.get("data"));
        o.put(key, Views.obj("records", flat.get("data"), "total", flat.get("total"), "pages", flat.get("pages"),
                "current", flat.get("pageNum"), "size", flat.get("pageSize")));
        return o;
    }

    /** A document as the lists read it: processType, when the app left it empty, tells the state of its order. */
    private static JSONObject view(Store s, JSONObject d) {
        JSONObject o = new JSONObject(true);
        o.putAll(d);
        if (Store.isBlank(d.getString("processType"))) {
            JSONObject order = s.get("wf_orders", d.getString("processId"));
            o.put("processType", order == null ? "未提交" : "1".equals(order.getString("orderState")) ? "审核中" : "已办结");
        }
        if (o.getString("processId") == null) {
            o.put("processId", "");
        }
        return o;
    }
}
