/*
 * Lets the user file an appeal against a penalty record by typing a reason. initData reads the
 * record id from the launching intent, and the submit button posts that id with the reason as JSON
 * once the reason is non-blank. The response's httpCode decides the outcome: 200 shows success,
 * opens the penalty history screen and closes this one; 401 shows the login dialog; anything else
 * shows a failure message. A progress dialog covers the request and is cancelled on both error and
 * response.
 */
package com.velvolor.punishment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.velvolor.qfschooltraffic.R;
import com.velvolor.utils.BaseActivity;
import com.velvolor.utils.Comm;
import com.velvolor.utils.CustomProgressDialog;
import com.velvolor.utils.DialogLoginUtil;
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
 * 申诉
 */

public class AppealActivity extends BaseActivity {
    @BindView(R.id.edit_reason)
    EditText edit_reason;
    @BindView(R.id.btn_appeal)
    TextView btn_appeal;
    CustomProgressDialog dialog;
    private String id;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_appeal;
    }

    @Override
    protected void initView() {
        mContext = this;
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        mCurrentCounter = 1;
        titleName = "申诉";
        leftBtnState = 0;
        btn_appeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming rejects input made only of spaces, though the untrimmed text is what
                // gets sent.
                if (edit_reason.getText().toString().trim().equals("")) {
                    ToastUtil.showShort(mContext, "请输入申诉原因");
                } else {
                    getCommit();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The launching intent must carry extras holding an id string; it is the record id sent
        // with the appeal.
        id = getIntent().getExtras().getString("id");
        Log.e("id", id);
    }


    private void getCommit() {
        // With no network nothing is sent, and only a disconnected message is shown.
        if (Wang.isNetworkConnected(mContext)) {
            dialog.show();
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            map.put("complaint", edit_reason.getText().toString());
            map.put("arribaType", "1");
            Log.e("参数", JSON.toJSONString(map));
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSON.toJSONString(map));
            // The value stored in SPUserInfo travels in the __vt_param__ header, and the body is
            // the same JSON map logged above.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(mContext).get__vt_param__())
                    .url(Comm.PUNISH_COMMIT)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            // A failed request only logs and closes the dialog; the user sees no
                            // message.
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String s) {
                            // Closing the dialog before parsing keeps it from staying open if the
                            // body is not valid JSON.
                            dialog.cancel();
                            Log.e(Comm.PUNISH_COMMIT+"==", s.toString());
                            try {
                                // optString returns an empty string when httpCode is absent, so a
                                // missing code falls through to the failure message instead of
                                // throwing.
                                String httpCode = new JSONObject(s).optString("httpCode");
                                if (httpCode.equals("200")) {
                                    ToastUtil.showShort(mContext, "提交成功");
                                    startActivity(PunishmentHistoryActivity.class);
                                    // Finishing removes the appeal form from the back stack, so
                                    // pressing back from the history screen does not return to it.
                                    finish();
                                } else if ("401".equals(httpCode)) {
                                    DialogLoginUtil.initShow(mContext);
                                } else {
                                    ToastUtil.showShort(mContext, "请求失败");
                                }
                            } catch (JSONException e) {
                                // A body that is not JSON is only printed; no message reaches the
                                // user.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(mContext, "网络已断开，请重新连接");
        }
    }
}
