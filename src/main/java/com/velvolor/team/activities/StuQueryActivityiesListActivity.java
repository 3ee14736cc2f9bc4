/*
 * Lists club activities: either all activities sent with appStatus "01" or, when a clubId extra is
 * given, only that club's. initView reads clubId once and uses it for three choices: whether a
 * right-hand button is shown, whether item clicks pass flag 1, and whether the request is filtered
 * by club. initData sends one PUT request, and its response parses the whole data array into
 * beans. The beans are appended to the list shared with the adapter, and the screen shows either
 * the list or the empty-state view. The right-hand button opens StuJoinActivityiesHisActivity,
 * under the same test that decided whether to show it.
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团活动列表
 */
public class StuQueryActivityiesListActivity extends BaseActivity {
    /**
     * Wraps list, so rows appear when list is appended to and notifyDataSetChanged is called.
     */
    StuAcitivitiesListAdapter adapter;
    List<TeamActivitiesBean> list;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Empty-state layout, shown instead of swipeRefreshLayout when a successful response holds no
     * beans.
     */
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    /**
     * Null or empty means the unfiltered list. Set in initView and read again by the click
     * handler, the request builder and onRightBtnClick.
     */
    String clubId;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        clubId=getIntent().getStringExtra("clubId");
        titleName = "社团活动";
        leftBtnState = 0;
        // The right-hand button label is set only for user type "1" viewing the unfiltered list;
        // onRightBtnClick repeats this exact test before navigating.
        if(SPUserInfo.getInstance(StuQueryActivityiesListActivity.this).getUserType().equals("1")&&TextUtils.isEmpty(clubId)){
            rightBtnName = "历史";
        }

        list = new ArrayList<>();
        adapter = new StuAcitivitiesListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is disabled, so the list loads once per screen.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", list.get(position));
                // With a clubId, flag 1 is sent just as on the history screen; without one, the
                // bundle carries no flag key at all.
                if(!TextUtils.isEmpty(clubId)){
                    bundle.putInt("flag", 1);
                }
                startActivity(StuTeamJoinActivitiesDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getActivityList();//获取列表
    }

    /**
     * 获取社团活动列表
     */
    private void getActivityList() {
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.QueryClubAct;
            Map<String, Object> map = new HashMap<>();
            // appStatus "01" is always sent and clubId only when non-empty, so a filtered request
            // carries both keys, for example appStatus "01" and clubId "7".
            map.put("appStatus", "01");
            if(!TextUtils.isEmpty(clubId)){
                map.put("clubId", clubId);
            }
            RequestBody body =
                    RequestBody.create
                            (MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuQueryActivityiesListActivity.this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Failures are only logged, and neither view is toggled.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.ClubList + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // data elements are mapped straight to TeamActivitiesBean,
                                        // with no clubAct wrapper as on the history screen; a
                                        // missing or non-array data gives null and leads to the
                                        // empty-state branch.
                                        List<TeamActivitiesBean> beanList =
                                                jsonObject.optJSONArray("data") == null ? null :
                                                GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), TeamActivitiesBean.class);
                                        // Tests this response's beans rather than the accumulated
                                        // list, and only a non-empty result is appended.
                                        if (beanList != null && beanList.size() > 0) {
                                            list.addAll(beanList);
                                            adapter.notifyDataSetChanged();
                                            gone(rlData);
                                            visible(swipeRefreshLayout);
                                        } else {
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // Code 401 opens the login dialog; any other non-200 code,
                                        // including a missing one read as "", shows a toast.
                                        DialogLoginUtil.initShow(StuQueryActivityiesListActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuQueryActivityiesListActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                // Malformed JSON only prints a stack trace.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onRightBtnClick() {
        // The base handler runs first, then navigation happens only when the label was added in
        // initView.
        super.onRightBtnClick();
        if(SPUserInfo.getInstance(StuQueryActivityiesListActivity.this).getUserType().equals("1")&&TextUtils.isEmpty(clubId)){
            startActivity(StuJoinActivityiesHisActivity.class);
        }

    }
}
