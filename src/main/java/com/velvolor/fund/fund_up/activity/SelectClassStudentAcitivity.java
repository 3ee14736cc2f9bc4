/*
 * Shows the students of one class and opens a per-student screen when a row is tapped. onResume
 * starts a refresh of srlData, and refresh calls getData, which sends the classId from the
 * launching intent to the server under the name 班级学生. onResData then turns the reply with that
 * name into FUListBena1 rows for FundUpClassListAdapter. A tap reads listdata at that moment and
 * forwards the student's name and id, plus the planId this screen was started with, to
 * FundUpStudentParActivity.
 */
package com.velvolor.fund.fund_up.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.fund.fund_up.adapter.FundUpClassListAdapter;
import com.velvolor.fund.fund_up.bean.ClassStudentsBean;
import com.velvolor.fund.fund_up.bean.FUListBena1;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.DataInterface;
import com.velvolor.utils.Comm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择学生
 */

public class SelectClassStudentAcitivity extends BaseListAcitivity {
    @Override
    public String TAG() {
        return "SelectClassStudentAcitivity,班级学生";
    }

    @Override
    public String titleName() {
        return "班级学生";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list is reloaded when the user comes back from a
        // student screen.
        srlData.autoRefresh();
    }

    FundUpClassListAdapter mAdapter;
    /**
     * Each reply replaces this list as a whole rather than editing it, and the adapter is handed
     * the same list, so a tapped position indexes the rows on screen.
     */
    ArrayList<FUListBena1> listdata = new ArrayList<>();

    @Override
    public void initBaseData() {
        try {

            // Paging is off: one reply carries the whole class, and loadmore does nothing.
            srlData.setEnableLoadmore(false);
            rvData.setHasFixedSize(false);
            rvData.setLayoutManager(new LinearLayoutManager(this));
            rvData.setNestedScrollingEnabled(false);
            mAdapter = new FundUpClassListAdapter(listdata);
            rvData.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    new ActivityTools().addActivitys(SelectClassStudentAcitivity.this);
                    Intent i = new Intent(SelectClassStudentAcitivity.this, FundUpStudentParActivity.class);
                    i.putExtra("name", listdata.get(position).getStr1());
                    i.putExtra("userId", listdata.get(position).getId());
                    i.putExtra("planId", getIntent().getExtras().getString("planId"));
                    i.putExtra("type", 1);
                    startActivity(i);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getData() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("classId", getIntent().getExtras().getString("classId"));
            // The name passed here is the key onResData matches, so the two strings must stay
            // equal.
            DataInterface.getInstance().OKHttpPut(this, TAG, "班级学生", Comm.GetRegisterListByDeptIdOrProIdOrGraderIdOrClassId, JSON.toJSONString(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        // The old rows stay in listdata and the adapter until the reply replaces them.
        getData();
    }

    @Override
    public void loadmore() {
    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
        Gson gson = new Gson();
        if ("班级学生".equals(InterfaceName)) {
            try {
                ClassStudentsBean dataBean = gson.fromJson(res, ClassStudentsBean.class);
                ArrayList<FUListBena1> newData = new ArrayList<>();
                for (int i = 0; i < dataBean.getData().size(); i++) {
                    // Per-row catch: a record whose user data is missing is skipped and the rest
                    // still load. For example, three records with the second lacking it give two
                    // rows.
                    try {
                        // Only the name and user id are filled; the second and third text cells
                        // get empty strings.
                        newData.add(new FUListBena1(dataBean.getData().get(i).getSysUser().getUserName(), "", "", dataBean.getData().get(i).getSysUser().getId()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                listdata = newData;
                mAdapter.OnDataNoChanger(listdata);
                // An empty reply swaps the list for the no-data view.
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
