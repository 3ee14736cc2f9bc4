/*
 * Loads one user's profile from the server and shows their avatar, name, sex, birthday and phone.
 * The user id comes from the launching intent's "id" extra, and the frameType string resource
 * picks which of two endpoints is called. Both requests send a PUT with a JSON body holding userId
 * and the session header from SPUserInfo, and the progress dialog is shown while they run. A reply
 * with httpCode "200" fills the views, and "401" opens the login dialog. Tapping a non-empty phone
 * number opens a confirm dialog, then asks for CALL_PHONE through PermissionsUtil, whose callbacks
 * start the call.
 */
package com.velvolor.maillist;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.CircleImageView;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.PermissionsUtil;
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

/**
 * Implementing IPermissionsCallback lets permissionsUtil report the CALL_PHONE outcome back to
 * onPermissionsGranted or onPermissionsDenied.
 */
public class PersonalInfoActivity extends BaseActivity implements PermissionsUtil.IPermissionsCallback {
    @BindView(R.id.iv_my_jf_tag)
    CircleImageView imageView;
    @BindView(R.id.tv_my_name)
    TextView tvName;
    @BindView(R.id.tv_my_sex)
    TextView tvSex;
    @BindView(R.id.tv_my_birhday)
    TextView tvBirthday;
    @BindView(R.id.tv_my_phone)
    TextView tvPhone;
    /**
     * User id read from the intent extra "id"; it is null when the extra is absent, and it is sent
     * as the userId of either request.
     */
    private String id;
    /**
     * Assigned only when the call button in the confirm dialog is pressed; the permission and
     * activity-result overrides forward to it.
     */
    PermissionsUtil permissionsUtil;
    /**
     * The most recently built call-confirm dialog, which both of its buttons dismiss.
     */
    AlertDialog noticeDialog;
    /**
     * Progress dialog shown just before a request is sent and cancelled in both its error and
     * response callbacks.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.personal_info_activity;
    }

    @Override
    protected void initView() {
        // Created before the fetch below, because both request methods call dialog.show().
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        id = getIntent().getStringExtra("id");
        titleName = "个人信息";

        // A frameType value of exactly "1" fetches through getUserInfo; any other value, e.g. "2",
        // goes to getClassInfo.
        if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1") ){
            /**走用户人框*/
            getUserInfo(id);
        }else{
            /**走班级框*/
            getClassInfo(id);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 使用班级框请求数据
     **/
    private void getClassInfo(final String id) {
        // When offline it shows a toast and returns before the progress dialog is shown, so no
        // dialog is left open.
        if (!Wang.isNetworkConnected(this)) {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            return;
        }

        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        // The body is the map serialised by fastjson, e.g. {"userId":"42"} for id "42".
        RequestBody body1 = okhttp3.RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // The request is sent to Comm.queryUserInFo with a 50000 ms connect timeout.
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.queryUserInFo)
                .requestBody(body1)
                .build()
                .connTimeOut(50000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Network failures are only logged; the views keep whatever they showed
                        // before and no toast appears.
                        Log.e("请求失败", e.toString());
                        dialog.cancel();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // Cancelled first so the spinner closes on every path, including an empty
                        // body or a JSON parse failure.
                        dialog.cancel();
                        Log.e(Comm.queryUserInFo + "==", s.toString());
                        try {
                            // An empty reply changes nothing on screen.
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                // The outcome comes from the JSON "httpCode" field, not the HTTP
                                // status; when that field is missing, optString yields "" and the
                                // reply falls to the failure toast.
                                String httpCode = jsonObject.optString("httpCode");

                                if ("200".equals(httpCode)) {
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    if (jsonData != null) {
                                        // The regex matches one backslash, so a path like
                                        // up\img\a.png becomes up/img/a.png before
                                        // Comm.REAL_HOST_FTP is put in front of it.
                                        String photo = jsonData.optString("avatar").replaceAll("\\\\", "/");

                                        // If the image fails to load, Glide shows the
                                        // person_touxiang resource instead.
                                        Glide.with(PersonalInfoActivity.this).load(Comm.REAL_HOST_FTP + photo)
                                                .error(R.mipmap.person_touxiang).into(imageView);
                                        tvName.setText(jsonData.optString("userName"));
                                        tvSex.setText(jsonData.optString("xBMTEXT"));
                                        String bir = "";
                                        // Both an empty value and the text "null" leave the
                                        // birthday blank. Longer values keep their first 10
                                        // characters, so "2001-05-17 00:00:00" shows as
                                        // "2001-05-17".
                                        if (!TextUtils.isEmpty(jsonData.optString("cSRQ")) && !jsonData.optString("cSRQ").equals("null")) {
                                            bir = jsonData.optString("cSRQ");
                                            if (bir.length() > 10) {
                                                bir = bir.substring(0, 10);
                                            }
                                        }
                                        tvBirthday.setText(bir);
                                        tvPhone.setText(jsonData.optString("phone"));
                                    }

                                } else if ("401".equals(httpCode)) {
                                    // A 401 code opens the shared login dialog instead of filling
                                    // the views.
                                    DialogLoginUtil.initShow(PersonalInfoActivity.this);
                                } else {
                                    ToastUtil.showShort(PersonalInfoActivity.this, "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            // Parse errors only print a stack trace; the dialog is already
                            // cancelled above.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 使用用户框请求数据
     **/
    private void getUserInfo(final String id) {
        if (!Wang.isNetworkConnected(this)) {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
            return;
        }

        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", id);
        RequestBody body1 = okhttp3.RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
        // Same flow as getClassInfo, but it targets Comm.GETUSERINFO and also sends the header
        // "api-version: 1.0".
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .addHeader("api-version", "1.0")
                .url(Comm.GETUSERINFO)
                .requestBody(body1)
                .build()
                .connTimeOut(50000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("请求失败", e.toString());
                        dialog.cancel();
                    }

                    @Override
                    public void onResponse(Call call, String s) {
                        // From here the reply handling matches getClassInfo: httpCode 200 fills
                        // the views, 401 opens login, anything else shows a toast.
                        dialog.cancel();
                        Log.e(Comm.queryUserInFo + "==", s.toString());
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");

                                if ("200".equals(httpCode)) {
                                    JSONObject jsonData = jsonObject.optJSONObject("data");
                                    if (jsonData != null) {
                                        // Backslashes become forward slashes before the FTP host
                                        // prefix is added, as in getClassInfo.
                                        String photo = jsonData.optString("avatar").replaceAll("\\\\", "/");

                                        Glide.with(PersonalInfoActivity.this).load(Comm.REAL_HOST_FTP + photo)
                                                .error(R.mipmap.person_touxiang).into(imageView);
                                        tvName.setText(jsonData.optString("userName"));
                                        tvSex.setText(jsonData.optString("xBMTEXT"));
                                        String bir = "";
                                        // Same birthday rule: blank for empty or "null" text,
                                        // otherwise cut to 10 characters.
                                        if (!TextUtils.isEmpty(jsonData.optString("cSRQ")) && !jsonData.optString("cSRQ").equals("null")) {
                                            bir = jsonData.optString("cSRQ");
                                            if (bir.length() > 10) {
                                                bir = bir.substring(0, 10);
                                            }
                                        }
                                        tvBirthday.setText(bir);
                                        tvPhone.setText(jsonData.optString("phone"));
                                    }

                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(PersonalInfoActivity.this);
                                } else {
                                    ToastUtil.showShort(PersonalInfoActivity.this, "请求失败");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 手机跳转点击事件
     **/
    @OnClick({R.id.tv_my_phone})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tv_my_phone:
                // The confirm dialog opens only when the phone view holds text other than
                // whitespace, so an unloaded or blank number does nothing.
                if (!TextUtils.isEmpty(tvPhone.getText().toString().trim()))
                    DialogShow();
                break;
        }
    }

    private void DialogShow() {
        // mContext is the context that BaseActivity provides.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("是否拨打电话");
        // The dialog's message shows the trimmed number that will be dialled.
        builder.setMessage(tvPhone.getText().toString().trim());
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Request code 1 is used. The outcome arrives later through
                // onRequestPermissionsResult or onActivityResult and then reaches
                // onPermissionsGranted or onPermissionsDenied.
                permissionsUtil =
                        PermissionsUtil
                                .with(PersonalInfoActivity.this)
                                .requestCode(1)
                                .isDebug(true)
                                .permissions(Manifest.permission.CALL_PHONE)
                                .request();

                // The confirm dialog closes right after the permission request is started, without
                // waiting for the result.
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (noticeDialog != null) {
                    noticeDialog.dismiss();
                }
            }
        });
        noticeDialog = builder.create();
        noticeDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handing the result to permissionsUtil is what triggers the granted or denied callback.
        permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded as well, so that permissionsUtil can handle a return from another screen under
        // its request code.
        permissionsUtil.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // The tel: URI is built from the phone text at grant time. ACTION_CALL places the call
        // directly, and the permission is checked again because startActivity needs CALL_PHONE for
        // this action.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvPhone.getText().toString().trim()));
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        // Shown when CALL_PHONE is refused; no call is attempted.
        ToastUtil.showShort(this, "权限获取失败,请重新设置");
    }
}
