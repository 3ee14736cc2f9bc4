/*
 * Binds each string of the appeal history list to an item_appeal_histroy row. Every row gets the
 * same literal number, person, step, status, star icon and people count, and the item string
 * itself is never displayed. The only thing that varies by row is the divider, which is hidden on
 * the last adapter position and shown on all others.
 */
package com.velvolor.dispatch.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class AppealHistroyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AppealHistroyAdapter(List<String> data) {
        super(R.layout.item_appeal_histroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        try {
            helper.setText(R.id.tv_number,"1");
            helper.setText(R.id.tv_person,"管理员");
            helper.setText(R.id.tv_liucheng,"学生处审核");
            helper.setText(R.id.edit_abstract,"审核中");
            helper.setImageResource(R.id.image_sign,R.mipmap.redstar);

            helper.setText(R.id.tv_peoples,"4人");
        }catch (Exception e){
            e.getStackTrace();
            Log.e("适配器",e.toString());
        }
        // Both branches set the visibility because rows are recycled. With 3 items, position 2
        // equals size - 1 and hides the divider, while positions 0 and 1 show it.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
