/*
 * Shows a paged list of referendum items for the teacher side, in one of two modes picked by the
 * "typeId" argument: "0" for pending items and "1" for processed ones. The pending mode runs a
 * three-step chain of requests, each started from OnResultData when the previous reply arrives:
 * process ids, then a page of active tasks, then the entities for those tasks. The processed mode
 * needs one paged request. Replies are appended to listBeans, which backs the adapter. Refresh,
 * load-more and a 1002 result from the detail screen all reset or advance the shared page counter
 * num before requesting again.
 */
package com.velvolor.referendum.teacher.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.ReferendumListBean;
import com.velvolor.bean.ReportOrderId;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.referendum.teacher.activity.ReferendumParActivity;
import com.velvolor.referendum.teacher.adapter.ReferendumListUpdateAdapter;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pull-to-refresh and load-more both call back into this fragment, and both dispatch on the same
 * typeId check used elsewhere.
 */
public class ReferendumDisposeFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    Unbinder unbinder;

    private String TAG = "ReferendumDisposeFragment";//标注
    ReferendumListUpdateAdapter mAdapter;
    /**
     * Filled from the process-id reply and sent again with each task-page request, so pending
     * load-more depends on an earlier process-id reply having set it.
     */
    private String[] orderIds;//OrderId数组
    /**
     * Grows in step with listBeans in pending mode, because the click handler reads both lists at
     * the same position.
     */
    private List<ReportOrderId.PageBean.ResultBean> orderIdList = new ArrayList<>();//申报一个list集合
    /**
     * num is the page to request and starts at 1; nums is the page count from the latest reply and
     * starts at 0, so load-more does nothing before the first paged reply.
     */
    private int num = 1;//页数
    private int nums = 0;
    private ReportOrderId orderIdBean = new ReportOrderId();//请求OrderId的Bean
    private List<ReferendumListBean> listBeans = new ArrayList<>();

    /**
     * The int id is stored as a string, so only 0 and 1 select a mode; any other value leaves the
     * fragment without any request.
     */
    public static ReferendumDisposeFragment newInstance(int postExaminerId) {
        Bundle args = new Bundle();
        ReferendumDisposeFragment fragment = new ReferendumDisposeFragment();
        args.putString("typeId", postExaminerId + "");
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the empty-state icon and text; this code only calls it once listBeans has entries and
     * never shows them again.
     */
    public void hidNodata(){
        iv.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_list_data;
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
    public void onResume() {
        super.onResume();
        // Only logs which mode is resumed; data loading happens in initBaseDataView instead.
        if ("0".equals(getArguments().getString("typeId"))) {
            Log.e("==============onResume", "0000000000000");
        } else if ("1".equals(getArguments().getString("typeId"))) {
            Log.e("==============onResume", "111111111111");

        }
    }

    @Override
    protected void initBaseDataView(View view) {
        srlNewTrave.setOnRefreshListener(this);//刷新
        srlNewTrave.setOnLoadmoreListener(this);//加载

        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));

        // When the view is recreated, the existing adapter is reused with its data and
        // reattached to the new RecyclerView here.
        if (mAdapter == null) {
            // On first creation the adapter wraps listBeans directly, so later additions to that
            // list are what the adapter shows.
            mAdapter = new ReferendumListUpdateAdapter(listBeans);
            rvPostExaminer.setAdapter(mAdapter);
        } else {
            rvPostExaminer.setAdapter(mAdapter);
            mAdapter.OnDataNoChanger(listBeans);
        }
        //点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //传入在列表中的位置
                Intent i = new Intent(getActivity(), ReferendumParActivity.class);
                // Pending items pass the task fields from orderIdList plus the entity id from
                // listBeans, both taken at the clicked position; processed items need only the
                // entity id.
                if ("0".equals(getArguments().getString("typeId"))) {
                    i.putExtra("type", 2);//地址来判断是待处理/已处理
                    i.putExtra("processId",orderIdList.get(position).getProcessId());
                    i.putExtra("orderId",orderIdList.get(position).getOrderId());
                    i.putExtra("taskId",orderIdList.get(position).getTaskId());
                    i.putExtra("taskKey",orderIdList.get(position).getTaskKey());
                    i.putExtra("id",listBeans.get(position).getId());

                } else if ("1".equals(getArguments().getString("typeId"))) {
                    i.putExtra("type", 3);//地址来判断是待处理/已处理
                    i.putExtra("id",listBeans.get(position).getId());
                }
                // Request code 102 opens the detail screen; onActivityResult reloads on result
                // code 1002 without checking this request code.
                startActivityForResult(i,102);
            }
        });
        //判断
        if ("0".equals(getArguments().getString("typeId"))) {//如果是待处理的
            getNoDealwithLISTWCL();
        } else if ("1".equals(getArguments().getString("typeId"))) {//如果是已处理的
            getDealwithLISTWCL();
        }
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        // getArguments is read before super.onAttach; it works because newInstance set the
        // arguments before the fragment is attached.
        if ("0".equals(getArguments().getString("typeId"))) {
            Log.e("==============context", "0000000000000");
        } else if ("1".equals(getArguments().getString("typeId"))) {
            Log.e("==============context", "111111111111");

        }
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // From API 23 the Context overload above handles the logging, so this one logs only on
        // older versions.
        if (Build.VERSION.SDK_INT < 23) {
            if ("0".equals(getArguments().getString("typeId"))) {
                Log.e("==============", "0000000000000");
            } else if ("1".equals(getArguments().getString("typeId"))) {
                Log.e("==============", "111111111111");

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing listBeans and then notifying keeps the adapter from showing stale rows while
        // the first page is fetched again.
        if (resultCode==1002){
            listBeans.clear();
            mAdapter.notifyDataSetChanged();
            num = 1;
            //判断
            if ("0".equals(getArguments().getString("typeId"))) {//如果是待处理的
                // Only pending mode clears orderIdList, because only that mode fills it and reads
                // it on click.
                orderIdList.clear();
                getNoDealwithLISTWCL();
            } else if ("1".equals(getArguments().getString("typeId"))) {//如果是已处理的
                getDealwithLISTWCL();
            }
        }
    }

    @Override
    protected void initBaseEvent(View view) {

    }

    //请求接口，返回结果
    @Override
    public void OnResultData(String InterfaceName, String res) {
        try {
            // An empty reply is ignored; malformed JSON is caught below and only printed, which
            // leaves the list as it was.
            if (!TextUtils.isEmpty(res)) {
                JSONObject jsonData = new JSONObject(res);
                if (InterfaceName.equals(Comm.LISTWCLDB)) {
                    JSONArray array = jsonData.optJSONArray("data");
                    if (array != null && array.length() > 0) {
                        // The array is rebuilt on each process-id reply. For example, two entries
                        // give a two-slot array holding their "processId" values, which
                        // getNoDealwithOrderId then sends as "orderIds".
                        orderIds = new String[array.length()];//申明OrderId数组
                        for (int i = 0; i < array.length(); i++) {
                            orderIds[i] = array.optJSONObject(i).optString("processId");//遍历拿到所有processId
                        }
                        getNoDealwithOrderId();//按processId分页获取待办任务
                    }

                } else if (InterfaceName.equals(Comm.GetOrderActiveTaskActive)) {
                    String strOderId = "";
                    try {
                        orderIdBean = GsonUtils.getInstanceByJson(ReportOrderId.class, jsonData.optJSONObject("data").toString());
                        // Page total for pending mode; a non-numeric value or a missing "data"
                        // object throws and is caught by the inner catch, so no entity request
                        // follows.
                        nums = Integer.parseInt(orderIdBean.getPage().getTotalPages());
                        if (orderIdBean.getPage().getResult() != null && orderIdBean.getPage().getResult().size() > 0) {
                            for (int i = 0; i < orderIdBean.getPage().getResult().size(); i++) {
                                strOderId += orderIdBean.getPage().getResult().get(i).getOrderId() + ",";
                                orderIdList.add(orderIdBean.getPage().getResult().get(i));
                            }
                            // The loop adds a comma after every id, so "a" and "b" become "a,b,"
                            // and then "a,b"; the size check above keeps the substring away from
                            // an empty string.
                            strOderId = strOderId.substring(0, strOderId.length() - 1);//去除最后一个逗号
                            getNoDealwithBean(strOderId);//将orderId拼接成字符串，传入，调用接口
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (InterfaceName.equals(Comm.GetEntityByOrderId)) {
                    // The entity reply fills the generic str1 to str4 slots from title, update
                    // time, report number and process type before appending.
                    if (jsonData.optJSONArray("entity") != null) {
                        List<ReferendumListBean> listBean = GsonUtils.jsonToArrayList(jsonData.optJSONArray("entity").toString(), ReferendumListBean.class);
                        for (int i = 0; i < listBean.size(); i++) {
                            listBean.get(i).setStr1(listBean.get(i).getTitle());
                            listBean.get(i).setStr2(listBean.get(i).getUpdateTime());
                            listBean.get(i).setStr3(listBean.get(i).getRepNumber());

                            listBean.get(i).setStr4(listBean.get(i).getProcessType());

                            listBeans.add(listBean.get(i));
                        }
                        // setNewData receives the same listBeans instance each time, so the
                        // adapter keeps all pages accumulated so far.
                        mAdapter.setNewData(listBeans);
                        if (listBeans.size()>0){
                            hidNodata();
                        }
                    }
                } else if (InterfaceName.equals(Comm.YclList)) {
                    if (jsonData.optJSONArray("data") != null) {
                        // Page total for processed mode comes from "pages" at the top level, not
                        // from a nested page object.
                        nums = jsonData.optInt("pages");
                        List<ReferendumListBean> listBean = GsonUtils.jsonToArrayList(jsonData.optJSONArray("data").toString(), ReferendumListBean.class);
                        for (int i = 0; i < listBean.size(); i++) {
                            listBean.get(i).setStr1(listBean.get(i).getTitle());
                            listBean.get(i).setStr2(listBean.get(i).getUpdateTime());
                            listBean.get(i).setStr3(listBean.get(i).getRepNumber());

                            listBean.get(i).setStr4(listBean.get(i).getProcessType());

                            listBeans.add(listBean.get(i));
                        }
                        mAdapter.setNewData(listBeans);
                        if (listBeans.size()>0){
                            hidNodata();
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //已处理
    private void getDealwithLISTWCL() {
        HashMap<String, Object> map = new HashMap<>();
        // Processed mode sends only the current page number.
        map.put("pageNum", num);
        OKHttpPut(mContext, TAG, Comm.YclList, Comm.YclList, JSON.toJSONString(map));
    }

    //待处理
    private void getNoDealwithLISTWCL() {
        HashMap<String, Object> map = new HashMap<>();
        // The pending chain starts with an empty body; paging is applied at the next step.
        OKHttpPut(mContext, TAG, Comm.LISTWCLDB, Comm.LISTWCLDB, JSON.toJSONString(map));
    }

    //待处理
    private void getNoDealwithOrderId() {
        HashMap map = new HashMap<>();
        // The task query is limited to process type "qsbg" and to the ids collected in orderIds,
        // paged by num.
        map.put("processType", "qsbg");
        map.put("orderIds", orderIds);
        map.put("pageNum", num);
        OKHttpPut(mContext, TAG, Comm.GetOrderActiveTaskActive, Comm.GetOrderActiveTaskActive, JSON.toJSONString(map));
    }

    //待处理
    private void getNoDealwithBean(String strOderId) {
        HashMap<String, Object> map = new HashMap<>();
        // The comma-joined order ids are sent under the key "processId".
        map.put("processId", strOderId);
        OKHttpPut(mContext, TAG, Comm.GetEntityByOrderId, Comm.GetEntityByOrderId, JSON.toJSONString(map));
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting num to 1 together with clearing the lists makes the next reply start the list
        // afresh instead of appending to old rows.
        num = 1;
        listBeans.clear();
        mAdapter.notifyDataSetChanged();
        if ("0".equals(getArguments().getString("typeId"))) {
            orderIdList.clear();
            getNoDealwithLISTWCL();
        } else if ("1".equals(getArguments().getString("typeId"))) {
            getDealwithLISTWCL();
        }
        // Load-more is switched back on, and the refresh indicator is closed here in this method
        // rather than in OnResultData.
        srlNewTrave.setEnableLoadmore(true);
        srlNewTrave.finishRefresh();//数据加载完成，传入false表示加载失败
        refreshlayout.finishRefresh();
    }

    //加载
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances only while num is not past nums; for example, with nums 2 and num 1, num
        // becomes 2 and page 2 is requested. The indicator is then closed whether or not a request
        // was made.
        if (num <= nums) {
            num += 1;
            //判断
            if ("0".equals(getArguments().getString("typeId"))) {//如果是待处理的
                getNoDealwithOrderId();
            } else if ("1".equals(getArguments().getString("typeId"))) {//如果是已处理的
                getDealwithLISTWCL();
            }

        }
        srlNewTrave.finishLoadmore();//数据加载完成，传入false表示加载失败
        refreshlayout.finishLoadmore();
    }

}
