/*
 * Abstract activity base that builds a progress dialog and offers request helpers for JSON POST,
 * JSON PUT, form POST, multipart file POST and single-parameter GET. Each helper shows the dialog,
 * logs the request, then either sends it with the stored __vt_param__ header or, when offline,
 * hides the dialog and shows a toast. Every request uses a callback from initStringCallback, which
 * parses the body into ResMessage and passes the raw string to OnResultData only when httpCode is
 * "200". Subclasses supply the layout, the activity, TAG and the view and event setup.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Activity twin of BaseDataFragment: issues HTTP calls through OkHttpUtils, shows a progress
 * dialog while a call runs, and hands successful bodies to OnResultData.
 */
public abstract class BaseDataActivity extends BaseActivity {
    public CustomProgressDialog dialog;
    /**
     * getTAG runs while the base part is being constructed, before subclass fields are set, so an
     * override that returns a subclass field yields null here.
     */
    public String TAG = getTAG();
    /**
     * Set from activity() in initView and null before that.
     */
    public Activity mActivity;

    protected abstract Activity activity();

    protected abstract String getTAG();

    protected abstract int setBaseLayoutContent(Bundle savedInstanceState);

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return setBaseLayoutContent(savedInstanceState);
    }

    @Override
    protected void initView() {
        // mActivity has to be set before the dialog is built because the dialog takes it as its
        // context; subclass view setup then runs before event setup.
        mActivity = activity();
        dialog = new CustomProgressDialog(mActivity, "", R.drawable.frame);
        initBaseView();
        initBaseEvent();
    }

    @Override
    protected void initData() {
    }

    protected abstract void initBaseView();

    protected abstract void initBaseEvent();

    /**
     * Sends mapJson as a raw JSON body; every helper here follows the same steps: show the dialog,
     * log, check the network, then execute with the shared callback.
     */
    public void OKHttpPost(Activity mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        if (Wang.isNetworkConnected(mContext)) {
            // The header value is read from the stored user info on each call, so a changed value
            // applies to the next request.
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).content(mapJson).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            // Offline no request is made and no callback will fire, so the dialog is hidden here
            // instead.
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    public void OKHttpPut(Activity mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        // PUT takes an explicit RequestBody, whereas postString above takes the content directly.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).requestBody(body).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Every file in map is sent as a multipart POST to Comm.FileInfo under the form field name
     * "file".
     */
    public void OKHttpPostFile(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, File> map) {
        showDialog();
        // map.toString() logs the map's keys and File paths.
        LogUtil.i(TAG + ":" + InterfaceName + "请求", map.toString());
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.FileInfo).addFiles("file", map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    public void OKHttpPost(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, String> map) {
        showDialog();
        // The map is logged as JSON text but sent as form parameters.
        LogUtil.i(TAG + ":" + InterfaceName + "请求", JSON.toJSONString(map));
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).params(map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Carries a single query parameter; for example key1 "id" and params1 "5" request Url?id=5,
     * while the log line shows only Url?5.
     */
    public void OKHttpGet(Activity mContext, String TAG, String InterfaceName, String Url, String key1, String params1) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", Url + "?" + params1);
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.get().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).addParams(key1, params1).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * InterfaceName goes through to OnResultData, so a subclass with several requests can tell
     * which one answered.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Transport errors only log and hide the dialog; OnResultData is not called and
                // the user sees no toast.
                hideDialog();
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String res) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + res);
                // An empty body skips parsing and only logs.
                if (!"".equals(res)) {
                    ResMessage resMessage = null;
                    try {
                        // Gson reports malformed JSON as a JsonParseException subtype, so a parse
                        // failure is caught and leaves resMessage null, which then matches neither
                        // branch below.
                        resMessage = new Gson().fromJson(res, ResMessage.class);
                    } catch (JsonParseException e) {
                        LogUtil.i(TAG + ":" + InterfaceName, "" + e.getMessage());
                    }
                    // Only httpCode "200" reaches the subclass, with the unparsed body so it can
                    // map the data to its own type; "403" is only logged, and any other code is
                    // dropped without notice.
                    if (resMessage != null && "200".equals(resMessage.getHttpCode())) {
                        OnResultData(InterfaceName, res);
                    } else if (resMessage != null && "403".equals(resMessage.getHttpCode())) {
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                    // The dialog is hidden after OnResultData returns, so it stays up while the
                    // subclass handles the result.
                    hideDialog();
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                    hideDialog();
                }
            }
        };
    }

    private void showDialog() {
        // Skips when the dialog is already up or the activity is finishing, since showing a dialog
        // on a finishing activity can fail with a window error.
        if (dialog != null && !dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    private void hideDialog() {
        // Calling this when the dialog is not showing does nothing, so both callback paths can
        // call it freely.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called only for a "200" response, with the raw body and the label that was given to the
     * request helper.
     */
    public abstract void OnResultData(String InterfaceName, String res);
}
