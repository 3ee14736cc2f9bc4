package com.velvolor.punch_card.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

/*
	打卡列表
 */
public class PunchCardListAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    /**
     * Each row is a three-string array laid out by PunchCardListActivity: status, time text, task
     * title.
     */
    public PunchCardListAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        try {
            helper.setText(R.id.tv_3, item[1]);
            helper.setText(R.id.tv_2, item[0]);
            helper.setText(R.id.tv_1, item[2]);
            // Absent and out are shown in red. The color is never reset, so a recycled view can
            // keep red for a normal row.
            if ("缺勤".equals(item[0])||"外出".equals(item[0])) {
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.c_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole list; a following redraw refreshes every row.
     */
    public void OnNoDataChanger(ArrayList<String[]> list) {
        setNewData(list);
        notifyDataSetChanged();
    }
}
