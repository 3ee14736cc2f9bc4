/*
 * Lists the clubs created by the logged-in user with appStatus "01", fetched by one PUT to
 * Comm.ClubList when the screen loads. The reply's data array is converted with GsonUtils into
 * TeamBean objects and appended to the list that the adapter displays. When the reply has no
 * entries, a no-data layout replaces the list container. Tapping a row opens StuJoinApplyActivity
 * with that TeamBean and an int flag in the bundle.
 */
package com.velvolor.updateinfo;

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
import com.velvolor.bean.TeamBean;
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.StuJoinApplyActivity;
import com.velvolor.team.adapter.TeamListAdapter;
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

public class MyTeamListActivity extends BaseActivity {
    /**
     * Shared with adapter and appended to in place, so notifyDataSetChanged shows new items
     * without replacing the adapter.
     */
    List<TeamBean> list;
    TeamListAdapter adapter;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;//没有数据默认

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        titleName = "我的社团";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new TeamListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off; the layout is only shown or hidden as the list container.
        swipeRefreshLayout.setEnabled(false);
        //条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the shared list, so the bean passed on is exactly the row
                // tapped.
                bundle.putSerializable("bean", list.get(position));
                bundle.putInt("flag", 123);
                startActivity(StuJoinApplyActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // The only load; nothing reloads the list after the screen starts.
        sumbitTeam();
    }

    /**
     * 社团列表
     */
    private void sumbitTeam() {
        if (Wang.isNetworkConnected(MyTeamListActivity.this)) {
            String url = Comm.ClubList;
            Map<String, Object> map = new HashMap<>();
            // Asks only for clubs whose createBy is the current user id and whose appStatus is
            // "01".
            map.put("createBy", SPUserInfo.getInstance(MyTeamListActivity.this).getUserId());
            map.put("appStatus", "01");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MyTeamListActivity.this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10 * 1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Errors are only logged, so the list stays empty and the placeholder
                            // stays in its initial state.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.ClubList + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String state = jsonObject.optString("httpCode");
                                    if ("200".equals(state)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // A missing data field gives null here, which goes to the
                                        // placeholder branch below in the same way as an empty
                                        // array.
                                        List<TeamBean> beans = array == null ? null : GsonUtils.jsonToArrayList(array.toString(), TeamBean.class);
                                        if (beans != null && beans.size() > 0) {
                                            // Appends rather than replaces; the list is empty when
                                            // this runs because initData calls the request once.
                                            list.addAll(beans);
                                            adapter.notifyDataSetChanged();
                                            // The placeholder is hidden and the list shown only
                                            // when at least one club came back.
                                            gone(rlData);
                                            visible(swipeRefreshLayout);
                                        } else {
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }
                                    } else if ("401".equals(state)) {
                                        // A 401 reply opens the login prompt from DialogLoginUtil
                                        // instead of a toast.
                                        DialogLoginUtil.initShow(MyTeamListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MyTeamListActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A reply that is not a JSON object is only logged, leaving the
                                // screen unchanged.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Offline, only a toast is shown; neither the list nor the placeholder is updated.
            ToastUtil.showShort(MyTeamListActivity.this, "网络已断开，请重新连接");
        }
    }

    /**
     * 我加入的社团
     */
    private void getTeam() {
        if (Wang.isNetworkConnected(MyTeamListActivity.this)) {
            String url = Comm.QueryMyClub;
            Map<String, Object> map = new HashMap<>();
            map.put("applyUserId", SPUserInfo.getInstance(MyTeamListActivity.this).getUserId());
            map.put("isApproval", 1);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MyTeamListActivity.this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10 * 1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QueryMyClub + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String state = jsonObject.optString("httpCode");
                                    if ("200".equals(state)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        List<TeamMemberBean> beans = GsonUtils.jsonToArrayList(array.toString(), TeamMemberBean.class);
                                        if (beans != null && beans.size() > 0) {
                                            for (int i = 0; i < beans.size(); i++) {
                                                list.add(beans.get(i).getClub());
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else if ("401".equals(state)) {
                                        DialogLoginUtil.initShow(MyTeamListActivity.this);
                                    } else {
                                        ToastUtil.showShort(MyTeamListActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(MyTeamListActivity.this, "网络已断开，请重新连接");
        }
    }
}
