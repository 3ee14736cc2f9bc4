/*
 * Shows the leave requests for the stored user id as a paged, pull-to-refresh list, with a popup
 * for filtering by status. Every fetch goes through getLeave, which sends the current page number
 * and the selected filter pair as a JSON PUT body. It then either replaces or appends the
 * adapter's rows depending on firstPageLoaded. Refresh, filter selection and load-more all work
 * the same way: they first set the shared fields mCurrentCounter, makeStatus/makeFlag and
 * firstPageLoaded, then call getLeave. Tapping a row opens the detail screen with that row's item.
 */
package com.velvolor.leave;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.adapter.PopListAdapter;
import com.velvolor.bean.AwardGradeList;
import com.velvolor.bean.LeaveBean;
import com.velvolor.leave.adapter.StuLeaveHisAdapter;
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
 * 描述：学生请假记录
 */
public class StuLeaveHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the popup layout, inflated anew each time the filter popup opens.
     */
    View view;
    /**
     * Filter labels shown in the popup. The popup click handler chooses a filter by comparing
     * label text, so these strings must match the ones in that if-chain exactly.
     */
    private List<AwardGradeList> options;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    private List<LeaveBean> list;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlData;
    StuLeaveHisAdapter adapter;
    PopListAdapter mAdapter;
    CustomProgressDialog dialog;
    boolean firstPageLoaded;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * makeStatus is put into the request map as a key and makeFlag as its value. Both stay null
     * until a filter is picked, and then hold one of the pairs set in the popup click handler.
     */
    String makeStatus, makeFlag;
    private PopupWindow popupWindow;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        // getLeave shows and cancels this dialog, so it must exist before the first fetch in
        // initData.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "请假历史";
        leftBtnState = 0;
        rightBtnIcon = R.mipmap.sxhis;//筛选图标
        options = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new StuLeaveHisAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // 以下设置第一种模式的颜色变化
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Page numbers start at 1 and are sent as pageNum, and every reset path sets this back to
        // 1.
        mCurrentCounter = 1;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StuLeaveHistoryActivity.this, StuLeaveHistoryDetailActivity.class);
                Bundle bundle = new Bundle();
                // The item is cast to Serializable for the Bundle, so LeaveBean must stay
                // Serializable or this cast throws at runtime.
                bundle.putSerializable("leave", (Serializable) adapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With pages=3 from the server, the page counter goes 1 to 2 to 3 across
                        // two load-more calls; at the third call 3 >= 3, so the footer ends
                        // instead of fetching.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();//设置下拉加载的最后一条
                            adapter.loadMoreEnd(true);//true为隐藏，false为显示
                        } else {
                            mCurrentCounter++;
                            getLeave();
                            // Load-more stays off until a non-empty page arrives in onResponse or
                            // onRefresh turns it back on, so the trigger does not fire again while
                            // this page is pending.
                            adapter.loadMoreComplete();//一定要调用这个方法，否者不能在执行加载操作
                            adapter.setEnableLoadMore(false);//设置加载更多关闭和开启
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void initData() {
        // Fetches page 1 before any filter has been picked.
        getLeave();
    }

    //获取历史请假数据
    private void getLeave() {
        // When offline, no request is sent; the user gets a toast and the refresh spinner is
        // stopped.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The body carries the user id, the filter pair and the page number; fastjson turns
            // the map into the JSON string below.
            map.put("useId", SPUserInfo.getInstance(this).getUserId());
            map.put(makeStatus, makeFlag);
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // A PUT carrying the stored session header, with a 50000 ms connect timeout.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DailyMobileleavelist)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Resetting the flag means the next successful response replaces the
                            // list rather than appending to it. The refresh spinner is stopped on
                            // this path.
                            firstPageLoaded = false;
                            dialog.cancel();
                            mSwipeRefreshLayout.setRefreshing(false);
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // Read before httpCode is checked. optInt returns 0 when
                                    // "pages" is absent, and then any load-more ends at once
                                    // because the counter (at least 1) is already >= 0.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        List<LeaveBean> beans = new ArrayList<LeaveBean>();
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // A missing data array gives an empty list, and null
                                        // entries are skipped; each remaining object is converted
                                        // to a LeaveBean through GsonUtils.
                                        for (int i = 0; array != null && i < array.length(); i++) {
                                            JSONObject json = array.optJSONObject(i);
                                            if (json != null) {
                                                beans.add((LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, json.toString()));
                                            }
                                        }
                                        // An empty result hides the list and shows the rlData
                                        // placeholder instead.
                                        if (beans != null && beans.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlData.setVisibility(View.GONE);
                                            adapter.setEnableLoadMore(true);
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            // firstPageLoaded is a "first page already shown" flag:
                                            // false means replace the list with this page, true
                                            // means append it. Refresh, filter changes and request
                                            // errors reset it to false, so the next successful
                                            // page starts the list over.
                                            if (!firstPageLoaded) {
                                                adapter.setNewData(beans);
                                                firstPageLoaded = true;
                                            } else {
                                                adapter.addData(beans);//加载到适配器上
                                            }
                                        } else {
                                            mSwipeRefreshLayout.setRefreshing(false);
                                            rlData.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        DialogLoginUtil.initShow(StuLeaveHistoryActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuLeaveHistoryActivity.this, "请求失败");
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

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The right title button opens the filter popup anchored to right_icon.
        showAsTopRifhtDown(right_icon);
    }

    /**
     * PopupWindow：在指定组件旁显示筛选列表，并将背景设为半透明
     *
     * @param viewById 想要显示在哪个组件的旁边
     */
    public void showAsTopRifhtDown(View viewById) {
        // Inflated on every call, so the popup, its list and its adapter are all rebuilt each time
        // it opens.
        view = LayoutInflater.from(mContext).inflate(
                R.layout.pop_list_selector, null);

        // 获取屏幕的宽和高
        WindowManager manager = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        // Width is two fifths of the screen using integer division: 1080 px gives 1080/5*2 = 432.
        // The height given here is replaced with WRAP_CONTENT on the next line.
        popupWindow = new PopupWindow(view, width / 5 * 2, height / 3 * 2);
        popupWindow.setAnimationStyle(R.style.PopupAnima2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 设置为透明效果
        ColorDrawable cd = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(cd);
        //设置popwindow出现时的背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;           //设置背景透明度
        getWindow().setAttributes(lp);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置dismiss时的背景消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // options is a field that outlives each popup, so without this clear every reopen would
        // add another six entries.
        options.clear();//先清空选项数据
        options.add(new AwardGradeList("全部"));
        options.add(new AwardGradeList("已通过"));
        options.add(new AwardGradeList("未通过"));
        options.add(new AwardGradeList("审核中"));
        options.add(new AwardGradeList("已销假"));
        options.add(new AwardGradeList("未销假"));
        //设置popwindow里面的信息
        RecyclerView recyclerView = (RecyclerView) view
                .findViewById(R.id.recyclerview_pop_list);
        mAdapter = new PopListAdapter(options);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any pick starts over from page 1 with a replacing load, so results from the old
                // filter are not mixed with the new ones.
                list.clear();
                firstPageLoaded = false;
                mCurrentCounter = 1;
                // Maps each label to a key/value pair. For example, "审核中" sends offState=1 and
                // "未销假" sends delLeave=2, while "全部" sets both to empty strings.
                if (options.get(position).getGradeName().equals("全部")) {
                    makeStatus = "";
                    makeFlag = "";
                    getLeave();
                }else if (options.get(position).getGradeName().equals("已通过")) {
                    makeStatus = "offState";
                    makeFlag = "0";
                    getLeave();
                }else if (options.get(position).getGradeName().equals("未通过")) {
                    makeStatus = "offState";
                    makeFlag = "-1";
                    getLeave();
                }else if (options.get(position).getGradeName().equals("审核中")) {
                    makeStatus = "offState";
                    makeFlag = "1";
                    getLeave();
                }else if (options.get(position).getGradeName().equals("已销假")) {
                    makeStatus = "delLeave";
                    makeFlag = "1";
                    getLeave();
                }else if (options.get(position).getGradeName().equals("未销假")) {
                    makeStatus = "delLeave";
                    makeFlag = "2";
                    getLeave();
                }
                popupWindow.dismiss();
            }
        });
        //告诉我们view在window中的位置,得到view在屏幕中的坐标
        int[] location = new int[2];
        viewById.getLocationOnScreen(location);//x,y是坐标
        int x = location[0];
        int y = location[1];
        // Measuring with UNSPECIFIED gives the layout's natural content size, and that size is
        // used to place the popup.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 获得pop界面的高度
        int popupHeight = view.getMeasuredHeight();
        // 获得pop界面的宽度
        int popupWidth = view.getMeasuredWidth();
        // The popup's right edge lines up with the anchor's left edge. For example, an anchor at
        // x=1000 with a measured popup width of 400 places it at x=600, and y is a quarter of the
        // popup's measured height from the top of the screen.
        popupWindow.showAtLocation(viewById, Gravity.NO_GRAVITY,
                x - popupWidth, popupHeight / 4 * 1);
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//设置点击屏幕其它地方弹出框消失
        popupWindow.update();//刷新状态
    }

    @Override
    public void onRefresh() {
        // Resets paging so the next successful response replaces the list. The fetch is delayed by
        // delayMillis and load-more is switched back on.
        firstPageLoaded = false;
        mCurrentCounter = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getLeave();
                adapter.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

}
