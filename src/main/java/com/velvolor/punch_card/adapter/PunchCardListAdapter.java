/*
 * Binds each three-string row from the attendance list to the item_data_list layout: [2] to tv_1,
 * [0] to tv_2 as the status and [1] to tv_3. The status text is colored by its label.
 * OnNoDataChanger replaces the whole row list.
 */
package com.velvolor.punch_card.adapter;

import android.support.annotation.Nullable;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;
import java.util.List;

/*
	打卡列表
 */
public class PunchCardListAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {
    public PunchCardListAdapter(@Nullable List<String[]> data) {
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String[] item) {
        try {
            helper.setText(R.id.tv_3, item[1]);
            helper.setText(R.id.tv_2, item[0]);
            helper.setText(R.id.tv_1, item[2]);
            // Absent and out are shown in red. Other rows get back the layout's original color.
            TextView tvStatus = helper.getView(R.id.tv_2);
            // The colors are cached in the view's own tag only on its first bind, before this
            // method ever changes them. That way the stored value is always the layout's color and
            // never the red a recycled view may carry.
            if (tvStatus.getTag(R.id.tv_2) == null) {
                tvStatus.setTag(R.id.tv_2, tvStatus.getTextColors());
            }
            if ("缺勤".equals(item[0])||"外出".equals(item[0])) {
                helper.setTextColor(R.id.tv_2, mContext.getResources().getColor(R.color.c_red));
            } else {
                tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tv_2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void OnNoDataChanger(ArrayList<String[]> list) {
        // The new list replaces the old one rather than being appended to it.
        setNewData(list);
        notifyDataSetChanged();
    }
}
