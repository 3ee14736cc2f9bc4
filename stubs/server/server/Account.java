package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The account screens (module "updateinfo"): changing the password, the
 * two forgotten-password paths before login (a code sent to the bound phone, the security
 * questions, table "security_questions" {loginId, content, answer}).
 * Sent codes are kept in "sms_codes" {id = phone, code}; a passed question check in "sq_passed".
 */
public final class Account {

    private static final Random RANDOM = new Random();

    private Account() {
    }

    /** {id, loginId, oldPassword, password} → data = message; the old password must match. */
    public static JSONObject changePassword(Request r) {
        JSONObject u = r.store.get("users", r.userIdOrMine("id"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        if (!r.str("oldPassword").equals(u.getString("password"))) {
            return Reply.fail("原密码错误");
        }
        if (r.str("password").isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        r.store.update("users", u.getString("id"), Views.obj("password", r.str("password")));
        return Reply.ok("修改密码成功");
    }

    /** {phone} → data[]{id, userName, sysLogin{id, account}}: the accounts bound to the phone. */
    public static JSONObject usersOfPhone(Request r) {
        if (r.str("phone").isEmpty()) {
            return Reply.fail("请输入手机号");
        }
        return Reply.ok(Reply.all(r.store.where("users", "phone", r.str("phone")), u -> Views.obj("id", u.getString("id"),
                "userName", u.getString("userName"), "sysLogin", Views.obj("id", u.getString("loginId"), "account", u.getString("account")))));
    }

    /** {phone, type, typeText} → "sends" a six-digit code to a bound phone (kept in sms_codes). */
    public static JSONObject sendCode(Request r) {
        String phone = r.str("phone");
        if (phone.isEmpty() || r.store.first("users", "phone", phone) == null) {
            return Reply.fail("该手机号未绑定用户");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        r.store.save("sms_codes", Views.obj("id", phone, "code", code, "type", r.str("type")));
        return Reply.code("200", "验证码已发送");
    }

    /** {userId, phone, safecode, passWord} → data "true" when the code sent to the user's phone matches. */
    public static JSONObject passwordByCode(Request r) {
        JSONObject sent = r.store.get("sms_codes", r.str("phone"));
        JSONObject u = r.store.get("users", r.str("userId"));
        if (sent == null || u == null || !r.str("phone").equals(u.getString("phone"))
                || !sent.getString("code").equals(r.str("safecode")) || r.str("passWord").isEmpty()) {
            return Reply.ok("false");
        }
        r.store.update("users", u.getString("id"), Views.obj("password", r.str("passWord")));
        r.store.delete("sms_codes", sent.getString("id"));
        return Reply.ok("true");
    }

    /** {account} → data{loginId, list[]{id, content}}: the account's security questions (data.msg when none). */
    public static JSONObject securityQuestions(Request r) {
        JSONObject u = r.store.first("users", "account", r.str("account"));
        List<JSONObject> qs = u == null ? new ArrayList<>() : r.store.where("security_questions", "loginId", u.getString("loginId"));
        if (qs.isEmpty()) {
            return Reply.ok(Views.obj("msg", u == null ? "用户不存在" : "该用户未设置密保问题"));
        }
        return Reply.ok(Views.obj("loginId", u.getString("loginId"),
                "list", Reply.all(qs, q -> Views.obj("id", q.getString("id"), "content", q.getString("content")))));
    }

    /**
     * [{sqId, Answer, loginId}…] → data{msg: "成功"} when every answer matches, else
     * data{msg, list[]{sqId, answer}}: the wrong answers as given (the app names the question by them).
     */
    public static JSONObject compareAnswers(Request r) {
        JSONArray given = r.params.getJSONArray("body");
        if (given == null || given.isEmpty()) {
            return Reply.fail("请输入答案");
        }
        boolean all = true;
        String loginId = "";
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < given.size(); i++) {
            JSONObject a = given.getJSONObject(i);
            JSONObject q = r.store.get("security_questions", a.getString("sqId"));
            boolean right = q != null && q.getString("loginId").equals(a.getString("loginId"))
                    && q.getString("answer").equals(a.getString("Answer"));
            all &= right;
            loginId = a.getString("loginId");
            if (!right) {
                list.add(Views.obj("sqId", a.getString("sqId"), "answer", a.getString("Answer")));
            }
        }
        if (all) {
            r.store.save("sq_passed", Views.obj("id", loginId));
            return Reply.ok(Views.obj("msg", "成功"));
        }
        return Reply.ok(Views.obj("msg", "答案错误", "list", list));
    }

    /** {id (loginId), password} → sets the password once the questions were answered. */
    public static JSONObject resetByQuestions(Request r) {
        JSONObject u = r.store.first("users", "loginId", r.str("id"));
        if (u == null || r.store.get("sq_passed", r.str("id")) == null) {
            return Reply.fail("请先回答密保问题");
        }
        if (r.str("password").isEmpty()) {
            return Reply.fail("新密码不能为空");
        }
        r.store.update("users", u.getString("id"), Views.obj("password", r.str("password")));
        r.store.delete("sq_passed", r.str("id"));
        return Reply.code("200", "密码修改成功");
    }
}
