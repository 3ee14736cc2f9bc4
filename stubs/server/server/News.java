package server;

import com.alibaba.fastjson.JSONObject;

/**
 * Module "news": the detail of a reminder (a notice addressed to the caller).
 * The list, the unread count and the CMS channels are in Common.
 */
public final class News {

    private News() {
    }

    /** {id (reminder id)} → data{id, isRead, sendTime, readerTimes, notice{…, publisherUser}}; marks it read. */
    public static JSONObject noticeDetail(Request r) {
        JSONObject rem = r.store.get("reminds", r.str("id"));
        if (rem == null || !rem.getString("userId").equals(r.userId())) {
            return Reply.fail("通知不存在");
        }
        JSONObject notice = r.store.get("notices", rem.getString("noticeId"));
        if (notice == null) {
            return Reply.fail("通知不存在");
        }
        if (!"1".equals(rem.getString("isRead"))) {
            r.store.update("reminds", rem.getString("id"), Views.obj("isRead", "1", "readTime", Store.now()));
        }
        int readers = r.store.where("reminds", "noticeId", notice.getString("id"), "isRead", "1").size();
        JSONObject n = new JSONObject(true);
        n.putAll(notice);
        n.put("readerTimes", readers);
        n.put("publisherUser", Views.userBrief(r.store.get("users", notice.getString("publisherId"))));
        JSONObject o = new JSONObject(true);
        o.putAll(rem);
        o.put("sendTime", notice.getString("sendTime"));
        o.put("readerTimes", readers);
        o.put("notice", n);
        return Reply.ok(o);
    }
}
