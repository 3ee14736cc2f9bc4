/*
 * Shows one leave request to an approver and drives the decision through a chain of up to three
 * network calls. initView reads the LeaveBean and DayilLeaveProcess extras, initData fills the
 * labels and parses leaveDay, and onClick picks a route string into result before calling
 * sumbitProcess. A successful workflow post hides both buttons. A pass then asks
 * getOrderIsComplete whether the whole order has finished and only then calls sumbitLeave("0"); a
 * reject goes straight to sumbitLeave("-1"). Every request sends the __vt_param__ header from
 * SPUserInfo and treats httpCode 401 as the cue to show the login dialog.
 */
package com.velvolor.leave;

import android.content.Intent;
import android.graphics.Color;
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
import com.velvolor.bean.DayilLeaveProcess;
import com.velvolor.bean.LeaveBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen where an approver passes or rejects one leave request. It needs the "bean"
 * (LeaveBean) and "order" (DayilLeaveProcess) extras; onClick and every request read order
 * without a null check.
 */
public class TeaLeaveApprovedDetailActivity extends BaseActivity {
    /**
     * Progress dialog shared by all three requests; only sumbitLeave shows it, but every callback
     * of every request cancels it.
     */
    CustomProgressDialog dialog;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvStartTime;
    @BindView(R.id.rl_stu_leave_endtime)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_stu_leave_endtime)
    TextView tvEndTime;
    /**
     * Shows the duration text built in initData, e.g. a leave-day string of "5" becomes 请假5天.
     */
    @BindView(R.id.tv_stu_leave_number)
    TextView etTime;
    @BindView(R.id.tv_stu_leave_content)
    TextView etContent;
    @BindView(R.id.btn_leave_ok)
    Button btnOk;
    @BindView(R.id.btn_leave_reject)
    Button btnReject;
    @BindView(R.id.rl_stu_leave_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_stu_leave_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_leave_class)
    TextView tvClass;
    @BindView(R.id.rl_stu_leave_audit)
    RelativeLayout rlAudit;
    /**
     * The only editable field on the screen; its trimmed text is sent as S_checkOpinion whether
     * the approver passes or rejects.
     */
    @BindView(R.id.tv_stu_leave_audit_content)
    EditText etAudit;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvType;
    Intent intent;
    private LeaveBean leaveBean;
    /**
     * Copied from leaveBean.getId() in initData and sent by sumbitLeave as the id of the record to
     * update; stays null when no bean was passed.
     */
    private String leaveId;//审核ID
    /**
     * Supplies processId, orderId and taskId for the workflow post, orderId for the completion
     * check and the audit screen, and taskName for choosing the route.
     */
    private DayilLeaveProcess order;//流程ID
    /**
     * Route string chosen by onClick and sent as S_result; both button branches set it before
     * sumbitProcess reads it.
     */
    String result;//代办参数

    /**
     * Integer form of the bean's leave-day string, parsed in initData; it stays 0 without a bean,
     * which sends a pass down the shortest route, path19.
     */
    int leaveDay;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_leave_approved_detail;
    }

    @Override
    protected void initView() {
        // Created before any request can run, because every network callback cancels it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        intent = getIntent();
        // leaveBean may be absent; initData then skips filling every label.
        leaveBean = (LeaveBean) intent.getSerializableExtra("bean");
        order = (DayilLeaveProcess) intent.getSerializableExtra("order");
        // Fixed title that initData replaces with the applicant's user name whenever a bean is
        // present.
        titleName = "人名";
        leftBtnState = 0;

    }

    @Override
    protected void initData() {
        if (leaveBean != null) {
            titleName = leaveBean.getSysUser().getUserName();// 姓名

            tvClass.setText(leaveBean.getSchoolClassInfo().getBJMC());//班级名字

            leaveId = leaveBean.getId();//审核ID

            tvStartTime.setText(leaveBean.getStarTime());//开始时间
            tvType. setText(leaveBean.getQjlxText());

            tvEndTime.setText(leaveBean.getEndTime());//结束时间
            // The day string must parse as an int, e.g. "5" gives 5; any other text makes parseInt
            // throw NumberFormatException.
            leaveDay = Integer.parseInt(leaveBean.getLeaveDay());
            etTime.setText("请假" + leaveBean.getLeaveDay() + "天");//请假时长
            etContent.setText(leaveBean.getReason());//请假内容

            // The status label keeps its layout text when offState is null. Otherwise "0" means
            // passed, refined below by delLeave, "1" means under review, and any other value shows
            // 未通过 in red.
            if (leaveBean.getOffState() != null) {

                if (leaveBean.getOffState().equals("0")) {
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(Color.parseColor("#848484"));

                    // For a passed request delLeave overrides the text: "0" shows 已销假 and any
                    // other non-null value shows 未销假; a null delLeave keeps 已通过.
                    if (leaveBean.getDelLeave() != null) {
                        if (leaveBean.getDelLeave().equals("0")) {
                            tvStatus.setText("已销假");
                            tvStatus.setTextColor(Color.parseColor("#848484"));
                        } else {
                            tvStatus.setText("未销假");
                            tvStatus.setTextColor(Color.parseColor("#848484"));
                        }
                    }
                } else if (leaveBean.getOffState().equals("1")) {
                    tvStatus.setText("审核中");
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                } else {
                    tvStatus.setText("未通过");
                    tvStatus.setTextColor(Color.parseColor("#E00909"));
                }
            }
        }
    }

    @OnClick({R.id.btn_leave_ok, R.id.btn_leave_reject, R.id.rl_stu_leave_audit})
    void onClick(View view) {

        // Task name of the current workflow step; both buttons choose their route by comparing it
        // with 班主任 and 系主任.
        String actionUrl = order.getTaskName();
        switch (view.getId()) {

            case R.id.btn_leave_ok:    //审核通过

                // Routing depends on length and current step. Under 3 days it is always path19.
                // From 3 to 6 days it is path10 at the 班主任 step and path20 otherwise. At 7 or more
                // it is path12 at 系主任, path10 at 班主任 and path17 otherwise. For example, leaveDay 5
                // at a 系主任 step gives path20. The three ranges cover every int, so result is
                // always set.
                if (leaveDay < 3) {
                    result = "path19";
                } else if (leaveDay >= 3 && leaveDay < 7) {

                    if (actionUrl.equals("班主任")) {
                        result = "path10";
                    } else {
                        result = "path20";
                    }
                } else if (leaveDay >= 7) {
                    if (actionUrl.equals("系主任")) {
                        result = "path12";
                    } else if (actionUrl.equals("班主任")) {
                        result = "path10";
                    } else {
                        result = "path17";
                    }
                }

                // "0" is the pass check state; sumbitProcess branches on it after success to run
                // the completion check.
                sumbitProcess("0");

                break;
            case R.id.btn_leave_reject:    //审核不通过

                // The rejection route depends only on the step: path15 for 班主任, path16 for 系主任,
                // path14 for any other task name.
                if (actionUrl.equals("班主任")) {
                    result = "path15";
                } else if (actionUrl.equals("系主任")) {
                    result = "path16";
                } else {
                    result = "path14";
                }

                // "-1" marks a rejection and is also the offState that sumbitLeave later writes to
                // the leave record.
                sumbitProcess("-1");

                break;
            case R.id.rl_stu_leave_audit:
                // Opens the approval history for this order; TeaLeaveAuditACtivity reads the
                // orderId extra.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", order.getOrderId());
                startActivity(TeaLeaveAuditACtivity.class, bundle);
                break;
        }
    }


    /**
     * Posts the decision to the workflow endpoint as form parameters built from order, result, the
     * opinion text and the logged-in account. On success, checkState "0" continues with
     * getOrderIsComplete and any other value continues with sumbitLeave("-1").
     */
    private void sumbitProcess(final String checkState) {
        if (Wang.isNetworkConnected(this)) {

            Map<String, String> map = new HashMap<>();
            map.put("processId", order.getProcessId());
            map.put("orderId", order.getOrderId());
            map.put("taskId", order.getTaskId());


            map.put("S_result", result);
            map.put("S_checkState", checkState);
            map.put("S_checkOpinion", etAudit.getText().toString().trim());
            map.put("S_operator", SPUserInfo.getInstance(this).getUserAccount());
            Log.e("==================", map.toString());

            OkHttpUtils
                    .post()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.SNAKERtaprocess)
                    .params(map)
                    .build()
                    .execute(new StringCallback() {

                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());
                                     dialog.cancel();
                                 }

                                 @Override
                                 public void onResponse(Call call, String s) {
                                     dialog.cancel();
                                     Log.e(Comm.SNAKERtaprocess + "==", s.toString());


                                     try {
                                         // An empty body is ignored with no toast, and the buttons
                                         // stay visible. A body that is not JSON only prints the
                                         // JSONException.
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject json = new JSONObject(s);
                                             String httpCodes = json.optString("httpCode");

                                             if ("200".equals(httpCodes)) {
                                                 // Both buttons are hidden as soon as the workflow
                                                 // step is recorded, so this screen cannot submit the
                                                 // same task twice even if the follow-up calls fail.
                                                 btnOk.setVisibility(View.GONE);
                                                 btnReject.setVisibility(View.GONE);

                                                 if (checkState.equals("0")){
                                                     getOrderIsComplete (true);
                                                 }else {
                                                     sumbitLeave ("-1");
                                                 }

                                             } else if ("401".equals(httpCodes)) {
                                                 DialogLoginUtil.initShow(TeaLeaveApprovedDetailActivity.this);
                                             } else {
                                                 ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }

                             }

                    );
        } else {
            ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "网络已断开，请重新连接");
        }
    }


    /**
     * Asks whether the workflow order as a whole has finished, using a GET with orderId as a query
     * parameter. Only a reply with httpCode 200 and orderState "0" leads on to sumbitLeave("0").
     */
    private void getOrderIsComplete(boolean flag) {
        if (Wang.isNetworkConnected(this)) {
            OkHttpUtils
                    .get()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.OrderIsComplete)
                    .addParams("orderId", order.getOrderId())
                    .build()
                    .execute(new StringCallback() {

                                 @Override
                                 public void onError(Call call, Exception e) {
                                     Log.e("请求失败", e.toString());

                                     ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, e.toString());
                                     dialog.cancel();
                                 }

                                 @Override
                                 public void onResponse(Call call, String s) {
                                     Log.e(Comm.OrderIsComplete + "==", s.toString());

                                     dialog.cancel();
                                     try {
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject json = new JSONObject(s);
                                             String httpCodes = json.optString("httpCode");

                                             if ("200".equals(httpCodes)) {

                                                 // Any orderState other than "0" ends the chain here
                                                 // with no message and leaves the leave record
                                                 // unchanged.
                                                 if (json.optJSONObject("data").optString("orderState").equals("0")) {
                                                     sumbitLeave ("0");
                                                 }
                                             } else if ("401".equals(httpCodes)) {
                                                 DialogLoginUtil.initShow(TeaLeaveApprovedDetailActivity.this);
                                             } else {
                                                 ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }

                             }

                    );
        } else {
            ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "网络已断开，请重新连接");
        }
    }



    //维护审核结果
    private void sumbitLeave(final String offState) {//更改销假状态
        // Writes the result to the leave record as a JSON PUT. offState is the given value, id is
        // leaveId and userId is the applicant's id from leaveBean. On success the status label is
        // rebuilt from the offState that the server returns.
        if (Wang.isNetworkConnected(this)) {

            // Unlike the other two requests, this one shows the progress dialog while it runs.
            dialog.show();
            final Map<String, Object> map = new HashMap<>();
            map.put("offState", offState);
            if (offState.equals("0")) {//审核结果通过
                // Only a pass sets delLeave, and it sends the integer 2; a reject sends only
                // offState, id and userId.
                map.put("delLeave", 2);
            }
            map.put("id", leaveId);
            map.put("userId", leaveBean.getSysUser().getId());
            // The map is serialized with fastjson and sent as a UTF-8 JSON body, not as form
            // parameters like the workflow post.
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));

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

                                     ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "请求失败");
                                     dialog.cancel();
                                 }

                                 @Override
                                 public void onResponse(Call call, String s) {
                                     Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());

                                     dialog.cancel();
                                     try {
                                         if (!TextUtils.isEmpty(s)) {
                                             JSONObject json = new JSONObject(s);
                                             String httpCodes = json.optString("httpCode");

                                             if ("200".equals(httpCodes)) {
                                                 btnOk.setVisibility(View.GONE);
                                                 btnReject.setVisibility(View.GONE);

                                                 ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "提交成功");

                                                 // Uses the same offState mapping as initData, but
                                                 // delLeave is not read here and only the failed case
                                                 // changes colour. A returned "0" therefore shows 已通过
                                                 // in whatever colour the label already had.
                                                 if (json.optJSONObject("data").optString ("offState").equals("0")) {
                                                     tvStatus.setText("已通过");
                                                 } else if (json.optJSONObject("data").optString("offState").equals("1")) {
                                                     tvStatus.setText("审核中");
                                                 } else {
                                                     tvStatus.setText("未通过");
                                                     tvStatus.setTextColor(Color.parseColor("#E00909"));
                                                 }

                                             } else if ("401".equals(httpCodes)) {
                                                 DialogLoginUtil.initShow(TeaLeaveApprovedDetailActivity.this);
                                             } else {
                                                 ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "请求失败");
                                             }
                                         }
                                     } catch (JSONException e) {
                                         e.printStackTrace();
                                     }
                                 }

                             }

                    );
        } else {
            ToastUtil.showShort(TeaLeaveApprovedDetailActivity.this, "网络已断开，请重新连接");
        }
    }
}
