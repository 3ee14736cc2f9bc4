/*
 * Shows the signed-in user's bank name, card number and bank address as fetched from the server,
 * and either lets the user confirm them or sends them to the edit screen, depending on the "type"
 * intent extra. initView reads that extra and sets the title and buttons. onResume calls
 * getUserInfo on every return to the foreground, so changes saved in TeaBankCardUpdateActivity
 * appear when the user comes back. click routes the two buttons. Both requests are PUTs with a
 * JSON body and the __vt_param__ header from SPUserInfo, and both branch on the response's
 * "httpCode" string while sharing one progress dialog.
 */
package com.velvolor.stardorm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

//教师银行卡信息状态
public class TeaBankCardActivity extends BaseActivity {
    /**
     * These fields are filled by TeaBankCardActivity_ViewBinding, so each id must exist with a
     * matching view type in the layout returned by setLayoutContent.
     */
    @BindView(R.id.tv_stu_dorm_star)
    TextView tvBankName;
    @BindView(R.id.tv_stu_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_stu_dorm_aduit_remark)
    TextView tvBankAddress;
    @BindView(R.id.btn_dorm_ok)
    Button btnOk;
    @BindView(R.id.btn_dorm_ok_wei)
    Button btnUpdate;
    /**
     * "1" selects the view-and-edit mode; any other value selects the confirm mode with two
     * buttons.
     */
    private String type = "";
    /**
     * Shared by both requests: confirmBankCard shows it, and the response handlers cancel it.
     */
    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_bank_card_check;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        type = getIntent().getStringExtra("type");
        // Example: type "1" gives the title 银行卡, hides the update button and relabels the OK
        // button, so the one remaining button opens the edit screen; type "0" gives 银行卡核对 with
        // both buttons visible.
        if (!type.equals("1")) {
            titleName = "银行卡核对";
        } else {
            titleName = "银行卡";
            gone(btnUpdate);
            btnOk.setText("信息修改");
        }
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Loading here rather than in initData means the shown details are refetched after every
        // visit to the edit screen.
        super.onResume();
        getUserInfo();
    }

    @OnClick({R.id.btn_dorm_ok, R.id.btn_dorm_ok_wei})
    void click(View view) {
        // btn_dorm_ok depends on the mode (edit screen in mode "1", server confirmation
        // otherwise); btn_dorm_ok_wei always opens the edit screen.
        switch (view.getId()) {
            case R.id.btn_dorm_ok:
                if (type.equals("1"))
                    startActivity(TeaBankCardUpdateActivity.class);
                else
                    confirmBankCard();
                break;
            case R.id.btn_dorm_ok_wei:
                startActivity(TeaBankCardUpdateActivity.class);
                break;
        }
    }


    /**
     * The body is an empty JSON object, so the request carries no user id and relies on the header
     * value. Unlike confirmBankCard, there is no network check and the dialog is not shown first.
     */
    private void getUserInfo() {
        Map<String, String> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                , JSON.toJSONString(map));
        OkHttpUtils
                .put()
                .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                .url(Comm.GetCurrUserDetail)
                .requestBody(body)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only logs and cancels the dialog, so the text views
                        // keep whatever they showed before.
                        Log.e("请求失败", e.toString());
                        dialog.cancel();
                    }


                    @Override
                    public void onResponse(Call call, String response) {
                        Log.e("response", response.toString());
                        try {
                            // An empty response is ignored, and malformed JSON is only printed, so
                            // the views are left unchanged in both cases.
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = new JSONObject(response);
                                String httpCode = jsonObject.optString("httpCode");
                                // optString returns "" for a missing field, so a response without
                                // httpCode takes the error branch and toasts the server's "msg".
                                if ("200".equals(httpCode)) {
                                    JSONObject json = jsonObject.optJSONObject("data");
                                    // Each field falls back to "" when its key is absent from
                                    // "data".
                                    tvBankName.setText(json.optString("bankName"));
                                    tvBankAddress.setText(json.optString("bankAddress"));
                                    tvBankNumber.setText(json.optString("bankCardNum"));
                                } else {
                                    dialog.cancel();
                                    ToastUtil.showShort(TeaBankCardActivity.this,
                                            jsonObject.optString("msg"));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends {"userId": <id from SPUserInfo>} to Comm.Checkupdate with a 50000 ms connect timeout.
     * A 200 shows a success toast, a 401 hands over to DialogLoginUtil.initShow, and any other
     * code shows a generic failure toast.
     */
    private void confirmBankCard() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SPUserInfo.getInstance(this).getUserId());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.Checkupdate)
                    .requestBody(body)
                    .build()
                    .connTimeOut(50000)
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is cancelled before parsing so that it closes even when
                            // the body is empty or not valid JSON.
                            dialog.cancel();
                            Log.e(Comm.Checkupdate + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(TeaBankCardActivity.this, "提交成功");
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(TeaBankCardActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaBankCardActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // When offline, no request is sent and the dialog is never shown.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

}
