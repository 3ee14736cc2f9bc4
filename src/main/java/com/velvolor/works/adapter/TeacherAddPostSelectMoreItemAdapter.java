/*
 * Shows each SelectDataBean as a row whose only bound view is tv_select_post_more_item, filled
 * with the bean's name. The adapter has no replace method of its own, so its list is changed
 * through the base adapter's calls.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.SelectDataBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherAddPostSelectMoreItemAdapter extends BaseQuickAdapter<SelectDataBean, BaseViewHolder> {
    public TeacherAddPostSelectMoreItemAdapter(int layoutResId, @Nullable List<SelectDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectDataBean item) {
        helper.setText(R.id.tv_select_post_more_item, item.getName());
    }
}
