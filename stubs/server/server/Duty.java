package server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Module "duty": today's duty roster from the duty_rosters table, one record a day. */
public final class Duty {

    private Duty() {
    }

    /**
     * {} → data[]{dutyLeaderName, leaderPhone, wusuHeadmanName, wusuheadmanPhone, wusuMemberName,
     * wusumemberPhone, wenhuaHeadmanName, wenhuaheadmanPhone, wenhuaMemberName, wenhuamenberPhone}:
     * the rosters whose dutyDate is today.
     */
    public static JSONObject today(Request r) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JSONObject> rows = r.store.where("duty_rosters", "dutyDate", today);
        return Reply.ok(rows);
    }
}
