/*
 * Binds per-student score records to a detail row. It shows the name, the score string as stored
 * on the record, and the record number turned into text by appending an empty string.
 */
package com.velvolor.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;

import java.util.List;

public class TeaCourseScoreDetailAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public TeaCourseScoreDetailAdapter(List<ScoreBean> data) {
        super(R.layout.item_tea_course_score_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_score,item.getRealScore());
        helper.setText(R.id.tv_current,item.getNumber()+"");
    }
}
