/*
 * Shows a teacher's work-study applications in a pull-to-refresh list, either pending tasks
 * (argument typeId "0") or handled history (typeId "1"). onResume, onRefresh and onLoadmore reset
 * or grow the paging fields and call getData or getData2. Those send a JSON PUT whose reply goes
 * to the shared callback from initStringCallback. That callback joins the returned order ids and
 * sends a second request to QueryTeaPostApply, and the second reply fills the adapter. The first
 * reply is kept in qgzxSNAKERBean or userHistBean so a row click can look up the order, process
 * and task ids at the same position before opening PostApplyParActivity.
 */
package com.velvolor.works.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.QgzxSNAKERBean;
import com.velvolor.bean.QueryTeaPostApplyBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.bean.UserHistBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.works.activity.PostApplyParActivity;
import com.velvolor.works.adapter.TeacherPostCheckAdapter;
import com.velvolor.works.adapter.TeacherPostCheckNotAdapter;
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

/**
 * 描述：教师入岗申请
 */

public class TeacherPostCheckFragment extends BaseFragment implements OnRefreshListener, OnLoadmoreListener {
    /**
     * Used as the log tag and passed into every callback built by initStringCallback, where it
     * prefixes the interface name in log lines.
     */
    private static final String TAG = "TeacherPostCheckFragment";
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    /**
     * Null until the first non-empty apply reply creates it; later replies update it through
     * OnNoDataChanger, and a reply without rows replaces it with a new adapter.
     */
    TeacherPostCheckAdapter teacherPostCheckAdapter;
    TeacherPostCheckNotAdapter teacherPostCheckNotAdapter;
    /**
     * The image and the no-data text are only ever hidden in this class, once an apply reply with
     * rows arrives.
     */
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    /**
     * num is the page number and is set only to 1 here; nums is the page size, reset to 11 and
     * grown by 11 on each load-more, so every load fetches again from the first row with a larger
     * page.
     */
    int num = 1;
    int nums = 11;
    //    待办
    QgzxSNAKERBean qgzxSNAKERBean;
    /**
     * Holds the comma-joined order ids sent as flowIdApply, for example "A,B,C"; the row click
     * handlers also write into it.
     */
    String qgzx_str = "";
    //    已办
    UserHistBean userHistBean;

    public TeacherPostCheckFragment() {
    }

    /**
     * The id is stored as the string argument "typeId"; only "0" (pending) and "1" (history) start
     * a request, and any other value loads nothing.
     */
    public static TeacherPostCheckFragment newInstance(final int id) {

        Bundle args = new Bundle();
        TeacherPostCheckFragment fragment = new TeacherPostCheckFragment();
        args.putString("typeId", id + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_teacher_post_examiner;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void initEvent() {
        super.initEvent();
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);
        srlNewTrave.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Sends {"processType":"qgzx","pageSize":nums,"pageNum":num}, serialized with fastjson, as a
     * PUT to SNAKERtaskuser, with a header value read from SPUserInfo. Its reply is routed by the
     * name "SNAKERtaskuser", and no timeouts are set here.
     */
    public void getData(){
        //查询教师动态流程待办任务
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "qgzx");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        MediaType JSONs = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSONs, JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.SNAKERtaskuser)
                .requestBody(body)
                .build().execute(initStringCallback(getActivity(),TAG,"SNAKERtaskuser"));
    }


    /**
     * Same body and header as getData, but sent to UserHist with 10000 ms connect, read and write
     * timeouts; its reply is routed by the name "UserHist".
     */
    public void getData2(){
//        查询教师动态流程历史任务
        Map<String, Object> map = new HashMap<>();
        map.put("processType", "qgzx");
        map.put("pageSize", nums);
        map.put("pageNum", num);
        MediaType JSONs = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSONs, JSON.toJSONString(map));
        OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.UserHist)
                .requestBody(body)
                .build().connTimeOut(10000).readTimeOut(10000).writeTimeOut(10000).execute(initStringCallback(getActivity(), TAG, "UserHist"));
    }

    @Override
    public void onResume() {
        super.onResume();
        num = 1;
        nums = 11;
        // The fragment must be made by newInstance; without the typeId argument, getArguments or
        // getString returns null and this comparison throws.
        if (getArguments().getString("typeId").equals("0")) {
            getData();
        } else if (getArguments().getString("typeId").equals("1")) {
            getData2();
        }
    }
    /**
     * One factory serves all four requests, and InterfaceName picks the branch. The list replies
     * "SNAKERtaskuser" and "UserHist" send a follow-up request named "QueryTeaPostApply1" or
     * "QueryTeaPostApply2", which is what fills the list.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e) {
                // Network errors are only logged; the list and the refresh indicators are left as
                // they are.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(okhttp3.Call call, String s) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + s);
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    // The reply is parsed once as ResMessage only to read httpCode, which is
                    // compared as the string "200"; other codes go to the log in the else branch.
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {
                        if ("SNAKERtaskuser".equals(InterfaceName)) {
                            // Kept in a field because the row click handler later reads the task
                            // at the clicked position from it.
                            qgzxSNAKERBean = gson.fromJson(s, QgzxSNAKERBean.class);
                            qgzx_str = "";
                            try {
                                // An empty result clears the adapter with an empty list and sends
                                // no second request. Any exception in this block, such as from a
                                // null data or page, stops the load-more indicator and returns.
                                if (qgzxSNAKERBean.getData().getPage().getResult().size() <= 0) {
                                    teacherPostCheckAdapter.OnNoDataChanger(new ArrayList<>(),"");
                                    return;
                                }
                                // Builds the id list: while the string is empty it takes the first
                                // order id, then it appends ",id" for each later row. For ids A,
                                // B, C it goes "A", "A,B", "A,B,C".
                                for (int i = 0; i < qgzxSNAKERBean.getData().getPage().getResult().size(); i++) {
                                    if ("".equals(qgzx_str)) {
                                        qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(0).getOrderId();
                                    } else {
                                        qgzx_str = qgzx_str + "," + qgzxSNAKERBean.getData().getPage().getResult().get(i).getOrderId();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                srlNewTrave.finishLoadmore(0);
                                return;
                            }
                            LogUtil.i(TAG, qgzx_str);
                            Map<String, Object> map = new HashMap<>();
                            map.put("flowIdApply", qgzx_str);
                            // result "0" goes with the pending task list; the reply is routed as
                            // QueryTeaPostApply1.
                            map.put("result", "0");
                            MediaType JSONs = MediaType.parse("application/json;charset=utf-8");
                            RequestBody body = RequestBody.create(JSONs, JSON.toJSONString(map));
                            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                                    .url(Comm.QueryTeaPostApply)
                                    .requestBody(body)
                                    .build().connTimeOut(10000).readTimeOut(10000).writeTimeOut(10000).execute(initStringCallback(getActivity(), TAG, "QueryTeaPostApply1"));
                        }
                        if ("UserHist".equals(InterfaceName)) {
                            // Same steps as the pending branch, but the list is stored in
                            // userHistBean, and the second request carries result "1".
                            userHistBean = gson.fromJson(s, UserHistBean.class);
                            qgzx_str = "";
                            try {
                                if (userHistBean.getData().getPage().getResult().size() <= 0){
                                    teacherPostCheckAdapter.OnNoDataChanger(new ArrayList<>(),"");
                                    return;
                                }
                                for (int i = 0; i < userHistBean.getData().getPage().getResult().size(); i++) {
                                    if ("".equals(qgzx_str)) {
                                        qgzx_str = userHistBean.getData().getPage().getResult().get(0).getOrderId();
                                    } else {
                                        qgzx_str = qgzx_str + "," + userHistBean.getData().getPage().getResult().get(i).getOrderId();
                                    }
                                }
                                LogUtil.i(TAG, qgzx_str);
                            } catch (Exception e) {
                                e.printStackTrace();
                                srlNewTrave.finishLoadmore(0);
                                return;
                            }
                            Map<String, Object> map = new HashMap<>();
                            map.put("flowIdApply", qgzx_str);
                            map.put("result", "1");
                            MediaType JSONs = MediaType.parse("application/json;charset=utf-8");
                            RequestBody body = RequestBody.create(JSONs, JSON.toJSONString(map));
                            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                                    .url(Comm.QueryTeaPostApply)
                                    .requestBody(body)
                                    .build().connTimeOut(10000).readTimeOut(10000).writeTimeOut(10000).execute(initStringCallback(getActivity(), TAG, "QueryTeaPostApply2"));
                        }
                        // A reply counts as having rows only if data is non-empty and its first
                        // element has a sysUser; otherwise the else branch installs a new adapter
                        // built from a fresh bean's data.
                        if ("QueryTeaPostApply1".equals(InterfaceName)) {
                            QueryTeaPostApplyBean bean = gson.fromJson(s, QueryTeaPostApplyBean.class);
                            try {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0).getSysUser() != null) {
                                    tvNoData.setVisibility(View.GONE);
                                    iv.setVisibility(View.GONE);
                                    srlNewTrave.finishLoadmore(0);
                                    // The adapter is built once, then later replies pass their
                                    // list and typeId through OnNoDataChanger.
                                    if (teacherPostCheckAdapter == null) {
                                        teacherPostCheckAdapter = new TeacherPostCheckAdapter(R.layout.item_teacher_post_check, bean.getData(), getArguments().getString("typeId"));
                                        rvPostExaminer.setAdapter(teacherPostCheckAdapter);
                                    } else {
                                        teacherPostCheckAdapter.OnNoDataChanger(bean.getData(), getArguments().getString("typeId"));
                                    }
                                    // A new listener is set on every reply, replacing the previous
                                    // one. The clicked position indexes both this reply's data and
                                    // the earlier task list, so the two lists are read as matching
                                    // row by row.
                                    teacherPostCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            try {
                                                Intent i = new Intent(getActivity(), PostApplyParActivity.class);
                                                // The row object is sent whole as the "data" extra;
                                                // the cast needs the element to implement
                                                // Serializable.
                                                i.putExtra("data", (Serializable) bean.getData().get(position));
                                                // The branch follows typeId, not the reply name, so
                                                // pending rows read qgzxSNAKERBean and history rows
                                                // read userHistBean.
                                                if (getArguments().getString("typeId").equals("0")) {
                                                    i.putExtra("type", 0);
                                                    // Each of these assignments also writes into
                                                    // qgzx_str, so after a click it holds the taskId
                                                    // until the next list reply resets it to "".
                                                    i.putExtra("orderId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getTaskId());
                                                    startActivity(i);
                                                } else {
                                                    i.putExtra("type", 1);
                                                    i.putExtra("orderId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getTaskId());
                                                    // Only history rows pass the review opinion, taken
                                                    // from the task's variable map.
                                                    i.putExtra("checkOpinion", userHistBean.getData().getPage().getResult().get(position).getTaskVariableMap().getCheckOpinion());
                                                    startActivity(i);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                // Any failure while building the intent, such as a
                                                // position beyond the task list or a null field,
                                                // shows a short "数据异常" toast instead of opening the
                                                // screen.
                                                ToastUtil.showShort(getActivity(), "数据异常");
                                            }
                                        }
                                    });
                                } else {
                                    // The replacement adapter is attached directly, dropping any
                                    // earlier adapter and its click listener.
                                    teacherPostCheckAdapter = new TeacherPostCheckAdapter(R.layout.item_teacher_post_check, new QueryTeaPostApplyBean().getData(), getArguments().getString("typeId"));
                                    rvPostExaminer.setAdapter(teacherPostCheckAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Same handling as QueryTeaPostApply1, except that parsing happens inside
                        // the try and getData is not null-checked, so a null data list goes to the
                        // catch block.
                        if ("QueryTeaPostApply2".equals(InterfaceName)) {
                            try {
                                QueryTeaPostApplyBean bean = gson.fromJson(s, QueryTeaPostApplyBean.class);
                                // Rows are shown only when the first element carries a sysUser,
                                // the same test as the pending branch.
                                if (bean != null && bean.getData().size() > 0 && bean.getData().get(0).getSysUser() != null) {
                                    tvNoData.setVisibility(View.GONE);
                                    iv.setVisibility(View.GONE);
                                    srlNewTrave.finishLoadmore(0);
                                    if (teacherPostCheckAdapter == null) {
                                        teacherPostCheckAdapter = new TeacherPostCheckAdapter(R.layout.item_teacher_post_check, bean.getData(), getArguments().getString("typeId"));
                                        rvPostExaminer.setAdapter(teacherPostCheckAdapter);
                                    } else {
                                        teacherPostCheckAdapter.OnNoDataChanger(bean.getData(), getArguments().getString("typeId"));
                                    }
                                    // Replaces any earlier listener; it reads the task list chosen
                                    // by typeId at the clicked position.
                                    teacherPostCheckAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            try {
                                                Intent i = new Intent(getActivity(), PostApplyParActivity.class);
                                                i.putExtra("data", (Serializable) bean.getData().get(position));
                                                // typeId chooses which stored task list supplies the
                                                // ids and whether checkOpinion is added.
                                                if (getArguments().getString("typeId").equals("0")) {
                                                    i.putExtra("type", 0);
                                                    i.putExtra("orderId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId", qgzx_str = qgzxSNAKERBean.getData().getPage().getResult().get(position).getTaskId());
                                                    startActivity(i);
                                                } else {
                                                    i.putExtra("type", 1);
                                                    i.putExtra("orderId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getOrderId());
                                                    i.putExtra("processId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getProcessId());
                                                    i.putExtra("taskId", qgzx_str = userHistBean.getData().getPage().getResult().get(position).getTaskId());
                                                    i.putExtra("checkOpinion", userHistBean.getData().getPage().getResult().get(position).getTaskVariableMap().getCheckOpinion());
                                                    startActivity(i);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                ToastUtil.showShort(getActivity(), "数据异常");
                                            }
                                        }
                                    });
                                } else {
                                    // With no usable rows, a new adapter from a fresh bean's data
                                    // replaces the current one.
                                    teacherPostCheckAdapter = new TeacherPostCheckAdapter(R.layout.item_teacher_post_check, new QueryTeaPostApplyBean().getData(), getArguments().getString("typeId"));
                                    rvPostExaminer.setAdapter(teacherPostCheckAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Non-200 replies are only logged, with the code appended.
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }
        };
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The request is sent only after a 3000 ms delay, on the main thread. The refresh
        // indicator is then told to finish after another 3000 ms.
        srlNewTrave.postDelayed(new Runnable() {
            @Override
            public void run() {
                num = 1;
                nums = 11;
                if (getArguments().getString("typeId").equals("0")) {
                    getData();
                } else if (getArguments().getString("typeId").equals("1")) {
                    getData2();
                }
                // The bound layout is finished at once, and the layout passed to the listener is
                // told to finish after another 3000 ms.
                srlNewTrave.finishRefresh();
                refreshlayout.finishRefresh(3000);// 完成刷新
            }
        }, 3000);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // This also runs on the main thread after 3000 ms. It calls finishRefresh, not
        // finishLoadmore. The load-more indicator is stopped with finishLoadmore(0) in the
        // response handler.
        srlNewTrave.postDelayed(new Runnable() {
            @Override
            public void run() {
                num = 1;
                // Page size grows by 11 per gesture, for example 11, then 22, then 33, until
                // onResume or onRefresh sets it back to 11.
                nums = nums + 11;
                if (getArguments().getString("typeId").equals("0")) {
                    getData();
                } else if (getArguments().getString("typeId").equals("1")) {
                    getData2();
                }
                // Called with a 3000 ms delay, as in onRefresh; the load-more indicator is stopped
                // by the reply handler.
                refreshlayout.finishRefresh(3000);// 完成刷新
            }
        }, 3000);
    }
}
