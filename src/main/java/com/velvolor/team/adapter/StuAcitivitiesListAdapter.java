/*
 * Fills the four text columns of item_data_list from a TeamActivitiesBean for the student-facing
 * activity list, and BaseQuickAdapter calls convert for each row it binds.
 */
package com.velvolor.team.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.bean.TeamActivitiesBean;
import com.velvolor.qfschooltraffic.R;

import java.util.List;

/**
 * Club activities for students: activity name, club, start time and activity state.
 */
public class StuAcitivitiesListAdapter extends BaseQuickAdapter<TeamActivitiesBean, BaseViewHolder> {
    public StuAcitivitiesListAdapter(@Nullable List<TeamActivitiesBean> data) {
        // The row layout is shared with the other club adapters, so only convert below decides
        // what each column holds.
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamActivitiesBean item) {
        helper.setText(R.id.tv_1, item.getName());
        helper.setText(R.id.tv_2, item.getClubName());
        helper.setText(R.id.tv_3, item.getStartTime());
        // The last column uses the activity's own state text rather than the application review
        // state that AcitivitiesListAdapter shows.
        helper.setText(R.id.tv_4, item.getClubActStaText());
    }
}
