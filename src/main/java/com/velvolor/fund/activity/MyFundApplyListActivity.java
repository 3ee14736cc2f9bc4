/*
 * Lists the signed-in user's aid applications and opens a tapped one in FundApplyCommitActivity.
 * BaseDataListAcitivity provides rvData, srlData, the empty-state views iv and tvNoData, and the
 * OKHttpPost helper. The list is requested on every onResume and on pull-to-refresh, posting the
 * stored user id. OnResultData fills or refreshes the adapter, or shows the empty state when
 * nothing comes back. Load-more is switched off, so only what a single request returns is shown.
 */
package com.velvolor.fund.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.fund.adapter.MyFundApplyListAdapter;
import com.velvolor.fund.bean.MyFundApplyListBean;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.HashMap;
import java.util.Map;

public class MyFundApplyListActivity extends BaseDataListAcitivity {
    MyFundApplyListAdapter mAdapter;

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "MyFundApplyActivity";
    }

    @Override
    public String titleName() {
        return "我的奖助";
    }

    @Override
    public void initBaseData() {
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setHasFixedSize(false);
        // Load-more is disabled here, which is why loadmore below can stay empty.
        srlData.setEnableLoadmore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume re-reads the list each time the screen returns to the front,
        // for example after coming back from the detail screen.
        getMyFund();
    }

    private void getMyFund(){
        Map<String,String> map = new HashMap<>();
        // The user id comes from SPUserInfo; it is the only field in the request body.
        map.put("userId", SPUserInfo.getInstance(mActivity).getUserId());
        String mapJson = JSON.toJSONString(map);
        // "奖助计划" is the interface name that OnResultData matches on.
        OKHttpPost(mActivity,TAG,"奖助计划",Comm.GetApplyPage,mapJson);
    }

    @Override
    public void refresh() {
        getMyFund();
    }

    @Override
    public void loadmore() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The base class handles the reply first, before this class parses it.
        super.OnResultData(InterfaceName, res);
        try {
            Gson gson = new Gson();
            if("奖助计划".equals(InterfaceName)){
                MyFundApplyListBean dataBean = gson.fromJson(res, MyFundApplyListBean.class);
                // A null or empty data list falls through to the empty-state branch below.
                if(dataBean.getData() != null && dataBean.getData().size() > 0){
                    iv.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                    // The adapter is created once, with the first reply's timestamp. Later replies
                    // only swap the data through setNewData, so that first timestamp is kept.
                    if(mAdapter == null){
                        mAdapter = new MyFundApplyListAdapter(dataBean.getData(),dataBean.getTimestamp());
                        rvData.setAdapter(mAdapter);
                    }else{
                        mAdapter.setNewData(dataBean.getData());
                    }
                    // The listener is set again on every reply. The anonymous class captures this
                    // reply's dataBean, so taps index into the most recent data.
                    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent i = new Intent(mActivity, FundApplyCommitActivity.class);
                            // When an application has no aidPlan, none of the detail extras are
                            // added and only type is sent.
                            if(dataBean.getData().get(position).getAidPlan() != null){
                                i.putExtra("name",dataBean.getData().get(position).getAidPlan().getName());
                                i.putExtra("content",dataBean.getData().get(position).getInstruction());
                                i.putExtra("state",""+dataBean.getData().get(position).getState());
                                i.putExtra("id",dataBean.getData().get(position).getId());
                                i.putExtra("planId",dataBean.getData().get(position).getAidPlan().getId());
                                i.putExtra("IsDifficultStudent",dataBean.getData().get(position).getAidPlan().getAidInfo().getIsDifficultStudent());
                            }
                            // type 2 is set for every tap, whether or not the detail extras were
                            // added.
                            i.putExtra("type",2);
                            startActivity(i);
                        }
                    });
                }else{
                    // Shown only when the reply has no items; the previous adapter, if any, keeps
                    // its old rows.
                    iv.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("暂无申请的计划");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
