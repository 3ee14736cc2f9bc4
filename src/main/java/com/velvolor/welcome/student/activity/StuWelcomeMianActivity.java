/*
 * Runs the new-student welcome screen: a three-tile function grid, a list of notices fetched from
 * the server, an app version check with an update popup, and the registration tile's path to the
 * next screen. initBaseView fills the tiles, requests the notices, builds the popup and only then
 * asks for the version list. A newer version stores content, isUpdate and veUpdate and posts
 * message 0 to popupHandler, so the popup fields must already exist. The popup's commit button
 * requests storage permissions, and onPermissionsGranted hands content to veUpdate. The
 * registration tile calls getQueryTs; its reply comes back through OnResultData, then
 * initViewData, and ends at either the countdown screen or QueryStuLoanisImport.
 */
package com.velvolor.welcome.student.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.velvolor.adapter.HomeAppAdapter;
import com.velvolor.bean.PubBean;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.ActivityTools;
import com.velvolor.tools.BaseDataActivity;
import com.velvolor.tools.LogUtil;
import com.velvolor.updateinfo.MySettingActivity;
import com.velvolor.updatevesion.VersionUpdate;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.Date2String;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.GsonUtils;
import com.velvolor.utils.PermissionsUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ScreenUtils;
import com.velvolor.utils.StringUtil;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.velvolor.welcome.student.adapter.StuWecomeNoticeAdapter;
import com.velvolor.welcome.student.bean.NoticeWelcomeBean;
import com.velvolor.welcome.student.bean.StuDKBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Date;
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
 * Supplies its layout, tag and title-bar settings to BaseDataActivity through the overrides below.
 * It receives replies to OKHttpPut requests in OnResultData. It implements IPermissionsCallback so
 * PermissionsUtil can report the storage-permission outcome back to this screen.
 */
public class StuWelcomeMianActivity extends BaseDataActivity implements PermissionsUtil.IPermissionsCallback {
    /**
     * Built once in ininpopuwindowmore and reused each time popupHandler shows it; dismissing it
     * hides it without rebuilding.
     */
    private PopupWindow popupWindowmore;
    @BindView(R.id.home_main_banner)
    ImageView ivBanner;
    @BindView(R.id.recyler_app_function)
    RecyclerView appRecyler;
    @BindView(R.id.recyler_home_notice)
    RecyclerView noticeRecyler;
    /**
     * Null until the version reply finds an entry newer than the installed app; holds that entry's
     * download url for onPermissionsGranted.
     */
    private VersionUpdate veUpdate;

    HomeAppAdapter appAdapter;
    /**
     * Backs appAdapter; getItemOnClick matches these entries by their name text, so names here and
     * there must stay identical.
     */
    List<PubBean> appList = new ArrayList<>();
    StuWecomeNoticeAdapter adapterNotice;
    /**
     * The very list instance handed to adapterNotice; notice replies append into it and the click
     * listener reads from it by position, so it must not be replaced.
     */
    ArrayList<NoticeWelcomeBean> list;
    ArrayList<NoticeWelcomeBean> noticeList = new ArrayList<>();
    CustomProgressDialog dialog;
    /**
     * Start time and the ts value from the QueryTs reply, both forwarded to the countdown screen
     * when registration has not opened yet.
     */
    private String time="";
    private String ts="";
    /**
     * Update text from the newest matching entry's gxnr field; shown in the popup and passed to
     * checkUpdateInfo.
     */
    private String content;
    /**
     * The entry's force value; "1" makes both the cancel button and a permission denial close this
     * screen.
     */
    private String isUpdate;
    private View view_pop;
    /**
     * Created only when the popup's commit button is tapped; the permission callbacks below rely
     * on it.
     */
    PermissionsUtil permissionsUtil;
    TextView textView;
    /**
     * Shows the update popup on message 0: fills the text, dims the window to 0.6 and centres the
     * popup; the dismiss listener restores full opacity. Once the screen's window is gone (the
     * reply came after the screen was left) nothing is shown.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (getWindow().getDecorView().getWindowToken() == null) {
                        break;
                    }
                    textView.setText(content);
                    backgroundAlpha(0.6f);
                    popupWindowmore.showAtLocation(view_pop, Gravity.CENTER, 0, 0);
                    break;
                default:
                    break;
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The version reply posts message 0 with a one-second delay, so a pending message can
        // outlive the screen; clearing the queue here stops it from firing after destroy.
        popupHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int setBaseLayoutContent(Bundle savedInstanceStat) {
        return R.layout.actiivity_stu_welcome_main;
    }

    @Override
    protected Activity activity() {
        return this;
    }

    @Override
    protected String getTAG() {
        return "StuWelcomeMianActivity";
    }
    @Override
    protected void initBaseView() {
        exit=0;
        // One dialog shared by the notice requests: shown before each request and cancelled in
        // both the error and response callbacks.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // 动态设置宽度 ，根据图片获取宽高比 动态设置高度
        ivBanner.setLayoutParams(ScreenUtils.getParams(this, R.mipmap.bannerwelcome, ivBanner));

        // These base-class fields set the title text, the left button state and the right button
        // icon; the right button leads to onRightBtnClick.
        titleName = "迎新报到";
        leftBtnState = 1;
        rightBtnIcon = R.mipmap.szmy;

        // Three columns match the three tiles added in getData, so the tiles fill a single row.
        GridLayoutManager linearHead = new GridLayoutManager(mContext,  3);
        appRecyler.setLayoutManager(linearHead);
        appRecyler.setAdapter(appAdapter = new HomeAppAdapter(appList));

        // Created before the adapter so that adapter and click listener share this instance; later
        // replies add into it and call notifyDataSetChanged.
        list = new ArrayList<>();

        adapterNotice = new StuWecomeNoticeAdapter(list);
        noticeRecyler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noticeRecyler.setAdapter(adapterNotice);

        //通知点击事件
        adapterNotice.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("detail", list.get(position));
                startActivity(NoticeWelcomeDetailActivity.class, bundle);
            }
        });

        // Must follow the creation of appAdapter, because getData notifies it and attaches its
        // click listener.
        getData();

        getContentNotice1();

        // 初始化获取更新版本
        ininpopuwindowmore();
        getUpdateVersion();

    }

    @Override
    protected void initBaseEvent() {

    }
    /**
     * 版本更新
     */
    private void getUpdateVersion() {
        // With no network only a toast appears: no request is sent and no popup can follow.
        if (Wang.isNetworkConnected(this)) {
            Map<String, Object> map = new HashMap<>();

            // schoolId is added only when a parent school id is stored; otherwise fastjson
            // serialises the empty map as "{}".
            if (!StringUtil.isEmpty(SPUserInfo.getInstance(this).getParentSchoolId())) {
                map.put("schoolId", SPUserInfo.getInstance(this).getParentSchoolId());
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // PUT with the __vt_param__ header read from SPUserInfo, the same header every request
            // on this screen sends.
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryVersionList)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            Log.e(Comm.QueryVersionList + "版本更新==", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    // 200 compares versions, 401 is ignored silently here (unlike
                                    // the notice requests), and any other code shows a failure
                                    // toast.
                                    if ("200".equals(httpCode)) {//200 请求成功
                                        try {
                                            // The installed package's versionCode, an int compared
                                            // against each server entry.
                                            int localVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
                                            Log.e("localVersion", localVersion + "");
                                            JSONArray array = jsonObject.optJSONArray("data");
                                            // Every entry newer than the install overwrites
                                            // content, isUpdate and veUpdate and posts another
                                            // message 0. With two newer entries, the handler reads
                                            // the fields a second later, so both shows use the
                                            // last entry's text.
                                            for (int i = 0; i < array.length(); i++) {
                                                JSONObject json = array.optJSONObject(i);
                                                // bbh is parsed as a double, then truncated, so
                                                // "12.0" and "12.9" both become 12. A non-numeric
                                                // bbh, or a missing data array, throws inside the
                                                // inner try; its catch ends the loop.
                                                int serviceVersion = (int) Double.parseDouble(json.optString("bbh"));
                                                if (localVersion < serviceVersion) {
                                                    Log.e("serviceVersion", serviceVersion + "");
                                                    content = json.optString("gxnr");
                                                    // The one-second delay means the popup appears after
                                                    // the first screen draw. The handler checks the
                                                    // window token, so a reply that arrives late does
                                                    // nothing.
                                                    popupHandler.sendEmptyMessageDelayed(0, 1000);
                                                    isUpdate = json.optString("force");

                                                    // VersionUpdate keeps the download url; it is used
                                                    // only after storage permission is granted.
                                                    veUpdate = new VersionUpdate(StuWelcomeMianActivity.this, json.optString("url"));
                                                }

                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if ("401".equals(httpCode)) {
                                        // 401 时不提示
                                    } else {//请求失败
                                        ToastUtil.showShort(StuWelcomeMianActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
 } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
 }
  }
    /**
     * 更新 dialog
     */
    protected void ininpopuwindowmore() {

        // Inflated with no parent, so the PopupWindow constructor below supplies the size.
        view_pop = getLayoutInflater().inflate(
                R.layout.pop_item, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Three quarters of the display width and half its height: on a 1080x1920 display the
        // popup is 810x960.
        int width = wm.getDefaultDisplay().getWidth()*3/4; // 得到宽度

        int hight = wm.getDefaultDisplay().getHeight()/2; // 得到高度

        popupWindowmore = new PopupWindow(view_pop,
                width,hight);
        popupWindowmore.setBackgroundDrawable(new BitmapDrawable());
        popupWindowmore.setOutsideTouchable(false);
        // Stored in a field so the handler can fill in content at show time rather than at build
        // time.
        textView = (TextView) view_pop.findViewById(R.id.text);

        // Restores full opacity however the popup closes, whether by cancel or by commit.
        popupWindowmore.setOnDismissListener(new popmoreonDismissListener());

        TextView btn_cancel = (TextView) view_pop.findViewById(R.id.btn_cancel);
        TextView btn_commit=(TextView)view_pop.findViewById(R.id.btn_commit);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first so the dim is lifted, then closes the screen only when the
                // update is forced ("1").
                popupWindowmore.dismiss();
                if (isUpdate.equals("1")){
                    finish();
                }

            }
        });

        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the popup, then asks for read and write external storage with request
                // code 1. The outcome comes back through onPermissionsGranted or
                // onPermissionsDenied on this activity.
                popupWindowmore.dismiss();
                permissionsUtil = PermissionsUtil.with(StuWelcomeMianActivity.this)
                        .requestCode(1)
                        .isDebug(true)
                        .permissions(
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                        .request();
            }
        });
    }

    /**
     * Sets the window's alpha and adds FLAG_DIM_BEHIND. It is called with 0.6 when the popup
     * appears and 1 on dismiss; the flag stays added, and only the alpha changes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Named listener class for the popup; its only job is to undo the dimming set by
     * backgroundAlpha(0.6f).
     */
    public class popmoreonDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {

            backgroundAlpha(1f);

        }
    }

  /**
     * 应用数据
     */
    private void getData() {
        // The order sets grid positions 0 to 2. The name strings are what getItemOnClick compares,
        // so renaming a tile here means renaming it there too.
        appList.add(new PubBean(R.mipmap.welcomekai, "入学报到"));
        appList.add(new PubBean(R.mipmap.welcomexue, "在线答疑"));
        appList.add(new PubBean(R.mipmap.welcomel, "信息完善"));
        // The adapter was created on an empty list, so it must be told about the three added
        // items.
        appAdapter.notifyDataSetChanged();

        //点击item事件
        appAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getItemOnClick(position);
            }
        });
    }

    /**
     * item点击事件
     */
    private void getItemOnClick(int i) {
        // Dispatch goes by tile name, not position. Registration goes on only when the stored
        // isFinshInfo is "1"; otherwise the user is told to complete their information first.
        if (appList.get(i).getAppname().equals("入学报到")){
            if(SPUserInfo.getInstance(mContext).getIsFinshInfo().equals("1")){
                getQueryTs();
            }else{
                ToastUtil.showShort(mContext,"请完善个人信息");
            }

        } else if (appList.get(i).getAppname().equals("学院风采")) {

        }else if (appList.get(i).getAppname().equals("在线答疑")){
            startActivity(OnLineAnswerListActivity.class);
        } else if (appList.get(i).getAppname().equals("信息完善")){
            Bundle bundle = new Bundle();
            // flag 1 tells StuUserDataParActivity how it was opened; the value is read there.
            bundle.putInt("flag", 1);
            startActivity(StuUserDataParActivity.class,bundle);
        }



    }

    /**
     * 入学须知
     */
    private void getContentNotice1() {
        // Offline, only a toast appears and the progress dialog is never shown.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
           Map<String, Object> map = new HashMap<>();
            // An empty map gives the body "{}", unlike the other two notice requests, which send a
            // txtTypeCode.
            RequestBody body = RequestBody
                    .create(MediaType
                                    .parse("application/json;charset=utf-8"),
                            JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryReportContentDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("入学须知请求失败", e.toString());
                            dialog.cancel();
                        }


                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            LogUtil.e(Comm.QueryReportContentDetail + "入学须知==", s);

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {//200 请求成功
                                        // Only a present, non-empty data array is parsed; every
                                        // element is appended after anything already in list.
                                        if (jsonObject.optJSONArray("data") != null && jsonObject.optJSONArray("data").length() > 0) {
                                            List<NoticeWelcomeBean> listBeans = GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), NoticeWelcomeBean.class);
                                            list.addAll(listBeans);
                                            adapterNotice.notifyDataSetChanged();
                                        }

                                    } else if ("401".equals(httpCode)) {//登录失效
                                        // An expired login shows the login dialog instead of a
                                        // toast.
                                        DialogLoginUtil.initShow(StuWelcomeMianActivity.this);
                                    } else {//请求失败
                                        ToastUtil.showShort(StuWelcomeMianActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * 缴费须知
     */
    private void getContentNotice2() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // txtTypeCode selects which content is returned; "JFXZ" is the code this request
            // sends.
            map.put("txtTypeCode", "JFXZ");
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryReportContentDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("缴费须知请求失败", e.toString());
                            dialog.cancel();
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryReportContentDetail + "缴费须知==", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {//200 请求成功
                                        if(jsonObject.optJSONArray("data")!=null&&jsonObject.optJSONArray("data").length()>0){
                                            List<NoticeWelcomeBean> listBeans = GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), NoticeWelcomeBean.class);
                                            // Only the first parsed element is appended, even if
                                            // the server returns several.
                                            list.add(listBeans.get(0));
                                            adapterNotice.notifyDataSetChanged();
                                        }


                                    } else if ("401".equals(httpCode)) {//登录失效
                                        DialogLoginUtil.initShow(StuWelcomeMianActivity.this);
                                    } else {//请求失败
                                        ToastUtil.showShort(StuWelcomeMianActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    /**
     * 迎新资讯
     */
    private void getContentNotice3() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // Same request as getContentNotice2 with code "YXZX"; the body is logged before
            // sending.
            map.put("txtTypeCode", "YXZX");
            LogUtil.i(Comm.QueryReportContentDetail + "迎新资讯==", JSON.toJSONString(map));

            RequestBody body = RequestBody
                    .create(MediaType
                                    .parse("application/json;charset=utf-8"),
                            JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.QueryReportContentDetail)
                    .requestBody(body)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }


                        @SuppressLint("LongLogTag")
                        @Override
                        public void onResponse(Call call, String s) {
                            dialog.cancel();
                            Log.e(Comm.QueryReportContentDetail + "迎新资讯==", s.toString());

                            try {
                                if (!TextUtils.isEmpty(s)) {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String httpCode = jsonObject.optString("httpCode");

                                    if ("200".equals(httpCode)) {//200 请求成功
                                        if(jsonObject.optJSONArray("data")!=null&&jsonObject.optJSONArray("data").length()>0){
                                            List<NoticeWelcomeBean> listBeans = GsonUtils.jsonToArrayList(jsonObject.optJSONArray("data").toString(), NoticeWelcomeBean.class);
                                            // As in getContentNotice2, only the first element is
                                            // appended.
                                            list.add(listBeans.get(0));
                                            adapterNotice.notifyDataSetChanged();
                                        }


                                    } else if ("401".equals(httpCode)) {//登录失效
                                        DialogLoginUtil.initShow(StuWelcomeMianActivity.this);
                                    } else {//请求失败
                                        ToastUtil.showShort(StuWelcomeMianActivity.this, "请求失败");
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    //查询报到开始时间
    private void getQueryTs() {
        // Empty body; the reply reaches OnResultData under the label "报到时间判断", which must match
        // the check there.
        Map<String, Object> map = new HashMap<>();
        OKHttpPut(mActivity, TAG, "报到时间判断", Comm.QueryTs, JSON.toJSONString(map));
    }

    /**
     * Compares the parsed start time with now in epoch milliseconds. If registration opens an hour
     * from now, startTime exceeds currentDate and the countdown screen opens. If it opened an hour
     * ago, the loan query runs instead. This runs inside OnResultData's try, so an exception from
     * the parse or getTime ends in that catch's toast.
     */
    private void initViewData(String time) {
        long currentDate =  System.currentTimeMillis(); // 当前时间戳
        Date date=Date2String.str2DateMiniSS(time);
        long startTime = date.getTime(); // 开始时间长整型

        if(startTime>currentDate){
            Intent i = new Intent(this, StuWeclomeDJSActivity.class);
            // Sends the raw start string and ts so the countdown screen can use both.
            i.putExtra("time",time);
            i.putExtra("ts",ts);
            startActivity(i);
        }else{

            QueryStuLoanisImport();
        }
    }

    /**
     * 贷款信息查询
     */
    private void QueryStuLoanisImport() {
        Map<String, Object> map = new HashMap<>();
        // The stored userId is the only body field, sent as a JSON string by POST rather than the
        // PUT used elsewhere.
        map.put("userId", SPUserInfo.getInstance(this).getUserId());
        OkHttpUtils
                .postString()
                .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Comm.QueryStuLoan)
                .content(JSON.toJSONString(map))
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        Log.e("学生贷款查询失败", e.toString());
                    }


                    @SuppressLint("LongLogTag")
                    @Override
                    public void onResponse(Call call, String s) {
                        Log.e(Comm.QueryStuLoan + "学生贷款查询==", s.toString());
                        try {
                            if (!TextUtils.isEmpty(s)) {
                                JSONObject jsonObject = new JSONObject(s);
                                String httpCode = jsonObject.optString("httpCode");
                                Gson gson = new Gson();

                                if ("200".equals(httpCode)) {//200 请求成功
                                    StuDKBean dataBean = gson.fromJson(s, StuDKBean.class);
                                    // Only the first data element is checked. Status "0" or "1"
                                    // opens StuDK2WActivity with that loan's id and the userId.
                                    if (dataBean.getData().get(0).getLoanStatus().equals("0")||dataBean.getData().get(0).getLoanStatus().equals("1")){
                                        Intent i = new Intent(StuWelcomeMianActivity.this, StuDK2WActivity.class);
                                        i.putExtra("id",dataBean.getData().get(0).getId());
                                        i.putExtra("userId",SPUserInfo.getInstance(StuWelcomeMianActivity.this).getUserId());
                                        startActivity(i);
                                    }else if(dataBean.getData().get(0).getLoanStatus().equals("2")||dataBean.getData().get(0).getLoanStatus().equals("3")){
                                        startActivity(new Intent(mContext, ReportActivity.class));
                                        new ActivityTools("").addActivitys(StuWelcomeMianActivity.this);
                                    }else{
                                        startActivity(new Intent(mContext, ReportActivity.class));
                                        new ActivityTools("").addActivitys(StuWelcomeMianActivity.this);
                                    }

                                } else if ("401".equals(httpCode)) {//登录失效
                                    DialogLoginUtil.initShow(mContext);
                                } else {//请求失败
                                    ToastUtil.showShort(mContext, "请求失败");
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("======", e.toString());
                            startActivity(new Intent(mContext, ReportActivity.class));
                        }
                    }
                });
    }

    @Override
    protected void onRightBtnClick() {
        // Base handling runs first, then the settings screen opens.
        super.onRightBtnClick();
        startActivity(MySettingActivity.class);
    }

    /**
     * 授权结果回调
     *
     * @param requestCode  请求码
     * @param permissions  请求的权限数组
     * @param grantResults 请求结果数组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result is forwarded only after the commit button has created permissionsUtil; super
        // is called within the same check.
        if (permissionsUtil != null) {
            permissionsUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
    /**
     * 页面结果回调
     *
     * @param requestCode  请求码
     * @param resultCode   响应结果
     * @param data         响应回来的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result to permissionsUtil before the base class handles it.
        permissionsUtil.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 权限请求成功回调
     *
     * @param requestCode 请求码
     * @param permission  请求的权限
     */
    @Override
    public void onPermissionsGranted(int requestCode, String... permission) {
        // Starts the update with the stored update text, using the VersionUpdate built from the
        // newest matching entry's url.
        veUpdate.checkUpdateInfo(content, true);
    }

    /**
     * 权限请求失败回调
     *
     * @param requestCode 请求码
     */
    @Override
    public void onPermissionsDenied(int requestCode, String... permission) {
        ToastUtil.showShort(this, "权限获取失败,请重新设置");
        // Denial closes the screen only for a forced update; otherwise the toast is the only
        // effect.
        if (isUpdate.equals("1")){
            finish();
        }
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {
        Gson gson = new Gson();

        if ("报到时间判断".equals(InterfaceName)) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                // Expects a reply shaped like {"data":{"date":{"starTime":…},"ts":…}}. A missing
                // object there throws a NullPointerException, which lands in the catch and shows
                // "请求时间异常".
                time=jsonObject.optJSONObject("data").optJSONObject("date").optString("starTime");
                ts=jsonObject.optJSONObject("data").optString("ts");
                LogUtil.i("报到时间剩余时间qqqq"+ts);
                initViewData(time);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("======",e.toString());
                ToastUtil.showShort(mContext,"请求时间异常");
            }

        }

    }
}
