/*
 * Shows one make-up request, received as the serializable "bean" extra, to a teacher and lets them
 * move it through its stages or reject it. initData turns the bean's string codes for acceptState,
 * succeed and receive into a status label, a button text and the int codes the next submit will
 * send. sumbit posts those ints, with the user id and the request id, as JSON to Comm.DailyMobile.
 * On an httpCode of "200" the callback reads the stored codes back from "data" and moves the
 * fields and labels one stage on. The three int fields are shared by initData, click and the
 * callback, so each tap sends what the previous step left, and once a submit succeeds, leaving the
 * screen returns result code 1.
 */
package com.velvolor.makeup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.bean.DailyMobileBean;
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

public class TeaMakeUpDetailActivity extends BaseActivity {

    @BindView(R.id.rl_stu_make_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_make_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_leave_content)
    TextView tvReason;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;
    @BindView(R.id.btn_tea_check_reject)
    Button btnReject;

    /**
     * Null when the launching intent has no "bean" extra; initData then sets nothing and the three
     * codes stay 0.
     */
    private DailyMobileBean dailyMobileBean;
    Intent intent;

    CustomProgressDialog dialog;
    /**
     * Codes sent by the next submit, where 0 means the key is left out of the request body; for an
     * unaccepted request initData sets 1, 2 and 0, so the first tap sends acceptState 1 and
     * succeed 2 only.
     */
    private int acceptState;
    private int succeed;
    private int receive;

    /**
     * Set only after a "200" reply; decides whether leaving the screen reports result code 1.
     */
    private boolean isSumbit;

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_tea_make_up_docu;
    }

    @Override
    protected void initView() {
        // Progress dialog shown while a request is running; both callback paths cancel it.
        dialog = new CustomProgressDialog(this,"",R.drawable.frame);
        intent = getIntent();
        dailyMobileBean =(DailyMobileBean)intent.getSerializableExtra("bean");
        // Inherited fields for the left title button, whose clicks arrive in onLeftBtnClick.
        leftBtnState = 0;
        leftBtnIcon = R.mipmap.back;
    }

    @Override
    protected void initData() {
        if (dailyMobileBean!=null){
            if (dailyMobileBean.getSysUser()!=null){
                // titleName is inherited and takes the requesting user's name; it is left
                // unchanged when getSysUser is null.
                titleName = dailyMobileBean.getSysUser().getUserName();
                if (dailyMobileBean.getSysUser().getClassInfo()!=null){
                    tvClass.setText(dailyMobileBean.getSysUser().getClassInfo().getBJMC());
                }
            }
            tvReason.setText(dailyMobileBean.getCause());
            if (dailyMobileBean.getDailyIdtype()!=null){
                tvType.setText(dailyMobileBean.getDailyIdtype().getName());
            }
            // The bean's codes are strings: acceptState "1" and "2" get their own branches, and
            // null or any other value falls to the not-accepted branch at the end.
            if (dailyMobileBean.getAcceptState()!=null&&dailyMobileBean.getAcceptState().equals("1")){
                tvStatus.setTextColor(Color.parseColor("#848484"));
                tvStatus.setText("已受理");
                // Within acceptance, succeed "2" means in progress, so the next tap sends succeed
                // 1 with receive 2.
                if(dailyMobileBean.getSucceed()!=null&&dailyMobileBean.getSucceed().equals("2")){
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                    tvStatus.setText("正在办理");
                    btnOk.setText("办理完成");
                    acceptState = 1;
                    succeed = 1;
                    receive = 2;
                }else if(dailyMobileBean.getSucceed()!=null&&dailyMobileBean.getSucceed().equals("1")){
                    tvStatus.setTextColor(Color.parseColor("#848484"));
                    tvStatus.setText("已完成");

                    // After completion, receive "1" hides the button because no step is left,
                    // while "2" arms a submit of receive 1.
                    if(dailyMobileBean.getReceive()!=null&&dailyMobileBean.getReceive().equals("1")){
                        tvStatus.setTextColor(Color.parseColor("#848484"));
                        tvStatus.setText("已领取");
                        btnOk.setVisibility(View.GONE);
                    }else if (dailyMobileBean.getReceive()!=null&&dailyMobileBean.getReceive().equals("2")){
                        tvStatus.setTextColor(Color.parseColor("#848484"));
                        tvStatus.setText("未领取");
                        acceptState = 1;
                        succeed = 1;
                        receive = 1;
                        btnOk.setText("学生领取");
                    }else {
                        acceptState = 1;
                        succeed = 1;
                        receive = 2;
                        btnOk.setText("完成");
                    }

                }else{
                    // Accepted with succeed null or another value: the next tap sends succeed 2
                    // and omits receive, which stays 0.
                    acceptState = 1;
                    succeed = 2;
                    btnOk.setText("办理");
                }
            }else if (dailyMobileBean.getAcceptState()!=null&&dailyMobileBean.getAcceptState().equals("2")){
                tvStatus.setTextColor(Color.parseColor("#E00909"));
                tvStatus.setText("已驳回");
                // The reject button is made visible only in the not-accepted branch below, so a
                // rejected request offers no action here.
                btnOk.setVisibility(View.GONE);
            }else {
                tvStatus.setTextColor(Color.parseColor("#848484"));
                tvStatus.setText("未受理");
                acceptState = 1;
                succeed = 2;
                receive = 0;
                // Only a not-yet-accepted request gets the reject button.
                btnReject.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Posts the current codes; the map is filled synchronously before the asynchronous call, which
     * click relies on when it swaps codes in and back out around this call, and without a network
     * only a toast is shown.
     */
    private void sumbit(){
        if (Wang.isNetworkConnected(this)){
            dialog.show();
            Map<String,Object> map = new HashMap<>();
            // checkId is the signed-in user's id from SPUserInfo, and id is the request's own id.
            map.put("checkId", SPUserInfo.getInstance(this).getUserId());
            map.put("id",dailyMobileBean.getId());
            if (acceptState!=0){
                map.put("acceptState",acceptState);
            }
            if (succeed!=0){
                map.put("succeed",succeed);
            }
            if (receive!=0){
                map.put("receive",receive);
            }

            // Fastjson serialises the map, and the __vt_param__ header carries the value stored in
            // SPUserInfo.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DailyMobile)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // A failure only logs and closes the dialog; codes and labels stay as
                            // they were, so a retry sends the same body.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.DailyMobile + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // httpCode is a field of the JSON body, not the HTTP status;
                                    // an empty body does nothing beyond closing the dialog.
                                    if ("200".equals(httpCode)) {
                                        isSumbit = true;
                                        ToastUtil.showShort(TeaMakeUpDetailActivity.this, "提交成功");
                                        JSONObject json = jsonObject.optJSONObject("data");
                                        // Server values overwrite the fields; succeed and receive
                                        // are kept when the reply holds JSON null for them, which
                                        // optString renders as the text "null".
                                        acceptState = Integer.parseInt(json.optString("acceptState"));
                                        if (json.optString("succeed")!=null&&!json.optString("succeed").equals("null")){
                                            succeed = Integer.parseInt(json.optString("succeed"));
                                        }
                                        if (json.optString("receive")!=null&&!json.optString("receive").equals("null")){
                                            receive = Integer.parseInt(json.optString("receive"));
                                        }
                                        // Move the button and status on to the next step of the workflow
                                        if (acceptState==1&&succeed==2){
                                            // A reply of acceptState 1 and succeed 2 means
                                            // accepted: codes become succeed 1 and receive 2 so
                                            // the next tap marks it done, and reject is no longer
                                            // offered.
                                            btnReject.setVisibility(View.GONE);
                                            receive = 2;
                                            succeed = 1;
                                            btnOk.setText("办理完成");
                                            tvStatus.setText("正在办理");
                                        }else if (acceptState==1&&succeed==1&&receive==2){
                                            receive = 1;
                                            btnOk.setText("学生领取");
                                            tvStatus.setText("未领取");
                                        }else if (receive==1){
                                            btnOk.setVisibility(View.GONE);
                                            tvStatus.setText("已领取");
                                        }else if (acceptState==2){
                                            tvStatus.setTextColor(Color.parseColor("#E00909"));
                                            tvStatus.setText("已驳回");
                                            btnOk.setVisibility(View.GONE);
                                            btnReject.setVisibility(View.GONE);
                                        }
                                    }else if ("401".equals(httpCode)){
                                        // An httpCode of "401" opens the login dialog instead of a
                                        // toast.
                                        DialogLoginUtil.initShow(TeaMakeUpDetailActivity.this);
                                    }else {
                                        ToastUtil.showShort(TeaMakeUpDetailActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Parse errors are only printed, and the labels keep their
                                // previous state.
                                e.printStackTrace();
                            }
                        }
                    });
        }else {
            ToastUtil.showShort(this,"网络已断开，请重新连接");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==3){
            // Result code 3 carries a new type name in the "name" extra, shown in tvType.
            tvType.setText(data.getStringExtra("name"));
        }
    }

    @OnClick({R.id.btn_tea_check_sumbit,R.id.btn_tea_check_reject})
    void click(View v){
        switch (v.getId()){
            case R.id.btn_tea_check_sumbit:
                sumbit();
                break;
            case R.id.btn_tea_check_reject:
                // Reject sends acceptState 2 only, since zero succeed and receive are left out;
                // for example, from an unaccepted request (1, 2, 0) the body holds acceptState 2,
                // and the fields are back to 1, 2, 0 before the reply, whose acceptState 2 then
                // reaches the rejected branch.
                int prevAcceptState = acceptState, prevSucceed = succeed, prevReceive = receive;
                acceptState = 2;
                succeed = 0;
                receive = 0;
                sumbit();
                // The request body is already built, so the accept values are put back for the next submit.
                acceptState = prevAcceptState;
                succeed = prevSucceed;
                receive = prevReceive;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // Back finishes in both cases, returning result 1 with the launching intent only after
            // a successful submit, and the event still goes on to super.onKeyDown.
            if(isSumbit){
                setResult(1,intent);
                finish();
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onLeftBtnClick(View v) {
        super.onLeftBtnClick(v);
        // Same result rule as the back key.
        if(isSumbit){
            setResult(1,intent);
            finish();
        }else {
            finish();
        }
    }
}
