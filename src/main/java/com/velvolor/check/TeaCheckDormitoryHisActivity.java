/*
 * Shows earlier dormitory checks: the user chooses a date on a calendar and a building, floor and
 * room. Picking a room queries the server for check records of that room on the chosen date, and
 * fills the remark, check item and treatment from the first record. initView sets dateString to
 * today and onDateSelected replaces it. The query runs only when a room reply arrives, so a date
 * picked later takes effect only when a room is picked again. The title text follows the selected
 * date or the shown month, and the right button opens TeaCheckStuHistoryActivity.
 */
package com.velvolor.check;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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

public class TeaCheckDormitoryHisActivity extends BaseActivity implements OnDateSelectedListener, OnMonthChangedListener {
    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlClass;
    @BindView(R.id.rl_tea_check_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.rl_tea_check_stu)
    RelativeLayout rlStu;
    @BindView(R.id.rl_tea_check_type)
    RelativeLayout rlType;

    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_floor)
    TextView tvFloor;
    @BindView(R.id.tv_tea_check_stu)
    TextView tvStu;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView tvTypeTreatment;

    /**
     * Here the remark view only displays the fetched record.
     */
    @BindView(R.id.tv_stu_leave_content)
    TextView etContent;
    private String dormitoryId;
    private String dormitory;
    private String floorId;
    private String floor;
    private String houseId;
    private String house;
    @BindView(R.id.calendarView)
    MaterialCalendarView widget;
    /**
     * Default-locale date format, used only for the title text; the request date comes from
     * Date2String instead.
     */
    private static final DateFormat FORMATTER = SimpleDateFormat.getDateInstance();
    private String dateString;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_check_dormitory_his;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this,"", R.drawable.frame);    // 自定义动画
        Calendar calendar = Calendar.getInstance();
        // The title and dateString come from the same moment but use different formatters, so the
        // shown text and the sent createTime can differ in format.
        titleName = FORMATTER.format(calendar.getTime());
        dateString = Date2String.date2Str(calendar.getTime());
        leftBtnState = 0;
        // Today is preselected, so the calendar, title and dateString agree from the start.
        widget.setSelectedDate(calendar.getTime());
        // The calendar's own top bar is hidden, and the screen title shows the date instead
        // through the listeners below.
        widget.setTopbarVisible(false);
        widget.setOnDateChangedListener(this);
        widget.setOnMonthChangedListener(this);
        // A translucent white highlight: the leading 0x50 in #AARRGGBB form is alpha 80 of 255.
        widget.setSelectionColor(Color.parseColor("#50ffffff"));
        widget.setTileHeightDp(33);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same building, floor and room cascade as the form. There is no result code 3 branch,
        // because this screen opens no check item picker.
        if (resultCode == 1) {
            dormitory = data.getStringExtra("name");
            dormitoryId = data.getStringExtra("id");
            tvClass.setText(dormitory);
            floor = null;
            floorId = null;
            house = null;
            houseId = null;
            tvFloor.setText("");
            tvStu.setText("");
        } else if (resultCode == 4) {
            house = data.getStringExtra("name");
            houseId = data.getStringExtra("id");
            tvStu.setText(house);
            // The query runs after houseId is stored, so the request carries the room just picked.
            getQueryOrganization();
        } else if (resultCode == 2) {
            floor = data.getStringExtra("name");
            floorId = data.getStringExtra("id");
            tvFloor.setText(floor);
            house = null;
            houseId = null;
            tvStu.setText("");
        }
    }

    /**
     * Only three rows are clickable here; the check item row is bound but serves as display for
     * the fetched record.
     */
    @OnClick({R.id.rl_tea_check_class, R.id.rl_tea_check_stu, R.id.rl_tea_check_floor})
    void click(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_tea_check_class:
                intent = new Intent(TeaCheckDormitoryHisActivity.this, ActivitySelectorDormitory.class);
                intent.putExtra("title", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_tea_check_floor:
                if (TextUtils.isEmpty(dormitory)) {
                    ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "请先选择宿舍楼");
                    return;
                }
                intent = new Intent(TeaCheckDormitoryHisActivity.this, ActivitySelectorDormitory.class);
                intent.putExtra("title", 2);
                intent.putExtra("id", dormitoryId);
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_tea_check_stu:
                if (TextUtils.isEmpty(dormitory)) {
                    ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "请先选择宿舍楼");
                    return;
                } else if (TextUtils.isEmpty(floor)) {
                    ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "请先选择楼层");
                    return;
                }
                intent = new Intent(TeaCheckDormitoryHisActivity.this, ActivitySelectorDormitory.class);
                intent.putExtra("title", 4);
                intent.putExtra("id", floorId);
                startActivityForResult(intent, 4);
                break;
        }
    }


    private void getQueryOrganization() {
        if (Wang.isNetworkConnected(TeaCheckDormitoryHisActivity.this)) {
            dialog.show();    // 开始动画
            // The query filters by the selected day's dateString, the same "03" object type the
            // form sends, and the room id. It goes as a PUT with a JSON body.
            Map<String, Object> map = new HashMap<>();
            map.put("createTime", dateString);
            map.put("objectType", "03");
            map.put("khdxId", houseId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(TeaCheckDormitoryHisActivity.this).get__vt_param__())
                    .url(Comm.QueryDailyCxjcJcjlList)
                    .requestBody(body)
                    .build().connTimeOut(10000L).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String s) {
                    dialog.cancel();
                    Log.e(Comm.QueryDailyCxjcJcjlList + "==", s.toString());
                    try {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("httpCode");
                            if ("200".equals(code)) {
                                // A missing or empty "data" array shows the notice.
                                if (jsonObject.optJSONArray("data") == null || jsonObject.optJSONArray("data").length() <= 0) {
                                    ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "此宿舍没有检查情况");
                                } else {
                                    // Only the record at index 0 is shown; any further records in
                                    // "data" are ignored.
                                    JSONObject json = jsonObject.optJSONArray("data").optJSONObject(0);
                                    etContent.setText(json.optString("remark"));
                                    tvType.setText(json.optJSONObject("ruleItem").optString("title"));
                                    tvTypeTreatment.setText(json.optJSONObject("ruleItem").optString("treatment"));
                                }
                            }else if("401".equals(code)){
                                DialogLoginUtil.initShow(TeaCheckDormitoryHisActivity.this);
                            } else {
                                ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(TeaCheckDormitoryHisActivity.this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        Intent intent = new Intent(TeaCheckDormitoryHisActivity.this, TeaCheckStuHistoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The selected flag is not read. The title is taken from the widget's current selection,
        // and dateString changes only for the next query, without re-querying now.
        title_tv.setText(getSelectedDatesString());
        dateString = Date2String.date2Str(date.getDate());
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Paging months changes only the title, to the date the widget reports for the new month.
        // dateString and the selection stay as they were.
        title_tv.setText(FORMATTER.format(date.getDate()));
    }

    private String getSelectedDatesString() {
        CalendarDay date = widget.getSelectedDate();
        // "No Selection" can appear only if the selection is cleared, since initView preselects
        // today.
        if (date == null) {
            return "No Selection";
        }
        return FORMATTER.format(date.getDate());
    }


}
