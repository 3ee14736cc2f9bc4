/*
 * Loads the publicity list with a PUT whose body is the empty JSON object "{}". It shows one row
 * per returned entry with its name and the applicant's user name. The request and its reply are
 * matched by the interface name 公示信息. Tapping a row opens HeadJiaoWuTongji with flag 6 and the
 * row's id. Load more is disabled, so pull-to-refresh alone reloads the list.
 */
package com.velvolor.fund.fund_up.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.datastatistics.HeadJiaoWuTongji;
import com.velvolor.fund.fund_up.adapter.FundGongShiListAdapter;
import com.velvolor.fund.fund_up_check.bean.GongShiBean;
import com.velvolor.tools.BaseDataListAcitivity;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FundGongShiListActivity extends BaseDataListAcitivity {

    /**
     * The adapter's click handler reads rows from this field, so it must be the same list last
     * handed to the adapter.
     */
    ArrayList<SelectDataBean> mList = new ArrayList<>();

    @Override
    public Activity getmActivity() {
        return this;
    }

    @Override
    public String TAG() {
        return "FundGongShiListActivity,公示列表";
    }

    @Override
    public String titleName() {
        return "公示列表";
    }

    FundGongShiListAdapter mAdapter;

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(FundGongShiListActivity.this));
        mAdapter = new FundGongShiListAdapter(mList);
        rvData.setAdapter(mAdapter);
        srlData.setEnableLoadmore(false);
        getStuPubTypes();
    }

    private void getStuPubTypes() {
        Map<String, String> map = new HashMap<>();
        OKHttpPut(FundGongShiListActivity.this, TAG, "公示信息", Comm.GetStuPubTypes, JSON.toJSONString(map));
    }

    /**
     * A fresh list makes the reply replace the old rows instead of appending duplicates to them.
     */
    @Override
    public void refresh() {
        mList = new ArrayList<>();
        getStuPubTypes();
    }

    @Override
    public void loadmore() {

    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        super.OnResultData(InterfaceName, res);
        Gson gson = new Gson();
        // Must match the name passed to OKHttpPut in getStuPubTypes, or the reply is ignored.
        if ("公示信息".equals(InterfaceName)) {
            GongShiBean dataBean = gson.fromJson(res, GongShiBean.class);
            // If an entry has a null user or plan, the exception stops the loop. Entries added
            // before it are still shown and later ones are dropped. A null parse result fails here
            // too and leaves the list empty.
            try {
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    mList.add(new SelectDataBean(dataBean.getData().get(i).getName(), dataBean.getData().get(i).getSysUser().getUserName(), dataBean.getData().get(i).getAidPlan().getId(), ""));
            }}catch (Exception e){
                e.printStackTrace();
            }
            // The adapter is updated even after a parse failure, so the no-data view below still
            // reflects what was kept.
            mAdapter.OnDataNoChanger(mList);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(FundGongShiListActivity.this, HeadJiaoWuTongji.class);
                    intent.putExtra("flag",6);
                    intent.putExtra("id",mList.get(position).getId());
                    startActivity(intent);
                }
            });
            if (mList.size() > 0) {
                hidNodata();
            } else {
                showNodata();
            }
        }

    }
}
