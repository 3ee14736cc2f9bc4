/*
 * Lists class-name punishment entries by name, one per row, with a divider between rows.
 */
package com.velvolor.punishment.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.ClassNamePunishBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class ClassNamePunishAdapter extends BaseQuickAdapter<ClassNamePunishBean, BaseViewHolder> {

    public ClassNamePunishAdapter(List<ClassNamePunishBean> data) {
        super(R.layout.class_name_punish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassNamePunishBean item) {
        helper.setText(R.id.tv_name,item.getName());

        // The divider is hidden for the final row and set visible for every other row, so a reused
        // holder that was once last gets its divider back.
        if (getData().size()-1==helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
