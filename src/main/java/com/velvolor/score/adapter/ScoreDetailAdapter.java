/*
 * Binds each score record to a detail row that shows only the course name and the current score,
 * which is turned into text by appending an empty string.
 */
package com.velvolor.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;

import java.util.List;

public class ScoreDetailAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public ScoreDetailAdapter(List<ScoreBean> data) {
        super(R.layout.item_score_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getCourseName());
        helper.setText(R.id.tv_current,item.getCurrentScore()+"");
    }
}
