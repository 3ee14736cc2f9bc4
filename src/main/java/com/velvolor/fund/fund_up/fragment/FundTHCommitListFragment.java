/*
 * Shows a paged list of student aid applications, requested with state 2 and labelled as returned
 * ("被退回"), for the class and plan named in the host activity's intent extras. onResume and
 * pull-to-refresh reset the page to 1 and start a new list, while load-more increments the page;
 * both then call getData, which sends the request through OKHttpPut. BaseDataFragment calls
 * OnResultData with the body, which appends the parsed rows to listdata, hands that list to the
 * adapter and toggles the empty-state views. Tapping a row opens FundUpStudentParActivity for that
 * student with type 0.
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
import com.velvolor.fund.fund_up.activity.FundUpStudentParActivity;
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.fund.fund_up_check.activity.FUCCommitListActivity;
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

/**
 * Describe: 学生上报被退回
 */
public class FundTHCommitListFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {

    /**
     * Both values are stored as strings by concatenation, so a null type becomes the text "null";
     * getData then matches none of its sorting branches and sends no sorting key.
     */
    public static FundTHCommitListFragment newInstance(int postExaminerId, String type) {
        Bundle args = new Bundle();
        FundTHCommitListFragment fragment = new FundTHCommitListFragment();
        args.putString("typeId", "" + postExaminerId);
        args.putString("type", "" + type);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Its rows come from listdata, which is passed to it again in OnResultData after every
     * response.
     */
    FundUpClassListAdapter mAdapter;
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
    /**
     * Rows accumulate across pages, and it is only replaced when onResume or onRefresh restarts
     * from page 1.
     */
    public ArrayList<FUListBena1> listdata = new ArrayList<>();
    /**
     * One-based page number sent as pageNum. For example, after two load-mores from a fresh start
     * it is 3.
     */
    public int num = 1;
    public int nums = 10;
    private String type;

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
        // getData depends on this value. If the argument were missing, the equals call in getData
        // would throw, and its catch would drop the request.
        type = getArguments().getString("type");

        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPostExaminer.setNestedScrollingEnabled(false);
        tvCommit.setText("选择审核");
        mAdapter = new FundUpClassListAdapter(listdata);
        rvPostExaminer.setAdapter(mAdapter);
        // Positions index listdata, so a tap must match a row that is still in that list.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The catch also covers a host activity with no extras, where getExtras() returns
                // null; the tap then simply opens nothing.
                try {
                    Intent i = new Intent(getActivity(), FundUpStudentParActivity.class);
                    i.putExtra("id", listdata.get(position).getId());
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getUserId());
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    i.putExtra("type", 0);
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
        // Replacing the list on each resume stops returning to this screen from appending a second
        // copy of the same page, and num is reset so the list restarts from page 1.
        num = 1;
        listdata = new ArrayList<>();
        getData();

    }

    @Override
    protected void initBaseEvent(View view) {
        // Both controls are hidden here, so the commit listener below only runs if some other code
        // makes tvCommit visible again.
        imgAddStudent.setVisibility(View.GONE);
        tvCommit.setVisibility(View.GONE);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(getActivity(), FUCSelectMoreActivity.class);
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    i.putExtra("type", getActivity().getIntent().getExtras().getString("type"));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fire-and-forget: the reply arrives through OnResultData under the label passed here, not as
     * a return value.
     */
    public void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            // Maps the fragment's type to the server's sorting value: "0" sends 1, "1" sends 2 and
            // "2" sends 3. Any other type sends no sorting key at all.
            if (type.equals("1")) {
                map.put("sorting", "2");
            } else if (type.equals("2")) {
                map.put("sorting", "3");
            } else if (type.equals("0")) {
                map.put("sorting", "1");
            }
            // classId and planId come from the host activity's intent, not from this fragment's
            // arguments.
            map.put("classId", getActivity().getIntent().getExtras().getString("classId"));
            map.put("pageNum", "" + num);
            map.put("state", "2");

            map.put("planId", getActivity().getIntent().getExtras().getString("planId"));
            OKHttpPut(getActivity(), TAG, "被退回的学生名单", Comm.QueryAidApplyPageMobile, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Before reloading, this also clears a static classId held on FUCCommitListActivity, so
        // the refresh affects that shared state too.
        num = 1;
        FUCCommitListActivity.classId = null;
        listdata = new ArrayList<>();
        getData();
        // The refresh indicator is closed right after the request is issued, not when the response
        // comes back.
        refreshlayout.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The next page is appended to the rows already in listdata by OnResultData, not swapped
        // in.
        num++;
        getData();
        refreshlayout.finishLoadmore();
        // After these two calls, loading more stays enabled even when the content does not fill
        // the screen.
        refreshlayout.setEnableLoadmoreWhenContentNotFull(false);
        refreshlayout.setEnableLoadmoreWhenContentNotFull(true);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Responses tagged with other interface names are ignored.
        if ("被退回的学生名单".equals(InterfaceName)) {
            try {
                FUCLisNotBean dataBean = gson.fromJson(res, FUCLisNotBean.class);
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    // The per-row catch skips only a row whose user or aid level is missing, so
                    // the remaining rows are still added.
                    try {
                        //判断提交状态
                        if (dataBean.getData().get(i).getState().equals("2")) {
                        }
                        // Each row holds the user name, the aid level name, the fixed "被退回" label,
                        // the application id and the userId; the click handler later reads id,
                        // str1 and userId from it.
                        listdata.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(), dataBean.getData().get(i).getAidLevel().getName(), "被退回", dataBean.getData().get(i).getId(), dataBean.getData().get(i).getUserId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The adapter is refreshed only here, so after onRefresh it keeps showing the old
                // rows until this response arrives.
                mAdapter.OnDataNoChanger(listdata);
                // Only iv and tvNoData are toggled; rlOrdata is left as it is.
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
