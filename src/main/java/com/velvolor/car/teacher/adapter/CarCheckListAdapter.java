/*
 * Shows rows of String arrays in the shared item_referendum_data layout with a visible circular
 * icon. Elements 0 to 3 fill the four text views. Every row uses the same fixed drawable as its
 * icon.
 */
package com.velvolor.car.teacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ImageLoader;

import java.util.List;

/**
 * 用车管理-巡课老师
 */
public class CarCheckListAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public CarCheckListAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_referendum_data, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        try {
            // A true value makes the icon visible, while false would hide it with GONE.
            helper.setGone(R.id.img_icon,true);
            // Always loads the same bundled drawable as a circle, so the icon does not depend on
            // the row data.
            ImageLoader.getInstance().displayCricleImage(R.drawable.img_icon, mContext, (ImageView) helper.getView(R.id.img_icon));
            helper.setText(R.id.tv_1, item[0]);
            helper.setText(R.id.tv_2, item[1]);
            helper.setText(R.id.tv_3, item[2]);
            // If an array has fewer than four elements, this read throws and is caught, leaving
            // tv_4 unchanged.
            helper.setText(R.id.tv_4, item[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Swaps in a new list and redraws all rows.
     */
    public void OnDataNoChanger(List<String[]> dataList) {
        setNewData(dataList);
        notifyDataSetChanged();
    }
}
