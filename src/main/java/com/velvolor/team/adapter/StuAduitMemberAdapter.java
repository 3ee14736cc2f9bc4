/*
 * Shows a student's club membership requests, with the club's details in the first three columns
 * and the label from StuAduitListAdapter.approvalText in the last; convert runs for each bound
 * row.
 */
package com.velvolor.team.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.TeamMemberBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * A student's own requests to join clubs: club name, nature, level and decision.
 */
public class StuAduitMemberAdapter extends BaseQuickAdapter<TeamMemberBean, BaseViewHolder> {
    public StuAduitMemberAdapter(@Nullable List<TeamMemberBean> data) {
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberBean item) {
        // Club data can be null, and then all three club columns are set to empty text so a reused
        // row shows no other club's details.
        if (item.getClub() != null) {
            helper.setText(R.id.tv_1, item.getClub().getStmc());
            helper.setText(R.id.tv_2, item.getClub().getStxzName());
            helper.setText(R.id.tv_3, item.getClub().getLevelName());
        } else {
            helper.setText(R.id.tv_1, "");
            helper.setText(R.id.tv_2, "");
            helper.setText(R.id.tv_3, "");
        }
        // Reusing approvalText keeps the label for each code the same as in the manager's list.
        helper.setText(R.id.tv_4, StuAduitListAdapter.approvalText(item.getIsApproval()));
    }
}
