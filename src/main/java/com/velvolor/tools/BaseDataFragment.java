/*
 * Base fragment that wires a progress dialog and a set of OkHttpUtils request helpers into
 * fragment setup, leaving layout, views, events and result handling to subclasses. initView
 * creates the dialog, then calls the subclass view hook and then the event hook. Each request
 * helper shows the dialog, logs the request and checks connectivity. When online it sends the call
 * with the "__vt_param__" header read from SPUserInfo; when offline it hides the dialog and shows
 * a toast. Every sent call uses the callback from initStringCallback, which hides the dialog and
 * passes a body to OnResultData only when its httpCode is "200".
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseFragment;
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

public abstract class BaseDataFragment extends BaseFragment {
    public CustomProgressDialog dialog;
    public String TAG = getTAG();
    protected View layoutView;

    protected abstract Activity activity();

    protected abstract String getTAG();

    protected abstract int setBaseLayoutContent();

    @Override
    protected int setLayoutContent() {
        return setBaseLayoutContent();
    }

    protected abstract void initBaseDataView(View layoutView);

    @Override
    protected void initView(View layoutView) {
        // The dialog is built here, not in the constructor, because activity() needs the host
        // activity; showDialog and hideDialog skip the dialog while it is still null.
        dialog = new CustomProgressDialog(activity(), "", R.drawable.frame);
        // Views are set up before events, so initBaseEvent can rely on whatever initBaseDataView
        // prepared.
        initBaseDataView(layoutView);
        initBaseEvent(layoutView);
    }

    protected abstract void initBaseEvent(View layoutView);

    /**
     * Sends mapJson as a raw UTF-8 JSON body; the dialog is shown before the network check, so the
     * offline branch has to hide it again.
     */
    public void OKHttpPost(Activity mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        //首先判断网络状态
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).content(mapJson).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Sends mapJson as the body of a PUT and otherwise follows the same show, log, check and send
     * steps as the JSON POST.
     */
    public void OKHttpPut(Activity mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);
        //首先判断网络状态
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).requestBody(body).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Uploads every map entry as a multipart file part under the form name "file", to the address
     * held in Comm.FileInfo.
     */
    public void OKHttpPostFile(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, File> map) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", map.toString());
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.FileInfo).addFiles("file", map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }

    }

    /**
     * The map is logged as a JSON string built with fastjson but sent as form fields.
     */
    public void OKHttpPost(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, String> map) {
        showDialog();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", JSON.toJSONString(map));
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).params(map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            hideDialog();
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Adds one query parameter, key1=params1; the log line shows Url?params1 without the key.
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
     * Returns a new callback per request, capturing TAG and InterfaceName so the log lines and
     * OnResultData can tell which request replied.
     */
    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures only clear the dialog and log the message; the subclass is not told.
                hideDialog();
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String res) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + res);
                if (!"".equals(res)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = null;
                    try {
                        // A body that Gson cannot map to ResMessage throws JsonParseException,
                        // which is logged and leaves resMessage null, so neither branch below
                        // runs.
                        resMessage = gson.fromJson(res, ResMessage.class);
                    } catch (JsonParseException e) {
                        LogUtil.i(TAG + ":" + InterfaceName, "" + e.getMessage());
                    }
                    // Only httpCode "200" reaches OnResultData, with the raw body so the subclass
                    // parses its own type; "403" is only logged, and any other code is dropped.
                    if (resMessage != null && "200".equals(resMessage.getHttpCode())) {
                        OnResultData(InterfaceName, res);
                    } else if (resMessage != null && "403".equals(resMessage.getHttpCode())) {
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                    // Runs after OnResultData returns, so the dialog stays up while the subclass
                    // handles the result.
                    hideDialog();
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                    hideDialog();
                }
            }
        };
    }

    /**
     * Because the dialog is skipped when already showing, overlapping requests share it and the
     * first reply to finish dismisses it for all; it is also skipped while the inherited mContext
     * is finishing.
     */
    private void showDialog() {
        if (dialog != null && !dialog.isShowing() && !mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void hideDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Called only for httpCode "200" replies, with the InterfaceName given to the request method,
     * so one override can dispatch on it.
     */
    public abstract void OnResultData(String InterfaceName, String res);
}
