/*
 * Collects a student's leave request on one screen and sends it to the server. The leave type
 * comes back from a selector screen through onActivityResult. Start and end times come from one
 * shared time picker, whose isStart flag decides which field a pick fills; each pick re-runs
 * getNumDay to recompute the whole-day count. The submit button requires a start, an end, a type,
 * a day count of at least 1 and a reason before sumbitLeave sends a JSON PUT. When the success
 * reply carries a data object, that record opens a detail screen.
 */
package com.velvolor.leave;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.velvolor.bean.LeaveBean;
import com.velvolor.bean.PubBean;
import com.velvolor.check.ActivitySelectorCheckType;
import com.velvolor.leave.adapter.LeaveTypeAdapter;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.ParseException;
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

public class StuApplyLeaveActivity extends BaseActivity {
    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvType;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvStartTime;
    @BindView(R.id.rl_stu_leave_endtime)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_stu_leave_endtime)
    TextView tvEndTime;
    @BindView(R.id.tv_stu_leave_number)
    EditText etTime;
    @BindView(R.id.tv_stu_leave_content)
    EditText etContent;
    @BindView(R.id.btn_leave_ok)
    Button btnOk;
    @BindView(R.id.tv_stu_leave_class)
    TextView tvClass;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    LeaveTypeAdapter typeAdapter;
    List<PubBean> appList = new ArrayList<>();
    private int mLastCheckedPosition;
    private String typeName, typeId;
    CustomProgressDialog dialog;
    private TimePickerView pvCustomTime;
    /**
     * Set by the click handler just before the shared picker opens; the picker callback reads it
     * to decide whether the chosen date becomes the start or the end.
     */
    private boolean isStart;
    /**
     * Whole days between start and end, truncated, so any span under 24 hours leaves it at 0 and
     * submission is refused.
     */
    private int numDay;//请假天数
    private int numHour;//请假小时
    /**
     * Both stay null until picked; the end row and the submit button test them for null.
     */
    private Date dateStart;
    private Date dateEnd;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_apply_leave;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "请假";
        leftBtnState = 0;
        rightBtnName = "历史";
        // The picker must exist before any row click calls show() on it.
        initCustomTimePicker();
    }

    @Override
    protected void initData() {
        tvClass.setText(SPUserInfo.getInstance(this).getClassName());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 3 is treated as a chosen type: its name and id extras fill the label
        // and typeId, and submit requires typeId.
        if (resultCode == 3) {
            tvType.setText(data.getStringExtra("name"));
            typeId = data.getStringExtra("id");
        }
    }

    @OnClick({R.id.rl_stu_leave_type, R.id.rl_stu_leave_starttime, R.id.btn_leave_ok, R.id.rl_stu_leave_endtime})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_stu_leave_type://请假类型
                Intent typeIntent = new Intent(this, ActivitySelectorCheckType.class);
                // Request code 3 is passed, but onActivityResult tests the result code, not this
                // value.
                typeIntent.putExtra("flag", 2);
                startActivityForResult(typeIntent, 3);

                break;
            case R.id.rl_stu_leave_starttime:
                isStart = true;
                //时间选择器
                pvCustomTime.show();
                break;
            case R.id.rl_stu_leave_endtime:
                // Because the end row refuses to open until a start exists, dateEnd is never set
                // while dateStart is null.
                if (dateStart == null) {
                    ToastUtil.showShort(this, "请选择开始时间");
                } else {
                    isStart = false;
                    pvCustomTime.show();
                }
                break;
            case R.id.btn_leave_ok:
                if (dateStart == null) {
                    ToastUtil.showShort(this, "请选择开始时间");
                    return;
                }
                if (dateEnd == null) {
                    ToastUtil.showShort(this, "请选择结束时间");
                    return;
                }
                if (typeId == null) {
                    ToastUtil.showShort(this, "请选择请假类型");
                    return;
                }
                // Example: a start at 08:00 and an end at 20:00 on the same day gives numDay 0, so
                // this check stops the request.
                if (numDay <= 0) {
                    ToastUtil.showShort(this, "请选择结束时间大于开始时间");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写请假理由");
                    return;
                }
                sumbitLeave();
                break;
        }
    }

    /**
     * 请假
     **/
    private void sumbitLeave() {
        // Without a network connection, nothing is sent and only a toast appears.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("classId", SPUserInfo.getInstance(this).getStuClassId());
            // The Date objects go into the map as they are; fastjson decides their text form when
            // the map is serialized.
            map.put("starTime", dateStart);
            map.put("endTime", dateEnd);
            map.put("leaveDay", numDay);
            // The type id and the visible type label are sent as two separate fields.
            map.put("qjlx", typeId);
            map.put("qjlxText", tvType.getText().toString().trim());
            map.put("useId", SPUserInfo.getInstance(this).getUserId());
            map.put("reason", etContent.getText().toString().trim());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The request is a PUT whose body is the JSON map; it carries the stored __vt_param__
            // value as a header.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DailyMobileleaveupdate)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A failure only logs and closes the progress dialog, and the form
                            // keeps its values.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());
                            dialog.cancel();
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The httpCode field inside the body, not the transport
                                    // status, picks the outcome: 200 succeeds, 401 opens the login
                                    // dialog, and anything else shows a generic failure.
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(StuApplyLeaveActivity.this, "提交成功");
                                        JSONObject data = jsonObject.optJSONObject("data");
                                        // With no data object, the success toast still shows but
                                        // no detail screen opens.
                                        if (data != null) {
                                            LeaveBean leaveBean = (LeaveBean) GsonUtils.getInstanceByJson(LeaveBean.class, data.toString());
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("leave", leaveBean);
                                            startActivity(StuLeaveHistoryDetailActivity.class, bundle);
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuApplyLeaveActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuApplyLeaveActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                // A body that does not parse is only printed; the dialog was
                                // already cancelled above.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * 自定义时间选择器
     **/
    private void initCustomTimePicker() {

        /**
         * 注意：系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
         */
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        // These bound the range the wheels can scroll to; the month arguments are zero-based, as
        // the note above says.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 2, 28);

        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            //点击事件的监听
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    dateStart = date;
                    tvStartTime.setText(getTime(date));
                    // For a start pick the end label may still be empty, and then getNumDay
                    // changes nothing.
                    getNumDay(tvStartTime.getText().toString().trim(), tvEndTime.getText().toString().trim());
                } else {
                    dateEnd = date;
                    tvEndTime.setText(getTime(date));
                    // The end string is formatted straight from the new date rather than read back
                    // from the label.
                    getNumDay(tvStartTime.getText().toString().trim(),getTime(date));
                }
            }
        })
                .setDate(selectedDate)//选定时间
                .setRangDate(startDate, endDate)//时间起始－终止
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current value to onTimeSelect;
                                // cancel only dismisses, so the earlier dates stay as they were.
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
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .build();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // This is the same pattern getNumDay parses, so label text converts back to milliseconds.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private void getNumDay(String start, String end) {
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            try {
                long timeStart = Date2String.stringToLong(start, "yyyy-MM-dd HH:mm:ss");
                long timeEnd = Date2String.stringToLong(end, "yyyy-MM-dd HH:mm:ss");
                if (timeEnd > timeStart) {
                    // Example: 2 days 5 hours apart is 190,800,000 ms; dividing by 86,400,000
                    // gives numDay 2, and 190,800,000 / 3,600,000 = 53, with 53 % 24 giving
                    // numHour 5.
                    numDay = (int) ((timeEnd - timeStart) / 1000 / 60 / 60 / 24);
                    numHour = (int) ((timeEnd - timeStart) / 1000 / 60 / 60 % 24);
                    etTime.setText(numDay + "天 " + numHour + "小时");
                } else {
                    // an invalid range must not keep the previous duration
                    numDay = 0;
                    ToastUtil.showShort(this, "请选择结束时间大于开始时间");
                }

            } catch (ParseException e) {
                // When parsing fails, numDay and the duration text keep their previous values.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The title bar's right button, labelled in initView, opens the leave history list.
        Intent intent = new Intent(this, StuLeaveHistoryActivity.class);
        startActivity(intent);
    }
}
