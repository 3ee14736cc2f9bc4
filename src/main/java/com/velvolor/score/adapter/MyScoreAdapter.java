/*
 * Binds course scores to the score row: the course name, the previous and current scores, and a
 * change marker coloured by direction.
 */
package com.velvolor.score.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;

import java.util.List;

public class MyScoreAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public MyScoreAdapter(List<ScoreBean> data) {
        super(R.layout.item_myscore, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getCourseName());
        // Appending the empty string turns the numeric scores into text for the labels.
        helper.setText(R.id.tv_last,item.getLastScore()+"");
        helper.setText(R.id.tv_current,item.getCurrentScore()+"");
        // A positive change shows an up arrow in green. A negative one is negated, so -5 shows as
        // a down arrow with 5 in red. Zero shows a dash and sets no colour.
        int leave = item.getScoreLeave();
        String s = "";
        if (leave > 0){
            s = "↑" + leave;
            helper.setTextColor(R.id.tv_leave, Color.parseColor("#25c639"));
        }else if (leave < 0){
            leave = leave * -1;
            s = "↓" + leave;
            helper.setTextColor(R.id.tv_leave, Color.parseColor("#ff3b30"));
        }else if (leave == 0){
            s = "—";
        }
        helper.setText(R.id.tv_leave,s);
    }
}
