/*
 * Shows a student's enrollment report steps. Each time the screen resumes, or a child screen
 * returns code 200, it sends the stored user id to the QueryReportLink interface. The inherited
 * callback OnResultData turns the response into one shared list of ReportDataBean rows for
 * ReportListAdapter. Pre-report steps are used when the server sends them, and the formal steps
 * are read only when the pre-report list is null. In either list, the first unconfirmed step and
 * every entry sharing its step value are flagged as selected, and an empty result swaps the list
 * for a placeholder layout.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.QueryReportLinkBean;
import com.velvolor.bean.ReportDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.StringUtils;
import com.velvolor.tools.ToMyTime;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.welcome.student.adapter.ReportListAdapter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 迎新信息与报到信息
 */
public class ReportActivity extends BaseDataActivity {

    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrData;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private List<QueryReportLinkBean.DataBean.YuReportBean> yuReport; //预报到列表
    private List<QueryReportLinkBean.DataBean.ZsReportBean> zsReport; //正式报到列表
    /**
     * Refreshes clear and refill this same instance in place rather than replacing it.
     */
    ArrayList<ReportDataBean> list; //统一数据
    ReportListAdapter mAdapter; //统一适配器

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_report;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "迎新";
    }

    @Override
    protected void initBaseView() {
        // titleName, leftBtnState and leftBtnIcon are inherited fields set here for the base
        // class's title bar.
        titleName = "入学报到";
        leftBtnState = 0;
        leftBtnIcon = R.mipmap.back;
        rvData.setHasFixedSize(false);
        rvData.setFocusable(false);
        rvData.setNestedScrollingEnabled(false);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();

        // On the first call no adapter exists yet, so one is built around the new list; on a later
        // call the existing adapter is handed the new list instead.
        if (mAdapter == null) {
            mAdapter = new ReportListAdapter(list);
            rvData.setAdapter(mAdapter);
        } else {
            mAdapter.OnDataNoChanger(list);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clear before refetching; OnResultData also clears the shared list before appending, so
        // overlapping fetches do not duplicate entries.
        list.clear();
        getData();
    }

    private void getData() {
        // The request body is the JSON object {"userId": ...} built from the stored user info; the
        // name "QueryReportLink" passed with it is the same name OnResultData checks before
        // handling the reply.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SPUserInfo.getInstance(ReportActivity.this).getUserId());
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "QueryReportLink", Comm.QueryReportLink, mapJson);
    }

    @Override
    protected void initBaseEvent() {

    }


    @Override
    public void OnResultData(String InterfaceName, String res) {
        // The body is parsed as QueryReportLinkBean before the interface name is checked, so a
        // reply for any other name is parsed but otherwise ignored.
        Gson gson = new Gson();
        QueryReportLinkBean data = gson.fromJson(res, QueryReportLinkBean.class);
        if ("QueryReportLink".equals(InterfaceName)) {
            list.clear();

            // An exception anywhere in this block, such as a missing data object or a null confirm
            // status, stops the pre-report pass at that entry; rows already added stay in the
            // list, but the adapter call at the end is skipped.
            try {
                yuReport = data.getData().getYuReport();
                Date dnow;
                Date dstart; //开始
                Date dend; //结束
                // The plan window is read only from the first entry; an empty list makes get(0)
                // throw, and this inner catch absorbs it so the loop below still runs and adds
                // nothing.
                try {
                    // 现在日期
                    DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // The server timestamp is divided by 1000 before InputStringTime formats it
                    // (1700000000123 becomes 1700000000, since integer division drops the
                    // remainder), and the formatted text is parsed back into dnow.
                    dnow = df1.parse(new ToMyTime().InputStringTime((Long.parseLong(data.getTimestamp())) / 1000, "yyyy-MM-dd HH:mm:ss"));
                    LogUtil.i("现在时间：" + new ToMyTime().InputStringTime((Long.parseLong(data.getTimestamp())) / 1000, "yyyy-MM-dd HH:mm:ss"));
                    // 转换时间格式
                    DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // 开始日期
                    dstart = df2.parse(yuReport.get(0).getReportPlanObject().getStarTime());
                    // 结束日期
                    dend = df3.parse(yuReport.get(0).getReportPlanObject().getEndTime());
                    double x = dnow.getTime();
                    double y = dstart.getTime();
                    double z = dend.getTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Example with steps and statuses A/"1", A/"0", A/"2", B/"0": entry one is
                // confirmed and stays 0, entry two is the first unconfirmed one and sets step to
                // A, entry three matches A and gets 1, and entry four has step B and gets 0,
                // giving 0, 1, 1, 0.
                boolean isFlag = true;
                String step = "";
                for (int i = 0; i < yuReport.size(); i++) {
                    int isSelect = 0;
                    //第一个未确认（状态不是1也不是4）的环节设为选中，并记下它的步骤
                    if (!yuReport.get(i).getReportStuReport().getStuIsConfirm().equals("1") && !yuReport.get(i).getReportStuReport().getStuIsConfirm().equals("4") && isFlag) {
                        isSelect = 1;
                        isFlag = false;
                        step = yuReport.get(i).getStep();
                    }
                    //当遍历到下一个步骤的时候，与已经选定的步骤不符，那么颜色状态就是不选中状态
                    if (yuReport.get(i).getStep().equals(step) && !isFlag) {
                        isSelect = 1;
                    }

                    // Applied last, so a confirmed entry ("1" or "4") is never selected, even when
                    // it shares the chosen step.
                    if (yuReport.get(i).getReportStuReport().getStuIsConfirm().equals("1") || yuReport.get(i).getReportStuReport().getStuIsConfirm().equals("4")) {
                        isSelect = 0;
                    }
                    // The download link joins Comm.REAL_HOST_FTP_DOWN, a slash and the cleaned
                    // link URL. The short name is passed both as the short name and as the name.
                    list.add(new ReportDataBean(isSelect,//选中状态
                            yuReport.get(i).getReportLink().getLinkForShort(),//短名称
                            yuReport.get(i).getReportLink().getExplain(),//详情描述
                            Comm.REAL_HOST_FTP_DOWN + "/"+ StringUtils.clearStr(yuReport.get(i).getReportLink().getLinkUrl()),//下载链接
                            yuReport.get(i).getReportLink().getLinkForShort(),//名称
                            yuReport.get(i).getId(),//id
                            yuReport.get(i).getReportStuReport().getId(),//学生报到id
                            yuReport.get(i).getReportPlace(),//报到地点
                            yuReport.get(i).getIsStuSign(),//自动识别还是扫码签到
                            yuReport.get(i).getRemark()
                    ));
                }
                // The adapter is told about the list only after every pre-report entry has been
                // added.
                mAdapter.OnDataNoChanger(list);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("预报到迎新异常===", e.toString());
            }


            //正式迎新
            try {
                //开始适配正式的
                if (yuReport != null) {

                } else {
                    // Reached only when yuReport is null, so the list holds no pre-report rows and
                    // the formal steps are the only content.
                    zsReport = data.getData().getZsReport();

                    Date dnow;
                    Date dstart; //开始
                    Date dend; //结束
                    // As in the pre-report pass, an empty formal list makes get(0) throw here; the
                    // catch lets the loop run with zero iterations.
                    try {
                        // 现在日期
                        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        dnow = df1.parse(new ToMyTime().InputStringTime((Long.parseLong(data.getTimestamp())) / 1000, "yyyy-MM-dd HH:mm:ss"));
                        LogUtil.i("现在时间：" + new ToMyTime().InputStringTime((Long.parseLong(data.getTimestamp())) / 1000, "yyyy-MM-dd HH:mm:ss"));
                        // 转换时间格式
                        DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // 开始日期
                        dstart = df2.parse(zsReport.get(0).getReportPlanObject().getStarTime());
                        // 结束日期
                        dend = df3.parse(zsReport.get(0).getReportPlanObject().getEndTime());
                        double x = dnow.getTime();
                        double y = dstart.getTime();
                        double z = dend.getTime();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Same selection rules as the pre-report loop, but each check has its own try,
                    // so a null status or step in one entry skips just that check and the loop
                    // goes on.
                    boolean isFlag = true;
                    String step = "";
                    for (int i = 0; i < zsReport.size(); i++) {
                        int isSelect = 0;
                        //第一个未确认（状态不是1也不是4）的环节设为选中，并记下它的步骤
                        try {
                            if (!zsReport.get(i).getReportStuReport().getStuIsConfirm().equals("1") && !zsReport.get(i).getReportStuReport().getStuIsConfirm().equals("4") && isFlag) {
                                isSelect = 1;
                                isFlag = false;
                                step = zsReport.get(i).getStep();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (zsReport.get(i).getStep().equals(step) && !isFlag) {
                                isSelect = 1;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            if (zsReport.get(i).getReportStuReport().getStuIsConfirm().equals("1") || zsReport.get(i).getReportStuReport().getStuIsConfirm().equals("4")) {
                                isSelect = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            // If building this row throws, only this entry is dropped; the rows
                            // before and after it are still added.
                            ReportDataBean bean = new ReportDataBean(isSelect,//选中状态
                                    zsReport.get(i).getReportLink().getLinkForShort(),//短名称
                                    zsReport.get(i).getReportLink().getExplain(),//详情描述
                                    Comm.REAL_HOST_FTP_DOWN + "/"+ StringUtils.clearStr(zsReport.get(i).getReportLink().getLinkUrl()),//下载链接
                                    zsReport.get(i).getReportLink().getLinkForShort(),//名称
                                    zsReport.get(i).getId(),//id
                                    zsReport.get(i).getReportStuReport().getId(),//学生报到id
                                    zsReport.get(i).getReportPlace(),//报到地点
                                    zsReport.get(i).getIsStuSign(),//自动识别还是扫码签到
                                    zsReport.get(i).getRemark()
                            );
                            // isEnd is copied onto the bean here; the log below prints the last
                            // formal entry's isEnd on every pass.
                            bean.setIsEnd(zsReport.get(i).getIsEnd());
                            LogUtil.i("设置是否弹出欢迎新同学",zsReport.get(i).getIsEnd());
                            list.add(bean);
                            LogUtil.i("开启您的大学生活" ,""+data.getData().getZsReport().get(zsReport.size() - 1).getIsEnd());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs even when some rows were dropped, so the adapter receives whatever the
                    // loop managed to build.
                    mAdapter.OnDataNoChanger(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("正式报到迎新异常===", e.toString());
            }

            // Runs after both passes, even when one of them failed: an empty list shows the
            // placeholder layout and hides the RecyclerView, and any rows show the list.
            if (list.size() == 0) {
                visible(rlOrData);
                gone(rvData);
            } else {
                visible(rvData);
                gone(rlOrData);
            }
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 200 triggers a refetch; other codes, including RESULT_OK (-1),
        // leave the current rows in place.
        if (resultCode == 200) {
            // Clearing first means the screen shows nothing stale while the new request is
            // pending.
            list.clear();
            getData();
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and is reported as handled; every other key goes to the
        // superclass.
        boolean b = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                b = true;
                break;
            default:
                break;
        }
        if (!b) {
            return super.onKeyDown(keyCode, event);
        }
        return b;
    }

    @Override
    protected void onLeftBtnClick (View v){
        // The base handling runs first, then the screen closes, just as it does for the back key.
        super.onLeftBtnClick(v);
        finish();//关闭当前页面，上一个页面获得焦点
    }

}
