/*
 * Binds each course's score history to two custom charts. A trend view gets the min, max, scores,
 * labels and length. A chart view gets a label-to-score map and a fixed value range. The last row
 * hides its divider.
 */
package com.velvolor.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;
import com.velvolor.utils.ChartView;
import com.velvolor.utils.ScoreTrend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreAnalysisAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    public ScoreAnalysisAdapter(List<ScoreBean> data) {
        super(R.layout.item_scoreanalysis, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        ScoreTrend scorend = helper.getView(R.id.scorend);
        scorend.setMaxScore(item.getMaxScore());
        scorend.setMinScore(item.getMinScore());
        scorend.setScore(item.getScore());
        scorend.setMonthText(item.getText());
        // The same length value is passed both as the selected month and as the month count.
        scorend.setSelectMonth(item.getLength());
        scorend.setMonthCount(item.getLength());
        scorend.setTitle(item.getCourseName());

        ChartView chartview = helper.getView(R.id.chartview);
        List<String> dayList = new ArrayList<>();
        List<Integer> showList = new ArrayList<>();
        Map<String,Integer> map = new HashMap<>();
        dayList = Arrays.asList(item.getText());
        // Each label is paired with the score at the same index, so the score array must be at
        // least as long as the label array. A repeated label keeps only its last score in the map.
        for (int i = 0; i < dayList.size(); i++) {
            map.put(dayList.get(i),item.getScore()[i]);
        }
            showList.add(0);
            // The chart range is 0 to twice the max score, e.g. a max of 90 gives 180.
            showList.add(item.getMaxScore() * 2);
        chartview.setValue(map,dayList,showList);

        helper.setText(R.id.tv_course,item.getCourseName());
        if (getData().size()-1 == helper.getAdapterPosition()){
            helper.setVisible(R.id.view,false);
        }else {
            helper.setVisible(R.id.view,true);
        }
    }
}
