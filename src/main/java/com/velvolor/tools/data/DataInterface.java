/*
 * Sends HTTP requests through OkHttpUtils and hands successful replies to one shared DataBase
 * listener. Each request method logs the call, adds the __vt_param__ header read from SPUserInfo,
 * and runs with a handler from initStringCallback; initCallBack builds a similar handler for
 * Retrofit. Both builders call starter first, so the listener a reply reaches is fixed once the
 * main thread finishes its current step. OKHttpPostFile keeps its progress dialog in a field that
 * the handlers dismiss.
 */
package com.velvolor.tools.data;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvolor.bean.ResMessage;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.tools.LogUtil;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
import com.velvolor.utils.SPUserInfo;
import com.velvolor.utils.ToastUtil;
import com.velvolor.utils.Wang;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Responses go to the singleton's listener as it stood when the step that started the request
 * ended; the Activity passed to the public constructor is stored but never read here.
 */
public class DataInterface {

    /**
     * Created lazily by either getInstance on first use and reused afterwards; the public
     * constructor makes separate instances that do not replace it.
     */
    private static volatile DataInterface instance = null;

    /**
     * Static, so every caller shares one listener; each callback takes the one set by the end of the
     * step that started its request (a screen may register just after sending), so a screen that
     * sets its listener later does not receive the replies of requests started earlier.
     */
    private static DataBase listener;

    Activity mActivity;

    public DataInterface(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private DataInterface() {
    }

    public static DataInterface getInstance() {
        if (instance == null) {
            instance = new DataInterface();
        }
        return instance;
    }

    /**
     * Though it is an instance method, it replaces the static listener for every caller, so it
     * affects all requests whose starter task has not yet run.
     */
    public DataInterface getInstance(DataBase listener) {
        if (instance == null) {
            instance = new DataInterface();
        }
        DataInterface.listener = listener;
        return instance;
    }

    /**
     * Writes the same static field through this, so calling it on any instance changes the
     * listener for all of them.
     */
    public void setOnDataBaseListener(DataBase listener) {
        this.listener = listener;
    }

    //OKHttp Post 请求
    public void OKHttpPost(Context mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        // Sends mapJson as a UTF-8 JSON body; unlike OKHttpGet and OKHttpPut it sends without
        // checking connectivity first.
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        OkHttpUtils.postString()
                .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Url)
                .content(mapJson)
                .mediaType(MediaType.parse("application/json;charset=utf-8"))
                .build()
                .execute(initStringCallback(mContext, TAG, InterfaceName));
    }

    //OKHttp Post File 请求
    CustomProgressDialog dialog;

    /**
     * Shows a progress dialog before uploading and stores it in dialog, where the string handlers
     * close it once a reply or error arrives. Each file in map is sent under the form field "file"
     * to the address in Comm.FileInfo.
     */
    public void OKHttpPostFile(Activity mContext, String TAG, String InterfaceName, String Url, Map<String, File> map) {
        //上传
        dialog = new CustomProgressDialog(mContext, "", R.drawable.frame);
        dialog.show();
        LogUtil.i(TAG + ":" + InterfaceName + "请求", map.toString());
        OkHttpUtils.post()
                .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Comm.FileInfo)
                .addFiles("file", map)
                .build()
                .execute(initStringCallback(mContext, TAG, InterfaceName));
    }

    //OKHttp Post 请求
    public void OKHttpPost(Context mContext, String TAG, String InterfaceName, String Url, Map<String, String> map) {
        // Sends map as form parameters; the log line shows the same map serialized to JSON by
        // fastjson.
        LogUtil.i(TAG + ":" + InterfaceName + "请求", JSON.toJSONString(map));
        OkHttpUtils.post()
                .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                .url(Url)
                .params(map)
                .build()
                .execute(initStringCallback(mContext, TAG, InterfaceName));
    }

    //OKHttp get 请求
    public void OKHttpGet(Context mContext, String TAG, String InterfaceName, String Url, String key1, String params1) {
        LogUtil.i(TAG + ":" + InterfaceName + "请求", Url + "?" + params1);
        // Adds a single query pair key1=params1 to Url; when offline it only shows a toast, so no
        // handler runs and the listener hears nothing.
        if (Wang.isNetworkConnected(mContext)) {
            OkHttpUtils.get()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Url)
                    .addParams(key1, params1)
                    .build()
                    .execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }

    //OKHttp put
    public void OKHttpPut(Context mContext, String TAG, String InterfaceName, String Url, String mapJson) {
        LogUtil.i(TAG + ":" + InterfaceName + "请求", mapJson);
        // The body is built before the connectivity check, so it is created even when offline and
        // then dropped.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mapJson);
        if (Wang.isNetworkConnected(mContext)) {
            // Sets a connection timeout of 10000 ms, that is 10 seconds; like OKHttpGet, an
            // offline device gets only a toast.
            OkHttpUtils.put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Url)
                    .requestBody(body)
                    .build()
                    .connTimeOut(10000)
                    .execute(initStringCallback(mContext, TAG, InterfaceName));
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }


    /**
     * Holds the listener set by the end of the current main-thread step, taken by a task posted now;
     * a reply, posted later, finds it there.
     */
    private static DataBase[] starter() {
        // A one-element array lets the Runnable and the handlers share a slot that is filled after
        // this method returns.
        final DataBase[] starter = new DataBase[1];
        // Posting rather than reading listener now defers the read until the main thread finishes
        // its current step.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                starter[0] = listener;
            }
        });
        return starter;
    }

    /**
     * Receives the InterfaceName given when the request was made, so one listener can tell which
     * call a reply belongs to, plus the raw response text.
     */
    public interface DataBase {
        void onResData(String InterfaceName, String data);
    }

    //Retrofit回调
    public Callback<String> initCallBack(Context context, String TAG, String InterfaceName) {
        // Builds a Retrofit handler that, like initStringCallback, reads its listener from the
        // slot starter fills.
        final DataBase[] starter = starter();
        return new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + response.body());
                // A null body does not equal the empty string, so it passes this check and reaches
                // the listener as the text "null" through string concatenation.
                if (!"".equals(response.body())) {
                    starter[0].onResData(InterfaceName, "" + response.body());
                    // Only a non-empty body dismisses the dialog here.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A failure is only logged; the listener is not called.
                LogUtil.i(TAG + ":" + InterfaceName, t.getLocalizedMessage() + ":" + t.getMessage());
            }
        };
    }

    public StringCallback initStringCallback(Context context, String TAG, String InterfaceName) {
        final DataBase[] starter = starter();
        return new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e) {
                LogUtil.i(TAG + ":" + InterfaceName, e.getLocalizedMessage() + ":" + e.getMessage());
                // Errors never reach the listener; they are logged and the dialog, if any, is
                // closed.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onResponse(okhttp3.Call call, String response) {
                if (!"".equals(response)) {
                    Gson gson = new Gson();
                    // A non-JSON body or a missing httpCode matches none of the codes below.
                    ResMessage resMessage;
                    try {
                        resMessage = gson.fromJson(response, ResMessage.class);
                    } catch (JsonParseException e) {
                        resMessage = null;
                    }
                    String httpCode = resMessage != null ? resMessage.getHttpCode() : null;
                    // Only a reply whose httpCode is "200" reaches the listener, and it gets the
                    // whole raw text, not the parsed ResMessage; other codes such as "500" lead to
                    // no action besides closing the dialog.
                    if ("200".equals(httpCode)) {
                        LogUtil.i(TAG + ":" + InterfaceName + "接口返回：", "" + response);
                        starter[0].onResData(InterfaceName, "" + response);
                    } else if ("403".equals(httpCode)) {
                        // A "403" reply shows the server's msg as a short toast instead of calling
                        // the listener.
                        ToastUtil.showShort(context, resMessage.getMsg());
                        LogUtil.i(TAG + ":" + InterfaceName, "服务器请求错误码" + httpCode);
                    } else if ("401".equals(httpCode)) {
                        // A "401" reply opens the login dialog through DialogLoginUtil.
                        DialogLoginUtil.initShow(context);
                    }
                    // The dialog is dismissed after every non-empty response whatever its code.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    // An empty reply is logged and never reaches the listener.
                    LogUtil.i(TAG + ":" + InterfaceName, "服务器数据为空");
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        };
    }
}
