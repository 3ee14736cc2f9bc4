/*
 * Binds every row of an appeal-history list to the same fixed number, person, step, status, star
 * icon and count, leaving the String item unread; setter failures are only logged.
 */
package com.velvolor.shouwen.adapter;

import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class SwAppealHistroyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SwAppealHistroyAdapter(List<String> datas) {
        super(R.layout.item_appeal_histroy, datas);
    }


    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        try {
            helper.setText(R.id.tv_number, "1");
            helper.setText(R.id.tv_person, "管理员");
            helper.setText(R.id.tv_liucheng, "学生处审核");
            helper.setText(R.id.edit_abstract, "审核中");
            helper.setImageResource(R.id.image_sign, R.mipmap.redstar);
            helper.setText(R.id.tv_peoples, "4人");

        } catch (Exception e) {
            e.getStackTrace();
            Log.e("适配器", e.toString());
        }
        // The view with id view is hidden only on the last data row, for example position 2 of
        // three items, and set visible on the others so recycled rows get it back.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setVisible(R.id.view, false);
        } else {
            helper.setVisible(R.id.view, true);
        }
    }
}
