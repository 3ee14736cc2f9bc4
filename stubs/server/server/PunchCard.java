package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Module "punch_card": a teacher clocks in on a check-in record of tea_checks (listed by
 * Common.teacherChecks). checkStatus "2" is normal (inside the area), "1" outside with a reason.
 */
public final class PunchCard {

    private PunchCard() {
    }

    /** {id, teacherId, checkStatus, checkPlain, address} → stores the check-in with checkTime now. */
    public static JSONObject clockIn(Request r) {
        JSONObject check = r.store.get("tea_checks", r.str("id"));
        if (check == null || !check.getString("teacherId").equals(r.userIdOrMine("teacherId"))) {
            return Reply.fail("考勤任务不存在");
        }
        if (!Store.isBlank(check.getString("checkStatus"))) {
            return Reply.fail("已打卡");
        }
        String status = r.str("checkStatus");
        if (!status.equals("1") && !status.equals("2")) {
            return Reply.fail("打卡类型错误");
        }
        if (status.equals("1") && r.str("checkPlain").isEmpty()) {
            return Reply.fail("请输入外出原因");
        }
        JSONObject task = r.store.get("tea_check_tasks", check.getString("taskId"));
        String now = Store.now();
        if (task != null && (now.compareTo(task.getString("startTime")) < 0 || now.compareTo(task.getString("endTime")) > 0)) {
            return Reply.fail("不在考勤时间内");
        }
        r.store.update("tea_checks", check.getString("id"), Views.obj("checkStatus", status,
                "checkPlain", r.str("checkPlain"), "address", r.str("address"), "checkTime", now));
        return Reply.ok();
    }
}
