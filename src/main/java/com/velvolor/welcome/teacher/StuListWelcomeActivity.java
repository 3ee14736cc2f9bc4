/*
 * Shows a list of students for one reporting link, fetched from the server in one of two ways
 * chosen by the objTypeText extra. For "宿舍" it first fetches the beds of the room whose id arrives
 * as classId and collects each bed's sysUser id. It then posts those ids to a second endpoint and
 * shows the result as one unpaged list. For any other value it calls a single paged endpoint keyed
 * by the teacher's user id. All requests share the progress dialog, the list field and the
 * adapter, and each ends by filling the adapter or by showing rl_data in place of the refresh
 * layout.
 */
package com.velvolor.welcome.teacher;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.teacher.adapter.StuListAdapter;
import com.velvolor.welcome.teacher.bean.WelcomeSysUserBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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
 * Describe:学生列表activity
 */
public class StuListWelcomeActivity extends BaseActivity implements OnRefreshListener,
        OnLoadmoreListener {

    /**
     * StuListWelcomeActivity_ViewBinding assigns these fields directly, so they must stay
     * non-private.
     */
    @BindView(R.id.recyclerview_selector)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Made visible, with swipeLayout hidden, when a load yields no rows, returns a code other than
     * 200 or 401, or throws while parsing.
     */
    @BindView(R.id.rl_ordata)
    RelativeLayout rl_data;
    /**
     * Shown before each request and cancelled in that request's callbacks.
     */
    CustomProgressDialog dialog;
    private StuListAdapter adapter;
    /**
     * Holds a class id on the paged path but a room id on the "宿舍" path, where it is sent as
     * roomId.
     */
    private String classId;
    private String linkId;
    /**
     * Expected to be "应报到", "已报到" or "未报到". It picks both the request flag and, on the paged path,
     * which response block is read. With any other value no flag is sent and no rows are added.
     */
    private String bdType;
    private String className;
    private String objTypeText;
    /**
     * Item clicks index this list by adapter position. The paged path appends every page to it,
     * and the room path reassigns it to the returned array.
     */
    private List<WelcomeSysUserBean> list = new ArrayList<>();

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_recyclerview_list;
    }


    @Override
    protected void initView() {
        // The starting Intent must carry extras, since getExtras() is dereferenced directly.
        classId = getIntent().getExtras().getString("classId");
        linkId = getIntent().getExtras().getString("linkId");
        bdType = getIntent().getExtras().getString("bdType");
        className = getIntent().getExtras().getString("className");
        objTypeText = getIntent().getExtras().getString("objTypeText");
        // titleName, mCurrentCounter, total and leftBtnState are not declared here and are
        // inherited from BaseActivity.
        titleName = className;
        dialog = new CustomProgressDialog(StuListWelcomeActivity.this, "", R.drawable.frame);
        // mCurrentCounter is the 1-based page number sent as pageNum.
        mCurrentCounter = 1;
        leftBtnState = 0;
    }

    @Override
    protected void initData() {
        adapter = new StuListAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCurrentCounter = 1;
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setOnLoadmoreListener(this);
        recyclerview.setAdapter(adapter);
        // The same "宿舍" check is repeated in onRefresh and onLoadmore so that each reload goes
        // through the matching path. objTypeText must not be null.
        if (objTypeText.equals("宿舍")) {
            GetDormBedinfo();
        } else {
            getTeaReport();
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the clicked row's user id under the key "id".
                bundle.putSerializable("id", list.get(position).getUserId());
                startActivity(WelcomeStuDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Requests page mCurrentCounter for linkId with a JSON PUT. The response stores the page count
     * in total and appends that page's records to list and the adapter.
     */
    private void getTeaReport() {
        if (Wang.isNetworkConnected(mContext)) {
            // Any exception from showing the dialog is ignored, so the request is still sent.
            try {
                dialog.show();
            } catch (Exception e) {

            }
            Map<String, Object> map = new HashMap<>();
            map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("reportLinkId", linkId);
            map.put("pageNum", mCurrentCounter);
            // classId is left out of the body entirely when it is null or empty.
            if (!TextUtils.isEmpty(classId)) {
                map.put("classId", classId);
            }
            // Exactly one of the keys qb, ybd or wbd is sent, and the key itself changes with
            // bdType, not only its value.
            if (bdType.equals("应报到")) {
                map.put("qb", 2);
            } else if (bdType.equals("已报到")) {
                map.put("ybd", 1);
            } else if (bdType.equals("未报到")) {
                map.put("wbd", 0);
            }
            Log.e("canshu======", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sent as a PUT carrying the __vt_param__ header from SPUserInfo, with a 50000 ms
            // connect timeout.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryStuReportByLinkPage)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure only the dialog is closed, so list, adapter and
                            // visibility stay as they were.
                            Log.e("请求失败", e.toString());
                            try {
                                dialog.cancel();
                            } catch (Exception e1) {

                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            try {
                                dialog.cancel();
                            } catch (Exception e1) {

                            }
                            Log.e(Comm.QueryStuReportByLinkPage + "迎新统计==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.optString("httpCode");
                                    // optString returns "" when httpCode is absent, so a body
                                    // without it falls through to the "请求失败" branch.
                                    if ("200".equals(code)) {
                                        List<WelcomeSysUserBean> listBean = new ArrayList<>();
                                        if (bdType.equals("应报到")) {
                                            // The block's pages value becomes total, which
                                            // onLoadmore compares with mCurrentCounter. For
                                            // example, pages 3 lets load-more go from page 1 to 2
                                            // to 3 and then stop. A missing data or block object
                                            // throws here and lands in the catch below.
                                            total = jsonObject.optJSONObject("data").optJSONObject("qbdata").optInt("pages");
                                            listBean = GsonUtils.jsonToArrayList(jsonObject.optJSONObject("data").optJSONObject("qbdata").optJSONArray("records").toString(), WelcomeSysUserBean.class);
                                            list.addAll(listBean);
                                        }
                                        if (bdType.equals("已报到")) {
                                            total = jsonObject.optJSONObject("data").optJSONObject("ybddata").optInt("pages");
                                            listBean = GsonUtils.jsonToArrayList(jsonObject.optJSONObject("data").optJSONObject("ybddata").optJSONArray("records").toString(), WelcomeSysUserBean.class);
                                            list.addAll(listBean);
                                        }
                                        if (bdType.equals("未报到")) {
                                            total = jsonObject.optJSONObject("data").optJSONObject("wbddata").optInt("pages");
                                            listBean = GsonUtils.jsonToArrayList(jsonObject.optJSONObject("data").optJSONObject("wbddata").optJSONArray("records").toString(), WelcomeSysUserBean.class);
                                            list.addAll(listBean);
                                        }
                                        // listBean holds only this page. Page 1 therefore replaces
                                        // the adapter's rows and later pages append, while list
                                        // keeps every page for click lookups.
                                        if (mCurrentCounter == 1) {
                                            adapter.setNewData(listBean);
                                        } else {
                                            adapter.addData(listBean);
                                        }
                                        // list accumulates across pages, so this is true only when
                                        // nothing at all has been loaded.
                                        if (list.size() == 0) {
                                            rl_data.setVisibility(View.VISIBLE);
                                            swipeLayout.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                        swipeLayout.setVisibility(View.GONE);
                                    }
                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("异常", e1.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                swipeLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * First step of the "宿舍" path. It asks for the beds of room classId and hands the collected
     * user ids to QueryStuReportList. This path is unpaged, so neither mCurrentCounter nor total
     * is sent or set.
     */
    private void GetDormBedinfo() {
        if (Wang.isNetworkConnected(mContext)) {
            try {
                dialog.show();
            } catch (Exception e) {

            }
            Map<String, Object> map = new HashMap<>();
            map.put("roomId", classId);
            Log.e("canshu======", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetDormBedinfo)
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
                        public void onResponse(Call call, String response) {
                            // The dialog is closed here and shown again when QueryStuReportList
                            // starts the second request.
                            dialog.cancel();
                            Log.e(Comm.GetDormBedinfo + "迎新统计==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // A missing or empty data array shows the placeholder, and
                                        // no second request is made.
                                        if (array != null && array.length() > 0) {
                                            List<String> strlist = new ArrayList<>();
                                            for (int i = 0; i < array.length(); i++) {
                                                // Beds without a sysUser object are skipped, so 4
                                                // beds with 3 occupants give 3 ids. If no bed has
                                                // one, an empty id list is still sent.
                                                if (array.optJSONObject(i).optJSONObject("sysUser") != null) {
                                                    // optString yields "" when a sysUser has no id, and
                                                    // that "" is still added.
                                                    strlist.add(array.optJSONObject(i).optJSONObject("sysUser").optString("id"));
                                                }
                                            }
                                            QueryStuReportList(strlist);
                                        } else {
                                            rl_data.setVisibility(View.VISIBLE);
                                            swipeLayout.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                        swipeLayout.setVisibility(View.GONE);
                                    }
                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("异常", e1.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                swipeLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Second step of the "宿舍" path. It sends the room's user ids with linkId and a bd flag, then
     * shows the returned array as one unpaged result.
     */
    private void QueryStuReportList(List<String> strlist) {
        if (Wang.isNetworkConnected(mContext)) {
            try {
                dialog.show();
            } catch (Exception e) {

            }
            Map<String, Object> map = new HashMap<>();
            map.put("reportLinkId", linkId);
            map.put("userIdList", strlist);
            // The same bdType maps to different numbers here than in getTeaReport. For example,
            // "应报到" is bd=0 here but qb=2 there.
            if (bdType.equals("应报到")) {
                map.put("bd", 0);
            } else if (bdType.equals("已报到")) {
                map.put("bd", 1);
            } else if (bdType.equals("未报到")) {
                map.put("bd", 2);
            }
            Log.e("canshu======", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryStuReportList)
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
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.QueryStuReportList + "迎新统计==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String code = jsonObject.optString("httpCode");
                                    if ("200".equals(code)) {
                                        // list is reassigned to the parsed array, so item clicks
                                        // index these rows. A missing data array throws and shows
                                        // the placeholder.
                                        list = GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), WelcomeSysUserBean.class);
                                        adapter.setNewData(list);
                                        if (list.size() == 0) {
                                            rl_data.setVisibility(View.VISIBLE);
                                            swipeLayout.setVisibility(View.GONE);
                                        }
                                    } else if ("401".equals(code)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                        rl_data.setVisibility(View.VISIBLE);
                                        swipeLayout.setVisibility(View.GONE);
                                    }
                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("异常", e1.toString());
                                rl_data.setVisibility(View.VISIBLE);
                                swipeLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    //加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances only while the current page is below total. With total 3 and mCurrentCounter 3,
        // nothing is requested. On the "宿舍" path the counter can still advance, but no fetch
        // follows.
        if (mCurrentCounter < total) {
            mCurrentCounter++;
            if (!objTypeText.equals("宿舍")) {
                getTeaReport();
            }
        }
        // Load-more is finished at once on both layouts, without waiting for the response.
        swipeLayout.finishLoadmore();
        refreshlayout.finishLoadmore();
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        //重置数据
        mCurrentCounter = 1;
        // With total reset to 1, load-more cannot advance (1 < 1 is false) until a new response
        // sets pages.
        total = 1;
        // Clearing is needed because getTeaReport appends to list. Without it, page 1 would be
        // added after the old rows.
        list.clear();
        adapter.setNewData(list);
        if (objTypeText.equals("宿舍")) {
            GetDormBedinfo();
        } else {
            getTeaReport();
        }
        // Load-more is turned back on for the next reload, and the refresh indicator is closed
        // right away, before the request returns.
        swipeLayout.setEnableLoadmore(true);
        swipeLayout.finishRefresh();
        refreshlayout.finishRefresh();
    }
}
