/*
 * Shows a paged list of leave records for approval, filled by two chained PUT requests. getProcess
 * fetches one page of ten process tasks, stores each one in listOrderId and collects their order
 * ids, and then getLeave fetches the matching LeaveBean details for the adapter. The page number
 * mCurrentCounter and the page count TOTAL_COUNTER drive load-more one page at a time, and
 * pull-to-refresh starts over from page one. firstPageLoaded decides whether a batch of details
 * replaces or extends the adapter data. Tapping a row pairs its LeaveBean with the
 * DayilLeaveProcess that has the same order id and opens the detail screen with both.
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
import com.velvolor.bean.DayilLeaveProcess;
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

public class TeaLeaveApprovedActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Backing list handed to the adapter when it is built; onRefresh clears it before reloading.
     */
    private List<LeaveBean> list;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    TeaLeaveApprovedAdapter adapter;
    boolean firstPageLoaded;
    CustomProgressDialog dialog;
    /**
     * Rebuilt on every page response, so it holds only the current page's order ids, in server
     * order.
     */
    private String[] orderIds;
    /**
     * Grows with every page and is emptied only by onRefresh, so rows from earlier pages can still
     * find their process entry on click.
     */
    private List<DayilLeaveProcess> listOrderId = new ArrayList<>();
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return  R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "请假批复";
        leftBtnState = 0;
        list = new ArrayList<>();
        // Pages are numbered from 1; this value is sent as pageNum by getProcess.
        mCurrentCounter = 1;
        adapter = new TeaLeaveApprovedAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL));
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color
                .parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                LeaveBean bean = (LeaveBean) adapter.getItem(position);
                // Linear search by order id where the first match wins; if no entry matches, the
                // bundle carries only "bean" and has no "order" key.
                for (int i =0;i< listOrderId.size();i++){
                    if(listOrderId.get(i).getOrderId().equals(bean.getOrderId())){
                        bundle.putSerializable("order", (Serializable) listOrderId.get(i));
                        break;
                    }
                }
                bundle.putSerializable("bean", bean);
                startActivity(TeaLeaveApprovedDetailActivity.class,bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page check runs after delayMillis on the RecyclerView's message queue, not
                // directly inside the callback.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPages 3 the counter goes 1 to 2 to 3 over two
                        // load-more calls, and at the third call 3 >= 3 ends paging.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            Log.e("======================", mCurrentCounter + "");
                            adapter.loadMoreEnd();// true is gone,false is visible
                            adapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter = mCurrentCounter + 1;
                            // getProcess is asynchronous, so loadMoreComplete runs before the new
                            // page arrives; load-more stays disabled until a successful getLeave
                            // response turns it back on, which blocks a second page request in the
                            // meantime.
                            getProcess();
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
        // Loads page 1, using the dialog, adapter and counter prepared in initView.
        getProcess();

    }
    /**
     * Sends a page's order ids to Comm.GetDetailByOrderIds and turns the response's data array
     * into LeaveBean rows; getProcess calls it once per non-empty page.
     */
    private void getLeave(String[] strOrder){
        if (Wang.isNetworkConnected(this)) {
            // Shown here and cancelled in both callbacks, whatever the outcome.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // fastjson writes the String array as a JSON array, e.g. {"orderIds":["a","b"]}.
            map.put("orderIds",strOrder);
            Log.e("===============", JSON.toJSONString(map));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            // The __vt_param__ header comes from the stored user info; the connection timeout is
            // 50 * 1000 = 50000 ms.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetDetailByOrderIds)
                    .requestBody(requestBody).build().connTimeOut(50 * 1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // firstPageLoaded false means the next successful response replaces the
                            // list rather than appending to it.
                            firstPageLoaded = false;
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.GetDetailByOrderIds + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jo = new JSONObject(response);
                                    String httpCode = jo.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Re-enables the load-more that was disabled after
                                        // requesting the next page.
                                        adapter.setEnableLoadMore(true);
                                        mSwipeRefreshLayout.setRefreshing(false);//下拉动画停止
                                        JSONArray jsonArray = jo.optJSONArray("data");
                                        List<LeaveBean> beanList = new ArrayList<>();
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject joo = jsonArray.optJSONObject(i);
                                            // Elements that are not JSON objects are skipped, so
                                            // beanList can be shorter than the array.
                                            if (joo != null) {
                                                LeaveBean bean = new LeaveBean();
                                                bean = GsonUtils.getInstanceByJson(LeaveBean.class,joo.toString());
                                                beanList.add(bean);
                                            }
                                        }
                                        // An empty batch changes nothing, and it leaves
                                        // firstPageLoaded as it was.
                                        if (beanList != null && beanList.size() > 0) {
                                            // firstPageLoaded marks whether the first page has been
                                            // shown. The first batch replaces the adapter data, and
                                            // later batches are appended.
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(beanList);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(beanList);
                                            }
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 body code opens the login dialog and leaves the
                                        // list untouched.
                                        DialogLoginUtil.initShow(TeaLeaveApprovedActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaLeaveApprovedActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException ex) {
                                // A body that fails to parse is only logged and the list keeps its
                                // old contents.
                                ex.printStackTrace();
                            }
                        }
                    });


        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
    /**
     * Requests page mCurrentCounter of the tasks, ten per page, from Comm.SNAKERtaskuser, records
     * the page count and each task, and then chains to getLeave with the page's order ids.
     */
    private void getProcess() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The processType value is sent unchanged as the filter the server expects.
            map.put("processType", "xsqj");
            map.put("pageSize", 10);
            map.put("pageNum", mCurrentCounter);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                    JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.SNAKERtaskuser)
                    .requestBody(requestBody).build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            // A failed request stops the pull-to-refresh spinner so it does not
                            // keep spinning.
                            mSwipeRefreshLayout.setRefreshing(false);//下拉动画停止
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.SNAKERtaskuser + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jo = new JSONObject(response);
                                    String httpCode = jo.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        mSwipeRefreshLayout.setRefreshing(false);//下拉动画停止
                                        JSONObject data = jo.optJSONObject("data");
                                        JSONObject page = data.optJSONObject("page");
                                        // Refreshed on every successful page, so the load-more
                                        // check always uses the latest count the server reported.
                                        TOTAL_COUNTER = page.optInt("totalPages");
                                        final JSONArray arrayAll = page.optJSONArray("result");
                                        // A missing or empty result shows the no-data layout in
                                        // place of the list.
                                        if(arrayAll==null||arrayAll.length()==0){
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }else {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                        }
                                        // A null result gives a zero-length array, and the loop's
                                        // null check then skips all iterations.
                                        orderIds = new String[arrayAll == null ? 0 : arrayAll.length()];
                                        for(int i=0;arrayAll != null && i<arrayAll.length();i++){
                                            DayilLeaveProcess bean = GsonUtils.getInstanceByJson(DayilLeaveProcess.class, arrayAll.optJSONObject(i).toString());
                                            // Appended without clearing, which keeps earlier
                                            // pages' entries available for the click lookup.
                                            listOrderId.add(bean);
                                            orderIds[i]=bean.getOrderId();
                                            // Fires exactly once, after the last id is stored, so
                                            // the details request covers the whole page; an empty
                                            // page sends no details request.
                                            if(i==arrayAll.length()-1){
                                                getLeave(orderIds);
                                            }

                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(TeaLeaveApprovedActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaLeaveApprovedActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                        }
                    });


        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            // Stops the spinner here as well, because no request is made while offline.
            mSwipeRefreshLayout.setRefreshing(false);//下拉动画停止
        }
    }



    @Override
    public void onRefresh() {
        // Clears both lists and resets the page and the firstPageLoaded flag, so that the refreshed
        // first page replaces the old data instead of being appended or matched against stale order
        // ids.
        listOrderId.clear();
        list.clear();
        firstPageLoaded = false;
        mCurrentCounter = 1;
        //网络请求获取数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after delayMillis, reloading page 1 with the lists and flags already reset
                // above.
                getProcess();
                // Turns load-more back on in case it was left disabled or ended by the previous
                // paging.
                adapter.setEnableLoadMore(true);
            }
        }, delayMillis);
    }
}
