/*
 * Shows a pull-to-refresh list of posts fetched from the server and filtered by a status value
 * given when the fragment is created. newInstance stores that value in the arguments. getData
 * sends it in the body of a PUT request, and the callback parses the reply, creates or updates the
 * adapter, sets up item clicks that open a detail screen, and shows or hides the empty-state
 * views. getData runs from initData, onResume and every refresh, so the same list can be requested
 * several times in a row.
 */
package com.velvolor.works.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.QueryPostListBean;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseFragment;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.works.activity.TeacherPostParActivity;
import com.velvolor.works.adapter.TeacherPostExaminerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TeacherPostExaminerFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;

    /**
     * Stays null until the first successful QueryPost reply; later replies reuse it and only swap
     * its data.
     */
    TeacherPostExaminerAdapter teacherPostExaminerAdapter;
    private static final String TAG = "TeacherPostExaminerFragment";
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @Override
    protected int setLayoutContent() {
        return R.layout.fragment_teacher_post_examiner;
    }

    /**
     * The int is stored as a string, so 2 becomes "2"; getData and the item click both read it
     * back under the key "typeId".
     */
    public static TeacherPostExaminerFragment newInstance(int postExaminerId){
        Bundle bundle=new Bundle();
        TeacherPostExaminerFragment teacherPostExaminerFragment=new TeacherPostExaminerFragment();
        bundle.putString("typeId",""+ postExaminerId);
        teacherPostExaminerFragment.setArguments(bundle);
        return teacherPostExaminerFragment;
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        srlNewTrave.setEnableLoadmore(true);//设置RefreshLayout是否启用或禁用上拉加载功能
        srlNewTrave.setOnRefreshListener(this);//设置刷新事件监听
        // Starts a refresh at once, which calls onRefresh and so getData.
        srlNewTrave.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        rvPostExaminer.setHasFixedSize(false);
        // The layout manager is set before the request so the callback only has to attach the
        // adapter.
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        getData();
    }

    private void getData() {

        Map<String, String> condition = new HashMap<String, String>();
        // Depends on the arguments set by newInstance.
        condition.put("status", getArguments().getString("typeId"));
        // fastjson turns the map into a body such as {"status":"2"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(condition));

        // The header value comes from SPUserInfo, and the "QueryPost" name passed to the callback
        // selects the list-handling branch in onResponse.
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(getActivity()).get__vt_param__())
                .url(Comm.QueryPost)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(getActivity(), TAG, "QueryPost"));
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * InterfaceName decides how a successful reply is handled; only "QueryPost" has a branch here,
     * and other names just go through the status check.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures are only logged, so the list on screen stays as it was.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());

            }

            @Override
            public void onResponse(Call call, String response) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + response);
                // An empty body is logged and never parsed.
                if (!"".equals(response)) {
                    try {
                        Gson gson = new Gson();
                        // The reply is parsed twice: first as ResMessage to read the status code
                        // as a string, then as QueryPostListBean for the list.
                        final ResMessage resMessage = gson.fromJson(response, ResMessage.class);
                        // The code is compared as the string "200"; any other code is only logged.
                        if (resMessage.getHttpCode().equals("200")) {

                            if ("QueryPost".equals(InterfaceName)) {
                                final QueryPostListBean queryPostListBean = gson.fromJson(response, QueryPostListBean.class);
                                // The first reply builds the adapter and attaches it, and later
                                // replies hand the new list to the existing adapter.
                                if (teacherPostExaminerAdapter == null) {
                                    teacherPostExaminerAdapter = new TeacherPostExaminerAdapter(R.layout.item_teacher_post_examiner_list, queryPostListBean.getData(), 1);
                                    rvPostExaminer.setAdapter(teacherPostExaminerAdapter);
                                } else {
                                    teacherPostExaminerAdapter.OnNoDataChanger(queryPostListBean.getData());
                                }
                                // The listener is set again on each reply so that position indexes
                                // into this reply's list.
                                teacherPostExaminerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent i = new Intent(getActivity(), TeacherPostParActivity.class);
                                        // 第二个参数必须要实现序列化的对象
                                        i.putExtra("data", (Serializable) queryPostListBean.getData().get(position));
                                        // Passes the same status string on, so the detail screen
                                        // knows which list the item came from.
                                        i.putExtra("type",getArguments().getString("typeId"));
                                        startActivity(i);
                                    }
                                });
                                // An empty list shows the image and the no-data text; any other
                                // size hides them.
                                if (queryPostListBean.getData().size() > 0) {
                                    iv.setVisibility(View.GONE);
                                    tvNoData.setVisibility(View.GONE);
                                } else {
                                    iv.setVisibility(View.VISIBLE);
                                    tvNoData.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //200以外的数据
                            LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                        }

                    } catch (Exception e) {
                        // Exceptions from parsing or binding are caught and printed, so the
                        // callback does not crash.
                        e.printStackTrace();
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");


                }

            }
        };
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
        // finishRefresh runs right after the request is sent, not when the reply arrives, so the
        // refresh indicator can stop before the new data appears.
        srlNewTrave.finishRefresh();
    }
}
