/*
 * Shows the current user's dormitory application records as a paged list. initView sets up the
 * adapter, row clicks and load-more, then starts a chain: a bed-info request fills roomId, and
 * only its 200 reply triggers the first records request. Each records reply sets TOTAL_COUNTER
 * from "pages"; the first non-empty page replaces the adapter data and later ones are appended,
 * while an empty page swaps the list for the rl_ordata view. mCurrentCounter is the page number
 * sent, and only the load-more callback advances it, stopping once it reaches TOTAL_COUNTER.
 */
package com.velvolor.stardorm;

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
import com.velvolor.bean.DormDetailBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.adapter.ApplyDormListAdapter;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿舍申报记录列表
 */
public class ActivityDormList extends BaseActivity {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    ApplyDormListAdapter adapter;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    private String contentString;
    /**
     * Starting data list handed to the adapter; the first page later arrives through setNewData.
     */
    private List<DormDetailBean> list;
    /**
     * False until a non-empty page arrives; decides between replacing and appending adapter data.
     */
    boolean firstPageLoaded;
    /**
     * Empty until the bed-info reply supplies one; sent as it stands with every records request.
     */
    String roomId = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    /**
     * One progress dialog shared by both requests; each shows it before sending and cancels it in
     * onError or at the start of onResponse.
     */
    CustomProgressDialog dialog;

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "宿舍申报记录";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new ApplyDormListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(getResources().getColor(R.color.bg_color_new));
        // Pull-to-refresh is disabled, so more data only comes through load-more paging.
        mSwipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked DormDetailBean is passed whole under the key "bean" to the detail
                // screen.
                bundle.putSerializable("bean", (Serializable) adapter.getItem(position));
                startActivity(StuApplyStarRoateDormDetailActivity.class, bundle);
            }
        });
        // Page numbering starts at 1; this value goes out as pageNum.
        mCurrentCounter = 1;
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check runs delayMillis later, posted on the RecyclerView.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With TOTAL_COUNTER 3, pages 2 and 3 are fetched, then 3 >= 3 ends and
                        // hides the footer; if the reply had no "pages", optInt gives 0 and paging
                        // ends at once.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();//default visible
                            adapter.loadMoreEnd(true);//true is gone,false is visible
                        } else {
                            mCurrentCounter++;
                            getQueryList();
                            adapter.loadMoreComplete();
                            // Load-more stays off while the next page is in flight; a non-empty
                            // reply turns it back on.
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }, delayMillis);

            }
        }, recyclerView);
        // Records are requested only after the bed query answers, so roomId is set before the
        // first page.
        getQueryDormBedinfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * @des 查询寝室床位信息，获取 roomId
     */
    private void getQueryDormBedinfo() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            final Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            // The body is the map serialised by fastjson, sent with PUT and the stored
            // __vt_param__ value as a header.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // This call allows a 50-second connect timeout; the records call allows 10 seconds.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__",
                            SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryDormBedinfo)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure the dialog closes and no records request follows, so the
                            // list stays empty.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryDormBedinfo + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObj = new JSONObject(response);

                                    String num = jsonObj.optString("httpCode");
                                    // Only "200" in httpCode continues; optString also turns a
                                    // numeric 200 into "200".
                                    if ("200".equals(num)) {
                                        // A 200 reply without a data object (no bed) leaves roomId
                                        // empty, so the records are queried by the user alone.
                                        JSONObject data = jsonObj.optJSONObject("data");
                                        if (data != null) {
                                            roomId = data.optString("roomId");
                                        }
                                        getQueryList();
                                    } else if ("401".equals(num)) {
                                        // A 401 hands over to DialogLoginUtil.initShow; any other
                                        // code only shows a toast.
                                        DialogLoginUtil.initShow(ActivityDormList.this);
                                    } else {
                                        ToastUtil.showShort(ActivityDormList.this, "请求失败");

                                    }

                                }
                            } catch (JSONException j) {
                                // Malformed JSON is only printed; the dialog is already closed.
                                j.printStackTrace();

                            }

                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");

        }
    }

    /**
     * 查询宿舍申报记录
     */
    private void getQueryList() {

        if (Wang.isNetworkConnected(this)) {
            String url = Comm.QueryDormgradeApply;
            final Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("roomId", roomId);
            // For page 2 with no bed, the body holds userId, roomId "" and pageNum 2.
            map.put("pageNum", mCurrentCounter);
            // Shown again for every load-more page as well as the first.
            dialog.show();
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__",
                            SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                dialog.cancel();
                                Log.e(Comm.QueryDormgradeApply + "==", response);
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObj = new JSONObject(response);
                                    // Read before the status check, so even a non-200 reply
                                    // overwrites TOTAL_COUNTER, with 0 when "pages" is absent.
                                    TOTAL_COUNTER = jsonObj.optInt("pages");
                                    String num = jsonObj.optString("httpCode");
                                    if ("200".equals(num)) {
                                        // A 200 reply without a data array is treated as an empty
                                        // page.
                                        List<DormDetailBean> beanList = jsonObj.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObj.optJSONArray("data").toString(), DormDetailBean.class);
                                        // Any non-empty page shows the list, hides rl_ordata and
                                        // re-enables load-more.
                                        if (beanList != null && beanList.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                            adapter.setEnableLoadMore(true);
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(beanList);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(beanList);
                                            }
                                        } else {
                                            // An empty or missing page stops any refresh indicator
                                            // and shows rl_ordata in place of the list.
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(num)) {
                                        DialogLoginUtil.initShow(ActivityDormList.this);
                                    } else {
                                        ToastUtil.showShort(ActivityDormList.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // The dialog was cancelled before parsing, so a parse failure only
                                // prints the trace.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");

        }
    }
}
