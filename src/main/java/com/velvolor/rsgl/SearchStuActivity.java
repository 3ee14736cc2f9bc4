/*
 * Searches students by a keyword passed in the launching intent and shows the matches in a paged,
 * pull-to-refresh list, where tapping a row opens the detail screen for that student. initData
 * reads the keyword, wires the refresh layout and adapter, then requests page one. getClassData
 * sends the keyword, the current page and a fixed user type as a JSON PUT, and appends each
 * returned id/name pair to the list the adapter displays. onLoadmore advances the page counter and
 * fetches only while it stays within the page count from the last response, and onRefresh starts
 * over from page one. rl_data and recyclerview are always toggled opposite each other, so exactly
 * one of them is visible after each outcome.
 */
package com.velvolor.rsgl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.rsgl.adapter.StuDetailAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.L;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
import org.json.JSONObject;

/**
 * 学生搜索
 */

public class SearchStuActivity extends BaseActivity implements OnLoadmoreListener, OnRefreshListener {

    /**
     * Shown before each search request and cancelled in both the error and the response callback.
     */
    CustomProgressDialog dialog;//加载提示
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Search keyword taken from the "data" extra; it is sent unchanged with every page request.
     */
    private String data;
    private StuDetailAdapter adapter;
    /**
     * One-based page number for the next request; onLoadmore increments it and onRefresh resets it
     * to 1.
     */
    private int pages = 1;
    /**
     * Page count from the "pages" key of the latest response; it stays 0 until a response arrives,
     * so a load-more before then gives 2 > 0 and only shows the no-more-data toast.
     */
    private int total;
    /**
     * Shared with the adapter: each response appends to it, so loaded pages accumulate, and only
     * onRefresh empties it.
     */
    private List<RSGLBean> list = new ArrayList<>();

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_search_stu;
    }

    @Override
    protected void initView() {


        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        leftBtnState = 0;
        titleName = "学生统计";
    }

    @Override
    protected void initData() {
        // Expects the launcher to have attached extras; the keyword is read from the key "data".
        Bundle bundle = this.getIntent().getExtras();
        data = bundle.getString("data");
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);
        // The adapter keeps this same list instance, which is why the callbacks only add to the
        // list and then call notifyDataSetChanged.
        adapter = new StuDetailAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);
        // Starts the page-one request; the result comes back through a callback, so attaching the
        // click listener afterwards still happens before any rows exist.
        getClassData();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("flag", "true");
                // The position indexes the shared list directly, and the "true" flag tells
                // StuDetailActivity to fetch by this id instead of reading a serialized bean.
                bundle.putString("id", list.get(position).getId());
                startActivity(StuDetailActivity.class, bundle);

            }
        });
    }

    private void getClassData() {


        // Without a network no request is made; the user sees a toast and the empty view instead.
        if (Wang.isNetworkConnected(this)) {
            // 进度条
            if (!dialog.isShowing())
                dialog.show();
            Map<String, Object> map = new HashMap<>();

            map.put("keyword", data);
            // The page number comes from pages, while userType is always the string "1".
            map.put("pageNum", pages);
            map.put("userType", "1");

            Log.e("参数", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The token header is read from the stored user info on every call, so a refreshed
            // login applies to the next page request.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.SEARCHSTU)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            rl_data.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);

                        }

                        @Override
                        public void onResponse(Call call, String s) {

                            dialog.cancel();
                            L.e("sdfadfasdfas====" + s.toString());

                            try {

                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // Read before httpCode is checked, so a failed response also
                                // overwrites total, and optInt gives 0 when the key is missing.
                                total = jsonObject.optInt("pages");
                                if (httpCode.equals("200")) {

                                    JSONArray data = jsonObject.optJSONArray("data");
                                    // A missing "data" array leaves this null, and the resulting
                                    // exception is handled by the catch block below, which shows
                                    // the empty view.
                                    if (data.length() > 0) {

                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            String userId = json.optString("id");
                                            String userName = json.optString("userName");
                                            RSGLBean bean = new RSGLBean();
                                            bean.setId(userId);
                                            bean.setName(userName);
                                            // Search rows carry only the id and the name; the num
                                            // field is left blank.
                                            bean.setNum("");
                                            list.add(bean);

                                        }
                                        adapter.notifyDataSetChanged();
                                        rl_data.setVisibility(View.GONE);
                                        recyclerview.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_data.setVisibility(View.VISIBLE);
                                        recyclerview.setVisibility(View.GONE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // A 401 code opens the login dialog and hides the list.
                                    DialogLoginUtil.initShow(SearchStuActivity.this);
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                } else {
                                    ToastUtil.showShort(SearchStuActivity.this, "请求失败");
                                    rl_data.setVisibility(View.VISIBLE);
                                    recyclerview.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // Any parse failure leaves the list as it was and switches to the
                                // empty view.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }


                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            rl_data.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Example: with total 3, a pull on page 3 makes pages 4, which is more than 3, so only the
        // toast appears and no request is sent.
        pages++;
        Log.e("total", total + "");
        if (pages > total) {
            ToastUtil.showShort(SearchStuActivity.this, "没有更多数据了");
        } else {
            getClassData();
        }
        // Ends the load-more animation after a fixed delay, whether or not the response has
        // arrived.
        refreshlayout.finishLoadmore(1000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reset first so the refreshed request asks for page one.
        pages = 1;
        // The list is emptied before the request, and the adapter is notified so it shows no rows
        // until the response arrives.
        list.clear();
        adapter.notifyDataSetChanged();
        getClassData();
        // Like load-more, the refresh animation ends on a timer rather than when the response
        // arrives.
        refreshlayout.finishRefresh(1000);

    }
}
