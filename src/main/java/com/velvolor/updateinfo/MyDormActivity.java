/*
 * Shows the signed-in user's dorm: the room name and star level, a four-column grid of roommates,
 * the latest star-rating application, and a paged list of inspection records. initView sets up
 * both lists and their click handlers, then starts getQueryDormBedinfo. Only a successful reply to
 * that request stores roomId and then fires getQueryApply and getQueryDailyJC, because both of
 * them send that id. Inspection pages are requested by the pageNum held in mCurrentCounter: the
 * load-more listener advances it, and firstPageLoaded decides whether a reply replaces the
 * adapter's data or extends it. Every request is a JSON PUT with the stored __vt_param__ header;
 * an httpCode of "401" opens the login dialog and any other non-"200" code shows a failure toast.
 */
package com.velvolor.updateinfo;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.CheckDoemBean;
import com.velvolor.bean.DormDetailBean;
import com.velvolor.bean.SysUserBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.stardorm.StuApplyStarRoateDormDetailActivity;
import com.velvolor.updateinfo.adapter.MyDormRecordAdapter;
import com.velvolor.updateinfo.adapter.NyDormIconAdapter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的宿舍信息
 */
public class MyDormActivity extends BaseActivity {
    /**
     * Shown by the bed-info and inspection requests and cancelled in both of their callbacks; the
     * application request never shows it.
     */
    CustomProgressDialog dialog;

    @BindView(R.id.recyler_dorm_icon)
    RecyclerView iconRecycler;
    @BindView(R.id.recyler_dorm_record)
    RecyclerView recordRecycler;
    @BindView(R.id.tv_stu_dorm_star)
    TextView tvStar;
    @BindView(R.id.tv_item_notice_title_w)
    TextView tvApplyStar;//申报星级
    @BindView(R.id.tv_item_notice_content_w)
    TextView tvApplyContent;
    @BindView(R.id.tv_item_notice_date_w)
    TextView tvApplyDate;//申报日期
    @BindView(R.id.tv_item_notice_date_status)
    TextView tvApplyStatus;
    @BindView(R.id.rl_apply_his_tag)
    RelativeLayout rlRecordTag;
    @BindView(R.id.rl_apply_his)
    RelativeLayout rlRecord;

    @BindView(R.id.view_line)
    View lineView;

    /**
     * Starting list for the inspection adapter; later pages reach the adapter through setNewData
     * or addData, never through this field directly.
     */
    private ArrayList<CheckDoemBean> recordList = new ArrayList<>();//检查记录
    MyDormRecordAdapter recordAdapter;//检查记录
    /**
     * Roommates shown in the grid. The grid's click handler indexes this list by position, and the
     * adapter is refreshed by notifyDataSetChanged after this list grows, so the adapter and its
     * click handler both depend on this exact list instance.
     */
    List<SysUserBean> appList = new ArrayList<>();//成员
    NyDormIconAdapter iconAdapter;

    /**
     * Null until the bed-info reply stores it; getQueryApply sends it as roomId and
     * getQueryDailyJC sends it as khdxId.
     */
    String roomId;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_my_dorm;
    }

    @Override
    protected void initView() {
        // Created before any request, because getQueryDormBedinfo at the end of this method shows
        // it straight away.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        leftBtnState = 0;
        //宿舍成员
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        iconRecycler.setLayoutManager(gridLayoutManager);
        iconRecycler.setAdapter(iconAdapter = new NyDormIconAdapter(appList));
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("sysUser", appList.get(position));
                startActivity(MyDormPersonalActivity.class, bundle);
            }
        });

        //检查记录
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recordRecycler.setLayoutManager(layoutManager1);
        recordAdapter = new MyDormRecordAdapter(recordList);
        recordRecycler.setAdapter(recordAdapter);
        // Tapping a record passes the adapter's CheckDoemBean as the "bean" extra, which
        // MyDormCheckDetail reads back with getSerializableExtra.
        recordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", recordAdapter.getItem(position));
                startActivity(MyDormCheckDetail.class, bundle);
            }
        });
        // Pages start at 1, and getQueryDailyJC sends this value as pageNum.
        mCurrentCounter = 1;

        // 上拉加载更多
        recordAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs after delayMillis, posted on the RecyclerView. Example: after a
                // reply with "pages" 3, a counter of 3 ends and hides the footer, while a counter
                // of 2 becomes 3 and requests page 3. Load-more then stays off until a non-empty
                // reply turns it back on.
                recordRecycler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        {
                            // TOTAL_COUNTER holds the "pages" value from the most recent
                            // inspection reply.
                            if (mCurrentCounter >= TOTAL_COUNTER) {
                                recordAdapter.loadMoreEnd();//default visible
                                recordAdapter.loadMoreEnd(true);//true is gone,false is visible
                            } else {
                                mCurrentCounter++;
                                getQueryDailyJC();
                                recordAdapter.loadMoreComplete();
                                recordAdapter.setEnableLoadMore(false);
                            }
                        }
                    }
                }, delayMillis);
            }
        }, recordRecycler);

        // Only the bed-info request starts here; the other two requests need the roomId from its
        // reply.
        getQueryDormBedinfo();
    }


    @Override
    protected void initData() {
    }

    /**
     * Both header rows open the same application detail screen. A tap before a successful
     * application reply does nothing, because dormDetailBean is still null.
     */
    @OnClick({R.id.rl_apply_his_tag, R.id.rl_apply_his})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_apply_his_tag:
                if (dormDetailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", dormDetailBean);
                    startActivity(StuApplyStarRoateDormDetailActivity.class, bundle);
                }
                break;
            case R.id.rl_apply_his:
                if (dormDetailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", dormDetailBean);
                    startActivity(StuApplyStarRoateDormDetailActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 获取个人宿舍成员信息
     * 请求方式:put
     */
    private void getQueryDormBedinfo() {
        // When offline, only a toast appears; no dialog is shown and no request is sent.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryDormBedinfo)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Cancelled on failure as well as on response, so the dialog is closed
                            // however the call ends.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryDormBedinfo + "==", response.toString());
                            try {
                                // An empty body leaves the screen unchanged and starts no
                                // follow-up requests.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // A "200" without "data" (no bed) leaves the screen as it
                                        // is and skips the follow-up requests.
                                        if (jsonObject.optJSONObject("data") == null) return;
                                        roomId = jsonObject.optJSONObject("data").optString("roomId");
                                        // The title becomes the room name (fjmc) only when
                                        // schoolRoom is present; the star text is likewise updated
                                        // only when dormgradeLevel is present.
                                        if (jsonObject.optJSONObject("data").optJSONObject("schoolRoom") != null)
                                            title_tv.setText(jsonObject.optJSONObject("data").optJSONObject("schoolRoom").optString("fjmc"));
                                        if (jsonObject.optJSONObject("data").optJSONObject("dormgradeLevel") != null)
                                            tvStar.setText(jsonObject.optJSONObject("data").optJSONObject("dormgradeLevel").optString("name"));

                                        JSONArray jsonArraybedarray = jsonObject.optJSONObject("data").optJSONArray("dormBedinfoList");
                                        if (null != jsonArraybedarray) {
                                            for (int i = 0; i < jsonArraybedarray.length(); i++) {
                                                JSONObject explrObject = jsonArraybedarray.optJSONObject(i);
                                                // Entries without a sysUser object are skipped, so
                                                // the grid can hold fewer items than
                                                // dormBedinfoList.
                                                if (explrObject.optJSONObject("sysUser") != null) {
                                                    SysUserBean sysUserBean = GsonUtils.getInstanceByJson(SysUserBean.class, explrObject.optJSONObject("sysUser").toString());
                                                    // Each user is appended to whatever appList already
                                                    // holds.
                                                    appList.add(sysUserBean);
                                                }
                                            }
                                            // The grid is refreshed only when the list holds at
                                            // least one roommate.
                                            if (appList != null && appList.size() > 0)
                                                iconAdapter.notifyDataSetChanged();
                                        }
                                        //宿舍星级申报
                                        getQueryApply();
                                        //检查记录
                                        getQueryDailyJC();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MyDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(MyDormActivity.this, "请求失败");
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
     * Filled by a "200" reply to getQueryApply that carries data; the header-row clicks pass it on
     * as the "bean" extra.
     */
    private DormDetailBean dormDetailBean;

    /**
     * 我的宿舍星级申报
     * 请求方式: put
     */
    private void getQueryApply() {
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            // This is whatever roomId the bed-info reply stored before calling this method.
            map.put("roomId", roomId);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryApply)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            Log.e(Comm.QueryApply + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject jsonData = jsonObject.optJSONObject("data");
                                        // A "200" reply without data keeps the layout's texts and
                                        // leaves dormDetailBean as it was.
                                        if (jsonData == null) return;
                                        dormDetailBean = GsonUtils.getInstanceByJson(DormDetailBean.class, jsonData.toString());
                                        // The "申报星级" line is written only when a grade level is
                                        // attached; content, creation time and status text are
                                        // always set.
                                        if (dormDetailBean.getDormgradeLevel() != null)
                                            tvApplyStar.setText("申报星级: " + dormDetailBean.getDormgradeLevel().getName());
                                        tvApplyContent.setText(dormDetailBean.getContent());
                                        tvApplyDate.setText(dormDetailBean.getCreateTime());
                                        tvApplyStatus.setText(dormDetailBean.getStatusText());
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(MyDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(MyDormActivity.this, "请求失败");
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
     * Chooses between setNewData and addData. The first non-empty page sets it to true, and
     * nothing resets it.
     */
    boolean firstPageLoaded = false;//是否已加载过第一批数据

    /**
     * 我的宿舍检查记录，用户查询宿舍检查评定记录
     * 请求方式: put
     */
    private void getQueryDailyJC() {
        if (Wang.isNetworkConnected(this)) {
            // Shown for every page, including pages requested by load-more.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("khdxId", roomId);
            // Example: the first call sends pageNum 1, and each load-more that passes the page
            // check sends the next number.
            map.put("pageNum", mCurrentCounter);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryDailyJC)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            // A failed call hides lineView without changing the records already
                            // shown.
                            lineView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryDailyJC + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // This is read before httpCode is checked, so an error reply
                                    // also overwrites TOTAL_COUNTER. A missing "pages" field gives
                                    // 0, which makes the next load-more request end the list.
                                    TOTAL_COUNTER = jsonObject.optInt("pages");  //总页数
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // A missing data array gives null, which is handled the
                                        // same way as an empty page.
                                        List<CheckDoemBean> beanList = jsonObject.optJSONArray("data") == null ? null : GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), CheckDoemBean.class);
                                        if (beanList != null && beanList.size() > 0) {
                                            // Turns load-more back on after the listener switched
                                            // it off before requesting this page.
                                            recordAdapter.setEnableLoadMore(true);
                                            if (!firstPageLoaded) {
                                                recordAdapter.setNewData(beanList);
                                                firstPageLoaded = true;
                                            } else {
                                                recordAdapter.addData(beanList);
                                            }
                                        }
                                        // lineView is hidden whenever the adapter holds no records
                                        // after this reply, for example when the first page comes
                                        // back empty.
                                        if (recordAdapter.getData().size() <= 0)
                                            lineView.setVisibility(View.GONE);
                                    } else if ("401".equals(httpCode)) {
                                        // A "401" keeps the current list and only asks the user to
                                        // log in again.
                                        DialogLoginUtil.initShow(MyDormActivity.this);
                                    } else {
                                        ToastUtil.showShort(MyDormActivity.this, "请求失败");
                                        lineView.setVisibility(View.GONE);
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
}
