/*
 * Shows dispatch entries fetched in two chained network steps, and opens a detail screen when a
 * row is tapped. initView builds the progress dialog, title and RecyclerView, then initData calls
 * getEntityInfo, which PUTs to Comm.ListWcldb and stores the returned DispatchBean items in list
 * and their process ids in orderIds. Only when that result is non-empty does it call
 * getEntityOrderId, which sends those ids and the page number to Comm.GetOrderActiveTaskActive.
 * The beans whose process id appears in that reply are collected in listDispatchBeans, and the
 * adapter finally displays them.
 */
package com.velvolor.dispatch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ReportOrderId;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DispatchUnDealFragment extends BaseFragment {
    /**
     * initView uses this view directly, so it has to be bound from the layout given by
     * setLayoutContent before initView runs.
     */
    @BindView(R.id.recyler_news_alert)
    RecyclerView recyclerView;
    DispatchNoDealAdapter adapter;
    /**
     * Holds every bean from the first request. getEntityOrderId matches reply ids against it, and
     * each successful first request appends to it rather than replacing it.
     */
    private List<DispatchBean> list = new ArrayList<>();
    /**
     * Created in initView and then shown and cancelled around both requests, so it must exist
     * before getEntityInfo runs.
     */
    CustomProgressDialog dialog;
    private ReportOrderId orderIdBean;
    /**
     * Holds the beans from list whose process id matched an order id in the second reply, in reply
     * order. This list, not list, is handed to the adapter, and this class never clears it.
     */
    private List<DispatchBean> listDispatchBeans = new ArrayList<>();
    /**
     * Holds the process ids of the latest first-request result, index for index with it. They are
     * sent as "orderIds" in the second request.
     */
    private String[] orderIds;
    /**
     * Collects every result item of the second reply, in reply order.
     */
    private List<ReportOrderId.PageBean.ResultBean> orderIdList=new ArrayList<>();
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_deal_dispatch;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        dialog = new CustomProgressDialog(getActivity(), "", R.drawable.frame);
        // mCurrentCounter starts at 1 and is sent as "pageNum", so the second request asks for
        // page 1.
        leftBtnState = 2;
        titleName = "发文处理";
        mCurrentCounter=1;
        LinearLayoutManager linearCampus = new LinearLayoutManager(mContext);
        linearCampus.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearCampus);
        // The adapter starts on the empty list and shows nothing until getEntityOrderId replaces
        // its data.
        adapter = new DispatchNoDealAdapter(list);

        recyclerView.setAdapter(adapter);
        // Every row opens the same screen with flag "未审核". The position is not passed on, so which
        // row was tapped does not change what opens.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("flag","未审核");
                startActivity(CommitDispatchActivity.class,bundle);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getEntityInfo();
    }

    /**
     * First step: fetches the full list, then hands over to getEntityOrderId. With no network it
     * only shows a toast and sends nothing.
     */
    private void getEntityInfo() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            // The map stays empty, so the PUT body is the JSON text "{}".
            Map<String, Object> map = new HashMap<>();
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.ListWcldb)
                    .requestBody(requestBody)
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
                            Log.e(Comm.ListWcldb + "==", s);
                            // The dialog is cancelled before parsing, so it closes even when
                            // parsing fails or the code is not "200".
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // optJSONArray returns null when "data" is absent or not
                                        // an array. That case is treated like an empty list.
                                        JSONArray dataArray=jsonObject.optJSONArray("data");
                                        List<DispatchBean> listBeans=dataArray==null?null:GsonUtils.jsonToArrayList(dataArray.toString(),DispatchBean.class);
                                        // An empty or missing list stops here. No ids are
                                        // collected, the second request is not made, and the
                                        // adapter keeps its current data.
                                        if(listBeans!=null&&listBeans.size()>0) {
                                            // A fresh array replaces the previous one. Example:
                                            // beans with process ids "A", "B" and "C" give
                                            // orderIds ["A","B","C"].
                                            orderIds=new String[listBeans.size()];
                                            for(int i=0;i<listBeans.size();i++) {
                                                orderIds[i]=listBeans.get(i).getProcessId();
                                            }
                                            list.addAll(listBeans);
                                            // Called only after orderIds is filled and list is
                                            // extended, because the second step reads both.
                                            getEntityOrderId();
                                        }
                                    }else if ("401".equals(httpCode)) {
                                        // A "401" code opens the login dialog instead of showing
                                        // data.
                                        DialogLoginUtil.initShow(mContext);
                                    }  else {
                                        // Any other code falls here, including a missing httpCode,
                                        // which optString returns as "".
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
        }
    }

    /**
     * Second step: narrows list to the entries named in the reply. It reads orderIds and
     * mCurrentCounter, so it relies on getEntityInfo having filled orderIds first.
     */
    private void getEntityOrderId() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("processType","gwfw");
            map.put("orderIds",orderIds);
            map.put("pageNum",mCurrentCounter);
            final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.GetOrderActiveTaskActive)
                    .requestBody(requestBody)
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
                            Log.e(Comm.GetOrderActiveTaskActive + "==", s);
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        try {
                                            // If "data" is missing or not an object, optJSONObject
                                            // returns null and toString throws. The inner catch
                                            // handles that and also a non-numeric totalPages in
                                            // parseInt. In either case setNewData is skipped and
                                            // the screen is unchanged.
                                            orderIdBean = (ReportOrderId) GsonUtils.getInstanceByJson(ReportOrderId.class,jsonObject.optJSONObject("data").toString());
                                            // total takes the reply's page count as an int.
                                            total=Integer.parseInt(orderIdBean.getPage().getTotalPages());
                                            if(orderIdBean.getPage().getResult()!=null&&orderIdBean.getPage().getResult().size()>0) {
                                                for(int i=0;i<orderIdBean.getPage().getResult().size();i++) {
                                                    // For each reply item, every bean in list with an
                                                    // equal process id is added, so the output follows
                                                    // reply order. Example: list ids A, B, C and reply
                                                    // ids C, A give [C bean, A bean]. An id absent from
                                                    // list adds nothing, and duplicate ids in list add
                                                    // each copy.
                                                    for(int j=0;j<list.size();j++) {
                                                        if(list.get(j).getProcessId().equals(orderIdBean.getPage().getResult().get(i).getOrderId())) {
                                                            listDispatchBeans.add(list.get(j));
                                                        }
                                                    }
                                                    orderIdList.add(orderIdBean.getPage().getResult().get(i));
                                                }
                                            }
                                            // Runs for an empty result list too, so the adapter
                                            // then shows no entries.
                                            adapter.setNewData(listDispatchBeans);
                                        }catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    }  else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Malformed reply JSON is only printed, and nothing on screen
                                // changes.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // With no network it only shows a toast; no request is made and the list stays as it
            // was.
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
