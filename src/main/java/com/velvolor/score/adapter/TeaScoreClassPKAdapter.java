/*
 * Draws one bar chart per course row, with one bar per score and x-axis labels taken from the
 * record's text. convert styles the chart and stores it in a field, and setData then reads that
 * field to fill it. So setData must only run after convert has assigned the chart. The chart is
 * static: no axes, legend, zoom, drag or highlights.
 */
package com.velvolor.score.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.score.bean.ScoreBean;
import com.velvolor.utils.DayAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class TeaScoreClassPKAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {
    /**
     * Holds the chart of the row being bound. It is overwritten on each bind and refers to the
     * current row only during that convert call.
     */
    private BarChart mBarChart;
    public TeaScoreClassPKAdapter(List<ScoreBean> data) {
        super(R.layout.item_teascore_class_pk, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        helper.setText(R.id.tv_course,item.getCourseName());

        mBarChart = helper.getView(R.id.mBarChart);
        // The formatter receives the record's text labels for the x axis, where bars sit at
        // indices 0, 1, 2 and so on.
        IAxisValueFormatter xAxisFormatter = new DayAxisValueFormatter(mBarChart,item.getText());
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.getDescription().setEnabled(false);
        // Value labels above the bars are drawn only while fewer than 60 entries are visible.
        mBarChart.setMaxVisibleValueCount(60);
        mBarChart.setPinchZoom(false);
        mBarChart.setDrawGridBackground(false);
        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // one label per entry

        mBarChart.getLegend().setEnabled(false);

        mBarChart.setDragEnabled(false);// 是否可以拖拽
        mBarChart.setScaleEnabled(false);// 是否可以缩放
        mBarChart.setDrawGridBackground(false);//不绘制网格背景
        mBarChart.setHighlightPerDragEnabled(false);//拖拽时是否高亮

        mBarChart.setDrawBarShadow(false);// 每个柱子后面是否设置阴影
        mBarChart.setOnChartValueSelectedListener(null);//不设置数值选择监听器
        xAxis.setTextSize(11f);  //设置字体大小
        xAxis.setTextColor(Color.BLACK); //设置字体颜色
        xAxis.setDrawAxisLine(true);//设置绘制x轴线
        YAxis axisLeft = mBarChart.getAxisLeft();
        axisLeft.setEnabled(false);
        // Both y axes are hidden but start at zero, so bar heights are measured from zero rather
        // than from the smallest score.
        axisLeft.setAxisMinimum(0f);
        YAxis axisRight = mBarChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setAxisMinimum(0f);

        setData(item);

        // setData always leaves data on the chart, so highlighting is switched off on that data
        // before the chart is redrawn.
        if (mBarChart.getData() != null) {
            mBarChart.getData().setHighlightEnabled(false);
            mBarChart.invalidate();
        }
    }



    private void setData(ScoreBean scoreBean) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        // Each score becomes a bar at its own index. For example, scores 80 and 95 give bars at x
        // 0 and 1.
        for (int i = 0; i < scoreBean.getScore().length; i++) {
            float val = (float) scoreBean.getScore()[i];
            yVals1.add(new BarEntry(i,val));
        }

        BarDataSet set1;

        // A recycled chart that already has a data set gets its values swapped in place, and both
        // the data and the chart are notified. Otherwise a new green data set with value labels is
        // built and set.
        if (mBarChart.getData() != null &&
                mBarChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mBarChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mBarChart.getData().notifyDataChanged();
            mBarChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "日期设置");
            set1.setColor(Color.parseColor("#8dcf6b"));
            set1.setDrawValues(true);//设置每条的顶部显示的数字
            set1.setValueTextSize(9f);//设置顶部数字的大小
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            mBarChart.setData(data);
            // Fitting the bars adds half a bar width at each end, so the first and last bars are
            // not cut off.
            mBarChart.setFitBars(true);
        }
        mBarChart.invalidate(); // refresh
    }

}
