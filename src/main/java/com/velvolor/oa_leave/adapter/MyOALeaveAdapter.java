/*
 * Binds each String[] row to the item_oa_my_leave layout, putting its first two entries in tv_1
 * and tv_2; OnDataNoChanger replaces the whole list and redraws every row.
 */
package com.velvolor.oa_leave.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class MyOALeaveAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public MyOALeaveAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_oa_my_leave, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        // Each item needs at least two elements, since a shorter array throws
        // ArrayIndexOutOfBoundsException here.
        helper.setText(R.id.tv_1, item[0]);
        helper.setText(R.id.tv_2, item[1]);
    }

    public void OnDataNoChanger(List<String[]> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
