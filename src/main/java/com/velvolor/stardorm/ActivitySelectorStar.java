/*
 * Shows a pull-to-refresh list of dormitory star levels fetched from the server and hands the
 * tapped one back to the calling screen. initView builds the list, adapter and listeners around
 * one shared list, and initData starts the first fetch. getQueryRule appends parsed rows to that
 * list and redraws the adapter, while a pull clears the list before fetching again. Tapping a row
 * returns its name, id and processId with result code 3 and closes the screen.
 */
package com.velvolor.stardorm;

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
 * 选择宿舍星级
 */

public class ActivitySelectorStar extends BaseActivity {
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list shared with the adapter and changed in place: cleared on refresh and appended
     * to by getQueryRule, so the adapter keeps seeing the same instance.
     */
    private List<NoticeBean> list;
    SelectorClassAdapter adapter;
    CustomProgressDialog dialog;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "选择星级";
        leftBtnState = 0;
        list = new ArrayList<>();
        // The adapter holds this same list instance, so later changes to list only need a
        // notifyDataSetChanged call to show up.
        adapter = new SelectorClassAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        //设置下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first keeps the re-fetch from appending copies of rows already shown,
                // because getQueryRule only adds and never replaces.
                list.clear();
                adapter.notifyDataSetChanged();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getQueryRule();
                        // The spinner is turned off right after the request is sent, not when its
                        // reply arrives; the progress dialog opened in getQueryRule covers the
                        // wait instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, delayMillis);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Row data is read from the shared list at the tapped position, and NoticeBean's
                // dWMC field carries the star name here. For example, tapping the second row
                // returns the name, id and processId of list.get(1).
                intent.putExtra("name",list.get(position).getdWMC());
                intent.putExtra("id",list.get(position).getId());
                intent.putExtra("processId",list.get(position).getProcessId());
                // The caller receives result code 3 with these extras, and finish closes the
                // screen so that result is handed back.
                setResult(3, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {
       getQueryRule();
    }
    /**
     * 获取宿舍星级列表
     */
    private void getQueryRule() {
        // Without a connection no request is made and only a toast is shown, so the list stays as
        // it was, which is empty after a pull-to-refresh.
        if(Wang.isNetworkConnected(this)){
            String url = Comm.DormgradeLevelPAGE;
            Map<String, Object> map = new HashMap<>();
            dialog.show();
            MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
            // The body is the empty map serialised by fastjson, that is {}, sent as UTF-8 JSON.
            RequestBody requestBody = RequestBody.create(MEDIA_TYPE_JSON, JSON.toJSONString(map));
            // PUT request with the stored session value from SPUserInfo in the __vt_param__ header
            // and a 10-second connect timeout.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(requestBody)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On failure only the dialog is closed; the list is left unchanged and
                            // no message is shown.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is closed before any parsing, so it goes away even when
                            // the body is empty or fails to parse.
                            dialog.cancel();
                            Log.e(Comm.QueryRule + "==", response.toString());
                            try {
                                // An empty body is ignored without a message, and a body that is
                                // not valid JSON throws JSONException, which is only printed.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The outcome is read from the body's httpCode string, not the
                                    // HTTP status: 200 loads rows, 401 opens the login dialog, and
                                    // anything else shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        // A reply without a "data" array makes this null, and the
                                        // loop below then adds nothing.
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        for (int i = 0; array != null && i < array.length(); i++) {
                                            JSONObject jsonObject2 = array.optJSONObject(i);
                                            NoticeBean starBean = new NoticeBean();
                                            // Entries that are not JSON objects come back as null
                                            // and are skipped, so the list can end up with fewer
                                            // rows than the array has entries.
                                            if (jsonObject2 != null) {
                                                starBean.setdWMC(jsonObject2.optString("name"));
                                                starBean.setId(jsonObject2.optString("id"));
                                                starBean.setProcessId(jsonObject2.optString("processId"));
                                                list.add(starBean);
                                            }
                                        }
                                        adapter.notifyDataSetChanged();
                                    } else if ("401".equals(httpCode)) {
                                         DialogLoginUtil.initShow(ActivitySelectorStar.this);
                                    } else {
                                        ToastUtil.showShort(ActivitySelectorStar.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }else{
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }
}
