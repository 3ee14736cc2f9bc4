/*
 * Lists car-use requests and their audit state, each row a three-string array shown by
 * ApplyCarResultListAdapter. initBaseData fills the list with 20 rows whose labels end in their
 * index and toggles the no-data view by size. A tap opens ApplyCarActivity as detail type 1 for
 * the first row and type 2 for every other row. refresh and loadmore do nothing, so the list never
 * changes after it is built.
 */
package com.velvolor.car.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.car.teacher.adapter.ApplyCarResultListAdapter;
import com.velvolor.tools.BaseListAcitivity;

import java.util.ArrayList;

public class ApplyCarResultListActivity extends BaseListAcitivity {

    ApplyCarResultListAdapter mAdapter;

    @Override
    public String TAG() {
        return "ApplyCarResultListActivity";
    }

    @Override
    public String titleName() {
        return "用车申请结果";
    }

    @Override
    public void initBaseData() {

        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(ApplyCarResultListActivity.this));
        ArrayList<String[]> list = new ArrayList<String[]>();
        for (int i = 0; i < 20; i++) {
            // Row i holds plate, status and time labels with i appended, so row 3 reads "车牌号3",
            // "审核状态3", "申请时间3".
            list.add(new String[]{"车牌号" + i, "审核状态" + i, "申请时间" + i});
        }
        mAdapter = new ApplyCarResultListAdapter(list);

        rvData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(ApplyCarResultListActivity.this, ApplyCarActivity.class);
                // Type 1 shows the detail screen with an audit result, and type 2 shows the same
                // detail as still awaiting audit.
                if (position == 0) {
                    i.putExtra("type", 1);
                } else {
                    i.putExtra("type", 2);
                }
                startActivity(i);
            }
        });
        //设置有数据进入页面
        if (list.size() > 0) {
            hidNodata();
        } else {
            showNodata();
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }
}
