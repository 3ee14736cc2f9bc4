package com.velvolor.works.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;

import java.util.ArrayList;

/**
 * Shows a post's chosen departments or grades, given as plain names, one per cell.
 */
public class TeacherAddPostSelectMoreItemShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The given layout must contain tv_select_post_more_item, the only view filled per cell.
     */
    public TeacherAddPostSelectMoreItemShowAdapter(int layoutResId, @Nullable ArrayList<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select_post_more_item, item);
    }
}
