/*
 * Shows the club activities the signed-in student has registered for, as a scrolling list.
 * initView creates the list and hands the same object to the adapter, and wires item clicks to the
 * detail screen. initData sends a single PUT request. Its asynchronous response appends parsed
 * beans to that shared list and refreshes the adapter. The screen then shows either the list or
 * the empty-state layout; a 401 code opens the login dialog and any other non-200 code shows a
 * toast.
 */
package com.velvolor.team.activities;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.TeamActivitiesBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.adapter.StuAcitivitiesListAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团活动报名历史
 */
public class StuJoinActivityiesHisActivity extends BaseActivity {
    /**
     * Wraps the same list object that the response handler fills, so adding to list and then
     * calling notifyDataSetChanged is how new rows appear.
     */
    StuAcitivitiesListAdapter adapter;
    /**
     * Beans in display order; the click handler indexes into it with the clicked adapter position.
     */
    List<TeamActivitiesBean> list;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Empty-state layout, shown in place of swipeRefreshLayout when the list ends up empty.
     */
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        titleName = "报名历史";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new StuAcitivitiesListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off, so the list loads once; the layout is only toggled
        // visible or gone as the list's container.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked bean goes to the detail screen as a Serializable extra, and flag is
                // always 1 here, whereas the activity list screen sets flag only when it has a
                // clubId.
                bundle.putSerializable("bean", list.get(position));
                bundle.putInt("flag", 1);
                startActivity(StuTeamJoinActivitiesDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getActivityList();//获取列表
    }

    /**
     * 获取已报名的社团活动列表
     */
    private void getActivityList() {
        // Without a connection no request is sent and only a toast appears, so neither the list
        // nor the empty-state view is toggled.
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.QueryUserClubActMemb;
            Map<String, Object> map = new HashMap<>();
            // The body is a JSON object with stuID as its only key, set to the stored user id.
            map.put("stuID", SPUserInfo.getInstance(StuJoinActivityiesHisActivity.this).getUserId());//登录人用户id
            RequestBody body =
                    RequestBody.create
                            (MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // Sent as PUT, with the stored session value in a header and a 10000 ms connection
            // timeout.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuJoinActivityiesHisActivity.this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failed call is only logged, and the screen keeps its current
                            // state.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryUserClubActMemb + "==", s.toString());
                            try {
                                // An empty response body is ignored without any message.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // The result code comes from the JSON body as a string, not
                                    // from the HTTP status; a missing key gives "" and ends in the
                                    // toast branch.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Each data element wraps its activity in a clubAct
                                        // object, and only that inner object is mapped, so
                                        // [{"clubAct":{...}},{"clubAct":{...}}] adds two beans.
                                        JSONArray jsonArray = jsonObject.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                TeamActivitiesBean teamActivitiesBean =
                                                        (TeamActivitiesBean) GsonUtils.getInstanceByJson(TeamActivitiesBean.class, jsonArray.optJSONObject(i).optJSONObject("clubAct").toString());
                                                list.add(teamActivitiesBean);
                                            }
                                        }
                                        // Tests the accumulated list rather than this response, so
                                        // beans already in list keep the list visible even when
                                        // data is empty.
                                        if (list != null && list.size() > 0) {
                                            adapter.notifyDataSetChanged();
                                            gone(rlData);
                                            visible(swipeRefreshLayout);
                                        } else {
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuJoinActivityiesHisActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuJoinActivityiesHisActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                // Malformed JSON only prints a stack trace and leaves the views
                                // unchanged.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


}
