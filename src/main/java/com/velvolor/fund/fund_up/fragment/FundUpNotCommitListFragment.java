/*
 * Lists the students in the host activity's class and plan whose applications are not yet
 * submitted (the request sends submit = 2). The list loads as a single page with load-more
 * disabled. onResume and pull-to-refresh call getData, and OnResultData builds a new row list that
 * replaces the old one. Tapping a row opens FundUpStudentParActivity with type 1. The add icon and
 * commit button open SelectClassStudentAcitivity and FundUpSelectMoreActivity, each passed the
 * classId and planId taken from the host intent.
 */
package com.velvolor.fund.fund_up.fragment;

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
import com.velvolor.fund.fund_up.activity.FundUpSelectMoreActivity;
import com.velvolor.fund.fund_up.activity.FundUpStudentParActivity;
import com.velvolor.fund.fund_up.activity.SelectClassStudentAcitivity;
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.fund.fund_up.bean.FundUpNotBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataFragment;
import com.velvolor.utils.Comm;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 上报未提交
 */
public class FundUpNotCommitListFragment extends BaseDataFragment implements OnRefreshListener {

    /**
     * The classId argument is stored here, but getData and the click handlers read classId from
     * the host activity's intent extras instead.
     */
    public static FundUpNotCommitListFragment newInstance(int postExaminerId, String classId) {
        Bundle args = new Bundle();
        FundUpNotCommitListFragment fragment = new FundUpNotCommitListFragment();
        args.putString("typeId", "" + postExaminerId);
        args.putString("classId", "" + classId);
        fragment.setArguments(args);
        return fragment;
    }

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
    FundUpClassListAdapter mAdapter;
    /**
     * Replaced as a whole on each response, not appended to.
     */
    ArrayList<FUListBena1> listdata = new ArrayList<>();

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
        return "FUCNotCommitListFragment,学生上报未提交";
    }

    @Override
    protected void initBaseDataView(View view) {
        try {
            // The request carries no page number, so the full list comes back in one response and
            // there is nothing more to load.
            srlNewTrave.setEnableLoadmore(false);
            srlNewTrave.setOnRefreshListener(this);
            rvPostExaminer.setHasFixedSize(false);
            rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvPostExaminer.setNestedScrollingEnabled(false);
            mAdapter = new FundUpClassListAdapter(listdata);
            rvPostExaminer.setAdapter(mAdapter);
            // The surrounding try covers only this setup; an exception thrown later inside
            // onItemClick, such as from a host activity without extras, is not caught by it.
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(getActivity(), FundUpStudentParActivity.class);
                    i.putExtra("id", listdata.get(position).getId());
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getUserId());
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    // Type 1 here versus 0 in the returned-list fragment tells
                    // FundUpStudentParActivity which list the student came from.
                    i.putExtra("type", 1);
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from any screen opened here shows the
        // server's current list.
        getData();

    }

    @Override
    protected void initBaseEvent(View view) {
        try {
            // Both click handlers read their extras from the host activity's intent at click time,
            // not when the listener is set.
            imgAddStudent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), SelectClassStudentAcitivity.class);
                    i.putExtra("classId", getActivity().getIntent().getExtras().getString("classId"));
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    startActivity(i);
                }
            });
            tvCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), FundUpSelectMoreActivity.class);
                    i.putExtra("classId", getActivity().getIntent().getExtras().getString("classId"));
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        try {
            // The response builds a fresh list and swaps it in together with the adapter data, so
            // rows from the previous load are not duplicated.
            Map<String, String> map = new HashMap<>();
            map.put("classId", getActivity().getIntent().getExtras().getString("classId"));
            map.put("planId", getActivity().getIntent().getExtras().getString("planId"));
            //2 未提交
            map.put("submit", "2");
            OKHttpPut(getActivity(), TAG, "未提交的学生名单", Comm.QueryApplyList, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData();
        // The indicator is closed as soon as the request is sent, without waiting for
        // OnResultData.
        refreshlayout.finishRefresh();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("未提交的学生名单".equals(InterfaceName)) {
            // Unlike the returned list, parsing is not wrapped here, so a malformed body throws out
            // of this callback; an empty body or null data shows the empty state.
            FundUpNotBean dataBean = gson.fromJson(res, FundUpNotBean.class);
            ArrayList<FUListBena1> newData = new ArrayList<>();
            // For example, an empty body makes Gson return null, so count is 0, the list becomes
            // empty and the no-data views are shown.
            int count = (dataBean == null || dataBean.getData() == null) ? 0 : dataBean.getData().size();
            for (int i = 0; i < count; i++) {
                try {
                    // The status label is left blank, unlike the fixed returned label in the other
                    // list. A row whose user or aid level is missing is skipped by the catch.
                    newData.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(), dataBean.getData().get(i).getAidLevel().getName(), "", dataBean.getData().get(i).getId(), dataBean.getData().get(i).getUserId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Assigning before notifying the adapter keeps the click handler's positions in step
            // with the rows on screen.
            listdata = newData;
            mAdapter.OnDataNoChanger(listdata);
            if (listdata.size() > 0) {
                iv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.GONE);
            } else {
                iv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
