/*
 * Shows the students whose applications are already submitted, for the class and plan named in the
 * host activity's intent extras. Resuming the fragment starts a pull-to-refresh. Its handler
 * clears the shared filter FundUpCommitListActivity.checkType, empties the list and sends a PUT
 * request tagged with a fixed label. The reply comes back through OnResultData under that label,
 * and each record becomes one FUListBena1 row with a text label for its state. Tapping a row opens
 * FundUpStudentParActivity with that row's ids; the field listdata is shared by the request, reply
 * and click paths.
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
import com.velvolor.fund.fund_up.activity.FundUpCommitListActivity;
import com.velvolor.fund.fund_up.activity.FundUpStudentParActivity;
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

public class FundUpYesCommitListFragment extends BaseDataFragment implements OnRefreshListener {
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * getData replaces this with a new list and only OnResultData fills it. The click listener
     * reads the field at click time, so a position refers to the list the adapter was last given.
     */
    ArrayList<FUListBena1> listdata = new ArrayList<>();
    FundUpClassListAdapter mAdapter;

    /**
     * Only typeId is stored in the arguments, turned into a string (3 becomes "3").
     */
    public static FundUpYesCommitListFragment newInstance(int typeId, String teamId) {
        Bundle args = new Bundle();
        FundUpYesCommitListFragment fragment = new FundUpYesCommitListFragment();
        args.putString("typeId", "" + typeId);
        fragment.setArguments(args);//设置参数
        return fragment;
    }

    @Override
    protected int setBaseLayoutContent() {
        return R.layout.fragment_fu_yes_commit;
    }

    @Override
    protected Activity activity() {
        return getActivity();
    }


    @Override
    protected String getTAG() {
        return "FUCYesCommitListFragment，学生上报已提交";
    }


    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh ends in onRefresh below, so each return to this screen reloads the list from
        // the server.
        srlNewTrave.autoRefresh();
    }

    @Override
    protected void initBaseDataView(View mView) {
        try {
            // Only pull-down refresh is used, and the whole list arrives in one reply with no
            // paging, so load-more is turned off.
            srlNewTrave.setEnableLoadmore(false);
            rvPostExaminer.setHasFixedSize(false);
            rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvPostExaminer.setNestedScrollingEnabled(false);
            srlNewTrave.setOnRefreshListener(this);

            mAdapter = new FundUpClassListAdapter(listdata);
            rvPostExaminer.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(getActivity(), FundUpStudentParActivity.class);
                    i.putExtra("id", listdata.get(position).getId());
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getUserId());
                    // planId comes from the host activity's intent, not from the tapped row, and
                    // type is always passed as 2.
                    i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                    i.putExtra("type", 2);

                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initBaseEvent(View mView) {

    }

    public void getData() {
        try {
            // The adapter gets a new empty list before the request goes out. The old rows vanish
            // at once and the reply appends to an empty list.
            listdata = new ArrayList<>();
            mAdapter.OnDataNoChanger(listdata);

            Map<String, String> map = new HashMap<>();

            // Appending "" turns a missing classId (null from getString) into the text "null"
            // rather than a null value.
            map.put("classId", getActivity().getIntent().getExtras().getString("classId") + "");
            map.put("planId", getActivity().getIntent().getExtras().getString("planId"));
            map.put("submit", "1");
            // This is the shared static filter. onRefresh sets it to null just before calling
            // here, so a refresh sends null for state.
            map.put("state", FundUpCommitListActivity.checkType);

            // The label passed here must match the one tested in OnResultData, or the reply is not
            // handled.
            OKHttpPut(getActivity(), TAG, "已提交的学生名单", Comm.QueryApplyList, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout mRefreshLayout) {
        FundUpCommitListActivity.checkType = null;
        getData();
        // The refresh spinner stops as soon as the request is sent, not when the reply arrives.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Replies under any other label are ignored.
        if ("已提交的学生名单".equals(InterfaceName)) {
            try {
                FundUpNotBean dataBean = gson.fromJson(res, FundUpNotBean.class);
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    String stateLabel = "";
                    // States "0", "-1" and "1" each get a label. Any other value leaves the label
                    // empty, but the row is still added.
                    if (dataBean.getData().get(i).getState().equals("0")) {
                        stateLabel = "通过";
                    } else if (dataBean.getData().get(i).getState().equals("-1")) {
                        stateLabel = "不通过";
                    } else if (dataBean.getData().get(i).getState().equals("1")) {
                        stateLabel = "审核中";
                    }
                    // Because of this inner try, a record whose getSysUser() or getAidLevel()
                    // throws (for example when it is null) is dropped on its own and the rest
                    // still load.
                    try {
                        listdata.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(),
                                dataBean.getData().get(i).getAidLevel().getName(), stateLabel, dataBean.getData().get(i).getId(), dataBean.getData().get(i).getUserId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mAdapter.OnDataNoChanger(listdata);
                // With zero rows the empty-state image and text are shown; with any rows they are
                // hidden.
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
