/*
 * Binds each name string to an item_peoples_list row with a fixed 已批阅 status and hides the divider
 * only on the last row. PeoplesListActivity builds this adapter on its list field.
 */
package com.velvolor.dispatch.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class PeoplesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PeoplesListAdapter(List<String> data) {
        super(R.layout.item_peoples_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_name,item);
            // Every row shows the same literal status, whatever the item string is.
            helper.setText(R.id.tv_status,"已批阅");
        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        // Example: with 2 names, position 1 hides the divider and position 0 shows it.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
