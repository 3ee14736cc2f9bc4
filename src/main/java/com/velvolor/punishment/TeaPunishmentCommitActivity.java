/*
 * Lets a teacher file a disciplinary report in two chained server steps. The teacher picks a
 * class, a student and a rule through ClassActivity; picking a student fires two lookups that fill
 * in the approver accounts and set auditLoaded and fgldLoaded. The submit button checks every
 * selection and both flags, then sumbitProcess starts a workflow with those accounts. On success
 * it stores the returned id in orderId and calls getCommit, which posts the report with that id as
 * workId and opens the history screen. The right title-bar button also opens the history.
 */
package com.velvolor.punishment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.ClassNamePunishBean;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @explain 老师上报违纪
 */
public class TeaPunishmentCommitActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Free-text reason; the submit check only rejects an exactly empty string.
     */
    @BindView(R.id.edit_reason)
    EditText edit_reason;
    @BindView(R.id.btn_appeal)
    TextView btn_appeal;
    /**
     * Its text doubles as the selection state: "选择" means no class has been picked yet.
     */
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.re_class)
    RelativeLayout re_class;
    /**
     * Reset to "选择" whenever a different class is picked, which forces the student to be picked
     * again.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.re_name)
    RelativeLayout re_name;
    /**
     * Shows the chosen rule; like the other pickers, "选择" marks no selection.
     */
    @BindView(R.id.tv_punishment)
    TextView tv_punishment;
    @BindView(R.id.re_punish)
    RelativeLayout re_punish;
    /**
     * Stays "" until a class is picked; re_name checks it to block student picking before a class
     * is chosen.
     */
    private String classId = "";
    /**
     * Captured by getAuditPersonal so that late lookup responses for a previously picked student
     * can be discarded.
     */
    private String stuId = "";
    /**
     * Sent as breakId in getCommit.
     */
    private String punishId = "";
    /**
     * Set from the audit lookup and sent as S_xzr in the workflow args; stays null until a lookup
     * succeeds.
     */
    private String xzrAccount;
    private String xscAccount;
    /**
     * Comma-joined list of accounts with a trailing comma, rebuilt on each successful getfgld
     * response.
     */
    private String fgldAccount = "";
    private String xzAccount;
    /**
     * Cleared on every student pick and set only by a 200 response for the current student; submit
     * waits until it is true.
     */
    private boolean auditLoaded;
    /**
     * Cleared on every student pick and set by a 200 response from getfgld.
     */
    private boolean fgldLoaded;
    /**
     * Workflow instance id from sumbitProcess, sent as workId in getCommit.
     */
    private String orderId;
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_punishment_commit;
    }

    @Override
    protected void initView() {
        // Sets the inherited context that the callbacks below use for toasts and dialogs.
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "违纪上报";
        leftBtnState = 0;
        // Labels the inherited right title-bar button; its click lands in onRightBtnClick.
        rightBtnName = "历史";

        re_class.setOnClickListener(this);
        re_name.setOnClickListener(this);
        re_punish.setOnClickListener(this);

        btn_appeal.setOnClickListener(this);
    }

    /**
     * Nothing is loaded up front; every request is driven by a user selection.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Opens the history list without closing this screen.
        startActivity(TeaHistroyCommitActivity.class);
    }

    /**
     * The second step of a submission, called only after sumbitProcess succeeds, so orderId is
     * already set.
     */
    private void getCommit() {
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();


            Map<String, String> map = new HashMap<>();
            map.put("workId", orderId);
            map.put("breakId", punishId);
            // Trimmed here, so a reason made only of spaces passes the submit check but is sent as
            // "".
            map.put("arribaIfo", edit_reason.getText().toString().trim());
            map.put("userId", stuId);
            map.put("createBy", SPUserInfo.getInstance(mContext).getUserId());
            map.put("classId", classId);
            // A constant value; this screen always reports the same disciplineType.
            map.put("disciplineType", "1");
            //Map转成json
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // Sends the map as a JSON string body with an explicit UTF-8 JSON media type.
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_COMMIT)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Failure only logs and closes the dialog; the form keeps its values,
                            // so the user can submit again.
                            dialog.cancel();

                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.PUNISH_COMMIT + "==", s.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // On success it confirms with a toast and opens the history; the
                                // form is not reset and this screen stays open.
                                if (httpCode.equals("200")) {
                                    ToastUtil.showShort(mContext, "上报成功");
                                    startActivity(TeaHistroyCommitActivity.class);
                                } else if ("401".equals(httpCode)) {
                                    // On 401 the login dialog is shown; nothing is retried.
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // Only JSON parse errors are caught here.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }

    }

    @Override
    public void onClick(View v) {
        // Handles the three picker rows and the submit button; the pickers all open ClassActivity
        // and differ by request code.
        switch (v.getId()) {
            case R.id.btn_appeal:
                // The checks run in order and only the first failure is reported. For example,
                // with a class picked but no student, only "请选择学生" appears.
                if (tv_class.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请选择班级");
                } else if (tv_name.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请选择学生");
                } else if (tv_punishment.getText().toString().equals("选择")) {
                    ToastUtil.showShort(mContext, "请选择违纪条例");
                } else if (edit_reason.getText().toString().equals("")) {
                    ToastUtil.showShort(mContext, "请填写违纪原因");
                } else if (!auditLoaded || !fgldLoaded) {
                    // Reached after a student change while either lookup is still pending or has
                    // failed; submitting stays blocked until both succeed.
                    ToastUtil.showShort(mContext, "审批人信息获取中，请稍候");
                } else {
                    // Both approver account lookups for the current student have returned.
                    sumbitProcess();
                }
                break;
            // The code is passed both as the string extra "requestCode" and as the request code.
            case R.id.re_class:
                Intent i = new Intent(mContext, ClassActivity.class);
                i.putExtra("requestCode", "200");
                // onActivityResult dispatches on resultCode, so the class is applied only when the
                // picker returns with result code 200.
                startActivityForResult(i, 200);
                break;
            case R.id.re_name:
                // A student can be picked only within a chosen class, whose id is passed to the
                // picker.
                if (classId.equals("")) {
                    ToastUtil.showShort(mContext, "请先选择班级");
                } else {
                    Intent intent = new Intent(mContext, ClassActivity.class);
                    intent.putExtra("requestCode", "201");
                    intent.putExtra("classId", classId);
                    startActivityForResult(intent, 201);
                }
                break;
            // The rule picker needs no earlier selection.
            case R.id.re_punish:
                Intent intent = new Intent(mContext, ClassActivity.class);
                intent.putExtra("requestCode", "202");
                startActivityForResult(intent, 202);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses resultCode; a cancelled picker returns a result code matching no case,
        // so a null data Intent is never read.
        switch (resultCode) {
            case 200:
                ClassNamePunishBean bean = (ClassNamePunishBean) data.getExtras().getSerializable("list");
                // Picking the same class again changes nothing. A different class clears the
                // student text but leaves the old stuId until a new student is picked; the submit
                // check still demands a new pick.
                if (!bean.getName().equals(tv_class.getText().toString())) {
                    tv_class.setText(bean.getName());
                    classId = bean.getId();
                    tv_name.setText("选择");
                }
                break;
            case 201:
                ClassNamePunishBean bean1 = (ClassNamePunishBean) data.getExtras().getSerializable("list");
                tv_name.setText(bean1.getName());
                stuId = bean1.getId();
                // Both flags are cleared before the lookups start, so submitting stays blocked
                // until both return for this student.
                auditLoaded = false;
                fgldLoaded = false;
                // The two lookups run at the same time, and their responses may arrive in either
                // order.
                getAuditPersonal();
                getfgld();
                break;
            case 202:
                ClassNamePunishBean bean2 = (ClassNamePunishBean) data.getExtras().getSerializable("list");
                tv_punishment.setText(bean2.getName());
                punishId = bean2.getId();
                break;
        }

    }

    /**
     * 获取学生的审批账号
     */
    private void getAuditPersonal() {
        // Snapshot of the student this lookup is for. If A is picked and then B, A's late 200
        // response finds stuId equal to B and is dropped, so only B's response sets auditLoaded.
        final String requestStuId = stuId;

        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            // The body carries only the student id.
            map.put("userId", stuId);
            Log.e("-----", JSON.toJSONString(map));
            //Map转成json
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GetPhraseUserAccount)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On failure auditLoaded stays false, so submitting stays blocked
                            // until the student is picked again.
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GetPhraseUserAccount + "==", s.toString());
                            try {
                                // An empty body is ignored without any message.
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // The staleness check applies only on the success path; a
                                        // stale 401 or error response still shows its dialog or
                                        // toast.
                                        if (!requestStuId.equals(stuId)) {
                                            return;
                                        }
                                        // Missing account keys in data become "", which is then
                                        // sent as the approver value.
                                        xzAccount = jsonObject.optJSONObject("data").optString("xzAccount");
                                        xzrAccount = jsonObject.optJSONObject("data").optString("xzrAccount");
                                        xscAccount = jsonObject.optJSONObject("data").optString("xscAccount");
                                        auditLoaded = true;

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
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

    /**
     * 获取分管领导的账号
     */
    private void getfgld() {

        // The request body is an empty JSON object, so the result does not depend on the student;
        // it is still refetched on every student pick.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            //Map转成json
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.GET_FGLD)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.GET_FGLD + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        JSONArray data = jsonObject.optJSONArray("data");
                                        // Reset before the loop so that repeated loads do not pile
                                        // up. For example, ["a","b"] gives "a,b," and an empty
                                        // array gives "".
                                        fgldAccount = "";
                                        if (data.length() > 0) {
                                            for (int i = 0; i < data.length(); i++) {
                                                fgldAccount = fgldAccount + data.optString(i) + ",";
                                            }
                                        }
                                        Log.e("fgldAccount", fgldAccount);
                                        // Set even when the array was empty, so submission can go
                                        // ahead with an empty S_fgld.
                                        fgldLoaded = true;

                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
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

    /**
     * 发起流程
     */
    private void sumbitProcess() {
        // The first step of a submission, reached only from the submit button after every check
        // passes.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Starts the workflow named "wjcf", with the signed-in user's account as the operator.
            map.put("processName", "wjcf");
            map.put("operator", SPUserInfo.getInstance(this).getUserAccount());
            // The approver accounts go in a nested "args" object under the S_-prefixed keys.
            Map<String, Object> map1 = new HashMap<>();
            map1.put("S_xzr", xzrAccount);
            map1.put("S_xsc", xscAccount);
            map1.put("S_fgld", fgldAccount);
            map1.put("S_xz", xzAccount);
            map.put("args", map1);
            Log.e("==============", JSON.toJSONString(map));
            //Map转成json
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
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
                            // The dialog is closed here and shown again by getCommit on success,
                            // so it may briefly disappear between the two steps.
                            dialog.cancel();
                            Log.e(Comm.StartProcessByName + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // The returned workflow id links the report to the process
                                        // through workId.
                                        orderId = jsonObject.optJSONObject("data").optString("id");
                                        getCommit();
                                    } else if ("401".equals(httpCode)) {
                                        // On 401 the chain stops at this step, so no report is
                                        // posted.
                                        DialogLoginUtil.initShow(mContext);
                                    } else {
                                        ToastUtil.showShort(mContext, "请求失败");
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
}
