/*
 * Lists post-type options by their code text in the shared tv_teacher_select_post_item view.
 * OnDataNoChanger swaps in a new option list and redraws.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PostSelectTypeBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherAddPostTypeAdapter extends BaseQuickAdapter<PostSelectTypeBean.DataBean, BaseViewHolder>{
    public TeacherAddPostTypeAdapter(int layoutResId, @Nullable List<PostSelectTypeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSelectTypeBean.DataBean item) {
        helper.setText(R.id.tv_teacher_select_post_item,item.getCodeText());
    }
    /**
     * The passed list becomes the adapter's data outright, so entries from the previous list are
     * dropped rather than merged.
     */
    public void OnDataNoChanger(List<PostSelectTypeBean.DataBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
