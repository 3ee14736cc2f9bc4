/*
 * Lists leave records for management on the shared base list screen. initBaseData lays out a
 * vertical RecyclerView with OALeaveListAdapter over 20 test entries generated from one sample
 * OALeaveListBean. Every tap opens OALeaveParActivity with type 3, while refresh and load-more are
 * empty.
 */
package com.velvolor.oa_leave.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.OALeaveListBean;
import com.velvolor.oa_leave.adapter.OALeaveListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.BaseTools;

public class OALeaveManageActivity extends BaseListAcitivity{
    @Override
    public String TAG() {
        return "OALeaveManageActivity";
    }

    @Override
    public String titleName() {
        return "请假管理";
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The first call creates and attaches the adapter; later calls pass a new test list to the
        // existing one through OnDataNoChanger.
        if (mAdapter==null){
            mAdapter = new OALeaveListAdapter(BaseTools.setTestTListBeanData(20,
                    new OALeaveListBean("","姓名","请假时间","请假时长","请假类型")));
            rvData.setAdapter(mAdapter);
        }else {
            mAdapter.OnDataNoChanger(BaseTools.setTestTListBeanData(20,
                    new OALeaveListBean("","姓名","请假时间","请假时长","请假类型")));
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every position sends type 3, unlike MyOALeaveActivity, which sends 5 or 6
                // depending on the row.
                Intent i = new Intent(OALeaveManageActivity.this,OALeaveParActivity.class);
                i.putExtra("type",3);
                startActivity(i);
            }
        });
    }

    OALeaveListAdapter mAdapter;
    @Override
    public void refresh() {
    }

    @Override
    public void loadmore() {
    }
}
