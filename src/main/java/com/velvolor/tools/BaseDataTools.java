/*
 * Non-UI helper that gives any holder of an Activity the same request methods as the data base
 * screens. Each method shows a progress dialog, logs the request and checks connectivity. When
 * online it sends an OkHttpUtils call carrying the "__vt_param__" header from SPUserInfo; when
 * offline it dismisses the dialog and shows a toast. initData must run first, because it creates
 * the dialog that every request method uses without a null check. Replies go through
 * initStringCallback, which dismisses the dialog and hands bodies with httpCode "200" to the
 * subclass's OnResultData.
 */
package com.velvolor.tools;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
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

public abstract class BaseDataTools {

    public Activity mActivity;
    public String TAG = getTAG();
    /**
     * One dialog per instance, created in initData and shared by all requests from this instance.
     */
    CustomProgressDialog dialog;

    protected abstract String getTAG();

    public void initData(Activity mContext) {
        // Calling this again replaces both the activity and the dialog.
        mActivity = mContext;
        dialog = new CustomProgressDialog(mActivity, "", R.drawable.frame);
    }

    /**
     * Posts mapJson as a raw UTF-8 JSON body.
     */
    public void OKHttpPost(Context mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        // Shown only if not already showing, so overlapping requests share one dialog and the
        // first reply dismisses it.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        //首先判断网络状态
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.postString().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).content(mapJson).mediaType(MediaType.parse("application/json;charset=utf-8")).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    public void OKHttpPut(Context mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);
        //首先判断网络状态
        if (Wang.isNetworkConnected(mContext)) {
            // connTimeOut(10000) gives this PUT a 10-second connect timeout; the other methods
            // keep the library default.
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).requestBody(body).build().connTimeOut(10000).execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Takes an Activity rather than a Context, and posts each map entry as a file part named
     * "file" to Comm.FileInfo.
     */
    public void OKHttpPostFile(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, File> map) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtil.i(TAG + ":" + InterfaceName + "请求", map.toString());
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Comm.FileInfo).addFiles("file", map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }

    }

    /**
     * Sends the map as form fields and logs it as a JSON string built with fastjson.
     */
    public void OKHttpPost(Context mContext, String TAG, String InterfaceName, String Url, Map<String, String> map) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtil.i(TAG + ":" + InterfaceName + "请求", JSON.toJSONString(map));
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.post().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).params(map).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    /**
     * Sends key1=params1 as the only query parameter.
     */
    public void OKHttpGet(Context mContext, String TAG, String InterfaceName, String Url, String key1, String params1) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        LogUtil.i(TAG + ":" + InterfaceName + "请求", Url + "?" + params1);
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.get().addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__()).url(Url).addParams(key1, params1).build().execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    public StringCallback initStringCallback(final Context context, final String TAG, final String InterfaceName) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Failures dismiss the dialog and log the message; OnResultData is not called.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, String res) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + res);
                if (!"".equals(res)) {
                    Gson gson = new Gson();
                    ResMessage resMessage = null;
                    try {
                        // A body Gson cannot map throws JsonParseException, which is logged and
                        // leaves resMessage null.
                        resMessage = gson.fromJson(res, ResMessage.class);
                    } catch (JsonParseException e) {
                        LogUtil.i(TAG + ":" + InterfaceName, "" + e.getMessage());
                    }
                    // getHttpCode() is compared as a string; a missing code or unparsable body
                    // matches neither branch.
                    if (resMessage != null && "200".equals(resMessage.getHttpCode())) {
                        OnResultData(InterfaceName, res);
                    } else if (resMessage != null && "403".equals(resMessage.getHttpCode())) {
                        // A 403 reply shows the server's msg as a toast, using the Context that
                        // was passed to the request method.
                        ToastUtil.showShort(context, resMessage.getMsg());
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + resMessage.getHttpCode());
                    }
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                    // An empty body is reported both in the log and as a toast naming TAG and
                    // InterfaceName.
                    ToastUtil.showShort(context, TAG + ":" + InterfaceName + "服务器数据为空");
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        };
    }

    /**
     * Receives the raw body of each httpCode "200" reply together with the InterfaceName of its
     * request; the dialog is dismissed only after this returns.
     */
    public abstract void OnResultData(String InterfaceName,String res);
}
