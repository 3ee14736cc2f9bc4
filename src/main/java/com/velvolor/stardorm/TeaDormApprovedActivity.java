/*
 * Shows a reviewer's paged list of dorm applications, switchable between pending tasks and
 * already-handled history. Each page loads through two chained PUT requests. First, getProcess
 * fetches a page of process records from the endpoint chosen by isDeal, keeps them in listOrderId
 * and joins their order ids. Then getDormApplyData fetches the matching dorm rows for the adapter.
 * mCurrentCounter, TOTAL_COUNTER and firstPageLoaded carry paging state between the load-more
 * listener, the tab buttons and pull-to-refresh; the last two reset to page 1 before requesting.
 * Tapping a row opens TeaDormApprovedDetailActivity with the row, its process record and, on the
 * handled tab, a flag.
 */
package com.velvolor.stardorm;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.DormDetailBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.adapter.TeaDormApprovedAdapter;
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
 * 宿舍申请查询
 */

public class TeaDormApprovedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned by TeaDormApprovedActivity_ViewBinding from the layout by id; these fields stay
     * null until that binding runs.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Empty-state view; each visibility change in this class sets it and recyclerView to opposite
     * states.
     */
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    /**
     * btnDeal and btnDealNo act as two tabs: handled history and pending tasks respectively.
     */
    @BindView(R.id.btn_dorm_deal)
    Button btnDeal;
    @BindView(R.id.btn_dorm_deal_no)
    Button btnDealNo;


    /**
     * Row list passed to the adapter when it is built; onRefresh clears it directly.
     */
    private List<DormDetailBean> list;
    TeaDormApprovedAdapter adapter;
    /**
     * Shared by both requests: each shows it when sending and cancels it on response or error.
     */
    CustomProgressDialog dialog;

    /**
     * Order ids of the latest task page, each followed by a comma, e.g. ids 7 and 9 give "7,9,";
     * rebuilt from empty on every successful getProcess response.
     */
    private String orderIds = "";

    /**
     * Process records from every page since the last tab switch or refresh; pages append to it,
     * and row clicks search it by order id.
     */
    private List<DayilLeaveProcess> listOrderId = new ArrayList<>();
    // 是否刷新
    boolean firstPageLoaded;
    /**
     * True on the handled tab: getProcess then queries the history endpoint and row clicks pass
     * flag 1.
     */
    boolean isDeal;
    /**
     * True while the pending tab is active; a tab button reloads only when its tab is not already
     * active, so a repeated tap just repaints the colours.
     */
    boolean isClick = true;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_dorm;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "宿舍申报审核";
        leftBtnState = 0;
        list = new ArrayList<DormDetailBean>();
        // Paging starts at 1; getProcess sends this counter as pageNum.
        mCurrentCounter = 1;
        adapter = new TeaDormApprovedAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // 刷新状态监听
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"),
                Color.parseColor("#303F9F"));
        // Pull-to-refresh calls onRefresh on this activity.
        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's order id is matched against listOrderId by linear search; the first
                // match is stored as "order", and with no match the bundle has no "order" entry.
                DormDetailBean dormBean = (DormDetailBean) adapter.getItem(position);
                for (int i = 0; i < listOrderId.size(); i++) {
                    if (listOrderId.get(i).getOrderId().equals(dormBean.getOrderId())) {
                        bundle.putSerializable("order", (Serializable) listOrderId.get(i));
                        break;
                    }
                }
                if (isDeal) {
                    bundle.putInt("flag", 1);
                }
                bundle.putSerializable("bean", dormBean);
                startActivity(TeaDormApprovedDetailActivity.class, bundle);
            }
        });

        // 加载更多状态监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check and the next request run after delayMillis, posted on the
                // RecyclerView.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // TOTAL_COUNTER holds totalPages from the last task response; e.g. with 3
                        // pages, once the counter reaches 3 no request is sent and the footer is
                        // hidden.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            Log.e("======================", "" + mCurrentCounter);
                            adapter.loadMoreEnd();//数据全部加载完毕
                            adapter.loadMoreEnd(true); //true is gone,false is visible
                        } else {
                            mCurrentCounter = mCurrentCounter + 1;
                            // Requests the next task page; its rows arrive later through
                            // getDormApplyData and are appended when firstPageLoaded is already
                            // true.
                            getProcess();
                            adapter.loadMoreComplete();//成功获取更多数据
                            // Load more stays off until getDormApplyData succeeds and turns it back
                            // on, which prevents a second page request while one is pending.
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);

    }

    @Override
    protected void initData() {
        // isDeal starts false, so the first load is page 1 of pending tasks.
        getProcess();

    }


    /**
     * Fetches dorm details for a comma-joined id list and either replaces or appends rows
     * depending on firstPageLoaded.
     */
    private void getDormApplyData(String strOrder) {
        // When offline, only a toast appears; no dialog is shown and no request is sent.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            // The body holds a single field: the comma-joined ids built by getProcess.
            map.put("orderIds", strOrder);
            Log.e("===============", JSON.toJSONString(map));

            //普通的json参数
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // Sent as a PUT with the stored __vt_param__ header and a 50-second connection
            // timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryDormgradeApplyData) //
                    .requestBody(body)
                    .build()
                    .connTimeOut(50 * 1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Clearing firstPageLoaded makes the next successful response replace
                            // the list instead of appending to it.
                            firstPageLoaded = false;
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // Closed before parsing so it disappears whatever the response holds.
                            dialog.cancel();
                            Log.e(Comm.QueryDormgradeApplyData + "==",
                                    response.toString());
                            try {
                                // An empty body does nothing beyond closing the dialog.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // httpCode is read from the JSON body; if it is absent,
                                    // optString yields an empty string and the else branch shows
                                    // the failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Turns load more back on after the load-more listener
                                        // disabled it for this page.
                                        adapter.setEnableLoadMore(true);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // 将数据转换成实体类
                                        List<DormDetailBean> beans = new ArrayList<>();
                                        // Entries that are not objects give null from
                                        // optJSONObject and are skipped.
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonData = array.optJSONObject(i);
                                            if (jsonData != null) {
                                                DormDetailBean dormBean = new DormDetailBean();
                                                dormBean = GsonUtils.getInstanceByJson(DormDetailBean.class, jsonData.toString());
                                                beans.add(dormBean);
                                            }
                                        }
                                        if (beans != null && beans.size() > 0) {
                                            // firstPageLoaded false means this is the first page
                                            // after a reset, so it replaces the rows; later pages
                                            // append.
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(beans);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(beans);
                                            }
                                        } else {
                                            // With no new rows the existing ones are kept; the
                                            // list stays visible if earlier pages left rows,
                                            // otherwise the empty view shows.
                                            if (adapter.getData().size() > 0) {
                                                recyclerView.setVisibility(View.VISIBLE);
                                                rlData.setVisibility(View.GONE);
                                            } else {
                                                rlData.setVisibility(View.VISIBLE);
                                                recyclerView.setVisibility(View.GONE);
                                            }
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        //用户等信息失效
                                        DialogLoginUtil.initShow(TeaDormApprovedActivity.this);
                                    } else {
                                        // Any other httpCode only shows a toast; the rows are left
                                        // unchanged.
                                        ToastUtil.showShort(TeaDormApprovedActivity.this, "请求失败");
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

    /**
     * 获取流转信息
     */
    private void getProcess() {
        // Handles being offline the same way as getDormApplyData: only a toast.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            String url;
            // isDeal picks the history endpoint for handled items, else the pending task endpoint;
            // both get the same body.
            if (isDeal) {
                url = Comm.OrderIsUserHist;
            } else {
                url = Comm.SNAKERtaskuser;

            }
            // Fixed process type and page size 15, so pageNum 2 asks for records 16 to 30.
            map.put("processType", "xjss");
            map.put("pageSize", 15);
            map.put("pageNum", mCurrentCounter);
            //普通的json参数
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url) //
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {


                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("SNAKERtaskuser请求失败", e.toString());
                            // On failure the dialog, spinner and load more are all restored so the
                            // user can pull or scroll again.
                            dialog.cancel();
                            mSwipeRefreshLayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);

                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // Closed before parsing; getDormApplyData shows it again for the
                            // detail request.
                            dialog.cancel();
                            //获取流转信息成功返回
                            Log.e(Comm.SNAKERtaskuser + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        JSONObject jsonObjectPer = jsonObject.optJSONObject("data");
                                        JSONObject jsonPages = jsonObjectPer.optJSONObject("page");
                                        // Updated from every page so the load-more check sees the
                                        // current page count.
                                        TOTAL_COUNTER = jsonPages.optInt("totalPages");
                                        JSONArray array = jsonPages.optJSONArray("result");
                                        // Cleared first so only this page's ids are sent for
                                        // details.
                                        orderIds = "";
                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonObject1 = array.optJSONObject(i);
                                            DayilLeaveProcess dayilLeaveProcess = GsonUtils.getInstanceByJson(DayilLeaveProcess.class, jsonObject1.toString());
                                            // Appended, never replaced, so row clicks can still
                                            // find records from earlier pages.
                                            listOrderId.add(dayilLeaveProcess);
                                            orderIds += dayilLeaveProcess.getOrderId() + ",";
                                            // getDormApplyData runs once, after the last record,
                                            // with every id from this page. An empty page never
                                            // calls it, so the spinner's refresh state and load
                                            // more are not reset by getDormApplyData.
                                            if (i == array.length() - 1) {
                                                getDormApplyData(orderIds);
                                            }

                                        }
                                        // Visibility follows all records accumulated so far, not
                                        // just this page; e.g. an empty page 3 after two full
                                        // pages keeps the list shown.
                                        if (listOrderId == null || listOrderId.size() == 0) {
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        } else {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        //用户等信息失效
                                        DialogLoginUtil.initShow(TeaDormApprovedActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaDormApprovedActivity.this, "请求失败");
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

    @OnClick({R.id.btn_dorm_deal, R.id.btn_dorm_deal_no})
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_dorm_deal:
                // The chosen tab gets white text on blue and the other tab the reverse; this
                // repaint happens on every tap.
                btnDeal.setTextColor(Color.WHITE);
                btnDeal.setBackgroundColor(Color.parseColor("#008aec"));
                btnDealNo.setTextColor(Color.parseColor("#008aec"));
                btnDealNo.setBackgroundColor(Color.WHITE);
                if (isClick) {
                    // State is reset before getProcess, which reads isDeal and mCurrentCounter to
                    // build its request; firstPageLoaded false makes the first response replace
                    // the rows.
                    isDeal = true;
                    firstPageLoaded = false;
                    listOrderId.clear();
                    mCurrentCounter = 1;
                    // The adapter's own list is cleared in place and redrawn so the old tab's rows
                    // vanish before new ones arrive.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    getProcess();
                    isClick = false;
                }
                break;
            case R.id.btn_dorm_deal_no:
                // 申请未处理
                btnDealNo.setTextColor(Color.WHITE);
                btnDealNo.setBackgroundColor(Color.parseColor("#008aec"));
                btnDeal.setTextColor(Color.parseColor("#008aec"));
                btnDeal.setBackgroundColor(Color.WHITE);
                // Mirror of the other tab, reloading pending tasks only when the handled tab was
                // active.
                if (!isClick) {
                    firstPageLoaded = false;
                    isDeal = false;
                    listOrderId.clear();
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    mCurrentCounter = 1;
                    getProcess();
                    isClick = true;
                }
                break;
        }
    }

    @Override
    public void onRefresh() {

        // Restarts at page 1 with empty records; firstPageLoaded false makes the first response
        // replace the rows.
        listOrderId.clear();
        list.clear();
        firstPageLoaded = false;
        mCurrentCounter = 1;
        // The request runs after delayMillis on a Handler created on the main thread, where
        // onRefresh is called; load more is re-enabled right after the request starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getProcess();
                adapter.setEnableLoadMore(true);

            }
        }, delayMillis);
    }

}
