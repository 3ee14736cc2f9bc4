/*
 * Shows a teacher a paged list of discipline cases, with one tab for cases still to review and one
 * for cases already handled. getProcess sends a PUT for a page of processes to processUrl and
 * stores each process in listOrderId. It then joins their order ids into one string for
 * getContentNotice, which fetches the full records, turns them into PunishmentBean rows and
 * appends them to list, the list the adapter shows. Tab clicks, pull-to-refresh and a result of
 * 200 from the detail screen all clear both lists, reset the page counter and reload page 1.
 * Load-more requests the next page while the page counter is below the total page count.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.PunishmentBean;
import com.velvolor.punishment.adapter.PunishmentExamineAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.L;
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
import org.json.JSONObject;

/**
 * 教师端违纪审核 列表
 *
 */

public class TeaPunishmentExamineActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the list; it is shown whenever rows exist and hidden whenever rl_data is shown.
     */
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Placeholder shown instead of the list when there are no rows, a request fails or the network
     * is down.
     */
    @BindView(R.id.rl_data)
    RelativeLayout rl_data;
    /**
     * Click target for the pending tab; its handler resets state and loads that tab's endpoint.
     */
    @BindView(R.id.re_undeal)
    RelativeLayout re_undeal;
    @BindView(R.id.re_deal)
    RelativeLayout re_deal;
    @BindView(R.id.tv_undeal)
    TextView tv_undeal;
    @BindView(R.id.tv_deal)
    TextView tv_deal;
    /**
     * The two indicator views mark the active tab, and the item click reads view_undeal's
     * visibility to choose the status it passes on.
     */
    @BindView(R.id.view_deal)
    View view_deal;
    @BindView(R.id.view_undeal)
    View view_undeal;
    /**
     * The same instance is handed to the adapter, so rows added or cleared here appear once
     * notifyDataSetChanged runs.
     */
    private List<PunishmentBean> list;
    private CustomProgressDialog dialog;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private PunishmentExamineAdapter punishmentExamineAdapter;
    /**
     * Every process loaded since the last reset, across all pages; item clicks search it by order
     * id.
     */
    private List<DayilLeaveProcess> listOrderId = new ArrayList<>();
    /**
     * Rebuilt for each page response, sized to that page's result count.
     */
    private String[] orderIds;
    /**
     * getProcess reads this on each call, so it must be set before getProcess runs; SNAKERtaskuser
     * serves the pending tab and OrderIsUserHist the handled tab.
     */
    private String processUrl = Comm.SNAKERtaskuser;
    /**
     * Set to 2 for the pending tab and 1 for the handled tab.
     */
    private int isDeal = 2;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // Layout inflated for this screen.
        return R.layout.activity_punishment_examine;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        // mCurrentCounter, TOTAL_COUNTER, delayMillis, titleName and leftBtnState are inherited
        // from BaseActivity; paging starts at page 1.
        mCurrentCounter = 1;
        titleName = "违纪审核";
        leftBtnState = 0;
        list = new ArrayList<>();
        // The adapter and this activity share one list, so changes in either place affect what is
        // shown.
        punishmentExamineAdapter = new PunishmentExamineAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4081"), Color.parseColor("#303F9F"));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setAdapter(punishmentExamineAdapter);
        punishmentExamineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                PunishmentBean punishmentBean = (PunishmentBean) adapter.getItem(position);

                // Looks up the process whose orderId equals the row's workId; this works because
                // getContentNotice is queried with those same order ids.
                Log.e("PunishmentBean", punishmentBean.getWorkId());
                // Linear search that stops at the first match; if nothing matches, the bundle has
                // no "order" entry.
                for (int i = 0; i < listOrderId.size(); i++) {
                    Log.e("order", listOrderId.get(i).toString());
                    if (listOrderId.get(i).getOrderId().equals(punishmentBean.getWorkId())) {
                        bundle.putSerializable("order", (Serializable) listOrderId.get(i));
                        break;
                    }
                }

                // The status string depends on which tab's indicator is visible when the row is
                // tapped.
                if (view_undeal.getVisibility() == View.VISIBLE) {
                    bundle.putString("status", "未处理");
                } else {
                    bundle.putString("status", "已处理");
                }

                // Takes the row from list by position; this is the same object getItem returned,
                // because the adapter's data is list.
                bundle.putSerializable("punishmentBean", (Serializable) list.get(position));
                Intent intent = new Intent(mContext, TeaExamineDetailActivity.class);
                intent.putExtras(bundle);
                // Request code 100; onActivityResult checks only the result code.
                startActivityForResult(intent, 100);
            }
        });
        punishmentExamineAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The check runs after delayMillis, posted on the RecyclerView.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with TOTAL_COUNTER 3, pages 1 to 3 load, and the next request
                        // finds 3 >= 3 and ends paging. Before the first response arrives,
                        // TOTAL_COUNTER holds the inherited value.
                        if (mCurrentCounter >= TOTAL_COUNTER) {
                            Log.e("======================", mCurrentCounter + "");
                            // The first call ends load-more with the footer visible, and the
                            // second call with true hides it.
                            punishmentExamineAdapter.loadMoreEnd();//default visible
                            punishmentExamineAdapter.loadMoreEnd(true);//true is gone
                        } else {
                            // The counter is raised before getProcess, because getProcess reads it
                            // as pageNum.
                            mCurrentCounter = mCurrentCounter + 1;
                            getProcess();
                            // Marked complete as soon as the request is sent, not when its
                            // response arrives.
                            punishmentExamineAdapter.loadMoreComplete();
                            // Load-more stays switched on so the next page can be requested.
                            punishmentExamineAdapter.setEnableLoadMore(true);
                        }
                    }
                }, delayMillis);
            }
        }, recyclerView);

        // Switches to the pending tab: both lists are cleared and the counter reset before the new
        // endpoint is loaded, so pages from the other tab are not mixed in.
        re_undeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_undeal.setVisibility(View.VISIBLE);
                view_deal.setVisibility(View.GONE);
                listOrderId.clear();
                list.clear();
                isDeal = 2;
                mCurrentCounter = 1;
                processUrl = Comm.SNAKERtaskuser;
                getProcess();
                // Sets the same adapter again on the RecyclerView.
                recyclerView.setAdapter(punishmentExamineAdapter);
            }
        });

        // Switches to the handled tab in the same order of steps, using the history endpoint.
        re_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_deal.setVisibility(View.VISIBLE);
                view_undeal.setVisibility(View.GONE);
                listOrderId.clear();
                list.clear();
                isDeal = 1;
                mCurrentCounter = 1;
                processUrl = Comm.OrderIsUserHist;
                getProcess();
                recyclerView.setAdapter(punishmentExamineAdapter);
            }
        });
    }

    @Override
    protected void initData() {
        // First load uses the default endpoint, which is the pending tab's.
        getProcess();
    }

    /**
     * Sends the comma-joined ids with a PUT to the history list endpoint and appends one
     * PunishmentBean per returned object to list. It is called once per page from getProcess.
     */
    private void getContentNotice(String workIds) {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // For example, ids a and b arrive here as "a,b," with a trailing comma.
            map.put("workIds", workIds);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_HISTORY_LIST)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // On a transport error only the dialog closes; the views keep their
                            // current state.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_HISTORY_LIST + "==", s.toString());
                            L.LogShitou("=========" + s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // Success is judged by the httpCode field in the body, not the
                                // HTTP status line.
                                String httpCode = jsonObject.optString("httpCode");
                                if (httpCode.equals("200")) {
                                    JSONArray data = jsonObject.optJSONArray("data");
                                    Log.e("====data", "" + data.length());
                                    // An empty array adds nothing, and the visibility check below
                                    // uses the rows already in list.
                                    if (data.length() > 0) {
                                        for (int i = 0; i < data.length(); i++) {
                                            JSONObject json = data.optJSONObject(i);
                                            // Array entries that are not objects are skipped.
                                            if (json != null) {
                                                PunishmentBean punishmentBean = new PunishmentBean();
                                                String workId = json.optString("workId");
                                                punishmentBean.setWorkId(workId);
                                                String id = json.optString("id");
                                                punishmentBean.setId(id);
                                                String arribaIfo = json.optString("arribaIfo");
                                                punishmentBean.setArribaIfo(arribaIfo);
                                                String punishmentTypeText = json.optString("punishmentTypeText");
                                                punishmentBean.setPunishmentTypeText(punishmentTypeText);
                                                String disciplineType = json.optString("disciplineType");
                                                punishmentBean.setDisciplineType(disciplineType);
                                                String updateTime = json.optString("updateTime");
                                                punishmentBean.setUpdateTime(updateTime);

                                                // The class, major and department names come from
                                                // nested objects. If any of them is absent, the
                                                // exception goes to the catch below and the
                                                // placeholder is shown, while rows already appended
                                                // from this response stay in list.
                                                JSONObject schoolClassInfo = json.optJSONObject("schoolClassInfo");
                                                String classname = schoolClassInfo.optString("name");
                                                punishmentBean.setClassName(classname);
                                                String classId = schoolClassInfo.optString("id");

                                                JSONObject professional = schoolClassInfo.optJSONObject("professional");
                                                String professionalname = professional.optString("name");
                                                punishmentBean.setProfessionalName(professionalname);

                                                JSONObject department = professional.optJSONObject("department");
                                                String departmentname = department.optString("name");
                                                punishmentBean.setDepartmentName(departmentname);

                                                JSONObject stuUser = json.optJSONObject("stuUser");

                                                String stuName = stuUser.optString("userName");
                                                punishmentBean.setStuName(stuName);

                                                String avatar = stuUser.optString("avatar");
                                                // The regex "\\\\" matches one backslash, so a path
                                                // such as a\b.png becomes a/b.png.
                                                avatar = avatar.replaceAll("\\\\", "/");
                                                punishmentBean.setStuPhoto(avatar);

                                                JSONObject wjcfBreak = json.optJSONObject("wjcfBreak");
                                                String wjcfName = wjcfBreak.optString("name");
                                                String wjcfContent = wjcfBreak.optString("content");
                                                punishmentBean.setWjcfContent(wjcfContent);
                                                punishmentBean.setWjcfName(wjcfName);
                                                // Rows are appended, not replaced, so the pages
                                                // build up in list until a reset.
                                                list.add(punishmentBean);
                                            }
                                        }
                                        // Notifies the adapter once, after the whole array has
                                        // been parsed.
                                        punishmentExamineAdapter.notifyDataSetChanged();
                                    }
                                    // The choice between list and placeholder uses the total size
                                    // of list, not the size of this response.
                                    if (list.size() > 0) {
                                        rl_data.setVisibility(View.GONE);
                                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }
                                } else if ("401".equals(httpCode)) {
                                    // A 401 opens the login dialog and leaves the views as they
                                    // are.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    rl_data.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests one page of processes for the current tab, records each one and then asks
     * getContentNotice for their details.
     */
    private void getProcess() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("processType", "wjcf");
            // Pages hold 10 items, and pageNum is mCurrentCounter starting from 1.
            map.put("pageSize", 10);
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(processUrl)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog closes here, and getContentNotice shows it again for the
                            // detail request.
                            dialog.cancel();
                            Log.e(processUrl + "==", s.toString());
                            try {
                                // An empty body is ignored and nothing changes.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {
                                        // The refresh spinner stops only on a 200 response.
                                        mSwipeRefreshLayout.setRefreshing(false);
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        JSONObject jsonPages = data.optJSONObject("page");
                                        // The total page count is updated on every page and is
                                        // read by load-more.
                                        TOTAL_COUNTER = jsonPages.optInt("totalPages");
                                        JSONArray array = jsonPages.optJSONArray("result");
                                        orderIds = new String[array.length()];
                                        String workIds = "";
                                        Log.e("=====", "" + array.length());
                                        for (int i = 0; i < array.length(); i++) {
                                            DayilLeaveProcess dayilLeaveProcess = (DayilLeaveProcess) GsonUtils.getInstanceByJson(DayilLeaveProcess.class, array.optJSONObject(i).toString());
                                            listOrderId.add(dayilLeaveProcess);
                                            orderIds[i] = dayilLeaveProcess.getOrderId();
                                            Log.e("orderId", dayilLeaveProcess.getOrderId());
                                            // Builds the id string with a trailing comma after
                                            // every id.
                                            workIds += dayilLeaveProcess.getOrderId() + ",";
                                            // the details are requested once, after all ids of the page are collected
                                            if (i == array.length() - 1) {
                                                getContentNotice(workIds);
                                            }
                                        }

                                        // An empty page skips getContentNotice and shows the
                                        // placeholder, even when earlier pages left rows in list.
                                        if (array.length() == 0) {
                                            mSwipeRefreshLayout.setVisibility(View.GONE);
                                            rl_data.setVisibility(View.VISIBLE);
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // A 401 opens the login dialog.
                                        DialogLoginUtil.initShow(TeaPunishmentExamineActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaPunishmentExamineActivity.this, "请求失败");
                                        mSwipeRefreshLayout.setVisibility(View.GONE);
                                        rl_data.setVisibility(View.VISIBLE);
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSwipeRefreshLayout.setVisibility(View.GONE);
                                rl_data.setVisibility(View.VISIBLE);
                            }
                        }
                    });

        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            mSwipeRefreshLayout.setVisibility(View.GONE);
            rl_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRefresh() {
        // The rows are cleared at once so the list empties right away, while the reload waits
        // delayMillis.
        list.clear();
        punishmentExamineAdapter.notifyDataSetChanged();
        listOrderId.clear();
        listOrderId.clear();
        mCurrentCounter = 1;
        // The Handler is created on the thread running onRefresh, so the reload posts back to that
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getProcess();
                // Ensures load-more is enabled for the reloaded list.
                punishmentExamineAdapter.setEnableLoadMore(true);
            }
        }, delayMillis);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            view_undeal.setVisibility(View.VISIBLE);
            view_deal.setVisibility(View.GONE);
            list.clear();
            listOrderId.clear();
            isDeal = 2;
            mCurrentCounter = 1;
            processUrl = Comm.SNAKERtaskuser;
            getProcess();
            recyclerView.setAdapter(punishmentExamineAdapter);
        }
    }
}
