/*
 * Loads the dispatch items that are already handled, page by page, into a pull-to-refresh list
 * with a load-more footer. initData fetches page 1, and the swipe and load-more listeners fetch
 * again through getEntityInfo. getEntityInfo sends a PUT to Comm.GetYclList for the page held in
 * mCurrentCounter. Page 1 replaces the adapter data and later pages are appended. The reply's page
 * count, kept in total, decides when the footer stops asking for more. restoreAfterFailure rolls
 * back the counter and footer after a failed or skipped request, and goneOrVisable swaps between
 * the list and the empty view rlData.
 */
package com.velvolor.dispatch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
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
import com.velvolor.dispatch.adapter.DispatchNoDealAdapter;
import com.velvolor.dispatch.bean.DispatchBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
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

//已处理
public class DispatchDealFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rl_data)
    RelativeLayout rlData;

    DispatchNoDealAdapter adapter;
    CustomProgressDialog dialog;

    /**
     * Backing list handed to the adapter when it is built; onRefresh clears it before page 1 is
     * requested again.
     */
    private List<DispatchBean> list = new ArrayList<>();

    /**
     * 设置UI的Layout
     */
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    /**
     * 创建View
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);

        leftBtnState =2;
        titleName= "发文处理";
        // Pages are counted from 1, and onResponse treats page 1 as a fresh load that replaces the
        // adapter data rather than appending to it.
        mCurrentCounter = 1;

        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        recyclerView.setAdapter(adapter = new DispatchNoDealAdapter(list));

        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bundle carries only the "已处理" flag; neither the clicked position nor its
                // DispatchBean is passed on, so every row opens CommitDispatchActivity the same
                // way.
                Bundle bundle = new Bundle();
                bundle.putString("flag","已处理");
                startActivity(CommitDispatchActivity.class,bundle);
            }
        });

        //加载更多的事件监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // total holds the page count from the last successful reply, so with total
                        // 3 and page 3 already loaded the footer switches to its end state instead
                        // of asking for page 4.
                        if (mCurrentCounter >= total) {
                            adapter.loadMoreEnd();//将上拉加载更多进行隐藏
                            adapter.loadMoreEnd(true);
                        } else {
                            // Example: at page 2 of 3 the counter moves to 3 and page 3 is
                            // requested; if that request fails, restoreAfterFailure moves the
                            // counter back to 2.
                            mCurrentCounter++;
                            // Load-more stays off until the request finishes and turns it back
                            // on, which stops a second page request while one is in flight.
                            adapter.setEnableLoadMore(false);
                            getEntityInfo();
                            // loadMoreComplete runs right after the request is sent, not when the
                            // reply arrives, so the footer hides while the page is still loading.
                            adapter.loadMoreComplete();//将更多进行隐藏
                        }

                    }
                }, delayMillis);
            }
        }, recyclerView);

    }

    /**
     * 处理业务逻辑，状态恢复等操作
     */
    @Override
    protected void initData() {
        super.initData();
        getEntityInfo();

    }

    private void getEntityInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body is the JSON object {"pageNum":n} for the current page, sent with PUT
            // together with the stored __vt_param__ header.
            map.put("pageNum",mCurrentCounter);

            Log.e("==========",JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetYclList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a network error the dialog closes and the swipe spinner, the
                            // page counter and load-more are restored; a failed page is marked
                            // failed so it is not requested again on its own.
                            dialog.cancel();
                            restoreAfterFailure();

                        }
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.GetYclList+"==", response);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    //转换成json对象
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Only a 200 reply turns load-more back on and stops the
                                        // refresh spinner; a 401 opens the login dialog, and any
                                        // other code shows a toast.
                                        adapter.setEnableLoadMore(true);
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        //先获取到分页数据
                                        JSONObject jsonGwglDispatchPage=jsonObject.optJSONObject("gwglDispatchPage");
                                        // The "pages" value inside gwglDispatchPage becomes total,
                                        // the bound the load-more listener checks before it asks
                                        // for the next page.
                                        total = Integer.parseInt(jsonGwglDispatchPage.optString("pages"));
                                        List<DispatchBean> listBeans = GsonUtils.jsonToArrayList(jsonGwglDispatchPage.optJSONArray("records").toString(), DispatchBean.class);
                                        // An empty or missing records list leaves the adapter data
                                        // as it is, but the empty view is still re-checked below.
                                        if (listBeans!=null&&listBeans.size()>0){
                                            if (mCurrentCounter == 1) {
                                                adapter.setNewData(listBeans);
                                                Log.e("==========","1");
                                            } else {
                                                Log.e("==========","2");
                                                adapter.addData(listBeans);

                                            }
                                        }

                                        goneOrVisable();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");

                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            // Without a connection no request is made, and the same rollback as a failed request
            // runs, so a page that was never fetched is not counted.
            restoreAfterFailure();
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        // The list is cleared and the counter reset to 1 at once, while the page 1 request waits
        // delayMillis before it is sent.
        list.clear();
        mCurrentCounter = 1;
        //每次数据刷新的时候，让加载更多处于启用状态
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEntityInfo();
                adapter.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

    /**
     * Example: a failed page 3 sets the counter back to 2 and shows the footer's failure state; a
     * failed page 1 leaves the counter at 1 because there is no earlier page.
     */
    private void restoreAfterFailure() {
        mSwipeRefreshLayout.setRefreshing(false);
        if (mCurrentCounter > 1) {
            mCurrentCounter--;
            adapter.loadMoreFail();
        }
        adapter.setEnableLoadMore(true);
    }

    private void goneOrVisable() {
        // Shows the list when the adapter holds at least one row; otherwise it hides the list and
        // shows rlData in its place.
        if (adapter.getData().size()>0){
            visible(mSwipeRefreshLayout);
            gone(rlData);
        }else{
            gone(mSwipeRefreshLayout);
            visible(rlData);
        }
    }

}
