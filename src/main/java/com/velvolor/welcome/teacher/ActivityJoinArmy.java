/*
 * Shows a list of students for one category, chosen by the "title" extra, and lets the user open a
 * student or scan a code. For "保留入学资格", "应征入伍", "绿色通道" and "延缓缴费" it chains two PUT requests.
 * getCurrentYearId fetches the current school year, and its success handler passes the first
 * year's id to getReportGreen, which fills the list with one WelcomBean per returned row. For
 * "选择报到环节" the rows come ready-made from the intent instead. JoinArmyAdapter holds the same list
 * object, so rows are cleared or added in place and then announced with notifyDataSetChanged. A
 * result code of 200 from CaptureActivity restarts the chain from the year request.
 */
package com.velvolor.welcome.teacher;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.classers.activity.UserDataActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.ClearEditText;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.utils.zbar.CaptureActivity;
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
 * 入伍/绿色通道/延缓缴费
 */
public class ActivityJoinArmy extends BaseActivity {

    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.left_icon)
    TextView leftIcon;
    @BindView(R.id.rl_left_icon)
    RelativeLayout rlLeftIcon;
    @BindView(R.id.left_btn)
    RelativeLayout leftBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.right_btn)
    RelativeLayout rightBtn;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.title_bline)
    View titleBline;
    @BindView(R.id.searchET)
    ClearEditText searchET;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_search_icon)
    ImageView rightSearchIcon;
    @BindView(R.id.right_search_btn)
    RelativeLayout rightSearchBtn;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    /**
     * Backing rows for the adapter, which is built over this exact object, so later requests clear
     * and refill it rather than replace it. Only initData reassigns it, and only before the
     * adapter exists.
     */
    private List<WelcomBean> list = new ArrayList<>();//列表数据
    /**
     * Passed to the JoinArmyAdapter constructor. It is false only for "保留入学资格", true for the other
     * branches that set it, and left null for titles that set nothing, such as "应报到".
     */
    private Boolean flag;
    /**
     * Created in initData over list and flag; getReportGreen clears and refills list and then
     * calls notifyDataSetChanged on it.
     */
    private JoinArmyAdapter adapter;
    /**
     * Id of the first school year returned by the year request. It stays null until that request
     * succeeds and is forwarded to the scanner as an extra.
     */
    private String currentYearId;
    /**
     * Copy of the "title" extra. Every branch in this class compares against it, including the
     * click handler and the choice of reason code.
     */
    private String title;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_join_army;
    }

    /**
     * One progress dialog reused by both requests: shown before each call and cancelled in both
     * onError and onResponse.
     */
    CustomProgressDialog dialog;

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        // Inherited fields set before initData; initData replaces titleName with the title extra
        // and sets rightBtnIcon to 0 for some titles.
        mCurrentCounter = 1;
        titleName = "保留入学资格";
        leftBtnState = 0;
        rightBtnIcon = R.mipmap.scanning;
    }

    @Override
    protected void initData() {
        // The empty-data placeholder starts visible and is hidden only when getReportGreen
        // receives at least one row.
        iv.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.VISIBLE);
        // Requires the launching intent to carry extras with a "title" string, since each
        // comparison below calls equals on it.
        title = getIntent().getExtras().getString("title");
        titleName = title;
        if (title.equals("保留入学资格")) {//保留入学资格
            flag = false;
            // The request is asynchronous, so initData goes on to build the adapter below;
            // getReportGreen, which uses adapter, is reached only from the response.
            getCurrentYearId();
        } else if (title.equals("应征入伍")) {//应征入伍
            flag = true;
            getCurrentYearId();
        } else if (title.equals("选择报到环节")) {//选择报到环节
            flag = true;
            tvYear.setVisibility(View.GONE);
            // Replaces the scan icon chosen in initView with 0 for this title.
            rightBtnIcon = 0;
            // Rows are supplied by the caller as a Serializable list and no request is made; the
            // year label is hidden.
            list = (List<WelcomBean>) getIntent().getExtras().getSerializable("list");
        } else if (title.equals("绿色通道")) {//绿色通道
            flag = true;
            getCurrentYearId();
        } else if (title.equals("延缓缴费")) {//延缓缴费
            flag = true;
            getCurrentYearId();
        } else if (title.equals("应报到") || title.equals("已报到") || title.equals("未报到")) {//应报到
            // These three titles make no request and leave flag unset, so the adapter is built
            // over the initial empty list.
            rightBtnIcon = 0;
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // At this point only the "选择报到环节" branch can have rows, so rlOrdata is hidden only when
        // the passed-in list is non-empty.
        if (list != null && list.size() > 0) {
            gone(rlOrdata);
        }
        adapter = new JoinArmyAdapter(list, flag);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the same list the adapter shows. Rows from the passed-in list
                // open ActivityReportNowDetail with six of the row's fields. Every other title
                // opens UserDataActivity for the row's userId with usertype "6".
                if (title.equals("选择报到环节")) {//选择报到环节
                    Bundle bundle = new Bundle();
                    bundle.putString("linkId", list.get(position).getLinkId());
                    bundle.putString("planId", list.get(position).getPlanId());
                    bundle.putString("objTypeText", list.get(position).getObjTypeText());
                    bundle.putString("isSkip", list.get(position).getIsSkip());
                    bundle.putString("isCheckPay", list.get(position).getIsCheckPay());
                    bundle.putString("remark", list.get(position).getRemark());
                    startActivity(ActivityReportNowDetail.class, bundle);
                } else {//其他情况
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getUserId());
                    bundle.putString("usertype", "6");
                    startActivity(UserDataActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //获取当前学年id
    private void getCurrentYearId() {
        // With no connection only a toast is shown; the placeholder stays as initData left it.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            // The body is {"currentState":"1"}, sent by PUT with the stored __vt_param__ value as
            // a header, the same header getReportGreen sends.
            map.put("currentState", "1");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QuerySchoolYear)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a transport failure the dialog closes and nothing else changes;
                            // no retry is made.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("当前学年数据=====", s.toString());
                            try {
                                // An empty body is ignored once the dialog has closed.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray data = jsonObject.optJSONArray("data");
                                        // Only the first entry is used. For data
                                        // [{"id":"a","name":"X"}], currentYearId becomes "a", the
                                        // label reads "X学年", and getReportGreen("a") follows. If
                                        // data is absent, optJSONArray returns null and the length
                                        // call throws into the catch below, which shows the
                                        // placeholder.
                                        if (data.length() > 0) {
                                            currentYearId = data.optJSONObject(0).optString("id");
                                            String name = data.optJSONObject(0).optString("name");
                                            tvYear.setText(name + "学年");
                                            getReportGreen(currentYearId);
                                        } else {
                                            iv.setVisibility(View.VISIBLE);
                                            tvNoData.setVisibility(View.VISIBLE);
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                        iv.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        iv.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                iv.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    //绿色环境列表请求
    private void getReportGreen(String currentYearId) {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            // The list is emptied and the adapter notified before the request, so a reload after
            // scanning starts from no rows. The list stays empty if the request then fails.
            list.clear();
            adapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("schoolYearId", currentYearId);
            // Each title maps to a fixed reason code. For "绿色通道" with year "a", the body becomes
            // {"schoolYearId":"a","reason":"1"}. A title outside these four sends no reason key.
            if (title.equals("保留入学资格")) {
                map.put("reason", "3");
            } else if (title.equals("应征入伍")) {
                map.put("reason", "2");
            } else if (title.equals("绿色通道")) {
                map.put("reason", "1");
            } else if (title.equals("延缓缴费")) {
                map.put("reason", "5");

            }
            Log.e("====", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GETREPORTGREEN)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            // The log tag includes the reason read back from the map that the
                            // callback captures.
                            LogUtil.e(Comm.GETREPORTGREEN + "绿色" + map.get("reason") + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // A 200 whose data is null or empty leaves the list empty
                                        // and the placeholder visibility unchanged.
                                        if (!jsonObject.isNull("data")) {
                                            JSONArray data = jsonObject.optJSONArray("data");
                                            if (data.length() > 0) {
                                                iv.setVisibility(View.GONE);
                                                tvNoData.setVisibility(View.GONE);
                                                for (int i = 0; i < data.length(); i++) {
                                                    // Each row is parsed in its own try. A row without
                                                    // sysUser throws only for itself and is skipped,
                                                    // while the other rows are still added.
                                                    try {
                                                        JSONObject json = data.optJSONObject(i);
                                                        String reason = json.optString("reason");
                                                        String reasonText = json.optString("reasonText");
                                                        String remark = json.optString("remark");
                                                        JSONObject sysUser = json.optJSONObject("sysUser");
                                                        String userName = sysUser.optString("userName");
                                                        String userId = sysUser.optString("id");
                                                        WelcomBean welcomBean = new WelcomBean();
                                                        welcomBean.setUserName(userName);
                                                        welcomBean.setReason(reason);
                                                        welcomBean.setReasonText(reasonText);
                                                        welcomBean.setRemark(remark);
                                                        welcomBean.setUserId(userId);

                                                        list.add(welcomBean);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                if (list.size() > 0) {
                                                    iv.setVisibility(View.GONE);
                                                    tvNoData.setVisibility(View.GONE);
                                                }
                                                // One notification after the loop repaints all the
                                                // added rows.
                                                adapter.notifyDataSetChanged();

                                            }
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                        iv.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                        iv.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                iv.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.VISIBLE);
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            // Offline, the existing rows are left in place, because clearing happens only on the
            // connected path; the placeholder is made visible.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            iv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // currentYearId is null if the year request has not yet succeeded. The title and year go
        // to the scanner as extras under request code 100.
        bundle.putString("currentYearId", currentYearId);
        Intent intent = new Intent(mContext, CaptureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, not requestCode. A result of 200 reloads from the year
        // request, which refreshes both the year label and the list.
        if (resultCode == 200) {//扫码成功返回
            getCurrentYearId();
        }
    }
}
