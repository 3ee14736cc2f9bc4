/*
 * Forgot-password flow that resets the password with an SMS code. The get-code button checks the
 * phone number and asks for the users bound to it. If at least one exists, it requests a code,
 * starts a 60-second countdown and keeps the first user's account and id. The commit button checks
 * the fields and the strength rule, then posts the reset only once that user id is known. Every
 * reply comes back through OnResultData, which picks a handler by matching the label string passed
 * to OKHttpPut or OKHttpPost; on success the screen returns result code 100 with the account.
 */
package com.velvolor.updateinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.BandUserBean;
import com.velvolor.bean.UpDataResBean;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.Check;
import com.velvolor.utils.Comm;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpdatePassWd2 extends BaseDataActivity {


    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_personal_hint)
    TextView tvPersonalHint;
    @BindView(R.id.exit_button)
    TextView btnCommit;

    /**
     * Counts down 60 seconds in 1-second ticks and locks the get-code button while it runs.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Both values stay empty until a user-list reply with at least one entry is handled, and
     * PasswordByCode refuses to send while userId is empty.
     */
    private String account = "";
    private String userId = "";


    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.personal_update_password2;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "修改密码,UpdatePassWd2";
    }

    @Override
    protected void initBaseView() {
        titleName = "忘记密码";
        myCountDownTimer = new MyCountDownTimer(1000 * 60, 1000);
    }

    @Override
    protected void initBaseEvent() {
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is checked with Check.checkMobile only after the empty check, and it
                // is sent untrimmed.
                if (StringUtil.isEmpty(etMobile.getText().toString())) {
                    ToastUtil.showShort(mActivity, "请输入手机号");
                } else if (!new Check().checkMobile(etMobile.getText().toString())) {
                    ToastUtil.showShort(mActivity, "请输入正确的手机号");
                } else {
                    getUserList();
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order, and only the first empty one is reported.
                if (StringUtil.isEmpty(etMobile.getText().toString())) {
                    ToastUtil.showShort(mActivity, "请输入手机号");
                } else if (StringUtil.isEmpty(etCode.getText().toString())) {
                    ToastUtil.showShort(mActivity, "请输入验证码");
                } else if (StringUtil.isEmpty(etPwd.getText().toString())) {
                    ToastUtil.showShort(mActivity, "请输入新密码");
                } else {
                    if(checkPassword(etPwd.getText().toString())){
                        PasswordByCode();
                    }else {
                        ToastUtil.showShort(mActivity, "请按规则输入密码");
                    }
                    
                }
            }
        });
    }
    
    /**
     * Applies the same rule as the old-password screen: at least 8 characters plus at least one
     * lowercase letter, one uppercase letter and one digit. On failure it writes the rule text to
     * tvPersonalHint, and the caller also shows a toast.
     */
    public boolean checkPassword(String content){
        Pattern p1 = Pattern.compile("[a-z]+");
        Pattern p2 = Pattern.compile("[A-Z]+");
        Pattern p3 = Pattern.compile("[0-9]+");
        Matcher m;
        if(content.length() >= 8 ){
            m = p1.matcher(content);
            if(!m.find()){
                tvPersonalHint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return false;
            }
            m = m.reset().usePattern(p2);
            if(!m.find()){
                tvPersonalHint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return false;
            }
            m = m.reset().usePattern(p3);
            if(!m.find()){
               
                tvPersonalHint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return false;
            }
            return true;
        }
        tvPersonalHint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
        return false;


    }

    /**
     * 获取当前手机绑定的用户列表
     */
    private void getUserList() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etMobile.getText().toString());
        // The label "获取当前手机绑定用户" must match the string tested in OnResultData, or the reply is
        // ignored.
        OKHttpPut(mActivity, TAG, "获取当前手机绑定用户", Comm.Userlist, JSON.toJSONString(map));
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        // Type "3" and its text go to the send-code endpoint together with the phone number.
        map.put("type", "3");
        map.put("typeText", "修改密码验证码");
        map.put("phone", etMobile.getText().toString());
        OKHttpPost(mActivity, TAG, "获取验证码", Comm.SendCode, JSON.toJSONString(map));
    }


    /**
     * 通过验证码修改密码
     */
    private void PasswordByCode() {
        Map<String, String> map = new HashMap<>();
        // An empty userId means no bound user has been found yet, so the user is asked to request
        // a code first.
        if (!StringUtil.isEmpty(userId)) {
            map.put("userId", userId);
            map.put("safecode", etCode.getText().toString());
            map.put("phone", etMobile.getText().toString());
            map.put("passWord", etPwd.getText().toString());
            OKHttpPost(mActivity, TAG, "通过验证码修改密码", Comm.PasswordByCode, JSON.toJSONString(map));
        } else {
            ToastUtil.showShort(mActivity, "请先点击获取验证码");
        }
    }


    /**
     * Handles replies by comparing the interface label with each of the three strings; a label
     * that matches none is ignored.
     */
    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();
        /**
         * 获取当前手机绑定用户
         */
        if ("获取当前手机绑定用户".equals(InterfaceName)) {
            try {
                BandUserBean UserList_bean;
                // A parse failure or a null data list throws and lands in the outer catch, which
                // shows the no-bound-user toast.
                UserList_bean = gson.fromJson(res, BandUserBean.class);

                if (UserList_bean.getData().size() > 0) {
                    try {
                        // The code request and the countdown start before account and userId are
                        // read from the first entry. If reading them throws, the no-bound-user
                        // toast still appears even though a code was requested.
                        getCode();
                        myCountDownTimer.start();
                        account = UserList_bean.getData().get(0).getSysLogin().getAccount();
                        userId = UserList_bean.getData().get(0).getId();
                    } catch (Exception e) {
                        ToastUtil.showShort(mActivity, "当前手机没有绑定的用户");

                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showShort(mActivity, "当前手机没有绑定的用户");

                }
            } catch (Exception e) {
                ToastUtil.showShort(mActivity, "当前手机没有绑定的用户");

                e.printStackTrace();
            }

        }
        /**
         * 获取验证码
         */
        if ("获取验证码".equals(InterfaceName)) {
            ToastUtil.showShort(mActivity, "获取验证码成功");

        }

        /**
         * 通过验证码修改密码
         */
        if ("通过验证码修改密码".equals(InterfaceName)) {
            UpDataResBean upDataResBean = gson.fromJson(res, UpDataResBean.class);
            // The server's "data" field is compared to the string "true". An empty body or a null
            // data value counts as a failure.
            if (upDataResBean != null && "true".equals(upDataResBean.getData())) {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("account", account);
                // The caller receives result code 100 with the account in the "account" extra.
                setResult(100, intent);
                ToastUtil.showShort(mActivity, "修改密码成功");
                finish();
            } else {
                ToastUtil.showShort(mActivity, "修改失败，验证码错误");

            }
        }


    }


    /**
     * 获取验证码按钮的倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicking stays disabled on every tick. The label shows whole seconds left; for
            // example, 59400 ms becomes "59秒".
            tvGetCode.setClickable(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Restores the label and allows clicking again once the 60 seconds have passed.
            tvGetCode.setText("重新获取");
            tvGetCode.setClickable(true);
        }
    }


}
