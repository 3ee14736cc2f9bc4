/*
 * Shows a teacher's list of student leave records in a pull-to-refresh RecyclerView. On resume, on
 * initData and on refresh, getClassId sends the stored user id to the server, joins the returned
 * class ids and hands them to getLeave, which fetches the leave entries and rebuilds the list
 * shared with TeaLeaveApprovedAdapter. Both requests are JSON PUT calls carrying the stored
 * __vt_param__ header: a 200 reply is used, a 401 opens the login dialog and any other code shows
 * a toast. Tapping a row opens StuLeaveHistoryDetailActivity with that row's LeaveBean. onDestroy
 * sets the dialog field to null, and the response handlers and the delayed reload then skip their
 * work.
 */
package com.velvolor.leave;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.LeaveBean;
import com.velvolor.leave.adapter.TeaLeaveApprovedAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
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
 * --教师 销假列表
 */
public class TeaSickLeaveStuActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * These fields are assigned directly by TeaSickLeaveStuActivity_ViewBinding, so they must not
     * be private.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;

    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;

    /**
     * Shown when each request starts and cancelled in its callback; null after onDestroy, which
     * the callbacks read as the activity being gone.
     */
    CustomProgressDialog dialog;

    TeaLeaveApprovedAdapter adapter;
    /**
     * The adapter holds this same instance, so loads clear and refill it in place and then notify
     * the adapter, rather than assigning a new list.
     */
    private List<LeaveBean> list;//传给适配器的对象

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat){
        return R.layout.activity_tea_sick_leave_stu;
    }

    @Override
    protected void initView(){
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);

        titleName = "销假列表";
        leftBtnState = 0;

        list = new ArrayList<>();
        mCurrentCounter = 1;

        adapter = new TeaLeaveApprovedAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter displays; the cast requires LeaveBean
                // to be Serializable, or the tap throws ClassCastException.
                bundle.putSerializable("leave", (Serializable) list.get(position));
                bundle.putInt("flag",3);
                startActivity(StuLeaveHistoryDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail screen reloads the list.
        getClassId();
    }

    @Override
    protected void initData(){
        getClassId();
    }



    /**
     * 获取班级Id
     * */
    private void getClassId () {
        // When offline, no request is sent; the user gets a toast and any refresh spinner is
        // stopped.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("BZRGH", SPUserInfo.getInstance(this).getUserId());

            // fastjson serialises the one-entry map into the JSON body, for example
            // {"BZRGH":"<user id>"}.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryTeaClass).requestBody(requestBody).build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    if (dialog != null) dialog.cancel();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onResponse(Call call, String s) {
                    // A null dialog means onDestroy has run, so the reply is dropped before any
                    // view is touched.
                    if (dialog == null) return;
                    dialog.cancel();
                    Log.e(Comm.QueryTeaClass+"==", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject object = new JSONObject(s);
                            String httpCode = object.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                JSONArray jsonArray = object.optJSONArray("data");
                                // An empty data array still calls getLeave, with an empty id
                                // string; only a missing array shows the empty placeholder.
                                if(jsonArray!=null){
                                    // Ids are joined with commas, so two classes "12" and "3"
                                    // are sent as "12,3".
                                    String classids = "";
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                                        classids += (i > 0 ? "," : "") + jsonObject.optString("id");

                                    }
                                    getLeave(classids);
                                }else {
                                    rlData.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }else if ("401".equals(httpCode)) {
                                // For a 401 the class lookup stops here and getLeave is not
                                // called.
                                DialogLoginUtil.initShow(TeaSickLeaveStuActivity.this);
                            }  else {
                                ToastUtil.showShort(TeaSickLeaveStuActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 获取 销假列表
     * */
    private void getLeave (String classId) {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // classIds is the comma-joined string built in getClassId, for example "12,3".
            map.put("classIds", classId);
            map.put("delLeave", 2);
            map.put("offState", 0);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetDailyLeaveDetails).requestBody(requestBody).build().connTimeOut(50000).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    if (dialog != null) dialog.cancel();
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onResponse(Call call, String s) {
                    if (dialog == null) return;
                    dialog.cancel();
                    Log.e(Comm.GetDailyLeaveDetails+"==", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject object = new JSONObject(s);
                            String httpCode = object.optString("httpCode");
                            if ("200".equals(httpCode)) {
                                // The refresh spinner is stopped on a 200 reply, a request error or
                                // no network; a 401 or an empty body leaves it spinning.
                                mSwipeRefreshLayout.setRefreshing(false);
                                // Entries that are not JSON objects are skipped; each remaining
                                // object is converted to a LeaveBean through its JSON text.
                                JSONArray jsonArray = object.optJSONArray("data");
                                // each load replaces the previous entries
                                list.clear();
                                if (jsonArray != null) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.optJSONObject(i);
                                        if(jsonObject!=null){
                                            LeaveBean leaveBean = (LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, jsonObject.toString());
                                            list.add(leaveBean);
                                        }
                                    }
                                }
                                // Needed because the adapter shares this list and would otherwise
                                // keep showing the old rows.
                                adapter.notifyDataSetChanged();

                                // With zero entries the rlData placeholder replaces the
                                // RecyclerView; otherwise the list is shown and the placeholder
                                // hidden.
                                if (list != null && list.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    rlData.setVisibility(View.GONE);
                                } else {
                                    rlData.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            }else if ("401".equals(httpCode)) {
                                DialogLoginUtil.initShow(TeaSickLeaveStuActivity.this);
                            }  else {
                                ToastUtil.showShort(TeaSickLeaveStuActivity.this, "请求失败");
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



    @Override
    public void onRefresh() {
        // The list empties at once and is refilled only when the delayed reload finishes, using
        // the inherited delayMillis.
        list.clear();
        adapter.notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the reload if the activity was destroyed while the delay was pending.
                if (dialog != null) getClassId();
            }
        }, delayMillis);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field is what stops the pending callbacks from touching views after
        // destruction.
        if (dialog!=null) {
            dialog = null;
        }
    }

}
