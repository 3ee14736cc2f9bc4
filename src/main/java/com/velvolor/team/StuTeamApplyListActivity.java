/*
 * Shows the current user's club application history as a list. initView creates an empty list and
 * hands that same list to StuAduitMemberAdapter, and it wires row clicks. initData then sends one
 * PUT to Comm.QueryMyClub with the user's id. The response callback appends the returned records
 * to that shared list and notifies the adapter. Tapping a row sends that record's club, its
 * approval state and flag 1 on to StuJoinApplyActivity. The swipe gesture is disabled, and nothing
 * else in this class calls getApplyHistory, so the list is not reloaded from within this screen.
 */
package com.velvolor.team;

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
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.adapter.StuAduitMemberAdapter;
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

public class StuTeamApplyListActivity extends BaseActivity {

    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;
    StuAduitMemberAdapter adapter;
    /**
     * Backing list shared by reference with the adapter; the click handler reads rows from it by
     * position, so it must stay the same object the adapter was given.
     */
    List<TeamMemberBean> list;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        titleName = "申请历史";
        leftBtnState = View.VISIBLE;
        list = new ArrayList<>();
        adapter=new StuAduitMemberAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The swipe gesture is off; the layout only serves as the list container that is shown or
        // hidden against the empty-state layout rlData.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped record is read from the shared list by its adapter position.
                bundle.putSerializable("bean", list.get(position).getClub());
                bundle.putString("isApproval", list.get(position).getIsApproval());
                bundle.putInt("flag", 1);
                startActivity(StuJoinApplyActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getApplyHistory();
    }

    /**
     * 查询申请历史
     */
    private void getApplyHistory() {
        // When offline, no request is made and only a toast is shown.
        if(Wang.isNetworkConnected(this)) {
            String url = Comm.QueryMyClub;
            Map<String, Object> map = new HashMap<>();
            // The server filters on applyUserId, taken from the stored user info.
            map.put("applyUserId", SPUserInfo.getInstance(this).getUserId());
            // The map is serialized to JSON with fastjson and sent as the body of a PUT, not a
            // POST.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failure is only logged; neither the list nor the empty-state
                            // layout is toggled.
                            Log.e("请求失败", e.toString());

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryMyClub+"==", s.toString());
                            try {
                                // An empty body is ignored, with no toast and no view change.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is a field in the JSON body, not the HTTP status;
                                    // optString returns "" when it is missing, which falls through
                                    // to the generic failure toast.
                                    if ("200".equals(httpCode)) {
                                        List<TeamMemberBean> beanList =null;
                                        // If "data" is missing or not an array, optJSONArray
                                        // returns null and the result is treated as empty.
                                        JSONArray dataArray = jsonObject.optJSONArray("data");
                                        beanList= dataArray != null ? GsonUtils.jsonToArrayList(dataArray.toString(),TeamMemberBean.class) : null;
                                        // Records are appended to whatever the list already holds.
                                        // A non-empty result shows the list, and a null or empty
                                        // result shows the empty-state layout instead.
                                        if (beanList!=null&&beanList.size()>0){
                                             list.addAll(beanList);
                                             adapter.notifyDataSetChanged();
                                             gone(rlData);
                                             visible(swipeRefreshLayout);
                                        }else {
                                            gone(swipeRefreshLayout);
                                            visible(rlData);
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // "401" means the session is no longer accepted, so the
                                        // login dialog is shown.
                                        DialogLoginUtil.initShow(StuTeamApplyListActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuTeamApplyListActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e1) {
                                // A body that is not valid JSON is only printed, and the screen is
                                // left unchanged.
                                e1.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }

    }
}
