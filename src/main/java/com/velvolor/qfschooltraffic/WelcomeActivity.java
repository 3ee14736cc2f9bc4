/*
 * Splash screen that waits two seconds on a background thread and then routes the user onward,
 * while showing a background image chosen by a string resource. If the remembered-password flag is
 * set, it starts an asynchronous re-login through sendData and immediately opens a screen picked
 * from the stored user type and info-completion flag. Otherwise it opens LoginActivity. The
 * navigation does not wait for the login response; a successful response only stores the returned
 * "__vt_param__" value in shared preferences.
 */
package com.velvolor.qfschooltraffic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.tools.ImageLoader;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.SharePreferenceUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.activity.StuUserDataParActivity;
import com.velvolor.welcome.student.activity.StuWelcomeMianActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.iv_start_app)
    ImageView imageView;
    @BindView(R.id.bg_img)
    ImageView bgImg;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_app_start;
    }

    @Override
    protected void initView() {
        // Full screen is set before the delay so the splash covers the status bar for the whole
        // wait.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The two-second sleep runs on its own thread so the UI thread stays free to draw the
        // splash while it waits.
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // With a remembered password, the user skips the login screen and the saved
                    // credentials are re-sent in the background.
                    if (SPUserInfo.getInstance(WelcomeActivity.this).getIsRememberPwd()) {
                        // sendData returns at once, because OkHttpUtils executes the request
                        // asynchronously, so the branch below runs before any login response
                        // arrives.
                        sendData(WelcomeActivity.this);
                        // User type "6" goes to StuWelcomeMianActivity when getIsFinshInfo is "1"
                        // and to StuUserDataParActivity otherwise; every other user type goes to
                        // MainActivity.
                        if(SPUserInfo.getInstance(WelcomeActivity.this).getUserType().equals("6")){
                            if (SPUserInfo.getInstance(WelcomeActivity.this).getIsFinshInfo().equals("1")){
                                Intent intent =new Intent(WelcomeActivity.this, StuWelcomeMianActivity.class);
                                startActivity(intent);
                            }else {
                                Intent intent =new Intent(WelcomeActivity.this, StuUserDataParActivity.class);
                                startActivity(intent);
                            }
                        }else {
                            Intent intent =new Intent(WelcomeActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    } else {
                        startActivity(new Intent(WelcomeActivity.this,LoginActivity .class));
                    }
                    // Finishing removes the splash from the back stack, so Back from the next
                    // screen does not return here.
                    WelcomeActivity.this.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    System.out.println("thread sleep failed");
                }
            }
        }.start();
    }

    @Override
    protected void initData() {
        //图片获取
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {
            ImageLoader.getInstance().displayImage(R.mipmap.jiaowubgimg, this, bgImg);
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("2")) {
            ImageLoader.getInstance().displayImage(R.mipmap.firstapp, this, bgImg);
        } else if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("3")) {

        }
    }
    //登录接口
    private static void sendData(final Context context) {
        // With no network connection no request is sent and nothing is reported to the user.
        if (Wang.isNetworkConnected(context)) {
            Map<String, String> map = new HashMap<>();
            // Account and password come from SPUserInfo and are posted as a JSON body, e.g.
            // {"account":"...","password":"..."}.
            map.put("account", SPUserInfo.getInstance(context).getUserAccount());
            map.put("password", SPUserInfo.getInstance(context).getUserPwd());
            OkHttpUtils.postString()
                    .url(Comm.LOGIN)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // Network failures are shown to the user as the raw exception text.
                            ToastUtil.showShort(context, e.toString());
                        }
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e("response", s.toString());
                            try {
                                JSONObject json = new JSONObject(s);
                                if (!TextUtils.isEmpty(json.toString())) {
                                    // The status is read from the "httpCode" field inside the JSON
                                    // body, not from the HTTP status line.
                                    String httpCode = json.optString("httpCode");
                                    if("200".equals(httpCode)){
                                        // Only a "200" code updates the stored "__vt_param__"; any
                                        // other code keeps the previously stored value.
                                        SharePreferenceUtil.put(context,"__vt_param__",json.optString("__vt_param__"));
                                    }else if("303".equals(httpCode)){
                                        String message = json.optString("msg");
                                    }

                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is only logged, and stored state
                                // stays unchanged.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }
}
