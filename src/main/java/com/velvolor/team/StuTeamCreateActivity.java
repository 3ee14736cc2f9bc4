/*
 * Form for a student to apply to create a club. The level and nature are picked in
 * ActivitySelectorGrade, which is opened with flag 1 or 2; the chosen id and label come back
 * through onActivityResult, keyed on resultCode, into the gradeId and natureId fields. Submit
 * first checks the three text fields and both picks, in that order. It then posts everything to
 * Comm.AddOrUpdateClub with status "03" and closes the screen only when the server's message
 * contains the success text. The title bar's right button opens StuTeamCreateListActivity.
 */
package com.velvolor.team;

import android.annotation.SuppressLint;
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

import org.json.JSONException;
import org.json.JSONObject;

public class StuTeamCreateActivity extends BaseActivity {

    @BindView(R.id.tv_stu_leave_class)
    TextView tvApplyPersonal;
    @BindView(R.id.tv_stu_leave_type)
    TextView tvGrade;
    @BindView(R.id.tv_stu_leave_starttime)
    TextView tvNature;
    @BindView(R.id.tv_stu_team_name)
    EditText etTeamName;
    @BindView(R.id.tv_stu_leave_content)
    EditText etAbstract;
    @BindView(R.id.tv_stu_team_aim)
    EditText etAim;
    @BindView(R.id.rl_stu_leave_type)
    RelativeLayout rlGrade;
    @BindView(R.id.rl_stu_leave_starttime)
    RelativeLayout rlNature;
    @BindView(R.id.btn_leave_ok)
    Button btnSumbit;

    /**
     * Id and label pairs returned by the selector. Both ids must be non-empty before submit goes
     * ahead, and each label is sent next to its id.
     */
    private String gradeId, gradeText, natureId, natureText;
    /**
     * Progress dialog shown while the submit request runs; both request callbacks cancel it.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_stu_team_apply;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "申请创建社团";
        leftBtnState = View.VISIBLE;
        // Label for the title bar's right button, whose click is handled in onRightBtnClick.
        rightBtnName = "历史";

    }

    @Override
    protected void initData() {
        // The applicant shown is always the logged-in user's name; it is display only and is not
        // read back on submit.
        tvApplyPersonal.setText(SPUserInfo.getInstance(this).getUserName());
    }

    /**
     * 点击
     */


    @OnClick({R.id.rl_stu_leave_type, R.id.rl_stu_leave_starttime, R.id.btn_leave_ok})
    void click(View v) {
        switch (v.getId()) {
            case R.id.btn_leave_ok:
                // Checks run in this order and stop at the first failure, so only one toast
                // appears per tap; trim makes input of only spaces count as empty.
                if (TextUtils.isEmpty(etTeamName.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写社团名称");
                    return;
                }
                if (TextUtils.isEmpty(etAbstract.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写社团简介");
                    return;
                }
                if (TextUtils.isEmpty(etAim.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写社团目的");
                    return;
                }
                // gradeId stays null until the level selector returns, and TextUtils.isEmpty
                // treats null as empty.
                if (TextUtils.isEmpty(gradeId)) {
                    ToastUtil.showShort(this, "请选择社团级别");
                    return;
                }
                if (TextUtils.isEmpty(natureId)) {
                    ToastUtil.showShort(this, "请选择社团性质");
                    return;
                }
                sumbitTeam();
                break;
            case R.id.rl_stu_leave_type: {
                // flag 1 asks the selector for the level list; it is started with request code 1.
                Intent intent = new Intent(this, ActivitySelectorGrade.class);
                intent.putExtra("flag", 1);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.rl_stu_leave_starttime: {
                // flag 2 asks the selector for the nature list; it is started with request code 2.
                Intent intent = new Intent(this, ActivitySelectorGrade.class);
                intent.putExtra("flag", 2);
                startActivityForResult(intent, 2);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branches on resultCode, not requestCode, so the selector must finish with result
        // code 1 for a level and 2 for a nature. Any other code, including RESULT_CANCELED (0),
        // leaves the current picks unchanged.
        if (resultCode == 1) {
            gradeId = data.getStringExtra("id");
            gradeText = data.getStringExtra("name");
            tvGrade.setText(gradeText);
        } else if (resultCode == 2) {
            natureId = data.getStringExtra("id");
            natureText = data.getStringExtra("name");
            tvNature.setText(natureText);
        }
    }

    /**
     * 提交信息
     */
    private void sumbitTeam() {
        if(Wang.isNetworkConnected(this)) {
            String url = Comm.AddOrUpdateClub;
            Map<String, Object> map = new HashMap<>();
            // The keys are the field names the server expects: createBy carries the user id and
            // CSR carries the user name.
            map.put("createBy", SPUserInfo.getInstance(this).getUserId());
            map.put("CSR", SPUserInfo.getInstance(this).getUserName());
            map.put("level", gradeId);
            map.put("levelText", gradeText);
            map.put("STXZ", natureId);
            map.put("STXZTEXT", natureText);
            map.put("STMC", etTeamName.getText().toString().trim());
            map.put("STJJ", etAbstract.getText().toString().trim());
            map.put("CLMD", etAim.getText().toString().trim());
            // A new application starts at status "03" with its label; the detail screen later
            // sends "01" or "02" for the same record.
            map.put("appStatus", "03");
            map.put("deptId", SPUserInfo.getInstance(this).getDepartmentNameId());
            map.put("deptName", SPUserInfo.getInstance(this).getDepartmentName());
            map.put("appStatusText", "未审核");
            // The dialog is shown before the request starts, and each callback path cancels it.
            dialog.show();
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(url)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .connTimeOut(10000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            // Cancelling first means the dialog is dismissed on every response
                            // path, including a parse failure.
                            dialog.cancel();
                            Log.e(Comm.AddOrUpdateClub + "==", s.toString());
                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        // On "200", data holds the server's message text, which is
                                        // shown to the user as is.
                                        String data = jsonObject.optString("data");
                                        ToastUtil.showShort(StuTeamCreateActivity.this, jsonObject.optString("data"));
                                        // If the message lacks the success text, the form stays
                                        // open with its input intact, so the user can submit
                                        // again.
                                        if (data.contains("操作成功")) {
                                            finish();
                                        }

                                    } else if ("401".equals(httpCode)) {
                                        // "401" opens the login dialog and keeps the form as it
                                        // is.
                                        DialogLoginUtil.initShow(StuTeamCreateActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuTeamCreateActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e1) {
                                // A malformed body is only printed; the dialog is already
                                // cancelled at this point.
                                e1.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }

    }

    /**
     * 当标题栏右按钮点击时会调用该方法
     */
    @Override
    protected void onRightBtnClick() {
        // The parent's handler runs before the history list is opened.
        super.onRightBtnClick();
        startActivity(StuTeamCreateListActivity.class);
    }
}
