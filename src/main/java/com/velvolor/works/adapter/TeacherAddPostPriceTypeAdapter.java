/*
 * Lists price-type options, filling one text view per row from the item's code text.
 * OnDataNoChanger replaces the displayed option list as a whole and redraws it.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PostSelectPriceTypeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherAddPostPriceTypeAdapter extends BaseQuickAdapter<PostSelectPriceTypeBean.DataBean, BaseViewHolder> {
    public TeacherAddPostPriceTypeAdapter(int layoutResId, @Nullable List<PostSelectPriceTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSelectPriceTypeBean.DataBean item) {
        helper.setText(R.id.tv_teacher_select_post_item, item.getCodeText());
    }
    /**
     * The list is replaced rather than appended to, so callers pass the complete option list each
     * time.
     */
    public void OnDataNoChanger(List<PostSelectPriceTypeBean.DataBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
