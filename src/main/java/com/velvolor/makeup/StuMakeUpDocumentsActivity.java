/*
 * Collects a replacement request and posts it. click sends the type row and its label to the type
 * picker and checks the form before sumbit runs; onActivityResult stores the picked type's id in
 * idTypeId, which both the check and the request read. sumbit posts proposer, type id and trimmed
 * reason as JSON and closes the screen on success.
 */
package com.velvolor.makeup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 补办: the student asks for a lost card or document to be replaced. The ID type is chosen in
 * ActivityStumakeUpType (result code 3 with "name" and "id"), the reason is typed, and the request
 * is posted to Comm.DailyMobile for the teachers' acceptance list. 历史 opens the student's own
 * requests (StuMakeUpDocuHistoryActivity).
 */
public class StuMakeUpDocumentsActivity extends BaseActivity {
    @BindView(R.id.rl_stu_make_status)
    RelativeLayout rlStatus;
    @BindView(R.id.tv_tea_check_class)
    TextView tvClass;
    @BindView(R.id.tv_tea_check_type)
    TextView tvType;
    @BindView(R.id.tv_make_status)
    TextView tvStatus;
    @BindView(R.id.tv_stu_leave_content)
    EditText etReason;
    @BindView(R.id.btn_tea_check_sumbit)
    Button btnOk;

    CustomProgressDialog dialog;
    /**
     * Id of the chosen ID type; empty until one is picked.
     */
    private String idTypeId = "";

    @Override
    protected int setLayoutContent(Bundle savedInstanceState) {
        return R.layout.activity_stu_make_up_docu;
    }

    @Override
    protected void initView() {
        dialog = new CustomProgressDialog(this, "", R.drawable.frame);
        titleName = "补办";
        leftBtnState = 0;
        rightBtnName = "历史";
        // The layout is shared with the detail screen; a new request has no status yet.
        gone(rlStatus, tvStatus);
        tvType.setHint("请选择证件类型");
        etReason.setHint("请输入补办原因");
    }

    @Override
    protected void initData() {
        // The class name comes from stored user info and is only shown; the request does not send
        // it.
        tvClass.setText(SPUserInfo.getInstance(this).getClassName());
    }

    @OnClick({R.id.tv_tea_check_type, R.id.tv_stu_leave_number_tag, R.id.btn_tea_check_sumbit})
    void click(View v) {
        switch (v.getId()) {
            // Both the type row and its label open the picker with request code 3.
            case R.id.tv_tea_check_type:
            case R.id.tv_stu_leave_number_tag:
                startActivityForResult(ActivityStumakeUpType.class, null, 3);
                break;
            case R.id.btn_tea_check_sumbit:
                // The type is checked before the reason, so with both missing only the type toast
                // appears.
                if (TextUtils.isEmpty(idTypeId)) {
                    ToastUtil.showShort(this, "请选择证件类型");
                } else if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
                    // The reason is trimmed, so text made only of spaces counts as empty.
                    ToastUtil.showShort(this, "请输入补办原因");
                } else {
                    sumbit();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActivityStumakeUpType answers with result code 3 and the chosen type's name and id.
        if (resultCode == 3 && data != null) {
            // Any reply with result code 3 is accepted whatever the request code; a reply without
            // an id extra makes idTypeId null, which the submit check treats as not picked.
            tvType.setText(data.getStringExtra("name"));
            idTypeId = data.getStringExtra("id");
        }
    }

    private void sumbit() {
        // Offline, nothing is sent and the form stays filled in.
        if (Wang.isNetworkConnected(this)) {
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("proposerId", SPUserInfo.getInstance(this).getUserId());
            map.put("idTypeId", idTypeId);
            // The reason is trimmed here as in the check, so the server gets the text that passed
            // validation.
            map.put("cause", etReason.getText().toString().trim());
            // The JSON goes as a raw POST body with the session value in the __vt_param__ header.
            OkHttpUtils.postString()
                    .addHeader("__vt_param__", SPUserInfo.getInstance(this).get__vt_param__())
                    .url(Comm.DailyMobile)
                    .content(JSON.toJSONString(map))
                    .mediaType(MediaType.parse("application/json;charset=utf-8"))
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e) {
                            // On a network error the dialog closes with no toast, and the form
                            // keeps its input.
                            Log.e("请求失败", e.toString());
                            dialog.cancel();
                        }

                        @Override
                        public void onResponse(Call call, String response) {
                            // The dialog is closed before parsing, so it goes away whatever the
                            // reply holds.
                            dialog.cancel();
                            Log.e(Comm.DailyMobile + "==", response);
                            try {
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String httpCode = jsonObject.optString("httpCode");
                                    if ("200".equals(httpCode)) {
                                        ToastUtil.showShort(StuMakeUpDocumentsActivity.this, "提交成功");
                                        // Success closes the screen and returns to the one that
                                        // opened it.
                                        finish();
                                    } else if ("401".equals(httpCode)) {
                                        // 401 opens the login prompt and leaves the form open;
                                        // other codes give a generic failure toast.
                                        DialogLoginUtil.initShow(StuMakeUpDocumentsActivity.this);
                                    } else {
                                        ToastUtil.showShort(StuMakeUpDocumentsActivity.this, "请求失败");
                                    }
                                }
                            } catch (JSONException e) {
                                // Bad JSON is only logged; the screen stays open with no message.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            ToastUtil.showShort(this, "网络已断开，请重新连接");
        }
    }

    @Override
    protected void onRightBtnClick() {
        // The base handler runs first, then the history screen is opened.
        super.onRightBtnClick();
        startActivity(StuMakeUpDocuHistoryActivity.class);
    }
}
