/*
 * Shows a list of selectable options, one text line per SelectDataBean holding its name.
 */
package com.velvolor.referendum.teacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class ReferendumSelectDataAdapter extends BaseQuickAdapter<SelectDataBean, BaseViewHolder> {

    public ReferendumSelectDataAdapter(@Nullable List<SelectDataBean> data) {
        super(R.layout.item_teacher_select_post_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataBean item) {
        // Only the name is shown; any other bean fields are not bound here.
        helper.setText(R.id.tv_teacher_select_post_item,item.getName());
    }
}
