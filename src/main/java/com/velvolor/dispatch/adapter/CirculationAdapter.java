/*
 * Shows each string as a name in an item_selector_chuanyue row, the layout PeopleSelectAdapter
 * also uses, with the check box hidden so nothing can be selected. The divider is hidden only on
 * the last row.
 */
package com.velvolor.dispatch.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class CirculationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CirculationAdapter(List<String> data) {
        super(R.layout.item_selector_chuanyue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_name,item);
            // The shared layout includes a check box, and it is hidden on every bind so a recycled
            // row never shows one.
            helper.setVisible(R.id.id_check_box,false);
        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        // Example: with 4 items, only position 3 hides the divider.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
