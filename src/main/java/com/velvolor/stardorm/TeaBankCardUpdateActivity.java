/*
 * A form for editing the bank name, card number and bank address. click checks that each trimmed
 * field is non-empty. Only when all three pass does updateBank PUT them to Comm.CheckBankupdate,
 * together with the user id and the __vt_param__ header. On a 200 response the screen shows the
 * server's "data" text and finishes, which returns to TeaBankCardActivity, whose onResume reloads
 * the saved values. The progress dialog is shown before the request and cancelled in both
 * callbacks.
 */
package com.velvolor.stardorm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class TeaBankCardUpdateActivity extends BaseActivity {
    /**
     * tv_stu_bank_number and tv_stu_dorm_aduit_remark are also used in TeaBankCardActivity, but
     * here they are bound as EditText from this screen's own layout.
     */
    @BindView(R.id.tv_stu_bank_name)
    EditText etBankName;
    @BindView(R.id.tv_stu_bank_number)
    EditText etBankNumber;
    @BindView(R.id.tv_stu_dorm_aduit_remark)
    EditText etBankAddress;
    @BindView(R.id.btn_dorm_ok)
    Button btnOk;

    CustomProgressDialog dialog;

    @Override
    protected int setLayoutContent(Bundle savedInstanceStat) {
        return R.layout.activity_bank_card_check_update;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "银行卡修改";
        leftBtnState = 0;
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.btn_dorm_ok)
    void click(View view) {
        switch (view.getId()) {
            case R.id.btn_dorm_ok:
                // The checks run in order (name, number, address) and only the first empty one is
                // reported. Example: a blank name and a blank number produce only the name
                // message. A field of spaces counts as empty because of trim.
                if (TextUtils.isEmpty(etBankName.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写现有银行卡银行名称");
                } else if (TextUtils.isEmpty(etBankNumber.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写现有银行卡银行卡号");
                } else if (TextUtils.isEmpty(etBankAddress.getText().toString().trim())) {
                    ToastUtil.showShort(this, "请填写现有银行卡开户行地址");
                } else
                    updateBank();
                break;
        }
    }

    /**
     * Requires a network connection and uses a 50000 ms connect timeout; the form is empty when it
     * opens, so every value sent is what the user typed.
     */
    private void updateBank() {
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            // The user id goes under the key "id" here, whereas confirmBankCard sends it as
            // "userId".
            map.put("id", SPUserInfo.getInstance(this).getUserId());
            // The values are trimmed again so the request carries the same text that passed
            // validation.
            map.put("bankAddress", etBankAddress.getText().toString().trim());
            map.put("bankCardNum", etBankNumber.getText().toString().trim());
            map.put("bankName", etBankName.getText().toString().trim());
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8")
                    , JSON.toJSONString(map));
            OkHttpUtils
                    .put()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.CheckBankupdate)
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
                            // The dialog is closed before parsing so it disappears even when the
                            // body is empty or not valid JSON.
                            dialog.cancel();
                            Log.e(Comm.CheckBankupdate + "==", response.toString());
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    // On success the server's "data" field is used as the toast
                                    // text, and finish closes the form.
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(TeaBankCardUpdateActivity.this,
                                                jsonObject.optString("data"));
                                        finish();
                                    } else if ("401".equals(httpCode)) {
                                        DialogLoginUtil.initShow(TeaBankCardUpdateActivity.this);
                                    } else {
                                        ToastUtil.showShort(TeaBankCardUpdateActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // When offline, nothing is sent, the dialog stays hidden and the input is kept.
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }

    }

}
