package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * The OA system's sign-on as the apps menu calls it on REAL_HOST_OA_USER / REAL_HOST_OA:
 * the OA user of a login account, then a sign-on key ("oa_auth_keys") with the user's count of
 * open OA to-dos ("oa_todos": {userId, title, state "0" open | "1" done}) for the 办公OA badge.
 * Both are form posts without a session header.
 */
public final class OaSso {

    private OaSso() {
    }

    /** {screenname (login account)} → top-level userid, username. */
    public static JSONObject userOfAccount(Request r) {
        JSONObject u = r.store.first("users", "account", r.str("screenname"));
        if (r.str("screenname").isEmpty() || u == null) {
            return Reply.fail("用户不存在");
        }
        JSONObject o = Reply.ok();
        o.put("userid", u.getString("id"));
        o.put("username", u.getString("account"));
        return o;
    }

    /** {uid, un} → top-level authId and info.todo.count (the user's open OA to-dos). */
    public static JSONObject signOn(Request r) {
        JSONObject u = r.store.get("users", r.str("uid"));
        if (u == null || !u.getString("account").equals(r.str("un"))) {
            return Reply.fail("用户不存在");
        }
        String key = UUID.randomUUID().toString().replace("-", "");
        r.store.insert("oa_auth_keys", Views.obj("id", key, "userId", u.getString("id")));
        int open = r.store.where("oa_todos", "userId", u.getString("id"), "state", "0").size();
        JSONObject o = Reply.ok();
        o.put("authId", key);
        o.put("info", Views.obj("todo", Views.obj("count", String.valueOf(open))));
        return o;
    }
}
