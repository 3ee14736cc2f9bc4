/*
 * Binds score records to a list row that shows only the course name, with a divider under every
 * row except the last.
 */
package com.velvolor.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;

import java.util.List;

public class TeaMyScoreHistroyAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public TeaMyScoreHistroyAdapter(List<ScoreBean> data) {
        super(R.layout.class_name_punish_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getCourseName());

        // With five items the last adapter position is 4, so only that row hides its divider.
        if (getData().size() - 1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
