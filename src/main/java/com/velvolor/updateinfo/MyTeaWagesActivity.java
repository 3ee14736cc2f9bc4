/*
 * Shows the signed-in teacher's wage breakdown for one month. At start it takes the current year
 * and month, then reads the frameType string resource: values "1" and "4" send a JSON PUT to
 * Comm.GETWAGES, while "2" and "3" send one to Comm.QueryTeaSalary. Responses fill two lists that
 * back two RecyclerView adapters: list holds the item rows and listSex holds the totals rows. Most
 * failures and empty replies fall back to methods that fill the same rows with 0.0. The title
 * bar's right button opens a year-month picker, and picking a month repeats the request for the
 * current mode. In GETWAGES mode an eye toggle masks or shows the amounts through isOpen.
 */
package com.velvolor.updateinfo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.adapter.MyTeaWagesAdapter;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen content comes from activity_tea_my_wages. BaseActivity calls the initView and initData
 * hooks and supplies the title fields used here.
 */
public class MyTeaWagesActivity extends BaseActivity {

    /**
     * Shows the totals rows from listSex through adapterSex.
     */
    @BindView(R.id.recyclerview_selector_class_sex)
    RecyclerView recyclerViewSex;
    /**
     * Shows the item rows from list through adapter.
     */
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    /**
     * Tapping this eye control flips isOpen and masks or reveals every amount. It is made visible
     * only in frameType "1" and "4".
     */
    @BindView(R.id.rl_stu_dorm_eye)
    RelativeLayout rlEye;
    @BindView(R.id.tv_stu_dorm_eye)
    ImageView tvEye;
    /**
     * Holds the headline net amount, or "***" while amounts are masked in GETWAGES mode.
     */
    @BindView(R.id.tv_stu_dorm_star_tag)
    TextView tvWages;
    /**
     * Item rows. The request methods and the fallback fillers clear it and refill it in place, so
     * adapter keeps the same list instance.
     */
    List<NoticeBean> list;
    /**
     * Totals rows: two rows (gross and net) in QueryTeaSalary mode and three (gross, deductions,
     * net) in GETWAGES mode.
     */
    List<NoticeBean> listSex;
    MyTeaWagesAdapter adapter;
    MyTeaWagesAdapter adapterSex;
    /**
     * Year-month picker, built once in initCustomTimePicker and shown from onRightBtnClick.
     */
    private TimePickerView pvCustomTime;
    /**
     * Month with no leading zero, as made by getTime (for example "3"). The request methods add
     * the zero back before sending.
     */
    private String qi;
    CustomProgressDialog dialog;
    /**
     * Four-digit year of the month being shown. It is updated together with qi.
     */
    private String year;
    /**
     * Net amount the eye toggle shows when amounts are revealed. It stays "***" until a GETWAGES
     * reply or fallback sets it, so revealing before then still shows "***".
     */
    private String totalWages = "***";
    /**
     * Layout views that setViewGone hides when there is no network or the server rejects a
     * request.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_my_wages;
    }

    /**
     * Builds the progress dialog and both adapters before any request starts. The callbacks and
     * fallbacks write into list and listSex and notify these adapters, so they must exist first.
     */
    @Override
    protected void initView() {
        // One dialog instance is reused: each request shows it, and both of its callbacks cancel
        // it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // Year and month come from the same current time. For March, qi becomes "3" and the title
        // reads "3月".
        year = getTimeYear(new Date());
        qi = getTime(new Date());
        titleName = qi + "月";
        leftBtnState = 0;
        // Right title button icon. Its tap is handled in onRightBtnClick, which opens the month
        // picker.
        rightBtnIcon = R.mipmap.mbtime;
        list = new ArrayList<>();
        listSex = new ArrayList<>();
        adapter = new MyTeaWagesAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapterSex = new MyTeaWagesAdapter(listSex);
        recyclerViewSex.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSex.setAdapter(adapterSex);
        // The picker is built here so onRightBtnClick always has a non-null pvCustomTime.
        initCustomTimePicker();
        // Mode choice. "1" and "4" fill zero placeholders and then ask GETWAGES with masking on.
        // "2" and "3" fill zeros and ask QueryTeaSalary. Any other value leaves both lists empty
        // and sends nothing. The placeholders fill the screen until the asynchronous reply
        // arrives, and the request clears them again before sending.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            tvWages.setText("***");
            // Only the GETWAGES modes show the eye control, because only their rows get isOpen
            // passed into the bean.
            visible(rlEye);
            getDataOfSchool();
            getQueryTeaSalaryOfSchool();
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
            getData();
            getQueryTeaSalary();
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
            getData();
            getQueryTeaSalary();
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("4")) {
            tvWages.setText("***");
            visible(rlEye);
            getDataOfSchool();
            getQueryTeaSalaryOfSchool();
        }
        // isOpen true means masked. A tap from the masked state shows the open-eye icon, clears
        // the flag on every row of both lists and puts totalWages in the headline. The other
        // branch restores the mask and "***". Both adapters are notified so the rows redraw with
        // the new flag.
        rlEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpen) {
                    tvEye.setBackgroundResource(R.mipmap.openeye);
                    isOpen = false;
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setOpten(isOpen);
                    }
                    adapter.notifyDataSetChanged();

                    for (int i = 0; i < listSex.size(); i++) {
                        listSex.get(i).setOpten(isOpen);
                    }
                    adapterSex.notifyDataSetChanged();
                    // Shows the last net amount from GETWAGES, "0.0" after a failure or empty
                    // reply, or "***" if no reply has set it yet.
                    tvWages.setText(totalWages);
                } else {
                    isOpen = true;
                    tvEye.setBackgroundResource(R.mipmap.closeeye);
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setOpten(isOpen);
                    }
                    adapter.notifyDataSetChanged();

                    for (int i = 0; i < listSex.size(); i++) {
                        listSex.get(i).setOpten(isOpen);
                    }
                    adapterSex.notifyDataSetChanged();
                    // The headline is masked directly, while each row relies on the flag set on
                    // its bean.
                    tvWages.setText("***");
                }
            }
        });
    }

    /**
     * Hides view1 to view4 when there is no network or the server returns a login prompt or an
     * error code.
     */
    private void setViewGone() {
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds a picker that starts at the current time and shows only year and month wheels. Its
     * confirm callback updates qi, year and the title, then repeats the request for the frameType
     * mode.
     */
    private void initCustomTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Order matters: qi and year must both be updated before the request methods read
                // them. Choosing a date in October gives qi "10" and leaves it unchanged.
                qi = getTime(date);
                title_tv.setText(qi + "月");
                year = getTimeYear(date);
                // Same mode mapping as in initView, but without the zero placeholders. The request
                // methods clear both lists themselves.
                if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
                    getQueryTeaSalaryOfSchool();
                } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
                    getQueryTeaSalary();
                } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {
                    getQueryTeaSalary();
                } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("4")) {
                    getQueryTeaSalaryOfSchool();
                }
            }
        }).setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Custom buttons. Finish calls returnData, which fires onTimeSelect with
                        // the chosen date, then closes the picker. Cancel only closes it, so qi
                        // and year stay unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    /**
     * 格式化时间
     */
    private String getTime(Date date) {
        // Gives the month as two digits, then drops the leading zero. "03" becomes "3", and "10"
        // is kept because the check excludes it. "11" and "12" contain no zero and pass through
        // unchanged.
        SimpleDateFormat format = new SimpleDateFormat("MM");
        String timeString = format.format(date);
        if (timeString.contains("0") && !timeString.equals("10")) {
            timeString=timeString.substring(1);
        }
        return timeString;
    }

    /**
     * 格式化时间
     */
    private String getTimeYear(Date date) {
        // Four-digit year in the default locale, sent as is by both request methods.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Requests the QueryTeaSalary breakdown for the chosen month. With no network it only shows a
     * toast and hides view1 to view4, and the lists keep their earlier content.
     */
    private void getQueryTeaSalary() {
        if (Wang.isNetworkConnected(this)) {
            // Both lists are emptied before sending. A reply that is empty or not valid JSON
            // leaves them empty, and the adapters are not notified in that case.
            list.clear();
            listSex.clear();
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("uname", SPUserInfo.getInstance(this).getUserName());
            map.put("year", year);
            // Pads the month back to two digits for the server. qi "3" is sent as "03" and qi "11"
            // is sent unchanged.
            if (qi.length() == 1) {
                map.put("qi", "0" + qi);
            } else {
                map.put("qi", qi);
            }
            Log.e("==================", JSON.toJSONString(map));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.
                    toJSONString(map));
            // PUT with a JSON body and the stored __vt_param__ header. The connect timeout is
            // 50000 milliseconds.
            OkHttpUtils
                    .put()
                    //设置请求头
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryTeaSalary)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            getData();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            // The dialog is cancelled before parsing, so it closes even when
                            // parsing throws.
                            dialog.cancel();
                            Log.e(Comm.QueryTeaSalary + "==", s.toString());
                            try {
                                // The business status is read from the "httpCode" field of the
                                // body, not from the HTTP status line.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONObject jsonData = jsonObject.optJSONObject("data");
                                        // The reply counts as real data only when "shifa" (the
                                        // value shown as the net total) is non-empty. Otherwise
                                        // the zero layout from getData is shown.
                                        if (!TextUtils.isEmpty(jsonData.optString("shifa"))) {
                                            // Cleared again because rows are appended below.
                                            // Without this, a second reply arriving on the same
                                            // lists would double every row.
                                            list.clear();
                                            listSex.clear();
                                            tvWages.setText(jsonData.optString("shifa"));
                                            addList("税率%", jsonData.optString("sl"));
                                            addList("速算扣除数", jsonData.optString("sskcs"));
                                            addList("算税部分", jsonData.optString("ssbf"));
                                            addList("应纳税所得额", jsonData.optString("ynssde"));
                                            addList("应交税金", jsonData.optString("yjsj"));
                                            addList("岗位工资", jsonData.optString("gwgz"));
                                            addList("薪级工资", jsonData.optString("xjgz"));
                                            addList("基础性绩效工资", jsonData.optString("jcxjxgz"));
                                            addList("奖励性绩效工资", jsonData.optString("jljx"));
                                            addList("公积贴", jsonData.optString("gjt"));
                                            addList("保留工资", jsonData.optString("blgz"));
                                            addList("卫生费", jsonData.optString("wsf"));
                                            addList("房租贴", jsonData.optString("fwbt"));
                                            addList("独保费", jsonData.optString("dbf"));
                                            addList("其他", jsonData.optString("qt"));
                                            addList("基本养老保险", jsonData.optString("agedIns"));
                                            addList("职业年金", jsonData.optString("zynj"));
                                            addList("基本医疗保险", jsonData.optString("medicalIns"));
                                            addList("失业保险", jsonData.optString("sybx"));
                                            addList("代扣公积金", jsonData.optString("dkgjj"));
                                            addList("个税", jsonData.optString("gs"));
                                            addList("扣款合计", jsonData.optString("kkhj"));
                                            addList("月补资", jsonData.optString("ybz"));
                                            adapter.notifyDataSetChanged();

                                            // Totals use " 元" with a space. The GETWAGES path
                                            // appends "元" with no space.
                                            NoticeBean yingfa = new NoticeBean("", "应发合计", jsonData.optString("yingfa") + " 元", 0);
                                            listSex.add(yingfa);

                                            NoticeBean shifa = new NoticeBean("", "实发合计", jsonData.optString("shifa") + " 元", 0);
                                            listSex.add(shifa);
                                            adapterSex.notifyDataSetChanged();
                                        } else {
                                            // A "200" reply without "shifa" is treated like no
                                            // data and shows zeros.
                                            getData();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // Code "401" opens the login prompt, hides view1 to view4
                                        // and still shows zero rows underneath.
                                        DialogLoginUtil.initShow(MyTeaWagesActivity.this);
                                        setViewGone();
                                        getData();
                                    } else {
                                        // Any other code shows a failure toast and then takes the
                                        // same path as 401, without the login prompt.
                                        ToastUtil.showShort(MyTeaWagesActivity.this, "请求失败");
                                        setViewGone();
                                        getData();
                                    }
                                }
                            } catch (JSONException e) {
                                // A parse error only logs, leaving both lists in their cleared
                                // state.
                                e.printStackTrace();
                            }
                        }
                    });

        } else {
            // No request is sent without a network. The dialog is never shown on this path.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            setViewGone();
        }
    }

    /**
     * Zero fallback for QueryTeaSalary mode. It rebuilds the same 23 rows in the same order as a
     * real reply, sets the headline to "0.0" and adds the two totals rows. It never touches
     * totalWages, because that field only drives the GETWAGES eye toggle.
     */
    private void getData() {
        list.clear();
        listSex.clear();
        addList("税率%", "0.0");
        addList("速算扣除数", "0.0");
        addList("算税部分", "0.0");
        addList("应纳税所得额", "0.0");
        addList("应交税金", "0.0");
        addList("岗位工资", "0.0");
        addList("薪级工资", "0.0");
        addList("基础性绩效工资", "0.0");
        addList("奖励性绩效工资", "0.0");
        addList("公积贴", "0.0");
        addList("保留工资", "0.0");
        addList("卫生费", "0.0");
        addList("房租贴", "0.0");
        addList("独保费", "0.0");
        addList("其他", "0.0");
        addList("基本养老保险", "0.0");
        addList("职业年金", "0.0");
        addList("基本医疗保险", "0.0");
        addList("失业保险", "0.0");
        addList("代扣公积金", "0.0");
        addList("个税", "0.0");
        addList("扣款合计", "0.0");
        addList("月补资", "0.0");
        adapter.notifyDataSetChanged();

        tvWages.setText("0.0");

        // The two totals rows match the successful reply: gross total first, then net total.
        NoticeBean yingfa = new NoticeBean("", "应发合计", "0.0 元", 0);
        listSex.add(yingfa);

        NoticeBean shifa = new NoticeBean("", "实发合计", "0.0 元", 0);
        listSex.add(shifa);
        adapterSex.notifyDataSetChanged();
    }

    /**
     * Masking flag shared by the eye toggle and the GETWAGES row builders. It starts true, so
     * amounts start masked in that mode.
     */
    private boolean isOpen = true;

    /**
     * Requests the GETWAGES breakdown for the chosen month, keyed by the stored user id. This path
     * also sends an api-version header with value "1.0".
     */
    private void getQueryTeaSalaryOfSchool() {
        if (Wang.isNetworkConnected(this)) {
            list.clear();
            listSex.clear();
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            // The month is sent as year, a dash and a two-digit month. qi "3" gives the year
            // followed by "-03".
            if (qi.length() == 1) {
                map.put("yearAndMonth", year + "-" + "0" + qi);
            } else {
                map.put("yearAndMonth", year + "-" + qi);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.
                    toJSONString(map));
            OkHttpUtils
                    .put()
                    //设置请求头
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .addHeader("api-version", "1.0")
                    .url(Comm.GETWAGES)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a transport failure the headline shows "0.0" even while masking
                            // is on, and totalWages becomes "0.0" so the toggle also shows that
                            // value. The zero placeholders follow.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                            totalWages = "0.0";
                            tvWages.setText(totalWages);
                            getDataOfSchool();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e("Comm.GETWAGES ==", s);
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // "data" is expected to be an array, and only its first
                                        // element is used. If the field is missing, optJSONArray
                                        // returns null and the call ends in the catch block, with
                                        // both lists left empty.
                                        if (jsonObject.optJSONArray("data").length() > 0) {
                                            JSONObject jsonData = jsonObject.optJSONArray("data").optJSONObject(0);
                                            // Rows are built only when "actualWages" is non-empty.
                                            // An entry without it leaves both lists cleared and
                                            // the headline unchanged.
                                            if (!TextUtils.isEmpty(jsonData.optString("actualWages"))) {
                                                // Each row takes the current isOpen value, so rows
                                                // built after a reveal come out revealed. Amounts
                                                // get "元" appended, and an absent field shows as
                                                // just "元" because optString returns an empty
                                                // string.
                                                NoticeBean postWages = new NoticeBean(isOpen, "岗位工资", jsonData.optString("postWages") + "元", 0);
                                                list.add(postWages);
                                                NoticeBean salaryScale = new NoticeBean(isOpen, "薪级工资", jsonData.optString("salaryScale") + "元", 0);
                                                list.add(salaryScale);
                                                NoticeBean retainWages = new NoticeBean(isOpen, "保留工资", jsonData.optString("retainWages") + "元", 0);
                                                list.add(retainWages);
                                                NoticeBean achievementsWages = new NoticeBean(isOpen, "绩效工资", jsonData.optString("achievementsWages") + "元", 0);
                                                list.add(achievementsWages);
                                                NoticeBean speWages = new NoticeBean(isOpen, "特殊补", jsonData.optString("speWages") + "元", 0);
                                                list.add(speWages);
                                                NoticeBean hygieneWages = new NoticeBean(isOpen, "卫生补", jsonData.optString("hygieneWages") + "元", 0);
                                                list.add(hygieneWages);
                                                NoticeBean otherWages = new NoticeBean(isOpen, "其他补", jsonData.optString("otherWages") + "元", 0);
                                                list.add(otherWages);
                                                NoticeBean onlyCare = new NoticeBean(isOpen, "独保健", jsonData.optString("onlyCare") + "元", 0);
                                                list.add(onlyCare);
                                                NoticeBean thirWages = new NoticeBean(isOpen, "第13月工资", jsonData.optString("thirWages") + "元", 0);
                                                list.add(thirWages);
                                                NoticeBean classHour = new NoticeBean(isOpen, "课时", jsonData.optString("classHour") + "元", 0);
                                                list.add(classHour);
                                                NoticeBean allowance = new NoticeBean(isOpen, "津贴", jsonData.optString("allowance") + "元", 0);
                                                list.add(allowance);
                                                NoticeBean accumulationFund = new NoticeBean(isOpen, "公积金", jsonData.optString("accumulationFund") + "元", 0);
                                                list.add(accumulationFund);
                                                NoticeBean reissueWages = new NoticeBean(isOpen, "补发工资", jsonData.optString("reissueWages") + "元", 0);
                                                list.add(reissueWages);
                                                NoticeBean heatingFee = new NoticeBean(isOpen, "取暖费", jsonData.optString("heatingFee") + "元", 0);
                                                list.add(heatingFee);
                                                NoticeBean medicalInsurance = new NoticeBean(isOpen, "医保", jsonData.optString("medicalInsurance") + "元", 0);
                                                list.add(medicalInsurance);
                                                NoticeBean unemployInsurance = new NoticeBean(isOpen, "失业保险", jsonData.optString("unemployInsurance") + "元", 0);
                                                list.add(unemployInsurance);
                                                NoticeBean endowmentInsurance = new NoticeBean(isOpen, "养老保险", jsonData.optString("endowmentInsurance") + "元", 0);
                                                list.add(endowmentInsurance);
                                                NoticeBean providentBbuckle = new NoticeBean(isOpen, "公积金扣", jsonData.optString("providentBbuckle") + "元", 0);
                                                list.add(providentBbuckle);
                                                NoticeBean otherDeductions = new NoticeBean(isOpen, "其他扣款", jsonData.optString("otherDeductions") + "元", 0);
                                                list.add(otherDeductions);
                                                NoticeBean personalTax = new NoticeBean(isOpen, "个人税", jsonData.optString("personalTax") + "元", 0);
                                                list.add(personalTax);
                                                adapter.notifyDataSetChanged();

                                                // totalWages is stored before the headline is set,
                                                // so a later toggle reveals this month's figure and
                                                // not the previous one.
                                                totalWages = jsonData.optString("actualWages");
                                                if (!isOpen) {
                                                    tvWages.setText(totalWages);
                                                } else {
                                                    tvWages.setText("***");
                                                }

                                                // Three totals rows in fixed order: gross, total
                                                // deductions, then net.
                                                NoticeBean shouldWages = new NoticeBean(isOpen, "应发工资", jsonData.optString("shouldWages") + "元", 0);
                                                listSex.add(shouldWages);
                                                NoticeBean deductibleWages = new NoticeBean(isOpen, "应扣合计", jsonData.optString("deductibleWages") + "元", 0);
                                                listSex.add(deductibleWages);
                                                NoticeBean actualWages = new NoticeBean(isOpen, "实发工资", jsonData.optString("actualWages") + "元", 0);
                                                listSex.add(actualWages);
                                                adapterSex.notifyDataSetChanged();
                                            }
                                        } else {
                                            // An empty array means no record for this month. The
                                            // headline and totalWages become "0.0" and the zero
                                            // rows are shown.
                                            totalWages = "0.0";
                                            tvWages.setText(totalWages);
                                            getDataOfSchool();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // Unlike the QueryTeaSalary path, 401 and other error
                                        // codes here do not fill zero rows, so the lists stay
                                        // empty.
                                        DialogLoginUtil.initShow(MyTeaWagesActivity.this);
                                        setViewGone();
                                    } else {
                                        ToastUtil.showShort(MyTeaWagesActivity.this, "请求失败");
                                        setViewGone();
                                    }
                                }
                            } catch (Exception e) {
                                // Catches any exception, including null fields inside the reply.
                                // It logs the error, and the lists keep whatever was appended
                                // before the failure.
                                e.printStackTrace();
                                Log.e("异常", e.toString());
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            setViewGone();
        }
    }

    /**
     * Zero fallback for GETWAGES mode. It builds the same 20 item rows and three totals rows in
     * the same order as a real reply, each carrying the current isOpen so the mask state is kept.
     * Because each list is cleared separately here, calling it twice never duplicates rows.
     */
    private void getDataOfSchool() {
        list.clear();
        NoticeBean postWages = new NoticeBean(isOpen, "岗位工资", "0.0 元", 0);
        list.add(postWages);
        NoticeBean salaryScale = new NoticeBean(isOpen, "薪级工资", "0.0 元", 0);
        list.add(salaryScale);
        NoticeBean retainWages = new NoticeBean(isOpen, "保留工资", "0.0 元", 0);
        list.add(retainWages);
        NoticeBean achievementsWages = new NoticeBean(isOpen, "绩效工资", "0.0 元", 0);
        list.add(achievementsWages);
        NoticeBean speWages = new NoticeBean(isOpen, "特殊补", "0.0 元", 0);
        list.add(speWages);
        NoticeBean hygieneWages = new NoticeBean(isOpen, "卫生补", "0.0 元", 0);
        list.add(hygieneWages);
        NoticeBean otherWages = new NoticeBean(isOpen, "其他补", "0.0 元", 0);
        list.add(otherWages);
        NoticeBean onlyCare = new NoticeBean(isOpen, "独保健", "0.0 元", 0);
        list.add(onlyCare);
        NoticeBean thirWages = new NoticeBean(isOpen, "第13月工资", "0.0 元", 0);
        list.add(thirWages);
        NoticeBean classHour = new NoticeBean(isOpen, "课时", "0.0 元", 0);
        list.add(classHour);
        NoticeBean allowance = new NoticeBean(isOpen, "津贴", "0.0 元", 0);
        list.add(allowance);
        NoticeBean accumulationFund = new NoticeBean(isOpen, "公积金", "0.0 元", 0);
        list.add(accumulationFund);
        NoticeBean reissueWages = new NoticeBean(isOpen, "补发工资", "0.0 元", 0);
        list.add(reissueWages);
        NoticeBean heatingFee = new NoticeBean(isOpen, "取暖费", "0.0 元", 0);
        list.add(heatingFee);
        NoticeBean medicalInsurance = new NoticeBean(isOpen, "医保", "0.0 元", 0);
        list.add(medicalInsurance);
        NoticeBean unemployInsurance = new NoticeBean(isOpen, "失业保险", "0.0 元", 0);
        list.add(unemployInsurance);
        NoticeBean endowmentInsurance = new NoticeBean(isOpen, "养老保险", "0.0 元", 0);
        list.add(endowmentInsurance);
        NoticeBean providentBbuckle = new NoticeBean(isOpen, "公积金扣", "0.0 元", 0);
        list.add(providentBbuckle);
        NoticeBean otherDeductions = new NoticeBean(isOpen, "其他扣款", "0.0 元", 0);
        list.add(otherDeductions);
        NoticeBean personalTax = new NoticeBean(isOpen, "个人税", "0.0 元", 0);
        list.add(personalTax);
        adapter.notifyDataSetChanged();

        // The totals list is cleared only at this point, so list and listSex are each rebuilt
        // right before their own adapter is notified.
        listSex.clear();
        NoticeBean shouldWages = new NoticeBean(isOpen, "应发工资", "0.0 元", 0);
        listSex.add(shouldWages);
        NoticeBean deductibleWages = new NoticeBean(isOpen, "应扣合计", "0.0 元", 0);
        listSex.add(deductibleWages);
        NoticeBean actualWages = new NoticeBean(isOpen, "实发工资", "0.0 元", 0);
        listSex.add(actualWages);
        adapterSex.notifyDataSetChanged();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The base class handles its own part of the right-button tap first, then the month picker
        // opens.
        pvCustomTime.show();
    }

    /**
     * Appends one row to list only, with an empty first constructor argument and type 0. It does
     * not notify the adapter, so callers must call adapter.notifyDataSetChanged after their last
     * addList.
     */
    private void addList(String mTitle, String mMoney) {
        NoticeBean notice = new NoticeBean("", mTitle, mMoney, 0);
        list.add(notice);
    }
}
