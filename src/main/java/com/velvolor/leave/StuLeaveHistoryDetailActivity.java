/*
 * Shows one saved leave request, passed in as the serialized "leave" extra, and lets the user
 * either submit it for approval or cancel an approved leave, as chosen by the integer "flag"
 * extra. initView makes the shared form read-only, and initData fills it from the bean, working
 * out the status label and button visibility from offState and delLeave. Submitting chains three
 * PUT requests. getAuditPersonal loads the three approver accounts into fields, sumbitProcess
 * starts the "dailyLeave" process with them and keeps the returned order id, and sumbitLeave
 * writes that id back onto the leave record. A successful update sets isSumbit, so leaving the
 * screen returns result code 1 to the caller.
 */
package com.velvolor.leave;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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

public class StuLeaveHistoryDetailActivity extends BaseActivity {
    /**
     * Kept so the back paths can hand the same Intent back through setResult.
     */
    Intent intent;
    /**
     * Progress dialog shared by sumbitProcess and sumbitLeave; each request's callbacks cancel it
     * on both error and response.
     */
    CustomProgressDialog dialog;

    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvType;
    @BindView(R.id.tv_stu_leave_type_tag)
    TextView tvTypeTag;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvStartTime;
    @BindView(R.id.tv_stu_leave_starttime_tag)
    TextView tvStartTimeTag;
    @BindView(R.id.rl_stu_leave_endtime)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_stu_leave_endtime)
    TextView tvEndTime;
    @BindView(R.id.tv_stu_leave_endtime_tag)
    TextView tvEndTimeTag;
    @BindView(R.id.tv_stu_leave_number_tag)
    TextView tvNumTag;
    @BindView(R.id.tv_stu_leave_number)
    EditText etTime;
    @BindView(R.id.tv_stu_leave_content)
    EditText etContent;
    @BindView(R.id.btn_leave_ok)
    Button btnOk;
    @BindView(R.id.rl_stu_leave_status)
    RelativeLayout rlStatus;
    @BindView(R.id.rl_stu_leave_audit)
    RelativeLayout rlAudit;
    @BindView(R.id.tv_stu_leave_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_leave_class)
    TextView tvClass;
    @BindView(R.id.view_stu_leave_audit)
    View view_stu_leave_audit;
    @BindView(R.id.ll_leave_status)
    LinearLayout llStatus;

    /**
     * Null when the "leave" extra is missing, in which case getData fills nothing.
     */
    private LeaveBean leaveBean;
    /**
     * Id of the leave record; it is the "id" key of every update sumbitLeave sends.
     */
    private String leaveId;


    /**
     * 3 selects cancel mode; any other value, including the default 0, selects submit mode.
     */
    int flag;
    /**
     * Set only from a successful StartProcessByName response and read by sumbitLeave in submit
     * mode; null until then.
     */
    private String orderId;
    /**
     * The three approver accounts are filled asynchronously by getAuditPersonal and stay null
     * until its response arrives, so an early submit press stops at the empty checks in
     * sumbitProcess.
     */
    private String bzrAccount;
    private String xzrAccount;
    private String xscAccount;
    /**
     * Becomes true only after sumbitLeave gets httpCode 200; both exit paths read it to decide the
     * activity result.
     */
    private boolean isSumbit;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        // Reuses the apply-leave layout, which is why initView turns off editing and strips the
        // label drawables.
        return R.layout.activity_stu_apply_leave;
    }

    @Override
    protected void initView() {

        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        intent = getIntent();
        leaveBean = (LeaveBean) intent.getSerializableExtra("leave");
        flag = intent.getIntExtra("flag", 0);

        titleName = "请假详情";
        leftBtnState = 0;
        leftBtnIcon = R.mipmap.back;
        // Removing focus from both EditTexts keeps the keyboard from opening, so the fields act as
        // read-only text.
        etTime.setFocusable(false);
        etTime.setFocusableInTouchMode(false);
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
        llStatus.setVisibility(View.VISIBLE);
        // Clears any icons the shared layout puts on these labels, since nothing here is picked or
        // edited.
        tvStartTime.setCompoundDrawables(null, null, null, null);
        tvEndTime.setCompoundDrawables(null, null, null, null);
        tvEndTimeTag.setCompoundDrawables(null, null, null, null);
        tvNumTag.setCompoundDrawables(null, null, null, null);
        tvStartTimeTag.setCompoundDrawables(null, null, null, null);
        tvTypeTag.setCompoundDrawables(null, null, null, null);
        tvType.setCompoundDrawables(null, null, null, null);

        // For user type "1" the audit row and its companion view are hidden, so the click on
        // R.id.rl_stu_leave_audit cannot happen for that user type.
        if (SPUserInfo.getInstance(mContext).getUserType().equals("1")) {
            view_stu_leave_audit.setVisibility(View.GONE);
            rlAudit.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

        getData();

    }

    /**
     * Status is derived from the bean. A null offState means a saved draft: the button is shown
     * and the approver accounts are fetched. "0" with flag 3 shows the button again and labels the
     * leave by delLeave. For example, offState "0" and delLeave "1" gives "已销假". "1" gives "审核中".
     * Any other offState gives the red "已驳回".
     */
    private void getData() {
        if (leaveBean != null) {
            // flag 3: the leave is being cancelled instead of submitted
            if (flag == 3) {
                btnOk.setText("销假");
                // In cancel mode the class name comes from the leave's own class info; otherwise
                // it comes from the stored user info.
                tvClass.setText(leaveBean.getSchoolClassInfo().getBJMC());
            } else {
                btnOk.setText("确认提交");
                tvClass.setText(SPUserInfo.getInstance(this).getClassName());
            }
            leaveId = leaveBean.getId();
            tvType.setText(leaveBean.getQjlxText());
            tvStartTime.setText(leaveBean.getStarTime());
            tvEndTime.setText(leaveBean.getEndTime());
            // Builds the duration text from leaveDay. A leaveDay of 2 shows "请假2天".
            etTime.setText("请假" + leaveBean.getLeaveDay() + "天");
            etContent.setText(leaveBean.getReason());
            if (leaveBean.getOffState() != null) {
                // Any non-null offState means the leave was already submitted, so the button is
                // hidden first and shown again only for an approved leave in cancel mode.
                btnOk.setVisibility(View.GONE);
                if (leaveBean.getOffState().equals("0")) {
                    tvStatus.setText("已通过");
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                    if (flag == 3) {
                        btnOk.setVisibility(View.VISIBLE);
                    }
                    if (leaveBean.getDelLeave() != null) {
                        if (leaveBean.getDelLeave().equals("1")) {
                            tvStatus.setText("已销假");
                            tvStatus.setTextColor(Color.parseColor("#848484"));
                        } else {
                            tvStatus.setText("未销假");
                            tvStatus.setTextColor(Color.parseColor("#848484"));
                        }
                    }
                } else {
                    if (leaveBean.getOffState().equals("1")) {
                        tvStatus.setText("审核中");
                        tvStatus.setTextColor(Color.parseColor("#848484"));
                    } else {
                        tvStatus.setText("已驳回");
                        tvStatus.setTextColor(Color.parseColor("#E00909"));
                    }
                }
            } else {
                // The approver lookup starts here, while the draft is displayed, so the accounts
                // are usually loaded before the user presses submit.
                btnOk.setVisibility(View.VISIBLE);
                getAuditPersonal();
                tvStatus.setText("已保存");
                tvStatus.setTextColor(Color.parseColor("#848484"));
            }
        }
    }

    @OnClick({
            R.id.btn_leave_ok,
            R.id.rl_stu_leave_audit
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_leave_ok:
                // Cancel mode skips starting a process and sends the update with delLeave straight
                // away.
                if (flag == 3) {
                    sumbitLeave();
                } else {
                    sumbitProcess();
                }
                break;
            case R.id.rl_stu_leave_audit:
                Bundle bundle = new Bundle();
                // The audit screen gets this leave's order id.
                bundle.putString("orderId", leaveBean.getOrderId());
                startActivity(TeaLeaveAuditACtivity.class, bundle);
                break;
        }
    }

    /**
     * Sends a PUT whose JSON body holds only the user id, plus the "__vt_param__" header. On
     * httpCode "200" it reads the three accounts from "data". On "401" it opens the login dialog,
     * and on any other code it shows a failure toast.
     */
    private void getAuditPersonal() {
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(StuLeaveHistoryDetailActivity.this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuLeaveHistoryDetailActivity.this).get__vt_param__())
                    .url(Comm.GetPhraseUserAccount)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GetPhraseUserAccount + "==", s.toString());
                            try {
                                // An empty body is ignored without feedback, and a parse failure
                                // is only logged, leaving the accounts null.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // The outcome is read from the "httpCode" field in the JSON
                                    // body, not from the transport status.
                                    if ("200".equals(httpCode)) {
                                        bzrAccount = jsonObject.optJSONObject("data").optString("bzrAccount");
                                        xzrAccount = jsonObject.optJSONObject("data").optString("xzrAccount");
                                        xscAccount = jsonObject.optJSONObject("data").optString("xscAccount");
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuLeaveHistoryDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // With no network the accounts stay null, so a later submit stops at the empty checks.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * Posts a body shaped like
     * {"processName":"dailyLeave","operator":account,"args":{"S_bzr":...,"S_xzr":...,"S_xsc":...}}.
     * If the order id comes back with "200", it chains straight into sumbitLeave.
     */
    private void sumbitProcess() {
        if (Wang.isNetworkConnected(this)) {
            // The dialog is shown only once the account checks below have passed.
            Map<String, Object> processParams = new HashMap<String, Object>();
            processParams.put("processName", "dailyLeave");
            processParams.put("operator", SPUserInfo.getInstance(this).getUserAccount());
            Map<String, Object> argsParams = new HashMap<String, Object>();
            // Only the first failing check shows a toast, and no request is sent in any of these
            // branches.
            if (TextUtils.isEmpty(xscAccount)) {
                ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "提交失败，请重新提交");
            } else if (TextUtils.isEmpty(bzrAccount)) {
                ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "班主任暂无，不能提交");
            } else if (TextUtils.isEmpty(xzrAccount)) {
                ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "系主任暂无，不能提交");
            } else if (TextUtils.isEmpty(xscAccount)) {
                ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "学生处暂无，不能提交");
            } else {
                dialog.show();
                argsParams.put("S_bzr", bzrAccount);
                argsParams.put("S_xzr", xzrAccount);
                argsParams.put("S_xsc", xscAccount);
                processParams.put("args", argsParams);
                RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(processParams));
                OkHttpUtils
                        .put()
                        .addHeader("__vt_param__", SPUserInfo.getInstance(StuLeaveHistoryDetailActivity.this).get__vt_param__())
                        .url(Comm.StartProcessByName)
                        .requestBody(body)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {
                                Log.e("请求失败", e.toString());
                                dialog.cancel();
                            }

                            @Override
                            public void onResponse(Call call, String s) {
                                // Cancelling first closes the dialog on every response path. The
                                // success branch reopens it so that it stays up through the
                                // chained update.
                                dialog.cancel();
                                Log.e(Comm.StartProcessByName + "==", s.toString());
                                try {
                                    if (!TextUtils.isEmpty(s)) {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String httpCode = jsonObject.optString("httpCode");
                                        if ("200".equals(httpCode)) {
                                            // orderId must be stored before sumbitLeave runs,
                                            // because that method reads it to build its body.
                                            orderId = jsonObject.optJSONObject("data").optString("id");
                                            dialog.show();
                                            sumbitLeave();

                                        } else if ("401".equals(httpCode)) {
                                            DialogLoginUtil.initShow(StuLeaveHistoryDetailActivity.this);
                                        } else {
                                            ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "请求失败");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }
    /**
     * The body depends on flag. Cancel mode sends {"id":leaveId,"delLeave":1}. Submit mode sends
     * {"id":leaveId,"orderId":orderId,"issue":1,"offState":1}, and that offState matches the "审核中"
     * branch of getData.
     */
    private void sumbitLeave() {
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("id", leaveId);
            if (flag == 3) {
                params.put("delLeave", 1);
            } else {
                params.put("orderId", orderId);
                params.put("issue", 1);
                params.put("offState", 1);
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(params));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(StuLeaveHistoryDetailActivity.this).get__vt_param__())
                    .url(Comm.DailyMobileleaveupdate)
                    .requestBody(body)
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
                            Log.e(Comm.DailyMobileleaveupdate + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // Hiding the button stops a second send, and the status
                                        // label is updated locally without reloading the record.
                                        isSumbit = true;
                                        ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "提交成功");
                                        btnOk.setVisibility(View.GONE);
                                        if (flag == 3){
                                            tvStatus.setText("已销假");
                                        }else {
                                            tvStatus.setText("审核中");
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(StuLeaveHistoryDetailActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuLeaveHistoryDetailActivity.this, "请求失败");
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
    protected void onLeftBtnClick(View view) {
        super.onLeftBtnClick(view);
        // Result code 1 tells the caller the record changed. Otherwise the activity finishes
        // without setting a result.
        if (isSumbit) {
            setResult(1, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key follows the same result rule as the title-bar back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSumbit) {
                setResult(1, intent);
                finish();
            } else {
                finish();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

}
