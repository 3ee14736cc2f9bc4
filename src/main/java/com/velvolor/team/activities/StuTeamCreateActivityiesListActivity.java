/*
 * Lists the team activities created by the current user and opens the detail screen for a tapped
 * entry. initView wires an adapter to the shared list and disables pull-to-refresh, and initData
 * then issues one PUT query filtered by the stored user id. The response callback appends the
 * parsed beans to that same list and switches between the list container and the no-data layout.
 * Item clicks read the bean back from the list by position.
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
import com.velvolor.team.adapter.AcitivitiesListAdapter;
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

public class StuTeamCreateActivityiesListActivity  extends BaseActivity{
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    /**
     * Adapter built over list itself, so adding to list and then notifying the adapter is how rows
     * appear.
     */
    AcitivitiesListAdapter adapter;
    /**
     * Backing data shared by the adapter and the item click handler; adapter positions index
     * straight into it.
     */
    List<TeamActivitiesBean> list;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        titleName="申请历史";
        leftBtnState=0;
        list = new ArrayList<>();
        adapter = new AcitivitiesListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off; the swipe layout only serves as the container that is
        // shown or hidden in place of the no-data view.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // No "flag" entry is added here, so the detail screen falls back to its default
                // flag of 0 and does not reveal its buttons.
                bundle.putSerializable("bean",list.get(position));
                startActivity(StuTeamCreateActivitiesDetailActivity.class,bundle);
            }
        });

    }

    @Override
    protected void initData() {
        getActivityList();
    }


    private void getActivityList() {
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.QueryClubAct;
            Map<String, Object> map = new HashMap<>();
            // The query is filtered by createBy, the user id from stored user info, and sent as a
            // JSON body on a PUT with the session header.
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(requestBody)
                    .build()
                    .connTimeOut(10000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed request is only logged; neither the list nor the no-data view
                    // changes.
                    Log.e("请求失败", e.toString());
                }

                @Override
                public void onResponse(Call call, String response) {
                    Log.e(Comm.ClubList + "==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)) {
                                JSONArray data = jsonObject.optJSONArray("data");
                                // A missing data array leaves beanList null, which takes the same
                                // no-data branch as an empty array.
                                List<TeamActivitiesBean> beanList = null;
                                if (data != null) {
                                    beanList = GsonUtils.jsonToArrayList(data.toString(), TeamActivitiesBean.class);
                                }
                                if (beanList!=null&&beanList.size()>0){
                                    // Results are appended rather than replacing earlier rows, so
                                    // each call adds its beans to whatever list already holds.
                                    list.addAll(beanList);
                                    adapter.notifyDataSetChanged();
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                }else {
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }

                            } else if ("401".equals(code)) {
                                // A 401 opens the login dialog and leaves the list as it is.
                                DialogLoginUtil.initShow(StuTeamCreateActivityiesListActivity.this);
                            } else {
                                ToastUtil.showShort(StuTeamCreateActivityiesListActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
