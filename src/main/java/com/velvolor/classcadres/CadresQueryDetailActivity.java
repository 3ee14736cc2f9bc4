/*
 * Personal-profile screen that inflates the activity_cadres_appeal layout and fills the base-class
 * fields for the title, back-button state and page counter. initData loads nothing, so the screen
 * shows only what the layout itself declares. getContentNotice PUTs {"pageNum": mCurrentCounter}
 * to Comm.BaNoticeList with the __vt_param__ header and logs the response without parsing it.
 */
package com.velvolor.classcadres;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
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

//个人资料  stu
public class CadresQueryDetailActivity extends BaseActivity {
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_cadres_appeal;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Shown and cancelled around the getContentNotice request.
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        // Starts at 1; getContentNotice sends it as pageNum, so the first request asks for page 1.
        mCurrentCounter = 1;
        titleName = "个人资料";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

    }

    private void getContentNotice() {
        // Offline, only a toast appears and no request or dialog is started.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("pageNum", mCurrentCounter);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            OkHttpUtils.put().addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__()).url(Comm.BaNoticeList).requestBody(body).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    Log.e("请求失败", e.toString());
                    dialog.cancel();

                }

                @Override
                public void onResponse(Call call, String response) {
                    // The dialog is cancelled in both callbacks so it never stays open after the
                    // request ends.
                    dialog.cancel();
                    Log.e(Comm.BaNoticeList + "==", response.toString());

                }
            });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }
}
