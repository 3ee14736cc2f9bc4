/*
 * Binds course scores to the same row layout as the student score list, with the same rules: the
 * name, the previous and current scores, and a change marker.
 */
package com.velvolor.score.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;

import java.util.List;

public class TeaMyScoreAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public TeaMyScoreAdapter(List<ScoreBean> data) {
        super(R.layout.item_myscore, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_name,item.getCourseName());
        helper.setText(R.id.tv_last,item.getLastScore()+"");
        helper.setText(R.id.tv_current,item.getCurrentScore()+"");
        // The sign picks the marker. For example, +3 gives a green up arrow with 3, and -4 is
        // negated to a red down arrow with 4. Zero gives a plain dash with no colour set.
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
