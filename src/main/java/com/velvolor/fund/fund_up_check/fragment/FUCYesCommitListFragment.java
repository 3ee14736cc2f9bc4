/*
 * A fragment that shows a paged, pull-to-refresh list of student submissions that have already
 * been reviewed. onResume calls autoRefresh, which reaches onRefresh. onRefresh resets the page
 * counter and the list, then calls getData. getData sends the type argument, the page, the host
 * activity's planId and the static FUCCommitListActivity.checkType as a JSON PUT. The reply comes
 * back through OnResultData under the same interface label, where it is parsed into FUListBena1
 * rows, handed to the adapter and used to show or hide the empty-state views. Load-more bumps the
 * page, and its reply is appended to the same list.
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

public class FUCYesCommitListFragment extends BaseDataFragment implements OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.rv_post_examiner)
    RecyclerView rvPostExaminer;
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;



    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;

    @BindView(R.id.iv)
    ImageView iv;

    FundUpClassListAdapter mAdapter;
    /**
     * Rows shown by the adapter; OnResultData appends to it, and the click listener reads it by
     * position.
     */
    ArrayList<FUListBena1> listdata = new ArrayList<>();
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Set from arguments in initBaseDataView; getData calls equals on it, so it must be non-null
     * by then.
     */
    private String type = "";
    /**
     * One-based page number sent as pageNum; onRefresh resets it to 1 and onLoadmore increments
     * it.
     */
    private int num=1;
    private int nums=10;
    public static FUCYesCommitListFragment newInstance(int postExaminerId,String type) {
        Bundle args = new Bundle();
        FUCYesCommitListFragment fragment = new FUCYesCommitListFragment();
        // Concatenating with "" turns a null type into the text "null", which matches no branch in
        // getData, so no auditorSorting is sent.
        args.putString("type", ""+type);
        fragment.setArguments(args);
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
        return "FUCYesCommitListFragment，学生上报已审核";
    }

    @Override
    public void onResume() {
        super.onResume();
        srlNewTrave.autoRefresh();
    }


    @Override
    protected void initBaseDataView(View view) {
        type=getArguments().getString("type");
        rvPostExaminer.setHasFixedSize(false);
        rvPostExaminer.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPostExaminer.setNestedScrollingEnabled(false);
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setOnLoadmoreListener(this);
        mAdapter = new FundUpClassListAdapter(listdata);
        rvPostExaminer.setAdapter(mAdapter);
    }

    @Override
    protected void initBaseEvent(View view) {

    }

    public void initListdata() {
        listdata = new ArrayList<>();
    }

    public void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            // Maps the tab type to auditorSorting: type "1" sends "2", "2" sends "3", "0" sends
            // "1"; any other type omits the key.
            if(type.equals("1")){
                map.put("auditorSorting", "2");
            }else if(type.equals("2")){
                map.put("auditorSorting", "3");
            }else if(type.equals("0")){
                map.put("auditorSorting", "1");
            }
            map.put("pageNum", "" + num);
            // The planId comes from the host activity's intent; if that intent has no extras, the
            // exception is caught below and no request is sent.
            map.put("planId", getActivity().getIntent().getExtras().getString("planId"));
            map.put("checkState",FUCCommitListActivity.checkType);
            // The label must match the string OnResultData compares against, or the reply is
            // ignored.
            OKHttpPut(getActivity(), TAG, "已审核的学生名单", Comm.QueryAidYiPageMobile, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Clears the shared filter set by the host activity, so a refresh sends checkState as
        // null.
        FUCCommitListActivity.checkType=null;
        num=1;
        // A new list makes the refresh replace the rows instead of appending; the adapter receives
        // this list in OnResultData.
        listdata=new ArrayList<>();

                getData();
                srlNewTrave.finishRefresh();
                refreshlayout.finishRefresh();


    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Advances the page before the request; the reply is appended to the existing rows.
        num++;
        getData();
                refreshlayout.finishLoadmore();
                refreshlayout.setEnableLoadmoreWhenContentNotFull(false);
                refreshlayout.setEnableLoadmoreWhenContentNotFull(true);

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("已审核的学生名单".equals(InterfaceName)) {
            try {
                FUCLisNotBean dataBean = gson.fromJson(res, FUCLisNotBean.class);
                // A reply whose data list is null throws here and is caught by the outer try,
                // leaving the list and views unchanged.
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    // The per-row try skips only a malformed row (for example one with no sysUser,
                    // aidLevel or state) and still adds the others.
                    try {

                        // States outside 0, -1, 1, 2 give an empty label.
                        String stateLabel = "";
                        if (dataBean.getData().get(i).getState().equals("0")) {
                            stateLabel = "通过";
                        } else if (dataBean.getData().get(i).getState().equals("-1")) {
                            stateLabel = "不通过";
                        } else if (dataBean.getData().get(i).getState().equals("1")) {
                            stateLabel ="审核中";
                        }else if (dataBean.getData().get(i).getState().equals("2")){
                            stateLabel = "已退回";
                        }
                        // The row holds user name, aid level name, state label, record id and user
                        // id in that order; getStr1 later returns the user name.
                        listdata.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(), dataBean.getData().get(i).getAidLevel().getName(), stateLabel,dataBean.getData().get(i).getId(),dataBean.getData().get(i).getUserId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                mAdapter.OnDataNoChanger(listdata);

                // The listener is registered again on every reply and reads the listdata field at
                // click time, so the position indexes the list that is current when the row is
                // tapped.
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                            Intent i = new Intent(getActivity(), FUCParActivity.class);
                            i.putExtra("id", listdata.get(position).getId());
                        i.putExtra("name",listdata.get(position).getStr1());
                            i.putExtra("userId",listdata.get(position).getUserId());
                            i.putExtra("planId", getActivity().getIntent().getExtras().getString("planId"));
                            // The detail screen receives the record id, name, userId, planId and a
                            // fixed ui_type of "4".
                            i.putExtra("ui_type", "4");
                            startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    }
                });

                // After any reply, an empty list (for example a refresh that returns zero rows)
                // shows the image and the no-data text.
                if(listdata.size()>0){
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                }else{
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
