/*
 * Lists replacement-request records for a staff user. The records are fetched page by page from a
 * server and can be filtered from a popup menu. initView wires the list, the item click that opens
 * a detail screen and the load-more footer; initData then loads the first unfiltered page. Every
 * load goes through getType, which clears or appends according to firstPageLoaded and remembers
 * the last filter in makeStatus and makeFlag, so load-more and a return from the detail screen
 * repeat it. The right button opens the filter popup, where each choice maps to one request key
 * and value and restarts at page one.
 */
package com.velvolor.makeup;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.velvolor.bean.DailyMobileBean;
import com.velvolor.makeup.adapter.TeaMakeupApprovedAdapter;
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

public class TeaMakeUpAcceptanceActivity extends BaseActivity {
    CustomProgressDialog dialog;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlNoData;
    TeaMakeupApprovedAdapter adapter;
    private List<DailyMobileBean> list;
    private List<AwardGradeList> options;
    // false: the next result replaces the list; true: it is appended
    private boolean firstPageLoaded;
    View view;
    PopListAdapter mAdapter;
    private PopupWindow popupWindow;
    /**
     * These hold the last filter key and value sent by getType. A null or empty key means no
     * filter, so the first load, which passes an empty key, leaves them unset.
     */
    private Object makeFlag;
    private String makeStatus;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_selector_class;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "补办受理";
        leftBtnState = 0;
        rightBtnIcon = R.mipmap.sxhis;
        options = new ArrayList<>();
        list = new ArrayList<>();
        adapter = new TeaMakeupApprovedAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Pull-to-refresh is turned off, so reloads come only from load-more, the filter popup or
        // a return from the detail screen.
        mSwipeRefreshLayout.setEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TeaMakeUpAcceptanceActivity.this, TeaMakeUpDetailActivity.class);
                Bundle bundle = new Bundle();
                // The clicked item is passed whole, so it must be Serializable or this cast
                // throws. On return only the result code is checked, not request code 1.
                bundle.putSerializable("bean", (Serializable) adapter.getItem(position));
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
            }
        });
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // mCurrentCounter, TOTAL_COUNTER and delayMillis are inherited from BaseActivity.
                // The check runs after delayMillis. With 3 pages reported by the last response and
                // the counter at 3, the footer is ended; otherwise the counter moves to the next
                // page and getType appends it with the stored filter.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            adapter.loadMoreEnd();
                            adapter.loadMoreEnd(true);
                        } else {
                            mCurrentCounter++;
                            getType(makeStatus, makeFlag);
                            adapter.loadMoreComplete();
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from the detail screen means the list must be rebuilt, so paging is
        // reset and page one is fetched again with the current filter.
        if (resultCode == 1) {
            firstPageLoaded = false;
            getType(makeStatus, makeFlag);
        }
    }

    @Override
    protected void initData() {
        // An empty key sends only pageNum, giving the unfiltered first page.
        getType("", 0);
    }

    /**
     * Builds the request for page mCurrentCounter and, on success, fills the list. When
     * firstPageLoaded is false, the list is cleared first and the counter goes back to 1. A status
     * key is stored only when it is non-empty, so callers that pass makeStatus keep the filter
     * chosen last.
     */
    private void getType(String status, Object acceptState) {
        if (!firstPageLoaded) {
            list.clear();
            adapter.setEnableLoadMore(false);
            mCurrentCounter = 1;
        }
        // Without a network the request is skipped and only a toast is shown.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            if (!TextUtils.isEmpty(status)) {
                // For example, choosing the fourth popup option gives a body with pageNum 1 and
                // succeed 2.
                map.put(status, acceptState);
                makeStatus = status;
                makeFlag = acceptState;
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            // The body is sent as a PUT with the user's stored __vt_param__ value as a header and
            // a 20-second connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__",SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.QueryReplaceStu)
                    .requestBody(body)
                    .build()
                    .connTimeOut(20000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            // A failed request marks the load-more footer as failed.
                            adapter.loadMoreFail();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryReplaceStu + "==",s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // httpCode is read from the JSON body, not the HTTP status.
                                    // "200" carries the data, "401" asks the user to log in again,
                                    // and anything else shows a failure toast. An empty body
                                    // changes nothing besides closing the dialog.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // pages is the total page count that load-more compares
                                        // the counter against.
                                        TOTAL_COUNTER = jsonObject.optInt("pages");
                                        List<DailyMobileBean> dailys = array == null ? null : GsonUtils.jsonToArrayList(array.toString(), DailyMobileBean.class);
                                        // An empty or missing data array swaps the list for the
                                        // no-data view; a non-empty one shows the list and
                                        // re-enables load-more.
                                        if (dailys != null && dailys.size() > 0) {
                                            recyclerView.setVisibility(View.VISIBLE);
                                            rlNoData.setVisibility(View.GONE);
                                            adapter.setEnableLoadMore(true);
                                            list.addAll(dailys);
                                            // The first page replaces the adapter's data and marks
                                            // paging as started; later pages are appended.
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
                                        DialogLoginUtil.initShow(TeaMakeUpAcceptanceActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaMakeUpAcceptanceActivity.this, "请求失败");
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

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // right_icon, inherited from BaseActivity, is the view the popup is placed against.
        showAsTopRifhtDown(right_icon);
    }

    /**
     * Builds a fresh popup each time it is opened, sized from the screen and placed to the left of
     * the anchor view.
     */
    public void showAsTopRifhtDown(View parent) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_list_selector, null);
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // Width is two fifths of the screen using integer division, for example 1080 / 5 * 2 = 432
        // px on a 1080 px screen. The two-thirds height is replaced by wrap-content just below.
        popupWindow = new PopupWindow(view, width / 5 * 2, height / 3 * 2);
        popupWindow.setAnimationStyle(R.style.PopupAnima2);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        ColorDrawable cd = new ColorDrawable(0);
        // A transparent background is set so that, together with the outside-touchable setting, a
        // tap outside dismisses the popup.
        popupWindow.setBackgroundDrawable(cd);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // options is reused on each opening, so it is cleared first to avoid duplicate entries.
        options.clear();
        options.add(new AwardGradeList("全部"));
        options.add(new AwardGradeList("已受理"));
        options.add(new AwardGradeList("已驳回"));
        options.add(new AwardGradeList("正在办理"));
        options.add(new AwardGradeList("已完成"));
        options.add(new AwardGradeList("未领取"));
        options.add(new AwardGradeList("已领取"));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview_pop_list);
        mAdapter = new PopListAdapter(options);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every choice restarts at page one with a cleared list. Only the first option
                // clears the stored filter explicitly; the others store their key through getType.
                // The acceptState, succeed and receive keys each take 1 or 2 as listed below.
                mCurrentCounter = 1;
                firstPageLoaded = false;
                if (options.get(position).getGradeName().equals("全部")) {
                    makeStatus = "";
                    makeFlag = 0;
                    getType("", 0);
                } else if (options.get(position).getGradeName().equals("已受理")) {
                    getType("acceptState", 1);
                } else if (options.get(position).getGradeName().equals("已驳回")) {
                    getType("acceptState", 2);
                } else if (options.get(position).getGradeName().equals("正在办理")) {
                    getType("succeed", 2);
                } else if (options.get(position).getGradeName().equals("已完成")) {
                    getType("succeed", 1);
                } else if (options.get(position).getGradeName().equals("未领取")) {
                    getType("receive", 2);
                } else if (options.get(position).getGradeName().equals("已领取")) {
                    getType("receive", 1);
                }

                popupWindow.dismiss();
            }
        });
        int[] location = new int[2];
        // 获取控件在屏幕的位置
        parent.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        // Measuring with an unspecified size gives the popup's natural width and height before it
        // is shown, which the placement below needs.
        view.measure(0, 0);// 注意,这一步是必须的
        int popupHeight = view.getMeasuredHeight(); // 获取要显示的view的高度
        int popupWidth = view.getMeasuredWidth(); // 获取要显示的view的宽度
        // x is shifted left by the popup width so its right edge meets the anchor's left edge. y
        // is a quarter of the popup height from the top of the window and is not tied to the
        // anchor.
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x - popupWidth, popupHeight / 4 * 1);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }
}
