/*
 * Shows a paged list of students whose reports were returned, for the class held in
 * FUCCommitListActivity.classId and the host activity's planId. The "type" argument ("0", "1" or
 * "2") sets both the sorting value sent to the server and the ui_type passed on when a row is
 * tapped. onResume and onRefresh restart at page 1 with a new list. onLoadmore moves to the next
 * page. OnResultData appends the response rows, passes the list to the adapter and toggles the
 * empty-state views. Tapping a row opens FUCParActivity with that row's id, name and userId.
 */
package com.velvolor.fund.fund_up_check.fragment;

import android.app.Activity;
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
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.fund.fund_up_check.activity.FUCCommitListActivity;
import com.velvolor.fund.fund_up_check.activity.FUCParActivity;
import com.velvolor.fund.fund_up_check.activity.FUCSelectMoreActivity;
import com.velvolor.fund.fund_up_check.bean.FUCLisNotBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.utils.Comm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FUCTHCommitListFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {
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
    @BindView(R.id.img_add_student)
    ImageView imgAddStudent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    //ui
    FundUpClassListAdapter mAdapter;
    public ArrayList<FUListBena1> listdata = new ArrayList<>();
    private String type;

    /**
     * The page number sent as pageNum. It starts at 1 and is raised by onLoadmore.
     */
    public int num = 1;
    public int nums = 10;

    public static FUCTHCommitListFragment newInstance(int postExaminerId, String type) {
        Bundle args = new Bundle();
        FUCTHCommitListFragment fragment = new FUCTHCommitListFragment();
        args.putString("typeId", postExaminerId + "");
        args.putString("type", type+"");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_fu_not_commit;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }

    @Override
    protected String getTAG() {
        return "FUCNotCommitListFragment,学生上报被退回";
    }

    @Override
    protected void initBaseDataView(View view) {
        type=getArguments().getString("type");
        //刷新监听初始化
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);

        //rv
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPostExaminer.setNestedScrollingEnabled(false);
        tvCommit.setText("选择审核");


        //list
        mAdapter = new FundUpClassListAdapter(listdata);
        rvPostExaminer.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {

                    Intent i = new Intent(getActivity(), FUCParActivity.class);
                    i.putExtra("id", listdata.get(position).getId());
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getUserId());
                    i.putExtra("planId",getActivity().getIntent().getExtras().getString("planId"));
                    i.putExtra("th_type","1");
                    // Maps type to ui_type: "1" to "2", "2" to "3" and "0" to "0". Any other type
                    // passes no ui_type. A null type throws, and the catch prints it without
                    // starting the activity.
                    if (type.equals("1")) {
                        i.putExtra("ui_type", "2");
                    }else if (type.equals("2")){
                        i.putExtra("ui_type", "3");
                    }else if (type.equals("0")){
                        i.putExtra("ui_type", "0");
                    }
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new list on each resume makes the next response replace the rows instead of adding to
        // them; num goes back to 1, so page one is requested.
        num = 1;
        listdata = new ArrayList<>();
        getData();
    }

    @Override
    protected void initBaseEvent(View view) {
        imgAddStudent.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);
        // 审核：跳转到批量选择页
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getActivity(), FUCSelectMoreActivity.class);
                    i.putExtra("planId",getActivity().getIntent().getExtras().getString("planId"));
                    i.putExtra("type",getActivity().getIntent().getExtras().getString("type"));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            // Maps type to sorting: "0" to "1", "1" to "2" and "2" to "3". Any other type sends no
            // sorting key.
            if (type.equals("1")){
                map.put("sorting","2");
            }else if (type.equals("2")){
                map.put("sorting","3");
            }else if (type.equals("0")){
                map.put("sorting","1");
            }
            // This is a static shared with FUCCommitListActivity. After onRefresh sets it to null,
            // fastjson's default serialization leaves the classId key out of the JSON.
            map.put("classId", FUCCommitListActivity.classId);
            map.put("pageNum", num + "");
            map.put("state", "2");
            map.put("planId",getActivity().getIntent().getExtras().getString("planId"));
            OKHttpPut(getActivity(), TAG, "被退回的学生名单", Comm.QueryAidApplyPageMobile, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        num = 1;
        // Clears the shared class id, so this refresh and later requests are sent without the
        // class filter.
        FUCCommitListActivity.classId = null;
        listdata = new ArrayList<>();
        getData();
        // The indicator stops as soon as the request call returns, not when OnResultData runs.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Rows are appended because listdata is not replaced here; for example, after page 1 this
        // requests page 2.
        num++;
        getData();
        refreshlayout.finishLoadmore();
        // Toggles the flag off and then on, so it ends enabled.
        refreshlayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshlayout.setEnableLoadmoreWhenContentNotFull(true);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("被退回的学生名单".equals(InterfaceName)) {
            try {
                FUCLisNotBean dataBean = gson.fromJson(res, FUCLisNotBean.class);
                // If the response's data is null, the outer catch skips this whole update,
                // including the adapter and the empty-state views.
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    try {
                        if (dataBean.getData().get(i).getState().equals("2")) {
                        }
                        // Each row carries the user name, the aid level name, the fixed label
                        // "被退回", the record id and the userId. An item whose nested fields throw
                        // is skipped, and the rest are still added.
                        listdata.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(),
                                dataBean.getData().get(i).getAidLevel().getName(),

                                "被退回", dataBean.getData().get(i).getId(),
                                dataBean.getData().get(i).getUserId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Passes the current listdata. After onResume or onRefresh this is a newer list
                // than the one given to the adapter's constructor.
                mAdapter.OnDataNoChanger(listdata);
                // The empty-state icon and text show only when no rows exist after appending.
                if (listdata.size() > 0) {
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                } else {
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
