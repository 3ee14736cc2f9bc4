/*
 * Screen for changing a password when the old one is known. initView fills the loginId, id and
 * vt_param fields from intent extras, falling back to the values stored in SPUserInfo, and the
 * click handler checks the three input fields before calling upDatePassWd. The strength check in
 * checkPassword runs only when the frameType string resource equals "2". upDatePassWd posts a JSON
 * body with vt_param sent as a header, and the httpCode field in the reply picks the outcome: 200
 * closes the screen, 401 clears stored user info and opens the login screen, and 403 shows the
 * server's msg.
 */
package com.velvolor.updateinfo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePassWd extends BaseActivity {


    @BindView(R.id.exit_button)
    TextView btnOk;
    @BindView(R.id.et_persoal_update_y)
    EditText etOld;//旧密码
    @BindView(R.id.et_persoal_update_x_1)
    EditText etNew1;//新密码
    @BindView(R.id.et_persoal_update_x_2)
    EditText etNew2;//再次输入的密码
    @BindView(R.id.et_persoal_acount)
    TextView tvAccount;
    
    @BindView(R.id.tv_personal_hint)
    TextView tv_hint;
    
    /**
     * Read from the "flag" intent extra, defaulting to 0. A value of 1 makes initView clear the
     * stored user info.
     */
    private int flag;
    
    private String name;

    /**
     * Sent as the "__vt_param__" request header in upDatePassWd.
     */
    private String vt_param;
    private String loginId;
    private String id;
    /**
     * Shown just before the request is sent and cancelled in both the error and the response
     * callbacks, so it never stays open after a reply.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.personal_update_password;
    }


    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(UpdatePassWd.this, "", R.drawable.frame);
        titleName = "修改密码";

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        leftBtnState = 0;
        flag=getIntent().getIntExtra("flag",0);
        tvAccount.setText(SPUserInfo.getInstance(UpdatePassWd.this).getUserAccount());

        // The hint view shows the "name" extra only when one was passed; otherwise it keeps its
        // layout text until validation overwrites it.
        if(name!=null){
            tv_hint.setText(name);
        }
        
        // This runs before the fallback lookups below, so with flag 1 those fallbacks read
        // SPUserInfo after clear() has run.
        if(flag==1){//需要清除token
            //注销
            SPUserInfo.getInstance(mContext).clear();
        }
        LogUtil.i("登录保存修改密码userId", SPUserInfo.getInstance(UpdatePassWd.this).getUserId());
        LogUtil.i("登录保存修改密码loginId", SPUserInfo.getInstance(UpdatePassWd.this).getLoginId());

        // These reads, and the three lookups below, call getExtras() directly, so the intent must
        // carry an extras bundle.
        LogUtil.i("登录保存修改密码2userId", getIntent().getExtras().getString("userId"));
        LogUtil.i("登录保存修改密码2loginId", getIntent().getExtras().getString("LoginId"));
        
        
        // Each of the three values takes the extra when it is non-empty and otherwise the stored
        // value. For example, an intent with "userId" but no "LoginId" gives id from the intent
        // and loginId from SPUserInfo.
        if (StringUtil.isEmpty(getIntent().getExtras().getString("vt_param"))) {
            vt_param = SPUserInfo.getInstance(UpdatePassWd.this).get__vt_param__();

        } else {
            vt_param = getIntent().getExtras().getString("vt_param");

        }

        if (StringUtil.isEmpty(getIntent().getExtras().getString("userId"))) {
            id = SPUserInfo.getInstance(UpdatePassWd.this).getUserId();

        } else {
            id = getIntent().getExtras().getString("userId");

        }
        if (StringUtil.isEmpty(getIntent().getExtras().getString("LoginId"))) {
            loginId = SPUserInfo.getInstance(UpdatePassWd.this).getLoginId();

        } else {
            loginId = getIntent().getExtras().getString("LoginId");

        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.exit_button})
    void cick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                // The checks run in order, and the first failure shows a toast and the same text
                // in the hint, then breaks out without sending anything.
                if (TextUtils.isEmpty(etOld.getText().toString().trim())) {
                    ToastUtil.showShort(UpdatePassWd.this, "请输入原密码");
                    tv_hint.setText("请输入原密码");
                    break;
                }
                if (TextUtils.isEmpty(etNew1.getText().toString().trim())) {
                    ToastUtil.showShort(UpdatePassWd.this, "请输入新密码");
                    tv_hint.setText("请输入新密码");
                    break;
                }

                if (TextUtils.isEmpty(etNew2.getText().toString().trim())) {
                    ToastUtil.showShort(UpdatePassWd.this, "请输入确认密码");
                    tv_hint.setText("请输入确认密码");
                    break;
                }

                // Both values are trimmed before comparing, so "abc " and "abc" count as equal.
                if (!etNew1.getText().toString().trim().equals(etNew2.getText().toString().trim())) {
                    ToastUtil.showShort(UpdatePassWd.this, "两次输入密码不一致");
                    tv_hint.setText("两次输入密码不一致");
                    break;
                }
                    
                //frameType 为 2 时开启密码安全检查
                if(BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")){
                    if(checkPassword(etNew2.getText().toString().trim())){
                        upDatePassWd();
                    }
                }else{
                    upDatePassWd();
                }
                
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码
     */
    private void upDatePassWd() {

        // When there is no network, only a toast is shown and no request is made.
        if (Wang.isNetworkConnected(UpdatePassWd.this)) {
            dialog.show();
            // The body serializes to keys loginId, oldPassword, password and id. Both passwords
            // are trimmed, matching what the validation checked.
            Map<String, String> map = new HashMap<>();
            map.put("loginId", loginId);
            map.put("oldPassword", etOld.getText().toString().trim());
            map.put("password", etNew1.getText().toString().trim());

            map.put("id", id);
            OkHttpUtils
                    .postString()
                    .addHeader("__vt_param__", vt_param)
                    .url(Comm.UpdatePassWord)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            ToastUtil.showShort(UpdatePassWd.this, "请求失败,请重新提交");
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String response) {
                            dialog.cancel();
                            Log.e(Comm.UpdatePassWord + "==", response.toString());
                            try {
                                // An empty response shows nothing, since the dialog has already
                                // been cancelled above.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // optString returns "" when the key is missing, so such a
                                    // reply falls through to the generic failure toast.
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(UpdatePassWd.this, jsonObject.optString("data"));
                                        finish();

                                    } else if ("401".equals(httpCode)) {

                                        // A 401 reply discards the stored session and sends the
                                        // user back to log in.
                                        SPUserInfo.getInstance(UpdatePassWd.this).clear();
                                        ToastUtil.showShort(UpdatePassWd.this, "因操作时间过长,请重新登录");
                                        Intent intent = new Intent(UpdatePassWd.this, LoginActivity.class);
                                        startActivity(intent);

                                        finish();


                                    } else if ("403".equals(httpCode)) {
                                        ToastUtil.showShort(UpdatePassWd.this, jsonObject.optString("msg"));
                                    } else {
                                        ToastUtil.showShort(UpdatePassWd.this, "请求失败");

                                    }

                                }
                            } catch (JSONException jsonException) {
                                // A body that is not valid JSON is only printed; the user sees no
                                // message.
                                jsonException.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(UpdatePassWd.this, "网络已断开，请重新连接");
        }

    }
    
    /**
     * Returns true only if the string has at least 8 characters and contains at least one
     * lowercase letter, one uppercase letter and one digit anywhere in it; every failure also
     * writes the rule text into tv_hint. For example, "Abcdefg1" passes, while "abcdefg1" fails at
     * the uppercase step. The local flag here is separate from the field of the same name.
     */
    public boolean checkPassword(String content){
        Pattern p1 = Pattern.compile("[a-z]+");
        Pattern p2 = Pattern.compile("[A-Z]+");
        Pattern p3 = Pattern.compile("[0-9]+");
        Matcher m;
        boolean flag = false;
        if(content.length() >= 8 ){
            m = p1.matcher(content);
            if(!m.find()){
                tv_hint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return flag;
            }
            // reset() puts the search back at the start of the string before the next pattern is
            // used, so each pattern scans the whole string.
            m = m.reset().usePattern(p2);
            if(!m.find()){
                tv_hint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return flag;
            }
            m = m.reset().usePattern(p3);
            if(!m.find()){
               
                tv_hint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
                return flag;
            }
            flag = true;
            return flag;
        }
        tv_hint.setText("您的密码过于简单，请进行修改。密码格式必须包含大小写字母及数字，并且不少于8位");
        return flag;


    }



}
