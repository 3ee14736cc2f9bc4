/*
 * Lists the classes under the aid plan passed as extra "id". Each row shows the class name and a
 * count label, for example 3 submissions render as 已提交3人. Every onResume triggers an auto refresh,
 * which clears the list and re-requests it with the stored userId and planId. The reply arrives in
 * onResData under the name 班级列表. Tapping a class opens FundUpCommitListActivity with its classId
 * and the same planId.
 */
package com.velvolor.fund.fund_up.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.FUClassBean;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 获取不同资助下的班级
 */
public class FundUpClassListActivity extends BaseListAcitivity {


    @Override
    public String TAG() {
        return "FundUpClassListActivity,奖助上报班级列表";
    }

    @Override
    public String titleName() {
        return "班级列表";
    }

    FundUpClassListAdapter mAdapter;

    /**
     * Reloads on every return to the screen, so counts changed in the commit list show up when the
     * user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        srlData.autoRefresh();
    }

    @Override
    public void initBaseData() {
        srlData.setEnableLoadmore(false);
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(FundUpClassListActivity.this));
        rvData.setNestedScrollingEnabled(false);
        mAdapter = new FundUpClassListAdapter(listdata);
        rvData.setAdapter(mAdapter);
    }

    int num = 1;

    ArrayList<FUListBena1> listdata = new ArrayList<>();

    /**
     * Missing intent extras throw here. The catch then skips the request, and the list stays as
     * refresh left it.
     */
    private void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            map.put("planId", getIntent().getExtras().getString("id"));
            DataInterface.getInstance().OKHttpPut(FundUpClassListActivity.this, TAG, "班级列表", Comm.GetClassList, JSON.toJSONString(map));
            // Registers this activity as the listener on the shared DataInterface instance, which
            // is where onResData is invoked from.
            DataInterface.getInstance().setOnDataBaseListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replacing the list keeps rows from being appended twice. The adapter receives the new list
     * when the reply arrives.
     */
    @Override
    public void refresh() {
        num = 1;
        listdata = new ArrayList<>();
        getData();
    }

    /**
     * Load more is disabled in initBaseData, so this only runs if that setting is changed. It
     * would then append a second copy of the same unpaged request.
     */
    @Override
    public void loadmore() {
        getData();
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        Gson gson = new Gson();
        if ("班级列表".equals(InterfaceName)) {
            try {
                FUClassBean dataBean = gson.fromJson(res, FUClassBean.class);
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    // The per-row catch drops only the row whose params are missing and keeps the
                    // rest. A null class name renders as "null" through the string concatenation.
                    try {
                        listdata.add(new FUListBena1("" + dataBean.getData().get(i).getBJMC(), "已提交" + dataBean.getData().get(i).getParams().getAidSubmitNum() + "人", "", dataBean.getData().get(i).getId()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mAdapter.OnDataNoChanger(listdata);
                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        try {
                            Intent i = new Intent(FundUpClassListActivity.this, FundUpCommitListActivity.class);
                            i.putExtra("classId", "" + listdata.get(position).getId());
                            i.putExtra("planId", getIntent().getExtras().getString("id"));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                if (listdata.size() > 0) {
                    hidNodata();
                } else {
                    showNodata();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
