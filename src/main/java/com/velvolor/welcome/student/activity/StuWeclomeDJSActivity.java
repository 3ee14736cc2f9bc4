/*
 * Shows a countdown to the reporting date as three single-digit fields, in fullscreen. The date
 * arrives in the "time" intent extra and is shown as a start-of-term line. From that date,
 * initViewData derives the whole days remaining and splits them into hundreds, tens and units. If
 * the date has already passed, it opens ReportActivity instead. Those digits are then overwritten
 * from the "ts" intent extra, chosen by that extra's length. getQueryTs asks the server for the
 * same data under the label "报到时间". OnResultData matches that label, re-runs initViewData with the
 * returned start time, and then fills the digits from the returned ts.
 */
package com.velvolor.welcome.student.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.velvolor.utils.Date2String;
import com.velvolor.welcome.teacher.bean.BDTimeBean;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StuWeclomeDJSActivity extends BaseDataActivity {

    @BindView(R.id.tv_stu_welcome_date_b)
    TextView tvStuWelcomeDateB;
    @BindView(R.id.tv_stu_welcome_date_s)
    TextView tvStuWelcomeDateS;
    @BindView(R.id.tv_stu_welcome_date_g)
    TextView tvStuWelcomeDateG;
    @BindView(R.id.ll_djs_tag)
    LinearLayout llDjsTag;
    @BindView(R.id.tv_stu_welcome_date)
    TextView tvStuWelcomeDate;

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_welcome_djs;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "StuWeclomeDJSActivity";
    }

    @Override
    protected void onRestart() {

        super.onRestart();
    }

    @Override
    protected void initBaseView() {
        //全屏显示
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The activity must be started with extras holding a "time" string in the format
        // Date2String.str2DateMiniSS parses. Missing extras make getExtras() return null and this
        // line throw.
        initViewData(getIntent().getExtras().getString("time"));
    }


    @Override
    protected void initBaseEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
    }

    /**
     * The request body is an empty JSON map. The label "报到时间" is the name OnResultData compares
     * against to recognise this reply.
     */
    private void getQueryTs() {
        Map<String, Object> map = new HashMap<>();

        OKHttpPut(mActivity, TAG, "报到时间", Comm.QueryTs, JSON.toJSONString(map));
    }


    private void initViewData(String Time) {
        // Both the date line and the countdown below derive from this one parsed date.
        Date date = Date2String.str2DateMiniSS(Time);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so September arrives as 8 and is shown as 9.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        tvStuWelcomeDate.setText(year + "年" + month + "月" + day + "日开学");


        //获取当前时间
        long nowtime = System.currentTimeMillis();
        //获取报到时间
        long ztime = date.getTime();

        LogUtil.i("倒计时时间0", "");
        // A date equal to or earlier than now takes the else branch, which zeroes the digits and
        // opens ReportActivity.
        if (ztime > nowtime) {
            // Integer division drops partial days. For example, 10 days and 5 hours ahead gives
            // day0 = 10, shown as digits 0, 1, 0: 10/100, (10%100)/10 and 10%100%10.
            int day0 = (int) ((ztime - nowtime) / 1000 / 60 / 60 / 24);

            LogUtil.i("倒计时时间1", day0 / 100 + ";" + ((day0 % 100) / 10) + ";" + (day0 % 100 % 10));

            //计算倒计时时间
            tvStuWelcomeDateB.setText(day0 / 100 + "");
            tvStuWelcomeDateS.setText(((day0 % 100) / 10) + "");
            tvStuWelcomeDateG.setText((day0 % 100 % 10) + "");

        } else {

            LogUtil.i("倒计时时间2", "");
            tvStuWelcomeDateB.setText("0");
            tvStuWelcomeDateS.setText("0");
            tvStuWelcomeDateG.setText("0");

            ActivityTools activityTools =new ActivityTools();
            // The activity is registered with ActivityTools before ReportActivity starts. This
            // screen itself is not finished here.
            activityTools.addActivitys(this);
            Intent intent = new Intent(mContext, ReportActivity.class);
            startActivity(intent);

        }

        // These resets apply in both branches, so the date-based digits above are replaced and the
        // visible values come from "ts".
        tvStuWelcomeDateB.setText( "0");
        tvStuWelcomeDateS.setText( "0");
        tvStuWelcomeDateG.setText( "0");

        //剩余时间
        String ts = getIntent().getExtras().getString("ts");


        System.out.println("ssssssssssssssssssssssssssss"+ts);


        LogUtil.i("报到剩余时间1w:"+ts);
        LogUtil.i("报到剩余时间2w:");



        // ts must be non-null, and its length picks how it is spread over the three fields. "123"
        // gives 1, 2, 3. "45" gives 0, 4, 5. "7" gives 0, 0, 7. An empty value or one with four or
        // more characters blanks all three fields.
        if (ts.trim().length() == 3) {
            tvStuWelcomeDateB.setText(ts.substring(0, 1) );
            tvStuWelcomeDateS.setText(ts.substring(1, 2) );
            tvStuWelcomeDateG.setText(ts.substring(2)  );
        } else if (ts.length() == 2) {
            tvStuWelcomeDateB.setText( "0");
            tvStuWelcomeDateS.setText(ts.substring(0, 1) );
            tvStuWelcomeDateG.setText(ts.substring(1) );
        }else if (ts.length() == 1) {
            tvStuWelcomeDateB.setText( "0");
            tvStuWelcomeDateS.setText( "0");
            tvStuWelcomeDateG.setText(ts.substring(0) );
        } else {
            tvStuWelcomeDateB.setText("");
            tvStuWelcomeDateS.setText("");
            tvStuWelcomeDateG.setText("");


        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        // Only replies to the "报到时间" request are handled; results with other names are ignored.
        if ("报到时间".equals(InterfaceName)) {
            BDTimeBean bdTimeBean = gson.fromJson(res.toString(), BDTimeBean.class);

            LogUtil.i("报到剩余时间0:");

            System.out.println("ssssssssssssssssssssssssssssw");



            // initViewData runs in full here: it may open ReportActivity and also applies the
            // intent's "ts". The bean's ts then overrides those digits below.
            initViewData(bdTimeBean.getData().getDate().getStarTime());
            tvStuWelcomeDateB.setText( "0");
            tvStuWelcomeDateS.setText( "0");
            tvStuWelcomeDateG.setText( "0");

            //剩余时间
        String ts  ="" + bdTimeBean.getData().getTs();


            System.out.println("ssssssssssssssssssssssssssss"+ts);


            LogUtil.i("报到剩余时间1:"+ts);
            LogUtil.i("报到剩余时间2:");



            // "" + getTs() turns any value into text. A null would become "null", whose four
            // characters fall into the branch that blanks the digits.
            if (ts.trim().length() == 3) {
                tvStuWelcomeDateB.setText(ts.substring(0, 1) );
                tvStuWelcomeDateS.setText(ts.substring(1, 2) );
                tvStuWelcomeDateG.setText(ts.substring(2)  );
            } else if (ts.length() == 2) {
                tvStuWelcomeDateB.setText( "0");
                tvStuWelcomeDateS.setText(ts.substring(0, 1) );
                tvStuWelcomeDateG.setText(ts.substring(1) );
            }else if (ts.length() == 1) {
                tvStuWelcomeDateB.setText( "0");
                tvStuWelcomeDateS.setText( "0");
                tvStuWelcomeDateG.setText(ts.substring(0) );
            } else {
                tvStuWelcomeDateB.setText("");
                tvStuWelcomeDateS.setText("");
                tvStuWelcomeDateG.setText("");


            }






        }
    }
}
