/*
 * Lists the signed-in user's award application submissions in a pull-to-refresh list and opens
 * AwardsApplyParActivity with the details of a tapped entry. initView registers the activity as
 * the DataInterface listener and wires up refresh. initData sets up the RecyclerView and sends the
 * first request through getData. The reply arrives later in onResData, which parses it with Gson
 * and either fills or updates the adapter. A pull to refresh waits, then sends the same request
 * again.
 */
package com.velvolor.awards.student.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.awards.student.adapter.QueryAwardAppsubListAdapter;
import com.velvolor.bean.QueryAwardAppsubListBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 奖项申请结果
 */
public class AwardsApplyResultActivity extends BaseActivity implements DataInterface.DataBase, OnRefreshListener, OnLoadmoreListener {
    private static final String TAG = "AwardsApplyResultActivity";
    @BindView(R.id.rv_student_awards_apply)
    RecyclerView rvStudentAwardsApply;/*数据列表*/
    @BindView(R.id.srl_award_result)
    SmartRefreshLayout srlAwardResult;
    int num = 1;//下拉加载
    int nums = 40;
    QueryAwardAppsubListAdapter queryAwardAppsubListAdapter;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_awards_apply_result;
    }

    @Override
    protected void initView() {
        titleName = "奖项申请结果";
        leftBtnState = 0;
        // DataInterface holds one listener, so this activity receives the responses to requests
        // started until another screen registers itself.
        DataInterface.getInstance().setOnDataBaseListener(this);// 设置监听
        // Load-more is switched off, so only pull-to-refresh is offered to the user.
        srlAwardResult.setEnableLoadmore(false);
        srlAwardResult.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        rvStudentAwardsApply.setHasFixedSize(false);
        rvStudentAwardsApply.setLayoutManager(new LinearLayoutManager(this));
        getData();
    }

    /**
     * Sends the user id as a one-key JSON object. The name passed to OKHttpPut is the same string
     * that onResData matches, which is how the reply is routed back here.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(this).getUserId());/*个人ID*/
        String mapJson = JSON.toJSONString(map);
        DataInterface.getInstance().OKHttpPut(this, TAG, "QueryAwardAppsubList", Comm.QueryAwardAppsubList, mapJson);
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("QueryAwardAppsubList".equals(InterfaceName)) {
            final QueryAwardAppsubListBean queryAwardAppsubListBean = gson.fromJson(res, QueryAwardAppsubListBean.class);
            if (queryAwardAppsubListAdapter == null) {
                queryAwardAppsubListAdapter = new QueryAwardAppsubListAdapter(queryAwardAppsubListBean.getData());
                rvStudentAwardsApply.setAdapter(queryAwardAppsubListAdapter);
            } else {
                queryAwardAppsubListAdapter.OnDataNoChanger(queryAwardAppsubListBean.getData());
            }
            // A new listener is set on every reply and bound to that reply's bean, so a tap
            // indexes into the most recently received list.
            queryAwardAppsubListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(AwardsApplyResultActivity.this, AwardsApplyParActivity.class);
                    // Each extra walks from the entry to its application and rule plan; a null
                    // application or rule plan on the tapped entry throws here.
                    i.putExtra("id", queryAwardAppsubListBean.getData().get(position).getId());/*申请id*/
                    i.putExtra("yearName", queryAwardAppsubListBean.getData().get(position).getApplication().getRulePlan().getYearName());/*学年*/
                    i.putExtra("name",queryAwardAppsubListBean.getData().get(position).getAwardGrade().getGradeName());/*奖项*/
                    i.putExtra("jxName",queryAwardAppsubListBean.getData().get(position).getApplication().getRulePlan().getTitle());/*奖季*/
                    i.putExtra("type","2");/*1：申请；2：申请结果*/
                    i.putExtra("offState",queryAwardAppsubListBean.getData().get(position).getOffState());/*申请状态*/
                    i.putExtra("xueqi",queryAwardAppsubListBean.getData().get(position).getApplication().getRulePlan().getTermIdName());/*学期*/
                    i.putExtra("miaosu",queryAwardAppsubListBean.getData().get(position).getApplication().getDescribeStro());/*申请奖项描述*/
                    i.putExtra("techang",queryAwardAppsubListBean.getData().get(position).getApplication().getStrongPoint());/*申请奖项特长*/
                    i.putExtra("filepath",queryAwardAppsubListBean.getData().get(position).getApplication().getFilepath());/*图片id*/
                    startActivity(i);
                }
            });
        }
    }

    @Override
    public void onLoadmore(final RefreshLayout refreshlayout) {
        // Each call waits 3000 ms before running on the main thread.
        srlAwardResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the counters change here, and the footer is closed twice: once directly and
                // once through refreshlayout with a 1000 ms delay.
                num++;
                nums = 40;
                srlAwardResult.finishLoadmore();
                refreshlayout.finishLoadmore(1000);
            }
        }, 3000);
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // The task runs on the main thread after 3000 ms, so the refresh spinner stays visible for
        // at least those 3 seconds.
        srlAwardResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getData only sends the request, so finishRefresh closes the header before the
                // new list arrives in onResData.
                num = 1;
                nums = 40;
                getData();
                srlAwardResult.finishRefresh();
                refreshlayout.finishRefresh(1000);
            }
        }, 3000);
    }
}
