/*
 * A picker screen whose items and title depend on the "typeCode" extra. Code "1" gives four
 * vehicle entries, "2" gives three headcount entries, and any other value gives an empty list. The
 * list is filled only inside titleName, and initBaseData wraps that same list in the adapter.
 * Tapping an item returns its name, id and the typeCode to the caller, then closes the screen.
 */
package com.velvolor.car.teacher.activity;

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

/**
 * 车型 或者是 车牌
 */
public class CarSelectDataActivity extends BaseListAcitivity {
    /**
     * Adapter bound to the list field, so it shows whatever titleName added to that list.
     */
    ReferendumSelectDataAdapter mAdapter;
    /**
     * Filled by titleName and read by the adapter and the click handler.
     */
    List<SelectDataBean> list = new ArrayList<>();

    @Override
    public String TAG() {
        return "CarSelectDataActivity";
    }

    @Override
    public String titleName() {
        String title = "选择";
        // getExtras() must be non-null, so callers have to start this screen with a "typeCode"
        // extra. Any other code keeps the default title "选择" and an empty list.
        if ("1".equals(getIntent().getExtras().getString("typeCode"))) {
            list.add(new SelectDataBean("车1", "1"));
            list.add(new SelectDataBean("车2", "1"));
            list.add(new SelectDataBean("车3", "1"));
            list.add(new SelectDataBean("车4", "1"));
            title = "选择车型或车牌";
        } else if ("2".equals(getIntent().getExtras().getString("typeCode"))) {
            list.add(new SelectDataBean("1", "1"));
            list.add(new SelectDataBean("2", "1"));
            list.add(new SelectDataBean("3", "1"));
            title = "选择人数";
        }
        return title;
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        srlData.setEnableLoadmore(false);
        srlData.setEnableRefresh(false);
        mAdapter = new ReferendumSelectDataAdapter(list);
        rvData.setAdapter(mAdapter);
        // An empty list, such as one from an unknown typeCode, shows the no-data view instead.
        if (list.size() > 0) {
            hidNodata();
        } else {
            showNodata();
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent only carries the result back through setResult. ApplyCarActivity is
                // not started from here.
                Intent i = new Intent(CarSelectDataActivity.this, ApplyCarActivity.class);
                i.putExtra("name", list.get(position).getName());
                i.putExtra("typeCode", getIntent().getExtras().getString("typeCode"));
                i.putExtra("id", list.get(position).getId());
                // RESULT11 lets the caller's result handler tell this pick apart from other
                // results.
                setResult(Code.RESULT11, i);
                finish();
            }
        });
    }

    /**
     * Left empty because refresh is turned off in initBaseData.
     */
    @Override
    public void refresh() {

    }


    /**
     * Left empty because load-more is turned off in initBaseData.
     */
    @Override
    public void loadmore() {

    }
}
