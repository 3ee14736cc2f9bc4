/*
 * Shows each selectable post-object entry as one line of its code text in a single text view.
 * OnDataNoChanger replaces the whole list and redraws it when a new option list arrives.
 */
package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.PostSelectObjectBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

public class TeacherAddPostObjectAdapter extends BaseQuickAdapter<PostSelectObjectBean.DataBean, BaseViewHolder> {
    public TeacherAddPostObjectAdapter(int layoutResId, @Nullable List<PostSelectObjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSelectObjectBean.DataBean item) {
        helper.setText(R.id.tv_teacher_select_post_item, item.getCodeText());
    }

    /**
     * The new list takes the place of the previous entries instead of being appended to them.
     */
    public void OnDataNoChanger(List<PostSelectObjectBean.DataBean> data) {
        setNewData(data);
        notifyDataSetChanged();
    }
}
