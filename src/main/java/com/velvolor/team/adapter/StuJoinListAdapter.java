/*
 * Shows each TeamBean as one row of item_data_list, filling all four columns straight from the
 * bean in convert.
 */
package com.velvolor.team.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.TeamBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * Clubs a student can join: club name, nature, level and department.
 */
public class StuJoinListAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    public StuJoinListAdapter(@Nullable List<TeamBean> data) {
        // item_data_list is the same row layout used by every adapter in this package.
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.tv_1, item.getStmc());
        helper.setText(R.id.tv_2, item.getStxzName());
        helper.setText(R.id.tv_3, item.getLevelName());
        // The last column is the department, where TeamListAdapter shows the review state for the
        // same bean type.
        helper.setText(R.id.tv_4, item.getDeptName());
    }
}
