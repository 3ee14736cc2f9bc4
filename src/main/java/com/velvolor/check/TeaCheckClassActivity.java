/*
 * Records a daily teaching check against a class. The user picks a department, then a major, then
 * a class, and also a check item, each through a selector screen started for result. The chosen
 * ids are then submitted with the treatment text and a free remark as a JSON POST.
 * onActivityResult fills the id fields and click reads them. A new department clears the major and
 * class, and a new major clears the class, so the chain must be redone from the changed level
 * down. The submit branch requires every id and a non-blank treatment text before sumbitQueryRule
 * sends the request, and a successful reply closes the screen.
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**日常教学检查录入 班级记录
 */

public class TeaCheckClassActivity extends BaseActivity {

    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_depart)
    TextView tvDepart;
    @BindView(R.id.tv_tea_check_pro)
    TextView tvPro;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rl_tea_check_class)
    RelativeLayout rlClass;
    @BindView(R.id.tv_stu_leave_content)
    EditText etContent;
    @BindView(R.id.rl_tea_check_depart)
    RelativeLayout rlDepart;
    @BindView(R.id.rl_tea_check_pro)
    RelativeLayout rlPro;
    @BindView(R.id.rl_tea_check_stu)
    RelativeLayout rlStu;
    @BindView(R.id.rl_tea_check_deal_methods)
    RelativeLayout rlMethod;
    @BindView(R.id.rl_tea_check_type)
    RelativeLayout rlType;
    @BindView(R.id.tv_tea_check_stu)
    TextView tvStu;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_tea_check_deal_methods)
    TextView etType;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;

    /**
     * Ids from the selector screens. Each is null until first chosen and is reset to "" when a
     * higher level changes; TextUtils.isEmpty treats both as unselected. treatment holds the
     * treatment text returned with the check item.
     */
    private String dWMCId,typeId,proId,classId,treatment;//系部Id// 专业Id
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_tea_check_student;
    }

    @Override
    protected void initView() {
        // The progress dialog is shown while a request runs and is cancelled in both the error and
        // the response callback.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "检查班级";
        leftBtnState = 0;
        // The right title button opens the history screen through onRightBtnClick.
        rightBtnName = "历史";
        // The shared layout also has a student row, which a class check does not use, so it is
        // hidden.
        rlStu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {


    }

    /**
     * Branches on resultCode, not requestCode: 4 is a class, 3 a check item, 1 a major and 5 a
     * department. Each carries name and id extras, and the check item also carries treatment,
     * which is both shown in etType and kept in the field. Any other result code, such as a
     * cancel, leaves the state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== 4){
            tvClass.setText(data.getStringExtra("name"));
            classId = data.getStringExtra("id");
        }else if(resultCode== 3){
            tvType.setText(data.getStringExtra("name"));
            etType.setText(data.getStringExtra("treatment"));
            typeId = data.getStringExtra("id");
            treatment = data.getStringExtra("treatment");
        }else if(resultCode== 1){
            tvPro.setText(data.getStringExtra("name"));
            proId = data.getStringExtra("id");
            // A new major invalidates the class picked under the old one, so the class label and
            // id are reset.
            tvClass.setText("请选择");
            classId = "";
        }else if(resultCode== 5){
            tvDepart.setText(data.getStringExtra("name"));
            dWMCId = data.getStringExtra("id");
            // A new department resets both lower levels. For example, after department A, major M
            // and class C, picking department B leaves proId and classId empty until they are
            // chosen again.
            tvPro.setText("请选择");
            proId = "";
            tvClass.setText("请选择");
            classId = "";
        }
    }

    /**
     * Each row opens a selector only once the levels above it are chosen. The flag extra (0, 1 or
     * 4) and the parent's id are passed to ActivitySelectorClass.
     */
    @OnClick({R.id.rl_tea_check_class,R.id.rl_tea_check_depart,R.id.rl_tea_check_pro,R.id.rl_tea_check_type,R.id.btn_tea_check_sumbit})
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
            case R.id.rl_tea_check_type:
                // Check items come from a separate selector, started with flag 1 and request code
                // 3.
                Intent intent2 = new Intent(this,ActivitySelectorCheckType.class);
                intent2.putExtra("flag",1);
                startActivityForResult(intent2,3);
                break;
            case R.id.btn_tea_check_sumbit:
                // Validation runs top-down and returns at the first missing value with a toast, so
                // at most one message appears per tap.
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
                if(TextUtils.isEmpty(typeId)){
                    ToastUtil.showShort(this,"请先选择检查项.");
                    return;
                }
                // The treatment text is read from the view rather than from the treatment field,
                // and it must be non-blank after trimming.
                if(TextUtils.isEmpty(etType.getText().toString().trim())){
                    ToastUtil.showShort(this,"请填写处理措施.");
                    return;
                }
                sumbitQueryRule();
                break;
            default:
                break;
        }

    }
    /*
    *保存分数
    * */
    private void sumbitQueryRule() {
        // With no connection nothing is sent and the dialog is never shown.
        if(!Wang.isNetworkConnected(this)){
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            return;
        }
        dialog.show();
        //body传参
        Map<String,Object> map = new HashMap<>();
        // typeId goes out as xwgfId, classId as both khdxId and classId, the trimmed treatment
        // text as grade, and objectType 02 with its class label. The history query filters on the
        // same objectType code.
        map.put("xwgfId",typeId);
        map.put("khdxId",classId);
        map.put("grade",etType.getText().toString().trim());
        map.put("classId",classId);
        map.put("objectType","02");
        map.put("objectTypeText","班级");
        map.put("remark",etContent.getText().toString().trim());
        // Posted as a JSON string with the session header from SPUserInfo and a 10 second connect
        // timeout.
        OkHttpUtils
                .postString()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.UpdateDailyCxjcJcjl)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .content(JSON.toJSONString(map))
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
                        // The dialog is cancelled before parsing, so it closes whatever the reply
                        // holds.
                        dialog.cancel();
                        Log.e(Comm.UpdateDailyCxjcJcjl+"==",s.toString());
                        try {
                            // An empty body, or one that fails to parse as JSON, ends here after
                            // logging, with no toast, and the screen stays open.
                            if(!TextUtils.isEmpty(s)){
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // httpCode is read as a string from the body. 200 shows success
                                // and finishes the screen, 401 opens the login dialog, and any
                                // other value, including a missing one, shows a failure toast.
                                if("200".equals(httpCode)){
                                    //提交成功
                                    ToastUtil.showShort(TeaCheckClassActivity.this, "提交成功");
                                    finish();
                                }else if("401".equals(httpCode)){
                                    DialogLoginUtil.initShow(TeaCheckClassActivity.this);
                                }else {
                                    ToastUtil.showShort(TeaCheckClassActivity.this, "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Opens the history screen without finishing this one, so back returns here with the
        // selections intact.
        Intent intent = new Intent(this,TeaCheckClassHistoryActivity.class);
        startActivity(intent);
    }
}
