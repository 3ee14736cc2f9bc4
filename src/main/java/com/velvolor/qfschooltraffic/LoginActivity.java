/*
 * Runs the sign-in screen. Login posts the trimmed account and password as JSON to Comm.LOGIN, and
 * an httpCode of 200 keeps the returned __vt_param__ token and chains a PUT for the user's
 * details. That callback writes the profile into shared preferences through the editor field. It
 * then routes on user type and password strength: type "6" goes through one more request that
 * picks one of two onboarding screens, and other types either register the push id and open
 * MainActivity or are sent to a forced password change. One progress dialog is shown in sendData
 * and cancelled by the callbacks further along the chain. A local message receiver is registered
 * in initView and unregistered in onDestroy.
 */
package com.velvolor.qfschooltraffic;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.SysUserBean;
import com.velvolor.tools.LogUtil;
import com.velvolor.tools.data.UserConfig;
import com.velvolor.updateinfo.ForgetPassWordActivity;
import com.velvolor.updateinfo.UpdatePassWd;
import com.velvolor.updateinfo.UpdatePassWd2;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.VerificationPassWd;
import com.velvolor.utils.Wang;
import com.velvolor.utils.push.ExampleUtil;
import com.velvolor.utils.push.LocalBroadcastManager;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    /**
     * Intent keys and action that MessageReceiver matches. A broadcast reaches it only if its
     * action equals MESSAGE_RECEIVED_ACTION exactly.
     */
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TITLE = "title";
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    @BindView(R.id.login_username_input)
    EditText etUsername;
    @BindView(R.id.login_password_input)
    EditText etPwd;
    @BindView(R.id.login_button)
    Button btnLogin;
    @BindView(R.id.forget_pwd)
    Button btnForgetPpwd;
    @BindView(R.id.tv_to_updata_pwd)
    TextView tvToUpdataPwd;
    @BindView(R.id.img_login_banner)
    ImageView imgLoginBanner;
    /**
     * A single progress dialog shared by the whole request chain. It is shown only in sendData and
     * is cancelled from the error branches and after the profile is saved.
     */
    CustomProgressDialog dialog;
    /**
     * Token from the latest login response with httpCode 200. It is also passed explicitly into
     * getUserInfo and the later requests, which send it as a header.
     */
    String __vt_param__;
    /**
     * Created in initView from SharePreferenceUtil. The getUserInfo and isTrueInfo callbacks write
     * through it, so initView must have run before any response is handled.
     */
    private SharedPreferences.Editor editor;


    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        SharePreferenceUtil sp = new SharePreferenceUtil(this);
        editor = sp.getEditor();
        // Prefills both fields from SPUserInfo so a returning user can sign in without retyping.
        etUsername.setText(SPUserInfo.getInstance(this).getUserAccount());
        etPwd.setText(SPUserInfo.getInstance(this).getUserPwd());
        // frameType is a string resource. "1" selects the alternative banner and any other value
        // selects the default one. The same resource with value "2" also decides the forced
        // password change in getUserInfo.
        String frameType = BaseApplication.getApplication().getResources().getString(R.string.frameType);
        if (frameType.equals("1")) {
            imgLoginBanner.setImageResource(R.mipmap.syfz_loginlogo);
        } else {
            imgLoginBanner.setImageResource(R.mipmap.loginlogo);
        }
        // Opens UpdatePassWd2 with request code 100. onActivityResult then copies any returned
        // account into the username field.
        tvToUpdataPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, UpdatePassWd2.class);
                startActivityForResult(i, 100);
            }
        });
        isRememberPwd();
        //极光推送
        registerMessageReceiver();  // used for receive msg
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles both buttons. Login validates the trimmed text first, so whitespace-only input is
     * rejected before any request. For example, a username of "   " trims to empty and only shows
     * the empty-username toast.
     */
    @OnClick({R.id.forget_pwd, R.id.login_button})
    void click(View view) {
        switch (view.getId()) {
            case R.id.login_button:
                if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
                    Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    sendData();
                }

                break;
            case R.id.forget_pwd:
                startActivity(ForgetPassWordActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posts {account, password} as a JSON string body to Comm.LOGIN, but only while a network is
     * connected. The dialog stays up on success, because getUserInfo's callback is what cancels it
     * after the profile is stored.
     */
    private void sendData() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            // Both values are trimmed, matching the checks in click, so leading or trailing spaces
            // never reach the server.
            Map<String, String> m = new HashMap<>();
            m.put("account", etUsername.getText().toString().trim());
            m.put("password", etPwd.getText().toString().trim());
            OkHttpUtils
                    .postString()
                    .url(Comm.LOGIN)
                    .content(JSON.toJSONString(m))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            ToastUtil.showShort(LoginActivity.this, e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // 返回内容含登录凭证，只记录长度
                            LogUtil.e("登录返回信息", "length=" + s.length());
                            //存储登录信息
                            UserConfig userConfig = new UserConfig(LoginActivity.this);
                            // The raw response is stored before parsing. It is therefore kept even
                            // when the body turns out to be invalid JSON or reports a failure
                            // code.
                            userConfig.setUserData("com.velvolor.qfschooltrafficlogin_data", s.toString());
                            try {
                                // The JSONObject constructor throws on a body that is not a JSON
                                // object. That exception lands in the catch below, which cancels
                                // the dialog and shows the generic failure toast.
                                JSONObject json = new JSONObject(s);
                                ToastUtil.showShort(LoginActivity.this, json.optString("msg"));
                                // toString of a parsed JSONObject is at least "{}", so this test
                                // passes for any body that parsed.
                                if (!TextUtils.isEmpty(json.toString())) {
                                    // optString returns an empty string when httpCode is absent.
                                    // Such a response falls to the final else and shows the
                                    // server's msg.
                                    String httpCode = json.optString("httpCode");
                                    ToastUtil.showShort(LoginActivity.this, json.optString("msg"));
                                    if ("200".equals(httpCode)) {
                                        // The token is kept in the field and in preferences, then
                                        // handed to getUserInfo, which sends it as the
                                        // __vt_param__ header.
                                        __vt_param__ = json.optString("__vt_param__");
                                        //登录成功之后的操作
                                        ToastUtil.showShort(LoginActivity.this, "登录成功");
                                        SharePreferenceUtil.put(LoginActivity.this, "__vt_param__", __vt_param__);
                                        getUserInfo(__vt_param__);
                                    } else if ("303".equals(httpCode)) {
                                        dialog.cancel();
                                        String msg = json.optString("msg");
                                        ToastUtil.showShort(LoginActivity.this, "用户名或密码错误");
                                    } else {
                                        dialog.cancel();
                                        ToastUtil.showShort(LoginActivity.this, json.optString("msg"));
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                dialog.cancel();
                                ToastUtil.showShort(LoginActivity.this, "登录失败");
                            }
                        }
                    });
        } else {//无网连接的样式
            dialog.cancel();
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

    //获取登录信息
    private void getUserInfo(final String __vt_param__) {
        Map<String, String> m = new HashMap<>();
        m.put("UserId", SPUserInfo.getInstance(LoginActivity.this).getUserId());
        //创建一个RequestBody(参数1：数据类型 参数2传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(m));
        OkHttpUtils.put()
                .addHeader("__vt_param__", __vt_param__)
                .url(Comm.GetCurrUserDetail)
                .requestBody(requestBody)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败", e.toString());
                        dialog.cancel();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        LogUtil.e("Loginresponse", s);
                        if (!TextUtils.isEmpty(s)) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if ("200".equals(httpCode)) {
                                    // optJSONObject gives null when data is missing or not an
                                    // object. The toString call then throws, and the inner catch
                                    // cancels the dialog and shows the login-failure toast.
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    Gson gson = new Gson();
                                    try {
                                        SysUserBean sysUserBean = gson.fromJson(jsonData.toString(), SysUserBean.class);
                                        // parentSchoolId is written only when present. When this
                                        // user has none, any value already stored under that key
                                        // stays in place.
                                        if (!StringUtil.isEmpty(sysUserBean.getParentSchoolId())) {
                                            editor.putString("parentSchoolId", sysUserBean.getParentSchoolId()).commit();
                                        }
                                        // Each commit writes synchronously and returns a success
                                        // flag, which is not checked here.
                                        editor.putString("userId", sysUserBean.getId()).commit();
                                        editor.putString("userName", sysUserBean.getUserName()).commit();
                                        editor.putString("__vt_param__", __vt_param__).commit();
                                        editor.putString("userType", sysUserBean.getUserType()).commit();
                                        String xBM = sysUserBean.getXBM();
                                        // An XBM of "1" stores the male label, and any other value
                                        // stores the female label.
                                        if (xBM.equals("1")) {
                                            editor.putString("xBMTEXT", "男").commit();
                                        } else {
                                            editor.putString("xBMTEXT", "女").commit();
                                        }
                                        // 凭证不写入日志，只记录是否存在
                                        LogUtil.i("登录保存__vt_param__", String.valueOf(!TextUtils.isEmpty(__vt_param__)));
                                        LogUtil.i("登录保存userId", sysUserBean.getId());
                                        LogUtil.i("登录保存loginId", sysUserBean.getLoginId());
                                        editor.putString("idcardNo", sysUserBean.getSFZJH()).commit();
                                        editor.putString("cSDMTEXT", sysUserBean.getCSDMTEXT()).commit();
                                        editor.putString("rYH", sysUserBean.getRYH()).commit();
                                        editor.putString("mZM", sysUserBean.getMZMTEXT()).commit();
                                        editor.putString("zZMMM", sysUserBean.getZZMMMTEXT()).commit();
                                        editor.putString("cSRQ", sysUserBean.getCSRQ()).commit();
                                        String photo = sysUserBean.getAvatar();
                                        // Turns backslashes in the avatar path into forward
                                        // slashes; for example, a\b.jpg becomes a/b.jpg. Both the
                                        // regex and the Java literal need escaping, hence four
                                        // backslashes for one.
                                        photo = photo.replaceAll("\\\\", "/");
                                        editor.putString("photo", photo).commit();
                                        editor.putString("phone", sysUserBean.getPhone()).commit();
                                        editor.putString("loginId", sysUserBean.getLoginId()).commit();
                                        // Stores the account and password exactly as trimmed from
                                        // the fields at this moment.
                                        editor.putString("userAccount", etUsername.getText().toString().trim()).commit();
                                        editor.putString("userPwd", etPwd.getText().toString().trim()).commit();
                                        //这里固定为true
                                        editor.putBoolean("isRememberPwd", true).commit();
                                        //班级信息
                                        if (sysUserBean.getUserType().equals("1")) {
                                            SysUserBean.ClassInfoBean classInfoBean = sysUserBean.getClassInfo();
                                            if (classInfoBean != null) {
                                                editor.putString("className", classInfoBean.getBJMC());
                                                editor.putString("classId", classInfoBean.getId());
                                                editor.putString("bZRGHNAME", classInfoBean.getBZRGHNAME());
                                                editor.putString("fDYNAME", classInfoBean.getFDYNAME());
                                                SysUserBean.ClassInfoBean.BzrBean bzrBean = classInfoBean.getBzr();
                                                // The head-teacher object is optional. Without it,
                                                // the head-teacher id and avatar keys keep whatever
                                                // was stored before.
                                                if (bzrBean != null) {
                                                    editor.putString("bZRGHNAMEId", bzrBean.getId());
                                                    editor.putString("avatar", bzrBean.getAvatar());
                                                }
                                                SysUserBean.ClassInfoBean.ProfessionalBean professionalBean = classInfoBean.getProfessional();
                                                editor.putString("professionalName", professionalBean.getZYMC());
                                                editor.putString("professionalId", professionalBean.getId());
                                                SysUserBean.ClassInfoBean.ProfessionalBean.DepartmentBean departmentBean = professionalBean.getDepartment();
                                                // Guards only the two department keys, so a missing
                                                // department skips them without aborting the rest of
                                                // the login.
                                                try {
                                                    editor.putString("departmentName", departmentBean.getDWMC());
                                                    editor.putString("departmentId", departmentBean.getId());
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        } else {
                                            // Other user types take their department from the
                                            // organisation object, when one is present.
                                            if (sysUserBean.getSysOrganization() != null) {
                                                editor.putString("departmentName", sysUserBean.getSysOrganization().getDWMC());
                                                editor.putString("departmentId", sysUserBean.getSysOrganization().getId());
                                            }
                                        }
                                        // Flushes the puts from the class and organisation
                                        // branches, which were not committed individually.
                                        editor.commit();
                                        dialog.cancel();
                                        // Reads the values back through SPUserInfo to log whether
                                        // the token and ids are visible after saving.
                                        LogUtil.i("登录保存2__vt_param__", String.valueOf(!TextUtils.isEmpty(SPUserInfo.getInstance(LoginActivity.this).get__vt_param__())));
                                        LogUtil.i("登录保存2userId", SPUserInfo.getInstance(LoginActivity.this).getUserId());
                                        LogUtil.i("登录保存2loginId", SPUserInfo.getInstance(LoginActivity.this).getLoginId());

                                        //判断是否是新生，是新生则判断新生是否完善信息
                                        if (sysUserBean.getUserType().equals("6")) {
                                            isTrueInfo(__vt_param__, sysUserBean.getId());
                                        } else {
                                            // checkPassword2 is applied to the trimmed typed
                                            // password. When it passes, the device id is
                                            // registered and MainActivity replaces this screen.
                                            if (VerificationPassWd.checkPassword2(etPwd.getText().toString().trim())) {
                                                saveDeviceId(__vt_param__, sysUserBean.getId(), sysUserBean.getUserType());
                                                //正常登录
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
                                                if (BaseApplication.getApplication().getResources().getString(R.string.IsframeTest).equals("1")) {
                                                    //测试环境不强制改密码
                                                    saveDeviceId(__vt_param__, sysUserBean.getId(), sysUserBean.getUserType());
                                                    //正常登录
                                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    //密码过于简单，跳转到修改密码页面强制改密码
                                                    Intent intent = new Intent(LoginActivity.this, UpdatePassWd.class);
                                                    intent.putExtra("flag", 1);
                                                    intent.putExtra("flag", 1);
                                                    intent.putExtra("name", "您的密码过于简单,请进行修改,密码格式必须包含大小写字母及数字，并且不少于8位");
                                                    intent.putExtra("vt_param", __vt_param__);
                                                    intent.putExtra("userId", sysUserBean.getId());
                                                    intent.putExtra("LoginId", sysUserBean.getLoginId());
                                                    startActivity(intent);
                                                }
                                            } else {
                                                saveDeviceId(__vt_param__, sysUserBean.getId(), sysUserBean.getUserType());
                                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        dialog.cancel();
                                        ToastUtil.showShort(LoginActivity.this, "登录失败");
                                    }
                                } else {
                                    dialog.cancel();
                                    ToastUtil.showShort(LoginActivity.this, jsonObject.optString("msg"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }


    //保存设备id
    private void saveDeviceId(final String __vt_param__, final String userId, final String userType) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userType", userType);
        // The push SDK's registration id, read from the application context, is sent as deviceId.
        String ANDROID_ID = JPushInterface.getRegistrationID(getApplicationContext());
        LogUtil.i("极光用户推送id", ANDROID_ID);
        params.put("deviceId", ANDROID_ID);
        //推送标识
        String value = BaseApplication.getApplication().getResources().getString(R.string.jpush_key);
        params.put("appId", value);
        params.put("platType", "A");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(params));
        OkHttpUtils.put()
                .addHeader("__vt_param__", __vt_param__)
                .url(Comm.SaveDeviceId)
                .requestBody(requestBody)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败SaveDeviceId", e.toString());
                        // Cancels the dialog again on a transport failure. By this point
                        // getUserInfo has normally cancelled it already.
                        dialog.cancel();
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(Call call, String s) {
                        Log.e(Comm.SaveDeviceId, s);
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                // A 200 needs no further action. Any other code shows the server's
                                // msg.
                                if ("200".equals(httpCode)) {
                                } else {
                                    ToastUtil.showShort(LoginActivity.this, jsonObject.optString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 判断新生是否填写过用户信息，并跳转到对应页面
     * @param __vt_param__
     * @param id 用户id
     */
    private void isTrueInfo(final String __vt_param__, final String id) {
        // Sends the user id in a PUT that carries the token header.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(params));
        OkHttpUtils.put()
                .addHeader("__vt_param__", __vt_param__)
                .url(Comm.QueryUserNewstuinfoext)
                .requestBody(requestBody)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a transport failure the dialog is cancelled and no screen is opened.
                        Log.e("请求失败完善信息=", e.toString());
                        dialog.cancel();
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(Call call, String s) {
                        Log.e(Comm.QueryUserNewstuinfoext, s.toString());
                        // A parse failure, including a missing data object, lands in the catch.
                        // That path opens StuUserDataParActivity without finishing this activity.
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                if ("200".equals(httpCode)) {
                                    LogUtil.e("新生是否已经完善信息=", s.toString());
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    // isFinshInfo is stored in preferences. "1" opens
                                    // StuWelcomeMianActivity; any other value, including "" when
                                    // the key is absent, opens StuUserDataParActivity. Both
                                    // branches finish this activity.
                                    String isFinshInfo = jsonData.optString("isFinshInfo");
                                    editor.putString("isFinshInfo", isFinshInfo).commit();
                                    if (isFinshInfo.equals("1")) {
                                        Intent intentS = new Intent(LoginActivity.this, StuWelcomeMianActivity.class);
                                        startActivity(intentS);
                                        finish();
                                    } else {
                                        startActivity(StuUserDataParActivity.class);
                                        finish();
                                    }
                                } else {
                                    ToastUtil.showShort(LoginActivity.this, jsonObject.optString("msg"));

                                }
                            }
                        } catch (Exception e) {
                            startActivity(StuUserDataParActivity.class);
                            e.printStackTrace();
                        }

                    }
                });
    }

    private void isRememberPwd() {
    }

    //点击空余区域隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN, hides the keyboard when the focused view is an EditText and the touch
        // falls outside it, then hands the event to normal dispatch. Other actions go to the
        // window first and then to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a focused EditText, so v is non-null
            // whenever its window token is used below.
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        // No focus, or focus on a view that is not an EditText, leaves the keyboard as it is.
        return false;
    }

    //极光推送方法
    private MessageReceiver mMessageReceiver;

    //消息广播接收器
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // Registered on the utils.push LocalBroadcastManager rather than through the context, so
        // it has to be unregistered through that same manager.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown runs. initView registers the receiver, so it
        // is set here once initView has run.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * 1将修改后的用户名，显示到界面
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result that carries data, whatever the request code, replaces the username with its
        // account extra. If the extras bundle is null, the resulting exception is caught and the
        // field is left unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            try {
                etUsername.setText(data.getExtras().getString("account"));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Matches MESSAGE_RECEIVED_ACTION and reads the message and extras strings. The extras are
     * appended to the text only when ExampleUtil reports them as non-empty.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                }
            } catch (Exception e) {
            }
        }
    }

}
