/*
 * Shows the settings screen: a five-row list whose clicks open the about page, check for an
 * update, or show the current version's notes, plus logout and change-password buttons. initView
 * builds the list and adapter, and initData fills the rows and then calls getUpdateVersion. That
 * request's PUT callback fills the date row and sets the fields gxnr, isUpdate, url and newGxnr.
 * The click handlers and the permission callback only read those fields, so what they do depends
 * on whether that response has arrived. Logout posts to Comm.LOGIN_OUT and, on success, clears the
 * stored user data and returns to the login screen.
 */
package com.velvolor.updateinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.bean.NoticeBean;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.updateinfo.adapter.SetUpAdapter;
import com.velvolor.updatevesion.VersionUpdate;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.PermissionsUtil;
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
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 个人中心-设置中心
 */
public class MySettingActivity extends BaseActivity implements PermissionsUtil.IPermissionsCallback {
    /**
     * Bound by ButterKnife; these are null until binding runs, so they are used only from initView
     * onward.
     */
    @BindView(R.id.recyclerview_selector_class)
    RecyclerView recyclerView;
    @BindView(R.id.exit_button)
    Button btnExit;
    @BindView(R.id.rl_account_set_cache)
    RelativeLayout rlAccountSetCache;//清除缓存
    @BindView(R.id.tv_account_set_cache_tag)
    TextView tvAccountSetCacheTag;
    @BindView(R.id.rl_account_set_safe)
    RelativeLayout rlSafe;//修改密码
    /**
     * Shared with adapter and filled once in initData; the click handler's positions are indexes
     * into this order.
     */
    List<NoticeBean> list;
    SetUpAdapter adapter;
    /**
     * Progress dialog shown for the duration of the logout request in sendData and cancelled on
     * every outcome.
     */
    CustomProgressDialog dialog;
    /**
     * Notes for the installed version, set when a server entry's bbh equals the local versionCode;
     * stays null otherwise and is passed as-is to NewFuncitionActivity.
     */
    private String gxnr;//更新内容
    /**
     * Starts false and is set true only by getUpdateVersion's callback, so a version-check tap
     * before the response arrives reports the app as current.
     */
    private boolean isUpdate;//是否需要更新
    private String url;//更新地址
    private String newGxnr;//新版本更新内容
    /**
     * Created only when the version-check row is tapped with an update available, and used by the
     * permission result forwarders below.
     */
    PermissionsUtil permissionsUtil;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.fragment_personal_set_up;
    }

    @Override
    protected void initView() {
        // Created before any request so that sendData can show and cancel it.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "设置";
        leftBtnState = 0;
        list = new ArrayList<>();
        adapter = new SetUpAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same list object that initData fills later, so
        // notifyDataSetChanged alone refreshes the rows.
        recyclerView.setAdapter(adapter);
        //清除缓存
        rlAccountSetCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort(MySettingActivity.this, "清除缓存成功");
            }
        });
        //Item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match the order of rows added in initData: 0 version, 1 version date,
                // 2 new features, 3 version check, 4 about us. Taps on rows 0 and 1 do nothing.
                if (position == 4) {//关于我们
                    startActivity(AboutUsActivity.class);
                } else if (position == 3) {//版本检查
                    if (isUpdate) {
                        // Update download needs storage access, so the update is started from
                        // onPermissionsGranted under request code 1 instead of here.
                        permissionsUtil = PermissionsUtil.with(MySettingActivity.this)
                                .requestCode(1)
                                .isDebug(true)
                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request();
                    } else {
                        ToastUtil.showShort(MySettingActivity.this, "当前版本已是最新版本");
                    }
                } else if (position == 2) {//新功能介绍
                    Bundle bundle = new Bundle();
                    // gxnr may still be null if the version response is missing or has no entry
                    // for this build.
                    bundle.putString("content", gxnr);
                    startActivity(NewFuncitionActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Stays empty if the package lookup fails, so the first row then shows a blank version.
        String versionName = "";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        NoticeBean bean1 = new NoticeBean("", "版本", versionName, 0);
        list.add(bean1);
        // Content starts empty; getUpdateVersion later writes the release date into this row,
        // which is index 1.
        NoticeBean bean2 = new NoticeBean("", "版本日期", "", 0);
        list.add(bean2);
        NoticeBean bean3 = new NoticeBean("", "新功能介绍", "", 1);
        list.add(bean3);
        NoticeBean bean4 = new NoticeBean("", "版本检查", "", 1);
        list.add(bean4);
        NoticeBean bean5 = new NoticeBean("", "关于我们", "", 1);
        list.add(bean5);
        //获取版本信息
        getUpdateVersion();
    }

    @OnClick({R.id.exit_button, R.id.rl_account_set_safe})
    void click(View v) {
        // A single ButterKnife handler for both views, told apart by view id.
        switch (v.getId()) {
            case R.id.exit_button://退出
                sendData();
                break;

            case R.id.rl_account_set_safe://修改密码
                Intent intent = new Intent(this, UpdatePassWd.class);
                // The change-password screen gets the session token, user id and login name from
                // the stored user info as intent extras.
                intent.putExtra("vt_param", SPUserInfo.getInstance(MySettingActivity.this).get__vt_param__());
                // 用户id
                intent.putExtra("userId", SPUserInfo.getInstance(MySettingActivity.this).getUserId());
                //用户登录名
                intent.putExtra("LoginId", SPUserInfo.getInstance(MySettingActivity.this).getLoginId());
                startActivity(intent);
                break;
            default:
        }
    }


    /**
     * Sends an empty JSON object ("{}") with the session token header to the logout endpoint. The
     * dialog is shown first and cancelled on the offline path, the error path and every response
     * path.
     */
    private void sendData() {
        dialog.show();
        if (Wang.isNetworkConnected(this)) {
            Map<String, String> map = new HashMap<>();
            OkHttpUtils
                    .postString()
                    .url(Comm.LOGIN_OUT)
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MySettingActivity.this).get__vt_param__())
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    ToastUtil.showShort(MySettingActivity.this, e.toString());
                    dialog.cancel();
                }

                @Override
                public void onResponse(Call call, String response) {
                    dialog.cancel();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only a httpCode of "200" counts as success; any other code shows the
                        // server's msg text.
                        if (!TextUtils.isEmpty(jsonObject.toString())) {
                            String state = jsonObject.optString("httpCode");
                            if ("200".equals(state)) {
                                ToastUtil.showShort(MySettingActivity.this, "退出成功");
                                //成功退出登录
                                SPUserInfo.getInstance(MySettingActivity.this).clear();
                                BaseApplication.finishAllActivities();
                                Intent intent = new Intent(MySettingActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShort(MySettingActivity.this, jsonObject.optString("msg"));
                            }
                        }
                    } catch (JSONException e) {
                        // A reply that is not a JSON object is only logged, and the user stays
                        // logged in.
                        e.printStackTrace();
                    }
                }
            });
        } else {
            dialog.cancel();
            ToastUtil.showShort(MySettingActivity.this, "网络已断开，请重新连接");
        }
    }

    /**
     * 获取最新版本信息
     */
    private void getUpdateVersion() {
        // Sends a PUT with an empty JSON body. On httpCode "200" it walks the data array and
        // compares each entry's bbh with the installed versionCode.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();
            RequestBody body = RequestBody.create(MediaType
                    .parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(MySettingActivity.this).get__vt_param__())
                    .url(Comm.QueryVersionList)
                    .requestBody(body)
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Failure is only logged, so isUpdate stays false and the date row stays
                    // blank.
                    Log.e("请求失败", e.toString());
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onResponse(Call call, String response) {
                    Log.e(Comm.QueryVersionList + "校园新闻==", response.toString());
                    try {
                        if (!TextUtils.isEmpty(response)) {
                            JSONObject jsonObject = new JSONObject(response);
                            String state = jsonObject.optString("httpCode");
                            if ("200".equals(state)) {
                                try {
                                    // versionCode, not versionName, is the value compared with the
                                    // server's bbh.
                                    int localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                    JSONArray array = jsonObject.optJSONArray("data");
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject obj = array.optJSONObject(i);
                                        // bbh is read as a decimal and truncated, so "12.0" and
                                        // "12.9" both become 12. A value that is not numeric
                                        // throws, and the catch below stops the loop before the
                                        // list is refreshed.
                                        int serviceVersion = (int) Double.parseDouble(obj.optString("bbh"));
                                        if (localVersion == serviceVersion) {
                                            // Takes the first 10 characters of createTime. A
                                            // shorter string throws, which the same catch handles.
                                            list.get(1).setContent(obj.optString("createTime").substring(0, 10));
                                            gxnr = obj.optString("gxnr");//版本更新内容
                                        }
                                        if (localVersion < serviceVersion) {
                                            // Only newer entries with force "0" enable the update.
                                            // If several qualify, the last one in the array
                                            // supplies url and newGxnr.
                                            if (obj.optString("force").equals("0")) {
                                                isUpdate = true;
                                                url = obj.optString("url");
                                                newGxnr = obj.optString("gxnr");
                                            }
                                        }
                                    }
                                    // Runs once after the whole array is read, so the date row
                                    // shows whatever the matching entry set.
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            } else if ("401".equals(state)) {
                            } else {
                                ToastUtil.showShort(MySettingActivity.this, "请求失败");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ToastUtil.showShort(MySettingActivity.this, "网络已断开，请重新连接");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system's permission result to the PermissionsUtil built in the item click
        // handler before the base class handles it.
        permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Also forwarded to PermissionsUtil, then to the base class.
        permissionsUtil.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // Uses url and newGxnr as last set by getUpdateVersion.
        VersionUpdate veUpdate = new VersionUpdate(this, url);
        veUpdate.checkUpdateInfo(newGxnr, false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        // Called when storage access is refused; no download starts and isUpdate stays true, so
        // tapping again asks again.
        ToastUtil.showShort(MySettingActivity.this, "权限获取失败,请重新设置");
    }
}
