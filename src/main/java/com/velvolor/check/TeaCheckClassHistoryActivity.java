/*
 * Looks up past class check records for one class on one day. The user picks department, major and
 * class through the same selector flow as the entry screen, where a higher choice resets the
 * levels below it, and picks a day on a calendar that defaults to today. The submit button
 * requires all three ids. getQueryOrganization then sends the class id, the selected day and the
 * class object type as a JSON PUT. A non-empty data array is passed as text, with the class name,
 * to TeaCheckStuHistoryDetailActivity. Calendar callbacks keep the title bar and dateString in
 * step with the selected day or the visible month.
 */
package com.velvolor.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**日常教学检查录入 班级记录 历史
 */

public class TeaCheckClassHistoryActivity extends BaseActivity implements OnDateSelectedListener,OnMonthChangedListener {

    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_depart)
    TextView tvDepart;
    @BindView(R.id.tv_tea_check_pro)
    TextView tvPro;
    @BindView(R.id.calendarView)
    MaterialCalendarView widget;

    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_tea_check_depart)
    RelativeLayout rlDepart;
    @BindView(R.id.rl_tea_check_pro)
    RelativeLayout rlPro;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;
    /**
     * Selection ids filled by onActivityResult; null and "" both count as unselected.
     */
    private String dWMCId,proId,classId;//系部Id// 专业Id
    CustomProgressDialog dialog;
    private String dateString;
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_check_student_his;
    }

    /**
     * The device locale's default date style, used for every title shown here. The date sent to
     * the server is formatted separately by Date2String.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();
    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // The later assignment from Calendar.getInstance replaces this one, so the title starts as
        // today's date.
        titleName = FORMATTER.format(widget.getCurrentDate().getDate());
        leftBtnState = 0;
        final Calendar calendar = Calendar.getInstance();
        titleName = FORMATTER.format(calendar.getTime());
        // dateString starts as today and is sent as createTime; selecting a day in the calendar
        // updates it along with the title.
        dateString = Date2String.date2Str(calendar.getTime());
        // Preselects today, so getSelectedDatesString has a date before the user taps one.
        widget.setSelectedDate(calendar.getTime());
        // The calendar's own month header is hidden, and onMonthChanged shows the month in the
        // title bar instead.
        widget.setTopbarVisible(false);
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        // Selection highlight is a translucent white with alpha 0x50.
        widget.setSelectionColor(Color.parseColor("#50ffffff"));
        widget.setTileHeightDp(33);
    }

    @Override
    protected void initData() {


    }

    /**
     * Same resultCode branching as the entry screen without the check item: 4 is a class, 1 a
     * major and 5 a department, and each level resets the ones below it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== 4){
            tvClass.setText(data.getStringExtra("name"));
            classId = data.getStringExtra("id");
        }else if(resultCode== 1){
            tvPro.setText(data.getStringExtra("name"));
            proId = data.getStringExtra("id");
            tvClass.setText("请选择");
            classId = "";
        }else if(resultCode== 5){
            tvDepart.setText(data.getStringExtra("name"));
            dWMCId = data.getStringExtra("id");
            tvPro.setText("请选择");
            proId = "";
            tvClass.setText("请选择");
            classId = "";
        }
    }

    /**
     * This screen has no check item row, so only the department, major and class rows and the
     * submit button are wired.
     */
    @OnClick({R.id.rl_tea_check_class,R.id.rl_tea_check_depart,R.id.rl_tea_check_pro,R.id.btn_tea_check_sumbit})
    void click(View view){
        switch (view.getId()){
            case R.id.rl_tea_check_depart:
                Intent intent0 = new Intent(this,ActivitySelectorClass.class);
                intent0.putExtra("flag",0);

                startActivityForResult(intent0,0);
                break;
            case R.id.rl_tea_check_pro:
                if(TextUtils.isEmpty(dWMCId)){
                    ToastUtil.showShort(this,"请先选择系别");
                    return;
                }
                Intent intent = new Intent(this,ActivitySelectorClass.class);
                intent.putExtra("flag",1);
                intent.putExtra("id",dWMCId);
                startActivityForResult(intent,1);
                break;
            case R.id.rl_tea_check_class:
                if(TextUtils.isEmpty(dWMCId)){
                    ToastUtil.showShort(this,"请先选择系别");
                    return;
                }
                if(TextUtils.isEmpty(proId)){
                    ToastUtil.showShort(this,"请先选择专业");
                    return;
                }

                Intent intent1 = new Intent(this,ActivitySelectorClass.class);
                intent1.putExtra("flag",4);
                intent1.putExtra("id",proId);
                startActivityForResult(intent1,4);
                break;
            case R.id.btn_tea_check_sumbit:
                // Only the three ids are checked, because dateString always has a value from
                // initView or the last selected day.
                if(TextUtils.isEmpty(dWMCId)){
                    ToastUtil.showShort(this,"请先选择系别");
                    return;
                }
                if(TextUtils.isEmpty(proId)){
                    ToastUtil.showShort(this,"请先选择专业");
                    return;
                }
                if(TextUtils.isEmpty(classId)){
                    ToastUtil.showShort(this,"请先选择班级.");
                    return;
                }

                getQueryOrganization();
                break;
            default:
                break;
        }

    }

    //根据班级ID 检查日期查询检查记录
    private void getQueryOrganization() {
        // With no connection a toast is shown, nothing is sent and the dialog stays hidden.
        if(!Wang.isNetworkConnected(this)){
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            return;
        }
        dialog.show();
        //body传参
        Map<String,Object> map = new HashMap<>();
        // createTime carries the selected day from dateString, sent together with objectType 02,
        // classId and flag 1.
        map.put("createTime",dateString);
        map.put("objectType","02");
        map.put("classId",classId);
        map.put("flag",1);
        // The JSON body is built as a RequestBody by hand because this request is a PUT rather
        // than a postString.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.QueryDailyCxjcJcjlList)
                .requestBody(body)
                .build()
                .connTimeOut(10000L)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败",e.toString());
                        dialog.cancel();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // Cancelled before parsing, so the dialog closes on every reply.
                        dialog.cancel();
                        Log.e(Comm.QueryDailyCxjcJcjlList+"==",s.toString());
                        try {
                            // An empty or unparsable reply ends silently after logging.
                            if(!TextUtils.isEmpty(s)){
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // 401 opens the login dialog; any other code except 200, including
                                // a missing one, shows a failure toast.
                                if("200".equals(httpCode)){
                                    // A 200 response whose data array is missing or empty shows a
                                    // notice and opens no detail screen.
                                    if(jsonObject.optJSONArray("data")==null||jsonObject.optJSONArray("data").length()<=0){
                                        ToastUtil.showShort(TeaCheckClassHistoryActivity.this, "此班级没有检查情况");
                                        return;
                                    }else {
                                        Bundle bundle = new Bundle();
                                        // The records are passed as the array's JSON text under
                                        // content, not as parsed objects, with the displayed class
                                        // label under className.
                                        bundle.putString("content", jsonObject.optJSONArray("data").toString());
                                        bundle.putString("className", tvClass.getText().toString().trim());
                                        startActivity(TeaCheckStuHistoryDetailActivity.class, bundle);
                                    }


                                }else if("401".equals(httpCode)){
                                    DialogLoginUtil.initShow(TeaCheckClassHistoryActivity.this);
                                }else {
                                    ToastUtil.showShort(TeaCheckClassHistoryActivity.this, "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {

        // The title and dateString follow the selection, so the query uses the chosen day.
        dateString = Date2String.date2Str(date.getDate());
        // The title is read back from the widget's current selection rather than from date.
        title_tv.setText(getSelectedDatesString());
    }
    /**
     * Paging the calendar only retitles the bar with the date the widget reports for the new
     * month. dateString and the selection stay as they were.
     */
    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {

        title_tv.setText(FORMATTER.format(date.getDate()));

    }
    /**
     * Formats the widget's selected day for the title, or returns No Selection when none is set.
     */
    private String getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();
        if (date == null) {
            return "No Selection";
        }
        return FORMATTER.format(date.getDate());
    }
}
