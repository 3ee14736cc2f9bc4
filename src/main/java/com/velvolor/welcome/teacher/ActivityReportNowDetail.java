/*
 * Shows the report statistics of one reporting link for the signed-in teacher. On every resume and
 * on pull-to-refresh, getTeaReport sends a PUT with the teacher id and linkId. It reads the totals
 * of qbdata, ybddata and wbddata from the reply, writes them into three text views and draws a
 * two-slice pie chart of not-reported against reported counts. Tapping one of the three rows
 * passes a report-type label to getReportStatistics, which picks a drill-down list screen from
 * objTypeText. The right title button opens CaptureActivity with extras taken from this screen's
 * intent.
 */
package com.velvolor.welcome.teacher;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.utils.zbar.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

//报道统计
public class ActivityReportNowDetail extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener, OnRefreshListener {
    /**
     * Pull-to-refresh container; a pull re-runs getTeaReport, and load-more is switched off in
     * initView.
     */
    @BindView(R.id.srl_new_trave)
    SmartRefreshLayout srlNewTrave;
    /**
     * Progress dialog shown when a request starts and cancelled in both onError and onResponse.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.mPieChart)
    PieChart mPieChart;
    /**
     * Slices of the current chart, kept so onValueSelected can map a tapped slice index back to
     * its label: index 0 is "未报到" and index 1 is "已报到". Rebuilt on every load that draws the
     * chart.
     */
    private ArrayList<PieEntry> entries;

    /**
     * Row that opens the drill-down with "应报到"; its count view tv_ybd shows the qbdata total.
     */
    @BindView(R.id.re_ybd)
    RelativeLayout re_ybd;
    @BindView(R.id.tv_ybd)
    TextView tv_ybd;

    /**
     * Row that opens the drill-down with "已报到"; tv_yjbd shows the ybddata total.
     */
    @BindView(R.id.re_yjbd)
    RelativeLayout re_yjbd;
    @BindView(R.id.tv_yjbd)
    TextView tv_yjbd;
    /**
     * Row that opens the drill-down with "未报到"; tv_wbd shows the wbddata total.
     */
    @BindView(R.id.re_wbd)
    RelativeLayout re_wbd;
    @BindView(R.id.tv_wbd)
    TextView tv_wbd;

    /*传参的变量*/
    private String linkId;
    private String planId;
    /**
     * Chooses which screen getReportStatistics opens, so it must be non-null by the time a row is
     * tapped.
     */
    private String objTypeText;
    /**
     * isSkip, isCheckPay and remark are carried from this intent to CaptureActivity unchanged.
     */
    private String isSkip;
    private String isCheckPay;
    private String remark;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_report_now_detail;
    }

    @Override
    protected void initView() {
        srlNewTrave.setOnRefreshListener(this);
        srlNewTrave.setEnableLoadmore(false);
        dialog = new CustomProgressDialog(mContext, "", 0);
        mCurrentCounter = 1;
        //设置标题名称以及标题的样式
        titleName = "本环节报到统计";
        leftBtnState = 0;
        rightBtnIcon = R.mipmap.scanning;
        re_wbd.setOnClickListener(this);
        re_ybd.setOnClickListener(this);
        re_yjbd.setOnClickListener(this);

        // The starting Intent must carry an extras Bundle; without one getExtras() returns null
        // and this line throws. A missing key only leaves its field null.
        linkId = getIntent().getExtras().getString("linkId");
        planId = getIntent().getExtras().getString("planId");
        objTypeText = getIntent().getExtras().getString("objTypeText");
        isSkip = getIntent().getExtras().getString("isSkip");
        isCheckPay = getIntent().getExtras().getString("isCheckPay");
        remark = getIntent().getExtras().getString("remark");

        Log.e("linkId==",linkId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        // Loading here rather than in initData fetches the counts again each time the screen
        // returns to the front, for example after the scanner closes.
        getTeaReport();
    }

    /**
     * Opens the list screen for the current object type with linkId, the chosen report-type label
     * and objTypeText. "所有" and "宿舍" both open DepartmentWelcomeActivity, "院系" opens
     * MajorWelcomeActivity and "班级" opens ClassWelcomeActivity. Any other value opens nothing, and
     * a null objTypeText throws on the first equals call.
     */
    private void getReportStatistics(String bdType) {
        if (objTypeText.equals("所有")) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", linkId);
            bundle.putString("bdType", bdType);
            bundle.putString("objTypeText", objTypeText);
            startActivity(DepartmentWelcomeActivity.class, bundle);
        } else if (objTypeText.equals("院系")) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", linkId);
            bundle.putString("bdType", bdType);
            bundle.putString("objTypeText", objTypeText);
            startActivity(MajorWelcomeActivity.class, bundle);
        } else if (objTypeText.equals("班级")) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", linkId);
            bundle.putString("bdType", bdType);
            bundle.putString("objTypeText", objTypeText);
            startActivity(ClassWelcomeActivity.class, bundle);
        } else if (objTypeText.equals("宿舍")) {
            Bundle bundle = new Bundle();
            bundle.putString("linkId", linkId);
            bundle.putString("bdType", bdType);
            bundle.putString("objTypeText", objTypeText);
            startActivity(DepartmentWelcomeActivity.class, bundle);
        }

    }

    @Override
    protected void initData() {
    }

    /**
     * Rebuilds the pie from the two counts. With percent values on, each slice shows its share of
     * the two counts' sum, so ybdInt 30 and wbdInt 10 draw 已报到 at 75% and 未报到 at 25%. The qb total
     * is not part of the chart. Tap highlighting stays on so that a tap reaches onValueSelected.
     */
    private void setPicChart(int ybdInt, int wbdInt) {
        mPieChart.setUsePercentValues(true);//设置启用百分比
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(5, 5, 5, 5);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setDrawHoleEnabled(false);//设置PieChart的中间空白部分是否可见，默认为true。(是否为圆环)
        mPieChart.setRotationEnabled(false);//设置PieChart是否可以手动旋转
        mPieChart.setHighlightPerTapEnabled(true);//设置PieChart是否可点击高亮
        mPieChart.setOnChartValueSelectedListener(this);

        entries = new ArrayList<>();
        //第一个数表示饼状图的数量，第二个表示标签
        entries.add(new PieEntry (wbdInt*1,"未报到"));
        entries.add(new PieEntry (ybdInt*1,"已报到"));

        // The data is set before the animation and legend are configured; the legend lists the
        // dataset's entry labels with their colors.
        setData(entries);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mPieChart.getLegend();//获取到饼状图的底部类容
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setPosition(Legend.LegendPosition.BELOW_CHART_CENTER);

        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(13f);
        l.setWordWrapEnabled(true);

        l.setTextSize(13f);
        l.setTextColor(Color.parseColor("#323232"));//字体颜色
        l.setXEntrySpace(12f);

        mPieChart.setEntryLabelColor(Color.WHITE);
        mPieChart.setEntryLabelTextSize(12f);
        // Slice names are not drawn on the pie, only in the legend below it and in the tap toast.
        mPieChart.setDrawEntryLabels(false);
    }

    /**
     * Wraps the entries in one dataset whose colors are matched by index: #fd7257 for the first
     * entry and #51ceff for the second. Values are formatted as percentages, and any highlight
     * left from the previous data is cleared before the redraw.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setSliceSpace(0f);//扇区间隔
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#fd7257"));
        colors.add(Color.parseColor("#51ceff"));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(15f);
        data.setValueTextColor(Color.WHITE);
        mPieChart.setData(data);
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        try {
            int count = (int) e.getY();
            ToastUtil.showShort(mContext, count + "人" + entries.get((int)h.getX()).getLabel());
        } catch (Exception r) {
            r.printStackTrace();
        }
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Maps each row to the report-type label that the drill-down screens turn into a server flag:
     * re_wbd to "未报到", re_ybd to "应报到" and re_yjbd to "已报到".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.re_wbd:
                getReportStatistics("未报到");
                break;
            case R.id.re_ybd:
                getReportStatistics("应报到");
                break;
            case R.id.re_yjbd:
                getReportStatistics("已报到");
                break;
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The scanner gets a fixed title plus linkId and this intent's isCheckPay, isSkip and
        // remark.
        Bundle bundle = new Bundle();
        bundle.putString("title", "本环节报到统计");
        bundle.putString("linkId", linkId);
        bundle.putString("isCheckPay", isCheckPay);
        bundle.putString("isSkip", isSkip);
        bundle.putString("remark", remark);
        startActivity(CaptureActivity.class, bundle);
    }

    /**
     * Opens ActivityJoinArmy with the given title as its only extra.
     */
    private void activityInput(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("title", str);
        startActivity(ActivityJoinArmy.class, bundle);
    }

    /**
     * Loads the three totals for linkId; without a network connection it only shows a toast and
     * leaves the current counts and chart as they are. The body sends ybd=1, wbd=0 and qb=2
     * together, the same codes ClassWelcomeActivity sends one at a time, and the reply carries a
     * total for each. The __vt_param__ header comes from stored user info, and the connect timeout
     * is 50000 ms.
     */
    private void getTeaReport() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("teaId", SPUserInfo.getInstance(mContext).getUserId());
            map.put("reportLinkId", linkId);
            map.put("ybd", 1);
            map.put("wbd", 0);
            map.put("qb", 2);
            Log.e("canshu======", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().
                    addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.QueryStuReportByLinkIdPage)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is closed before parsing, so it goes away even if the
                            // reply cannot be parsed.
                            dialog.cancel();
                            Log.e(Comm.QueryStuReportByLinkIdPage + "迎新统计==", s);
                            LogUtil.i("迎新统计+++", s);
                            try {
                                // An empty reply changes nothing on screen.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // optString also turns a numeric httpCode into text, so 200
                                    // and "200" both match. A 401 goes to
                                    // DialogLoginUtil.initShow; any other code shows a failure
                                    // toast without touching the counts.
                                    if ("200".equals(httpCode)) {
                                        JSONObject jsonData = jsonObject.optJSONObject("data");
                                        // If data, qbdata, ybddata or wbddata is missing,
                                        // optJSONObject returns null and the chained call throws.
                                        // The catch below logs it and the previous counts stay. A
                                        // missing total reads as 0.
                                        int  qbData = jsonData.optJSONObject("qbdata").optInt("total", 0);
                                        int  ybddata = jsonData.optJSONObject("ybddata").optInt("total", 0);
                                        int  wbddata = jsonData.optJSONObject("wbddata").optInt("total", 0);

                                        // With both counts at zero there is nothing to split into
                                        // slices, so the chart is hidden instead of drawn.
                                        if (ybddata == 0 && wbddata == 0){
                                            gone(mPieChart);
                                        }else {
                                            visible(mPieChart);
                                            setPicChart(ybddata,wbddata);
                                        }
                                        // Each count is made a String first because setText with
                                        // an int would be read as a string resource id.
                                        tv_ybd.setText(""+qbData);
                                        tv_yjbd.setText("" + ybddata);
                                        tv_wbd.setText("" + wbddata);
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    }else {
                                        ToastUtil.showShort(mContext, "请求失败");
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                Log.e("异常",e1.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getTeaReport();
        srlNewTrave.finishRefresh();
        refreshlayout.finishRefresh();
    }

}
