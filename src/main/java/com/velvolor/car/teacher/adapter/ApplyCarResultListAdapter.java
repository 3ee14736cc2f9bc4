/*
 * Shows rows of String arrays in the shared item_referendum_data layout with the icon hidden.
 * Elements 0 to 3 fill the four text views in order.
 */
package com.velvolor.car.teacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * 车辆申请-巡课老师
 */
public class ApplyCarResultListAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public ApplyCarResultListAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_referendum_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        // If an array has fewer than four elements, the read past its end throws and is caught.
        // For a three-element row, tv_1 to tv_3 are set and tv_4 is left unchanged.
        try {
            helper.setGone(R.id.img_icon,false);
            helper.setText(R.id.tv_1, item[0]);
            helper.setText(R.id.tv_2, item[1]);
            helper.setText(R.id.tv_3, item[2]);
            helper.setText(R.id.tv_4, item[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole dataset and redraws every row.
     */
    public void OnDataNoChanger(List<String[]> dataList) {
        setNewData(dataList);
        notifyDataSetChanged();
    }
}
