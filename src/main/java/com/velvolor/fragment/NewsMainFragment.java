/*
 * Builds a message home screen that shows one summary row per category (notices, campus news, a
 * clock-in task and several approval queues) and opens the matching screen when a row is tapped.
 * Each resume or pull-to-refresh calls getData, which swaps the shared list for an empty one and
 * starts asynchronous requests chosen by the frameType string resource and the stored user type.
 * Responses can arrive in any order, and each handler appends at most one NoticeBean to list
 * before pushing it to the adapter, so row order follows arrival order. Approval categories use
 * two chained requests: a to-do query whose order ids feed a detail query. OnResultData tells the
 * steps apart by the label string each request is sent with.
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
import android.widget.RelativeLayout;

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
import com.velvolor.news.CampusNewListActivity;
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
 * 消息首页
 */

public class NewsMainFragment extends BaseDataFragment implements OnRefreshListener {
    private static final String TAG="NewsMainFragment";
    /**
     * Rows shown by the adapter. getData replaces this with a new empty list, and every response
     * handler appends to whichever list is current, so rows from one reload are never mixed into
     * the next.
     */
    private ArrayList<NoticeBean>  list;
    /**
     * Created once in initView. Every later update goes through OnDataNoChanger with the current
     * list rather than through a new adapter.
     */
    HomeNewsAdapter adapter;
    /**
     * Holds the last parsed clock-in response. It is only read inside the QueryTeaCheck branch
     * that assigns it.
     */
    QueryTeaCheckBean queryTeaCheckBean;
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlNoData;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    Unbinder unbinder;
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
        // The base initView runs first; leftBtnState and titleName are fields the base class uses
        // for the title bar.
        super.initView(view);
        leftBtnState=2;
        titleName="消息";
        // Pull-to-refresh calls onRefresh on this fragment, which reloads through getData.
        srlData.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // At this point list has not been assigned yet. Real rows reach the adapter later through
        // OnDataNoChanger in getData and the response handlers.
        adapter =new HomeNewsAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // Routing depends on the exact title strings that the response handlers set on each
        // NoticeBean. Renaming a title in one place without the other leaves its row with no
        // action. A title that matches no branch does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the current list, which is the same list last passed to the
                // adapter, so the tapped row and the bean read here match.
                if (list.get(position).getTitle().equals("通知公告")){
                    // In frameType "1" notices open NoticeListActivity with the unread filter.
                    // Other frame types open the CMS list with channel type "22".
                    if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")){
                        Bundle bundle=new Bundle();
                        bundle.putString("isRead","0");
                        startActivity(NoticeListActivity.class, bundle);
                    }else {
                        Intent intent = new Intent(getActivity(), CampusNewListActivity.class);
                        intent.putExtra("title","通知公告");
                        intent.putExtra("type","22");
                        startActivity(intent);
                    }
                }else if (list.get(position).getTitle().equals("校园新闻")){
                    Intent intent = new Intent(getActivity(), CampusNewListActivity.class);
                    intent.putExtra("title","校园新闻");
                    intent.putExtra("type","21");
                    startActivity(intent);
                }else if (list.get(position).getTitle().equals("教师打卡")){
                    // The clock-in row does not start PunchCardActivity directly; it goes through
                    // LocationTools.initLocation with that class and the flag 1.
                    LocationTools.getInstance().initLocation(getActivity(),PunchCardActivity.class,1);
                }else if (list.get(position).getTitle().equals("奖助申请审核")){
                    Intent intent = new Intent(getActivity(), TeacherFundCheckListActivity.class);
                    startActivity(intent);
                } else if (list.get(position).getTitle().equals("勤工申请审核")){
                    Intent intent = new Intent(getActivity(), TeacherPostCheckActivity.class);
                    startActivity(intent);
                }else if (list.get(position).getTitle().equals("奖项申请审核")){
                    Intent intent = new Intent(getActivity(), AwardsCheckListActivity.class);
                    startActivity(intent);
                }else if (list.get(position).getTitle().equals("请假批复")){
                    Intent intent = new Intent(getActivity(), TeaLeaveApprovedActivity.class);
                    startActivity(intent);
                }else if (list.get(position).getTitle().equals("补办受理")){
                    Intent intent = new Intent(getActivity(), TeaMakeUpAcceptanceActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    protected void initBaseDataView(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the root view; binding must come after it so the annotated
        // fields resolve against that view.
        View rootView =super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means returning from any of the opened screens rebuilds all
        // rows from scratch.
        getData();
    }

    @Override
    protected void initBaseEvent(View view) {

    }

    /**
     * 重新加载消息列表
     */
    private void getData(){
        // A fresh list is created rather than cleared. Callbacks still pending from an earlier
        // reload add to the list that is current when they run, not to a discarded one.
        list=new ArrayList<>();
        // Pushing the empty list first removes the old rows right away, before any response
        // arrives.
        adapter.OnDataNoChanger(list, "");
        // The frameType resource picks one of two feeds. With "1" the screen shows unread notices,
        // plus the clock-in task for user type "2". Otherwise it shows campus news and CMS
        // notices.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            // The refresh layout stays hidden in this mode until getContentNotice or the clock-in
            // handler adds a row and calls visible(srlData).
            gone(srlData);
            //通知公告
            getContentNotice();
            //教师打卡
            if (SPUserInfo.getInstance(getActivity()).getUserType().equals("2")) {
                QueryTeaCheck();
            }
        } else {
            //校园新闻
            getContentNews();
            //通知公告
            getContentNotice2();
            if (!SPUserInfo.getInstance(getActivity()).getUserType().equals("1")) {
            }

        }

    }

    /**
     * 奖助 分页查询我的待办任务
     */
    private void getFundRtaskuser(){
        // All four to-do queries send the same shape: a processType code plus pageNum 1 and
        // pageSize 1. Only the code and the label differ, and the label decides which OnResultData
        // branch handles the reply.
        Map<String,Object> map = new HashMap<>();
        map.put("processType","xszz");
        map.put("pageSize",1);
        map.put("pageNum",1);
        // The body is JSON written by fastjson, so a map with processType "xszz", pageSize 1 and
        // pageNum 1 becomes a single JSON object carrying those three keys.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(map));
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.SNAKERtaskuser)
                .requestBody(body)
                .build()
                .execute(initStringCallback(getActivity(),TAG,"奖助申请审核我的代办"));
    }
    /**
     * 奖助 通过orderIds查询奖助申请
     */
    private void getFundData(ArrayList<String> orderIds){
        Map<String,Object> map = new HashMap<>();
        // Unlike the work and award detail requests, orderIds is sent here as a JSON array of
        // strings, not as one comma-joined string.
        map.put("orderIds",orderIds);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),JSON.toJSONString(map));
        LogUtil.i("NewsMainFragment请求",JSON.toJSONString(map));
        OkHttpUtils
                .put()
                .addHeader("__vt_param__",SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.AidApplyList)
                .requestBody(body)
                .build()
                .execute(initStringCallback(getActivity(),TAG,"AidApplyList"));
    }

    /**
     * 勤工 分页查询我的待办任务
     */
    private void getWorkRtaskuser(){
        Map<String,Object> map = new HashMap<>();
        map.put("processType","qgzx");
        map.put("pageSize",1);
        map.put("pageNum",1);
        String mapJson = JSON.toJSONString(map);
        // OKHttpPut takes the JSON string instead of a RequestBody. Its label "勤工申请审核我的代办" leads
        // OnResultData to call getWorkData.
        OKHttpPut( getActivity(),TAG,"勤工申请审核我的代办",Comm.SNAKERtaskuser,mapJson);
    }

    /**
     * 勤工 通过orderIds查询勤工申请
     */
    private void getWorkData(String qgzx_str){
        Map<String,Object> map = new HashMap<>();
        // qgzx_str is the comma-joined order id string built in OnResultData; for ids A and B it
        // is "A,B". The result field is fixed at "0".
        map.put("flowIdApply",qgzx_str);
        map.put("result","0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"getWorkData",Comm.QueryTeaPostApply,mapJson);
    }
    /**
     * 奖项 分页查询我的待办任务
     */
    private void getAwardsRtaskuser(){
        Map<String,Object> map = new HashMap<>();
        map.put("processType","pjpy");
        map.put("pageSize",1);
        map.put("pageNum",1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"奖项申请审核我的代办",Comm.SNAKERtaskuser,mapJson);
    }

    /**
     * 奖项 通过orderIds查询奖项申请
     */
    private void getAwardsData(String qgzx_str){
        Map<String,Object> map = new HashMap<>();
        // Here the comma-joined id string is sent under the key orderIds, while getFundData sends
        // a list under that same key.
        map.put("orderIds",qgzx_str);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"getAwardsData",Comm.AwardApplicationDetail,mapJson);
    }


    /**
     * 请假批复 分页查询我的待办任务
     */
    private void getLeaveRtaskuser(){
        Map<String,Object> map = new HashMap<>();
        map.put("processType","xsqj");
        map.put("pageSize",1);
        map.put("pageNum",1);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"请假批复我的代办",Comm.SNAKERtaskuser,mapJson);
    }
    /**
     * 请假批复  通过orderIds获取请假数据
     */
    private void getLeaveData(String[] orderIds){
        Map<String,Object> map = new HashMap<>();
        // fastjson writes the String array as a JSON array. Its length equals the number of
        // entries in the leave to-do page.
        map.put("orderIds",orderIds);
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"getLeaveData",Comm.GetDetailByOrderIds,mapJson);
    }

    /**
     * 补办受理
     */
    private void  QueryReplaceStu(){
        Map<String,String> map = new HashMap<>();
        map.put("","0");
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"QueryReplaceStu",Comm.QueryReplaceStu,mapJson);
    }

    /**
     * 教师打卡任务
     */
    private void QueryTeaCheck(){
        Map<String,String> map = new HashMap<>();
        // Only the stored user id is sent. The reply is read in the QueryTeaCheck branch, which
        // decides whether a clock-in row appears.
        map.put("teacherId", SPUserInfo.getInstance(getActivity()).getUserId());
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"QueryTeaCheck",Comm.QueryTeaCheck,mapJson);
    }

    private void QueryTeachertask(){
        Map<String,String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut( getActivity(),TAG,"QueryTeachertask",Comm.QueryTeachertask,mapJson);
    }

    /**
     * 通知公告
     */
    private void getContentNotice() {
        // When the device reports no connection, the method only shows a toast and sends nothing,
        // so this category simply produces no row.
        if (Wang.isNetworkConnected(getActivity())) {
            // The shared dialog is shown before the request. Both onError and onResponse close it,
            // so it does not stay up on failure.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // isRead "0" is sent as a filter. The same value is passed to NoticeListActivity when
            // the notice row is tapped in this mode.
            map.put("isRead", "0");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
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
                            NoticeBean bean;
                            Log.e(Comm.RemindList + "通知公告==", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {

                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // This inner catch also covers a reply with no data array:
                                        // optJSONArray then returns null, length throws, and the
                                        // adapter is not updated for this reply.
                                        try {
                                            JSONArray array = jsonObject.optJSONArray("data");
                                            if (array.length() > 0) {
                                                // The loop runs once, so only the first entry
                                                // becomes a row. Its content is that notice's title
                                                // and its number is the full array length; for
                                                // example, five entries give one row with number 5.
                                                for (int i = 0; i < 1; i++) {
                                                    // Each entry wraps the notice under a "notice" key,
                                                    // while getContentNotice2 reads title fields
                                                    // straight from each entry.
                                                    JSONObject obj = array.optJSONObject(i).optJSONObject("notice");
                                                    String title = obj.optString("noticeTitle").toString();
                                                    String time = obj.optString("createTime");
                                                    bean = new NoticeBean();
                                                    bean.setDate(time);
                                                    bean.setTitle("通知公告");
                                                    bean.setNumber(array.length());
                                                    bean.setContent(title);
                                                    bean.setDrawable(R.mipmap.gonggao);
                                                    list.add(bean);
                                                }
                                                visible(srlData);
                                            }
                                            // Runs even when the array is empty, so the adapter
                                            // still receives the list with whatever other handlers
                                            // have added.
                                            adapter.OnDataNoChanger(list, "");

                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(getActivity());
                                    } else {
                                        ToastUtil.showShort(getActivity(), "请求失败");
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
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
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // channelId "22" is the same channel type CampusNewListActivity receives when a notice
            // row is tapped outside frameType "1".
            map.put("channelId", "22");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.GetCmsContent)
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
                            NoticeBean bean;
                            Log.e(Comm.DailyMobileleaveupdate + "通知公告==", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        // Here a null array is checked for, so a reply with no
                                        // data still reaches the no-data toggle and the adapter
                                        // update below.
                                        if (array != null && array.length() > 0) {
                                            for (int i = 0; i < 1; i++) {
                                                JSONObject obj = array.optJSONObject(i);
                                                String title = obj.optString("title").toString();
                                                String time = obj.optString("createTime");
                                                bean = new NoticeBean();
                                                // Cuts the time at its last colon, dropping the
                                                // seconds: "08:05:30" becomes "08:05". A value with
                                                // no colon is kept whole.
                                                bean.setDate(time.lastIndexOf(":") >= 0 ? time.substring(0, time.lastIndexOf(":")) : time);
                                                bean.setTitle("通知公告");
                                                bean.setNumber(array.length());
                                                bean.setContent(title);
                                                bean.setDrawable(R.mipmap.gonggao);
                                                list.add(bean);
                                            }
                                        }
                                        // The no-data view depends on the whole shared list, so
                                        // rows that other replies added earlier also count as
                                        // data.
                                        if (list.size() > 0) {
                                            gone(rlNoData);
                                        } else {
                                            visible(rlNoData);
                                        }
                                        adapter.OnDataNoChanger(list, "");
                                        dialog.dismiss();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(getActivity());
                                    }
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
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
        if (Wang.isNetworkConnected(getActivity())) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // channelId "21" matches the type passed to CampusNewListActivity for the news row,
            // and the paging counter mCurrentCounter goes out as pageNum.
            map.put("channelId", "21");
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                    .url(Comm.GetCmsContent)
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
                            NoticeBean bean;
                            Log.e(Comm.DailyMobileleaveupdate + "校园新闻==", s.toString());
                            LogUtil.i("校园新闻返回",s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray array = jsonObject.optJSONArray("data");
                                        if (array != null && array.length() > 0) {
                                            // As with notices, only the first entry becomes a row.
                                            // Unlike notices, no number is set on the news bean.
                                            for (int i = 0; i < 1; i++) {
                                                JSONObject obj = array.optJSONObject(i);
                                                String title = obj.optString("title").toString();
                                                LogUtil.i("校园新闻Title",""+title);
                                                String time = obj.optString("createTime");
                                                bean = new NoticeBean();
                                                bean.setDate(time.lastIndexOf(":") >= 0 ? time.substring(0, time.lastIndexOf(":")) : time);
                                                bean.setTitle("校园新闻");
                                                bean.setContent(title);
                                                bean.setDrawable(R.mipmap.new1);
                                                list.add(bean);
                                            }
                                            // Reached only when the array has entries, so right
                                            // after an add the list is never empty; an empty reply
                                            // leaves the no-data view as it was.
                                            if (list.size() > 0) {
                                                gone(rlNoData);
                                            } else {
                                                visible(rlNoData);
                                            }
                                            adapter.OnDataNoChanger(list, "");
                                        }
                                    } else if ("401".equals(httpCode)) {
                                    }
                                    // Runs for any non-empty reply, whatever its httpCode. A "401"
                                    // here adds nothing and shows no login dialog.
                                    dialog.dismiss();
                                }
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(getActivity(), "网络已断开，请重新连接");
        }
    }
    @Override
    public void OnResultData(String InterfaceName, String res) {
        NoticeBean bean;
        Gson gson = new Gson();
        if ("奖助申请审核我的代办".equals(InterfaceName)){
            // The Gson parse sits outside the try, so a malformed reply throws from this method
            // instead of reaching the toast below.
            QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
            String qgzx_str="";
            // This local list of order id strings hides the notice list field inside this branch
            // only.
            ArrayList<String> list=new ArrayList<>();
            try {
                // Walks the to-do page, collecting each orderId into the local list and into the
                // comma-joined qgzx_str. Ids X, Y and Z give "X,Y,Z". An empty page still calls
                // getFundData, with an empty list.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str=qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    }else {
                        qgzx_str=qgzx_str+","+qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getFundData(list);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核我的代办数据异常");
            }
        }
        if ("AidApplyList".equals(InterfaceName)){
            AidApplyListBean1 aidApplyListBean = gson.fromJson(res, AidApplyListBean1.class);
            try {
                // Builds the row from the first application only: its create time and its aid plan
                // name. Each of these getter chains runs inside the try, so a missing level ends
                // in the toast instead of a row.
                if (aidApplyListBean.getData().size() > 0) {
                    bean = new NoticeBean();
                    bean.setDate(aidApplyListBean.getData().get(0).getCreateTime());
                    bean.setTitle("奖助申请审核");
                    bean.setContent(aidApplyListBean.getData().get(0).getAidPlan().getName()+"");
                    bean.setDrawable(R.mipmap.img_zz);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖助申请审核列表数据异常");
            }
        }
        if ("勤工申请审核我的代办".equals(InterfaceName)){
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                String qgzx_str="";
                // Same joining as the fund branch, but only the string is kept and sent to
                // getWorkData.
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str=qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    }else {
                        qgzx_str=qgzx_str+","+qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                }
                getWorkData(qgzx_str);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"勤工申请审核我的代办数据异常");
            }

        }
        if ("getWorkData".equals(InterfaceName)) {
            try {
                QueryTeaPostApplyBean queryTeaPostApplyBean = gson.fromJson(res, QueryTeaPostApplyBean.class);
                // The row shows the applicant user name and create time of the first returned
                // application.
                if (queryTeaPostApplyBean.getData().size() > 0) {
                    bean = new NoticeBean();
                    bean.setDate(queryTeaPostApplyBean.getData().get(0).getCreateTime());
                    bean.setTitle("勤工申请审核");
                    bean.setContent(queryTeaPostApplyBean.getData().get(0).getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_qgzx);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"勤工申请审核列表数据异常");
            }
        }

        if ("奖项申请审核我的代办".equals(InterfaceName)){
            try {
                QgzxSNAKERBean qgzxSNAKERBean = gson.fromJson(res, QgzxSNAKERBean.class);
                String qgzx_str = "";
                // Again a local list hides the field. Its ids are collected, but only the joined
                // string goes to getAwardsData.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                    if ("".equals(qgzx_str)) {
                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                    } else {
                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                    }
                    list.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                }
                getAwardsData(qgzx_str);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖项申请审核我的代办数据异常");
            }
        }

        if ("getAwardsData".equals(InterfaceName)) {
            AwardApplicationDetailBean awardApplicationDetailBean = gson.fromJson(res, AwardApplicationDetailBean.class);
            try {
                if (awardApplicationDetailBean.getData().size() > 0) {
                    bean = new NoticeBean();
                    bean.setDate(awardApplicationDetailBean.getData().get(0).getCreateTime());
                    bean.setTitle("奖项申请审核");
                    // The user name comes from the application nested inside the first detail
                    // entry, one level deeper than in the work branch.
                    bean.setContent(awardApplicationDetailBean.getData().get(0).getApplication().getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_pjpy);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"奖项申请审核列表数据异常");
            }
        }
        /**
         * 请假批复
         */
        if ("请假批复我的代办".equals(InterfaceName)){
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONObject jsonData = jsonObject.optJSONObject("data");
                JSONObject jsonPages = jsonData.optJSONObject("page");
                // totalPages from the leave to-do reply is stored in TOTAL_COUNTER, a counter this
                // class does not declare.
                TOTAL_COUNTER = jsonPages.optInt("totalPages");
                JSONArray array = jsonPages.optJSONArray("result");
                // The array is sized to the page result, and each slot is filled from a
                // DayilLeaveProcess parsed from one entry.
                String[] orderIds = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    DayilLeaveProcess mDayilLeaveProcess = GsonUtils.getInstanceByJson(DayilLeaveProcess.class, array.optJSONObject(i).toString());
                    orderIds[i]=mDayilLeaveProcess.getOrderId();
                    // The detail request goes out once, on the last index after every slot is
                    // filled. With three entries it fires at i = 2; with none it is never sent.
                    if (i==array.length()-1){
                        getLeaveData(orderIds);
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"请假批复我的代办数据异常");
            }
        }
        if ("getLeaveData".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                JSONArray array = jsonObject.optJSONArray("data");
                List<LeaveBean> beans=new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonData = array.optJSONObject(i);
                    // Null entries are skipped, so beans can hold fewer items than the data array.
                    if (jsonData != null) {
                        LeaveBean mLeaveBean = new LeaveBean();
                        mLeaveBean = GsonUtils.getInstanceByJson(LeaveBean.class, jsonData.toString());
                        beans.add(mLeaveBean);
                    }
                }
                if (beans.size()>0){
                    bean = new NoticeBean();
                    // This branch takes the last bean, not the first, for the date and user name.
                    // It passes the raw array length as the adapter's second argument, where the
                    // other branches pass an empty string.
                    bean.setDate(beans.get(beans.size()-1).getCreateTime());
                    bean.setTitle("请假批复");
                    bean.setContent(beans.get(beans.size()-1).getSysUser().getUserName() + "");
                    bean.setDrawable(R.mipmap.img_qjpf);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "" + array.length());
                }
            }catch (Exception e){
                e.printStackTrace();
                ToastUtil.showShort(getActivity(),"请假批复列表数据异常");
            }
        }
        /**
         *  教师打卡
         */
        if ("QueryTeaCheck".equals(InterfaceName)){
            try{
                queryTeaCheckBean = gson.fromJson(res, QueryTeaCheckBean.class);
                if (queryTeaCheckBean.getData() != null && queryTeaCheckBean.getData().size() > 0) {
                    // The time check only happens when checkStatus equals the empty string. Any
                    // other status goes to the else-if below, which only pushes the unchanged
                    // list.
                    if ("".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The reply timestamp is divided by 1000 before ToMyTime formats it with
                        // the same pattern, then parsed back to a Date. A non-numeric timestamp or
                        // an unparseable start or end time lands in the catch below, which adds no
                        // row and shows no toast.
                        java.util.Date dnow = df1.parse(new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp())/1000,"yyyy-MM-dd HH:mm:ss"));
                        LogUtil.i("现在时间："+new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp())/1000,"yyyy-MM-dd HH:mm:ss"));
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        java.util.Date dstart = df2.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                        DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        java.util.Date dend = df3.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());
                        double dNowTime = dnow.getTime();//现在时间毫秒数
                        double dStartTime = dstart.getTime();//开始时间毫秒数
                        double dEndTime = dend.getTime();//结束时间毫秒数
                        // Only the end time decides. With an end of 18:00 on the same day, a 17:30
                        // timestamp adds the row and 18:10 does not. The row's date is the task's
                        // start time.
                        if (dNowTime< dEndTime){
                            bean = new NoticeBean();
                            bean.setDate(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                            bean.setTitle("教师打卡");
                            bean.setContent(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                            bean.setDrawable(R.mipmap.dw);
                            list.add(bean);
                            // Makes the refresh layout visible again after getData hid it in
                            // frameType "1".
                            visible(srlData);
                            adapter.OnDataNoChanger(list, "");
                        }else {
                            adapter.OnDataNoChanger(list, "");
                        }
                    }else if (queryTeaCheckBean.getData() != null || queryTeaCheckBean.getData().size() > 0) {
                        adapter.OnDataNoChanger(list, "");
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if ("QueryTeachertask".equals(InterfaceName)) {

        }
        /**
         *  补办受理
         */
        if ("QueryReplaceStu".equals(InterfaceName)) {
            // Like the fund and award branches, this parse runs before the try, so a malformed
            // reply is not caught here.
            QueryReplaceStuBean queryReplaceStuBean =  gson.fromJson(res, QueryReplaceStuBean.class);
            try{
                if (queryReplaceStuBean.getData().size() > 0) {
                    bean = new NoticeBean();
                    bean.setDate(queryReplaceStuBean.getData().get(0).getDailyIdtype().getCreateTime() + "");
                    bean.setTitle("补办受理");
                    // The content is the first entry's type name after StringUtils.clearStr, and
                    // the date is its create time turned into a string.
                    bean.setContent(StringUtils.clearStr(queryReplaceStuBean.getData().get(0).getDailyIdtype().getName()));
                    bean.setDrawable(R.mipmap.img_bb);
                    list.add(bean);
                    adapter.OnDataNoChanger(list, "");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. A late network callback that touches srlData or
        // rlNoData after this point would find those views unbound.
        unbinder.unbind();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
        // The spinner stops as soon as the requests are sent, without waiting for their replies,
        // because each request returns through an asynchronous callback.
        refreshlayout.finishRefresh();
    }
}
