/*
 * Shows a teacher's fund applications in a pull-to-refresh list: the tasks still waiting for
 * review when typeId is "0", or the ones already handled when it is "1". Each load is two chained
 * PUT requests. getData or getData2 fetches a page of tasks, and the callback from
 * initStringCallback collects their orderIds and posts them to AidApplyList, whose reply fills the
 * adapter. The replies stay in fields so a row click can pair a detail row with its task by
 * position. ButterKnife binds the views in onCreateView and unbinds them in onDestroyView, so the
 * delayed and network callbacks check the views before use.
 */
package com.velvolor.fund.teacher.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.AidApplyListBean1;
import com.velvolor.bean.QgzxSNAKERBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.bean.UserHistBean;
import com.velvolor.fund.activity.FundApplyParActivity;
import com.velvolor.fund.adapter.TeacherFundCheckAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherFundCheckFragment extends BaseFragment {
    /**
     * iv and tvNoData together form the empty state; every path in this class shows or hides both
     * at once.
     */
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
    private static final String TAG = "TeacherFundCheckFragment";
    Unbinder unbinder;

    /**
     * num is only ever set to 1, so pageNum is always 1 and paging grows nums instead: 30 on the
     * first load, then 70 and 110 after two load mores.
     */
    int num = 1;
    int nums = 30;

    TeacherFundCheckAdapter teacherFundCheckAdapter;
    /**
     * The task page from the last SNAKERtaskuser or UserHist reply; the click handler reads
     * orderId, processId and taskId from it at the tapped position.
     */
    QgzxSNAKERBean qgzxSNAKERBean;
    /**
     * Null until the first AidApplyList reply; after that it holds the rows the adapter was last
     * given.
     */
    AidApplyListBean1 aidApplyListBean;
    UserHistBean userHistBean;
    /**
     * Comma-joined orderIds of the latest task reply, rebuilt from "" each time and used only for
     * logging and the emptiness check; orderIds A, B and C give "A,B,C".
     */
    String qgzx_str="";
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_teacher_post_examiner;
    }

    /**
     * The id is stored as a String; only "0" and "1" lead to a request in this class, so any other
     * id leaves the list unloaded.
     */
    public static TeacherFundCheckFragment newInstance(int postExaminerId) {

        Bundle args = new Bundle();

        TeacherFundCheckFragment fragment = new TeacherFundCheckFragment();
        args.putString("typeId", postExaminerId + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEvent() {
        srlNewTrave.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The reload starts 3000 ms after the gesture, on the main thread.
                srlNewTrave.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may be gone by now: the user left within the delay.
                        if (srlNewTrave == null) return;
                        num = 1;
                        // Page sizes differ by path: 30 on the first load, 11 after a refresh and
                        // 40 more rows after each load more.
                        nums = 11;
                        // The check is needed because a refresh can come before any AidApplyList
                        // reply has arrived.
                        if (null != aidApplyListBean){
                            aidApplyListBean.getData().clear();
                        }

                        if (getArguments().getString("typeId").equals("0"))
                            getData();
                        else if (getArguments().getString("typeId").equals("1"))
                            getData2();

                        // The spinner stops while the request above is still in flight; the rows
                        // change only later, when the AidApplyList reply lands.
                        srlNewTrave.finishRefresh();
                        refreshlayout.finishRefresh(3000);
                    }
                }, 3000);
            }
        });

        srlNewTrave.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                srlNewTrave.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (srlNewTrave == null) return;
                        // Load more keeps pageNum at 1 and asks for 40 rows more than before, so
                        // the reply, which replaces the list, holds the rows shown and the next
                        // ones, and a row's position still matches its task.
                        num = 1;
                        nums = nums + 40;
                        // The footer is closed at once, before the request is sent, and the new
                        // rows come in through the same callback chain as a normal load.
                        srlNewTrave.finishLoadmore(0);

                        if (getArguments().getString("typeId").equals("0"))
                            getData();
                        else if (getArguments().getString("typeId").equals("1"))
                            getData2();

                        refreshlayout.finishRefresh(3000);
                    }
                }, 3000);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The list gets its layout manager before the first request so the adapter made from the
        // reply can be shown.
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));

        if (getArguments().getString("typeId").equals("0"))
            getData();
        else if (getArguments().getString("typeId").equals("1"))
            getData2();

        // Listeners are wired only after the first load has been started, so a pull cannot race an
        // unbound refresh layout.
        initEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
        if (getArguments().getString("typeId").equals("0"))
            getData();
        else if (getArguments().getString("typeId").equals("1"))
            getData2();
    }

    /**
     * Asks UserHist for the handled tasks; apart from the URL and the interface name passed to the
     * callback, it matches getData.
     */
    public void getData2() {
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xszz");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        // The body holds processType, pageSize and pageNum, so the first load asks for 30 rows of
        // page 1 and a refresh asks for 11.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // Every request carries the __vt_param__ header read from SPUserInfo at the moment of the
        // call.
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.UserHist).requestBody(body).build()
                .execute(initStringCallback(getActivity(), TAG, "UserHist"));
    }


    /**
     * Asks SNAKERtaskuser for the tasks awaiting review; the chain continues in the callback.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "xszz");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.SNAKERtaskuser).requestBody(body).build()
                .execute(initStringCallback(getActivity(), TAG, "SNAKERtaskuser"));
    }

    /**
     * One factory serves all three endpoints, and InterfaceName picks the branch. Both task
     * branches send AidApplyList with a new callback from this same factory, so the chain ends
     * when the AidApplyList reply arrives.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", s + "");
                // A reply that comes after onDestroyView unbound the views is dropped.
                if (iv == null) return;
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    // httpCode is compared as the string "200"; any other code is only logged and
                    // the views are left as they were.
                    if (resMessage.getHttpCode().equals("200")) {
                        if ("SNAKERtaskuser".equals(InterfaceName)) {
                            qgzxSNAKERBean = gson.fromJson(s, QgzxSNAKERBean.class);
                            ArrayList<String> orderIds = new ArrayList<>();
                            qgzx_str="";
                            // A reply missing data, page or result throws here; the exception is
                            // printed and no detail request is sent.
                            try {
                                if (qgzxSNAKERBean.getData().getPage().getResult().size() > 0) {
                                    iv.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.GONE);
                                    visible(rvPostExaminer);

                                    // orderIds keeps the reply's order, and the click handler
                                    // later relies on that order through row positions.
                                    for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                                        if ("".equals(qgzx_str)) {
                                            qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                                        } else {
                                            qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                                        }
                                        orderIds.add(qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId());
                                    }
                                    LogUtil.i(TAG, qgzx_str);
                                    if (qgzx_str.equals("")) {
                                        iv.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.VISIBLE);
                                        return;
                                    }

                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderIds", orderIds);

                                    RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
                                    LogUtil.i(TAG + "请求", JSON.toJSONString(map));
                                    Log.e(TAG + "==============", JSON.toJSONString(map));
                                    OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                                            .url(Comm.AidApplyList).requestBody(body).build()
                                            .execute(initStringCallback(getActivity(), TAG, "AidApplyList"));
                                }else{
                                    iv.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    // Since num is 1 on every path, the list is hidden whenever
                                    // the pending page comes back empty.
                                    if (num==1){
                                        gone(rvPostExaminer);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        //已审核//
                        if ("UserHist".equals(InterfaceName)) {
                            ArrayList<String> orderIds = new ArrayList<>();
                            userHistBean = gson.fromJson(s, UserHistBean.class);
                            qgzx_str="";
                            try {
                                // Unlike the pending branch, this one toggles only the empty state
                                // and leaves the list's own visibility alone.
                                if (userHistBean.getData().getPage().getResult().size() > 0) {
                                    iv.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.GONE);
                                }else{
                                    iv.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }

                                for (int i = 0; i < userHistBean.getData().getPage().getResult().size(); i++) {
                                    if ("".equals(qgzx_str))
                                        qgzx_str = userHistBean.getData().getPage().getResult().get(0).getOrderId();
                                    else
                                        qgzx_str = qgzx_str + "," + userHistBean.getData().getPage().getResult().get(i).getOrderId();
                                    orderIds.add(userHistBean.getData().getPage().getResult().get(i).getOrderId());
                                }
                                // An empty history page stops here, before any AidApplyList
                                // request, so the adapter is not told anything.
                                if (qgzx_str.equals("")) {
                                    iv.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                    return;
                                }
                                LogUtil.i(TAG, qgzx_str);
                                Map<String, Object> map = new HashMap<>();
                                map.put("orderIds", orderIds);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
                                LogUtil.i("AidApplyList请求", JSON.toJSONString(map));
                                OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                                        .url(Comm.AidApplyList).requestBody(body).build()
                                        .execute(initStringCallback(getActivity(), TAG, "AidApplyList"));
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        if ("AidApplyList".equals(InterfaceName)) {
                            aidApplyListBean = gson.fromJson(s, AidApplyListBean1.class);
                            // A first element that is null counts as no data, the same as an empty
                            // list.
                            if (aidApplyListBean.getData().size() > 0 && aidApplyListBean.getData().get(0) != null) {
                                iv.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.GONE);
                                // The adapter is created once with the typeId; later replies go to
                                // OnNoDataChanger on the same adapter.
                                if (teacherFundCheckAdapter == null) {
                                    teacherFundCheckAdapter = new TeacherFundCheckAdapter(R.layout.item_teacher_post_check,aidApplyListBean.getData(),getArguments().getString("typeId"));
                                    rvPostExaminer.setAdapter(teacherFundCheckAdapter);
                                } else {
                                    teacherFundCheckAdapter.OnNoDataChanger(aidApplyListBean.getData(),getArguments().getString("typeId"));
                                }

                                try {
                                    // The listener is set again on every reply. It reads the
                                    // fields at click time, so it always uses the latest replies.
                                    teacherFundCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            try {
                                                Intent i = new Intent(getActivity(), FundApplyParActivity.class);
                                                // The same position indexes both the detail list and
                                                // the task page, so the two lists must line up row
                                                // for row.
                                                i.putExtra("data", (Serializable) aidApplyListBean.getData().get(position));
                                                if(getArguments().getString("typeId").equals("0")) {
                                                    i.putExtra("type", 0);
                                                    i.putExtra("orderId",qgzxSNAKERBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId",qgzxSNAKERBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId",qgzxSNAKERBean.getData().getPage().getResult().get(position).getTaskId());
                                                    startActivity(i);
                                                }
                                                else {
                                                    // Handled tasks also pass checkOpinion, taken from
                                                    // the task's variable map.
                                                    i.putExtra("type", 1);
                                                    i.putExtra("orderId",userHistBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId", userHistBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId", userHistBean.getData().getPage().getResult().get(position).getTaskId());
                                                    i.putExtra("checkOpinion", userHistBean.getData().getPage().getResult().get(position).getTaskVariableMap().getCheckOpinion());
                                                    startActivity(i);
                                                }
                                            } catch (Exception e) {
                                                // An out-of-range position or a missing field ends
                                                // up here, and nothing is opened.
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                iv.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.VISIBLE);
                                // An empty reply clears the old rows in place and redraws, but
                                // only once an adapter exists.
                                if (teacherFundCheckAdapter != null) {
                                    if (aidApplyListBean.getData() != null) {
                                        aidApplyListBean.getData().clear();
                                        teacherFundCheckAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the null checks on iv and srlNewTrave in
        // the callbacks rely on.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from BaseFragment's onCreateView; binding it fills the @BindView
        // fields before initData uses them.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
