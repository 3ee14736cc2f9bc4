/*
 * Builds a home list of message rows, one row per source: notices, campus news, and, for user type
 * "2", either pending review tasks or a punch-card task. Tapping a row opens that source's screen.
 * getData runs on every resume and pull-to-refresh; it replaces the row list with an empty one and
 * starts requests chosen by the frameType string resource. Replies arrive asynchronously, and each
 * adds at most one NoticeBean to the shared list field before pushing the list to HomeNewsAdapter,
 * so rows appear in reply order. Review rows take two requests: a pending-task query, handled in
 * OnResultData, yields order ids for a detail query whose reply builds the row.
 */
package com.velvolor.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.adapter.HomeNewsAdapter;
import com.velvolor.awards.teacher.activity.AwardsCheckListActivity;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.bean.AwardApplicationDetailBean;
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.LeaveBean;
import com.velvolor.bean.NoticeBean;
import com.velvolor.bean.QgzxSNAKERBean;
import com.velvolor.bean.QueryReplaceStuBean;
import com.velvolor.bean.QueryTeaCheckBean;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.fund.teacher.activity.TeacherFundCheckListActivity;
import com.velvolor.leave.TeaLeaveApprovedActivity;
import com.velvolor.makeup.TeaMakeUpAcceptanceActivity;
import com.velvolor.news.CampusNewListActivity2;
import com.velvolor.news.NoticeListActivity;
import com.velvolor.punch_card.activity.PunchCardActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.tools.LocationTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.ToMyTime;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.works.activity.TeacherPostCheckActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Implements OnRefreshListener so that a pull on the refresh layout calls onRefresh, which reruns
 * the same load that onResume starts.
 */
public class NewsMainFragment2 extends BaseDataFragment implements OnRefreshListener {
    /**
     * Used as the log tag, returned by getTAG, and passed to every request helper together with
     * the reply name.
     */
    private static final String TAG = "NewsMainFragment";
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    HomeNewsAdapter adapter;
    /**
     * Holds the rows the adapter shows. getData assigns a new empty list each round, and the click
     * handler and every reply handler read this field when they run, so they always act on
     * whichever list is current at that moment.
     */
    private ArrayList<NoticeBean> list;
    /**
     * Keeps the last parsed punch-card check reply from OnResultData.
     */
    QueryTeaCheckBean queryTeaCheckBean;

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_news_main;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return TAG;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Sets base-class fields; titleName supplies the screen title text.
        leftBtnState = 2;
        titleName = "消息";
        // Makes this fragment the pull-to-refresh listener, so a pull calls onRefresh.
        srlData.setOnRefreshListener(this);
        // The row count grows as replies arrive, so the recycler is not told its size is fixed.
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list field is assigned only in getData, so the adapter takes whatever it holds at
        // this point; getData later passes it a fresh list each round.
        adapter = new HomeNewsAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Chooses the target screen by the tapped row's title string, so the titles set when rows
        // are built must match these literals exactly. A row whose title matches none of them does
        // nothing when tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).getTitle().equals("通知公告")) {
                    // Uses the same frameType switch as getData: "1" opens the notice list screen,
                    // and any other value opens the shared CMS list screen.
                    if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("isRead", "0");
                        startActivity(NoticeListActivity.class);
                    } else {
                        Intent i = new Intent(getActivity(), CampusNewListActivity2.class);
                        i.putExtra("title", "通知公告");
                        // The shared list screen takes type "22" for this row and "21" for the
                        // campus news row below.
                        i.putExtra("type", "22");
                        startActivity(i);
                    }

                } else if (list.get(position).getTitle().equals("校园新闻")) {
                    Intent i = new Intent(getActivity(), CampusNewListActivity2.class);
                    i.putExtra("title", "校园新闻");
                    i.putExtra("type", "21");
                    startActivity(i);

                } else if (list.get(position).getTitle().equals("教师打卡")) {
                    // The punch-card row is passed to LocationTools with its activity class
                    // instead of being started directly.
                    LocationTools.getInstance().initLocation(getActivity(), PunchCardActivity.class, 1);
                } else if (list.get(position).getTitle().equals("奖助申请审核")) {
                    Intent i = new Intent(getActivity(), TeacherFundCheckListActivity.class);
                    startActivity(i);
                } else if (list.get(position).getTitle().equals("勤工申请审核")) {
                    Intent i = new Intent(getActivity(), TeacherPostCheckActivity.class);
                    startActivity(i);
                } else if (list.get(position).getTitle().equals("奖项申请审核")) {
                    Intent i = new Intent(getActivity(), AwardsCheckListActivity.class);
                    startActivity(i);
                } else if (list.get(position).getTitle().equals("请假批复")) {
                    Intent i = new Intent(getActivity(), TeaLeaveApprovedActivity.class);
                    startActivity(i);
                } else if (list.get(position).getTitle().equals("补办受理")) {
                    Intent i = new Intent(getActivity(), TeaMakeUpAcceptanceActivity.class);
                    startActivity(i);
                }
            }
        });

    }

    @Override
    protected void initBaseDataView(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from any detail screen rebuilds all rows from
        // fresh replies.
        getData();
    }


    @Override
    protected void initBaseEvent(View view) {

    }

    /**
     * Clears the rows and then starts every request without waiting for any reply. The frameType
     * resource picks which sources load, and user type "2" adds the task rows.
     */
    private void getData() {
        list = new ArrayList<>();
        // Hands the empty list to the adapter at once, so rows from the previous round disappear
        // before any new reply adds to the list.
        adapter.OnDataNoChanger(list, "");
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            // In this mode the refresh layout stays hidden until getContentNotice or the
            // punch-card reply adds a row and calls visible.
            gone(srlData);
            getContentNotice();
            // Only user type "2" gets the punch-card query.
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                QueryTeaCheck();
            }

        } else {
            getContentNews();
            getContentNotice2();
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                // Each of these five requests adds at most one row once its chain completes, and a
                // chain with no pending items adds nothing.
                QueryReplaceStu();
                getFundRtaskuser();
                getWorkRtaskuser();
                getLeaveRtaskuser();
                getAwardsRtaskuser();
            }

        }

    }


    /**
     * Asks the task endpoint for page 1, with a page size of 1, of process type "xszz". The reply
     * comes back under this method's tag string, and the matching OnResultData branch turns it
     * into a getFundData call.
     */
    private void getFundRtaskuser() {//奖助申请审核我的代办
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xszz");
        map.put("pageSize", 1);
        map.put("pageNum", 1);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // Sent directly with OkHttpUtils rather than OKHttpPut; initStringCallback receives the
        // name that OnResultData matches.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(Comm.SNAKERtaskuser).requestBody(body).build().execute(initStringCallback(getActivity(), TAG, "奖助申请审核我的代办"));
    }

    /**
     * Second step for the aid row. fastjson writes the id list as a JSON array, for example
     * {"orderIds":["A","B"]}, and the reply is handled under "AidApplyList".
     */
    private void getFundData(ArrayList<String> orderIds) {

        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", orderIds);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        LogUtil.i(TAG + "请求", JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__()).url(Comm.AidApplyList).requestBody(body).build().execute(initStringCallback(getActivity(), TAG, "AidApplyList"));
    }

    /**
     * Same task query as getFundRtaskuser, with process type "qgzx"; its reply feeds getWorkData.
     */
    private void getWorkRtaskuser() {//勤工申请审核我的代办
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "qgzx");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "勤工申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * Unlike getFundData, this takes the ids as one comma-joined string sent as flowIdApply, along
     * with result "0".
     */
    private void getWorkData(String qgzx_str) {
        Map<String, Object> map = new HashMap<>();
        map.put("flowIdApply", qgzx_str);
        map.put("result", "0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getWorkData", Comm.QueryTeaPostApply, mapJson);
    }

    /**
     * Task query for process type "pjpy"; its reply feeds getAwardsData.
     */
    private void getAwardsRtaskuser() {//奖项申请审核我的代办
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "pjpy");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "奖项申请审核我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * Here orderIds is a comma-joined string, not an array as in getFundData and getLeaveData.
     */
    private void getAwardsData(String qgzx_str) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", qgzx_str);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getAwardsData", Comm.AwardApplicationDetail, mapJson);
    }

    /**
     * Task query for process type "xsqj"; its reply feeds getLeaveData.
     */
    private void getLeaveRtaskuser() {//请假批复我的代办
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xsqj");
        map.put("pageSize", 1);
        map.put("pageNum", 1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "请假批复我的代办", Comm.SNAKERtaskuser, mapJson);
    }

    /**
     * The String array is serialized as a JSON array of ids.
     */
    private void getLeaveData(String[] orderIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderIds", orderIds);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "getLeaveData", Comm.GetDetailByOrderIds, mapJson);
    }

    /**
     * Sends a fixed one-entry body; its reply builds the row handled under "QueryReplaceStu".
     */
    private void QueryReplaceStu() {//补办受理
        Map<String, String> map = new HashMap<>();
        map.put("", "0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "QueryReplaceStu", Comm.QueryReplaceStu, mapJson);
    }

    /**
     * Sends the stored user id as teacherId. getData calls this only on the frameType "1" path.
     */
    private void QueryTeaCheck() {//教师打卡
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", SPUserInfo.getInstance(getActivity()).getUserId());//教师ID
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "QueryTeaCheck", Comm.QueryTeaCheck, mapJson);
    }

    private void QueryTeachertask() {//教师打卡列表
        Map<String, String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(getActivity(), TAG, "QueryTeachertask", Comm.QueryTeachertask, mapJson);
    }

    /**
     * 获取通知公告
     */
    private void getContentNotice() {
        // With no network, nothing is requested and only a toast is shown.
        if (Wang.isNetworkConnected(getActivity())) {
            // The dialog is one shared field. Every request in a round shows it, and the first
            // reply or error to arrive closes it even while other requests are still pending.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Asks the reminder endpoint for entries with isRead "0".
            map.put("isRead", "0");
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.RemindList)
                    .requestBody(body)
                    .build()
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
                            Log.e(Comm.RemindList + "通知公告==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The httpCode in the body decides the outcome: "200" builds
                                    // the row, "401" opens the login dialog, and anything else
                                    // shows a failure toast.
                                    if ("200".equals(httpCode)) {
                                        try {
                                            JSONArray array = jsonObject.optJSONArray("data");
                                            // If the data array is missing, array.length() throws
                                            // here. The inner catch swallows the error, so no row
                                            // is added and the adapter is not refreshed.
                                            if (array.length() > 0) {
                                                // Only the first entry becomes a row, because the
                                                // loop bound is fixed at 1.
                                                for (int i = 0; i < 1; i++) {
                                                    JSONObject obj = array.optJSONObject(i).optJSONObject("notice");
                                                    String title = obj.optString("noticeTitle").toString();
                                                    String time = obj.optString("createTime");
                                                    NoticeBean bean = new NoticeBean();
                                                    bean.setDate(time);
                                                    bean.setTitle("通知公告");
                                                    // The number is the length of the whole returned
                                                    // array. For example, seven returned reminders give
                                                    // one row with number 7 and the first reminder's
                                                    // title.
                                                    bean.setNumber(array.length());
                                                    bean.setContent(title);
                                                    bean.setDrawable(R.mipmap.gonggao);
                                                    list.add(bean);
                                                }
                                                // Reveals the refresh layout that getData hid in
                                                // this mode.
                                                visible(srlData);
                                            }
                                            // Runs even for an empty array, pushing the list
                                            // unchanged.
                                            adapter.OnDataNoChanger(list, "");

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }

    }
    /**
     * 通知公告
     */
    private void getContentNotice2() {
        // Reads the notice channel from the CMS endpoint instead of RemindList. The row built is
        // the same shape as the one in getContentNotice, except for how the date is cut.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("channelName", "通知公告");
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.QueryCmsBasePageByParam)
                    .requestBody(body)
                    .build()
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
                            Log.e(Comm.DailyMobileleaveupdate + "通知公告==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // optJSONArray returns null when "data" is missing; that
                                        // case adds no row.
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < 1; i++) {
                                                JSONObject obj = array.optJSONObject(i);
                                                String title = obj.optString("title").toString();
                                                String time = obj.optString("createTime");
                                                NoticeBean bean = new NoticeBean();
                                                // Cuts the time at the last colon, so "2020-01-02
                                                // 08:30:15" shows as "2020-01-02 08:30". A time with
                                                // no colon is shown as it is.
                                                bean.setDate(time.lastIndexOf(":") >= 0 ? time.substring(0, time.lastIndexOf(":")) : time);
                                                bean.setTitle("通知公告");
                                                bean.setNumber(array.length());
                                                bean.setContent(title);
                                                bean.setDrawable(R.mipmap.gonggao);
                                                list.add(bean);
                                            }
                                        }
                                        // Unlike getContentNews, the adapter is refreshed here
                                        // even when no entry arrived.
                                        adapter.OnDataNoChanger(list, "");
                                        dialog.dismiss();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }

    }

    /**
     * 校园新闻
     */
    private void getContentNews() {
        // Same request shape as getContentNotice2, but for the news channel and with a page
        // number.
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("channelName", "校园新闻");
            // The page number comes from the base-class field mCurrentCounter.
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.QueryCmsBasePageByParam)
                    .requestBody(body)
                    .build()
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
                            Log.e(Comm.DailyMobileleaveupdate + "校园新闻==", s.toString());
                            LogUtil.i("校园新闻返回", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // A missing or empty data array adds no row and skips the
                                        // adapter update. The news row carries no number, unlike
                                        // the notice rows.
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < 1; i++) {
                                                JSONObject obj = array.optJSONObject(i);
                                                String title = obj.optString("title").toString();
                                                LogUtil.i("校园新闻Title", title + "");
                                                String time = obj.optString("createTime");
                                                NoticeBean bean = new NoticeBean();
                                                bean.setDate(time.lastIndexOf(":") >= 0 ? time.substring(0, time.lastIndexOf(":")) : time);
                                                // This title is the literal the click handler
                                                // matches to open the news list with type "21".
                                                bean.setTitle("校园新闻");
                                                bean.setContent(title);
                                                bean.setDrawable(R.mipmap.new1);
                                                list.add(bean);
                                            }
                                            adapter.OnDataNoChanger(list, "");
                                        }
                                    } else if ("401".equals(httpCode)) {

                                    } else {
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                    // Runs for every non-empty body, whatever its httpCode.
                                    dialog.dismiss();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();

        // The local list declared below shadows the row field, so this step touches no row; it
        // only collects order ids. For example, tasks with ids A and B produce [A, B] for
        // getFundData.
        if ("奖助申请审核我的代办".equals(InterfaceName)) {//1.先获取我的代办列表
            QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
            ArrayList<String> list = new ArrayList<>();
            String qgzx_str = "";
            try {
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    // While the string is still empty, the first id is taken from index 0; each
                    // later id is appended after a comma. Ids A, B and C give "A,B,C".
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                //2.发请求获取审核列表
                getFundData(list);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核我的代办数据异常");
            }
        }

        if ("AidApplyList".equals(InterfaceName)) {//2.发请求获取奖助审核列表

            AidApplyListBean1 aidApplyListBean = gson.fromJson(res, AidApplyListBean1.class);
            try {
                // Only the first application becomes the row, using its createTime and the name of
                // its aid plan.
                if (aidApplyListBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(aidApplyListBean.getData().get(0).getCreateTime());
                    bean.setTitle("奖助申请审核");
                    bean.setContent(aidApplyListBean.getData().get(0).getAidPlan().getName() + "");
                    bean.setDrawable(R.mipmap.img_zz);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖助申请审核列表数据异常");
            }
        }


        if ("勤工申请审核我的代办".equals(InterfaceName)) {//勤工申请审核我的代办
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                String qgzx_str = "";
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                }
                // Sends the joined string from the loop above, for example "A,B". With no tasks it
                // sends an empty string.
                getWorkData(qgzx_str);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "勤工申请审核我的代办数据异常");
            }

        }
        if ("getWorkData".equals(InterfaceName)) {//3.获取勤工申请列表
            try {
                QueryTeaPostApplyBean queryTeaPostApplyBean = gson.fromJson(res, QueryTeaPostApplyBean.class);
                // The row comes from the first application: its create time and the applicant's
                // user name.
                if (queryTeaPostApplyBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(queryTeaPostApplyBean.getData().get(0).getCreateTime());
                    bean.setTitle("勤工申请审核");
                    bean.setContent(queryTeaPostApplyBean.getData().get(0).getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_qgzx);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "勤工申请审核列表数据异常");
            }
        }
        if ("奖项申请审核我的代办".equals(InterfaceName)) {//奖项申请审核我的代办
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                ArrayList<String> list = new ArrayList<>();
                String qgzx_str = "";
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                // The comma-joined string, not the local list, is what getAwardsData sends.
                getAwardsData(qgzx_str);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖项申请审核我的代办数据异常");
            }

        }
        if ("getAwardsData".equals(InterfaceName)) {//3.获取奖项申请列表
            AwardApplicationDetailBean awardApplicationDetailBean = gson.fromJson(res, AwardApplicationDetailBean.class);
            try {
                // The row content follows application, then sysUser, then userName of the first
                // record; a null anywhere on that path is caught and shown as a toast.
                if (awardApplicationDetailBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(awardApplicationDetailBean.getData().get(0).getCreateTime());
                    bean.setTitle("奖项申请审核");
                    bean.setContent(awardApplicationDetailBean.getData().get(0).getApplication().getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_pjpy);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "奖项申请审核列表数据异常");
            }

        }
        if ("请假批复我的代办".equals(InterfaceName)) {//1.获取我的代办
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Reads the task page with org.json instead of Gson. A missing data or page object
                // throws, and the catch shows a toast.
                JSONObject jsonData = jsonObject.optJSONObject("data");
                JSONObject jsonPages = jsonData.optJSONObject("page");
                // Stores totalPages in the base-class field TOTAL_COUNTER.
                TOTAL_COUNTER = jsonPages.optInt("totalPages");
                JSONArray array = jsonPages.optJSONArray("result");
                String[] orderIds = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // Each result is mapped to DayilLeaveProcess to read its order id.
                    orderIds[i] = ((DayilLeaveProcess) GsonUtils.getInstanceByJson(DayilLeaveProcess.class, array.optJSONObject(i).toString())).getOrderId();
                    // Sends the detail request once, after the last id is filled. An empty result
                    // array never enters the loop, so no detail request is made.
                    if (i == array.length() - 1) {
                        getLeaveData(orderIds);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "请假批复我的代办数据异常");
            }

        }
        if ("getLeaveData".equals(InterfaceName)) {//2.获取请假批复列表
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");

                List<LeaveBean> beans = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonData = array.optJSONObject(i);
                    LeaveBean leaveBean = null;
                    // Null entries in data are skipped, so beans can be shorter than the array.
                    if (jsonData != null) {
                        leaveBean = new LeaveBean();
                        leaveBean = (LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, jsonData.toString());
                        beans.add(leaveBean);
                    }
                }
                // Unlike the other review rows, this one uses the last record. It also passes the
                // array length as text to the adapter instead of "", so three records pass "3".
                if (beans.size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    bean.setDate(beans.get(beans.size() - 1).getCreateTime());
                    bean.setTitle("请假批复");
                    bean.setContent(beans.get(beans.size() - 1).getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_qjpf);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "" + array.length());
                }


            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showShort(getActivity(), "请假批复列表数据异常");
            }

        }

        // A row appears only when the first task's checkStatus is empty and the server time is
        // before the task's end time.
        if ("QueryTeaCheck".equals(InterfaceName)) {//获取打卡
            try {

                queryTeaCheckBean = gson.fromJson(res, QueryTeaCheckBean.class);
                if (queryTeaCheckBean.getData() != null && queryTeaCheckBean.getData().size() > 0) {
                    if ("".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {//还能打卡

                        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The reply timestamp is divided by 1000 before ToMyTime formats it, so it
                        // is read as milliseconds: 1700000000000 becomes 1700000000. The formatted
                        // text is then parsed back into a Date.
                        Date dnow = df1.parse(new ToMyTime().InputStringTime((Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000), "yyyy-MM-dd HH:mm:ss"));
                        LogUtil.i("现在时间：" + new ToMyTime().InputStringTime((Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000), "yyyy-MM-dd HH:mm:ss"));
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Start and end times must have the form yyyy-MM-dd HH:mm:ss; otherwise
                        // parse throws and the catch drops the row.
                        Date dstart = df2.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                        DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date dend = df3.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());

                        double dNowTime = dnow.getTime();
                        double dStartTime = dstart.getTime();
                        double dEndTime = dend.getTime();

                        // The comparison is strict, so a reply at exactly the end time counts as
                        // past and adds no row. The start time appears only as the row date.
                        if (dNowTime < dEndTime) {//未过期

                            NoticeBean bean = new NoticeBean();
                            bean.setDate(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                            bean.setTitle("教师打卡");
                            bean.setContent(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                            bean.setDrawable(R.mipmap.dw);
                            list.add(bean);
                            visible(srlData);
                            adapter.OnDataNoChanger(list, "");

                        } else {//已经过了打卡时间
                            // For a past task, the list is still pushed to the adapter without
                            // adding a row.
                            adapter.OnDataNoChanger(list, "");
                        }


                    } else {//不能打卡
                        if (queryTeaCheckBean.getData() == null || queryTeaCheckBean.getData().size() <= 0) {
                            //数据异常
                        } else {
                            adapter.OnDataNoChanger(list, "");
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        // This name has an empty branch, so a reply under it changes nothing.
        if ("QueryTeachertask".equals(InterfaceName)) {//获取打卡任务
        }
        //补办受理
        if ("QueryReplaceStu".equals(InterfaceName)) {
            QueryReplaceStuBean queryReplaceStuBean = gson.fromJson(res, QueryReplaceStuBean.class);
            try {
                if (queryReplaceStuBean.getData().size() > 0) {
                    NoticeBean bean = new NoticeBean();
                    // The row comes from the first record's dailyIdtype: its createTime as text
                    // and its name after StringUtils.clearStr.
                    bean.setDate(queryReplaceStuBean.getData().get(0).getDailyIdtype().getCreateTime() + "");
                    bean.setTitle("补办受理");
                    bean.setContent(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getName()));
                    bean.setDrawable(R.mipmap.img_bb);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view the base class returns; the unbinder is released
        // in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView once the view is destroyed.
        unbinder.unbind();
    }


    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
        // finishRefresh runs right after the requests start, so the refresh indicator stops before
        // any reply arrives.
        refreshlayout.finishRefresh();
    }
}
