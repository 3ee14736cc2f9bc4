/*
 * Shows a pull-to-refresh list for picking a department (flag 0), a major within a department
 * (flag 1) or a class within a major (flag 4), and hands the pick back to the caller. initView
 * reads the flag and parent id from the launching Intent and wires the listeners. initData and
 * each refresh call getQueryOrganization, which appends rows from the server to the list shared
 * with the adapter and switches between the list and an empty-state view. A tap returns name and
 * id with a result code tied to the flag.
 */
package com.velvolor.check;

import android.content.Intent;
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
import com.velvolor.bean.NoticeBean;
import com.velvolor.check.adapter.SelectorClassAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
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
 * 选择系别、专业或班级页面
 */

public class ActivitySelectorClass extends BaseActivity {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    /**
     * Empty-state view, shown instead of the list when a successful reply leaves no rows.
     */
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    CustomProgressDialog dialog;
    SelectorClassAdapter adapter;
    /**
     * The values 0, 1 and 4 choose title, endpoint, request key and result code together; they
     * must stay in step across initView, the click handler and getQueryOrganization.
     */
    private int flag;
    private List<NoticeBean> list;
    /**
     * Parent id from the Intent: a department id when flag is 1 and a major id when flag is 4. It
     * is not sent for flag 0.
     */
    private String id;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        flag = getIntent().getIntExtra("flag", 0);
        id = getIntent().getStringExtra("id");
        if (flag == 0) {
            titleName = "选择系别";
        } else if (flag == 1) {
            titleName = "选择专业";
        } else if (flag==4){
            titleName = "选择班级";
        }
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first matters because the response handler appends; without it, every
                // refresh would repeat all rows.
                list.clear();
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getQueryOrganization();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, delayMillis);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", list.get(position).getdWMC());
                intent.putExtra("id", list.get(position).getId());
                // The result code encodes the level: 5 for departments, 1 for majors and 4 for
                // classes. For any other flag, no result is set before finish.
                if (flag == 0) {
                    setResult(5, intent);
                } else if (flag == 1) {
                    setResult(1, intent);
                } else if (flag==4){
                    setResult(4, intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // First load; it relies on initView having created the list, adapter and dialog and read
        // flag and id.
        getQueryOrganization();
    }


    /**
     * Sends a PUT with a JSON body and the stored __vt_param__ header to the endpoint chosen by
     * flag. Departments send no parameters ({}), majors send {"departmentId": id} and classes send
     * {"professionalId": id}.
     */
    private void getQueryOrganization() {
        // When offline, a toast is shown and the dialog from initView is cancelled.
        if (Wang.isNetworkConnected(this)) {
            String url = "";
            dialog.show();
            Map<String, Object> params = new HashMap<String, Object>();
            if (flag == 0) {
                url = Comm.QueryOrganization;
            } else if (flag == 1) {
                url = Comm.QueryOrgIdPro;
                params.put("departmentId", id);
            }else if (flag==4){
                url = Comm.QueryProIdClass;
                params.put("professionalId", id);
            }
            String json = JSON.toJSONString(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url).requestBody(body).build()
                    .connTimeOut(10000L)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryOrganization + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode in the body, not the HTTP status, decides the
                                    // outcome: 200 fills the list, 401 opens the login dialog and
                                    // anything else shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // Each element supplies name as the row text and id as the
                                        // row id; a missing data array yields no rows.
                                        for (int i = 0; array != null && i < array.length(); i++) {
                                            JSONObject json = array.optJSONObject(i);
                                            NoticeBean bean = new NoticeBean();
                                            bean.setdWMC(json.optString("name"));
                                            bean.setId(json.optString("id"));
                                            list.add(bean);
                                        }
                                        // The check covers the whole list, which a refresh has
                                        // already cleared. Zero rows hides the RecyclerView and
                                        // shows rlData.
                                        if (list != null && list.size() > 0){
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                            adapter.notifyDataSetChanged();
                                        }else {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(ActivitySelectorClass.this);
                                    } else {
                                        ToastUtil.showShort(ActivitySelectorClass.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A body that cannot be parsed is only printed; rows and
                                // visibility stay as they were.
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            dialog.cancel();
        }
    }

}
