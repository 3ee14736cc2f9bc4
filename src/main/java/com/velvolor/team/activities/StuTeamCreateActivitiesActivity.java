/*
 * Lets a user fill in a new activity request for their club and submit it to the server. On start
 * it sends a PUT request for the current user's clubs, and keeps the id and name of the first club
 * returned. One shared time picker fills either the start or the end field, depending on the
 * isStart flag set by the row that was tapped. The activity type arrives from a selector screen
 * through onActivityResult. Submitting checks every field and posts them as JSON, and only works
 * once the club request has set clubId.
 */
package com.velvolor.team.activities;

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
import com.velvolor.qfschooltraffic.R;
import com.velvolor.team.ActivitySelectorGrade;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请创建活动
 */

public class StuTeamCreateActivitiesActivity extends BaseActivity {

    /**
     * Returns the layout for this screen; every id bound below must exist in it, because the
     * binding uses required lookups.
     */
    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_apply_activities;
    }

    @BindView(R.id.tv_stu_leave_class_tag)
    TextView tvTeamName;
    /**
     * Holds the formatted start time written by the picker; the submit checks and the request read
     * this text rather than dateStart.
     */
    @BindView(R.id.tv_stu_leave_type)
    TextView tvStartTime;
    /**
     * Holds the formatted end time from the picker; it is sent as is, with no comparison against
     * the start time.
     */
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvEndTime;
    @BindView(R.id.tv_stu_activity_type)
    TextView tvType;

    @BindView(R.id.tv_stu_team_name)
    EditText etActivityName;
    @BindView(R.id.tv_stu_leave_content)
    EditText etDetail;
    @BindView(R.id.tv_stu_team_aim)
    EditText etInstruction;

    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlStart;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlend;
    @BindView(R.id.rl_stu_activity_type)
    RelativeLayout rlType;
    @BindView(R.id.btn_leave_ok)
    Button btnSumbit;

    /**
     * One picker instance serves both time rows, and isStart decides which field a selection
     * writes to.
     */
    private TimePickerView pvCustomTime;
    /**
     * A non-null dateStart is what allows the end-time row to open the picker.
     */
    private Date dateStart,dateEnd;
    CustomProgressDialog dialog;
    /**
     * clubId stays null until getClubList finds a club, and submitting is refused while it is
     * empty; typeId and typeText come from the type selector's result.
     */
    private String typeId,typeText,clubId;
    private String startTime,endTime;
    /**
     * Builds the progress dialog, the title bar values and the picker before the club request
     * starts; the right title button leads to the list through onRightBtnClick.
     */
    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "申请创建活动";
        leftBtnState = 0;
        rightBtnName = "历史";
        initCustomTimePicker();
        getClubList();
    }

    @Override
    protected void initData() {

    }
    //获取当前用户的社团
    private void getClubList() {
        // Sends a PUT with a JSON body of the user id and status "01", carrying the stored
        // __vt_param__ header; the call is asynchronous, so clubId may still be empty if the user
        // taps submit early.
        if (Wang.isNetworkConnected(this)) {
            String url = Comm.ClubList;

            Map<String, Object> map = new HashMap<>();
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            map.put("appStatus", "01");

            // fastjson turns the map into a JSON object string such as
            // {"createBy":"…","appStatus":"01"}; key order follows the HashMap and is not fixed.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

            OkHttpUtils
                    .put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .requestBody(body).build()
                    .connTimeOut(10 * 1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failed call is only logged, so clubId stays null and a later
                            // submit shows the no-club toast.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.ClubList + "No==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    // optString gives an empty string when httpCode is absent, and
                                    // that case falls through to the generic failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Only the first element of data is used; with a missing
                                        // or empty array nothing is set and clubId stays null.
                                        if(jsonObject.optJSONArray("data")!=null&&jsonObject.optJSONArray("data").length()>0){
                                            clubId = jsonObject.optJSONArray("data").optJSONObject(0).optString("id");
                                            tvTeamName.setText(jsonObject.optJSONArray("data").optJSONObject(0).optString("stmc"));
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // A 401 opens the login dialog instead of a toast.
                                        DialogLoginUtil.initShow(StuTeamCreateActivitiesActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuTeamCreateActivitiesActivity.this,"请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is swallowed after the stack trace
                                // is printed, with no message to the user.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // With no network, no request is sent, so clubId stays empty for the rest of this
            // screen's life.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }


    //活动类型选择结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 3 is accepted, whatever the request code; any other result keeps
        // the earlier type.
        if (resultCode == 3) {
            typeId = data.getStringExtra("id");
            typeText = data.getStringExtra("name");
            tvType.setText(typeText);
        }
    }
    @OnClick({R.id.rl_stu_leave_type,R.id.rl_stu_leave_starttime,R.id.btn_leave_ok, R.id.rl_stu_activity_type
            })
    void click(View view) {
        // Each time row sets isStart before showing the shared picker, so that onTimeSelect writes
        // into the matching field.
        switch (view.getId()) {
            case R.id.rl_stu_leave_type://开始时间
                isStart = true;
                pvCustomTime.show();
                break;
            case R.id.rl_stu_leave_starttime://结束时间
                // The end-time row opens only after a start time has been picked; otherwise a
                // toast appears and the method returns.
                if (dateStart == null) {
                    ToastUtil.showShort(this, "请选择开始时间");
                    return;
                } else {
                    isStart = false;
                    pvCustomTime.show();//结束时间
                    break;
                }
            case R.id.rl_stu_activity_type:
                Intent intent = new Intent(StuTeamCreateActivitiesActivity.this, ActivitySelectorGrade.class);
                // Passes flag 3 to ActivitySelectorGrade and waits under request code 3; the reply
                // is handled in onActivityResult.
                intent.putExtra("flag", 3);
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_leave_ok:
              // Checks run in a fixed order and stop at the first failure with a toast: club,
              // name, detail, instruction, start time, end time, type. Text is trimmed, so input
              // made only of spaces counts as empty.
              if(TextUtils.isEmpty(clubId)){
                  ToastUtil.showShort(this,"您没有社团,不能申请");
                  return;
              }  if (TextUtils.isEmpty(etActivityName.getText().toString().trim()))  {
                    ToastUtil.showShort(this, "请填写活动名称");
                    return;
                }else if (TextUtils.isEmpty(etDetail.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写活动详情");
                    return;
                }
                else if (TextUtils.isEmpty(etInstruction.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写活动说明");
                    return;
                } else if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择活动开始时间");
                    return;
                } else if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请选择活动结束时间");
                    return;
                } else if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.showShort(this, "请选择活动类型");
                    return;
                }
                // Reached only when every check above has passed.
                sumbitTeam();
                break;

        }

    }
    private void sumbitTeam() {
        if (Wang.isNetworkConnected(this)) {
            // The request combines the trimmed form fields, the department id and name and user id
            // from SPUserInfo, and a fixed status "03" with its text; times go out as the
            // displayed strings.
            String url = Comm.AddOrUpdateClubAct;

            Map<String, Object> map = new HashMap<>();
            map.put("clubId",clubId);
            map.put("name",etActivityName.getText().toString().trim());
            map.put("type",typeId);
            map.put("typeText",typeText);
            map.put("content", etDetail.getText().toString().trim());
            map.put("illustrate",etInstruction.getText().toString().trim());

            map.put("deptId", SPUserInfo.getInstance(this).getDepartmentNameId());
            map.put("deptName", SPUserInfo.getInstance(this).getDepartmentName());
            map.put("appStatusText","未审核");
            map.put("appStatus","03");
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            map.put("startTime", tvStartTime.getText().toString().trim());
            map.put("endTime", tvEndTime.getText().toString().trim());
            // The dialog is shown before the call and cancelled in both callbacks, so it stays up
            // until the server answers or the call fails.
            dialog.show();

            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10*1000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败",e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.AddOrUpdateClubAct+"==",s.toString());
                            try {
                                if(!TextUtils.isEmpty(s)){
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        String data = jsonObject.optString("data");
                                        // Success is recognised by the data text containing a
                                        // fixed phrase; that text is then shown and the list
                                        // screen opened, while any other data text is shown as the
                                        // error.
                                        if(data.contains("操作成功")){
                                            ToastUtil.showShort(StuTeamCreateActivitiesActivity.this,data);
                                            startActivity(StuTeamCreateActivityiesListActivity.class);}
                                            else
                                      {
                                            ToastUtil.showShort(StuTeamCreateActivitiesActivity.this, jsonObject.optString("data"));

                                        }
                                    }else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuTeamCreateActivitiesActivity.this);
                                    }else{
                                        ToastUtil.showShort(StuTeamCreateActivitiesActivity.this,"请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // The history button opens the same list screen that a successful submit opens.
        startActivity(StuTeamCreateActivityiesListActivity.class);
    }
//时间选择控件
    private boolean isStart;

    /**
     * Builds the picker once, and only dates between startDate and endDate can be chosen. Calendar
     * months are zero-based, so a month argument of 1 selects the second month. The bounds keep
     * the current time of day.
     */
    private void initCustomTimePicker() {

        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2017, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, 2, 28);
//时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (isStart) {
                    dateStart = date;
                    tvStartTime.setText(getTime(date));
                } else {
                    dateEnd = date;
                    tvEndTime.setText(getTime(date));

                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onTimeSelect with the current
                                // wheel values; cancel only dismisses, leaving both fields as they
                                // were.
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
        // Uses a fresh formatter with the default locale and time zone on each call, with a
        // 24-hour clock and zero-padded fields in the form yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
