package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The approval workflow on REAL_HOST_PROCESS (the school's "snaker" engine), driven by the process
 * definitions of the "wf_processes" table: {id, name, displayName, processType, nodes[{name,
 * actor, key?, decision?, routes?}]} (a task's taskKey is its node's key, else its name). A node's
 * actor names the start variable holding the approver account(s) (a comma list lets any of them
 * take the task). After a task, a node with routes goes to routes[value of its decision variable]
 * ("end" or missing = the order ends); a node without
 * routes ends the order on a reject (checkState "-1") and otherwise goes to the next node. A node
 * whose actor was not named at the start is skipped.
 * <p>
 * Variables follow snaker's prefixes: S_x / I_x / L_x… from the app are stored as x. Orders
 * ("wf_orders": orderState "1" running, "0" finished; result = the last checkState) and tasks
 * ("wf_tasks": state "active" / "done", actors, operator, variable) live in the store, so business
 * endpoints can join them; {@link #history} gives the opinions of an order.
 */
public final class Workflow {

    private Workflow() {
    }

    // ---- endpoints ----

    /** PUT /snaker/flow/startProcessByName {processName, operator, args} → data = the order. */
    public static JSONObject startByName(Request r) {
        JSONObject def = r.store.first("wf_processes", "name", r.str("processName"));
        return startReply(r, def);
    }

    /** PUT /snaker/flow/startProcessById {processId, operator, args} → data = the order. */
    public static JSONObject startById(Request r) {
        return startReply(r, r.store.get("wf_processes", r.str("processId")));
    }

    private static JSONObject startReply(Request r, JSONObject def) {
        if (def == null) {
            return Reply.fail("流程定义不存在");
        }
        String operator = r.str("operator").isEmpty() ? r.account() : r.str("operator");
        JSONObject args = r.params.getJSONObject("args");
        return Reply.ok(order(start(r.store, def, operator, args == null ? new JSONObject() : args)));
    }

    /**
     * GET /snaker/flow/getOrderActiveTask?orderId → data = the order's newest task: the active one, or the last
     * done one (with operator and finishTime) when it is finished; an empty task when it has none.
     */
    public static JSONObject activeTask(Request r) {
        List<JSONObject> tasks = r.store.where("wf_tasks", "orderId", r.str("orderId"));
        return Reply.ok(tasks.isEmpty() ? new JSONObject() : task(r.store, tasks.get(tasks.size() - 1)));
    }

    /** GET /snaker/flow/orderIsComplete?orderId → data.orderState ("0" finished, "1" running). */
    public static JSONObject orderState(Request r) {
        JSONObject o = r.store.get("wf_orders", r.str("orderId"));
        return o == null ? Reply.fail("流程实例不存在") : Reply.ok(order(o));
    }

    /** POST form /snaker/flow/process {taskId, S_checkState, S_checkOpinion, S_operator, decision…}. */
    public static JSONObject process(Request r) {
        JSONObject task = r.store.get("wf_tasks", r.str("taskId"));
        if (task == null || !"active".equals(task.getString("state"))) {
            return Reply.fail("任务不存在或已处理");
        }
        if (!task.getJSONArray("actors").contains(r.account())) {
            return Reply.fail("当前用户无权处理该任务");
        }
        Map<String, Object> vars = variables(r.params);
        complete(r.store, task, r.account(), vars);
        return Reply.ok(order(r.store.get("wf_orders", task.getString("orderId"))));
    }

    /** PUT /snaker/task/user {processType, pageNum, pageSize} → data.page of the caller's to-do tasks. */
    public static JSONObject todo(Request r) {
        List<JSONObject> rows = r.store.find("wf_tasks", t -> "active".equals(t.getString("state"))
                && t.getJSONArray("actors").contains(r.account())
                && (r.str("processType").isEmpty() || r.str("processType").equals(t.getString("processType"))));
        return snakerPage(r, Store.newestFirst(rows, "createTime"));
    }

    /** PUT /snaker/task/userHist {processType, pageNum, pageSize} → data.page of the tasks the caller did (one per order). */
    public static JSONObject done(Request r) {
        Map<String, JSONObject> byOrder = new LinkedHashMap<>();
        for (JSONObject t : r.store.where("wf_tasks", "state", "done", "operator", r.account(), "processType", r.str("processType"))) {
            byOrder.put(t.getString("orderId"), t);
        }
        return snakerPage(r, Store.newestFirst(new ArrayList<>(byOrder.values()), "finishTime"));
    }

    /** PUT /snaker/task/active {processType, orderIds, pageNum} → data.page of the caller's active tasks among orderIds. */
    public static JSONObject activeAmong(Request r) {
        List<String> ids = r.list("orderIds");
        List<JSONObject> rows = r.store.find("wf_tasks", t -> "active".equals(t.getString("state"))
                && ids.contains(t.getString("orderId"))
                && t.getJSONArray("actors").contains(r.account())
                && (r.str("processType").isEmpty() || r.str("processType").equals(t.getString("processType"))));
        return snakerPage(r, rows);
    }

    // ---- the engine, for business endpoints too ----

    /** Starts an order of a definition; args are the app's S_… actor and branch variables. */
    public static JSONObject start(Store s, JSONObject def, String operator, Map<String, Object> args) {
        JSONObject order = s.insert("wf_orders", Views.obj(
                "processId", def.getString("id"), "processName", def.getString("name"),
                "processType", def.getString("processType"), "displayName", def.getString("displayName"),
                "creator", operator, "orderState", "1", "result", "", "variable", new JSONObject(variables(args))));
        order.put("orderNo", "WF" + order.getString("id"));
        moveTo(s, order, def, 0);
        return order;
    }

    /** Starts an order of the definition named processName (e.g. when a business write starts its own flow). */
    public static JSONObject startByName(Store s, String processName, String operator, Map<String, Object> args) {
        JSONObject def = s.first("wf_processes", "name", processName);
        return def == null ? null : start(s, def, operator, args);
    }

    /** Completes a task with the operator's variables and moves its order on. */
    public static void complete(Store s, JSONObject task, String operator, Map<String, Object> vars) {
        JSONObject order = s.get("wf_orders", task.getString("orderId"));
        JSONObject def = s.get("wf_processes", order.getString("processId"));
        synchronized (s) {
            task.put("state", "done");
            task.put("operator", operator);
            task.put("finishTime", Store.now());
            task.put("variable", new JSONObject(vars));
            order.getJSONObject("variable").putAll(vars);
            order.put("result", String.valueOf(vars.getOrDefault("checkState", "0")));
        }
        JSONArray nodes = def.getJSONArray("nodes");
        int index = task.getIntValue("nodeIndex");
        JSONObject node = nodes.getJSONObject(index);
        JSONObject routes = node.getJSONObject("routes");
        if (routes != null) {
            Object decision = vars.get(bare(node.getString("decision")));
            String target = routes.getString(String.valueOf(decision));
            moveTo(s, order, def, target == null ? -1 : indexOf(nodes, target));
        } else if ("-1".equals(String.valueOf(vars.get("checkState")))) {
            moveTo(s, order, def, -1);
        } else {
            moveTo(s, order, def, index + 1);
        }
    }

    /** The finished tasks of an order, oldest first: {taskName, checkState, checkOpinion, operator, sysUser…}. */
    public static List<JSONObject> history(Store s, String orderId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : s.where("wf_tasks", "orderId", orderId, "state", "done")) {
            JSONObject v = t.getJSONObject("variable");
            JSONObject h = Views.obj("id", t.getString("id"), "taskId", t.getString("id"), "orderId", orderId,
                    "taskName", t.getString("taskName"), "displayName", t.getString("taskName"),
                    "checkState", v.getString("checkState"), "checkOpinion", v.getString("checkOpinion"),
                    "operator", t.getString("operator"), "createTime", t.getString("createTime"),
                    "updateTime", t.getString("finishTime"), "finishTime", t.getString("finishTime"),
                    "variable", v, "sysUser", Views.userBrief(s.first("users", "account", t.getString("operator"))));
            out.add(h);
        }
        return out;
    }

    /**
     * A seed record's "flow" {processName | processId, operator, args, steps[], orderField}: starts
     * its order with args, completes the first steps (each a map of S_/I_ variables, done by the
     * task's first actor) and stores the order id in the record under orderField ("orderId").
     */
    static void seedOrder(Store s, JSONObject record) {
        JSONObject flow = (JSONObject) record.remove("flow");
        JSONObject def = flow.containsKey("processId") ? s.get("wf_processes", flow.getString("processId"))
                : s.first("wf_processes", "name", flow.getString("processName"));
        JSONObject args = flow.getJSONObject("args");
        JSONObject order = start(s, def, flow.getString("operator"), args == null ? new JSONObject() : args);
        JSONArray steps = flow.getJSONArray("steps");
        for (int i = 0; steps != null && i < steps.size(); i++) {
            List<JSONObject> active = s.where("wf_tasks", "orderId", order.getString("id"), "state", "active");
            if (!active.isEmpty()) {
                JSONObject task = active.get(0);
                complete(s, task, task.getJSONArray("actors").getString(0), variables(steps.getJSONObject(i)));
            }
        }
        record.put(flow.getString("orderField") == null ? "orderId" : flow.getString("orderField"), order.getString("id"));
    }

    /** How many active tasks the account has, of one process type ("" = all). */
    public static int countTodo(Store s, String account, String processType) {
        return s.find("wf_tasks", t -> "active".equals(t.getString("state")) && t.getJSONArray("actors").contains(account)
                && (processType.isEmpty() || processType.equals(t.getString("processType")))).size();
    }

    // ---- internals ----

    /** Creates the task of the first node from index on whose actor is named; past the last node the order ends. */
    private static void moveTo(Store s, JSONObject order, JSONObject def, int index) {
        JSONArray nodes = def.getJSONArray("nodes");
        for (int i = index; i >= 0 && i < nodes.size(); i++) {
            JSONObject node = nodes.getJSONObject(i);
            String actorValue = order.getJSONObject("variable").getString(bare(node.getString("actor")));
            if (Store.isBlank(actorValue)) {
                continue;
            }
            JSONArray actors = new JSONArray();
            for (String a : actorValue.split(",")) {
                if (!a.trim().isEmpty()) {
                    actors.add(a.trim());
                }
            }
            s.insert("wf_tasks", Views.obj("orderId", order.getString("id"), "processId", def.getString("id"),
                    "processName", def.getString("name"), "processType", def.getString("processType"),
                    "taskName", node.getString("name"), "nodeIndex", i, "actors", actors, "state", "active",
                    "taskKey", node.getString("key") == null ? node.getString("name") : node.getString("key")));
            return;
        }
        synchronized (s) {
            order.put("orderState", "0");
            order.put("endTime", Store.now());
        }
    }

    private static int indexOf(JSONArray nodes, String name) {
        for (int i = 0; i < nodes.size(); i++) {
            if (name.equals(nodes.getJSONObject(i).getString("name"))) {
                return i;
            }
        }
        return -1;
    }

    /** The app's prefixed variables (S_x, I_x, L_x, B_x, D_x, N_x) without their prefix. */
    private static Map<String, Object> variables(Map<String, Object> params) {
        Map<String, Object> vars = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getKey().matches("[SILBDN]_.+")) {
                vars.put(bare(e.getKey()), e.getValue() == null ? "" : e.getValue().toString());
            }
        }
        return vars;
    }

    private static String bare(String name) {
        return name != null && name.matches("[SILBDN]_.+") ? name.substring(2) : name;
    }

    /** An order as the start and state answers carry it. */
    private static JSONObject order(JSONObject o) {
        return Views.obj("id", o.getString("id"), "orderNo", o.getString("orderNo"), "processId", o.getString("processId"),
                "processName", o.getString("processName"), "orderState", o.getString("orderState"),
                "result", o.getString("result"), "creator", o.getString("creator"), "createTime", o.getString("createTime"),
                "endTime", o.getString("endTime"), "variable", o.getJSONObject("variable"));
    }

    /** A task row as the task lists and getOrderActiveTask carry it; taskVariableMap = the order's variables, a done task's own on top. */
    private static JSONObject task(Store s, JSONObject t) {
        JSONObject order = s.get("wf_orders", t.getString("orderId"));
        JSONObject vars = new JSONObject(true);
        vars.putAll(order.getJSONObject("variable"));
        if (t.getJSONObject("variable") != null) {
            vars.putAll(t.getJSONObject("variable"));
        }
        vars.put("processId", t.getString("processId"));
        vars.put("orderId", t.getString("orderId"));
        return Views.obj("id", t.getString("id"), "taskId", t.getString("id"), "orderId", t.getString("orderId"),
                "processId", t.getString("processId"), "processName", t.getString("processName"),
                "taskName", t.getString("taskName"), "displayName", t.getString("taskName"), "taskKey", t.getString("taskKey"),
                "orderNo", order.getString("orderNo"), "creator", order.getString("creator"),
                "createTime", t.getString("createTime"), "taskCreateTime", t.getString("createTime"),
                "finishTime", t.getString("finishTime"), "operator", t.getString("operator"),
                "actorIds", t.getJSONArray("actors"), "taskVariableMap", vars, "variableMap", vars);
    }

    /** data.page{pageNo, pageSize, totalCount, totalPages, result[]} as snaker pages lists. */
    private static JSONObject snakerPage(Request r, List<JSONObject> tasks) {
        int pageNo = Math.max(1, r.num("pageNum", 1));
        int size = Reply.pageSize(r);
        List<JSONObject> result = new ArrayList<>();
        for (int i = (pageNo - 1) * size; i < tasks.size() && i < pageNo * size; i++) {
            result.add(task(r.store, tasks.get(i)));
        }
        JSONObject page = Views.obj("pageNo", pageNo, "pageSize", size, "totalCount", tasks.size(),
                "totalPages", Reply.pages(tasks.size(), size), "result", result);
        return Reply.ok(Views.obj("page", page));
    }
}
