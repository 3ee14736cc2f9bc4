/*
 * Lets the user pick one entry from a short fixed list, chosen by the caller's typeCode extra, and
 * returns it as an activity result. titleName fills the list as a side effect and initBaseData
 * hands that list to the adapter, so the list must be filled before initBaseData runs, or the
 * no-data view shows. A tap returns the entry's name and id with the same typeCode under result
 * code Code.RESULT10; OALeaveParActivity uses that typeCode to decide which field to fill.
 */
package com.velvolor.oa_leave.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.referendum.teacher.adapter.ReferendumSelectDataAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.data.Code;

import java.util.ArrayList;
import java.util.List;

public class OALeaveSelectDataActivity extends BaseListAcitivity {
    ReferendumSelectDataAdapter mAdapter;
    List<SelectDataBean> list = new ArrayList<>();

    @Override
    public String TAG() {
        return "OALeaveSelectDataActivity";
    }

    @Override
    public String titleName() {
        // typeCode "1" adds four department entries and "2" adds two leave categories; any other
        // code leaves the list empty and keeps the generic title.
        String title = "选择";
        if ("1".equals(getIntent().getExtras().getString("typeCode"))) {
            list.add(new SelectDataBean("部门1", "1"));
            list.add(new SelectDataBean("部门2", "1"));
            list.add(new SelectDataBean("部门3", "1"));
            list.add(new SelectDataBean("部门4", "1"));
            title = "选择部门";
        } else if ("2".equals(getIntent().getExtras().getString("typeCode"))) {//请假类别
            list.add(new SelectDataBean("事假", "1"));
            list.add(new SelectDataBean("病假", "1"));
            title = "选择请假类别";
        }
        return title;
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Both gestures are off because the list is fixed in memory.
        srlData.setEnableLoadmore(false);
        srlData.setEnableRefresh(false);
        mAdapter = new ReferendumSelectDataAdapter(list);
        rvData.setAdapter(mAdapter);
        if (list.size() > 0) {
            hidNodata();
        } else {
            showNodata();
        }

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(OALeaveSelectDataActivity.this, OALeaveParActivity.class);
                i.putExtra("name", list.get(position).getName());
                i.putExtra("typeCode", getIntent().getExtras().getString("typeCode"));
                i.putExtra("id", list.get(position).getId());
                // The target class in this intent is never launched; the intent only carries the
                // extras back to the caller through setResult.
                setResult(Code.RESULT10, i);
                finish();
            }
        });
    }

    @Override
    public void loadmore() {

    }

    @Override
    public void refresh() {

    }
}
