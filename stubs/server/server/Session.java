package server;

import com.alibaba.fastjson.JSONObject;

import java.util.UUID;

/**
 * Login and sessions: /app/login checks account and password against the users table and hands
 * out a token (top-level "__vt_param__"), kept in the "sessions" table; later requests send it as
 * the __vt_param__ header. /app/logout ends the session.
 */
public final class Session {

    private Session() {
    }

    public static JSONObject login(Request r) {
        String account = r.str("account");
        String password = r.str("password");
        JSONObject u = r.store.first("users", "account", account);
        if (account.isEmpty() || u == null || !password.equals(u.getString("password"))) {
            return Reply.code("303", "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        r.store.insert("sessions", Views.obj("id", token, "userId", u.getString("id"), "account", account));
        JSONObject o = Reply.code("200", "登录成功");
        o.put("__vt_param__", token);
        return o;
    }

    public static JSONObject logout(Request r) {
        r.store.delete("sessions", r.token);
        return Reply.code("200", "退出成功");
    }

    /** The users record of a session token, or null. */
    public static JSONObject user(Store s, String token) {
        JSONObject session = s.get("sessions", token);
        return session == null ? null : s.get("users", session.getString("userId"));
    }
}
