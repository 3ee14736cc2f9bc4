/*
 * Lists the star dorm plans a student can apply under, loading them page by page from
 * Comm.DormgradePlanPAGE into a RecyclerView. initData asks for the first page. Swipe-to-refresh
 * resets to page 1, and the adapter's load-more callback advances mCurrentCounter until it reaches
 * TOTAL_COUNTER, the page count from the last reply. getDormgradePlanPAGE reads mCurrentCounter
 * for the page number and firstPageLoaded to choose between replacing and appending the rows.
 * Tapping a plan opens StuApplyStarRoateDormActivity with that plan's id.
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
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ApplyStarPlanBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.adapter.ApplyDormPlanAdapter;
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
 * 星级宿舍
 * 学生申报--选择各种计划类型
 */
public class StuStarDormPlanActivity extends BaseActivity {

    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;

    /**
     * Shown for each page request and cancelled in both callbacks.
     */
    CustomProgressDialog dialog;
    ApplyDormPlanAdapter adapter;
    /**
     * Backing list handed to the adapter; later pages reach the adapter through setNewData and
     * addData.
     */
    List<ApplyStarPlanBean> list;
    /**
     * False means the next successful page replaces the list and true means it is appended.
     */
    boolean firstPageLoaded = false;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "申报星级宿舍";
        leftBtnState = 0;
        // mCurrentCounter holds the page number sent in the next request, starting at 1.
        mCurrentCounter = 1;
        list = new ArrayList<>();
        adapter = new ApplyDormPlanAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both values are reset before the delayed reload, so page 1 replaces the current
                // rows instead of being appended.
                firstPageLoaded = false;
                mCurrentCounter = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDormgradePlanPAGE();
                        // Turns load-more back on, since the load-more branch may have turned it
                        // off.
                        adapter.setEnableLoadMore(true);
                    }
                }, delayMillis);
            }
        });

        mCurrentCounter = 1;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StuStarDormPlanActivity.this, StuApplyStarRoateDormActivity.class);
                ApplyStarPlanBean applyStarPlanBean = (ApplyStarPlanBean) adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The plan id is passed as a Serializable extra under "planId".
                bundle.putSerializable("planId", applyStarPlanBean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });


        //上拉自动加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pages = 3, requests go out for pages 1, 2 and 3. Once
                        // mCurrentCounter is 3, the adapter is told there is no more data. If
                        // "pages" was absent, optInt gives 0 and load-more ends at once.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            //及时设置不能再下拉加载更多数据
                            adapter.loadMoreEnd();
                            adapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter = mCurrentCounter + 1;
                            getDormgradePlanPAGE();
                            // The request is asynchronous, so these calls run before its reply
                            // arrives. Load-more stays off until a non-empty 200 reply turns it
                            // back on.
                            adapter.loadMoreComplete();//下拉加载时调用
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);

    }

    /**
     * Sends {"pageNum": mCurrentCounter} as a JSON PUT body, with the stored __vt_param__ header
     * and a 20 second connect timeout, then updates the list from the reply. When
     * Wang.isNetworkConnected returns false it only shows a toast.
     */
    private void getDormgradePlanPAGE() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DormgradePlanPAGE)
                    .requestBody(body)
                    .build().connTimeOut(20000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // After a failed request, the next successful reply replaces the list
                            // instead of appending to it.
                            firstPageLoaded = false;
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.DormgradePlanPAGE + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // TOTAL_COUNTER takes the reply's "pages" whatever its
                                    // httpCode, and becomes 0 when the key is missing.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");
                                    // httpCode is read from the JSON body. 401 stops the refresh
                                    // spinner and opens the login dialog; any other non-200 code
                                    // only shows a toast and leaves the spinner as it was.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        TOTAL_COUNTER = jsonObject.optInt("pages");
                                        // A 200 reply without a "data" array is treated as an
                                        // empty page.
                                        List<ApplyStarPlanBean> applyStarPlanBean = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), ApplyStarPlanBean.class);

                                        // A non-empty page shows the list and hides rlData. The
                                        // first page after a reset replaces the rows, and later
                                        // pages are appended.
                                        if (applyStarPlanBean != null && applyStarPlanBean.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                            adapter.setEnableLoadMore(true);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(applyStarPlanBean);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(applyStarPlanBean);
                                            }
                                        } else {
                                            // An empty page stops the spinner and shows rlData in
                                            // place of the list.
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        DialogLoginUtil.initShow(StuStarDormPlanActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuStarDormPlanActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Unparsable JSON is only printed, and the list and spinner stay
                                // as they were.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void initData() {
        // Starts the first request with the page number held in mCurrentCounter.
        getDormgradePlanPAGE();

    }

}
