/*
 * Lists the current user's replacement requests page by page. getHistory sends a PUT with pageNum
 * and proposerId, and its callback fills the adapter: the first non-empty page replaces the list,
 * later pages are appended, and the server's page count caps further loads. Paging is driven by
 * the adapter's load-more listener, which bumps the inherited page counter and calls getHistory
 * again; a tapped row is handed as a Serializable bean to the detail screen.
 */
package com.velvolor.makeup;

import android.content.Intent;
import android.os.Bundle;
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
import com.velvolor.bean.DailyMobileBean;
import com.velvolor.makeup.adapter.AdapterMakeUpDocuHis;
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
 * 补办历史: the student's own replacement requests (Comm.QueryReplaceStu with proposerId), paged,
 * each opening StuMakeUpDocuDetailActivity.
 */
public class StuMakeUpDocuHistoryActivity extends BaseActivity {
    /**
     * Progress spinner shown for each request and closed in both callbacks.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlNoData;
    AdapterMakeUpDocuHis adapter;
    // false: the next result replaces the list; true: it is appended
    private boolean firstPageLoaded;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "补办历史";
        leftBtnState = 0;
        adapter = new AdapterMakeUpDocuHis(new ArrayList<DailyMobileBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh is turned off; new rows arrive only through load-more at the end of the
        // list.
        mSwipeRefreshLayout.setEnabled(false);
        // Pages start at 1; the counter must hold 1 before the first getHistory in initData, since
        // that request sends it as pageNum.
        mCurrentCounter = 1;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StuMakeUpDocuHistoryActivity.this, StuMakeUpDocuDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast needs the row's DailyMobileBean to be Serializable; otherwise the tap
                // throws ClassCastException.
                bundle.putSerializable("bean", (Serializable) adapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs after delayMillis on the list's message queue rather than inside
                // the adapter's callback.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with pages 3 from the server, counters 1 and 2 fetch pages 2
                        // and 3; once the counter reaches 3 the list is marked as ended.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();
                            adapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter++;
                            getHistory();
                            // Load-more is switched off right after the request is sent and
                            // switched on again only when a non-empty page arrives, so no second
                            // page request starts while one is pending.
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        getHistory();
    }

    private void getHistory() {
        // Offline, no request is sent and only a toast appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            map.put("proposerId", SPUserInfo.getInstance(this).getUserId());
            // The paging filter travels as a JSON body on a PUT, with the session value in the
            // __vt_param__ header and a 20-second connect timeout.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.QueryReplaceStu)
                    .requestBody(body)
                    .build()
                    .connTimeOut(20000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            // On failure the adapter shows its load-more failure state.
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryReplaceStu + "==", s);
                            try {
                                // An empty body only closes the dialog; nothing on screen changes.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // The page count from each successful response replaces
                                        // the bound used by load-more.
                                        TOTAL_COUNTER = jsonObject.optInt("pages");
                                        // A missing data array is read as an empty one, which
                                        // leads to the no-data branch.
                                        List<DailyMobileBean> dailys = GsonUtils.jsonToArrayList(array == null ? "[]" : array.toString(), DailyMobileBean.class);
                                        if (dailys != null && dailys.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlNoData.setVisibility(View.GONE);
                                            adapter.setEnableLoadMore(true);
                                            // Only the first non-empty page replaces the adapter's
                                            // rows; each later page is appended after them.
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(dailys);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(dailys);
                                            }
                                        } else {
                                            rlNoData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // 401 opens the login prompt; any other code gets a
                                        // generic failure toast.
                                        DialogLoginUtil.initShow(StuMakeUpDocuHistoryActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuMakeUpDocuHistoryActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed JSON is only logged; the list keeps its current state.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
}
