/*
 * Shows the history of club applications made by the signed-in user. initView creates one list
 * that the adapter shares, and a tap opens the detail screen with the tapped bean. initData then
 * calls getClubList once. getClubList sends a PUT with a JSON body holding the user id as createBy
 * and the __vt_param__ header. On httpCode "200" the results are appended and either the list or
 * the no-data layout is shown. "401" opens the login dialog and any other code shows a toast.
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
import com.velvolor.bean.TeamBean;
import com.velvolor.qfschooltraffic.R;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团申请历史
 */
public class StuTeamCreateListActivity extends BaseActivity {

    @BindView(R.id.recyclerview_notice)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.layout_no_data)
    RelativeLayout rlData;

    /**
     * The adapter and this list are the same object, so appending to list and then notifying the
     * adapter updates the rows.
     */
    TeamListAdapter adapter;
    List<TeamBean> list;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_team_list;
    }

    @Override
    protected void initView() {
        titleName = "申请历史";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new TeamListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is turned off. The swipe layout only serves as the container that is
        // switched between visible and gone.
        swipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly because the adapter renders that same list.
                // TeamBean travels as a Serializable under the key "bean".
                bundle.putSerializable("bean",list.get(position));
                startActivity(StuTeamCreateDetialActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        // Loads once per activity creation. Nothing reloads on resume, so new applications appear
        // only after the screen is reopened.
        getClubList();
    }

    /**
     * 社团查询
     */
    private void getClubList(){
        // When offline, no request is sent and only a toast is shown.
        if(Wang.isNetworkConnected(this)){
            String url =  Comm.ClubList;
            Map<String, Object> map = new HashMap<>();
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            // The body is a JSON object with the single key createBy, filtering the results to
            // this user's applications.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url).requestBody(body)
                    .build().connTimeOut(10000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Network failures are only logged. The screen keeps its current state and the
                    // user sees no message.
                    Log.e("请求失败",e.toString());
                }

                @Override
                public void onResponse(Call call, String s) {
                    Log.e(Comm.ClubList+"==",s.toString());
                    try{
                        // An empty response body is ignored without any UI change.
                        if(!TextUtils.isEmpty(s)){
                            JSONObject jsonObject = new JSONObject(s);
                            // optString turns a numeric 200 into "200", so either form matches. A
                            // missing httpCode becomes "" and falls through to the failure toast.
                            String code = jsonObject.optString("httpCode");
                            if("200".equals(code)){
                                // optJSONArray returns null when "data" is missing; that case is
                                // treated as an empty list and shows the no-data view.
                                List<TeamBean> depList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(),TeamBean.class);
                                if(depList!=null&&depList.size()>0){
                                    // New items are appended, not replacing old ones. This is safe
                                    // here only because the load runs once.
                                    list.addAll(depList);
                                    adapter.notifyDataSetChanged();
                                    gone(rlData);
                                    visible(swipeRefreshLayout);
                                }else{
                                    gone(swipeRefreshLayout);
                                    visible(rlData);
                                }
                            }else if("401".equals(code)){
                                // A 401 code opens the shared login dialog instead of showing
                                // data.
                                DialogLoginUtil.initShow(StuTeamCreateListActivity.this);
                            }else{
                                ToastUtil.showShort(StuTeamCreateListActivity.this,"请求失败");
                            }
                        }
                    }catch (JSONException e){
                        // Malformed JSON is only printed, and the screen stays as it was.
                        e.printStackTrace();
                    }
                }

            });
        }else{
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }

}
