/*
 * Shows a teacher's attendance history as a list. On start it sends the stored user id as
 * teacherId in a JSON body through DataInterface.OKHttpPut under the name "QueryTeaCheck". The
 * reply arrives in onResData, which parses it with Gson into QueryTeaCheckBean and turns each
 * record into a three-string row (status label, punch-time text, task title) for
 * PunchCardListAdapter. Tapping a row opens PunchCardActivity with type 2 and that record's
 * details. Pull-to-refresh and load-more are switched off, and their callbacks do nothing.
 */
package com.velvolor.punch_card.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.QueryTeaCheckBean;
import com.velvolor.punch_card.adapter.PunchCardListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/*
	获取教师所有签到记录
 */
public class PunchCardListActivity extends BaseListAcitivity {
    PunchCardListAdapter mAdapter;
    @Override
    public String TAG() {
        return "PunchCardListActivity";
    }

    @Override
    public String titleName() {
        return "教师考勤历史";
    }

    @Override
    public void initBaseData() {
        // The request carries no paging fields, so the list is loaded once. Both gestures stay
        // disabled to match the empty refresh() and loadmore().
        srlData.setEnableRefresh(false);
        srlData.setEnableLoadmore(false);
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The reply is handled in onResData, matched by the interface name "QueryTeaCheck" passed
        // in the call below.
        QueryTeaCheck();
    }

    /*
       获取老师考勤列表
     */
    private void QueryTeaCheck() {
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", SPUserInfo.getInstance(this).getUserId());

        // fastjson turns the one-entry map into a body such as {"teacherId":"<id>"}.
        String StrJSON = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "QueryTeaCheck", Comm.QueryTeaCheck, StrJSON);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        final Gson gs = new Gson();
        // Only this interface name is handled here. Any other reply goes no further than the
        // superclass.
        if ("QueryTeaCheck".equals(InterfaceName)) {
                try {
                    final ArrayList<String[]> list = new ArrayList<>();
                    final QueryTeaCheckBean queryTeaCheckBean = gs.fromJson(res, QueryTeaCheckBean.class);
                    // This inner catch keeps the rows built before a failing record. For example,
                    // if record 3 of 5 throws, rows 0–1 are still shown and the rest are dropped.
                    try {
                        for (int i = 0; i < queryTeaCheckBean.getData().size(); i++) {
                            // Row layout: [0] is the status label, [1] the punch-time text and [2]
                            // the task title. The adapter binds them to tv_2, tv_3 and tv_1.
                            String[] str = new String[3];
                            // Status "2" gives 正常 and "1" gives 外出. Every other value, null
                            // included, falls through to 缺勤.
                            if ("2".equals(queryTeaCheckBean.getData().get(i).getCheckStatus())) {
                                str[0] = "正常";
                            } else if ("1".equals(queryTeaCheckBean.getData().get(i).getCheckStatus())) {
                                str[0] = "外出";
                            } else {
                                str[0] = "缺勤";
                            }
                            // A null or empty time shows 未打卡. Otherwise the time gets a prefix, so
                            // "08:01" becomes "打卡时间 08:01".
                            if ("".equals(queryTeaCheckBean.getData().get(i).getCheckTime()) || queryTeaCheckBean.getData().get(i).getCheckTime() == null) {
                                str[1] = "未打卡";
                            } else {
                                str[1] = "打卡时间 " + queryTeaCheckBean.getData().get(i).getCheckTime();
                            }
                            // When a record has no task, str[2] stays null.
                            if (queryTeaCheckBean.getData().get(i).getWorkCheckteachertask() != null) {
                                str[2] = queryTeaCheckBean.getData().get(i).getWorkCheckteachertask().getTaskTitle();
                            }
                            list.add(str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The first reply creates the adapter and attaches it. Later replies only swap
                    // its rows.
                    if (mAdapter == null) {
                        mAdapter = new PunchCardListAdapter(list);
                        rvData.setAdapter(mAdapter);
                    } else {
                        mAdapter.OnNoDataChanger(list);
                    }
                    // The no-data view follows the row count, so a reply with zero records shows
                    // it.
                    if (list.size() > 0) {
                        hidNodata();
                    } else {
                        showNodata();
                    }
                    // The listener is set again on every reply and captures that reply's bean and
                    // rows. Row i was built from record i, so one position indexes both.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            try {
                                Intent it = new Intent(PunchCardListActivity.this, PunchCardActivity.class);
                                it.putExtra("type", 2);
                                it.putExtra("checkPlain", queryTeaCheckBean.getData().get(position).getCheckPlain());
                                it.putExtra("address", queryTeaCheckBean.getData().get(position).getAddress());
                                it.putExtra("checkStatus", queryTeaCheckBean.getData().get(position).getCheckStatus());
                                // This passes the displayed text, either 未打卡 or the prefixed time,
                                // not the raw check time.
                                it.putExtra("inputTime", list.get(position)[1]);
                                // These three extras read the record's task. For a record without
                                // one, the exception is caught below and no screen is opened.
                                it.putExtra("starttime",queryTeaCheckBean.getData().get(position).getWorkCheckteachertask().getStartTime());
                                it.putExtra("endtime", queryTeaCheckBean.getData().get(position).getWorkCheckteachertask().getEndTime());
                                it.putExtra("title", queryTeaCheckBean.getData().get(position).getWorkCheckteachertask().getTaskTitle());
                                startActivity(it);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                } catch (Exception e) {
                    // A reply that cannot be parsed, or whose data list is null, ends here. The
                    // no-data view is then shown, and any earlier rows are left in place.
                    e.printStackTrace();
                    showNodata();
                }
        }
    }
}
