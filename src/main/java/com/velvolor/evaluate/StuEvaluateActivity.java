/*
 * Hosts a WebView that opens one of several H5 pages chosen by the "flag" intent extra, appending
 * the stored session value and user fields as query parameters. initView configures the WebView,
 * registers the "AppJSObject" bridge and installs a client that keeps links to known hosts inside
 * the WebView and hands others to other apps. For flag 2 under the native frame type it first PUTs
 * a query for the current school year and loads the timetable page from the callback once a year
 * id arrives. The progress dialog is shown at start and closed when a page finishes loading, when
 * the request fails or when the response body is empty.
 */
package com.velvolor.evaluate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.velvolor.bean.QuerySchoolYearbean;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.LoginActivity;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.BaseApplication;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StuEvaluateActivity extends BaseActivity {
    private static final String TAG = "StuEvaluateActivity";
    @BindView(R.id.webview_stu_ecaluate)
    WebView webView;
    /**
     * Shown in initView, cancelled in onPageFinished and dismissed by the request callback on
     * error or an empty body.
     */
    CustomProgressDialog dialog;
    /**
     * Selects which page initView loads; with no extra it is 0, no branch matches and nothing is
     * loaded.
     */
    private int flag;
    /**
     * Read from the extras and used only by flag 22 as the openPage value.
     */
    private String request;
    /**
     * Read once in initView from the stored user info and appended to several page URLs.
     */
    String userId;
    String userName;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.stu_evaluate_activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initView() {
        RelativeLayout ll_title = findViewById(R.id.ll_title);
        ll_title.setVisibility(View.GONE);
        View view = findViewById(R.id.view);
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        dialog.show();
        flag = getIntent().getIntExtra("flag", 0);
        // getExtras() is null on an intent carrying no extras, so callers must always pass at
        // least one extra.
        request = getIntent().getExtras().getString("request", "");
        userId = SPUserInfo.getInstance(this).getUserId();
        userName = SPUserInfo.getInstance(this).getUserName();
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on both for the H5 pages and for the AppJSObject bridge to be
        // callable.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码
        // A cached copy is used whenever one exists, even if it is stale, and the network is used
        // only on a miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 优先使用缓存
        webView.setWebViewClient(new webViewClient());
        // Pages reach go_app below as AppJSObject.go_app(data).
        webView.addJavascriptInterface(new JavaScriptinterface(), "AppJSObject");
        ll_title.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        // Flag 2 either shows the native title bar and fetches the school year first, or loads the
        // H5 timetable directly.
        if (flag == 2) {//课表页面
            LogUtil.i("应用名称", getAppName(this));
            // A frameType string resource of "1" selects the native frame; any other value falls
            // to the H5 branch.
            if (BaseApplication.getApplication().getResources().getString(R.string.frameType).equals("1")) {//原生框架
                titleName = "课表";
                ll_title.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                getData();
            } else {//H5框架
                String userType = SPUserInfo.getInstance(this).getUserType();
                String className = SPUserInfo.getInstance(this).getClassName();//是学生时为班级，是老师时为微课设置的班级
                // Produces ?headerValue=<session>&userType=<type>&appType=1&className=<class>;
                // values are appended as they are, without URL encoding.
                String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                        + "&userType=" + userType + "&appType=" + 1 + "&className=" + className;
                // User type "2" additionally sends userName.
                if (SPUserInfo.getInstance(this).getUserType().equals("2")) {//老师
                    url = url + "&userName=" + SPUserInfo.getInstance(this).getUserName();
                }
                Log.e("url", Comm.REAL_HOST_H5 + "/#/Timetable2");
                webView.loadUrl(Comm.REAL_HOST_H5 + "/#/Timetable2" + url);//课表
            }
        } else if (flag == 3) {//广电考勤
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&appType=" + 1 + "&userId=" + SPUserInfo.getInstance(this).getUserId();
            webView.loadUrl(Comm.REAL_HOST_H5 + "/#/RutlandGd" + url);
        } else if (flag == 4) {//校园考勤
            String gh = SPUserInfo.getInstance(this).getStuXh();
            String teaName = SPUserInfo.getInstance(this).getUserName();
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&teaName=" + teaName + "&gh=" + gh + "&appType=" + 1 + "&userId=" + userId;
            webView.loadUrl(Comm.REAL_HOST_H5 + "/#/CheckAction" + url);
        } else if (flag == 5) {//补签申请
            // The device id read here is sent to the page as deveId.
            String ANDROID_ID = android.provider.Settings.System.getString(getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&deveId=" + ANDROID_ID + "&appType=" + 1;
            webView.loadUrl(Comm.REAL_HOST_H5 + "/#/CheckGd" + url);
        } else if (flag == 6) {//实践登记
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            Log.e("===================", Comm.PracticeRegister);
            webView.loadUrl(Comm.PracticeRegister + url);
        } else if (flag == 7) {//实践总结
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.PracticeRegisterZ + url);
        } else if (flag == 8) {//日志 日报
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&userName=" + userName + "&appType=" + 1 + "&type=0";
            webView.loadUrl(Comm.DailyPaper + url);
        } else if (flag == 9) {//日志 周报
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&userName=" + userName + "&appType=" + 1 + "&type=1";
            webView.loadUrl(Comm.DailyPaper + url);
        } else if (flag == 10) {//日志 月报
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&userName=" + userName + "&appType=" + 1 + "&type=2";
            webView.loadUrl(Comm.DailyPaper + url);
        } else if (flag == 11) {//日志 回复查询
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.ReplyInform + url);
        } else if (flag == 12) {//回复成绩
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1 + "&type=stu";
            webView.loadUrl(Comm.ReplyGrade + url);
        } else if (flag == 13) {//学生成绩
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.TLookStu + url);
        } else if (flag == 14) {//总结成绩
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.TLookStuZ + url);
        } else if (flag == 15) {//日报审核
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1 + "&type=0";
            webView.loadUrl(Comm.TDailyPaper + url);
        } else if (flag == 16) {//周报审核
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1 + "&type=1";
            webView.loadUrl(Comm.TDailyPaper + url);
        } else if (flag == 17) {//月报审核
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1 + "&type=2";
            webView.loadUrl(Comm.TDailyPaper + url);
        } else if (flag == 18) {//问卷调查选课前
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.Questionnaire2 + url);
        } else if (flag == 19) {//问卷调查
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1;
            webView.loadUrl(Comm.Questionnaire + url);
        } else if (flag == 20) {//迎新统计
            // Flags 20 and 22 pass the session value as token instead of headerValue.
            String url = "?token=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&appType=" + 1 + "&openPage=WelcomeStatPage";
            LogUtil.i("迎新统计Url", Comm.Welcome);
            webView.loadUrl(Comm.Welcome + url);
        } else if (flag == 21) {//日志 回复查询
            String url = "?headerValue=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&userId=" + userId + "&appType=" + 1 + "&type=2";
            webView.loadUrl(Comm.ReplyInform + url);
        } else if (flag == 22) {//迎新统计
            // openPage comes from the "request" extra, so the caller picks the page to open.
            String url = "?token=" + SPUserInfo.getInstance(this).get__vt_param__()
                    + "&appType=" + 1 + "&openPage=" + request;
            Log.e("url===", Comm.REAL_HOST_H5_YXTJ + "?openPage=" + request);
            webView.loadUrl(Comm.REAL_HOST_H5_YXTJ + url);
        }


    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the activity rather than stepping back through the WebView's history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    public class JavaScriptinterface {
        @JavascriptInterface
        public void go_app(String data) {
            Log.e("=============", data + "==");
            // Only on the flag 3 page is every message also shown to the user as a toast.
            if (flag == 3) {//H5广电页面
                ToastUtil.showShort(StuEvaluateActivity.this,data);
            }
            // "token" closes all activities, wipes the stored user info and opens login; "back"
            // closes this screen; any other value is only logged.
            if (data.equals("token")) {
                BaseApplication.finishAllActivities();
                SPUserInfo.getInstance(StuEvaluateActivity.this).clear();
                Intent intent1 = new Intent(StuEvaluateActivity.this, LoginActivity.class);
                startActivity(intent1);
            } else if (data.equals("back")) {
                finish();
            }
        }
    }


    private class webViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Always returns true so the WebView never navigates by itself: URLs on a known host
            // are loaded in place, all others go to an ACTION_VIEW intent.
            if (isAppPage(url)) {
                view.loadUrl(url);
            } else {
                // Fails when no installed app handles the URL; the error is only logged and the
                // WebView stays on its current page.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Log.e(TAG, e.toString());
                }
            }
            return true;
        }

        // 页面加载结束
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Closes the progress dialog as soon as any page finishes loading.
            dialog.cancel();
        }
    }

    private class webChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            Log.e("webChromeClient", message);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Matches on host only, case-insensitively, so any path or scheme on a known host counts; a
     * null URL or one without a host returns false.
     */
    private boolean isAppPage(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        String[] pages = {Comm.REAL_HOST_H5, Comm.PracticeRegister, Comm.PracticeRegisterZ, Comm.DailyPaper,
                Comm.ReplyInform, Comm.ReplyGrade, Comm.TLookStu, Comm.TLookStuZ, Comm.TDailyPaper,
                Comm.Questionnaire2, Comm.Questionnaire, Comm.Welcome, Comm.REAL_HOST_H5_YXTJ};
        for (String page : pages) {
            // Null bases are skipped, and a base without a host yields null, which never equals a
            // real host.
            if (page != null && host.equalsIgnoreCase(Uri.parse(page).getHost())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the app label through its resource id; returns null when the package lookup fails.
     */
    public static String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int stringId = packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(stringId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    private void getData() {
        // Body sent is {"currentState":"1"} as JSON, with the stored session value in the
        // __vt_param__ header and a 10-second connect timeout.
        Map<String, String> params = new HashMap<>();
        params.put("currentState", "1");//获取最新学年
        String jsonString = JSON.toJSONString(params);
        LogUtil.i("StuEvaluateActivity:QuerySchoolYear请求", jsonString);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, jsonString);
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Comm.QuerySchoolYear)
                .requestBody(body)
                .build()
                .connTimeOut(10000)
                .execute(initStringCallback(StuEvaluateActivity.this, "StuEvaluateActivity", "QuerySchoolYear"));
    }

    /**
     * Callback factory keyed by InterfaceName; only "QuerySchoolYear" has a success branch, and
     * context is used for the 403 toast.
     */
    public StringCallback initStringCallback(Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, final Exception e) {
                // Request failures are only logged and close the dialog; no page is loaded.
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onResponse(Call call, String s) {
                // A non-empty body is parsed first as ResMessage to read httpCode, and only a
                // "200" body is parsed again as QuerySchoolYearbean.
                if (!"".equals(s)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = gson.fromJson(s, ResMessage.class);
                    if (resMessage.getHttpCode().equals("200")) {

                        LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + s);
                        if ("QuerySchoolYear".equals(InterfaceName)) {//获取最新学年
                            try {
                                QuerySchoolYearbean querySchoolYearbean = gson.fromJson(s, QuerySchoolYearbean.class);
                                if (querySchoolYearbean.getData() != null) {
                                    // The first returned year is used as yearId; a null or empty
                                    // data list loads nothing.
                                    if (querySchoolYearbean.getData().size() > 0) {//课表
                                        String userType = SPUserInfo.getInstance(StuEvaluateActivity.this).getUserType();
                                        String className = SPUserInfo.getInstance(StuEvaluateActivity.this).getClassName();//是学生时为班级，是老师时为微课设置的班级
                                        String url = "?headerValue=" + SPUserInfo.getInstance(StuEvaluateActivity.this).get__vt_param__()
                                                + "&userType=" + userType + "&appType=" + 1 + "&className=" + className;
                                        if (SPUserInfo.getInstance(StuEvaluateActivity.this).getUserType().equals("2")) {//老师
                                            url = url + "&userName=" + SPUserInfo.getInstance(StuEvaluateActivity.this).getUserName();
                                        }
                                        String userName = "";
                                        // User type "1" sends its own name as name; every other
                                        // type sends the stored class name.
                                        userName = SPUserInfo.getInstance(StuEvaluateActivity.this).getUserType().equals("1") ? SPUserInfo.getInstance(StuEvaluateActivity.this).getUserName() :
                                                SPUserInfo.getInstance(StuEvaluateActivity.this).getClassName();
                                        Log.e("网页内容：", Comm.REAL_HOST_H5
                                                + "?userId=" + SPUserInfo.getInstance(StuEvaluateActivity.this).getUserId()
                                                + "&userType=" + SPUserInfo.getInstance(StuEvaluateActivity.this).getUserType()
                                                + "&yearId=" + querySchoolYearbean.getData().get(0).getId()
                                                + "&name=" + userName);
                                        // Loads the REAL_HOST_H5 root with userId, userType,
                                        // yearId, token and name as query parameters.
                                        webView.loadUrl(Comm.REAL_HOST_H5
                                                + "?userId=" + SPUserInfo.getInstance(StuEvaluateActivity.this).getUserId()
                                                + "&userType=" + SPUserInfo.getInstance(StuEvaluateActivity.this).getUserType()
                                                + "&yearId=" + querySchoolYearbean.getData().get(0).getId()
                                                + "&token=" + SPUserInfo.getInstance(StuEvaluateActivity.this).get__vt_param__()
                                                + "&name=" + userName);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (resMessage.getHttpCode().equals("403")) {
                        // A 403 shows the server's msg to the user; codes other than 200 and 403
                        // are ignored.
                        ToastUtil.showShort(context, resMessage.getMsg());//显示异常信息
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                } else {
                    // An empty body is treated as a failure and closes the dialog.
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        };
    }
}
