/*
 * Shows a teacher's attendance check-in screen in one of two modes, chosen by the intent's "type"
 * extra. With type 1 it asks the server for the teacher's current check record. OnResultData
 * receives every server reply, keyed by interface name, and either shows an existing check-in or
 * passes server time, task window, location and area to updataStyle, which sets up the check-in
 * button. A tap posts the check-in straight away when inside the area, or first collects a reason
 * through the dialog, whose sendCommit callback then posts it. Any other type only renders a past
 * record passed in the intent extras. The fields queryTeaCheckBean, type and inputData carry state
 * from query to post to reply, so the query reply must arrive before a check-in can be posted.
 */
package com.velvolor.punch_card.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.QueryTeaCheckBean;
import com.velvolor.bean.ResDataBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LatLonTools;
import com.velvolor.tools.LocationTools;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.ToMyTime;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.view.CommitDiglog;
import com.velvolor.view.MyClockView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class PunchCardActivity extends BaseDataActivity implements CommitDiglog.ClicOk, OnRefreshListener {

    /**
     * Recreated by each showMyDiglog call; sendCommit and cancel dismiss whichever instance this
     * field holds at that moment.
     */
    CommitDiglog commitDiglog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.mcv)
    MyClockView mcv;
    @BindView(R.id.tv_is_in_fanwei)
    TextView tvIsInFanwei;
    @BindView(R.id.lin_dk)
    LinearLayout linDk;
    /**
     * Server time, task start and task end as epoch milliseconds; updataStyle compares them to
     * pick the button state.
     */
    double dNowTime, dStartTime, dEndTime;
    @BindView(R.id.input_time)
    TextView inputTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.input_content)
    TextView inputContent;
    @BindView(R.id.input_adress)
    TextView inputAdress;
    @BindView(R.id.rl_ordata)
    RelativeLayout rlOrdata;
    @BindView(R.id.srl_data)
    SmartRefreshLayout srlData;
    QueryTeaCheckBean queryTeaCheckBean;
    /**
     * Each holds {latitude, longitude}; myLatLon is first filled from the "mlat"/"mlon" extras and
     * then replaced by the live location in updataStyle.
     */
    double[] myLatLon,serviceLatLon;
    /**
     * Parsed from the area's getFawe() string and passed to LatLonTools.isInAreaData as the
     * allowed distance.
     */
    int raidus;
    //判断打卡类型
    int type=0;
    /**
     * Reason typed in the dialog; it stays empty for an in-area check-in and is shown again when
     * the post's reply arrives.
     */
    String inputData="";
    boolean isInArea=false;
    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_punch_card;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "PunchCardActivity";
    }

    @Override
    protected void initBaseView() {
        titleName = "教师打卡";
        commitDiglog = null;
        // Logs the current location once when the screen is built.
        Log.e("=========打卡====", LocationTools.getInstance().getAMapLocation().toString());

            // Type 1 is the live mode with pull-to-refresh, a server query and a history button;
            // every other value is a read-only view of a past record built from string extras.
            if (getIntent().getExtras().getInt("type") == 1) {

                srlData.setEnableRefresh(true);
                srlData.setOnRefreshListener(this);
                QueryTeaCheck();
                rightBtnName = "考勤历史";

            } else {
                srlData.setEnableRefresh(false);
                //历史数据
                rlOrdata.setVisibility(View.GONE);
                linDk.setVisibility(View.GONE);
                tvEndTime.setText("考勤截止时间 " + getIntent().getExtras().getString("endtime"));
                tvStartTime.setText("考勤开始时间 " + getIntent().getExtras().getString("starttime"));
                tvTitle.setText(getIntent().getExtras().getString("title"));
                inputTime.setText(getIntent().getExtras().getString("inputTime"));
                // Status "2" is a normal check-in and "1" an outside one with a reason; any other
                // value leaves only the time shown.
                if ("2".equals(getIntent().getExtras().getString("checkStatus"))) {
                    tvStatus.setText("正常");
                    tvStatus.setTextColor(getResources().getColor(R.color.c_green));
                    tvStatus.setBackgroundResource(R.drawable.b_green);
                    inputAdress.setText("打卡地点:" + getIntent().getExtras().getString("address"));
                } else if ("1".equals(getIntent().getExtras().getString("checkStatus"))) {
                    tvStatus.setText("外出");
                    tvStatus.setTextColor(getResources().getColor(R.color.c_red));
                    tvStatus.setBackgroundResource(R.drawable.b_red);
                    inputContent.setText("外出原因:" + getIntent().getExtras().getString("checkPlain"));
                    inputAdress.setText("打卡地点:" + getIntent().getExtras().getString("address"));
                } else {
                    inputTime.setText(getIntent().getExtras().getString("inputTime"));
                }
            }
    }

    @Override
    protected void initBaseEvent() {

    }


    /**
     * Builds a new reason dialog each time, stretches it to the full screen width and opens the
     * soft keyboard so the reason can be typed at once.
     */
    public void showMyDiglog() {
        commitDiglog = new CommitDiglog(this, "");
        commitDiglog.setClickOkListener(this);
        commitDiglog.setCanceledOnTouchOutside(true);
        commitDiglog.show();
        commitDiglog.getWindow().setGravity(Gravity.CENTER);  //可以设置显示的位置
        WindowManager m = mContext.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = commitDiglog.getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = d.getWidth();    //宽度设置为屏幕
        commitDiglog.getWindow().setAttributes(p);     //设置生效
        commitDiglog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        //显示键盘
        ((InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //考勤查询
    private void QueryTeaCheck() {
        // Sends {"teacherId": id} by PUT; the reply comes back through OnResultData under the name
        // "QueryTeaCheck".
        Map<String, String> map = new HashMap<>();
        map.put("teacherId", SPUserInfo.getInstance(this).getUserId());
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "QueryTeaCheck", Comm.QueryTeaCheck, mapJson);
    }

    private void QueryTeachertask() {
        // Sends an empty JSON object by PUT under the name "QueryTeachertask"; OnResultData has no
        // branch for that name.
        Map<String, String> map = new HashMap<>();
        String mapJson = JSON.toJSONString(map);
        OKHttpPut(this, TAG, "QueryTeachertask", Comm.QueryTeachertask, mapJson);
    }

    //教师打卡
    private void UpdateTeacherinfo() {
        // Disabled first so repeated taps cannot post again while the request runs; the reply
        // hides the button, and a refresh that reaches updataStyle's open-window branch enables it
        // again. Requires queryTeaCheckBean to hold at least one record, since the first record's
        // id names the check being filled.
        linDk.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        /**
         * 2正常 1外出
         */
        map.put("checkStatus", "" + type);
        /**
         * 签到的id
         */
        map.put("id", queryTeaCheckBean.getData().get(0).getId());
        /**
         *  外出原因
         */
        map.put("checkPlain", inputData);


        /**
         *  教师id
         */
        map.put("teacherId", SPUserInfo.getInstance(this).getUserId());

        /**
         *  打卡地址
         */
        map.put("address", LocationTools.getInstance().getAMapLocation().getAddress());
        // The address is read from the location fix at the moment of sending.
        String mapJson = JSON.toJSONString(map);
        OKHttpPost(this, TAG, "UpdateTeacherinfo", Comm.UpdateTeacherinfo, mapJson);
    }


    @Override
    public void sendCommit(EditText myEditText) {
        // An empty reason keeps the dialog open and shows a toast; otherwise the reason is stored
        // before posting so the reply handler can display it.
        if (!"".equals(myEditText.getText().toString())) {
            inputData = myEditText.getText().toString();
            UpdateTeacherinfo();
            commitDiglog.dismiss();
        } else {
            ToastUtil.showShort(mContext, "请输入外出原因");
        }
    }

    @Override
    public void cancel() {
        // Dismisses without posting, so type stays 1 and a later tap opens a new dialog.
        commitDiglog.dismiss();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The history list opens only in live mode, which is also the only mode where rightBtnName
        // is set.
        if (getIntent().getExtras().getInt("type") == 1) {
            startActivity(PunchCardListActivity.class);
        }
    }


    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        if ("QueryTeaCheck".equals(InterfaceName)) {

            // 第一步 获取服务器返回的数据
            try {
                //第二步、解析JSON串，获取到自定义数据类对象集合
                queryTeaCheckBean = gson.fromJson(res, QueryTeaCheckBean.class);
                //判断query是否为空
                if (queryTeaCheckBean.getData() != null && queryTeaCheckBean.getData().size() > 0) {
                    // Only the first record is used. Any exception from here on, such as a missing
                    // task or an unparsable number or time, shows the rlOrdata view instead.
                    try {
                        //判断CheckStatus打卡状态是否为空
                        if ("".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                            rlOrdata.setVisibility(View.GONE);
                            tvTitle.setText(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                            tvStartTime.setText("考勤开始时间 " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                            tvEndTime.setText("考勤截止时间 " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());
                            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date dnow = null;
                            // The server timestamp is divided by 1000 before formatting, and the
                            // text is parsed back with the same pattern the task times use, so all
                            // three Dates are compared at whole-second precision.
                            dnow = df1.parse(new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));
                            LogUtil.i("现在时间：" + new ToMyTime().InputStringTime(Long.parseLong(queryTeaCheckBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));
                            DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date dstart = df2.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                            DateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date dend = df3.parse(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());
                            // The clock view shows the server's time of day, not the device's.
                            mcv.setTimeData(Integer.parseInt(ToMyTime.InputStringTime(dnow, "HH")), Integer.parseInt(ToMyTime.InputStringTime(dnow, "mm")), Integer.parseInt(ToMyTime.InputStringTime(dnow, "ss")));
                            dNowTime = dnow.getTime();
                            dStartTime = dstart.getTime();
                            dEndTime = dend.getTime();
                            myLatLon = new double[]{getIntent().getExtras().getDouble("mlat"), getIntent().getExtras().getDouble("mlon")};
                            // Latitude and longitude arrive as strings; a non-numeric value throws
                            // into the catch below.
                            serviceLatLon = new double[]{Double.parseDouble(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getCheckteacherarea().getLatitude()), Double.parseDouble(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getCheckteacherarea().getLongitude())};
                            raidus = Integer.parseInt(queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getCheckteacherarea().getFawe());
                            // A zero time skips the button update, leaving the views as the layout
                            // set them.
                            if (dEndTime != 0 && dStartTime != 0 && dNowTime != 0) {
                                updataStyle();
                            }

                        } else if (queryTeaCheckBean.getData() == null && queryTeaCheckBean.getData().size() <= 0) {
                            rlOrdata.setVisibility(View.VISIBLE);
                        } else {
                            // Already checked in: the button is hidden and the stored status,
                            // address and time are shown.
                            rlOrdata.setVisibility(View.GONE);
                            linDk.setVisibility(View.GONE);
                            tvEndTime.setText("考勤截止时间 " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getEndTime());
                            tvStartTime.setText("考勤开始时间 " + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getStartTime());
                            tvTitle.setText("" + queryTeaCheckBean.getData().get(0).getWorkCheckteachertask().getTaskTitle());
                            if ("2".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                                tvStatus.setText("正常");
                                tvStatus.setTextColor(getResources().getColor(R.color.c_green));
                                tvStatus.setBackgroundResource(R.drawable.b_green);
                                inputAdress.setText("打卡地点:" + queryTeaCheckBean.getData().get(0).getAddress());
                                inputTime.setText("打卡时间 " + queryTeaCheckBean.getData().get(0).getCheckTime());
                            } else if ("1".equals(queryTeaCheckBean.getData().get(0).getCheckStatus())) {
                                tvStatus.setText("外出");
                                tvStatus.setTextColor(getResources().getColor(R.color.c_red));
                                tvStatus.setBackgroundResource(R.drawable.b_red);
                                inputContent.setText("外出原因:" + queryTeaCheckBean.getData().get(0).getCheckPlain());
                                inputAdress.setText("打卡地点:" + queryTeaCheckBean.getData().get(0).getAddress());
                                inputTime.setText("打卡时间 " + queryTeaCheckBean.getData().get(0).getCheckTime());
                            } else {
                                inputTime.setText("未打卡");

                            }

                        }

                    } catch (Exception e) {
                        rlOrdata.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // A reply that Gson cannot parse is only printed, leaving the views unchanged.
                e.printStackTrace();
            }
        }
        // Fills the views from the check-in reply: the time comes from the reply's timestamp,
        // while status and address come from the local type and the current location, and the
        // reason from inputData.
        if ("UpdateTeacherinfo".equals(InterfaceName)) {
            ResDataBean resDataBean = gson.fromJson(res, ResDataBean.class);
            linDk.setVisibility(View.GONE);
            inputTime.setText("打卡时间 " + new ToMyTime().InputStringTime(Long.parseLong("" + resDataBean.getTimestamp()) / 1000, "yyyy-MM-dd HH:mm:ss"));

            if (type == 2) {
                tvStatus.setText("正常");
                tvStatus.setTextColor(getResources().getColor(R.color.c_green));
                tvStatus.setBackgroundResource(R.drawable.b_green);
                inputAdress.setText("打卡地点:" + LocationTools.getInstance().getAMapLocation().getAddress());
            } else if (type == 1) {
                tvStatus.setText("外出");
                tvStatus.setTextColor(getResources().getColor(R.color.c_red));
                tvStatus.setBackgroundResource(R.drawable.b_red);
                inputContent.setText("外出原因:" + inputData);
                inputAdress.setText("打卡地点:" + LocationTools.getInstance().getAMapLocation().getAddress());
            }
        }

    }

    /**
     * Decides the check-in button's state from the location and the task window, and wires its
     * click either to post directly or to ask for a reason.
     */
    private void updataStyle() {
        try {

            myLatLon = LocationTools.getInstance().getLatLon();
             // Compares the live location with the task's centre and radius; the result picks type
             // 2 or 1 below.
             if (LatLonTools.isInAreaData(myLatLon, serviceLatLon, raidus)) {
                isInArea = true;
            } else {
                isInArea = false;
            }
            // Both bounds are strict: with start 1000 and end 2000, a time of 1500 opens check-in,
            // 500 shows the not-yet-time style, 2500 hides the button, and exactly 1000 or 2000
            // matches no branch, leaving the button as it was.
            if (dNowTime < dEndTime && dNowTime > dStartTime) {
                linDk.setVisibility(View.VISIBLE);
                linDk.setEnabled(true);
                if (isInArea) {
                    mcv.setStyle(getResources().getColor(R.color.c_green), "正常打卡");
                    inputAdress.setText("打卡地点:" + LocationTools.getInstance().getAMapLocation().getAddress());
                    type=2;
                    tvIsInFanwei.setText("您在打卡范围内");
                } else {
                    inputAdress.setText("打卡地点:" + LocationTools.getInstance().getAMapLocation().getAddress());
                    mcv.setStyle(getResources().getColor(R.color.c_red), "外出打卡");
                    type=1;
                    tvIsInFanwei.setText("您不在打卡范围内");
                }

                // The listener reads type at tap time, so a refresh that changes the area result
                // changes what the next tap does.
                linDk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (type==2) {
                            //打卡
                            UpdateTeacherinfo();
                        } else if (type==1){
                            showMyDiglog();
                        }
                    }
                });
            } else if (dNowTime < dStartTime) {
                linDk.setVisibility(View.VISIBLE);
                mcv.setStyle(getResources().getColor(R.color.c_hui), "时间未到");
                linDk.setEnabled(false);
            } else if (dNowTime > dEndTime) {
                linDk.setVisibility(View.GONE);
                inputTime.setText("未打卡");
                tvStatus.setText("");
            }
            // Repeats the area text so it is also set before the start and after the end, where
            // the branches above don't set it.
            if (isInArea) {
                tvIsInFanwei.setText("您在打卡范围内");
            } else {
                tvIsInFanwei.setText("您不在打卡范围内");
            }
        } catch (Exception e) {
            // Failures such as a missing location fix are only printed, leaving the previous
            // button state.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // finishRefresh runs right away rather than when the reply arrives; the views update later
        // in OnResultData.
        QueryTeaCheck();
        refreshlayout.finishRefresh();
    }
}
