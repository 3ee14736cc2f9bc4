/*
 * Lists referendum rows in a vertical RecyclerView, filled with the 20 entries returned by
 * BaseTools.setTestReferendumListBeanData rather than a server reply. initBaseData creates the
 * adapter on its first call and only swaps the adapter's data on later calls. Tapping any row
 * opens ReferendumParActivity with type 1. refresh, loadmore and the response handler add nothing
 * beyond the base class.
 */
package com.velvolor.referendum.teacher.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.referendum.teacher.adapter.ReferendumListAdapter;
import com.velvolor.tools.BaseListAcitivity;
import com.velvolor.tools.BaseTools;

public class ReferendumEndActivity extends BaseListAcitivity {
    ReferendumListAdapter mAdapter;

    @Override
    public String TAG() {
        return "ReferendumEndActivity";
    }

    @Override
    public String titleName() {
        return "请示办结";
    }

    @Override
    public void initBaseData() {
        rvData.setHasFixedSize(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once; repeated calls reuse it and replace its items.
        if (mAdapter == null) {
            mAdapter = new ReferendumListAdapter(BaseTools.setTestReferendumListBeanData(20, "测试", "调试"));
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(BaseTools.setTestReferendumListBeanData(20, "测试", "调试"));
        }
        // The listener ignores position, so every row opens the same screen with type 1 and no
        // item data.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent i = new Intent(ReferendumEndActivity.this, ReferendumParActivity.class);
                i.putExtra("type", 1);
                startActivity(i);
            }
        });

    }

    @Override
    public void refresh() {

    }

    @Override
    public void loadmore() {

    }

    @Override
    public void onResData(String InterfaceName, String res) {
        super.onResData(InterfaceName, res);
    }
}
