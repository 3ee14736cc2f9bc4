/*
 * Shows each SelectDataBean by its name in tv_teacher_select_post_item. The option adapters that
 * show code text fill the same view id, so one item layout can serve all of them.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherAddPostSexAdapter extends BaseQuickAdapter<SelectDataBean, BaseViewHolder> {
    public TeacherAddPostSexAdapter(int layoutResId, @Nullable List<SelectDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataBean item) {
        helper.setText(R.id.tv_teacher_select_post_item,item.getName());
    }
}
