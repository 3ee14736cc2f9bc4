/*
 * Screen where a teacher records a check against one or more students. The user drills down
 * through department, then major, then class, then students, and also picks a check type; each
 * choice is made in a selector activity whose answer comes back in onActivityResult. Choices are
 * held as id strings, and picking a higher level clears every level below it. The click handler
 * refuses to open a lower selector until its parent id is set. Submitting re-validates all levels,
 * posts the record as JSON with the stored session header, and reacts to the server's httpCode:
 * success closes the screen and 401 shows the login dialog.
 */
package com.velvolor.check;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教师-->检查学生
 */

public class TeaCheckStuActivity extends BaseActivity {

    // 部门
    @BindView(R.id.rl_tea_check_depart)
    RelativeLayout rlDepart;
    /**
     * Major row; tapping it is refused until a department is chosen.
     */
    @BindView(R.id.rl_tea_check_pro)
    RelativeLayout rlPro;
    // 班级
    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlClass;
    // 学生
    @BindView(R.id.rl_tea_check_stu)
    RelativeLayout rlStu;
    // 检查类别
    @BindView(R.id.rl_tea_check_type)
    RelativeLayout rlType;
    // 处理方式
    @BindView(R.id.rl_tea_check_deal_methods)
    RelativeLayout rlMethod;

    // 部门
    @BindView(R.id.tv_tea_check_depart)
    TextView tvDepart;
    /**
     * Shows the chosen major name, or the placeholder again after a new department is chosen.
     */
    @BindView(R.id.tv_tea_check_pro)
    TextView tvPro;
    // 班级
    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    // 学生
    @BindView(R.id.tv_tea_check_stu)
    TextView tvStu;
    // 检查类别
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    // 处理方式
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView etType;
    // 检查内容
    @BindView(R.id.tv_stu_leave_content)
    EditText etContent;

    /**
     * Submit button; it runs the full validation chain before anything is sent.
     */
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;

    /**
     * These are null before the first pick and an empty string after a parent change clears them;
     * TextUtils.isEmpty treats both as not chosen. stuId may hold several comma-separated ids, and
     * treatment is the handling text from the chosen check type.
     */
    private String classId, proId, dWMCId, stuId, typeId, treatment;

    /**
     * Shown while the submit request is in flight and cancelled in both the success and error
     * callbacks.
     */
    CustomProgressDialog dialog;// 数据加载框

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_check_student;
    }

    @Override
    protected void initView() {

        dialog = new CustomProgressDialog(this, "", R.drawable.frame);

        // Title values read by BaseActivity; the right-button label pairs with onRightBtnClick,
        // which opens the history list.
        titleName = "检查学生";
        leftBtnState = 0;
        rightBtnName = "历史";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is picked by resultCode, not requestCode, so each selector must answer with
        // its own code: 5 department, 1 major, 4 class, 2 student, 3 check type.
        if (resultCode == 4) {
            // 选择班级

            tvClass.setText(data.getStringExtra("name"));
            // A new class invalidates the student pick, so the student text returns to the
            // placeholder and stuId is emptied.
            classId = data.getStringExtra("id");

            tvStu.setText("请选择");
            stuId = "";
        } else if (resultCode == 3) {
            // 检查类别
            tvType.setText(data.getStringExtra("name"));
            // The handling text is both shown and kept in treatment; submit checks the shown text
            // but sends the stored field.
            etType.setText(data.getStringExtra("treatment"));
            typeId = data.getStringExtra("id");
            treatment = data.getStringExtra("treatment");
        } else if (resultCode == 2) {
            // 选择学生
            tvStu.setText(data.getStringExtra("name"));
            stuId = data.getStringExtra("id");
        } else if (resultCode == 1) {
            // 选择专业
            tvPro.setText(data.getStringExtra("name"));
            proId = data.getStringExtra("id");

            // Changing the major clears class and student; for example, choosing a new major after
            // a class and student were set leaves both empty and forces those picks again.
            tvClass.setText("请选择");
            classId = "";

            tvStu.setText("请选择");
            stuId = "";
        } else if (resultCode == 5) {
            // 部门
            tvDepart.setText(data.getStringExtra("name"));
            dWMCId = data.getStringExtra("id");

            // Department is the top level, so all three levels below it are reset.
            tvPro.setText("请选择");
            proId = "";

            tvClass.setText("请选择");
            classId = "";

            tvStu.setText("请选择");
            stuId = "";
        }

    }


    @OnClick({R.id.rl_tea_check_class, R.id.rl_tea_check_depart, R.id.rl_tea_check_pro, R.id.rl_tea_check_stu, R
            .id.rl_tea_check_type, R.id.btn_tea_check_sumbit})
    void click(View view) {

        // The request codes sent here (0, 1, 4, 2, 3) are never read back, because
        // onActivityResult keys on resultCode.
        switch (view.getId()) {
            case R.id.rl_tea_check_depart:
                // 选择部门
                Intent depart = new Intent(TeaCheckStuActivity.this, ActivitySelectorClass.class);
                // flag tells ActivitySelectorClass which list to show: 0 here with no parent id, 1
                // with the department id, and 4 with the major id.
                depart.putExtra("flag", 0);
                startActivityForResult(depart, 0);
                break;
            case R.id.rl_tea_check_pro:
                if (!TextUtils.isEmpty(dWMCId)) {
                    // 选择专业
                    Intent intent = new Intent(TeaCheckStuActivity.this, ActivitySelectorClass.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("id", dWMCId);
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择系别");
                }
                break;
            case R.id.rl_tea_check_class:
                // Both ancestors are checked, so a missing department is reported before a missing
                // major.
                if (!TextUtils.isEmpty(dWMCId)) {
                    if (!TextUtils.isEmpty(proId)) {
                        // 选择班级
                        Intent intent1 = new Intent(TeaCheckStuActivity.this, ActivitySelectorClass.class);
                        intent1.putExtra("flag", 4);
                        intent1.putExtra("id", proId);
                        startActivityForResult(intent1, 4);
                    } else {
                        ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择专业");
                    }
                } else {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择系别");
                }

                break;
            case R.id.rl_tea_check_stu:
                // 班级
                if (!TextUtils.isEmpty(classId)) {
                    Intent intent = new Intent(TeaCheckStuActivity.this, ActivitySelectorStudent.class);
                    intent.putExtra("classId", classId);
                    startActivityForResult(intent, 2);
                } else {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择班级.");
                }
                break;

            case R.id.rl_tea_check_type:
                // 选择检查类别
                Intent intent3 = new Intent(TeaCheckStuActivity.this, ActivitySelectorCheckType.class);
                intent3.putExtra("flag", 1);
                startActivityForResult(intent3, 3);
                break;

            case R.id.btn_tea_check_sumbit:
                // 提交
                if (TextUtils.isEmpty(dWMCId)) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择系别");
                } else if (TextUtils.isEmpty(proId)) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择专业");
                } else if (TextUtils.isEmpty(classId)) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择班级.");
                } else if (TextUtils.isEmpty(stuId)) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择学生.");
                } else if (TextUtils.isEmpty(typeId)) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请先选择检查项.");
                } else if (TextUtils.isEmpty(etType.getText().toString().trim())) {
                    ToastUtil.showShort(TeaCheckStuActivity.this, "请填写处理措施.");
                } else {
                    sumbitQueryRule();
                }
                break;
        }
    }

    // 提交检查记录
    private void sumbitQueryRule() {
        // With no network nothing is sent and the dialog is never shown.
        if (Wang.isNetworkConnected(TeaCheckStuActivity.this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("xwgfId", typeId);
            map.put("grade", treatment);
            map.put("classId", classId);
            // objectType and its text are fixed for this student screen.
            map.put("objectType", "01");
            map.put("objectTypeText", "学生");
            map.put("remark", etContent.getText().toString().trim());
            // stuId is split on commas and empty pieces are skipped, so "12,,34" gives [12, 34];
            // each remaining piece must parse as a long.
            String[] ids = stuId.split(",");
            List<Long> list = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                if (!TextUtils.isEmpty(ids[i])) {
                    list.add(Long.parseLong(ids[i]));
                }
            }
            map.put("userIds", list);
            Log.e("===============", JSON.toJSONString(map));
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(TeaCheckStuActivity.this).get__vt_param__())
                    .url(Comm.BatchAddCxjl)
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .content(JSON.toJSONString(map))
                    .build()
                    .connTimeOut(500000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // Errors are only logged; the user sees the dialog close with no
                            // message.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.BatchAddCxjl + "==", response.toString());
                            try {
                                // An empty body leaves the screen as it is with no toast, and a
                                // body that is not JSON only prints a stack trace.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is read as a string from the body, so the HTTP
                                    // status itself is not consulted here.
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(TeaCheckStuActivity.this, "提交成功");
                                        finish();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(TeaCheckStuActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaCheckStuActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(TeaCheckStuActivity.this, "网络已断开，请重新连接");
        }

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // History opens with startActivity, so nothing comes back to onActivityResult.
        Intent intent = new Intent(TeaCheckStuActivity.this, TeaCheckStuHistoryActivity.class);
        startActivity(intent);
    }
}
